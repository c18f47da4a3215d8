/*
 * Defines a protocol buffer message for a chart data marker with three optional fields: a marker
 * shape enum, an int32 size and a nested Properties message. Bytes enter through PARSER, whose
 * parsePartialFrom runs the streaming constructor that fills the fields and a presence bit mask.
 * Builder gathers values, tracks the same bits and copies them into an immutable DataMarker in
 * buildPartial. writeTo and getSerializedSize walk the present fields in field-number order and
 * then add any unknown fields kept from parsing. Descriptor-based reflection depends on the outer
 * class's static initializer, which assigns the descriptor and accessor table that getDescriptor
 * and internalGetFieldAccessorTable read.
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
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.PropertiesProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class DataMarkerProtos
{
  /**
   * Read-only view implemented by both DataMarker and its Builder, so callers can read type, size
   * and props from either; each has method reports a presence bit rather than comparing the value
   * against its default.
   */
  public static abstract interface DataMarkerOrBuilder
    extends MessageOrBuilder
  {
    /**
     * These reflective accessors restate MessageOrBuilder methods; the message and builder
     * superclasses supply their implementations.
     */
    public abstract List findInitializationErrors();
    
    @Override
    public abstract Map getAllFields();
    
    public abstract Message getDefaultInstanceForType();
    
    @Override
    public abstract Descriptors.Descriptor getDescriptorForType();
    
    public abstract Object getField(Descriptors.FieldDescriptor field);
    
    public abstract String getInitializationErrorString();
    
    public abstract Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
    
    public abstract Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
    
    public abstract int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
    
    @Override
    public abstract UnknownFieldSet getUnknownFields();
    
    @Override
    public abstract boolean hasField(Descriptors.FieldDescriptor field);
    
    public abstract boolean hasOneof(Descriptors.OneofDescriptor oneof);
    
    @Override
    public abstract boolean isInitialized();
    
    /**
     * hasType is true only when a type was set or parsed; getType still returns NONE when the
     * field is absent, because that is the default value.
     */
    public abstract boolean hasType();
    
    public abstract DataMarkerProtos.DataMarker.DataMarkerType getType();
    
    public abstract boolean hasSize();
    
    public abstract int getSize();
    
    public abstract boolean hasProps();
    
    public abstract PropertiesProtos.Properties getProps();
    
    public abstract PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();
  }
  
  /**
   * Immutable message; bitField0_ holds one presence bit per field, 1 for type, 2 for size and 4
   * for props. Getters return the stored value even when the bit is clear, so absent fields read
   * as their defaults.
   */
  public static final class DataMarker
    extends GeneratedMessage
    implements DataMarkerProtos.DataMarkerOrBuilder
  {
    /**
     * Field numbers 1, 2 and 3 give the wire tags in the parsing constructor as number shifted
     * left by 3 plus wire type: type is 8, size is 16 and props is 26, the last using the
     * length-delimited wire type 2.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private DataMarkerType type_;
    public static final int SIZE_FIELD_NUMBER = 2;
    private int size_;
    public static final int PROPS_FIELD_NUMBER = 3;
    private PropertiesProtos.Properties props_;
    private int bitField0_;
    /**
     * Fields read during parsing that match no known number; writeTo emits them again unchanged
     * after the known fields.
     */
    private final UnknownFieldSet unknownFields;
    
    /**
     * Used by buildPartial, which copies the field values and presence bits in after this
     * constructor takes the builder's unknown fields.
     */
    private DataMarker(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Only builds the default instance; the flag is ignored and the field values come from
     * initFields in the static block below.
     */
    private DataMarker(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Streaming parser: reads tags until tag 0 marks the end of input or parseUnknownField reports
     * an end-group tag, so fields may arrive in any order and a repeated scalar field overwrites
     * its earlier value.
     */
    private DataMarker(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      // Defaults must be in place first, because any field missing from the input keeps them.
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
          case 0: 
            done = true;
            break;
          case 8: 
            // valueOf returns null for any number outside 0 to 10; for a raw 11, type_ and its
            // presence bit stay as they were.
            int rawValue = input.readEnum();
            DataMarkerType value = DataMarkerType.valueOf(rawValue);
            if (value == null)
            {
              // unknown enum numbers are kept as varint unknown fields
              unknownFields.mergeVarintField(1, rawValue);
            }
            else
            {
              this.bitField0_ |= 1;
              this.type_ = value;
            }
            break;
          // The last occurrence of size wins; there is no range check on the decoded value.
          case 16: 
            this.bitField0_ |= 2;
            this.size_ = input.readInt32();
            break;
          // A second props occurrence merges into the first instead of replacing it: the earlier
          // value becomes a builder, the new one is merged on top, and buildPartial keeps the
          // result even if nested required fields are missing.
          case 26: 
            PropertiesProtos.Properties.Builder subBuilder = null;
            if ((this.bitField0_ & 0x4) == 4) {
              subBuilder = this.props_.toBuilder();
            }
            this.props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(this.props_);
              this.props_ = subBuilder.buildPartial();
            }
            this.bitField0_ |= 4;
            break;
          default: 
            // Unrecognised tags are stored in unknownFields; a false result means an end-group
            // tag, which ends this message.
            if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // Attaching the partly filled message lets Builder.mergeFrom recover the fields read
        // before the error.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        // Other I/O errors are rewrapped so callers see one exception type, still carrying the
        // partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // The finally block runs on errors too, so even a partial message gets its unknown fields
        // frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    
    /**
     * Shared default instance with every field at its default and no presence bits set;
     * Builder.mergeFrom recognises it by identity.
     */
    private static final DataMarker defaultInstance = new DataMarker(true);
    
    static
    {
      // Needed because the no-init constructor leaves type_, size_ and props_ unset.
      defaultInstance.initFields();
    }
    
    public static DataMarker getDefaultInstance()
    {
      return defaultInstance;
    }
    
    public DataMarker getDefaultInstanceForType()
    {
      return defaultInstance;
    }
    
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    
    public static final Descriptors.Descriptor getDescriptor()
    {
      // Resolved from the outer class, whose static initializer assigns it.
      return DataMarkerProtos.internal_static_zoho_charts_DataMarker_descriptor;
    }
    
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // ensureFieldAccessorsInitialized binds the names Type, Size and Props to this class's and
      // its Builder's accessor methods on first use; reflective getField and setField go through
      // this table.
      return DataMarkerProtos.internal_static_zoho_charts_DataMarker_fieldAccessorTable.ensureFieldAccessorsInitialized(DataMarkerProtos.DataMarker.class, DataMarkerProtos.DataMarker.Builder.class);
    }
    
    /**
     * Every parseFrom overload below delegates here; AbstractParser checks isInitialized after a
     * full parse, while parsePartialFrom returns whatever the constructor read.
     */
    public static Parser<DataMarker> PARSER = new AbstractParser<DataMarker>()
    {
      public DataMarkerProtos.DataMarker parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException
      {
        return new DataMarkerProtos.DataMarker(input, extensionRegistry);
      }
    };
    
    public Parser<DataMarker> getParserForType()
    {
      return PARSER;
    }
    
    /**
     * Each constant stores a descriptor index and a wire number; here both equal the declaration
     * position, so STAR is index 8 and number 8.
     */
    public static enum DataMarkerType
      implements ProtocolMessageEnum
    {
      NONE(0,
        0),  CIRCLE(1,
        1),  DASH(2,
        2),  DIAMOND(3,
        3),  DOT(4,
        4),  PICTURE(5,
        5),  PLUS(6,
        6),  SQUARE(7,
        7),  STAR(8,
        8),  TRIANGLE(9,
        9),  XMARK(10,
        10);
      
      public static final int NONE_VALUE = 0;
      public static final int CIRCLE_VALUE = 1;
      public static final int DASH_VALUE = 2;
      public static final int DIAMOND_VALUE = 3;
      public static final int DOT_VALUE = 4;
      public static final int PICTURE_VALUE = 5;
      public static final int PLUS_VALUE = 6;
      public static final int SQUARE_VALUE = 7;
      public static final int STAR_VALUE = 8;
      public static final int TRIANGLE_VALUE = 9;
      public static final int XMARK_VALUE = 10;
      
      /**
       * Wire number used by writeEnum and computeEnumSize.
       */
      public final int getNumber()
      {
        return this.value;
      }
      
      /**
       * Maps a wire number back to a constant; returning null for unknown numbers lets the parser
       * divert them to unknown fields instead of failing.
       */
      public static DataMarkerType valueOf(int value)
      {
        switch (value)
        {
        case 0: 
          return NONE;
        case 1: 
          return CIRCLE;
        case 2: 
          return DASH;
        case 3: 
          return DIAMOND;
        case 4: 
          return DOT;
        case 5: 
          return PICTURE;
        case 6: 
          return PLUS;
        case 7: 
          return SQUARE;
        case 8: 
          return STAR;
        case 9: 
          return TRIANGLE;
        case 10: 
          return XMARK;
        }
        return null;
      }
      
      public static Internal.EnumLiteMap<DataMarkerType> internalGetValueMap()
      {
        return internalValueMap;
      }
      
      /**
       * Lookup object through which protobuf resolves enum numbers generically; it delegates to
       * valueOf(int).
       */
      private static Internal.EnumLiteMap<DataMarkerType> internalValueMap = new Internal.EnumLiteMap<DataMarkerType>()
      {
        public DataMarkerProtos.DataMarker.DataMarkerType findValueByNumber(int number)
        {
          return DataMarkerProtos.DataMarker.DataMarkerType.valueOf(number);
        }
      };
      private final int value;
      
      public final Descriptors.EnumValueDescriptor getValueDescriptor()
      {
        // Uses index rather than value because the descriptor lists values by position; the two
        // coincide for every constant here.
        return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
      }
      
      public final Descriptors.EnumDescriptor getDescriptorForType()
      {
        return getDescriptor();
      }
      
      public static final Descriptors.EnumDescriptor getDescriptor()
      {
        // The marker type is the first enum nested in the DataMarker message descriptor.
        return (Descriptors.EnumDescriptor)DataMarkerProtos.DataMarker.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Cached once, since values() returns a fresh array copy on each call.
       */
      private static final DataMarkerType[] VALUES = values();
      private final int index;
      
      /**
       * Rejects descriptors from other enum types; otherwise the descriptor's position indexes
       * VALUES directly, so a descriptor at index 3 yields DIAMOND.
       */
      public static DataMarkerType valueOf(Descriptors.EnumValueDescriptor desc)
      {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      
      private DataMarkerType(int index, int value)
      {
        this.index = index;
        this.value = value;
      }
    }
    
    /**
     * Setting NONE through the builder still sets bit 0x1, so hasType can be true while getType
     * returns the default constant.
     */
    public boolean hasType()
    {
      return (this.bitField0_ & 0x1) == 1;
    }
    
    public DataMarkerType getType()
    {
      return this.type_;
    }
    
    public boolean hasSize()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    
    public int getSize()
    {
      return this.size_;
    }
    
    public boolean hasProps()
    {
      return (this.bitField0_ & 0x4) == 4;
    }
    
    public PropertiesProtos.Properties getProps()
    {
      return this.props_;
    }
    
    /**
     * Returns the same immutable object as getProps, since a built message holds no nested
     * builder.
     */
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder()
    {
      return this.props_;
    }
    
    /**
     * Defaults shared by parsing and the default instance: NONE, 0 and the default Properties
     * message.
     */
    private void initFields()
    {
      this.type_ = DataMarkerType.NONE;
      this.size_ = 0;
      this.props_ = PropertiesProtos.Properties.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true; it is computed at most once
     * per message.
     */
    private byte memoizedIsInitialized = -1;
    
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // Only props can make this false, since type and size are scalars; an absent props is not
      // checked, so the default message counts as initialized.
      if ((hasProps()) && 
        (!getProps().isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
      throws IOException
    {
      // Called first so the sizes, including the nested props size that writeMessage needs for its
      // length prefix, are computed and memoized before writing.
      getSerializedSize();
      // Fields are written in field-number order and only when their presence bit is set, so
      // defaults that were never set add no bytes.
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeEnum(1,
          this.type_.getNumber());
      }
      if ((this.bitField0_ & 0x2) == 2) {
        output.writeInt32(2,
          this.size_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        output.writeMessage(3,
          this.props_);
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed yet; any real size is zero or more.
     */
    private int memoizedSerializedSize = -1;
    
    /**
     * With type CIRCLE and size 5 set, no props and no unknown fields, each field costs one tag
     * byte plus one varint byte, giving 2 + 2 = 4 bytes.
     */
    public int getSerializedSize()
    {
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        size += CodedOutputStream.computeEnumSize(1,
          this.type_.getNumber());
      }
      if ((this.bitField0_ & 0x2) == 2) {
        size += CodedOutputStream.computeInt32Size(2, this.size_);
      }
      if ((this.bitField0_ & 0x4) == 4) {
        size += CodedOutputStream
          .computeMessageSize(3, this.props_);
      }
      // Unknown fields are counted as well, matching what writeTo emits after the known fields.
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    
    protected Object writeReplace()
      throws ObjectStreamException
    {
      // Java serialization is handed to the writeReplace of GeneratedMessage.
      return super.writeReplace();
    }
    
    /**
     * The parseFrom and parseDelimitedFrom overloads all go through PARSER and fail when the
     * result is not initialized; the delimited forms first read a varint length prefix, which lets
     * several messages share one stream.
     */
    public static DataMarker parseFrom(ByteString data)
      throws InvalidProtocolBufferException
    {
      return (DataMarker)PARSER.parseFrom(data);
    }
    
    public static DataMarker parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (DataMarker)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static DataMarker parseFrom(byte[] data)
      throws InvalidProtocolBufferException
    {
      return (DataMarker)PARSER.parseFrom(data);
    }
    
    public static DataMarker parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException
    {
      return (DataMarker)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static DataMarker parseFrom(InputStream input)
      throws IOException
    {
      return (DataMarker)PARSER.parseFrom(input);
    }
    
    public static DataMarker parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (DataMarker)PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static DataMarker parseDelimitedFrom(InputStream input)
      throws IOException
    {
      return (DataMarker)PARSER.parseDelimitedFrom(input);
    }
    
    public static DataMarker parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (DataMarker)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static DataMarker parseFrom(CodedInputStream input)
      throws IOException
    {
      return (DataMarker)PARSER.parseFrom(input);
    }
    
    public static DataMarker parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
      throws IOException
    {
      return (DataMarker)PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder()
    {
      // A new builder starts with every field at its default and no presence bits set.
      return Builder.create();
    }
    
    public Builder newBuilderForType()
    {
      return newBuilder();
    }
    
    public static Builder newBuilder(DataMarker prototype)
    {
      // Copies only the prototype's present fields and its unknown fields, through mergeFrom.
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
    {
      // Builder attached to a parent builder, so edits to it are reported to that parent.
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart with the same presence bits; props lives either in props_ or, once a
     * nested builder exists, in propsBuilder_, because getPropsFieldBuilder sets props_ to null
     * when it takes over and propsBuilder_ is never reset.
     */
    public static final class Builder
      extends GeneratedMessage.Builder<Builder>
      implements DataMarkerProtos.DataMarkerOrBuilder
    {
      private int bitField0_;
      private DataMarkerProtos.DataMarker.DataMarkerType type_ = DataMarkerProtos.DataMarker.DataMarkerType.NONE;
      private int size_;
      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      
      public static final Descriptors.Descriptor getDescriptor()
      {
        return DataMarkerProtos.internal_static_zoho_charts_DataMarker_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return DataMarkerProtos.internal_static_zoho_charts_DataMarker_fieldAccessorTable.ensureFieldAccessorsInitialized(DataMarkerProtos.DataMarker.class, Builder.class);
      }
      
      private Builder()
      {
        maybeForceBuilderInitialization();
      }
      
      private Builder(GeneratedMessage.BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      private void maybeForceBuilderInitialization()
      {
        // When the library's alwaysUseFieldBuilders flag is on, the nested builder is created at
        // construction, so the props_ path is never taken.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getPropsFieldBuilder();
        }
      }
      
      private static Builder create()
      {
        return new Builder();
      }
      
      /**
       * Every field returns to its default and its presence bit is cleared; the masks 0xFFFFFFFE,
       * 0xFFFFFFFD and 0xFFFFFFFB each clear exactly one of the bits 1, 2 and 4.
       */
      public Builder clear()
      {
        super.clear();
        this.type_ = DataMarkerProtos.DataMarker.DataMarkerType.NONE;
        this.bitField0_ &= 
          0xFFFFFFFE;
        this.size_ = 0;
        this.bitField0_ &= 0xFFFFFFFD;
        if (this.propsBuilder_ == null)
        {
          this.props_ = PropertiesProtos.Properties.getDefaultInstance();
        }
        else
        {
          this.propsBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
      }
      
      public Builder clone()
      {
        // Goes through a partial build, so cloning works even while props is not yet initialized.
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType()
      {
        return DataMarkerProtos.internal_static_zoho_charts_DataMarker_descriptor;
      }
      
      public DataMarkerProtos.DataMarker getDefaultInstanceForType()
      {
        return DataMarkerProtos.DataMarker.getDefaultInstance();
      }
      
      /**
       * Throws an uninitialized-message exception when props is present but not initialized;
       * buildPartial skips this check.
       */
      public DataMarkerProtos.DataMarker build()
      {
        DataMarkerProtos.DataMarker result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }
      
      /**
       * Presence bits are copied one by one while all three values are copied unconditionally;
       * with a nested builder active, the built props message is stored, so the result does not
       * follow later builder edits.
       */
      public DataMarkerProtos.DataMarker buildPartial()
      {
        DataMarkerProtos.DataMarker result = new DataMarkerProtos.DataMarker(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 1;
        }
        result.type_ = this.type_;
        if ((from_bitField0_ & 0x2) == 2) {
          to_bitField0_ |= 2;
        }
        result.size_ = this.size_;
        if ((from_bitField0_ & 0x4) == 4) {
          to_bitField0_ |= 4;
        }
        if (this.propsBuilder_ == null) {
          result.props_ = this.props_;
        } else {
          result.props_ = ((PropertiesProtos.Properties)this.propsBuilder_
            .build());
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Takes the typed path for a DataMarker; any other message falls back to the superclass's
       * reflective merge.
       */
      public Builder mergeFrom(Message other)
      {
        if ((other instanceof DataMarkerProtos.DataMarker)) {
          return mergeFrom((DataMarkerProtos.DataMarker)other);
        }
        super.mergeFrom(other);
        return this;
      }
      
      /**
       * Set scalars in other overwrite these, props merges field by field, unknown fields are
       * combined, and fields absent in other leave this builder unchanged; the default instance
       * returns early since it has nothing present.
       */
      public Builder mergeFrom(DataMarkerProtos.DataMarker other)
      {
        if (other == DataMarkerProtos.DataMarker.getDefaultInstance()) {
          return this;
        }
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasSize()) {
          setSize(other.getSize());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rule as the message: only a present props that is not initialized fails.
       */
      public final boolean isInitialized()
      {
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            return false;
          }
        }
        return true;
      }
      
      /**
       * Keeps whatever was read even on failure: the finally block merges the partial message
       * taken from the exception before the exception propagates, so fields read before the bad
       * bytes survive.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException
      {
        DataMarkerProtos.DataMarker parsedMessage = null;
        try
        {
          parsedMessage = (DataMarkerProtos.DataMarker)DataMarkerProtos.DataMarker.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (DataMarkerProtos.DataMarker)e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      public boolean hasType()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      
      public DataMarkerProtos.DataMarker.DataMarkerType getType()
      {
        return this.type_;
      }
      
      /**
       * Null is rejected because absence is expressed with clearType rather than a null value.
       */
      public Builder setType(DataMarkerProtos.DataMarker.DataMarkerType value)
      {
        if (value == null) {
          throw new NullPointerException();
        }
        this.bitField0_ |= 1;
        this.type_ = value;
        onChanged();
        return this;
      }
      
      /**
       * Clears the bit and restores NONE, so getType still returns a constant.
       */
      public Builder clearType()
      {
        this.bitField0_ &= 
          0xFFFFFFFE;
        this.type_ = DataMarkerProtos.DataMarker.DataMarkerType.NONE;
        onChanged();
        return this;
      }
      
      public boolean hasSize()
      {
        return (this.bitField0_ & 0x2) == 2;
      }
      
      public int getSize()
      {
        return this.size_;
      }
      
      /**
       * Any int is accepted, including 0 and negatives; setting 0 still marks size present, unlike
       * never setting it.
       */
      public Builder setSize(int value)
      {
        this.bitField0_ |= 2;
        this.size_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearSize()
      {
        this.bitField0_ &= 
          0xFFFFFFFD;
        this.size_ = 0;
        onChanged();
        return this;
      }
      
      public boolean hasProps()
      {
        return (this.bitField0_ & 0x4) == 4;
      }
      
      public PropertiesProtos.Properties getProps()
      {
        if (this.propsBuilder_ == null) {
          return this.props_;
        }
        return (PropertiesProtos.Properties)this.propsBuilder_
          .getMessage();
      }
      
      /**
       * With a nested builder active, the value goes into that builder, which reports the change
       * itself; otherwise props_ is replaced directly.
       */
      public Builder setProps(PropertiesProtos.Properties value)
      {
        if (this.propsBuilder_ == null)
        {
          if (value == null) {
            throw new NullPointerException();
          }
          this.props_ = value;
          onChanged();
        }
        else
        {
          this.propsBuilder_.setMessage(value);
        }
        this.bitField0_ |= 4;
        return this;
      }
      
      /**
       * Builds builderForValue immediately, so later edits to it do not reach this builder.
       */
      public Builder setProps(PropertiesProtos.Properties.Builder builderForValue)
      {
        if (this.propsBuilder_ == null)
        {
          this.props_ = builderForValue.build();
          onChanged();
        }
        else
        {
          this.propsBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 4;
        return this;
      }
      
      /**
       * Merges only when props is already present and not the default instance; otherwise value
       * simply replaces the field, so merging into a fresh builder just stores value.
       */
      public Builder mergeProps(PropertiesProtos.Properties value)
      {
        if (this.propsBuilder_ == null)
        {
          if (((this.bitField0_ & 0x4) == 4) && 
            (this.props_ != PropertiesProtos.Properties.getDefaultInstance())) {
            this.props_ = 
            
              PropertiesProtos.Properties.newBuilder(this.props_).mergeFrom(value).buildPartial();
          } else {
            this.props_ = value;
          }
          onChanged();
        }
        else
        {
          this.propsBuilder_.mergeFrom(value);
        }
        this.bitField0_ |= 4;
        return this;
      }
      
      /**
       * Resets props to the default Properties message and clears bit 4.
       */
      public Builder clearProps()
      {
        if (this.propsBuilder_ == null)
        {
          this.props_ = PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        }
        else
        {
          this.propsBuilder_.clear();
        }
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
      }
      
      /**
       * Marks props present even if the caller never edits the returned builder, so a later build
       * writes an empty props field.
       */
      public PropertiesProtos.Properties.Builder getPropsBuilder()
      {
        this.bitField0_ |= 4;
        onChanged();
        return (PropertiesProtos.Properties.Builder)getPropsFieldBuilder().getBuilder();
      }
      
      /**
       * Returns the live builder view when one exists, so reads see edits that have not been built
       * yet.
       */
      public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder()
      {
        if (this.propsBuilder_ != null) {
          return 
          
            (PropertiesProtos.PropertiesOrBuilder)this.propsBuilder_.getMessageOrBuilder();
        }
        return this.props_;
      }
      
      /**
       * Created lazily and seeded with the current props; after this, props_ stays null and every
       * props access goes through this builder.
       */
      private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> getPropsFieldBuilder()
      {
        if (this.propsBuilder_ == null)
        {
          this.propsBuilder_ = new SingleFieldBuilder(getProps(), 
            getParentForChildren(), isClean());
          this.props_ = null;
        }
        return this.propsBuilder_;
      }
    }
  }
  
  /**
   * Assigned by the static initializer below; the message and builder classes read them for
   * descriptors and reflective access.
   */
  private static Descriptors.Descriptor internal_static_zoho_charts_DataMarker_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_zoho_charts_DataMarker_fieldAccessorTable;
  private static Descriptors.FileDescriptor descriptor;
  
  /**
   * Builds the file descriptor from the descriptor data with the Properties file descriptor as its
   * one dependency; the assigner callback stores the root before the message descriptor and
   * accessor table are looked up from it.
   */
  static
  {
    String[] descriptorData = { "" };
    
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        DataMarkerProtos.descriptor = root;
        return null;
      }
    };
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
    
      PropertiesProtos.getDescriptor() }, assigner);
    

    internal_static_zoho_charts_DataMarker_descriptor = 
      (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The accessor names follow field order, so Type, Size and Props pair with fields 1, 2 and 3
    // and with the matching getter and setter methods found by reflection.
    internal_static_zoho_charts_DataMarker_fieldAccessorTable = new 
      GeneratedMessage.FieldAccessorTable(internal_static_zoho_charts_DataMarker_descriptor, new String[] {
      
      "Type", "Size", "Props" });
    
    // Forces PropertiesProtos to finish its own initialization as well.
    PropertiesProtos.getDescriptor();
  }
  
  /**
   * Assigned by this class's static initializer, which runs on first use of the class.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }
}
