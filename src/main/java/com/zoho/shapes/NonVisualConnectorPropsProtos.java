/*
 * Defines one immutable protocol-buffer message with three sub-message fields (nvDProps required
 * as field 1, nvODProps and nvProps optional as fields 2 and 3), a read-only interface it shares
 * with its mutable Builder, and the static descriptor state that reflection needs. Data comes in
 * two ways: the Builder's set, merge and getBuilder calls, or PARSER, which reads tagged fields
 * from a CodedInputStream through the private parsing constructor. Both the message and the
 * Builder record which fields are present in a bit mask, bitField0_, using 0x1, 0x2 and 0x4 for
 * fields 1, 2 and 3. buildPartial copies Builder state into a new message, and build also requires
 * isInitialized, which needs field 1 present and every present sub-message initialized. The outer
 * static initializer must run before descriptors or accessor tables are used, and it first
 * initializes the three dependency descriptor classes.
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
import java.util.Objects;

/**
 * Outer holder class. The private constructor stops instantiation, so the class serves only as a
 * namespace for the message type and the static descriptor fields.
 */
public final class NonVisualConnectorPropsProtos {
  private NonVisualConnectorPropsProtos() {}
  /**
   * The body is empty, so calling this adds nothing to the given registry. Callers can still
   * invoke it the same way they would for any other proto holder class.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both NonVisualConnectorProps and its Builder, so code can read
   * field values and presence from either one without building a message first.
   */
  public interface NonVisualConnectorPropsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.zoho.shapes.NonVisualConnectorProps)
      MessageOrBuilder {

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

    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    boolean hasNvODProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps getNvODProps();
    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder getNvODPropsOrBuilder();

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
   * Protobuf type {@code com.zoho.shapes.NonVisualConnectorProps}
   */
  public static final class NonVisualConnectorProps extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.zoho.shapes.NonVisualConnectorProps)
      NonVisualConnectorPropsOrBuilder {
    // Use NonVisualConnectorProps.newBuilder() to construct.
    private NonVisualConnectorProps(GeneratedMessage.Builder<?> builder) {
      // The message takes its field values from Builder.buildPartial, which assigns them right
      // after this constructor returns. Here it keeps only the builder's unknown fields, so fields
      // it did not recognize survive a round trip.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer to create the default instance. Sub-message fields stay
     * null until initFields runs there.
     */
    private NonVisualConnectorProps(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * The shared empty message. mergeFrom and each mergeNv* method compare against it by identity,
     * and then skip merging or take the incoming value directly.
     */
    private static final NonVisualConnectorProps defaultInstance;
    public static NonVisualConnectorProps getDefaultInstance() {
      return defaultInstance;
    }

    public NonVisualConnectorProps getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor behind PARSER. It reads tags in a loop until tag 0 (end of input) or
     * until parseUnknownField returns false, which ends the loop, for example on an end-group tag.
     * Each field's presence bit is set as the field is read.
     */
    private NonVisualConnectorProps(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fills every sub-message field with its type's default instance first, so fields missing
      // from the input read as empty messages rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          // A tag is the field number shifted left by 3, ORed with the wire type. Wire type 2
          // marks length-delimited data, so field 1 gives (1<<3)|2 = 10, field 2 gives 18, and
          // field 3 gives 26. The default branch sits first, but Java still matches the numbered
          // cases by value.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags this message does not know are stored in unknownFields instead of being
              // dropped, and writeTo later emits them again.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder subBuilder = null;
              // If field 1 appears more than once in the input, the later copy is merged into the
              // earlier one through a builder rather than replacing it. An earlier value with some
              // subfields set keeps those subfields unless the later copy overrides them.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvDProps_.toBuilder();
              }
              nvDProps_ = input.readMessage(NonVisualDrawingPropsProtos.NonVisualDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvDProps_);
                nvDProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Same merge-on-repeat handling as field 1, applied to nvODProps_ with presence bit
            // 0x2.
            case 18: {
              NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = nvODProps_.toBuilder();
              }
              nvODProps_ = input.readMessage(NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvODProps_);
                nvODProps_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Same merge-on-repeat handling as field 1, applied to nvProps_ with presence bit 0x4.
            case 26: {
              NonVisualPropsProtos.NonVisualProps.Builder subBuilder = null;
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
        // Attaches this partly filled message to the exception, so a caller such as
        // Builder.mergeFrom can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException, again carrying the
        // unfinished message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so unknown fields are set even when parsing throws. The unfinished
        // message handed to callers therefore never has a null unknownFields.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NonVisualConnectorPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NonVisualConnectorPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorProps_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NonVisualConnectorProps.class, NonVisualConnectorProps.Builder.class);
    }

    /**
     * Every parse call creates a new message through the parsing constructor. All static parseFrom
     * and parseDelimitedFrom overloads below delegate here.
     */
    public static Parser<NonVisualConnectorProps> PARSER =
        new AbstractParser<NonVisualConnectorProps>() {
      @Override
      public NonVisualConnectorProps parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NonVisualConnectorProps(input, extensionRegistry);
      }
    };

    @Override
    public Parser<NonVisualConnectorProps> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask for the built message. Bit 0x1 stands for nvDProps_, 0x2 for nvODProps_ and
     * 0x4 for nvProps_. The getters return default instances when a bit is clear, so only the has
     * methods tell an unset field from an empty one.
     */
    private int bitField0_;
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
      // Never null on a parsed or built message, because initFields or buildPartial always assigns
      // a value. Check hasNvDProps to find out whether the field was actually supplied.
      return nvDProps_;
    }
    /**
     * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
     */
    public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
      return nvDProps_;
    }

    public static final int NVODPROPS_FIELD_NUMBER = 2;
    private NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps nvODProps_;
    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    public boolean hasNvODProps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    public NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps getNvODProps() {
      return nvODProps_;
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
     */
    public NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder getNvODPropsOrBuilder() {
      return nvODProps_;
    }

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
      return nvProps_;
    }
    /**
     * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
     */
    public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
      return nvProps_;
    }

    /**
     * Puts default instances into all three fields. It is called before parsing and on the default
     * instance, so no getter returns null.
     */
    private void initFields() {
      nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
      nvODProps_ = NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.getDefaultInstance();
      nvProps_ = NonVisualPropsProtos.NonVisualProps.getDefaultInstance();
    }
    /**
     * Tri-state cache: -1 means not yet computed, 0 means not initialized, and 1 means
     * initialized. The answer can be cached because a message is not modified after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // nvDProps is required, so a message without it fails regardless of the other fields.
      if (!hasNvDProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNvDProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Optional sub-messages are checked only when present. An absent nvODProps or nvProps never
      // makes the message uninitialized.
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
      // Computes and caches the total size first. computeMessageSize also asks each sub-message
      // for its size, so writeMessage can reuse those cached values for the length prefixes.
      getSerializedSize();
      // Present fields are written in ascending field-number order, and any unknown fields
      // preserved from parsing follow them.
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
     * -1 marks the size as not yet computed. Once set, it is reused for the life of the message.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts the tag, the length varint and the nested bytes. A 5-byte
      // nvDProps under field 1 therefore costs 1 + 1 + 5 = 7 bytes.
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
      // Unknown fields count toward the size, because writeTo emits them too.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass's replacement object rather than to this
     * class's own fields.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER's parseFrom, which rejects a result whose
     * isInitialized is false, for example when nvDProps is missing. Use PARSER.parsePartialFrom to
     * accept such data.
     */
    public static NonVisualConnectorProps parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualConnectorProps parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualConnectorProps parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualConnectorProps parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualConnectorProps parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualConnectorProps parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static NonVisualConnectorProps parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NonVisualConnectorProps parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NonVisualConnectorProps parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualConnectorProps parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, empty Builder with no fields present.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a fresh builder. Only the fields the prototype has present become
     * set, and nested ones are merged rather than replaced.
     */
    public static Builder newBuilder(NonVisualConnectorProps prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned Builder starts with this message's fields. Changing it does not change this
     * message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Creates a builder linked to a parent builder, so edits made here are reported upward through
     * onChanged when this message is nested inside another being built.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.NonVisualConnectorProps}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.zoho.shapes.NonVisualConnectorProps)
        NonVisualConnectorPropsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return NonVisualConnectorPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return NonVisualConnectorPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorProps_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NonVisualConnectorProps.class, NonVisualConnectorProps.Builder.class);
      }

      // Construct using com.zoho.shapes.NonVisualConnectorPropsProtos.NonVisualConnectorProps.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When this GeneratedMessage flag is set, all three field builders are created up front,
        // so the field-builder path is used from the start instead of the plain-field path.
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
       * Resets each field through whichever storage is in use and clears all three presence bits.
       * Existing field builders are cleared, not discarded.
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
          nvODProps_ = NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.getDefaultInstance();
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

      /**
       * Builds a partial message from the current state and merges it into a new builder, so the
       * clone does not share this builder's field builders.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return NonVisualConnectorPropsProtos.internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor;
      }

      public NonVisualConnectorProps getDefaultInstanceForType() {
        return NonVisualConnectorProps.getDefaultInstance();
      }

      /**
       * Throws when the result fails isInitialized, most commonly because nvDProps was never set.
       * Use buildPartial to skip the check.
       */
      public NonVisualConnectorProps build() {
        NonVisualConnectorProps result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every sub-message into the result whether or not its bit is set. The copied
       * presence bits alone decide what the has methods report. A sub-message held in a field
       * builder is built through SingleFieldBuilder.build here.
       */
      public NonVisualConnectorProps buildPartial() {
        NonVisualConnectorProps result = new NonVisualConnectorProps(this);
        // The bits are copied one by one. If fields 1 and 3 were set, from_bitField0_ is 0x5 and
        // to_bitField0_ ends up as 0x5.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (nvDPropsBuilder_ == null) {
          result.nvDProps_ = nvDProps_;
        } else {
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
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        // Takes the typed path for this message type. Any other Message goes to the superclass's
        // descriptor-based merge.
        if (other instanceof NonVisualConnectorProps) {
          return mergeFrom((NonVisualConnectorProps)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NonVisualConnectorProps other) {
        // Merging the shared empty instance changes nothing, so the method returns early.
        if (other == NonVisualConnectorProps.getDefaultInstance()) return this;
        // Present sub-messages are merged into existing ones through the mergeNv* methods, not
        // overwritten. Absent fields in other leave this builder's values as they are.
        if (other.hasNvDProps()) {
          mergeNvDProps(other.getNvDProps());
        }
        if (other.hasNvODProps()) {
          mergeNvODProps(other.getNvODProps());
        }
        if (other.hasNvProps()) {
          mergeNvProps(other.getNvProps());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as the message's isInitialized, but not cached, because the builder can still
       * change between calls.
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

      /**
       * Parses into a temporary message and merges it in. If parsing fails, the finally block
       * still merges whatever the exception's unfinished message holds before the exception
       * propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NonVisualConnectorProps parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NonVisualConnectorProps) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder presence mask, using the same bit layout as the message's bitField0_.
       */
      private int bitField0_;

      /**
       * Plain storage for field 1 until getNvDPropsFieldBuilder runs. After that it is null, and
       * nvDPropsBuilder_ holds the value.
       */
      private NonVisualDrawingPropsProtos.NonVisualDrawingProps nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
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
        // Reads from whichever storage is active, so the result is current even when edits were
        // made through a nested builder.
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
        // Null is rejected by requireNonNull on the plain path, and by
        // SingleFieldBuilder.setMessage when a field builder exists. Either way the field is
        // marked present.
        if (nvDPropsBuilder_ == null) {
          Objects.requireNonNull(value);
          nvDProps_ = value;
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
        // The given builder is built at call time, so later edits to that builder are not
        // reflected here.
        if (nvDPropsBuilder_ == null) {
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
        // If field 1 is already present and not the shared default, value is merged into it
        // through a new builder. Otherwise value is stored as it is. For example, on an empty
        // builder the passed message itself becomes nvDProps_.
        if (nvDPropsBuilder_ == null) {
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
        // Puts the default instance back and clears bit 0x1, so hasNvDProps returns false and
        // build will fail until field 1 is set again.
        if (nvDPropsBuilder_ == null) {
          nvDProps_ = NonVisualDrawingPropsProtos.NonVisualDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvDPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder getNvDPropsBuilder() {
        // Marks field 1 present before returning the nested builder. Just asking for it makes
        // hasNvDProps true, even if nothing is then changed.
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvDPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualDrawingProps nvDProps = 1;</code>
       */
      public NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder getNvDPropsOrBuilder() {
        // Returns a view without building, so repeated reads while nested edits continue do not
        // create intermediate messages.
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
        // Created on first use, seeded with the current value, linked to this builder as parent,
        // and told whether this builder is clean. The plain field is then set to null so the field
        // builder alone owns the value.
        if (nvDPropsBuilder_ == null) {
          nvDPropsBuilder_ = new SingleFieldBuilder<
              NonVisualDrawingPropsProtos.NonVisualDrawingProps, NonVisualDrawingPropsProtos.NonVisualDrawingProps.Builder, NonVisualDrawingPropsProtos.NonVisualDrawingPropsOrBuilder>(
                  getNvDProps(),
                  getParentForChildren(),
                  isClean());
          nvDProps_ = null;
        }
        return nvDPropsBuilder_;
      }

      /**
       * Plain storage for field 2. It follows the same handoff to nvODPropsBuilder_ as field 1.
       */
      private NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps nvODProps_ = NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder> nvODPropsBuilder_;
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public boolean hasNvODProps() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps getNvODProps() {
        if (nvODPropsBuilder_ == null) {
          return nvODProps_;
        } else {
          return nvODPropsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public Builder setNvODProps(NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps value) {
        // Same set rules as setNvDProps, applied to field 2 with presence bit 0x2.
        if (nvODPropsBuilder_ == null) {
          Objects.requireNonNull(value);
          nvODProps_ = value;
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public Builder setNvODProps(
          NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder builderForValue) {
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = builderForValue.build();
          onChanged();
        } else {
          nvODPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public Builder mergeNvODProps(NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps value) {
        // Merges into an existing non-default nvODProps, or adopts value when field 2 is unset or
        // still the shared default.
        if (nvODPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              nvODProps_ != NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.getDefaultInstance()) {
            nvODProps_ =
              NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.newBuilder(nvODProps_).mergeFrom(value).buildPartial();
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
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public Builder clearNvODProps() {
        // Restores the default instance and clears bit 0x2. Since field 2 is optional, this does
        // not affect isInitialized.
        if (nvODPropsBuilder_ == null) {
          nvODProps_ = NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.getDefaultInstance();
          onChanged();
        } else {
          nvODPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder getNvODPropsBuilder() {
        // Marks field 2 present, then returns its nested builder, creating the field builder if
        // needed.
        bitField0_ |= 0x00000002;
        onChanged();
        return getNvODPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      public NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder getNvODPropsOrBuilder() {
        if (nvODPropsBuilder_ != null) {
          return nvODPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvODProps_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualConnectorDrawingProps nvODProps = 2;</code>
       */
      private SingleFieldBuilder<
          NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder> 
          getNvODPropsFieldBuilder() {
        // Lazily moves field 2 into a SingleFieldBuilder and sets nvODProps_ to null, after which
        // only the field builder holds the value.
        if (nvODPropsBuilder_ == null) {
          nvODPropsBuilder_ = new SingleFieldBuilder<
              NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingProps.Builder, NonVisualConnectorDrawingPropsProtos.NonVisualConnectorDrawingPropsOrBuilder>(
                  getNvODProps(),
                  getParentForChildren(),
                  isClean());
          nvODProps_ = null;
        }
        return nvODPropsBuilder_;
      }

      /**
       * Plain storage for field 3. It follows the same handoff to nvPropsBuilder_ as fields 1 and
       * 2.
       */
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
        // Same set rules as the other fields, applied to field 3 with presence bit 0x4.
        if (nvPropsBuilder_ == null) {
          Objects.requireNonNull(value);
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
        // Merges into an existing non-default nvProps, or adopts value when field 3 is unset or
        // still the shared default.
        if (nvPropsBuilder_ == null) {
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
        // Restores the default instance and clears bit 0x4. Since field 3 is optional, this does
        // not affect isInitialized.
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
        // Marks field 3 present, then returns its nested builder, creating the field builder if
        // needed.
        bitField0_ |= 0x00000004;
        onChanged();
        return getNvPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.NonVisualProps nvProps = 3;</code>
       */
      public NonVisualPropsProtos.NonVisualPropsOrBuilder getNvPropsOrBuilder() {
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
        // Lazily moves field 3 into a SingleFieldBuilder and sets nvProps_ to null, after which
        // only the field builder holds the value.
        if (nvPropsBuilder_ == null) {
          nvPropsBuilder_ = new SingleFieldBuilder<
              NonVisualPropsProtos.NonVisualProps, NonVisualPropsProtos.NonVisualProps.Builder, NonVisualPropsProtos.NonVisualPropsOrBuilder>(
                  getNvProps(),
                  getParentForChildren(),
                  isClean());
          nvProps_ = null;
        }
        return nvPropsBuilder_;
      }

      // @@protoc_insertion_point(builder_scope:com.zoho.shapes.NonVisualConnectorProps)
    }

    static {
      // The default instance is created through the no-init constructor, then given default
      // sub-messages by initFields. Its bitField0_ stays 0, so every has method reports false.
      defaultInstance = new NonVisualConnectorProps(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.zoho.shapes.NonVisualConnectorProps)
  }

  /**
   * Both fields are assigned in the outer static block below. Message and Builder descriptor and
   * accessor calls read them.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualConnectorProps_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Callback that receives the built file descriptor and stores it in descriptor. It returns
    // null, so no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds this file's descriptor with the three dependency descriptors. Calling their
    // getDescriptor methods first ensures those classes are initialized before this one uses them.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
          NonVisualConnectorDrawingPropsProtos.getDescriptor(),
          NonVisualDrawingPropsProtos.getDescriptor(),
          NonVisualPropsProtos.getDescriptor(),
        }, assigner);
    // The message descriptor is the first message type in this file's descriptor.
    internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Maps the field names to accessor names, which the table uses to locate methods such as
    // getNvDProps and setNvDProps by reflection. The order of the names follows the field order in
    // the message descriptor.
    internal_static_com_zoho_shapes_NonVisualConnectorProps_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_NonVisualConnectorProps_descriptor,
        new String[] { "NvDProps", "NvODProps", "NvProps", });
    NonVisualConnectorDrawingPropsProtos.getDescriptor();
    NonVisualDrawingPropsProtos.getDescriptor();
    NonVisualPropsProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
