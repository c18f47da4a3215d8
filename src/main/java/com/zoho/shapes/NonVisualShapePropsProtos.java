/*
 * Defines a protocol buffer message with three nested message fields, plus its read interface,
 * builder, parser and descriptor wiring. Field 1 is required and fields 2 and 3 are optional.
 * Bytes come in through the static parseFrom methods, which hand them to PARSER and so to the
 * stream-reading constructor; that constructor records which fields it saw as bits in bitField0_.
 * A Builder collects field values, either as plain messages or through nested builders it creates
 * lazily, and buildPartial copies those values and the presence bits into a new message that is
 * not changed afterwards. The outer class's static block builds the file descriptor and accessor
 * table that the getDescriptor and reflection methods of both the message and the Builder read.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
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
 * Holds the message type and the static descriptor state; the private constructor below means it
 * is never instantiated.
 */
public final class NonVisualShapePropsProtos {
  private NonVisualShapePropsProtos() {}
  /**
   * The body is empty, so calling this leaves the given registry unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read fields 1 to 3 from
   * either one without knowing which they hold.
   */
  public interface NonVisualShapePropsOrBuilder
      extends MessageOrBuilder {

    // required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    boolean hasNvDProps();
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps();
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder();

    // optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    boolean hasNvODProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps getNvODProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder getNvODPropsOrBuilder();

    // optional .com.zoho.shapes.NonVisualProps nvProps = 3;
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    boolean hasNvProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    NonVisualPropsProtos.NonVisualProps getNvProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder();
  }
  /**
   * <pre>
   ** Contains properties of non visual shape. *
   </pre>
   *
   * Protobuf type {@code com.zoho.shapes.NonVisualShapeProps}
   */
  public static final class NonVisualShapeProps extends
      GeneratedMessage implements NonVisualShapePropsOrBuilder  {
    // Use NonVisualShapeProps.newBuilder() to construct.
    private NonVisualShapeProps(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial: the unknown fields are taken from the builder here, and
      // buildPartial assigns the three field values and the presence bits right after this
      // constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block to create the default instance; initFields is run on it
     * afterwards, so its fields are default instances and no presence bit is set.
     */
    private NonVisualShapeProps(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity so that merging an
     * empty message returns at once.
     */
    private static final NonVisualShapeProps defaultInstance;
    public static NonVisualShapeProps getDefaultInstance() {
      return defaultInstance;
    }

    public NonVisualShapeProps getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every tag that the parsing constructor does not match to fields 1 to 3, so writeTo and
     * getSerializedSize carry those bytes through unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private NonVisualShapeProps(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields start as default instances so that a field absent from the input reads as an empty
      // message instead of null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at end of input. Otherwise the tag is (fieldNumber << 3) | wireType,
          // so a length-delimited field 1 gives (1 << 3) | 2 = 10, field 2 gives 18 and field 3
          // gives 26, which are the cases below.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unmatched tags are copied into unknownFields; a false result, which the library
              // returns for an end-group tag, ends this message's loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder subBuilder = null;
              // If field 1 already appeared earlier in the same input, the new occurrence is
              // merged into the earlier value instead of replacing it, so two partial copies on
              // the wire combine into one.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvDProps_.toBuilder();
              }
              nvDProps_ = input.readMessage(NonVisualDrawingPropsProtos.NonVisualDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvDProps_);
                nvDProps_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after a successful read, so hasNvDProps stays false
              // if readMessage throws.
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder subBuilder = null;
              // Same merge-on-repeat rule as field 1, using presence bit 0x2.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = nvODProps_.toBuilder();
              }
              nvODProps_ = input.readMessage(NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvODProps_);
                nvODProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              NonVisualPropsProtos.NonVisualProps.Builder subBuilder = null;
              // Same merge-on-repeat rule, using presence bit 0x4 for field 3.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = nvProps_.toBuilder();
              }
              nvProps_ = input.readMessage(NonVisualPropsProtos.NonVisualProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvProps_);
                nvProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can keep
        // whatever was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is turned into the protobuf exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even an unfinished message has a built, non-null
        // unknown field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Reads the static descriptor that the outer class's static block fills in.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NonVisualShapePropsProtos.internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The shared table is bound to this class and its Builder on first use; reflection-based get
      // and set calls go through it.
      return NonVisualShapePropsProtos.internal_static_com_zoho_shapes_NonVisualShapeProps_fieldAccessorTable
          .ensureFieldAccessorsInitialized(NonVisualShapeProps.class, NonVisualShapeProps.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below goes through this parser.
     * parsePartialFrom itself does not check field 1; the library's AbstractParser.parseFrom
     * variants check isInitialized afterwards and throw if it fails.
     */
    public static Parser<NonVisualShapeProps> PARSER =
        new AbstractParser<NonVisualShapeProps>() {
      public NonVisualShapeProps parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NonVisualShapeProps(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<NonVisualShapeProps> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 is field 1, 0x2 is field 2 and 0x4 is field 3. For example, a value of 5
     * means fields 1 and 3 were set and field 2 was not.
     */
    private int bitField0_;
    // required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;
    public static final int NVDPROPS_FIELD_NUMBER = 1;
    private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_;
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    public boolean hasNvDProps() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
      // Returns the default instance rather than null when field 1 is absent, so use hasNvDProps
      // to tell an unset field from an empty one.
      return nvDProps_;
    }
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
      return nvDProps_;
    }

    // optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;
    public static final int NVODPROPS_FIELD_NUMBER = 2;
    private NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps nvODProps_;
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    public boolean hasNvODProps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    public NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps getNvODProps() {
      // Like field 1, this returns the default instance when unset; hasNvODProps is the only
      // presence signal.
      return nvODProps_;
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
     */
    public NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
      return nvODProps_;
    }

    // optional .com.zoho.shapes.NonVisualProps nvProps = 3;
    public static final int NVPROPS_FIELD_NUMBER = 3;
    private NonVisualPropsProtos.NonVisualProps nvProps_;
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    public boolean hasNvProps() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    public NonVisualPropsProtos.NonVisualProps getNvProps() {
      // Returns the default instance when field 3 is unset; check hasNvProps first.
      return nvProps_;
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
      return nvProps_;
    }

    /**
     * Called by the parsing constructor and by the default-instance setup so that the three fields
     * are never null in a message.
     */
    private void initFields() {
      nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      nvODProps_ = NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.getDefaultInstance();
      nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
    }
    /**
     * Cache of the isInitialized result: -1 means not yet computed, 0 means false and 1 means
     * true. Caching is valid because a built message's fields do not change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Field 1 must be present and itself initialized; fields 2 and 3 are checked only when
      // present, so an absent optional field never fails the check.
      if (!hasNvDProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNvDProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasNvODProps()) {
        if (!getNvODProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasNvProps()) {
        if (!getNvProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computing the size first caches it, along with the sizes of the nested messages, so the
      // writeMessage calls below can reuse them for their length prefixes.
      getSerializedSize();
      // Only fields whose presence bit is set are written, in ascending field-number order, and
      // the preserved unknown fields come last.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nvDProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, nvODProps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, nvProps_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet; once computed it is reused because the message
     * does not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length varint and the nested body. For a 3-byte
      // nested body in field 1 that is 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, nvDProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, nvODProps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, nvProps_);
      }
      // Unknown fields are included in the total so the size matches what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization of this message uses whatever replacement object the superclass
      // provides.
      return super.writeReplace();
    }

    /**
     * These overloads differ only in input source and registry, and all of them delegate to
     * PARSER. They throw InvalidProtocolBufferException when field 1 is missing or the bytes are
     * malformed.
     */
    public static NonVisualShapeProps parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualShapeProps parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualShapeProps parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualShapeProps parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualShapeProps parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualShapeProps parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited forms first read a varint length and then parse exactly that many bytes, so
     * several messages can be read one after another from a single stream.
     */
    public static NonVisualShapeProps parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NonVisualShapeProps parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NonVisualShapeProps parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualShapeProps parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * toBuilder and newBuilder(prototype) start from an empty builder and merge the given message
     * in, so only fields present in it become set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(NonVisualShapeProps prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is a field of another message's builder; the parent passed in is told
     * of changes made through this builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     ** Contains properties of non visual shape. *
     </pre>
     *
     * Protobuf type {@code com.zoho.shapes.NonVisualShapeProps}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements NonVisualShapePropsOrBuilder {
      /**
       * Builder storage: each field is held either as a plain message (nvDProps_ and so on) or,
       * once a nested builder is requested, inside a SingleFieldBuilder with the plain field set
       * to null. Every accessor checks which of the two holds the value.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return NonVisualShapePropsProtos.internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return NonVisualShapePropsProtos.internal_static_com_zoho_shapes_NonVisualShapeProps_fieldAccessorTable
            .ensureFieldAccessorsInitialized(NonVisualShapeProps.class, NonVisualShapeProps.Builder.class);
      }

      // Construct using com.zoho.shapes.NonVisualShapePropsProtos.NonVisualShapeProps.newBuilder()
      private Builder() {
        // When the library-wide alwaysUseFieldBuilders flag is on, all three nested field builders
        // are created at once instead of on first request.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        // The parent receives change notifications when this builder is edited.
        super(parent);
        maybeForceBuilderInitialization();
      }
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
       * Each field goes back to its default and loses its presence bit. In nested-builder mode the
       * nested builder is cleared rather than dropped, so a handle the caller got earlier from a
       * getXBuilder method stays attached.
       */
      public Builder clear() {
        super.clear();
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
        } else {
          nvDPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.getDefaultInstance();
        } else {
          nvODPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (nvPropsBuilder_ == null) {
          nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
        } else {
          nvPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      public Builder clone() {
        // The copy is made through buildPartial and a merge, so it shares no nested builders with
        // this one and can be edited on its own.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return NonVisualShapePropsProtos.internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor;
      }

      public NonVisualShapeProps getDefaultInstanceForType() {
        return NonVisualShapeProps.getDefaultInstance();
      }

      /**
       * Throws an UninitializedMessageException when field 1 is missing or any present nested
       * message is uninitialized; use buildPartial to skip that check.
       */
      public NonVisualShapeProps build() {
        NonVisualShapeProps result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits are copied one at a time, while field values are copied whether or not their
       * bit is set, so an unset field carries the default instance into the message.
       */
      public NonVisualShapeProps buildPartial() {
        NonVisualShapeProps result = new NonVisualShapeProps(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (nvDPropsBuilder_ == null) {
          result.nvDProps_ = nvDProps_;
        } else {
          // In nested-builder mode the current contents are built into a message now; later edits
          // to the nested builder do not reach this result.
          result.nvDProps_ = nvDPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (nvODPropsBuilder_ == null) {
          result.nvODProps_ = nvODProps_;
        } else {
          result.nvODProps_ = nvODPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (nvPropsBuilder_ == null) {
          result.nvProps_ = nvProps_;
        } else {
          result.nvProps_ = nvPropsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Lets the base builder reset its change tracking after a message has been produced.
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // A message of the same type takes the typed merge below; any other message goes through
        // the superclass's descriptor-based merge.
        if (other instanceof NonVisualShapeProps) {
          return mergeFrom((NonVisualShapeProps)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NonVisualShapeProps other) {
        // Merging the shared empty instance changes nothing, so the method returns at once.
        if (other == NonVisualShapeProps.getDefaultInstance()) return this;
        // Only fields present in other are merged. A present nested field is combined with the
        // existing value by mergeNvDProps and the like, not simply overwritten.
        if (other.hasNvDProps()) {
          mergeNvDProps(other.getNvDProps());
        }
        if (other.hasNvODProps()) {
          mergeNvODProps(other.getNvODProps());
        }
        if (other.hasNvProps()) {
          mergeNvProps(other.getNvProps());
        }
        // The other message's unknown fields are added to this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as the message's isInitialized, but computed every time with no cache, because
       * the builder can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasNvDProps()) {
          
          return false;
        }
        if (!getNvDProps().isInitialized()) {
          
          return false;
        }
        if (hasNvODProps()) {
          if (!getNvODProps().isInitialized()) {
            
            return false;
          }
        }
        if (hasNvProps()) {
          if (!getNvProps().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NonVisualShapeProps parsedMessage = null;
        try {
          // parsePartialFrom does not check field 1, so the builder can hold incomplete data until
          // build is called.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the partly read message is taken from the exception so the finally
          // block can merge it before the error is rethrown.
          parsedMessage = (NonVisualShapeProps) e.getUnfinishedMessage();
          throw e;
        } finally {
          // Merging in finally means fields read before a malformed byte stay in this builder even
          // though the call throws.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message: 0x1, 0x2 and 0x4 for fields 1, 2 and 3.
       */
      private int bitField0_;

      // required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;
      private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      /**
       * Null until getNvDPropsFieldBuilder creates it; from then on it holds the value for field 1
       * and nvDProps_ stays null.
       */
      private SingleFieldBuilder<
          NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder_;
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public boolean hasNvDProps() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
        // Reads from whichever of the two holders is active, so the result is the same before and
        // after the switch to nested-builder mode.
        if (nvDPropsBuilder_ == null) {
          return nvDProps_;
        } else {
          return nvDPropsBuilder_.getMessage();
        }
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        // Null is rejected here when no nested builder exists; in either mode the presence bit is
        // then set.
        if (nvDPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvDProps_ = value;
          // Tells the parent builder, if there is one, that this builder has changed.
          onChanged();
        } else {
          nvDPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public Builder setNvDProps(
          NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder builderForValue) {
        if (nvDPropsBuilder_ == null) {
          // builderForValue is built with its own build method, so its initialization check
          // applies, and only a snapshot is stored: later edits to builderForValue do not reach
          // this builder.
          nvDProps_ = builderForValue.build();
          onChanged();
        } else {
          nvDPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public Builder mergeNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
        if (nvDPropsBuilder_ == null) {
          // The combine only happens when field 1 is already set to something other than the
          // shared empty instance. Otherwise value is stored as it is; for example, merging V into
          // an unset field leaves the field equal to V with bit 0x1 set.
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              nvDProps_ != NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance()) {
            nvDProps_ =
              NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder(nvDProps_).mergeFrom(value).buildPartial();
          } else {
            nvDProps_ = value;
          }
          onChanged();
        } else {
          nvDPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public Builder clearNvDProps() {
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvDPropsBuilder_.clear();
        }
        // Clearing drops the presence bit, so hasNvDProps becomes false and build fails until
        // field 1 is set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder getNvDPropsBuilder() {
        // Marks field 1 present even if the caller edits nothing, so a later build holds an empty
        // field 1; the builder also switches to nested-builder mode for good.
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvDPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
        // Returns a read-only view from whichever holder is active, without creating a nested
        // builder.
        if (nvDPropsBuilder_ != null) {
          return nvDPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvDProps_;
        }
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      private SingleFieldBuilder<
          NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> 
          getNvDPropsFieldBuilder() {
        if (nvDPropsBuilder_ == null) {
          // The nested builder starts from the current value and this builder as its parent;
          // isClean tells it whether change notifications are pending.
          nvDPropsBuilder_ = new SingleFieldBuilder<
              NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder>(
                  getNvDProps(),
                  getParentForChildren(),
                  isClean());
          // Nulled so the nested builder is the only holder of field 1 from now on.
          nvDProps_ = null;
        }
        return nvDPropsBuilder_;
      }

      // optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;
      private NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps nvODProps_ = NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder> nvODPropsBuilder_;
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public boolean hasNvODProps() {
        // Bit 0x2 is set by every set, merge and getNvODPropsBuilder call below and is cleared
        // only by clear and clearNvODProps.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps getNvODProps() {
        if (nvODPropsBuilder_ == null) {
          return nvODProps_;
        } else {
          return nvODPropsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public Builder setNvODProps(NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps value) {
        if (nvODPropsBuilder_ == null) {
          // Null is refused here in plain mode; the presence bit for field 2 is then set in either
          // mode.
          if (value == null) {
            throw new NullPointerException();
          }
          nvODProps_ = value;
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public Builder setNvODProps(
          NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder builderForValue) {
        if (nvODPropsBuilder_ == null) {
          // Stores a built snapshot of builderForValue; its later edits are not seen.
          nvODProps_ = builderForValue.build();
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public Builder mergeNvODProps(NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps value) {
        if (nvODPropsBuilder_ == null) {
          // Combines with the existing value only when field 2 is set and not the shared empty
          // instance; otherwise value replaces the stored default.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              nvODProps_ != NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.getDefaultInstance()) {
            nvODProps_ =
              NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.newBuilder(nvODProps_).mergeFrom(value).buildPartial();
          } else {
            nvODProps_ = value;
          }
          onChanged();
        } else {
          nvODPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public Builder clearNvODProps() {
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvODPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder getNvODPropsBuilder() {
        // Requesting the nested builder marks field 2 present, so an optional field left unedited
        // still gets written as an empty message.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNvODPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      public NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder getNvODPropsOrBuilder() {
        // Read-only access that does not force nested-builder mode.
        if (nvODPropsBuilder_ != null) {
          return nvODPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvODProps_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualShapeDrawingProps nvODProps = 2;</code>
       */
      private SingleFieldBuilder<
          NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder> 
          getNvODPropsFieldBuilder() {
        if (nvODPropsBuilder_ == null) {
          // Seeds the nested builder with the current field 2 value, then nulls the plain field so
          // only one holder remains.
          nvODPropsBuilder_ = new SingleFieldBuilder<
              NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingProps.Builder, NonVisualShapeDrawingPropsProtos.NonVisualShapeDrawingPropsOrBuilder>(
                  getNvODProps(),
                  getParentForChildren(),
                  isClean());
          nvODProps_ = null;
        }
        return nvODPropsBuilder_;
      }

      // optional .com.zoho.shapes.NonVisualProps nvProps = 3;
      private NonVisualPropsProtos.NonVisualProps nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder_;
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public boolean hasNvProps() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public NonVisualPropsProtos.NonVisualProps getNvProps() {
        // As with the other fields, the active holder decides where the value comes from.
        if (nvPropsBuilder_ == null) {
          return nvProps_;
        } else {
          return nvPropsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public Builder setNvProps(NonVisualPropsProtos.NonVisualProps value) {
        if (nvPropsBuilder_ == null) {
          // Null is refused in plain mode; bit 0x4 is set after either branch.
          if (value == null) {
            throw new NullPointerException();
          }
          nvProps_ = value;
          onChanged();
        } else {
          nvPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public Builder setNvProps(
          NonVisualPropsProtos.NonVisualProps.Builder builderForValue) {
        if (nvPropsBuilder_ == null) {
          // A built snapshot is stored, so changes made later to builderForValue are not reflected
          // here.
          nvProps_ = builderForValue.build();
          onChanged();
        } else {
          nvPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public Builder mergeNvProps(NonVisualPropsProtos.NonVisualProps value) {
        if (nvPropsBuilder_ == null) {
          // Combines only with a real, set value for field 3; an unset field or the shared empty
          // instance is replaced by value.
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              nvProps_ != NonVisualPropsProtos.NonVisualProps.getDefaultInstance()) {
            nvProps_ =
              NonVisualPropsProtos.NonVisualProps.newBuilder(nvProps_).mergeFrom(value).buildPartial();
          } else {
            nvProps_ = value;
          }
          onChanged();
        } else {
          nvPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public Builder clearNvProps() {
        if (nvPropsBuilder_ == null) {
          nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
          onChanged();
        } else {
          nvPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public NonVisualPropsProtos.NonVisualProps.Builder getNvPropsBuilder() {
        // Marks field 3 present and switches it to nested-builder mode, even if nothing is edited
        // afterwards.
        bitField0_ |= 0x00000004;
        onChanged();
        return getNvPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
        // Gives read access without creating the nested builder.
        if (nvPropsBuilder_ != null) {
          return nvPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvProps_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      private SingleFieldBuilder<
          NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> 
          getNvPropsFieldBuilder() {
        if (nvPropsBuilder_ == null) {
          // Created from the current field 3 value and tied to this builder as parent; nvProps_ is
          // nulled right after.
          nvPropsBuilder_ = new SingleFieldBuilder<
              NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder>(
                  getNvProps(),
                  getParentForChildren(),
                  isClean());
          nvProps_ = null;
        }
        return nvPropsBuilder_;
      }
    }

    static {
      // The default instance is made with the no-init constructor and then filled with default
      // field values; bitField0_ stays 0, so every has method returns false on it.
      defaultInstance = new NonVisualShapeProps(true);
      defaultInstance.initFields();
    }
  }
  /**
   * These two statics are assigned by the static block below and read by the message and Builder
   * descriptor methods.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_NonVisualShapeProps_fieldAccessorTable;
  /**
   * Returns the file-level descriptor stored by the assigner callback during static setup.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // The embedded descriptor strings are passed to the library together with the descriptors of
    // the three dependencies.
    String[] descriptorData = {
      ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        // Called back by the library once the FileDescriptor is built; it stores the descriptor,
        // and returning null means no extensions are registered.
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Calling the dependencies' getDescriptor methods here makes their classes initialize first,
    // so their message types are available while this file's descriptor is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
      descriptorData, new Descriptors.FileDescriptor[] {
        NonVisualShapeDrawingPropsProtos.getDescriptor(),
        NonVisualDrawingPropsProtos.getDescriptor(),
        NonVisualPropsProtos.getDescriptor(),
      }, assigner);
    // This file declares one message type, taken at index 0 as this message's descriptor.
    internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table pairs the message descriptor with one name per field, in field order;
    // reflection uses these names to find the matching accessor methods.
    internal_static_com_zoho_shapes_NonVisualShapeProps_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_NonVisualShapeProps_descriptor,
        new String[] { "NvDProps", "", "NvProps", });
    // Touching each dependency's descriptor again keeps those classes initialized along with this
    // one.
    NonVisualShapeDrawingPropsProtos.getDescriptor();
    NonVisualDrawingPropsProtos.getDescriptor();
    NonVisualPropsProtos.getDescriptor();
  }
}
