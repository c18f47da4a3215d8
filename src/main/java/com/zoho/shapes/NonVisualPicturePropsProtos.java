/*
 * Defines one protobuf message made of three nested message fields, nvDProps, nvODProps and
 * nvProps, together with its file descriptor and a mutable builder. The first static block builds
 * the file descriptor from three dependency descriptors. The second block then reads the message
 * descriptor and accessor table from it, so the two blocks must run in that order. Incoming bytes
 * go through PARSER into a constructor that reads tag by tag, and outgoing bytes go through
 * getSerializedSize and writeTo; both sides rely on a bit mask that records which fields are
 * present. The builder keeps the same mask and holds each field either as a plain message or
 * inside a lazily created SingleFieldBuilder, and buildPartial turns both forms into an immutable
 * message. nvDProps must be present and initialized, otherwise isInitialized is false and build
 * throws.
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
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Holder with a private constructor; everything useful here is a static member or a nested type.
 */
public final class NonVisualPicturePropsProtos {
  /**
   * Assigned only inside the assigner callback of the first static block; getDescriptor returns
   * null if read before that block finishes.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor of the only message type, taken as index 0 of the file's message types; the message
   * and its builder both return it from their descriptor getters.
   */
  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor;
  /**
   * Reflection table that maps each field of the message descriptor to accessor methods, binding
   * them to concrete classes only on the first call to ensureFieldAccessorsInitialized.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualPictureProps_fieldAccessorTable;

  static {
    // Serialized descriptor data handed unchanged to internalBuildGeneratedFileFrom below.
    String[] descriptorData = {""};
    // Receives the built file descriptor and publishes it to the static field; returning null
    // tells the library no extension registry is needed for further setup.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
        NonVisualPicturePropsProtos.descriptor = root;
        return null;
      }
    };
    // The three dependency descriptors let the nested field types be resolved across files;
    // calling their getDescriptor methods also forces those classes to finish their own static
    // setup first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{NonVisualPictureDrawingPropsProtos.getDescriptor(), NonVisualDrawingPropsProtos.getDescriptor(), NonVisualPropsProtos.getDescriptor()}, assigner);
  }

  static {
    // Depends on the first static block having set descriptor; moving this block above it would
    // read a null descriptor and fail class initialization.
    internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The names are matched to the descriptor's fields by position, so this order must stay field
    // 1, field 2, field 3 or reflective get and set calls would hit the wrong field.
    internal_static_com_zoho_shapes_NonVisualPictureProps_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor, new String[]{"NvDProps", "NvODProps", "NvProps"});
    // Touching the dependency descriptors again makes sure their classes are initialized before
    // any instance of this message is used.
    NonVisualPictureDrawingPropsProtos.getDescriptor();
    NonVisualDrawingPropsProtos.getDescriptor();
    NonVisualPropsProtos.getDescriptor();
  }

  private NonVisualPicturePropsProtos() {
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The message declares no extensions, so there is nothing to register and the registry is left
   * untouched.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
  }

  /**
   * Read API shared by the immutable message and its Builder, so code can inspect either one
   * without building first; besides the field accessors it redeclares the reflective
   * MessageOrBuilder methods.
   */
  public interface NonVisualPicturePropsOrBuilder extends MessageOrBuilder {
    List<String> findInitializationErrors();

    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();

    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor fieldDescriptor);

    String getInitializationErrorString();

    /**
     * Returns the nested default instance when the field is absent, so hasNvDProps is the only way
     * to tell absent from set-to-default.
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps();

    /**
     * On a builder this can be the live nested builder rather than a built message, so its
     * contents may change while it is held.
     */
    NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder();

    NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps getNvODProps();

    NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder getNvODPropsOrBuilder();

    NonVisualPropsProtos.NonVisualProps getNvProps();

    NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneofDescriptor);

    Object getRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int i);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor fieldDescriptor);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor fieldDescriptor);

    /**
     * True after any set, merge or parse of nvDProps, even when the stored value equals the
     * default instance.
     */
    boolean hasNvDProps();

    boolean hasNvODProps();

    boolean hasNvProps();

    boolean hasOneof(Descriptors.OneofDescriptor oneofDescriptor);

    @Override
    boolean isInitialized();
  }

  /**
   * Immutable message whose fields are fixed once construction or buildPartial has finished, which
   * is what lets it cache its size and initialization result.
   */
  public static final class NonVisualPictureProps extends GeneratedMessage implements NonVisualPicturePropsOrBuilder {
    /**
     * Field numbers written into each tag as number << 3 | 2, since all three fields are
     * length-delimited; that gives the tags 10, 18 and 26 checked by the parser.
     */
    public static final int NVDPROPS_FIELD_NUMBER = 1;
    public static final int NVODPROPS_FIELD_NUMBER = 2;
    public static final int NVPROPS_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0;
    /**
     * Every parseFrom and parseDelimitedFrom overload goes through this parser; parsePartialFrom
     * itself skips the required-field check, which AbstractParser's non-partial methods apply
     * afterwards and throw on.
     */
    public static Parser<NonVisualPictureProps> PARSER = new AbstractParser<NonVisualPictureProps>() {
      @Override
      public NonVisualPictureProps parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new NonVisualPictureProps(input, extensionRegistry);
      }
    };
    /**
     * Shared empty instance with no presence bits set; Builder.mergeFrom compares against it by
     * identity to skip useless merges.
     */
    private static final NonVisualPictureProps defaultInstance;
    /**
     * Presence mask: bit 1 is nvDProps, bit 2 is nvODProps and bit 4 is nvProps;
     * getSerializedSize, writeTo and the has methods all read it.
     */
    private int bitField0_;
    /**
     * Cached isInitialized result: -1 means not computed yet, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized;
    /**
     * Cached encoded size, -1 until getSerializedSize first runs; it never needs resetting because
     * the message is not changed after it is handed out.
     */
    private int memoizedSerializedSize;
    private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_;
    private NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps nvODProps_;
    private NonVisualPropsProtos.NonVisualProps nvProps_;
    /**
     * Holds tags this message does not recognize, so they are counted by getSerializedSize and
     * written back by writeTo rather than lost.
     */
    private final UnknownFieldSet unknownFields;

    static {
      // Created through the constructor that reads no input and no builder; initFields then gives
      // the three fields their nested default instances, while bitField0_ stays 0 so every has
      // method returns false.
      NonVisualPictureProps nonVisualPictureProps = new NonVisualPictureProps(true);
      defaultInstance = nonVisualPictureProps;
      nonVisualPictureProps.initFields();
    }

    /**
     * Used only by Builder.buildPartial, which fills in the three fields and the presence mask
     * right after this returns.
     */
    private NonVisualPictureProps(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Reads tags in a loop until tag 0, which marks end of input, or until parseUnknownField
     * returns false. Tags 10, 18 and 26 fill the three fields, and any other tag is kept in
     * unknownFieldsBuilder.
     */
    private NonVisualPictureProps(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      // Starting from default instances means any field missing from the input reads as its
      // default rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
      boolean done = false;
      while (!done) {
        try {
          try {
            int tag = input.readTag();
            if (tag != 0) {
              // Tag 10 decodes as field 10 >> 3 = 1 with wire type 10 & 7 = 2, so it selects
              // nvDProps.
              if (tag == 10) {
                NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder subBuilder = null;
                // A repeated occurrence of field 1 is merged into the value read earlier instead
                // of replacing it; for example, two nvDProps records in one stream leave a single
                // combined value with bit 1 set.
                if ((this.bitField0_ & 1) == 1) {
                  subBuilder = this.nvDProps_.toBuilder();
                }
                NonVisualDrawingPropsProtos.NonVisualDrawingProps nonVisualDrawingProps = input.readMessage(NonVisualDrawingPropsProtos.NonVisualDrawingProps.PARSER, extensionRegistry);
                this.nvDProps_ = nonVisualDrawingProps;
                if (subBuilder != null) {
                  subBuilder.mergeFrom(nonVisualDrawingProps);
                  this.nvDProps_ = subBuilder.buildPartial();
                }
                this.bitField0_ |= 1;
              } else if (tag != 18) {
                if (tag != 26) {
                  // A false return, which parseUnknownField gives for an end-group tag, ends this
                  // message's loop.
                  if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                    done = true;
                  }
                } else {
                  NonVisualPropsProtos.NonVisualProps.Builder subBuilder3 = null;
                  // Same merge-on-repeat handling as field 1, tracked by bit 4 for nvProps.
                  if ((this.bitField0_ & 4) == 4) {
                    subBuilder3 = this.nvProps_.toBuilder();
                  }
                  NonVisualPropsProtos.NonVisualProps nonVisualProps = input.readMessage(NonVisualPropsProtos.NonVisualProps.PARSER, extensionRegistry);
                  this.nvProps_ = nonVisualProps;
                  if (subBuilder3 != null) {
                    subBuilder3.mergeFrom(nonVisualProps);
                    this.nvProps_ = subBuilder3.buildPartial();
                  }
                  this.bitField0_ |= 4;
                }
              } else {
                NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder subBuilder2 = null;
                // Same merge-on-repeat handling, tracked by bit 2 for nvODProps.
                if ((this.bitField0_ & 2) == 2) {
                  subBuilder2 = this.nvODProps_.toBuilder();
                }
                NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps nonVisualPictureDrawingProps = input.readMessage(NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.PARSER, extensionRegistry);
                this.nvODProps_ = nonVisualPictureDrawingProps;
                if (subBuilder2 != null) {
                  subBuilder2.mergeFrom(nonVisualPictureDrawingProps);
                  this.nvODProps_ = subBuilder2.buildPartial();
                }
                this.bitField0_ |= 2;
              }
            } else {
              done = true;
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaching this partly filled message lets Builder.mergeFrom recover the fields read
            // before the error.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e2) {
            // Other I/O errors are rewrapped so parse callers only deal with
            // InvalidProtocolBufferException, still carrying the partial message.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
          }
        } catch (Throwable th) {
          // Unknown fields are sealed even on failure so the partial message attached to the
          // exception is usable.
          this.unknownFields = unknownFieldsBuilder.build();
          makeExtensionsImmutable();
          throw th;
        }
      }
      // Normal end of input: the collected unknown fields become the message's immutable set.
      this.unknownFields = unknownFieldsBuilder.build();
      makeExtensionsImmutable();
    }

    /**
     * Leaves the three nested fields null and uses the empty unknown-field set; the static block
     * calls initFields right after to fill the fields in.
     */
    private NonVisualPictureProps(boolean noInit) {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static NonVisualPictureProps getDefaultInstance() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return NonVisualPicturePropsProtos.internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor;
    }

    /**
     * Sets only the field values and never bitField0_, so it cannot make a field look present.
     */
    private void initFields() {
      this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      this.nvODProps_ = NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance();
      this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
    }

    public static Builder newBuilder() {
      return Builder.create();
    }

    /**
     * Only fields present in prototype are copied, because the builder's mergeFrom skips absent
     * ones.
     */
    public static Builder newBuilder(NonVisualPictureProps prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static NonVisualPictureProps parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static NonVisualPictureProps parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry; all of
     * them fail if nvDProps is missing or uninitialized.
     */
    public static NonVisualPictureProps parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NonVisualPictureProps parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static NonVisualPictureProps parseFrom(CodedInputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NonVisualPictureProps parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NonVisualPictureProps parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static NonVisualPictureProps parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static NonVisualPictureProps parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static NonVisualPictureProps parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    @Override
    public NonVisualPictureProps getDefaultInstanceForType() {
      return defaultInstance;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
      // Holds either the parsed or built value, or the default instance from initFields when the
      // field was absent.
      return this.nvDProps_;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
      return this.nvDProps_;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps getNvODProps() {
      return this.nvODProps_;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder getNvODPropsOrBuilder() {
      return this.nvODProps_;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualPropsProtos.NonVisualProps getNvProps() {
      return this.nvProps_;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
      return this.nvProps_;
    }

    @Override
    public Parser<NonVisualPictureProps> getParserForType() {
      return PARSER;
    }

    @Override
    public int getSerializedSize() {
      // Any value other than -1 was computed earlier and is returned unchanged.
      int size = this.memoizedSerializedSize;
      if (size != -1) {
        return size;
      }
      int size2 = 0;
      // Only present fields are counted, and computeMessageSize adds tag, length prefix and body;
      // for example, with only nvDProps set and a 5-byte body, the total is 1 + 1 + 5 = 7 bytes
      // plus the unknown fields.
      if ((this.bitField0_ & 1) == 1) {
        size2 = 0 + CodedOutputStream.computeMessageSize(1, this.nvDProps_);
      }
      if ((this.bitField0_ & 2) == 2) {
        size2 += CodedOutputStream.computeMessageSize(2, this.nvODProps_);
      }
      if ((this.bitField0_ & 4) == 4) {
        size2 += CodedOutputStream.computeMessageSize(3, this.nvProps_);
      }
      // Unknown fields are counted too, since writeTo emits them after the known ones.
      int size3 = size2 + getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size3;
      return size3;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public boolean hasNvDProps() {
      return (this.bitField0_ & 1) == 1;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public boolean hasNvODProps() {
      return (this.bitField0_ & 2) == 2;
    }

    @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
    public boolean hasNvProps() {
      return (this.bitField0_ & 4) == 4;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Accessors are bound to the message and builder classes on first reflective use, not at
      // class load.
      return NonVisualPicturePropsProtos.internal_static_com_zoho_shapes_NonVisualPictureProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualPictureProps.class, Builder.class);
    }

    @Override
    public final boolean isInitialized() {
      // Returns the cached answer when one exists; otherwise the checks below run once and store 0
      // or 1.
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }
      // nvDProps is required: if it is absent, or present but not initialized, the result is
      // false. nvODProps and nvProps are checked only when they are present.
      if (!hasNvDProps()) {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      } else if (!getNvDProps().isInitialized()) {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      } else if (hasNvODProps() && !getNvODProps().isInitialized()) {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      } else if (!hasNvProps() || getNvProps().isInitialized()) {
        this.memoizedIsInitialized = (byte) 1;
        return true;
      } else {
        this.memoizedIsInitialized = (byte) 0;
        return false;
      }
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    @Override
    public Builder toBuilder() {
      // Returns a builder seeded with this message's present fields, which can then be edited and
      // built into a new message.
      return newBuilder(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      // A builder created with a parent reports its edits upward through onChanged, for use as a
      // nested builder.
      return new Builder(parent);
    }

    @Override
    protected Object writeReplace() throws ObjectStreamException {
      // Java serialization is handled by GeneratedMessage's replacement object rather than by this
      // class's fields.
      return super.writeReplace();
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computing the size first fills the size caches of this message and of its nested messages,
      // so the length prefixes written below use those cached values.
      getSerializedSize();
      // Fields are written in field-number order, followed by unknown fields, matching exactly
      // what getSerializedSize counted.
      if ((this.bitField0_ & 1) == 1) {
        output.writeMessage(1, this.nvDProps_);
      }
      if ((this.bitField0_ & 2) == 2) {
        output.writeMessage(2, this.nvODProps_);
      }
      if ((this.bitField0_ & 4) == 4) {
        output.writeMessage(3, this.nvProps_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Mutable counterpart of the message with its own presence mask that uses the same bit values.
     * Each nested field is stored either in its plain field or, once a nested builder has been
     * requested, inside its SingleFieldBuilder with the plain field set to null; every accessor
     * checks the builder first.
     */
    public static final class Builder extends GeneratedMessage.Builder implements NonVisualPicturePropsOrBuilder {
        private int bitField0_;
        /**
         * Null until getNvDPropsFieldBuilder runs; once created it owns the nvDProps value for the
         * rest of this builder's life.
         */
        private SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder_;
        /**
         * Plain storage for nvDProps, used only while nvDPropsBuilder_ is null.
         */
        private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
        /**
         * Field builder for nvODProps, created lazily and owning the value from then on.
         */
        private SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder_;
        private NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps nvODProps_ = NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance();
        /**
         * Field builder for nvProps, created lazily and owning the value from then on.
         */
        private SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder_;
        private NonVisualPropsProtos.NonVisualProps nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();

        private static Builder create() {
            return new Builder();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return NonVisualPicturePropsProtos.internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor;
        }

        private Builder() {
            // May create all field builders at once; see maybeForceBuilderInitialization.
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessage.BuilderParent parent) {
            // Builder nested under a parent builder, which will be told about changes made here.
            super(parent);
            maybeForceBuilderInitialization();
        }

        /**
         * When the library flag alwaysUseFieldBuilders is set, all three SingleFieldBuilders are
         * created up front instead of on first request.
         */
        private void maybeForceBuilderInitialization() {
            if (NonVisualPictureProps.alwaysUseFieldBuilders) {
                getNvDPropsFieldBuilder();
                getNvODPropsFieldBuilder();
                getNvPropsFieldBuilder();
            }
        }

        @Override
        public Builder clear() {
            // Resets each field to its default instance, or clears its field builder, and clears
            // its bit; -2, -3 and -5 are masks with only bit 1, bit 2 or bit 4 cleared.
            super.clear();
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder == null) {
                this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
            } else {
                nvDPropsBuilder.clear();
            }
            this.bitField0_ &= -2;
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder == null) {
                this.nvODProps_ = NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance();
            } else {
                nvODPropsBuilder.clear();
            }
            this.bitField0_ &= -3;
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder == null) {
                this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
            } else {
                nvPropsBuilder.clear();
            }
            this.bitField0_ &= -5;
            return this;
        }

        @Override
        public Builder clone() {
            // Copies through a partial build, so the clone starts with its own plain fields and
            // shares no field builder with this one.
            return create().mergeFrom(buildPartial());
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return NonVisualPicturePropsProtos.internal_static_com_zoho_shapes_NonVisualPictureProps_descriptor;
        }

        @Override
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return NonVisualPicturePropsProtos.internal_static_com_zoho_shapes_NonVisualPictureProps_fieldAccessorTable.ensureFieldAccessorsInitialized(NonVisualPictureProps.class, Builder.class);
        }

        @Override
        public NonVisualPictureProps getDefaultInstanceForType() {
            return NonVisualPictureProps.getDefaultInstance();
        }

        @Override
        public NonVisualPictureProps build() {
            // Throws when the result fails isInitialized, for example when nvDProps was never set.
            NonVisualPictureProps result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }

        @Override
        public NonVisualPictureProps buildPartial() {
            // Copies only the presence bits that are set, but always assigns all three fields, so
            // an absent field still carries its default instance.
            NonVisualPictureProps result = new NonVisualPictureProps(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
                to_bitField0_ = 0 | 1;
            }
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            // With a field builder active, its build() supplies the value; otherwise the plain
            // field is used.
            result.nvDProps_ = nvDPropsBuilder == null ? this.nvDProps_ : nvDPropsBuilder.build();
            if ((from_bitField0_ & 2) == 2) {
                to_bitField0_ |= 2;
            }
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            result.nvODProps_ = nvODPropsBuilder == null ? this.nvODProps_ : nvODPropsBuilder.build();
            if ((from_bitField0_ & 4) == 4) {
                to_bitField0_ |= 4;
            }
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            result.nvProps_ = nvPropsBuilder == null ? this.nvProps_ : nvPropsBuilder.build();
            result.bitField0_ = to_bitField0_;
            // Tells the base builder that a message has been produced from its current state.
            onBuilt();
            return result;
        }

        @Override
        public Builder mergeFrom(Message other) {
            // Same-type messages use the typed merge below; other messages fall back to the base
            // class's descriptor-driven merge.
            if (other instanceof NonVisualPictureProps) {
                return mergeFrom((NonVisualPictureProps) other);
            }
            super.mergeFrom(other);
            return this;
        }

        public Builder mergeFrom(NonVisualPictureProps other) {
            // Identity check: merging the shared empty instance changes nothing, so it returns at
            // once.
            if (other == NonVisualPictureProps.getDefaultInstance()) {
                return this;
            }
            // Only present fields are merged; fields absent in other leave this builder's values
            // and bits unchanged.
            if (other.hasNvDProps()) {
                mergeNvDProps(other.getNvDProps());
            }
            if (other.hasNvODProps()) {
                mergeNvODProps(other.getNvODProps());
            }
            if (other.hasNvProps()) {
                mergeNvProps(other.getNvProps());
            }
            // Unknown fields from other are added to this builder's own unknown fields.
            mergeUnknownFields(other.getUnknownFields());
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // Repeats the message's rules without caching, because a builder's fields can still
            // change between calls.
            if (!hasNvDProps()) {
                return false;
            }
            if (!getNvDProps().isInitialized()) {
                return false;
            }
            if (hasNvODProps() && !getNvODProps().isInitialized()) {
                return false;
            }
            if (!hasNvProps() || getNvProps().isInitialized()) {
                return true;
            }
            return false;
        }

        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            // Parses into a temporary message and then merges it into this builder. On failure,
            // the partial message carried by the exception is merged before the exception is
            // rethrown, so the builder keeps every field read up to the error.
            NonVisualPictureProps parsedMessage = null;
            NonVisualPictureProps parsedMessage2;
            try {
                try {
                    parsedMessage2 = NonVisualPictureProps.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (NonVisualPictureProps) e.getUnfinishedMessage();
                    throw e;
                }
            } catch (Throwable th) {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
                throw th;
            }
            // Merging the parsed message keeps fields already set here, following the same merge
            // rules as mergeFrom.
            if (parsedMessage2 != null) {
                mergeFrom(parsedMessage2);
            }
            return this;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public boolean hasNvDProps() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualDrawingPropsProtos.NonVisualDrawingProps getNvDProps() {
            // Reads from whichever storage currently owns the value: the field builder if it
            // exists, else the plain field.
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder == null) {
                return this.nvDProps_;
            }
            return nvDPropsBuilder.getMessage();
        }

        /**
         * Replaces nvDProps outright and marks it present; on the plain-field path a null value is
         * rejected by requireNonNull before any state changes.
         */
        public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder == null) {
                Objects.requireNonNull(value);
                this.nvDProps_ = value;
                onChanged();
            } else {
                nvDPropsBuilder.setMessage(value);
            }
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Calls build() on builderForValue at call time and stores the resulting message, then
         * marks the field present.
         */
        public Builder setNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder builderForValue) {
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            NonVisualDrawingPropsProtos.NonVisualDrawingProps build = builderForValue.build();
            if (nvDPropsBuilder == null) {
                this.nvDProps_ = build;
                onChanged();
            } else {
                nvDPropsBuilder.setMessage(build);
            }
            this.bitField0_ |= 1;
            return this;
        }

        public Builder mergeNvDProps(NonVisualDrawingPropsProtos.NonVisualDrawingProps value) {
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder == null) {
                // Takes value as it is when nvDProps is absent or still the default instance;
                // otherwise merges value into the current one. For example, with bit 1 set and a
                // non-default current value, newBuilder(current).mergeFrom(value).buildPartial()
                // combines both, and fields set in value win where both are set.
                this.nvDProps_ = ((this.bitField0_ & 1) != 1 || this.nvDProps_ == NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance()) ? value : NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder(this.nvDProps_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                nvDPropsBuilder.mergeFrom(value);
            }
            this.bitField0_ |= 1;
            return this;
        }

        /**
         * Returns nvDProps to its default instance and clears bit 1, so hasNvDProps turns false.
         */
        public Builder clearNvDProps() {
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder == null) {
                this.nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
                onChanged();
            } else {
                nvDPropsBuilder.clear();
            }
            this.bitField0_ &= -2;
            return this;
        }

        /**
         * Marks nvDProps present before returning a live nested builder, so edits made through it
         * show up in buildPartial; it also moves the field into field-builder storage for good.
         */
        public NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder getNvDPropsBuilder() {
            this.bitField0_ |= 1;
            onChanged();
            return getNvDPropsFieldBuilder().getBuilder();
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
            SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> nvDPropsBuilder = this.nvDPropsBuilder_;
            if (nvDPropsBuilder != null) {
                return nvDPropsBuilder.getMessageOrBuilder();
            }
            return this.nvDProps_;
        }

        /**
         * Creates the field builder from the current value, then nulls the plain field so the
         * value has a single owner; getParentForChildren links it so nested edits mark this
         * builder changed.
         */
        private SingleFieldBuilder<NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder> getNvDPropsFieldBuilder() {
            if (this.nvDPropsBuilder_ == null) {
                this.nvDPropsBuilder_ = new SingleFieldBuilder<>(getNvDProps(), getParentForChildren(), isClean());
                this.nvDProps_ = null;
            }
            return this.nvDPropsBuilder_;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public boolean hasNvODProps() {
            // Tests bit 2 of the builder's own mask.
            return (this.bitField0_ & 2) == 2;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps getNvODProps() {
            // Reads from the field builder when one exists, else from the plain field.
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder == null) {
                return this.nvODProps_;
            }
            return nvODPropsBuilder.getMessage();
        }

        /**
         * Replaces nvODProps and sets bit 2; null is rejected on the plain-field path.
         */
        public Builder setNvODProps(NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps value) {
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder == null) {
                Objects.requireNonNull(value);
                this.nvODProps_ = value;
                onChanged();
            } else {
                nvODPropsBuilder.setMessage(value);
            }
            this.bitField0_ |= 2;
            return this;
        }

        /**
         * Calls build() on builderForValue at call time and stores that result under bit 2.
         */
        public Builder setNvODProps(NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder builderForValue) {
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps build = builderForValue.build();
            if (nvODPropsBuilder == null) {
                this.nvODProps_ = build;
                onChanged();
            } else {
                nvODPropsBuilder.setMessage(build);
            }
            this.bitField0_ |= 2;
            return this;
        }

        public Builder mergeNvODProps(NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps value) {
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder == null) {
                // Same rule as mergeNvDProps using bit 2: the value is replaced when nvODProps is
                // absent or the default instance, and merged otherwise.
                this.nvODProps_ = ((this.bitField0_ & 2) != 2 || this.nvODProps_ == NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance()) ? value : NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.newBuilder(this.nvODProps_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                nvODPropsBuilder.mergeFrom(value);
            }
            this.bitField0_ |= 2;
            return this;
        }

        /**
         * Resets nvODProps to its default instance and clears bit 2 with mask -3.
         */
        public Builder clearNvODProps() {
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder == null) {
                this.nvODProps_ = NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance();
                onChanged();
            } else {
                nvODPropsBuilder.clear();
            }
            this.bitField0_ &= -3;
            return this;
        }

        /**
         * Sets bit 2 and hands out the live nested builder, switching nvODProps to field-builder
         * storage.
         */
        public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder getNvODPropsBuilder() {
            this.bitField0_ |= 2;
            onChanged();
            return getNvODPropsFieldBuilder().getBuilder();
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder getNvODPropsOrBuilder() {
            SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> nvODPropsBuilder = this.nvODPropsBuilder_;
            if (nvODPropsBuilder != null) {
                return nvODPropsBuilder.getMessageOrBuilder();
            }
            return this.nvODProps_;
        }

        /**
         * Lazily creates the nvODProps field builder from the current value and nulls the plain
         * field.
         */
        private SingleFieldBuilder<NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.Builder, NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder> getNvODPropsFieldBuilder() {
            if (this.nvODPropsBuilder_ == null) {
                this.nvODPropsBuilder_ = new SingleFieldBuilder<>(getNvODProps(), getParentForChildren(), isClean());
                this.nvODProps_ = null;
            }
            return this.nvODPropsBuilder_;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public boolean hasNvProps() {
            // Tests bit 4 of the builder's own mask.
            return (this.bitField0_ & 4) == 4;
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualPropsProtos.NonVisualProps getNvProps() {
            // Reads from the field builder when one exists, else from the plain field.
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder == null) {
                return this.nvProps_;
            }
            return nvPropsBuilder.getMessage();
        }

        /**
         * Replaces nvProps and sets bit 4; null is rejected on the plain-field path.
         */
        public Builder setNvProps(NonVisualPropsProtos.NonVisualProps value) {
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder == null) {
                Objects.requireNonNull(value);
                this.nvProps_ = value;
                onChanged();
            } else {
                nvPropsBuilder.setMessage(value);
            }
            this.bitField0_ |= 4;
            return this;
        }

        /**
         * Calls build() on builderForValue at call time and stores that result under bit 4.
         */
        public Builder setNvProps(NonVisualPropsProtos.NonVisualProps.Builder builderForValue) {
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            NonVisualPropsProtos.NonVisualProps build = builderForValue.build();
            if (nvPropsBuilder == null) {
                this.nvProps_ = build;
                onChanged();
            } else {
                nvPropsBuilder.setMessage(build);
            }
            this.bitField0_ |= 4;
            return this;
        }

        public Builder mergeNvProps(NonVisualPropsProtos.NonVisualProps value) {
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder == null) {
                // Same rule as mergeNvDProps using bit 4: the value is replaced when nvProps is
                // absent or the default instance, and merged otherwise.
                this.nvProps_ = ((this.bitField0_ & 4) != 4 || this.nvProps_ == NonVisualPropsProtos.NonVisualProps.getDefaultInstance()) ? value : NonVisualPropsProtos.NonVisualProps.newBuilder(this.nvProps_).mergeFrom(value).buildPartial();
                onChanged();
            } else {
                nvPropsBuilder.mergeFrom(value);
            }
            this.bitField0_ |= 4;
            return this;
        }

        /**
         * Resets nvProps to its default instance and clears bit 4 with mask -5.
         */
        public Builder clearNvProps() {
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder == null) {
                this.nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
                onChanged();
            } else {
                nvPropsBuilder.clear();
            }
            this.bitField0_ &= -5;
            return this;
        }

        /**
         * Sets bit 4 and hands out the live nested builder, switching nvProps to field-builder
         * storage.
         */
        public NonVisualPropsProtos.NonVisualProps.Builder getNvPropsBuilder() {
            this.bitField0_ |= 4;
            onChanged();
            return getNvPropsFieldBuilder().getBuilder();
        }

        @Override // com.zoho.shapes.NonVisualPicturePropsProtos.NonVisualPicturePropsOrBuilder
        public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
            SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> nvPropsBuilder = this.nvPropsBuilder_;
            if (nvPropsBuilder != null) {
                return nvPropsBuilder.getMessageOrBuilder();
            }
            return this.nvProps_;
        }

        /**
         * Lazily creates the nvProps field builder from the current value and nulls the plain
         * field, so from then on only the field builder holds nvProps.
         */
        private SingleFieldBuilder<NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder> getNvPropsFieldBuilder() {
            if (this.nvPropsBuilder_ == null) {
                this.nvPropsBuilder_ = new SingleFieldBuilder<>(getNvProps(), getParentForChildren(), isClean());
                this.nvProps_ = null;
            }
            return this.nvPropsBuilder_;
        }
    }
  }
}
