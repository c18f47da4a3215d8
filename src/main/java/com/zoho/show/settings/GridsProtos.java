/*
 * Defines a protocol buffer message holding two int32 values, field 1 (space, default 96) and
 * field 2 (points, default 8), both required before a message counts as initialized. Bytes flow
 * from the static parseFrom methods through PARSER into a stream-reading constructor, which
 * records each field it meets in a presence bit mask and keeps unrecognized tags. Builder collects
 * values and presence bits in its own fields, then buildPartial copies them into an immutable
 * Grids. The outer static block must run first: it builds the file descriptor, takes its first
 * message type, and creates the reflection accessor table that both classes look up lazily.
 */
package com.zoho.show.settings;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class GridsProtos {
	  /**
	   * Read-only view shared by Grids and Grids.Builder, so callers can read values and presence
	   * from either one.
	   */
	  public interface GridsOrBuilder extends
	      MessageOrBuilder {

	    
	    boolean hasSpace();
	    int getSpace();

	    
	    boolean hasPoints();
	    int getPoints();
	  }
	  
	  
	  /**
	   * Immutable message; bit 0 of bitField0_ marks space as present and bit 1 marks points.
	   */
	  public static final class Grids extends
	      GeneratedMessage
	      implements GridsOrBuilder {
	 
	    /**
	     * Only unknown fields are taken here; buildPartial assigns the field values and presence
	     * bits after this constructor returns.
	     */
	    private Grids(GeneratedMessage.Builder<?> builder) {
	      super(builder);
	      this.unknownFields = builder.getUnknownFields();
	    }
	    /**
	     * Used only by the static initializer to make the default instance, whose values are
	     * filled by initFields afterwards.
	     */
	    private Grids(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance();}

	    private static final Grids defaultInstance;
	    
	    public static Grids getDefaultInstance() {
	      return defaultInstance;
	    }

	    public Grids getDefaultInstanceForType() {
	      return defaultInstance;
	    }

	    private final UnknownFieldSet unknownFields;
	 
	    /**
	     * initFields runs first so fields missing from the input keep 96 and 8. The loop ends on
	     * tag 0 (end of input) or when parseUnknownField returns false. Example: bytes 08 0A 10 04
	     * give tag 8, so space = 10 and bit 0 is set, then tag 16, so points = 4 and bit 1 is set.
	     */
	    private Grids(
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
	          // Tag 8 is field 1 (space), tag 16 is field 2 (points), both varint.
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
	              bitField0_ |= 0x00000001;
	              space_ = input.readInt32();
	              break;
	            }
	            case 16: {
	              bitField0_ |= 0x00000002;
	              points_ = input.readInt32();
	              break;
	            }
	          }
	        }
	      } catch (InvalidProtocolBufferException e) {
	        // Attaches the partly read message so Builder.mergeFrom can still merge the fields
	        // read before the error.
	        throw e.setUnfinishedMessage(this);
	      } catch (IOException e) {
	        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
	      } finally {
	        // Runs on success and on failure, so unknown fields read so far are stored before the
	        // message is returned or attached to an exception.
	        this.unknownFields = unknownFields.build();
	        makeExtensionsImmutable();
	      }
	    }
	    public static final Descriptors.Descriptor
	        getDescriptor() {
	      return GridsProtos.descriptor;
	    }

	    protected FieldAccessorTable
	        internalGetFieldAccessorTable() {
	      return GridsProtos.fieldAccessorTable
	          .ensureFieldAccessorsInitialized(Grids.class, Builder.class);
	    }

	    /**
	     * Returns messages without checking required fields; the library's parseFrom methods on
	     * this parser run that check and throw when space or points is absent.
	     */
	    public static Parser<Grids> PARSER =
	        new AbstractParser<Grids>() {
	      public Grids parsePartialFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws InvalidProtocolBufferException {
	        return new Grids(input, extensionRegistry);
	      }
	    };

	    @Override
	    public Parser<Grids> getParserForType() {
	      return PARSER;
	    }

	    /**
	     * Presence bits set during parsing or copied from a builder; cleared bits mean the getter
	     * returns the default.
	     */
	    private int bitField0_;
	    public static final int SPACE_FIELD_NUMBER = 1;
	    private int space_;
	    
	    public boolean hasSpace() {
	      return ((bitField0_ & 0x00000001) == 0x00000001);
	    }
	    
	    public int getSpace() {
	      return space_;
	    }

	   
	    public static final int POINTS_FIELD_NUMBER = 2;
	    private int points_;
	   
	    public boolean hasPoints() {
	      return ((bitField0_ & 0x00000002) == 0x00000002);
	    }
	    
	    public int getPoints() {
	      return points_;
	    }

	    private void initFields() {
	      space_ = 96;
	      points_ = 8;
	    }
	    /**
	     * -1 means not yet computed, 0 false, 1 true; the cached answer holds because fields never
	     * change after construction.
	     */
	    private byte memoizedIsInitialized = -1;
	    public final boolean isInitialized() {
	      byte isInitialized = memoizedIsInitialized;
	      if (isInitialized == 1) return true;
	      if (isInitialized == 0) return false;

	      // Both fields are required, so a message whose getters return only the defaults 96 and
	      // 8, without their bits set, is still uninitialized.
	      if (!hasSpace()) {
	        memoizedIsInitialized = 0;
	        return false;
	      }
	      if (!hasPoints()) {
	        memoizedIsInitialized = 0;
	        return false;
	      }
	      memoizedIsInitialized = 1;
	      return true;
	    }

	    public void writeTo(CodedOutputStream output)
	                        throws IOException {
	      // Fills the cached size before writing; only fields whose presence bit is set are
	      // written, so an unset field is not written even though its getter returns a value.
	      getSerializedSize();
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        output.writeInt32(1, space_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        output.writeInt32(2, points_);
	      }
	      getUnknownFields().writeTo(output);
	    }

	    private int memoizedSerializedSize = -1;
	    /**
	     * Result is cached in memoizedSerializedSize. Example: with both fields set to 96 and 8,
	     * each costs one tag byte plus one value byte (both below 128), giving 4, plus the unknown
	     * fields' size.
	     */
	    public int getSerializedSize() {
	      int size = memoizedSerializedSize;
	      if (size != -1) return size;

	      size = 0;
	      if (((bitField0_ & 0x00000001) == 0x00000001)) {
	        size += CodedOutputStream
	          .computeInt32Size(1, space_);
	      }
	      if (((bitField0_ & 0x00000002) == 0x00000002)) {
	        size += CodedOutputStream
	          .computeInt32Size(2, points_);
	      }
	      size += getUnknownFields().getSerializedSize();
	      memoizedSerializedSize = size;
	      return size;
	    }

	    private static final long serialVersionUID = 0L;
	    /**
	     * Java serialization is handed to the superclass's replacement object rather than writing
	     * these fields directly.
	     */
	    @java.lang.Override
	    protected Object writeReplace()
	        throws ObjectStreamException {
	      return super.writeReplace();
	    }

	    /**
	     * All parseFrom overloads delegate to PARSER and throw InvalidProtocolBufferException when
	     * the input is malformed or a required field is missing.
	     */
	    public static Grids parseFrom(
	        ByteString data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Grids parseFrom(
	        ByteString data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Grids parseFrom(byte[] data)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data);
	    }
	    public static Grids parseFrom(
	        byte[] data,
	        ExtensionRegistryLite extensionRegistry)
	        throws InvalidProtocolBufferException {
	      return PARSER.parseFrom(data, extensionRegistry);
	    }
	    public static Grids parseFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Grids parseFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }
	    /**
	     * Reads a varint length prefix first, so several messages can follow one another on one
	     * stream.
	     */
	    public static Grids parseDelimitedFrom(InputStream input)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input);
	    }
	    public static Grids parseDelimitedFrom(
	        InputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseDelimitedFrom(input, extensionRegistry);
	    }
	    public static Grids parseFrom(CodedInputStream input)
	        throws IOException {
	      return PARSER.parseFrom(input);
	    }
	    public static Grids parseFrom(
	        CodedInputStream input,
	        ExtensionRegistryLite extensionRegistry)
	        throws IOException {
	      return PARSER.parseFrom(input, extensionRegistry);
	    }

	    public static Builder newBuilder() { return Builder.create(); }
	    public Builder newBuilderForType() { return newBuilder(); }
	    /**
	     * Only fields present in prototype are copied; its unknown fields are merged as well.
	     */
	    public static Builder newBuilder(Grids prototype) {
	      return newBuilder().mergeFrom(prototype);
	    }
	    public Builder toBuilder() { return newBuilder(this); }

	  
	    protected Builder newBuilderForType(
	        BuilderParent parent) {
	      Builder builder = new Builder(parent);
	      return builder;
	    }
	   
	    /**
	     * Mutable counterpart holding its own copies of the values and presence bits, which start
	     * at 96, 8 and no bits set.
	     */
	    public static final class Builder extends
	        GeneratedMessage.Builder<Builder>
	       implements GridsOrBuilder {
	      public static final Descriptors.Descriptor
	          getDescriptor() {
	        return GridsProtos.descriptor;
	      }

	      protected FieldAccessorTable
	          internalGetFieldAccessorTable() {
	        return GridsProtos.fieldAccessorTable
	            .ensureFieldAccessorsInitialized(Grids.class, Builder.class);
	      }

	 
	      private Builder() {
	        maybeForceBuilderInitialization();
	      }

	      private Builder(
	          BuilderParent parent) {
	        super(parent);
	        maybeForceBuilderInitialization();
	      }
	      // This message has no nested message fields, so there are no field builders to create.
	      private void maybeForceBuilderInitialization() {
	        if (GeneratedMessage.alwaysUseFieldBuilders) {
	        }
	      }
	      private static Builder create() {
	        return new Builder();
	      }

	      /**
	       * Resets both values to their defaults and clears both presence bits, matching a new
	       * builder.
	       */
	      public Builder clear() {
	        super.clear();
	        space_ = 96;
	        bitField0_ = (bitField0_ & ~0x00000001);
	        points_ = 8;
	        bitField0_ = (bitField0_ & ~0x00000002);
	        return this;
	      }

	      /**
	       * Goes through buildPartial, so a builder missing required fields can still be copied.
	       */
	      public Builder clone() {
	        return create().mergeFrom(buildPartial());
	      }

	      public Descriptors.Descriptor
	          getDescriptorForType() {
	        return GridsProtos.descriptor;
	      }

	      public Grids getDefaultInstanceForType() {
	        return Grids.getDefaultInstance();
	      }

	      /**
	       * Throws when either presence bit is clear, even though getters would return the
	       * defaults.
	       */
	      public Grids build() {
	        Grids result = buildPartial();
	        if (!result.isInitialized()) {
	          throw newUninitializedMessageException(result);
	        }
	        return result;
	      }

	      /**
	       * Values are copied whether or not they were set, but only set bits are carried, so an
	       * unset field reads as its default and reports has as false. onBuilt then informs any
	       * parent builder.
	       */
	      public Grids buildPartial() {
	        Grids result = new Grids(this);
	        int from_bitField0_ = bitField0_;
	        int to_bitField0_ = 0;
	        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	          to_bitField0_ |= 0x00000001;
	        }
	        result.space_ = space_;
	        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	          to_bitField0_ |= 0x00000002;
	        }
	        result.points_ = points_;
	        result.bitField0_ = to_bitField0_;
	        onBuilt();
	        return result;
	      }

	      /**
	       * A Grids takes the typed path; any other message is merged field by field through the
	       * reflective superclass logic.
	       */
	      public Builder mergeFrom(Message other) {
	        if (other instanceof Grids) {
	          return mergeFrom((Grids)other);
	        } else {
	          super.mergeFrom(other);
	          return this;
	        }
	      }

	      public Builder mergeFrom(Grids other) {
	        // The default instance has no bits set, so it is skipped by identity. Otherwise only
	        // present fields overwrite: a builder with space 10 merged with a message holding only
	        // points 4 ends with space 10 and points 4.
	        if (other == Grids.getDefaultInstance()) return this;
	        if (other.hasSpace()) {
	          setSpace(other.getSpace());
	        }
	        if (other.hasPoints()) {
	          setPoints(other.getPoints());
	        }
	        this.mergeUnknownFields(other.getUnknownFields());
	        return this;
	      }

	      /**
	       * Not cached, unlike the message's check, because builder fields keep changing.
	       */
	      public final boolean isInitialized() {
	        if (!hasSpace()) {
	          
	          return false;
	        }
	        if (!hasPoints()) {
	          
	          return false;
	        }
	        return true;
	      }

	      /**
	       * The finally block merges whatever was parsed, including a partial message from a
	       * failed parse, before the exception propagates, so the builder keeps fields read before
	       * the error.
	       */
	      public Builder mergeFrom(
	          CodedInputStream input,
	          ExtensionRegistryLite extensionRegistry)
	          throws IOException {
	        Grids parsedMessage = null;
	        try {
	          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	        } catch (InvalidProtocolBufferException e) {
	          parsedMessage = (Grids) e.getUnfinishedMessage();
	          throw e;
	        } finally {
	          if (parsedMessage != null) {
	            mergeFrom(parsedMessage);
	          }
	        }
	        return this;
	      }
	      private int bitField0_;

	      private int space_ = 96;
	     
	      public boolean hasSpace() {
	        return ((bitField0_ & 0x00000001) == 0x00000001);
	      }
	      public int getSpace() {
	        return space_;
	      }
	     
	      /**
	       * Marks space present and calls onChanged so a parent builder sees the change.
	       */
	      public Builder setSpace(int value) {
	        bitField0_ |= 0x00000001;
	        space_ = value;
	        onChanged();
	        return this;
	      }
	      
	      /**
	       * Clearing restores 96 and drops the presence bit, so build fails until space is set
	       * again.
	       */
	      public Builder clearSpace() {
	        bitField0_ = (bitField0_ & ~0x00000001);
	        space_ = 96;
	        onChanged();
	        return this;
	      }

	      private int points_ = 8;
	      
	      public boolean hasPoints() {
	        return ((bitField0_ & 0x00000002) == 0x00000002);
	      }
	      public int getPoints() {
	        return points_;
	      }
	      
	      /**
	       * Marks points present and calls onChanged so a parent builder sees the change.
	       */
	      public Builder setPoints(int value) {
	        bitField0_ |= 0x00000002;
	        points_ = value;
	        onChanged();
	        return this;
	      }
	     
	      /**
	       * Clearing restores 8 and drops the presence bit, so build fails until points is set
	       * again.
	       */
	      public Builder clearPoints() {
	        bitField0_ = (bitField0_ & ~0x00000002);
	        points_ = 8;
	        onChanged();
	        return this;
	      }

	     
	    }

	    static {
	      // The default instance holds 96 and 8 but has no presence bits, so its isInitialized
	      // returns false.
	      defaultInstance = new Grids(true);
	      defaultInstance.initFields();
	    }
	  }
	  /**
	   * Message descriptor used by reflection and by both getDescriptor methods; assigned in the
	   * static block below.
	   */
	  private static final Descriptors.Descriptor
	    descriptor;
	  private static
	    GeneratedMessage.FieldAccessorTable
	      fieldAccessorTable;

	  /**
	   * Returns the file descriptor that the assigner stored when the outer class was initialized.
	   */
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
	    // The callback receives the built file descriptor and stores it; returning null registers
	    // no extensions.
	    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
	      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	        public ExtensionRegistry
	            assignDescriptors(
	                Descriptors.FileDescriptor root) {
	          fileDescriptor = root;
	          return null;
	        }
	      };
	    // Builds the file descriptor and calls the assigner. This must finish before the following
	    // line, which reads fileDescriptor through getDescriptor.
	    Descriptors.FileDescriptor
	      .internalBuildGeneratedFileFrom(descriptorData,
	        new Descriptors.FileDescriptor[] {
	        }, assigner);
	  
	  descriptor =
	      getDescriptor().getMessageTypes().get(0);
	  // The names Space and Points are matched against the getSpace, hasSpace, setSpace style
	  // methods by reflection, in field-number order.
	  fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor,
	          new String[] { "Space", "Points"}); 
	} 

}
