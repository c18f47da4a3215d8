/*
 * Defines a protocol buffer message with three nested message fields, a mutable Builder for it,
 * and a read-only interface that both implement. Field 1 holds drawing properties and must be
 * present for the message to count as initialized; field 2 holds group-shape drawing properties
 * and field 3 holds other properties, and both are optional. Every static parseFrom variant
 * delegates to PARSER, which runs the stream-reading constructor. Output goes through writeTo,
 * which uses the cached getSerializedSize. Presence of each field is kept in bitField0_ as bits
 * 0x1, 0x2 and 0x4, with the same meaning in message and builder, and buildPartial copies the bits
 * from one to the other. The static block at the end of the outer class builds the file descriptor
 * that getDescriptor and the reflective accessor table depend on.
 */
package com.zoho.shapes;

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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type, its builder, its read interface and the descriptor state they
 * share; it only has static members.
 */
public final class NonVisualGroupShapePropsProtos {
  /**
   * Set by the descriptor assigner in the static block at the end of this class and returned by
   * getDescriptor.
   */
  private static Descriptors.FileDescriptor descriptor;
  
  /**
   * Private so the holder can never be instantiated.
   */
  private NonVisualGroupShapePropsProtos() {
  }
  
  /**
   * The body is empty, so nothing is added to the given registry.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }
  
  /**
   * Descriptor of the first and only message type in the file, looked up in the static block after
   * the file descriptor is built.
   */
  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor;
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  
  public static final class NonVisualGroupShapeProps extends GeneratedMessage implements NonVisualGroupShapePropsOrBuilder {
    /**
     * Used by buildPartial, which assigns the three fields and the presence bits right after this
     * constructor returns.
     */
    private NonVisualGroupShapeProps(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for defaultInstance; its fields stay null until the static block below calls
     * initFields.
     */
    private NonVisualGroupShapeProps(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    /**
     * Each field number combines with wire type 2 (length-delimited) into a tag of number times 8
     * plus 2, so field 1 reads as tag 10, field 2 as 18 and field 3 as 26 in the parsing
     * constructor.
     */
    public static final int NVDPROPS_FIELD_NUMBER = 1;
    
    private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_;
    
    public static final int NVODPROPS_FIELD_NUMBER = 2;
    
    private NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps nvODProps_;
    
    public static final int NVPROPS_FIELD_NUMBER = 3;
    
    private NonVisualPropsProtos.NonVisualProps nvProps_;
    
    /**
     * Presence bits: 0x1 for nvDProps_, 0x2 for nvODProps_ and 0x4 for nvProps_; a clear bit means
     * the field reads as its default instance and is not written.
     */
    private int bitField0_;
    
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    
    /**
     * Cached wire size, -1 until getSerializedSize first runs; caching works because the fields
     * are not changed after construction.
     */
    private int memoizedSerializedSize = -1;
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Fields with tags this message does not know, kept so that writeTo emits them again
     * unchanged.
     */
    private final UnknownFieldSet unknownFields;
    
    /**
     * Parses one message from the stream; initFields runs first so any field not found in the
     * input reads as its default instance rather than null.
     */
    private NonVisualGroupShapeProps(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      UnknownFieldSet.Builder builder = UnknownFieldSet.newBuilder();
      try {
        while (!done) {
          // readTag returns 0 at the end of the input, which skips to done = true below.
          int tag = input.readTag();
          if (tag != 0) {
            // Reset on every tag, so a sub-builder is only non-null when the same field was
            // already seen earlier in this input.
            NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder nvDPropsSubBuilder = null;
            NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder nvODPropsSubBuilder = null;
            NonVisualPropsProtos.NonVisualProps.Builder nvPropsSubBuilder = null;
            // Field 1. If it was already set, the new occurrence is merged into the earlier value:
            // fields set in the new one override, others from the earlier one are kept.
            if (tag == 10) {
              if ((this.bitField0_ & 0x1) == 1)
                nvDPropsSubBuilder = this.nvDProps_.toBuilder(); 
              this.nvDProps_ = input.readMessage(NonVisualDrawingPropsProtos.NonVisualDrawingProps.PARSER, extensionRegistry);
              if (nvDPropsSubBuilder != null) {
                nvDPropsSubBuilder.mergeFrom(this.nvDProps_);
                this.nvDProps_ = nvDPropsSubBuilder.buildPartial();
              } 
              // Marks field 1 present; hasNvDProps, writeTo and getSerializedSize all test this
              // bit.
              this.bitField0_ |= 0x1;
              continue;
            } 
            // Field 2, handled with the same merge-on-repeat rule as field 1.
            if (tag == 18) {
              if ((this.bitField0_ & 0x2) == 2)
                nvODPropsSubBuilder = this.nvODProps_.toBuilder(); 
              this.nvODProps_ = input.readMessage(NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.PARSER, extensionRegistry);
              if (nvODPropsSubBuilder != null) {
                nvODPropsSubBuilder.mergeFrom(this.nvODProps_);
                this.nvODProps_ = nvODPropsSubBuilder.buildPartial();
              } 
              this.bitField0_ |= 0x2;
              continue;
            } 
            // Field 3, handled with the same merge-on-repeat rule.
            if (tag == 26) {
              if ((this.bitField0_ & 0x4) == 4)
                nvPropsSubBuilder = this.nvProps_.toBuilder(); 
              this.nvProps_ = input.readMessage(NonVisualPropsProtos.NonVisualProps.PARSER, extensionRegistry);
              if (nvPropsSubBuilder != null) {
                nvPropsSubBuilder.mergeFrom(this.nvProps_);
                this.nvProps_ = nvPropsSubBuilder.buildPartial();
              } 
              this.bitField0_ |= 0x4;
              continue;
            } 
            // Any other tag is stored in the unknown-field builder; parseUnknownField returns
            // false for an end-group tag, which ends parsing just like the end of input.
            if (parseUnknownField(input, builder, extensionRegistry, tag))
              continue; 
          } 
          done = true;
        } 
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message to the exception so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other read failures are turned into the protocol exception type, also carrying the
        // partial message.
        throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partial message carries the unknown fields
        // read so far.
        this.unknownFields = builder.build();
        makeExtensionsImmutable();
      } 
    }
    
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }
    
    /**
     * Same descriptor the outer static block looked up; it is null only if read before that block
     * has run.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return NonVisualGroupShapePropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor;
    }
    
    /**
     * Reflective access by field name goes through the outer accessor table, which binds its
     * accessors on first use for this class and its Builder.
     */
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      return NonVisualGroupShapePropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualGroupShapeProps.class, Builder.class);
    }
    
