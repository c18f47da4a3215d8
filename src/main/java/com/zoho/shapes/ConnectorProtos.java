/*
 * Defines the Connector protocol buffer message, which carries up to three nested messages
 * (nvOProps, props, themeRef), together with its builder, parser and descriptor wiring. Bytes
 * enter through the static parseFrom overloads, which hand off to PARSER, whose parsing
 * constructor reads tagged fields into the message and records presence in bitField0_. Builders
 * hold values either as plain message fields or through lazily created SingleFieldBuilder
 * instances, and build or buildPartial copy them into a new Connector. Only nvOProps is required:
 * isInitialized and build reject a message without it. The static initializer at the bottom must
 * run before descriptor or reflective access, since both the message and its builder read the
 * descriptor and accessor table it fills.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.ObjectStreamException;

/**
 * Holds the Connector types and the file-level descriptor; the private constructor keeps it from
 * being instantiated.
 */
public final class ConnectorProtos {
  private ConnectorProtos() {}
  /**
   * Connector declares no extensions, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read fields from either
   * without building first.
   */
  public interface ConnectorOrBuilder extends
      MessageOrBuilder {

    /**
     * Each has-method reports presence from a bit, while the matching getter still returns a
     * value, the default instance, when the field is absent.
     */
    boolean hasNvOProps();
    NonVisualConnectorPropsProtos.NonVisualConnectorProps getNvOProps();
    NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder getNvOPropsOrBuilder();

    boolean hasProps();
    PropertiesProtos.Properties getProps();
    PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

    boolean hasThemeRef();
    ThemeReferenceProtos.ThemeReference getThemeRef();
    ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder();
  }
  /**
   * Protobuf type {@code Connector}
   */
  public static final class Connector extends
      GeneratedMessage implements
      ConnectorOrBuilder {
    // Use Connector.newBuilder() to construct.
    private Connector(GeneratedMessage.Builder<?> builder) {
      // The unknown fields held by the builder are taken over here so they survive into the built
      // message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; fields stay null until the static block calls
     * initFields.
     */
    private Connector(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message: all three fields hold their types' default instances and no presence
     * bit is set.
     */
    private static final Connector defaultInstance;
    public static Connector getDefaultInstance() {
      return defaultInstance;
    }

    public Connector getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Fields read from the wire whose tags match none of the three known fields; kept so that
     * writing the message again does not drop them.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER: reads tag by tag until end of input or an end-group tag,
     * filling fields and presence bits.
     */
    private Connector(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Fields must hold default instances before the loop, so any field absent on the wire reads
      // as its default rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type; wire type 2 is length-delimited, so field 1
          // arrives as 10, field 2 as 18 and field 3 as 26.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the message normally.
            case 0:
              done = true;
              break;
            // Placed before the field cases, but a switch matches by value, so tags 10, 18 and 26
            // still reach their own cases.
            default: {
              // Unrecognized tags are stored in unknownFields; a false return means an end-group
              // tag closed this message, so parsing stops.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder subBuilder = null;
              // When field 1 appears more than once, the new occurrence is merged into the earlier
              // one instead of replacing it; a first occurrence setting one subfield and a second
              // setting another yields both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvOProps_.toBuilder();
              }
              nvOProps_ = input.readMessage(NonVisualConnectorPropsProtos.NonVisualConnectorProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvOProps_);
                nvOProps_ = subBuilder.buildPartial();
              }
              // Marks nvOProps present (bit 0x1) so hasNvOProps, writeTo and getSerializedSize
              // include it.
              bitField0_ |= 0x00000001;
              break;
            }
            // Same read-then-merge pattern for props, recorded in bit 0x2.
            case 18: {
              PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = props_.toBuilder();
              }
              props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(props_);
                props_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Same read-then-merge pattern for themeRef, recorded in bit 0x4.
            case 26: {
              ThemeReferenceProtos.ThemeReference.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = themeRef_.toBuilder();
              }
              themeRef_ = input.readMessage(ThemeReferenceProtos.ThemeReference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(themeRef_);
                themeRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the fields read so far, letting Builder.mergeFrom keep partial data before the
        // exception propagates.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are rewrapped so callers see one exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message has its unknown fields
        // set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Read from the outer class's static field, which its static initializer assigns.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ConnectorProtos.internal_static_com_zoho_shapes_Connector_descriptor;
    }

    /**
     * Lets reflective access such as getField reach the named accessors;
     * ensureFieldAccessorsInitialized binds them on first use.
     */
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ConnectorProtos.internal_static_com_zoho_shapes_Connector_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Connector.class, Builder.class);
    }

