/*
 * Defines the Preset message: a preset shape geometry type, an ordered list of float modifiers, a
 * list of nested SmartModifier messages and an optional corner radius, together with its Builder
 * and the descriptor setup that reflection needs. Wire bytes enter through PARSER, whose stream
 * constructor fills an immutable Preset. writeTo and getSerializedSize emit the fields in order 1
 * to 4, followed by any unknown fields. The Builder collects values, copying lists on first write,
 * and buildPartial hands them to a new Preset, remapping its presence bits. The outer static block
 * must run before getDescriptor or the accessor tables are used, because both read what it
 * assigns.
 */
package com.zoho.shapes;

import Show.Fields;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the message class and its descriptors; the private constructor keeps it from being
 * instantiated.
 */
public final class PresetProtos {
  private PresetProtos() {}
  /**
   * Registers nothing, because the body is empty; calling it leaves the registry unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Preset and its Builder, so callers can read either one the same way.
   */
  public interface PresetOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.zoho.shapes.Preset)
      MessageOrBuilder {

    /**
     * hasType separates an explicitly set type from the RECT default that getType returns when
     * nothing was set.
     */
    boolean hasType();
    Fields.GeometryField.PresetShapeGeometry getType();

    java.util.List<Float> getModifiersList();
    int getModifiersCount();
    float getModifiers(int index);

    /**
     * The list getters, count and index accessors all read the same list; an index outside
     * 0..count-1 throws from the underlying List.
     */
    java.util.List<SmartModifierProtos.SmartModifier> 
        getSmartModifiersList();
    SmartModifierProtos.SmartModifier getSmartModifiers(int index);
    int getSmartModifiersCount();
    java.util.List<? extends SmartModifierProtos.SmartModifierOrBuilder> 
        getSmartModifiersOrBuilderList();
    SmartModifierProtos.SmartModifierOrBuilder getSmartModifiersOrBuilder(
        int index);

    /**
     * getCornerRadius returns 0 when unset, so only hasCornerRadius tells an explicit 0 apart from
     * absence.
     */
    boolean hasCornerRadius();
    float getCornerRadius();
  }
  /**
   * Protobuf type {@code com.zoho.shapes.Preset}
   */
  public  static final class Preset extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.zoho.shapes.Preset)
      PresetOrBuilder {
    // Use Preset.newBuilder() to construct.
    private Preset(GeneratedMessage.Builder<?> builder) {
      // The message keeps the builder's unknown fields so they survive a build and are written
      // again by writeTo.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block to make the default instance; the fields are filled afterwards
     * by initFields, not by parsing.
     */
    private Preset(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance; Builder.mergeFrom compares against it by identity to skip merging
     * entirely.
     */
    private static final Preset defaultInstance;
    public static Preset getDefaultInstance() {
      return defaultInstance;
    }

    public Preset getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tag is not recognised and enum numbers that valueOf rejects, so
     * re-serializing keeps them.
     */
    private final UnknownFieldSet unknownFields;
    public UnknownFieldSet
        getUnknownFields() {
      return unknownFields;
    }
    /**
     * Reads tags until tag 0 (end of input) or until parseUnknownField returns false (an end-group
     * tag). Each tag is the field number shifted left by 3, ORed with the wire type, which is how
     * the cases below pick their fields.
     */
    private Preset(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      initFields();
      // Marks which lists were replaced by a fresh ArrayList during this parse (0x2 modifiers, 0x4
      // smartModifiers), so each is allocated once and frozen in finally.
      int mutable_bitField0_ = 0;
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
            // Any tag not matched by a case goes to the unknown set; the position of default among
            // the cases does not change Java's matching.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field 1 as a varint. An unrecognised enum number is stored as unknown field
            // 1 instead of being dropped, and hasType then stays false.
            case 8: {
              int rawValue = input.readEnum();
              Fields.GeometryField.PresetShapeGeometry value = Fields.GeometryField.PresetShapeGeometry.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Tag 18 is field 2 in packed form. pushLimit confines the reads to the length prefix,
            // so a prefix of 8 yields two floats. The list is allocated only for a non-empty
            // payload, so an empty packed block leaves the shared empty list.
            case 18: {
              int length = input.pushLimit(input.readRawVarint32());
              if (((mutable_bitField0_ & 0x00000002) != 0x00000002) && input.getBytesUntilLimit() > 0) {
                modifiers_ = new ArrayList<Float>();
                mutable_bitField0_ |= 0x00000002;
              }
              while (input.getBytesUntilLimit() > 0) {
                modifiers_.add(input.readFloat());
              }
              input.popLimit(length);
              break;
            }
            // Tag 21 is field 2 as a single fixed32 float. Packed and unpacked entries append to
            // the same list, so mixed encodings keep their wire order.
            case 21: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                modifiers_ = new ArrayList<Float>();
                mutable_bitField0_ |= 0x00000002;
              }
              modifiers_.add(input.readFloat());
              break;
            }
            // Tag 26 is field 3, a length-delimited nested message parsed by SmartModifier's own
            // PARSER.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                smartModifiers_ = new ArrayList<SmartModifierProtos.SmartModifier>();
                mutable_bitField0_ |= 0x00000004;
              }
              smartModifiers_.add(input.readMessage(SmartModifierProtos.SmartModifier.PARSER, extensionRegistry));
              break;
            }
            // Tag 37 is field 4 as a fixed32. In the message its presence bit is 0x2, whereas the
            // Builder uses 0x8 for the same field.
            case 37: {
              bitField0_ |= 0x00000002;
              cornerRadius_ = input.readFloat();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly filled instance lets Builder.mergeFrom keep whatever was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped, so this constructor surfaces only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure. Lists built here are frozen so the message stays
        // immutable; lists never allocated are still the empty lists set by initFields.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          modifiers_ = Collections.unmodifiableList(modifiers_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          smartModifiers_ = Collections.unmodifiableList(smartModifiers_);
        }
        // Assigned in finally so that a partial message from a failed parse also carries the
        // unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor assigned by the outer static block; it is set only after that block
     * has run.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PresetProtos.internal_static_com_zoho_shapes_Preset_descriptor;
    }

    /**
     * Binds the reflective accessors to Preset and Builder on first use, then returns the shared
     * table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PresetProtos.internal_static_com_zoho_shapes_Preset_fieldAccessorTable
          .ensureFieldAccessorsInitialized(Preset.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom variant delegates here. parsePartialFrom only
     * builds the message; the library's parseFrom methods then check isInitialized on the result.
     */
    public static Parser<Preset> PARSER =
        new AbstractParser<Preset>() {
      public Preset parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Preset(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<Preset> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 means type was read or set, and 0x2 means cornerRadius was. Lists have no
     * bit; an empty list means absent.
     */
    private int bitField0_;
    public static final int TYPE_FIELD_NUMBER = 1;
    private Fields.GeometryField.PresetShapeGeometry type_;
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public Fields.GeometryField.PresetShapeGeometry getType() {
      return type_;
    }

    public static final int MODIFIERS_FIELD_NUMBER = 2;
    /**
     * Unmodifiable after parsing or building, which is why the getters return it directly without
     * a defensive copy.
     */
    private List<Float> modifiers_;
    public java.util.List<Float>
        getModifiersList() {
      return modifiers_;
    }
    public int getModifiersCount() {
      return modifiers_.size();
    }
    public float getModifiers(int index) {
      return modifiers_.get(index);
    }

    public static final int SMARTMODIFIERS_FIELD_NUMBER = 3;
    /**
     * The same list also serves as the OrBuilder list, because each SmartModifier is returned as
     * its own read-only view.
     */
    private List<SmartModifierProtos.SmartModifier> smartModifiers_;
    public java.util.List<SmartModifierProtos.SmartModifier> getSmartModifiersList() {
      return smartModifiers_;
    }
    public java.util.List<? extends SmartModifierProtos.SmartModifierOrBuilder> 
        getSmartModifiersOrBuilderList() {
      return smartModifiers_;
    }
    public int getSmartModifiersCount() {
      return smartModifiers_.size();
    }
    public SmartModifierProtos.SmartModifier getSmartModifiers(int index) {
      return smartModifiers_.get(index);
    }
    public SmartModifierProtos.SmartModifierOrBuilder getSmartModifiersOrBuilder(
        int index) {
      return smartModifiers_.get(index);
    }

    public static final int CORNERRADIUS_FIELD_NUMBER = 4;
    private float cornerRadius_;
    public boolean hasCornerRadius() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public float getCornerRadius() {
      return cornerRadius_;
    }

    /**
     * Sets the defaults; because type_ starts at RECT, getType returns RECT even when hasType is
     * false.
     */
    private void initFields() {
      type_ = Fields.GeometryField.PresetShapeGeometry.RECT;
      modifiers_ = Collections.emptyList();
      smartModifiers_ = Collections.emptyList();
      cornerRadius_ = 0F;
    }
    /**
     * -1 means not yet computed, 0 false, 1 true. Caching is valid only because the message never
     * changes after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The type field is required: without it the message is uninitialized, and Builder.build
      // throws.
      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Each nested SmartModifier must also be initialized; the first one that fails makes the
      // whole message fail and caches 0.
      for (int i = 0; i < getSmartModifiersCount(); i++) {
        if (!getSmartModifiers(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // The size is computed and cached before any bytes are written, including the sizes of
      // nested messages.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      // Modifiers are written unpacked, one tag per float, even though the parser accepts the
      // packed form as well.
      for (int i = 0; i < modifiers_.size(); i++) {
        output.writeFloat(2, modifiers_.get(i));
      }
      for (int i = 0; i < smartModifiers_.size(); i++) {
        output.writeMessage(3, smartModifiers_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(4, cornerRadius_);
      }
      // Unknown fields are appended after all known fields, so their relative order from the input
      // is kept.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks "not yet computed"; any other value is returned as is by later calls.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      {
        // Each float is a fixed 4 bytes plus a one-byte tag (21 fits in one varint byte). For
        // example, 3 modifiers cost 12 + 3 = 15 bytes, matching the unpacked output of writeTo.
        int dataSize = 0;
        dataSize = 4 * getModifiersList().size();
        size += dataSize;
        size += 1 * getModifiersList().size();
      }
      // computeMessageSize includes the tag, the length prefix and the nested message's own
      // serialized size.
      for (int i = 0; i < smartModifiers_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, smartModifiers_.get(i));
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeFloatSize(4, cornerRadius_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Delegates Java serialization to GeneratedMessage's replacement object instead of
      // serializing the fields directly.
      return super.writeReplace();
    }

    /**
     * The ByteString, byte array, InputStream and CodedInputStream overloads all go through
     * PARSER; the registry variants let extensions be resolved while parsing.
     */
    public static Preset parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Preset parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Preset parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Preset parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Preset parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Preset parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, so several messages can be read one after another from
     * the same stream.
     */
    public static Preset parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Preset parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Preset parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Preset parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) copies through mergeFrom, so it follows the same merge rules;
     * toBuilder uses it with this message.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Preset prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when Preset is nested inside another message's builder, so edits here notify the parent
     * builder.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Preset}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:com.zoho.shapes.Preset)
        PresetOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PresetProtos.internal_static_com_zoho_shapes_Preset_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PresetProtos.internal_static_com_zoho_shapes_Preset_fieldAccessorTable
            .ensureFieldAccessorsInitialized(Preset.class, Builder.class);
      }

      // Construct using com.zoho.shapes.PresetProtos.Preset.newBuilder()
      private Builder() {
        // Both constructors make the nested-builder decision at creation time, through
        // maybeForceBuilderInitialization.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library's alwaysUseFieldBuilders flag is set, the smartModifiers field builder
        // is created eagerly instead of on demand.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSmartModifiersFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears its bit. smartModifiers is emptied in
       * whichever mode, plain list or field builder, is currently active.
       */
      public Builder clear() {
        super.clear();
        type_ = Fields.GeometryField.PresetShapeGeometry.RECT;
        bitField0_ = (bitField0_ & ~0x00000001);
        modifiers_ = Collections.emptyList();
        // In the Builder, bit 0x2 means that modifiers_ is a private mutable copy, not that the
        // field is present; clearing it makes the next edit copy first.
        bitField0_ = (bitField0_ & ~0x00000002);
        if (smartModifiersBuilder_ == null) {
          smartModifiers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          smartModifiersBuilder_.clear();
        }
        cornerRadius_ = 0F;
        // Corner radius presence is bit 0x8 in the Builder.
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      /**
       * Goes through buildPartial, so cloning does not throw when the required type is missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return PresetProtos.internal_static_com_zoho_shapes_Preset_descriptor;
      }

      public Preset getDefaultInstanceForType() {
        return Preset.getDefaultInstance();
      }

      /**
       * Throws when type is missing or a nested SmartModifier is uninitialized; buildPartial skips
       * these checks.
       */
      public Preset build() {
        Preset result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Maps builder bits to message bits: 0x1 stays 0x1 and 0x8 becomes 0x2, while the ownership
       * bits 0x2 and 0x4 are not carried over. For example, a builder with bits 0x9 (type and
       * radius set) yields a message with bits 0x3.
       */
      public Preset buildPartial() {
        Preset result = new Preset(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // Copied even when unset, so the message's getType returns RECT in that case.
        result.type_ = type_;
        // Freezes the list and gives up ownership, so builder and message share one unmodifiable
        // list. A later edit on the builder copies it first, which leaves the built message
        // unchanged.
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          modifiers_ = Collections.unmodifiableList(modifiers_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.modifiers_ = modifiers_;
        if (smartModifiersBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            smartModifiers_ = Collections.unmodifiableList(smartModifiers_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.smartModifiers_ = smartModifiers_;
        } else {
          // In field-builder mode the list comes from RepeatedFieldBuilder.build rather than from
          // smartModifiers_.
          result.smartModifiers_ = smartModifiersBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000002;
        }
        result.cornerRadius_ = cornerRadius_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A Preset takes the typed merge; any other Message falls back to the base class's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Preset) {
          return mergeFrom((Preset)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Set scalars overwrite and lists append. For example, modifiers [1] merged with [2, 3]
       * gives [1, 2, 3], while an unset type or radius in other leaves this builder's value alone.
       */
      public Builder mergeFrom(Preset other) {
        if (other == Preset.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (!other.modifiers_.isEmpty()) {
          // When this list is empty, the other message's immutable list is shared instead of
          // copied; clearing the ownership bit makes the next edit copy it.
          if (modifiers_.isEmpty()) {
            modifiers_ = other.modifiers_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureModifiersIsMutable();
            modifiers_.addAll(other.modifiers_);
          }
          onChanged();
        }
        if (smartModifiersBuilder_ == null) {
          if (!other.smartModifiers_.isEmpty()) {
            if (smartModifiers_.isEmpty()) {
              smartModifiers_ = other.smartModifiers_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureSmartModifiersIsMutable();
              smartModifiers_.addAll(other.smartModifiers_);
            }
            onChanged();
          }
        } else {
          // If the field builder holds nothing, it is discarded and the other list is adopted
          // directly; it is recreated only when alwaysUseFieldBuilders is set.
          if (!other.smartModifiers_.isEmpty()) {
            if (smartModifiersBuilder_.isEmpty()) {
              smartModifiersBuilder_.dispose();
              smartModifiersBuilder_ = null;
              smartModifiers_ = other.smartModifiers_;
              bitField0_ = (bitField0_ & ~0x00000004);
              smartModifiersBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getSmartModifiersFieldBuilder() : null;
            } else {
              smartModifiersBuilder_.addAllMessages(other.smartModifiers_);
            }
          }
        }
        // An explicitly set 0 in other still overwrites this value, because the merge checks
        // presence rather than the value.
        if (other.hasCornerRadius()) {
          setCornerRadius(other.getCornerRadius());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized but without caching, since builder state keeps
       * changing.
       */
      public final boolean isInitialized() {
        if (!hasType()) {
          
          return false;
        }
        for (int i = 0; i < getSmartModifiersCount(); i++) {
          if (!getSmartModifiers(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses into a temporary message, then merges it. On a parse error, finally still merges
       * the partial message before the exception propagates, so the builder keeps the fields read
       * before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Preset parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Preset) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits: 0x1 type set, 0x2 modifiers_ is an owned mutable copy, 0x4 smartModifiers_ is an
       * owned mutable copy, 0x8 cornerRadius set.
       */
      private int bitField0_;

      private Fields.GeometryField.PresetShapeGeometry type_ = Fields.GeometryField.PresetShapeGeometry.RECT;
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public Fields.GeometryField.PresetShapeGeometry getType() {
        return type_;
      }
      /**
       * Null is rejected with NullPointerException, so a set type is never null.
       */
      public Builder setType(Fields.GeometryField.PresetShapeGeometry value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears presence and restores RECT, which leaves the builder failing isInitialized until a
       * type is set again.
       */
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = Fields.GeometryField.PresetShapeGeometry.RECT;
        onChanged();
        return this;
      }

      private List<Float> modifiers_ = Collections.emptyList();
      /**
       * Copy-on-write: the first edit after sharing, or after the shared empty list, replaces
       * modifiers_ with a private ArrayList.
       */
      private void ensureModifiersIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          modifiers_ = new ArrayList<Float>(modifiers_);
          bitField0_ |= 0x00000002;
         }
      }
      public java.util.List<Float>
          getModifiersList() {
        // Wrapped in an unmodifiable view so callers cannot bypass the copy-on-write rule and
        // change shared lists.
        return Collections.unmodifiableList(modifiers_);
      }
      public int getModifiersCount() {
        return modifiers_.size();
      }
      public float getModifiers(int index) {
        return modifiers_.get(index);
      }
      /**
       * The index must be below getModifiersCount(); otherwise List.set throws
       * IndexOutOfBoundsException.
       */
      public Builder setModifiers(
          int index, float value) {
        ensureModifiersIsMutable();
        modifiers_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addModifiers(float value) {
        ensureModifiersIsMutable();
        modifiers_.add(value);
        onChanged();
        return this;
      }
      /**
       * Ensures a private copy first, then appends every value in iteration order.
       */
      public Builder addAllModifiers(
          Iterable<? extends Float> values) {
        ensureModifiersIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, modifiers_);
        onChanged();
        return this;
      }
      /**
       * Goes back to the shared empty list instead of clearing a list that a built message may
       * still reference.
       */
      public Builder clearModifiers() {
        modifiers_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }

      /**
       * Used only while smartModifiersBuilder_ is null. Once the field builder exists, this field
       * is set to null, and every accessor branches on that mode.
       */
      private List<SmartModifierProtos.SmartModifier> smartModifiers_ =
        Collections.emptyList();
      private void ensureSmartModifiersIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          smartModifiers_ = new ArrayList<SmartModifierProtos.SmartModifier>(smartModifiers_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Created lazily by getSmartModifiersFieldBuilder; once created, it owns the elements for
       * the rest of this builder's life.
       */
      private RepeatedFieldBuilder<
          SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder> smartModifiersBuilder_;

      public java.util.List<SmartModifierProtos.SmartModifier> getSmartModifiersList() {
        if (smartModifiersBuilder_ == null) {
          return Collections.unmodifiableList(smartModifiers_);
        } else {
          return smartModifiersBuilder_.getMessageList();
        }
      }
      public int getSmartModifiersCount() {
        if (smartModifiersBuilder_ == null) {
          return smartModifiers_.size();
        } else {
          return smartModifiersBuilder_.getCount();
        }
      }
      public SmartModifierProtos.SmartModifier getSmartModifiers(int index) {
        if (smartModifiersBuilder_ == null) {
          return smartModifiers_.get(index);
        } else {
          return smartModifiersBuilder_.getMessage(index);
        }
      }
      /**
       * In list mode a null value throws here; in field-builder mode the value is passed to
       * RepeatedFieldBuilder.setMessage.
       */
      public Builder setSmartModifiers(
          int index, SmartModifierProtos.SmartModifier value) {
        if (smartModifiersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSmartModifiersIsMutable();
          smartModifiers_.set(index, value);
          onChanged();
        } else {
          smartModifiersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue.build() is called at once, so the stored element is the result at this
       * moment, and later edits to builderForValue are not seen.
       */
      public Builder setSmartModifiers(
          int index, SmartModifierProtos.SmartModifier.Builder builderForValue) {
        if (smartModifiersBuilder_ == null) {
          ensureSmartModifiersIsMutable();
          smartModifiers_.set(index, builderForValue.build());
          onChanged();
        } else {
          smartModifiersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSmartModifiers(SmartModifierProtos.SmartModifier value) {
        if (smartModifiersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSmartModifiersIsMutable();
          smartModifiers_.add(value);
          onChanged();
        } else {
          smartModifiersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * The index may equal the current count to append at the end; a larger index throws from the
       * underlying list.
       */
      public Builder addSmartModifiers(
          int index, SmartModifierProtos.SmartModifier value) {
        if (smartModifiersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSmartModifiersIsMutable();
          smartModifiers_.add(index, value);
          onChanged();
        } else {
          smartModifiersBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addSmartModifiers(
          SmartModifierProtos.SmartModifier.Builder builderForValue) {
        if (smartModifiersBuilder_ == null) {
          ensureSmartModifiersIsMutable();
          smartModifiers_.add(builderForValue.build());
          onChanged();
        } else {
          smartModifiersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSmartModifiers(
          int index, SmartModifierProtos.SmartModifier.Builder builderForValue) {
        if (smartModifiersBuilder_ == null) {
          ensureSmartModifiersIsMutable();
          smartModifiers_.add(index, builderForValue.build());
          onChanged();
        } else {
          smartModifiersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllSmartModifiers(
          Iterable<? extends SmartModifierProtos.SmartModifier> values) {
        if (smartModifiersBuilder_ == null) {
          ensureSmartModifiersIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, smartModifiers_);
          onChanged();
        } else {
          smartModifiersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode this returns to the shared empty list and drops ownership; in field-builder
       * mode the field builder itself is cleared.
       */
      public Builder clearSmartModifiers() {
        if (smartModifiersBuilder_ == null) {
          smartModifiers_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          smartModifiersBuilder_.clear();
        }
        return this;
      }
      /**
       * Removal shifts later elements down by one; an out-of-range index throws.
       */
      public Builder removeSmartModifiers(int index) {
        if (smartModifiersBuilder_ == null) {
          ensureSmartModifiersIsMutable();
          smartModifiers_.remove(index);
          onChanged();
        } else {
          smartModifiersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this switches the field to field-builder mode for good, so edits made through the
       * returned builder appear in this builder.
       */
      public SmartModifierProtos.SmartModifier.Builder getSmartModifiersBuilder(
          int index) {
        return getSmartModifiersFieldBuilder().getBuilder(index);
      }
      public SmartModifierProtos.SmartModifierOrBuilder getSmartModifiersOrBuilder(
          int index) {
        if (smartModifiersBuilder_ == null) {
          return smartModifiers_.get(index);  } else {
          return smartModifiersBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends SmartModifierProtos.SmartModifierOrBuilder> 
           getSmartModifiersOrBuilderList() {
        if (smartModifiersBuilder_ != null) {
          return smartModifiersBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(smartModifiers_);
        }
      }
      /**
       * Appends a default SmartModifier and returns its builder; that element stays uninitialized
       * until its required fields are set.
       */
      public SmartModifierProtos.SmartModifier.Builder addSmartModifiersBuilder() {
        return getSmartModifiersFieldBuilder().addBuilder(
            SmartModifierProtos.SmartModifier.getDefaultInstance());
      }
      public SmartModifierProtos.SmartModifier.Builder addSmartModifiersBuilder(
          int index) {
        return getSmartModifiersFieldBuilder().addBuilder(
            index, SmartModifierProtos.SmartModifier.getDefaultInstance());
      }
      public java.util.List<SmartModifierProtos.SmartModifier.Builder> 
           getSmartModifiersBuilderList() {
        return getSmartModifiersFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current list, its ownership flag, the parent link and the clean state to a new
       * RepeatedFieldBuilder. smartModifiers_ is then nulled, so the list-mode branches are not
       * used afterwards.
       */
      private RepeatedFieldBuilder<
          SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder> 
          getSmartModifiersFieldBuilder() {
        if (smartModifiersBuilder_ == null) {
          smartModifiersBuilder_ = new RepeatedFieldBuilder<
              SmartModifierProtos.SmartModifier, SmartModifierProtos.SmartModifier.Builder, SmartModifierProtos.SmartModifierOrBuilder>(
                  smartModifiers_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          smartModifiers_ = null;
        }
        return smartModifiersBuilder_;
      }

      private float cornerRadius_ ;
      public boolean hasCornerRadius() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public float getCornerRadius() {
        return cornerRadius_;
      }
      /**
       * Any float is accepted, including NaN and 0, and each one sets presence bit 0x8.
       */
      public Builder setCornerRadius(float value) {
        bitField0_ |= 0x00000008;
        cornerRadius_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets the value to 0 and clears presence, so a later mergeFrom into another builder will
       * not overwrite that builder's radius.
       */
      public Builder clearCornerRadius() {
        bitField0_ = (bitField0_ & ~0x00000008);
        cornerRadius_ = 0F;
        onChanged();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:com.zoho.shapes.Preset)
    }

    static {
      // Builds the default instance without parsing, then applies the defaults. This must happen
      // before getDefaultInstance or mergeFrom's identity check is used.
      defaultInstance = new Preset(true);
      defaultInstance.initFields();
    }

    // @@protoc_insertion_point(class_scope:com.zoho.shapes.Preset)
  }

  /**
   * Both are assigned in the outer static block; message classes read them through getDescriptor
   * and internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Preset_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Preset_fieldAccessorTable;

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
    // Stores the built root in descriptor. Returning null means no extension registry is supplied
    // for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
		public com.google.protobuf.ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The descriptors of Fields and SmartModifierProtos are passed as dependencies, so the enum
    // type and nested message type that Preset refers to can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
    			new Descriptors.FileDescriptor[] {
          Fields.getDescriptor(), 
          SmartModifierProtos.getDescriptor(), 
        }, assigner);
    // Preset is taken as message type 0. The four accessor names map in order to fields 1 to 4 and
    // name reflective methods such as getType and hasCornerRadius.
    internal_static_com_zoho_shapes_Preset_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_zoho_shapes_Preset_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Preset_descriptor,
        new String[] { "Type", "Modifiers", "SmartModifiers", "CornerRadius", });
    // Touches the dependency classes so that their static descriptor setup has run.
    Fields.getDescriptor();
    SmartModifierProtos.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