    /**
     * parsePartialFrom does not check required fields; the parseFrom methods inherited from
     * AbstractParser then call isInitialized and throw when nvDProps is missing.
     */
    public static Parser<NonVisualGroupShapeProps> PARSER = new AbstractParser<NonVisualGroupShapeProps>() {
        public NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps(input, extensionRegistry);
        }
      };
    
    public Parser<NonVisualGroupShapeProps> getParserForType() {
      return PARSER;
    }
    
    /**
     * True only when field 1 was read or set, not merely because getNvDProps returns a non-null
     * default.
     */
    public boolean hasNvDProps() {
      return ((this.bitField0_ & 0x1) == 1);
    }
    
    /**
     * Never null: when absent it is the default instance placed there by initFields.
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
      return this.nvDProps_;
    }
    
    public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
      return this.nvDProps_;
    }
    
    /**
     * Tests the 0x2 presence bit for field 2.
     */
    public boolean hasNvODProps() {
      return ((this.bitField0_ & 0x2) == 2);
    }
    
    /**
     * Default instance when field 2 is absent, because of initFields.
     */
    public NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps getNvODProps() {
      return this.nvODProps_;
    }
    
    public NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
      return this.nvODProps_;
    }
    
    /**
     * Tests the 0x4 presence bit for field 3.
     */
    public boolean hasNvProps() {
      return ((this.bitField0_ & 0x4) == 4);
    }
    
    /**
     * Default instance when field 3 is absent, because of initFields.
     */
    public NonVisualPropsProtos.NonVisualProps getNvProps() {
      return this.nvProps_;
    }
    
    public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
      return this.nvProps_;
    }
    
    /**
     * Gives every field its default instance; called by the parsing constructor and once for
     * defaultInstance.
     */
    private void initFields() {
      this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      this.nvODProps_ = NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.getDefaultInstance();
      this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
    }
    
    /**
     * Field 1 is required and must itself be initialized; fields 2 and 3 are only checked when
     * present. For example, a message holding only nvProps returns false and stores 0. The result
     * is cached in memoizedIsInitialized.
     */
    public final boolean isInitialized() {
      byte initialized = this.memoizedIsInitialized;
      if (initialized == 1)
        return true; 
      if (initialized == 0)
        return false; 
      if (!hasNvDProps()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (!getNvDProps().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (hasNvODProps() && 
        !getNvODProps().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      if (hasNvProps() && 
        !getNvProps().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      } 
      this.memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * getSerializedSize runs first so that sizes of this message and its nested messages are
     * cached before writeMessage writes each length prefix. Fields are written in ascending number
     * order, then unknown fields.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1)
        output.writeMessage(1, this.nvDProps_); 
      if ((this.bitField0_ & 0x2) == 2)
        output.writeMessage(2, this.nvODProps_); 
      if ((this.bitField0_ & 0x4) == 4)
        output.writeMessage(3, this.nvProps_); 
      getUnknownFields().writeTo(output);
    }
    
    /**
     * Each present field costs one tag byte plus a varint length plus the nested size; a nested
     * message of 5 bytes adds 1 + 1 + 5 = 7. The total is cached for later calls and for writeTo.
     */
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1)
        return size; 
      size = 0;
      if ((this.bitField0_ & 0x1) == 1)
        size += 
          CodedOutputStream.computeMessageSize(1, this.nvDProps_); 
      if ((this.bitField0_ & 0x2) == 2)
        size += 
          CodedOutputStream.computeMessageSize(2, this.nvODProps_); 
      if ((this.bitField0_ & 0x4) == 4)
        size += 
          CodedOutputStream.computeMessageSize(3, this.nvProps_); 
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }
    
    /**
     * Java serialization is handed to the base class, which replaces the object with a serialized
     * form of the message.
     */
    protected Object writeReplace() throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Each parseFrom variant delegates to PARSER and throws if the result is missing field 1 or
     * has an uninitialized nested message.
     */
    public static NonVisualGroupShapeProps parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(data);
    }
    
    public static NonVisualGroupShapeProps parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static NonVisualGroupShapeProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(data);
    }
    
    public static NonVisualGroupShapeProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static NonVisualGroupShapeProps parseFrom(InputStream input) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(input);
    }
    
    public static NonVisualGroupShapeProps parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can follow each other on one stream.
     */
    public static NonVisualGroupShapeProps parseDelimitedFrom(InputStream input) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseDelimitedFrom(input);
    }
    
    public static NonVisualGroupShapeProps parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static NonVisualGroupShapeProps parseFrom(CodedInputStream input) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(input);
    }
    
    public static NonVisualGroupShapeProps parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return (NonVisualGroupShapeProps)PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Fresh builder with no fields set.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }
    
    public Builder newBuilderForType() {
      return newBuilder();
    }
    
    /**
     * Copies only the fields set in the prototype, together with its unknown fields, through
     * mergeFrom.
     */
    public static Builder newBuilder(NonVisualGroupShapeProps prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    
    public Builder toBuilder() {
      return newBuilder(this);
    }
    
    /**
     * Used when this message is edited as a nested field of another builder, so changes here are
     * reported to that parent.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      return new Builder(parent);
    }
    
    /**
     * Shared empty message with all three presence bits clear; Builder.mergeFrom compares against
     * it by identity to skip merging.
     */
    private static final NonVisualGroupShapeProps defaultInstance = new NonVisualGroupShapeProps(true);
    
    static {
      // Fills the fields the no-init constructor left null, so default getters never return null.
      defaultInstance.initFields();
    }
    
    public static NonVisualGroupShapeProps getDefaultInstance() {
      return defaultInstance;
    }
    
    public NonVisualGroupShapeProps getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Mutable builder; each nested field is stored either directly in a plain field or, once a
     * nested builder is requested, in a SingleFieldBuilder, and every accessor checks which one is
     * active.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements NonVisualGroupShapePropsProtos.NonVisualGroupShapePropsOrBuilder {
      /**
       * Presence bits with the same layout as the message's bitField0_.
       */
      private int bitField0_;
      
      public static final Descriptors.Descriptor getDescriptor() {
        return NonVisualGroupShapePropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor;
      }
      
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return NonVisualGroupShapePropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps.class, Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      /**
       * The parent is told about changes through onChanged, so an enclosing builder sees edits
       * made here.
       */
      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      
      /**
       * When the library flag alwaysUseFieldBuilders is on, all three SingleFieldBuilders are
       * created up front and the plain fields become null.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getNvDPropsFieldBuilder();
          getNvODPropsFieldBuilder();
          getNvPropsFieldBuilder();
        } 
      }
      
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets each field in whichever storage is active, then clears its bit: 0xFFFFFFFE clears
       * 0x1, 0xFFFFFFFD clears 0x2 and 0xFFFFFFFB clears 0x4.
       */
      public Builder clear() {
        super.clear();
        if (this.nvDPropsBuilder_ == null) {
          this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
        } else {
          this.nvDPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFE;
        if (this.nvODPropsBuilder_ == null) {
          this.nvODProps_ = NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.getDefaultInstance();
        } else {
          this.nvODPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFD;
        if (this.nvPropsBuilder_ == null) {
          this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
        } else {
          this.nvPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
      }
      
      /**
       * Snapshots the current state with buildPartial and merges it into a new builder, so the
       * clone does not share nested builders with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor getDescriptorForType() {
        return NonVisualGroupShapePropsProtos.internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor;
      }
      
      public NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps getDefaultInstanceForType() {
        return NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps.getDefaultInstance();
      }
      
      /**
       * Same as buildPartial but throws when isInitialized fails, for example when nvDProps was
       * never set.
       */
      public NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps build() {
        NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps nonVisualGroupShapeProps = buildPartial();
        if (!nonVisualGroupShapeProps.isInitialized())
          throw newUninitializedMessageException(nonVisualGroupShapeProps); 
        return nonVisualGroupShapeProps;
      }
      
      /**
       * Copies each presence bit across and takes each field from the plain field or from its
       * nested builder, whichever is active; the result is not checked for required fields.
       */
      public NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps buildPartial() {
        NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps nonVisualGroupShapeProps = new NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps(this);
        int fromBitField0_ = this.bitField0_;
        int toBitField0_ = 0;
        if ((fromBitField0_ & 0x1) == 1)
          toBitField0_ = 0x1 | 0x0; 
        if (this.nvDPropsBuilder_ == null) {
          nonVisualGroupShapeProps.nvDProps_ = this.nvDProps_;
        } else {
          nonVisualGroupShapeProps.nvDProps_ = this.nvDPropsBuilder_.build();
        } 
        if ((fromBitField0_ & 0x2) == 2)
          toBitField0_ |= 0x2; 
        if (this.nvODPropsBuilder_ == null) {
          nonVisualGroupShapeProps.nvODProps_ = this.nvODProps_;
        } else {
          nonVisualGroupShapeProps.nvODProps_ = this.nvODPropsBuilder_.build();
        } 
        if ((fromBitField0_ & 0x4) == 4)
          toBitField0_ |= 0x4; 
        if (this.nvPropsBuilder_ == null) {
          nonVisualGroupShapeProps.nvProps_ = this.nvProps_;
        } else {
          nonVisualGroupShapeProps.nvProps_ = this.nvPropsBuilder_.build();
        } 
        // Bits are set on the message last, after all three fields are assigned.
        nonVisualGroupShapeProps.bitField0_ = toBitField0_;
        // Lets the base builder record that a message was built from its current state.
        onBuilt();
        return nonVisualGroupShapeProps;
      }
      
      /**
       * Messages of this exact type take the field-by-field path below; any other message is
       * merged reflectively by the base class.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps)
          return mergeFrom((NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps)other); 
        super.mergeFrom(other);
        return this;
      }
      
      /**
       * Skips the work for the shared default instance. Only fields present in other are merged,
       * each through its merge method, so nested fields combine instead of being replaced.
       */
      public Builder mergeFrom(NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps other) {
        if (other == NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps.getDefaultInstance())
          return this; 
        if (other.hasNvDProps())
          mergeNvDProps(other.getNvDProps()); 
        if (other.hasNvODProps())
          mergeNvODProps(other.getNvODProps()); 
        if (other.hasNvProps())
          mergeNvProps(other.getNvProps()); 
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Same rules as the message's isInitialized, but not cached because the builder can still
       * change.
       */
      public final boolean isInitialized() {
        if (!hasNvDProps())
          return false; 
        if (!getNvDProps().isInitialized())
          return false; 
        if (hasNvODProps() && 
          !getNvODProps().isInitialized())
          return false; 
        if (hasNvProps() && 
          !getNvProps().isInitialized())
          return false; 
        return true;
      }
      
      /**
       * Parses a whole message and merges it in. On a parse error the partial message carried by
       * the exception is still merged in the finally block before the exception is rethrown, so
       * fields read before the error remain in this builder.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps nonVisualGroupShapeProps = null;
        try {
          nonVisualGroupShapeProps = (NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps)NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          nonVisualGroupShapeProps = (NonVisualGroupShapePropsProtos.NonVisualGroupShapeProps)e.getUnfinishedMessage();
          throw e;
        } finally {
          if (nonVisualGroupShapeProps != null)
            mergeFrom(nonVisualGroupShapeProps); 
        } 
        return this;
      }
      
      /**
       * Plain storage for field 1; it becomes null once getNvDPropsFieldBuilder has moved the
       * value into nvDPropsBuilder_.
       */
      private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      
      /**
       * Created lazily by getNvDPropsFieldBuilder; while non-null it is the only storage for field
       * 1.
       */
      private SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder_;
      
      public boolean hasNvDProps() {
        return ((this.bitField0_ & 0x1) == 1);
      }
      
      /**
       * Reads from the nested builder when one exists, otherwise from the plain field.
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
        if (this.nvDPropsBuilder_ == null)
          return this.nvDProps_; 
        return (NonVisualDrawingPropsProtos.NonVisualDrawingProps)this.nvDPropsBuilder_.getMessage();
      }
      
      /**
       * A null value is rejected here when no nested builder exists; otherwise the value replaces
       * the nested builder's message. The bit is set in both cases.
       */
      public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        if (this.nvDPropsBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          this.nvDProps_ = value;
          onChanged();
        } else {
          this.nvDPropsBuilder_.setMessage(value);
        } 
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * The given builder is built right away, so later changes to it do not reach this field.
       */
      public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder builderForValue) {
        if (this.nvDPropsBuilder_ == null) {
          this.nvDProps_ = builderForValue.build();
          onChanged();
        } else {
          this.nvDPropsBuilder_.setMessage(builderForValue.build());
        } 
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * When field 1 is already set to a non-default value, the new value is merged into it field
       * by field; otherwise it simply replaces the current value. For example, with the 0x1 bit
       * clear the given value is stored as is.
       */
      public Builder mergeNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        if (this.nvDPropsBuilder_ == null) {
          if ((this.bitField0_ & 0x1) == 1 && this.nvDProps_ != NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance()) {
            this
              .nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder(this.nvDProps_).mergeFrom(value).buildPartial();
          } else {
            this.nvDProps_ = value;
          } 
          onChanged();
        } else {
          this.nvDPropsBuilder_.mergeFrom(value);
        } 
        this.bitField0_ |= 0x1;
        return this;
      }
      
      /**
       * Resets field 1 to its default in whichever storage is active and clears the 0x1 bit, so it
       * is no longer written or counted as present.
       */
      public Builder clearNvDProps() {
        if (this.nvDPropsBuilder_ == null) {
          this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          this.nvDPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFE;
        return this;
      }
      
      /**
       * Sets the presence bit before returning the nested builder, so field 1 counts as present
       * even if the caller changes nothing.
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder getNvDPropsBuilder() {
        this.bitField0_ |= 0x1;
        onChanged();
        return (NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder)getNvDPropsFieldBuilder().getBuilder();
      }
      
      /**
       * Returns the live nested builder's view when one exists, so reads reflect edits not yet
       * built.
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
        if (this.nvDPropsBuilder_ != null)
          return (NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder)this.nvDPropsBuilder_.getMessageOrBuilder(); 
        return this.nvDProps_;
      }
      
      /**
       * On first call, moves the current value into a new SingleFieldBuilder and nulls the plain
       * field; from then on all reads and writes of field 1 go through the nested builder. isClean
       * passes on whether this builder has changes not yet built.
       */
      private SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> getNvDPropsFieldBuilder() {
        if (this.nvDPropsBuilder_ == null) {
          this
            .nvDPropsBuilder_ = new SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder>(getNvDProps(), getParentForChildren(), isClean());
          this.nvDProps_ = null;
        } 
        return this.nvDPropsBuilder_;
      }
      
      /**
       * Plain storage for field 2; nulled once nvODPropsBuilder_ takes over.
       */
      private NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps nvODProps_ = NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.getDefaultInstance();
      
      /**
       * Lazily created nested builder for field 2; while non-null it is the only storage for that
       * field.
       */
      private SingleFieldBuilder<NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder> nvODPropsBuilder_;
      
      public boolean hasNvODProps() {
        return ((this.bitField0_ & 0x2) == 2);
      }
      
      /**
       * Reads field 2 from whichever storage is active.
       */
      public NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps getNvODProps() {
        if (this.nvODPropsBuilder_ == null)
          return this.nvODProps_; 
        return (NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps)this.nvODPropsBuilder_.getMessage();
      }
      
      /**
       * Same storage rules as setNvDProps, using presence bit 0x2.
       */
      public Builder setNvODProps(NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps value) {
        if (this.nvODPropsBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          this.nvODProps_ = value;
          onChanged();
        } else {
          this.nvODPropsBuilder_.setMessage(value);
        } 
        this.bitField0_ |= 0x2;
        return this;
      }
      
      /**
       * Builds the given builder immediately and stores the snapshot as field 2.
       */
      public Builder setNvODProps(NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder builderForValue) {
        if (this.nvODPropsBuilder_ == null) {
          this.nvODProps_ = builderForValue.build();
          onChanged();
        } else {
          this.nvODPropsBuilder_.setMessage(builderForValue.build());
        } 
        this.bitField0_ |= 0x2;
        return this;
      }
      
      /**
       * Merges field by field into an existing non-default value of field 2, otherwise replaces
       * it; sets bit 0x2 either way.
       */
      public Builder mergeNvODProps(NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps value) {
        if (this.nvODPropsBuilder_ == null) {
          if ((this.bitField0_ & 0x2) == 2 && this.nvODProps_ != NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.getDefaultInstance()) {
            this
              .nvODProps_ = NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.newBuilder(this.nvODProps_).mergeFrom(value).buildPartial();
          } else {
            this.nvODProps_ = value;
          } 
          onChanged();
        } else {
          this.nvODPropsBuilder_.mergeFrom(value);
        } 
        this.bitField0_ |= 0x2;
        return this;
      }
      
      /**
       * Resets field 2 and clears bit 0x2.
       */
      public Builder clearNvODProps() {
        if (this.nvODPropsBuilder_ == null) {
          this.nvODProps_ = NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          this.nvODPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFD;
        return this;
      }
      
      /**
       * Marks field 2 present before handing out its nested builder.
       */
      public NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder getNvODPropsBuilder() {
        this.bitField0_ |= 0x2;
        onChanged();
        return (NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder)getNvODPropsFieldBuilder().getBuilder();
      }
      
      public NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
        if (this.nvODPropsBuilder_ != null)
          return (NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder)this.nvODPropsBuilder_.getMessageOrBuilder(); 
        return this.nvODProps_;
      }
      
      /**
       * Moves field 2 into a new SingleFieldBuilder on first call and nulls the plain field.
       */
      private SingleFieldBuilder<NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder> getNvODPropsFieldBuilder() {
        if (this.nvODPropsBuilder_ == null) {
          this
            .nvODPropsBuilder_ = new SingleFieldBuilder<NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps.Builder, NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder>(getNvODProps(), getParentForChildren(), isClean());
          this.nvODProps_ = null;
        } 
        return this.nvODPropsBuilder_;
      }
      
      /**
       * Plain storage for field 3; nulled once nvPropsBuilder_ takes over.
       */
      private NonVisualPropsProtos.NonVisualProps nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
      
      /**
       * Lazily created nested builder for field 3; while non-null it is the only storage for that
       * field.
       */
      private SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder_;
      
      public boolean hasNvProps() {
        return ((this.bitField0_ & 0x4) == 4);
      }
      
      /**
       * Reads field 3 from whichever storage is active.
       */
      public NonVisualPropsProtos.NonVisualProps getNvProps() {
        if (this.nvPropsBuilder_ == null)
          return this.nvProps_; 
        return (NonVisualPropsProtos.NonVisualProps)this.nvPropsBuilder_.getMessage();
      }
      
      /**
       * Same storage rules as setNvDProps, using presence bit 0x4.
       */
      public Builder setNvProps(NonVisualPropsProtos.NonVisualProps value) {
        if (this.nvPropsBuilder_ == null) {
          if (value == null)
            throw new NullPointerException(); 
          this.nvProps_ = value;
          onChanged();
        } else {
          this.nvPropsBuilder_.setMessage(value);
        } 
        this.bitField0_ |= 0x4;
        return this;
      }
      
      /**
       * Builds the given builder immediately and stores the snapshot as field 3.
       */
      public Builder setNvProps(NonVisualPropsProtos.NonVisualProps.Builder builderForValue) {
        if (this.nvPropsBuilder_ == null) {
          this.nvProps_ = builderForValue.build();
          onChanged();
        } else {
          this.nvPropsBuilder_.setMessage(builderForValue.build());
        } 
        this.bitField0_ |= 0x4;
        return this;
      }
      
      /**
       * Merges field by field into an existing non-default value of field 3, otherwise replaces
       * it; sets bit 0x4 either way.
       */
      public Builder mergeNvProps(NonVisualPropsProtos.NonVisualProps value) {
        if (this.nvPropsBuilder_ == null) {
          if ((this.bitField0_ & 0x4) == 4 && this.nvProps_ != NonVisualPropsProtos.NonVisualProps.getDefaultInstance()) {
            this
              .nvProps_ = NonVisualPropsProtos.NonVisualProps.newBuilder(this.nvProps_).mergeFrom(value).buildPartial();
          } else {
            this.nvProps_ = value;
          } 
          onChanged();
        } else {
          this.nvPropsBuilder_.mergeFrom(value);
        } 
        this.bitField0_ |= 0x4;
        return this;
      }
      
      /**
       * Resets field 3 and clears bit 0x4.
       */
      public Builder clearNvProps() {
        if (this.nvPropsBuilder_ == null) {
          this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
          onChanged();
        } else {
          this.nvPropsBuilder_.clear();
        } 
        this.bitField0_ &= 0xFFFFFFFB;
        return this;
      }
      
      /**
       * Marks field 3 present before handing out its nested builder.
       */
      public NonVisualPropsProtos.NonVisualProps.Builder getNvPropsBuilder() {
        this.bitField0_ |= 0x4;
        onChanged();
        return (NonVisualPropsProtos.NonVisualProps.Builder)getNvPropsFieldBuilder().getBuilder();
      }
      
      public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
        if (this.nvPropsBuilder_ != null)
          return (NonVisualPropsProtos.NonVisualPropsOrBuilder)this.nvPropsBuilder_.getMessageOrBuilder(); 
        return this.nvProps_;
      }
      
      /**
       * Moves field 3 into a new SingleFieldBuilder on first call and nulls the plain field.
       */
      private SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> getNvPropsFieldBuilder() {
        if (this.nvPropsBuilder_ == null) {
          this
            .nvPropsBuilder_ = new SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder>(getNvProps(), getParentForChildren(), isClean());
          this.nvProps_ = null;
        } 
        return this.nvPropsBuilder_;
      }
    }
  }
  
  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads the
   * three fields can accept either.
   */
  public static interface NonVisualGroupShapePropsOrBuilder extends MessageOrBuilder {
    boolean hasNvDProps();
    
    NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps();
    
    NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder();
    
    boolean hasNvODProps();
    
    NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingProps getNvODProps();
    
    NonVisualGroupShapeDrawingPropsProtos.NonVisualGroupShapeDrawingPropsOrBuilder getNvODPropsOrBuilder();
    
    boolean hasNvProps();
    
    NonVisualPropsProtos.NonVisualProps getNvProps();
    
    NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder();
  }
  
  /**
   * Reflective accessor table for the message, created in the static block below once the message
   * descriptor exists.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualGroupShapeProps_fieldAccessorTable;
  
  static {
    String[] descriptorData = { "" };
    // Receives the built file descriptor and stores it in the shared descriptor field; returning
    // null means no extension registry is supplied for the file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          NonVisualGroupShapePropsProtos.descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with the three dependency file descriptors so the nested field
    // types can be resolved.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { NonVisualGroupShapeDrawingPropsProtos.getDescriptor(), NonVisualDrawingPropsProtos.getDescriptor(), NonVisualPropsProtos.getDescriptor() }, assigner);
    // The message type is the first entry, index 0, in the file's list of message types.
    internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor = getDescriptor().getMessageTypes().get(0);
    // Binds reflective accessors by name, in the order of the descriptor's fields.
    internal_static_com_zoho_shapes_NonVisualGroupShapeProps_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_NonVisualGroupShapeProps_descriptor, new String[] { "NvDProps", "", "NvProps" });
    // Touches the dependency descriptors again, which makes sure their classes have been
    // initialized.
    NonVisualGroupShapeDrawingPropsProtos.getDescriptor();
    NonVisualDrawingPropsProtos.getDescriptor();
    NonVisualPropsProtos.getDescriptor();
  }
}