    /**
     * Shared by every static parseFrom; parsePartialFrom builds the message without the
     * required-field check, which AbstractParser's parseFrom applies afterwards.
     */
    public static Parser<Connector> PARSER =
        new AbstractParser<Connector>() {
      public Connector parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Connector(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Connector> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 nvOProps, 0x2 props, 0x4 themeRef. Set during parsing or copied in by
     * Builder.buildPartial.
     */
    private int bitField0_;
    public static final int NVOPROPS_FIELD_NUMBER = 1;
    private NonVisualConnectorPropsProtos.NonVisualConnectorProps nvOProps_;
    /**
     * True only when bit 0x1 is set; an absent field still yields the default instance from
     * getNvOProps.
     */
    public boolean hasNvOProps() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public NonVisualConnectorPropsProtos.NonVisualConnectorProps getNvOProps() {
      return nvOProps_;
    }
    /**
     * The stored message serves as its own OrBuilder view.
     */
    public NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder getNvOPropsOrBuilder() {
      return nvOProps_;
    }

    public static final int PROPS_FIELD_NUMBER = 2;
    private PropertiesProtos.Properties props_;
    public boolean hasProps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public PropertiesProtos.Properties getProps() {
      return props_;
    }
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }

    public static final int THEMEREF_FIELD_NUMBER = 3;
    private ThemeReferenceProtos.ThemeReference themeRef_;
    public boolean hasThemeRef() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public ThemeReferenceProtos.ThemeReference getThemeRef() {
      return themeRef_;
    }
    public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
      return themeRef_;
    }

