package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableProtos {

  /**
   * Message type Table. Its nested TableProperties carries the fill, effects, style and band
   * flags, style colour and animations.
   */
  public  static final class Table extends
          GeneratedMessage implements TableOrBuilder {

    /**
     * Parses a Table by handing the stream to its stream constructor.
     */
    public static Parser<Table> PARSER = new AbstractParser<Table>() {
        @Override
        public Table parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
          return new Table(input, extensionRegistry);
        }
      };

    private static final Table defaultInstance = new Table(true);
    /**
     * Same tri-state convention as in TableProperties: -1 means not yet computed.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    private int bitField0_;

    /**
     * Immutable table style message. Presence of each optional field is tracked by one bit in
     * bitField0_, from bit 0x1 for fill up to bit 0x200 for styleColor.
     */
    public static final class TableProperties extends
    GeneratedMessage implements TablePropertiesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use TableProperties.newBuilder() to construct.
    private TableProperties(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the default instance. Field values come from initFields in the static block
     * below, not from this constructor.
     */
    private TableProperties(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TableProperties defaultInstance = new TableProperties(true);
    static {
      // Runs once at class load, so getDefaultInstance always returns a fully defaulted message.
      defaultInstance.initFields();
    }
    public static TableProperties getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TableProperties getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private TableProperties(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      initFields();
      // This tracks parse-local ownership of the repeated list. It is kept apart from bitField0_,
      // because anim has no has-method or presence bit.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields_ =
              UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is used up, which ends the loop.
            case 0:
              done = true;
              break;
            // Each tag is (field number << 3) | wire type. 10 = 1<<3|2 is field 1,
            // length-delimited; 32 = 4<<3|0 is field 4, varint; 90 = 11<<3|2 is field 11.
            case 10: {
              FillProtos.Fill.Builder subBuilder = null;
              // When a singular message field appears twice on the wire, the later copy is merged
              // into the earlier one rather than replacing it. For example, two fill entries that
              // each set different subfields end up with both sets.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = fill_.toBuilder();
              }
              fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fill_);
                fill_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              EffectsProtos.Effects.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = effects_.toBuilder();
              }
              effects_ = input.readMessage(EffectsProtos.Effects.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(effects_);
                effects_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // For scalar fields the last value read wins, and the presence bit is set even when
              // the value equals the default.
              bitField0_ |= 0x00000004;
              styleId_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              firstRow_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              lastRow_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              bandCol_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              bandRow_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              firstCol_ = input.readBool();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              lastCol_ = input.readBool();
              break;
            }
            case 82: {
              ColorProtos.Color.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = styleColor_.toBuilder();
              }
              styleColor_ = input.readMessage(ColorProtos.Color.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(styleColor_);
                styleColor_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 90: {
              // The first element of field 11 swaps the shared immutable empty list from
              // initFields for a private ArrayList. This bit records the swap, because adding to
              // Collections.emptyList would throw UnsupportedOperationException.
              if(!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                anim_ = new ArrayList<AnimationProtos.Animation>();
                mutable_bitField0_ |= 0x00000400;
              }
              anim_.add(
                      input.readMessage(AnimationProtos.Animation.PARSER, extensionRegistry));
              break;
            }
            default: {
              // Unrecognised tags are kept in unknownFields_ so writeTo can emit them again. A
              // false return from parseUnknownField means an end-group tag, which also stops
              // parsing.
              if (!parseUnknownField(input, unknownFields_,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception, so a caller can see which fields were
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so even a message left by a failed parse only ever exposes a
        // read-only anim list.
        if(((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          anim_ = Collections.unmodifiableList(anim_);
        }
        
        this.unknownFields = unknownFields_.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor
    getDescriptor() {
        return internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TableProperties.class, Builder.class);
    }

    /**
     * The stream constructor does the actual decoding. Parsing through here skips the
     * initialisation check.
     */
    public static Parser<TableProperties> PARSER = new AbstractParser<TableProperties>() {
	        @Override
	        public TableProperties parsePartialFrom(
	                CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	          return new TableProperties(input, extensionRegistry);
	        }
	      };

    @Override
    public Parser<TableProperties> getParserForType() {
      return PARSER;
    }
    
    /**
     * Mutable counterpart used to assemble a TableProperties. Presence bits mirror those of the
     * message.
     */
    public static final class Builder extends
    GeneratedMessage.Builder<Builder> implements TablePropertiesOrBuilder {
    
        private Builder() {
          maybeForceBuilderInitialization();
        }
    	    
    	    private int bitField0_;

    	    private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
    	    private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

    	    public Builder setFill(FillProtos.Fill.Builder builderForValue) {
    	      // Without a nested field builder the value is stored directly and listeners are
    	      // notified. With one, the builder owns the value. In both cases the presence bit is
    	      // set.
    	      if (fillBuilder_ == null) {
    	        // build() throws if the supplied builder is not initialised, so an incomplete fill
    	        // is rejected here.
    	        fill_ = builderForValue.build();
    	        onChanged();
    	      } else {
    	        fillBuilder_.setMessage(builderForValue.build());
    	      }
    	      bitField0_ |= 0x00000001;
    	      return this;
    	    }

    	    private EffectsProtos.Effects effects_ = EffectsProtos.Effects.getDefaultInstance();
    	    private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder> effectsBuilder_;

    	    public Builder setEffects(EffectsProtos.Effects.Builder builderForValue) {
    	      if (effectsBuilder_ == null) {
    	        effects_ = builderForValue.build();
    	        onChanged();
    	      } else {
    	        effectsBuilder_.setMessage(builderForValue.build());
    	      }
    	      bitField0_ |= 0x00000002;
    	      return this;
    	    }

    	    /**
    	     * Like the message field, this holds either a String or a ByteString.
    	     */
    	    private Object styleId_ = "";
    	    private boolean firstRow_;
    	    private boolean lastRow_;
    	    private boolean bandCol_;
    	    private boolean bandRow_;
    	    private boolean firstCol_;
    	    private boolean lastCol_;

    	    private ColorProtos.Color styleColor_ = ColorProtos.Color.getDefaultInstance();
    	    private SingleFieldBuilder<ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> styleColorBuilder_;
    	    
    	    /**
    	     * The immutable empty list is shared, so it has to be made mutable before any add or
    	     * set.
    	     */
    	    private List<AnimationProtos.Animation> anim_ = Collections.emptyList();
    	    private RepeatedFieldBuilder<AnimationProtos.Animation, AnimationProtos.Animation.Builder, AnimationProtos.AnimationOrBuilder> animBuilder_;

    	    /**
    	     * The index must lie in 0..size inclusive. Otherwise the list throws
    	     * IndexOutOfBoundsException.
    	     */
    	    public Builder addAnim(int index, AnimationProtos.Animation.Builder builderForValue) {
    	      if (animBuilder_ == null) {
    	        ensureAnimIsMutable();
    	        anim_.add(index, builderForValue.build());
    	        onChanged();
    	      } else {
    	        animBuilder_.addMessage(index, builderForValue.build());
    	      }
    	      return this;
    	    }
    	    /**
    	     * The new element starts from the Animation default and is edited through the returned
    	     * builder.
    	     */
    	    public AnimationProtos.Animation.Builder addAnimBuilder() {
    	      return getAnimFieldBuilder().addBuilder(
    	          AnimationProtos.Animation.getDefaultInstance());
    	    }
    	    /**
    	     * Replaces an existing element, so the index must be below the current size.
    	     */
    	    public Builder setAnim(int index, AnimationProtos.Animation.Builder builderForValue) {
    	      if (animBuilder_ == null) {
    	        ensureAnimIsMutable();
    	        anim_.set(index, builderForValue.build());
    	        onChanged();
    	      } else {
    	        animBuilder_.setMessage(index, builderForValue.build());
    	      }
    	      return this;
    	    }
    	  }

    	/**
    	 * Sets every field to its proto default. The anim list starts as the shared immutable
    	 * empty list.
    	 */
    	private void initFields() {
    		fill_ = FillProtos.Fill.getDefaultInstance();
    	    effects_ = EffectsProtos.Effects.getDefaultInstance();
    	    styleId_ = "";
    	    firstRow_ = false;
    	    lastRow_ = false;
    	    bandCol_ = false;
    	    bandRow_ = false;
    	    firstCol_ = false;
    	    lastCol_ = false;
    	    styleColor_ = ColorProtos.Color.getDefaultInstance();
    	    anim_ = Collections.emptyList();
    	  }
    	  private byte memoizedIsInitialized = -1;
    	  @Override
    	  public final boolean isInitialized() {
    	    // Tri-state cache: -1 means not yet checked, 0 means known false, 1 means known true.
    	    // It is valid only because the message is immutable after construction.
    	    byte isInitialized = memoizedIsInitialized;
    	    if (isInitialized == 1) return true;
    	    if (isInitialized == 0) return false;
    	    
    	    if (hasFill()) {
    	      if (!getFill().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    if (hasEffects()) {
    	      if (!getEffects().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    if (hasStyleColor()) {
    	      if (!getStyleColor().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    // Every animation must itself be initialised. An empty list passes.
    	    for (int i = 0; i < getAnimCount(); i++) {
    	      if (!getAnim(i).isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    memoizedIsInitialized = 1;
    	    return true;
    	  }
    	  @Override
    	  public void writeTo(CodedOutputStream output)
  	                        throws IOException {
    	    // Computes and caches this message's size before any bytes are written.
    	    getSerializedSize();
    	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
    	      output.writeMessage(1, fill_);
    	    }
    	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
    	      output.writeMessage(2, effects_);
    	    }
    	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
    	      output.writeBytes(3, getStyleIdBytes());
    	    }
    	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
    	      output.writeBool(4, firstRow_);
    	    }
    	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
    	      output.writeBool(5, lastRow_);
    	    }
    	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
    	      output.writeBool(6, bandCol_);
    	    }
    	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	      output.writeBool(7, bandRow_);
    	    }
    	    if (((bitField0_ & 0x00000080) == 0x00000080)) {
    	      output.writeBool(8, firstCol_);
    	    }
    	    if (((bitField0_ & 0x00000100) == 0x00000100)) {
    	      output.writeBool(9, lastCol_);
    	    }
    	    if (((bitField0_ & 0x00000200) == 0x00000200)) {
    	      output.writeMessage(10, styleColor_);
    	    }
    	    // The repeated field has no presence bit. An empty list writes nothing, and elements
    	    // are written in list order.
    	    for (int i = 0; i < anim_.size(); i++) {
    	      output.writeMessage(11, anim_.get(i));
    	    }
    	    // Unknown fields from parsing are appended after the known fields.
    	    getUnknownFields().writeTo(output);
    	  }
    	  private int memoizedSerializedSize = -1;
    	  @Override
    	  public int getSerializedSize() {
    		int size = memoizedSerializedSize;
    	    // -1 marks "not computed". Later calls reuse the cached total, which assumes the
    	    // fields never change afterwards.
    	    if (size != -1) return size;

    	    size = 0;
    	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(1, fill_);
    	    }
    	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(2, effects_);
    	    }
    	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
    	      size += CodedOutputStream
    	        .computeBytesSize(3, getStyleIdBytes());
    	    }
    	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(4, firstRow_);
    	    }
    	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(5, lastRow_);
    	    }
    	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(6, bandCol_);
    	    }
    	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(7, bandRow_);
    	    }
    	    if (((bitField0_ & 0x00000080) == 0x00000080)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(8, firstCol_);
    	    }
    	    if (((bitField0_ & 0x00000100) == 0x00000100)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(9, lastCol_);
    	    }
    	    if (((bitField0_ & 0x00000200) == 0x00000200)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(10, styleColor_);
    	    }
    	    
    	    for (int i = 0; i < anim_.size(); i++) {
    	      size += CodedOutputStream
    	        .computeMessageSize(11, anim_.get(i));
    	    }
    	    
    	    // Unknown fields count toward the size, so it matches exactly what writeTo emits.
    	    size += getUnknownFields().getSerializedSize();
    	    memoizedSerializedSize = size;
    	    return size;
    	  }

    	  /**
    	   * Java serialisation is handed to the base class's replacement object instead of writing
    	   * these fields directly.
    	   */
    	  @Override
    	  protected Object writeReplace()
    	      throws ObjectStreamException {
    	    return super.writeReplace();
    	  }

    	  /**
    	   * Unlike parsePartialFrom, these parseFrom overloads also check isInitialized and throw
    	   * if the result is incomplete.
    	   */
    	  public static TableProperties parseFrom(
    	      ByteString data)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data);
    	  }
    	  public static TableProperties parseFrom(
    	      ByteString data,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(byte[] data)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data);
    	  }
    	  public static TableProperties parseFrom(
    	      byte[] data,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(InputStream input)
    	      throws IOException {
    	    return PARSER.parseFrom(input);
    	  }
    	  public static TableProperties parseFrom(
    	      InputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseFrom(input, extensionRegistry);
    	  }
    	  /**
    	   * Reads a varint length prefix and then that many bytes. Returns null if the stream is
    	   * already at end of input.
    	   */
    	  public static TableProperties parseDelimitedFrom(InputStream input)
    	      throws IOException {
    	    return PARSER.parseDelimitedFrom(input);
    	  }
    	  public static TableProperties parseDelimitedFrom(
    	      InputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseDelimitedFrom(input, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(
    	      CodedInputStream input)
    	      throws IOException {
    	    return PARSER.parseFrom(input);
    	  }
    	  public static TableProperties parseFrom(
    	      CodedInputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseFrom(input, extensionRegistry);
    	  }
    	  
    	  public static Builder newBuilder() { return Builder.create(); }
    	  @Override
    	  public Builder newBuilderForType() { return newBuilder(); }
    	  /**
    	   * Starts a builder holding a copy of every set field of the prototype.
    	   */
    	  public static Builder newBuilder(TableProperties prototype) {
    	    return newBuilder().mergeFrom(prototype);
    	  }
    	  @Override
    	  public Builder toBuilder() { return newBuilder(this); }

    	  @Override
    	  protected Builder newBuilderForType(
    	      GeneratedMessage.BuilderParent parent) {
    	    Builder builder = new Builder(parent);
    	    return builder;
    	  }

    	  private int bitField0_;

    	  public static final int FILL_FIELD_NUMBER = 1;
    	  private FillProtos.Fill fill_;
    	  @Override
    	  public boolean hasFill() {
    	    return ((bitField0_ & 0x00000001) == 0x00000001);
    	  }
    	  @Override
    	  public FillProtos.Fill getFill() {
    	    return fill_;
    	  }
    	  @Override
    	  public FillProtos.FillOrBuilder getFillOrBuilder() {
    	    return fill_;
    	  }

    	  public static final int EFFECTS_FIELD_NUMBER = 2;
    	  private EffectsProtos.Effects effects_;
    	  @Override
    	  public boolean hasEffects() {
    	    return ((bitField0_ & 0x00000002) == 0x00000002);
    	  }
    	  @Override
    	  public EffectsProtos.Effects getEffects() {
    	    return effects_;
    	  }
    	  @Override
    	  public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
    	    return effects_;
    	  }

    	  public static final int STYLEID_FIELD_NUMBER = 3;
    	  // Holds either a String or the raw ByteString read from the wire
    	  private Object styleId_;
    	  @Override
    	  public boolean hasStyleId() {
    	    return ((bitField0_ & 0x00000004) == 0x00000004);
    	  }
    	  @Override
    	  public java.lang.String getStyleId() {
    	    Object ref = styleId_;
    	    if (ref instanceof java.lang.String) {
    	      return (java.lang.String) ref;
    	    } else {
    	      ByteString bs = 
    	          (ByteString) ref;
    	      java.lang.String s = bs.toStringUtf8();
    	      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
    	      // raw ByteString stays, so reserialising gives back the exact bytes that were read.
    	      if (bs.isValidUtf8()) {
    	        styleId_ = s;
    	      }
    	      return s;
    	    }
    	  }
    	  @Override
    	  public ByteString
    	      getStyleIdBytes() {
    	    // Caches the UTF-8 encoding in place of the String, so styleId_ switches between the
    	    // two forms depending on which getter ran last.
    	    Object ref = styleId_;
    	    if (ref instanceof java.lang.String) {
    	      ByteString b = 
    	          ByteString.copyFromUtf8(
    	              (java.lang.String) ref);
    	      styleId_ = b;
    	      return b;
    	    } else {
    	      return (ByteString) ref;
    	    }
    	  }

    	  public static final int FIRSTROW_FIELD_NUMBER = 4;
    	  private boolean firstRow_;
    	  @Override
    	  public boolean hasFirstRow() {
    	    return ((bitField0_ & 0x00000008) == 0x00000008);
    	  }
    	  @Override
    	  public boolean getFirstRow() {
    	    return firstRow_;
    	  }

    	  public static final int LASTROW_FIELD_NUMBER = 5;
    	  private boolean lastRow_;
    	  @Override
    	  public boolean hasLastRow() {
    	    return ((bitField0_ & 0x00000010) == 0x00000010);
    	  }
    	  @Override
    	  public boolean getLastRow() {
    	    return lastRow_;
    	  }

    	  public static final int BANDCOL_FIELD_NUMBER = 6;
    	  private boolean bandCol_;
    	  @Override
    	  public boolean hasBandCol() {
    	    return ((bitField0_ & 0x00000020) == 0x00000020);
    	  }
    	  @Override
    	  public boolean getBandCol() {
    	    return bandCol_;
    	  }

    	  public static final int BANDROW_FIELD_NUMBER = 7;
    	  private boolean bandRow_;
    	  @Override
    	  public boolean hasBandRow() {
    	    return ((bitField0_ & 0x00000040) == 0x00000040);
    	  }
    	  @Override
    	  public boolean getBandRow() {
    	    return bandRow_;
    	  }

    	  public static final int FIRSTCOL_FIELD_NUMBER = 8;
    	  private boolean firstCol_;
    	  @Override
    	  public boolean hasFirstCol() {
    	    return ((bitField0_ & 0x00000080) == 0x00000080);
    	  }
    	  @Override
    	  public boolean getFirstCol() {
    	    return firstCol_;
    	  }

    	  public static final int LASTCOL_FIELD_NUMBER = 9;
    	  private boolean lastCol_;
    	  @Override
    	  public boolean hasLastCol() {
    	    return ((bitField0_ & 0x00000100) == 0x00000100);
    	  }
    	  @Override
    	  public boolean getLastCol() {
    	    return lastCol_;
    	  }

    	  public static final int STYLECOLOR_FIELD_NUMBER = 10;
    	  private ColorProtos.Color styleColor_;
    	  @Override
    	  public boolean hasStyleColor() {
    	    return ((bitField0_ & 0x00000200) == 0x00000200);
    	  }
    	  @Override
    	  public ColorProtos.Color getStyleColor() {
    	    return styleColor_;
    	  }
    	  @Override
    	  public ColorProtos.ColorOrBuilder getStyleColorOrBuilder() {
    	    return styleColor_;
    	  }

    	  public static final int ANIM_FIELD_NUMBER = 11;
    	  private List<AnimationProtos.Animation> anim_;
    	  @Override
    	  public List<AnimationProtos.Animation> getAnimList() {
    	    return anim_;
    	  }
    	  @Override
    	  public List<? extends AnimationProtos.AnimationOrBuilder> 
    	      getAnimOrBuilderList() {
    	    return anim_;
    	  }
    	  @Override
    	  public int getAnimCount() {
    	    return anim_.size();
    	  }
    	  @Override
    	  public AnimationProtos.Animation getAnim(int index) {
    	    return anim_.get(index);
    	  }
    	  @Override
    	  public AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
    	      int index) {
    	    return anim_.get(index);
    	  }
  }
  }
  
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
private static GeneratedMessage.FieldAccessorTable
    internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable;

}