    /**
     * Gives every message field a non-null default, both before parsing and for the default
     * instance.
     */
    private void initFields() {
      nvOProps_ = NonVisualConnectorPropsProtos.NonVisualConnectorProps.getDefaultInstance();
      props_ = PropertiesProtos.Properties.getDefaultInstance();
      themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds because fields
     * are not reassigned after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // nvOProps is required: without it the message is incomplete, and build or parseFrom reject
      // it.
      if (!hasNvOProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // A present nvOProps must also pass its own required-field check.
      if (!getNvOProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // props and themeRef are optional and checked only when present.
      if (hasProps()) {
        if (!getProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasThemeRef()) {
        if (!getThemeRef().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws IOException {
      // Computes and caches sizes first, including those of nested messages, whose length prefixes
      // writeMessage then takes from the cache.
      getSerializedSize();
      // Fields are written in field-number order 1, 2, 3, then unknown fields, and only those
      // whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, props_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, themeRef_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached byte count, -1 until first computed; stays valid because the message does not change.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // computeMessageSize counts tag, length varint and body; a present nvOProps whose body is 5
      // bytes adds 1 tag byte + 1 length byte + 5 = 7.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, props_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, themeRef_);
      }
      // Unknown fields are included so the size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Defers to GeneratedMessage, which substitutes its own serializable form for Java
     * serialization.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER and throws if the result lacks the required
     * nvOProps or any present field is incomplete.
     */
    public static Connector parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Connector parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Connector parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Connector parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Connector parseFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Connector parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one Connector, so
     * several messages can share one stream.
     */
    public static Connector parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Connector parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Connector parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Connector parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder starts empty; newBuilder(prototype) and toBuilder copy the present fields through
     * mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Connector prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder nested under a parent builder; its changes notify the parent.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code Connector}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements ConnectorOrBuilder {
      /**
       * Builder and message use the same descriptor and accessor table, so reflection sees both
       * through one table.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ConnectorProtos.internal_static_com_zoho_shapes_Connector_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return ConnectorProtos.internal_static_com_zoho_shapes_Connector_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Connector.class, Builder.class);
      }

      // Construct using Connector.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, all three field builders are created
       * up front and the plain-field paths go unused.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getNvOPropsFieldBuilder();
          getPropsFieldBuilder();
          getThemeRefFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default, through its field builder if one exists, and clears all
       * three presence bits.
       */
      public Builder clear() {
        super.clear();
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = NonVisualConnectorPropsProtos.NonVisualConnectorProps.getDefaultInstance();
        } else {
          nvOPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (themeRefBuilder_ == null) {
          themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
        } else {
          themeRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Copies through buildPartial so a builder still lacking nvOProps can be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ConnectorProtos.internal_static_com_zoho_shapes_Connector_descriptor;
      }

      public Connector getDefaultInstanceForType() {
        return Connector.getDefaultInstance();
      }

      /**
       * Like buildPartial, but throws when the required nvOProps is missing or incomplete.
       */
      public Connector build() {
        Connector result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits and current values into a new message without checking required
       * fields; values held in a field builder are built first.
       */
      public Connector buildPartial() {
        Connector result = new Connector(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set; only to_bitField0_ decides whether
        // the result reports it present.
        if (nvOPropsBuilder_ == null) {
          result.nvOProps_ = nvOProps_;
        } else {
          result.nvOProps_ = nvOPropsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (themeRefBuilder_ == null) {
          result.themeRef_ = themeRef_;
        } else {
          result.themeRef_ = themeRefBuilder_.build();
        }
        // Presence bits are assigned after all values are copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Another Connector takes the typed path; any other message type falls back to the
       * superclass's descriptor-based merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Connector) {
          return mergeFrom((Connector)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merging the shared default instance is a no-op. Only present fields are merged, each
       * through its merge method, so nested messages combine rather than replace.
       */
      public Builder mergeFrom(Connector other) {
        if (other == Connector.getDefaultInstance()) return this;
        if (other.hasNvOProps()) {
          mergeNvOProps(other.getNvOProps());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        if (other.hasThemeRef()) {
          mergeThemeRef(other.getThemeRef());
        }
        // Unknown fields from other are added to this builder's unknown fields.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as Connector.isInitialized, but recomputed on each call since the builder can
       * change.
       */
      public final boolean isInitialized() {
        if (!hasNvOProps()) {
          
          return false;
        }
        if (!getNvOProps().isInitialized()) {
          
          return false;
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            
            return false;
          }
        }
        if (hasThemeRef()) {
          if (!getThemeRef().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses and merges the result. If parsing fails, the finally block still merges whatever
       * was read before the exception is rethrown.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Connector parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Connector) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Presence bits with the message's layout. Each field lives either in its plain field or,
       * once a nested builder is requested, in its SingleFieldBuilder; the plain field is then
       * null, so every accessor checks which form is active.
       */
      private int bitField0_;

      /**
       * Plain storage for nvOProps, used until getNvOPropsFieldBuilder creates nvOPropsBuilder_
       * and nulls this field.
       */
      private NonVisualConnectorPropsProtos.NonVisualConnectorProps nvOProps_ = NonVisualConnectorPropsProtos.NonVisualConnectorProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualConnectorPropsProtos.NonVisualConnectorProps, NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder, NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder> nvOPropsBuilder_;
      public boolean hasNvOProps() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads from the field builder when one exists, since nvOProps_ is null then.
       */
      public NonVisualConnectorPropsProtos.NonVisualConnectorProps getNvOProps() {
        if (nvOPropsBuilder_ == null) {
          return nvOProps_;
        } else {
          return nvOPropsBuilder_.getMessage();
        }
      }
      /**
       * Replaces the value and sets bit 0x1; the plain path rejects null with
       * NullPointerException.
       */
      public Builder setNvOProps(NonVisualConnectorPropsProtos.NonVisualConnectorProps value) {
        if (nvOPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvOProps_ = value;
          onChanged();
        } else {
          nvOPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Stores a built snapshot, so later edits to builderForValue are not seen here.
       */
      public Builder setNvOProps(
          NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder builderForValue) {
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = builderForValue.build();
          onChanged();
        } else {
          nvOPropsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the stored value only when it is present and not the default instance;
       * otherwise value simply replaces it. After clearNvOProps the bit is clear, so a merge
       * stores value as is.
       */
      public Builder mergeNvOProps(NonVisualConnectorPropsProtos.NonVisualConnectorProps value) {
        if (nvOPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              nvOProps_ != NonVisualConnectorPropsProtos.NonVisualConnectorProps.getDefaultInstance()) {
            nvOProps_ =
              NonVisualConnectorPropsProtos.NonVisualConnectorProps.newBuilder(nvOProps_).mergeFrom(value).buildPartial();
          } else {
            nvOProps_ = value;
          }
          onChanged();
        } else {
          nvOPropsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets to the default instance and clears bit 0x1, so hasNvOProps turns false.
       */
      public Builder clearNvOProps() {
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = NonVisualConnectorPropsProtos.NonVisualConnectorProps.getDefaultInstance();
          onChanged();
        } else {
          nvOPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Sets bit 0x1 up front, so the field counts as present even if the caller makes no edits
       * through the returned builder.
       */
      public NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder getNvOPropsBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvOPropsFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view from the field builder when it exists, otherwise the stored message.
       */
      public NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder getNvOPropsOrBuilder() {
        if (nvOPropsBuilder_ != null) {
          return nvOPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvOProps_;
        }
      }
      /**
       * Created on first request from the current value, with this builder as parent and its clean
       * state; nvOProps_ is then nulled so the field builder is the only holder.
       */
      private SingleFieldBuilder<
          NonVisualConnectorPropsProtos.NonVisualConnectorProps, NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder, NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder>
          getNvOPropsFieldBuilder() {
        if (nvOPropsBuilder_ == null) {
          nvOPropsBuilder_ = new SingleFieldBuilder<
              NonVisualConnectorPropsProtos.NonVisualConnectorProps, NonVisualConnectorPropsProtos.NonVisualConnectorProps.Builder, NonVisualConnectorPropsProtos.NonVisualConnectorPropsOrBuilder>(
                      getNvOProps(),
                      getParentForChildren(),
                      isClean());
          nvOProps_ = null;
        }
        return nvOPropsBuilder_;
      }

      /**
       * Plain storage for props, replaced by propsBuilder_ once that is created; presence lives in
       * bit 0x2.
       */
      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      public boolean hasProps() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      /**
       * Same contract as setNvOProps, with presence in bit 0x2.
       */
      public Builder setProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          props_ = value;
          onChanged();
        } else {
          propsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Stores a built snapshot; later edits to builderForValue are not seen here.
       */
      public Builder setProps(
          PropertiesProtos.Properties.Builder builderForValue) {
        if (propsBuilder_ == null) {
          props_ = builderForValue.build();
          onChanged();
        } else {
          propsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Combines with a present, non-default props; otherwise value replaces it.
       */
      public Builder mergeProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              props_ != PropertiesProtos.Properties.getDefaultInstance()) {
            props_ =
              PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Sets bit 0x2 before returning the nested builder, so props counts as present from then on.
       */
      public PropertiesProtos.Properties.Builder getPropsBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getPropsFieldBuilder().getBuilder();
      }
      public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }
      /**
       * Same lazy creation as getNvOPropsFieldBuilder; props_ is nulled afterwards.
       */
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>
          getPropsFieldBuilder() {
        if (propsBuilder_ == null) {
          propsBuilder_ = new SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
                      getProps(),
                      getParentForChildren(),
                      isClean());
          props_ = null;
        }
        return propsBuilder_;
      }

      /**
       * Plain storage for themeRef, replaced by themeRefBuilder_ once that is created; presence
       * lives in bit 0x4.
       */
      private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
      private SingleFieldBuilder<
          ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;
      public boolean hasThemeRef() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public ThemeReferenceProtos.ThemeReference getThemeRef() {
        if (themeRefBuilder_ == null) {
          return themeRef_;
        } else {
          return themeRefBuilder_.getMessage();
        }
      }
      /**
       * Same contract as setNvOProps, with presence in bit 0x4.
       */
      public Builder setThemeRef(ThemeReferenceProtos.ThemeReference value) {
        if (themeRefBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          themeRef_ = value;
          onChanged();
        } else {
          themeRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setThemeRef(
          ThemeReferenceProtos.ThemeReference.Builder builderForValue) {
        if (themeRefBuilder_ == null) {
          themeRef_ = builderForValue.build();
          onChanged();
        } else {
          themeRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Combines with a present, non-default themeRef; otherwise value replaces it.
       */
      public Builder mergeThemeRef(ThemeReferenceProtos.ThemeReference value) {
        if (themeRefBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              themeRef_ != ThemeReferenceProtos.ThemeReference.getDefaultInstance()) {
            themeRef_ =
              ThemeReferenceProtos.ThemeReference.newBuilder(themeRef_).mergeFrom(value).buildPartial();
          } else {
            themeRef_ = value;
          }
          onChanged();
        } else {
          themeRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder clearThemeRef() {
        if (themeRefBuilder_ == null) {
          themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
          onChanged();
        } else {
          themeRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Sets bit 0x4 before returning the nested builder, so themeRef counts as present from then
       * on.
       */
      public ThemeReferenceProtos.ThemeReference.Builder getThemeRefBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getThemeRefFieldBuilder().getBuilder();
      }
      public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
        if (themeRefBuilder_ != null) {
          return themeRefBuilder_.getMessageOrBuilder();
        } else {
          return themeRef_;
        }
      }
      /**
       * Same lazy creation as the other field builders; themeRef_ is nulled afterwards.
       */
      private SingleFieldBuilder<
          ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder>
          getThemeRefFieldBuilder() {
        if (themeRefBuilder_ == null) {
          themeRefBuilder_ = new SingleFieldBuilder<
              ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder>(
                      getThemeRef(),
                      getParentForChildren(),
                      isClean());
          themeRef_ = null;
        }
        return themeRefBuilder_;
      }
    }

    static {
      // Built with the no-init constructor, then initFields fills defaults so the default
      // instance's getters return default instances rather than null.
      defaultInstance = new Connector(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor and accessor table for Connector, assigned once in the static block below.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Connector_descriptor;
  private static final
    GeneratedMessage.FieldAccessorTable
        internal_static_com_zoho_shapes_Connector_fieldAccessorTable;

  /**
   * Returns the file descriptor assigned during static initialization.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = new String[] {
      ""
    };
    // Called with the built file descriptor and stores it in descriptor; returns null because
    // there are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public com.google.protobuf.ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor from descriptorData, resolving references against the three
    // dependency files' descriptors.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          NonVisualConnectorPropsProtos.getDescriptor(),
          PropertiesProtos.getDescriptor(),
          ThemeReferenceProtos.getDescriptor(),
        }, assigner);
    // Connector is taken as the file's first message type, index 0.
    internal_static_com_zoho_shapes_Connector_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names map to accessors such as getNvOProps and hasNvOProps, one per field in the
    // descriptor's field order.
    internal_static_com_zoho_shapes_Connector_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Connector_descriptor,
        new String[] { "NvOProps", "Props", "ThemeRef", });
    // Calling each dependency's getDescriptor forces that class's static initialization.
    NonVisualConnectorPropsProtos.getDescriptor();
    PropertiesProtos.getDescriptor();
    ThemeReferenceProtos.getDescriptor();
  }
}
