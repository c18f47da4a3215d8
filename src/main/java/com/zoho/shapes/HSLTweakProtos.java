/*
 * Defines a protocol-buffer message with three repeated lists of Tweak messages (luminance, hue
 * and saturation, field numbers 1, 2 and 3), together with its Builder and the read-only
 * HSLTweakOrBuilder interface that both implement. The outer class's static block builds the file
 * descriptor on top of TweakProtos' descriptor, takes its first message type for HSLTweak and
 * creates a reflection accessor table from it. An HSLTweak is immutable once made: either the
 * parsing constructor reads it from the wire, or Builder.buildPartial hands over the builder's
 * lists. The Builder keeps each list in one of two modes: a plain list whose ownership is tracked
 * by one bit of bitField0_, or a RepeatedFieldBuilder created on the first request for a nested
 * builder. Serialization writes the three lists in field-number order, then any unknown fields,
 * and caches the computed size.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.TweakProtos;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holder for the descriptor objects and the nested message types; all of its state is static and
 * is set once by the initializer below.
 */
public final class HSLTweakProtos {
  static {
    String[] descriptorData = {""};
    // The runtime calls this back with the built root descriptor; storing it here is what makes
    // getDescriptor() return non-null. Returning null hands back no extension registry.
    FileDescriptor.InternalDescriptorAssigner assigner = new FileDescriptor.InternalDescriptorAssigner() {
      @Override
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the file descriptor with TweakProtos' descriptor as its only dependency; the nested
    // Tweak fields resolve against that dependency.
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {
              com.zoho.common.TweakProtos.getDescriptor(),
            }, assigner);
    // This must run after the build call above, because getDescriptor() only returns what the
    // assigner stored; index 0 is the first message type declared in the file.
    internal_static_com_zoho_shapes_HSLTweak_descriptor = getDescriptor().getMessageTypes().get(0);
    // The three names are looked up as camel-case stems, so reflective access maps to
    // getLuminanceList, getHueCount and the like on both HSLTweak and Builder; the order follows
    // field numbers 1, 2, 3.
    internal_static_com_zoho_shapes_HSLTweak_fieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_descriptor,
            new String[] { "Luminance", "Hue", "Saturation", });
    // Touches the dependency's descriptor again so its static initialization has run before any
    // HSLTweak is used.
    com.zoho.common.TweakProtos.getDescriptor();
  }
  /**
   * Private so the holder is never instantiated; everything is reached through static members.
   */
  private HSLTweakProtos() {}
  /**
   * The body is empty, so a registry passed here is left unchanged.
   */
  public static void registerAllExtensions(
      
              ExtensionRegistry registry) {
  }
  /**
   * Written only inside the assigner callback during static initialization.
   */
  private static FileDescriptor descriptor;
  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static final Descriptor internal_static_com_zoho_shapes_HSLTweak_descriptor;
  /**
   * Accessor table whose method lookups are resolved lazily by ensureFieldAccessorsInitialized on
   * first reflective use.
   */
  private static FieldAccessorTable internal_static_com_zoho_shapes_HSLTweak_fieldAccessorTable;

  
  /**
   * Immutable message: the three list fields are assigned only by the parsing constructor, by
   * initFields, or by Builder.buildPartial right after construction, and are never changed
   * afterwards.
   */
  public static final class HSLTweak extends
          GeneratedMessage implements HSLTweakOrBuilder {
    
    private static final long serialVersionUID = 0L;
    /**
     * Copies only the unknown fields; buildPartial fills the three lists on the new object
     * immediately after this returns.
     */
    private HSLTweak(Builder builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * The flag is ignored; this constructor exists to build defaultInstance, which then gets its
     * empty lists from initFields.
     */
    private HSLTweak(boolean dummy) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    public static HSLTweak getDefaultInstance() { return defaultInstance; }
    
    public HSLTweak getDefaultInstanceForType() { return defaultInstance; }
    
    
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }
    /**
     * Parsing constructor: reads tags until end of input and appends each nested Tweak to the list
     * selected by the tag. A tag is the field number shifted left by three, ORed with the wire
     * type, so length-delimited field 1 gives 1<<3|2 = 10, field 2 gives 18 and field 3 gives 26.
     */
    private HSLTweak(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Starts every list as an immutable empty list, so a field that never appears on the wire
      // reports count 0 instead of null.
      initFields();
      // Bits 1, 2 and 4 record which list has been swapped for a fresh ArrayList. Only the first
      // occurrence allocates, later ones append, and the finally block wraps exactly those lists.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 is returned at end of input, which ends the message.
            case 0:
              done = true;
              break;
            default: {
              // Fields with other numbers or wire types are kept in unknownFields; a false return,
              // such as on an end-group tag, stops the loop.
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The first luminance element replaces the shared empty list from initFields, which
              // cannot be added to.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                luminance_ = new ArrayList<TweakProtos.Tweak>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Reads a length-prefixed Tweak through its own parser; repeated occurrences keep
              // their wire order.
              luminance_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
              break;
            }
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                hue_ = new ArrayList<TweakProtos.Tweak>();
                mutable_bitField0_ |= 0x00000002;
              }
              hue_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
              break;
            }
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                saturation_ = new ArrayList<TweakProtos.Tweak>();
                mutable_bitField0_ |= 0x00000004;
              }
              saturation_.add(input.readMessage(TweakProtos.Tweak.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still merge
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are rethrown as the protocol-buffer exception type, with the same
        // partial message attached.
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and on failure, so even an unfinished message exposes
        // unmodifiable lists and built unknown fields.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          luminance_ = Collections.unmodifiableList(luminance_);
        }
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          hue_ = Collections.unmodifiableList(hue_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          saturation_ = Collections.unmodifiableList(saturation_);
        }
        this.unknownFields = unknownFields.build();
        // Lets the runtime freeze any extension data; this message itself declares none.
        makeExtensionsImmutable();
      }
    }
    public static final Descriptor
    getDescriptor() {
      return HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_descriptor;
    }
    
    /**
     * Reflection entry point; the first call resolves the accessor methods against HSLTweak and
     * Builder.
     */
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      return HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                      HSLTweak.class, Builder.class);
    }
    
    /**
     * All static parseFrom overloads go through this parser. The library's parseFrom calls
     * parsePartialFrom and then rejects a message whose isInitialized() is false, while
     * parsePartialFrom skips that check.
     */
    public static Parser<HSLTweak> PARSER =
            new AbstractParser<HSLTweak>() {
              public HSLTweak parsePartialFrom(
                      com.google.protobuf.CodedInputStream input,
                      com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new HSLTweak(input, extensionRegistry);
              }
            };
    @Override
    public Parser<HSLTweak> getParserForType() {
      return PARSER;
    }
    /**
     * Field numbers match the wire tags decoded above: 1 for luminance, 2 for hue, 3 for
     * saturation.
     */
    public static final int LUMINANCE_FIELD_NUMBER = 1;
    private List<TweakProtos.Tweak> luminance_;
    
    /**
     * Returns the message's own list without copying; the parsing constructor and buildPartial
     * make it unmodifiable or leave it as an immutable empty list.
     */
    @Override
    public List<TweakProtos.Tweak> getLuminanceList() {
      return luminance_;
    }
    
    /**
     * The same list serves as the OrBuilder view, since a built Tweak is its own read-only view.
     */
    @Override
    public List<? extends TweakProtos.TweakOrBuilder> 
    getLuminanceOrBuilderList() {
      return luminance_;
    }
    
    /**
     * An empty list gives 0; the index getters below throw IndexOutOfBoundsException outside 0 to
     * count-1, through List.get.
     */
    @Override
    public int getLuminanceCount() {
      return luminance_.size();
    }
    
    @Override
    public TweakProtos.Tweak getLuminance(int index) {
      return luminance_.get(index);
    }
    
    @Override
    public TweakProtos.TweakOrBuilder getLuminanceOrBuilder(
            int index) {
      return luminance_.get(index);
    }
    /**
     * Hue accessors mirror the luminance ones, using field number 2.
     */
    public static final int HUE_FIELD_NUMBER = 2;
    private List<TweakProtos.Tweak> hue_;
    
    @Override
    public List<TweakProtos.Tweak> getHueList() {
      return hue_;
    }
    
    @Override
    public List<? extends TweakProtos.TweakOrBuilder> 
    getHueOrBuilderList() {
      return hue_;
    }
    
    @Override
    public int getHueCount() {
      return hue_.size();
    }
    
    @Override
    public TweakProtos.Tweak getHue(int index) {
      return hue_.get(index);
    }
    
    @Override
    public TweakProtos.TweakOrBuilder getHueOrBuilder(
            int index) {
      return hue_.get(index);
    }
    /**
     * Saturation accessors mirror the luminance ones, using field number 3.
     */
    public static final int SATURATION_FIELD_NUMBER = 3;
    private List<TweakProtos.Tweak> saturation_;
    
    @Override
    public List<TweakProtos.Tweak> getSaturationList() {
      return saturation_;
    }
    
    @Override
    public List<? extends TweakProtos.TweakOrBuilder> 
    getSaturationOrBuilderList() {
      return saturation_;
    }
    
    @Override
    public int getSaturationCount() {
      return saturation_.size();
    }
    
    @Override
    public TweakProtos.Tweak getSaturation(int index) {
      return saturation_.get(index);
    }
    
    @Override
    public TweakProtos.TweakOrBuilder getSaturationOrBuilder(
            int index) {
      return saturation_.get(index);
    }
    /**
     * Used by the parsing constructor and by defaultInstance; builder-made messages get their
     * lists from buildPartial instead.
     */
    private void initFields() {
      luminance_ = Collections.emptyList();
      hue_ = Collections.emptyList();
      saturation_ = Collections.emptyList();
    }
    /**
     * Tri-state cache: -1 not yet checked, 0 not initialized, 1 initialized. The message is
     * immutable, so the first answer holds for its whole life.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This message has no required fields of its own; it counts as initialized only if every
      // nested Tweak in all three lists is. The first failing element stores 0 and returns at
      // once.
      for (int i = 0; i < getLuminanceCount(); i++) {
        if (!getLuminance(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getHueCount(); i++) {
        if (!getHue(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getSaturationCount(); i++) {
        if (!getSaturation(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Computes and memoizes sizes across the message tree first, because writeMessage writes
      // each nested Tweak's length before its bytes.
      getSerializedSize();
      // Writes all luminance elements, then hue, then saturation, then unknown fields. Unknown
      // fields read between known ones therefore come out after them, and byte output can differ
      // from the input while the decoded content stays the same.
      for (int i = 0; i < luminance_.size(); i++) {
        output.writeMessage(1, luminance_.get(i));
      }
      for (int i = 0; i < hue_.size(); i++) {
        output.writeMessage(2, hue_.get(i));
      }
      for (int i = 0; i < saturation_.size(); i++) {
        output.writeMessage(3, saturation_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    /**
     * -1 marks the size as not yet computed; a computed size is never negative.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Each element costs its tag, its length varint and its body. A 5-byte Tweak in field 1 adds
      // 1 + 1 + 5 = 7, because tag 10 and length 5 each fit in one varint byte.
      size = 0;
      for (int i = 0; i < luminance_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, luminance_.get(i));
      }
      for (int i = 0; i < hue_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, hue_.get(i));
      }
      for (int i = 0; i < saturation_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(3, saturation_.get(i));
      }
      // Unknown fields are counted too, so the cached total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    /**
     * Java serialization goes through the superclass's replacement object rather than writing
     * these fields directly.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }
    /**
     * The overloads without a registry parse with an empty extension registry. Each one fails with
     * InvalidProtocolBufferException on malformed bytes or on a nested Tweak that is not
     * initialized.
     */
    public static HSLTweak parseFrom(
            com.google.protobuf.ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HSLTweak parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HSLTweak parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static HSLTweak parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static HSLTweak parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static HSLTweak parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream; at end of stream before any byte the library returns null.
     */
    public static HSLTweak parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static HSLTweak parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds; unlike the other overloads, it
     * reads until that stream reports end of input.
     */
    public static HSLTweak parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static HSLTweak parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Each call returns a new, empty builder; toBuilder below seeds one with a message's lists
     * through mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(HSLTweak prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Used when this message sits inside another message's builder; the parent passed here is told
     * about changes made through the nested builder.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable builder. Each repeated field is either a plain list, whose ownership is tracked by a
     * bit of bitField0_, or a RepeatedFieldBuilder once a nested Tweak builder has been requested.
     * Only one of the two is in use at a time for a given field.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements HSLTweakOrBuilder {
      public static final Descriptor
      getDescriptor() {
        return HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_descriptor;
      }
      
      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        HSLTweak.class, Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the runtime flag alwaysUseFieldBuilders is set, all three fields start in
       * field-builder mode instead of switching lazily.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getLuminanceFieldBuilder();
          getHueFieldBuilder();
          getSaturationFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * In list mode, clearing swaps in the immutable empty list and drops the ownership bit, so
       * the next add allocates a fresh ArrayList; in field-builder mode the field builder empties
       * itself.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (luminanceBuilder_ == null) {
          luminance_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          luminanceBuilder_.clear();
        }
        if (hueBuilder_ == null) {
          hue_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          hueBuilder_.clear();
        }
        if (saturationBuilder_ == null) {
          saturation_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          saturationBuilder_.clear();
        }
        return this;
      }
      
      
      /**
       * Cloning goes through a built snapshot, so the copy and the original stop sharing mutable
       * lists. buildPartial clears the ownership bits, and whichever builder edits next copies its
       * list first.
       */
      @Override
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      
      @Override
      public Descriptor 
      getDescriptorForType() {
        return HSLTweakProtos.internal_static_com_zoho_shapes_HSLTweak_descriptor;
      }
      
      @Override
      public HSLTweak getDefaultInstanceForType() {
        return HSLTweak.getDefaultInstance();
      }
      
      
      /**
       * Unlike buildPartial, this throws UninitializedMessageException when any nested Tweak is
       * not initialized, and no message is returned.
       */
      @Override
      public HSLTweak build() {
        HSLTweak result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      
      /**
       * Hands lists to the new message without copying. After addLuminance(t) the list is a
       * private ArrayList [t] with bit 1 set. This wraps it unmodifiable, clears bit 1 and shares
       * it, so a later addLuminance(u) copies first into [t, u] while the built message still sees
       * [t].
       */
      @Override
      public HSLTweak buildPartial() {
        HSLTweak result = new HSLTweak(this);
        if (luminanceBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            luminance_ = Collections.unmodifiableList(luminance_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.luminance_ = luminance_;
        } else {
          result.luminance_ = luminanceBuilder_.build();
        }
        if (hueBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            hue_ = Collections.unmodifiableList(hue_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.hue_ = hue_;
        } else {
          result.hue_ = hueBuilder_.build();
        }
        if (saturationBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            saturation_ = Collections.unmodifiableList(saturation_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.saturation_ = saturation_;
        } else {
          result.saturation_ = saturationBuilder_.build();
        }
        // Lets the runtime record that this builder has been built, which feeds its change
        // tracking toward a parent builder.
        onBuilt();
        return result;
      }
      
      
      /**
       * A message of this exact type takes the typed merge below; any other message goes through
       * the superclass's descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof HSLTweak) {
          return mergeFrom((HSLTweak)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Merging appends other's elements to each list and keeps existing ones. The identity check
       * skips the default instance, whose lists are all empty.
       */
      public Builder mergeFrom(HSLTweak other) {
        if (other == HSLTweak.getDefaultInstance()) return this;
        if (luminanceBuilder_ == null) {
          if (!other.luminance_.isEmpty()) {
            // If this list is empty, other's list is adopted by reference and the ownership bit
            // cleared, so any later edit copies it and other is never changed.
            if (luminance_.isEmpty()) {
              luminance_ = other.luminance_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureLuminanceIsMutable();
              luminance_.addAll(other.luminance_);
            }
            onChanged();
          }
        } else {
          if (!other.luminance_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly, avoiding
            // per-element wrapping; it is rebuilt right away only when alwaysUseFieldBuilders is
            // set.
            if (luminanceBuilder_.isEmpty()) {
              luminanceBuilder_.dispose();
              luminanceBuilder_ = null;
              luminance_ = other.luminance_;
              bitField0_ = (bitField0_ & ~0x00000001);
              luminanceBuilder_ = 
                      GeneratedMessage.alwaysUseFieldBuilders ?
                              getLuminanceFieldBuilder() : null;
            } else {
              luminanceBuilder_.addAllMessages(other.luminance_);
            }
          }
        }
        // Hue merge follows the same adopt-or-append rules as luminance, using bit 2.
        if (hueBuilder_ == null) {
          if (!other.hue_.isEmpty()) {
            if (hue_.isEmpty()) {
              hue_ = other.hue_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureHueIsMutable();
              hue_.addAll(other.hue_);
            }
            onChanged();
          }
        } else {
          if (!other.hue_.isEmpty()) {
            if (hueBuilder_.isEmpty()) {
              hueBuilder_.dispose();
              hueBuilder_ = null;
              hue_ = other.hue_;
              bitField0_ = (bitField0_ & ~0x00000002);
              hueBuilder_ = 
                      GeneratedMessage.alwaysUseFieldBuilders ?
                              getHueFieldBuilder() : null;
            } else {
              hueBuilder_.addAllMessages(other.hue_);
            }
          }
        }
        // Saturation merge follows the same rules, using bit 4.
        if (saturationBuilder_ == null) {
          if (!other.saturation_.isEmpty()) {
            if (saturation_.isEmpty()) {
              saturation_ = other.saturation_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureSaturationIsMutable();
              saturation_.addAll(other.saturation_);
            }
            onChanged();
          }
        } else {
          if (!other.saturation_.isEmpty()) {
            if (saturationBuilder_.isEmpty()) {
              saturationBuilder_.dispose();
              saturationBuilder_ = null;
              saturation_ = other.saturation_;
              bitField0_ = (bitField0_ & ~0x00000004);
              saturationBuilder_ = 
                      GeneratedMessage.alwaysUseFieldBuilders ?
                              getSaturationFieldBuilder() : null;
            } else {
              saturationBuilder_.addAllMessages(other.saturation_);
            }
          }
        }
        // Unknown fields from other are merged in after the three lists.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Not memoized, because the builder's contents can change between calls; it checks every
       * nested Tweak each time.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getLuminanceCount(); i++) {
          if (!getLuminance(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getHueCount(); i++) {
          if (!getHue(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSaturationCount(); i++) {
          if (!getSaturation(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      /**
       * Parses a whole message from the stream and then merges it. On a parse error the partial
       * message is taken from the exception and still merged in the finally block before the
       * exception propagates, so data read before the error is kept.
       */
      @Override
      public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
        HSLTweak parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (HSLTweak) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Ownership bits: 1 for luminance, 2 for hue, 4 for saturation. A set bit means the builder
       * holds a private mutable ArrayList; a clear bit means the list may be the empty singleton
       * or shared with a built message, and must be copied before any change.
       */
      private int bitField0_;
      
      private List<TweakProtos.Tweak> luminance_ =
              Collections.emptyList();
      /**
       * Copy-on-write step that every list-mode edit calls before touching the list; once the bit
       * is set, later edits skip the copy.
       */
      private void ensureLuminanceIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          luminance_ = new ArrayList<TweakProtos.Tweak>(luminance_);
          bitField0_ |= 0x00000001;
        }
      }
      
      /**
       * Null until a nested Tweak builder is first requested; after that, luminance_ is null and
       * every luminance access goes through this object.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> luminanceBuilder_;
      
      /**
       * Read access chooses whichever storage mode is active; the list-mode result is an
       * unmodifiable view of the builder's current list.
       */
      public List<TweakProtos.Tweak> getLuminanceList() {
        if (luminanceBuilder_ == null) {
          return Collections.unmodifiableList(luminance_);
        } else {
          return luminanceBuilder_.getMessageList();
        }
      }
      
      public int getLuminanceCount() {
        if (luminanceBuilder_ == null) {
          return luminance_.size();
        } else {
          return luminanceBuilder_.getCount();
        }
      }
      
      public TweakProtos.Tweak getLuminance(int index) {
        if (luminanceBuilder_ == null) {
          return luminance_.get(index);
        } else {
          return luminanceBuilder_.getMessage(index);
        }
      }
      
      /**
       * In list mode a null value is rejected explicitly, and an index outside 0 to count-1 throws
       * from List.set; either way, nothing is changed on failure.
       */
      public Builder setLuminance(
              int index, TweakProtos.Tweak value) {
        if (luminanceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLuminanceIsMutable();
          luminance_.set(index, value);
          onChanged();
        } else {
          luminanceBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      /**
       * The passed builder is built at call time, so later edits to builderForValue are not
       * reflected here.
       */
      public Builder setLuminance(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (luminanceBuilder_ == null) {
          ensureLuminanceIsMutable();
          luminance_.set(index, builderForValue.build());
          onChanged();
        } else {
          luminanceBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addLuminance(TweakProtos.Tweak value) {
        if (luminanceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLuminanceIsMutable();
          luminance_.add(value);
          onChanged();
        } else {
          luminanceBuilder_.addMessage(value);
        }
        return this;
      }
      
      /**
       * Inserts at index and shifts later elements up; index may equal the count, which appends.
       */
      public Builder addLuminance(
              int index, TweakProtos.Tweak value) {
        if (luminanceBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureLuminanceIsMutable();
          luminance_.add(index, value);
          onChanged();
        } else {
          luminanceBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addLuminance(
              TweakProtos.Tweak.Builder builderForValue) {
        if (luminanceBuilder_ == null) {
          ensureLuminanceIsMutable();
          luminance_.add(builderForValue.build());
          onChanged();
        } else {
          luminanceBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addLuminance(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (luminanceBuilder_ == null) {
          ensureLuminanceIsMutable();
          luminance_.add(index, builderForValue.build());
          onChanged();
        } else {
          luminanceBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends the values in iteration order after making the list private to this builder.
       */
      public Builder addAllLuminance(
              Iterable<? extends TweakProtos.Tweak> values) {
        if (luminanceBuilder_ == null) {
          ensureLuminanceIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, luminance_);
          onChanged();
        } else {
          luminanceBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Resets to the shared empty list and drops ownership, so the next add allocates a new
       * ArrayList.
       */
      public Builder clearLuminance() {
        if (luminanceBuilder_ == null) {
          luminance_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          luminanceBuilder_.clear();
        }
        return this;
      }
      
      /**
       * Removes the element at index and shifts later elements down by one.
       */
      public Builder removeLuminance(int index) {
        if (luminanceBuilder_ == null) {
          ensureLuminanceIsMutable();
          luminance_.remove(index);
          onChanged();
        } else {
          luminanceBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Switches luminance into field-builder mode for good; edits through the returned builder
       * show up in the next build.
       */
      public TweakProtos.Tweak.Builder getLuminanceBuilder(
              int index) {
        return getLuminanceFieldBuilder().getBuilder(index);
      }
      
      public TweakProtos.TweakOrBuilder getLuminanceOrBuilder(
              int index) {
        if (luminanceBuilder_ == null) {
          return luminance_.get(index);  } else {
          return luminanceBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends TweakProtos.TweakOrBuilder> 
      getLuminanceOrBuilderList() {
        if (luminanceBuilder_ != null) {
          return luminanceBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(luminance_);
        }
      }
      
      /**
       * Appends a default Tweak and returns its live builder, so the caller fills it in place.
       */
      public TweakProtos.Tweak.Builder addLuminanceBuilder() {
        return getLuminanceFieldBuilder().addBuilder(
                TweakProtos.Tweak.getDefaultInstance());
      }
      
      public TweakProtos.Tweak.Builder addLuminanceBuilder(
              int index) {
        return getLuminanceFieldBuilder().addBuilder(
                index, TweakProtos.Tweak.getDefaultInstance());
      }
      
      public List<TweakProtos.Tweak.Builder> 
      getLuminanceBuilderList() {
        return getLuminanceFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list, passing whether the builder already owns
       * it so the field builder knows whether it must copy it before editing. The list reference
       * is nulled afterwards so it can no longer be read or changed by mistake.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> 
      getLuminanceFieldBuilder() {
        if (luminanceBuilder_ == null) {
          luminanceBuilder_ = new RepeatedFieldBuilder<
                  TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder>(
                  luminance_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          luminance_ = null;
        }
        return luminanceBuilder_;
      }
      
      /**
       * Hue list state, handled like luminance with ownership bit 2.
       */
      private List<TweakProtos.Tweak> hue_ =
              Collections.emptyList();
      /**
       * Copies hue_ into a private ArrayList the first time it is edited after being shared or
       * emptied.
       */
      private void ensureHueIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          hue_ = new ArrayList<TweakProtos.Tweak>(hue_);
          bitField0_ |= 0x00000002;
        }
      }
      
      /**
       * Null until a hue Tweak builder is requested; afterwards hue_ is null and this holds the
       * elements.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> hueBuilder_;
      
      public List<TweakProtos.Tweak> getHueList() {
        if (hueBuilder_ == null) {
          return Collections.unmodifiableList(hue_);
        } else {
          return hueBuilder_.getMessageList();
        }
      }
      
      public int getHueCount() {
        if (hueBuilder_ == null) {
          return hue_.size();
        } else {
          return hueBuilder_.getCount();
        }
      }
      
      public TweakProtos.Tweak getHue(int index) {
        if (hueBuilder_ == null) {
          return hue_.get(index);
        } else {
          return hueBuilder_.getMessage(index);
        }
      }
      
      /**
       * Null values are rejected in list mode before the list is copied, so a failed call leaves
       * the field unchanged.
       */
      public Builder setHue(
              int index, TweakProtos.Tweak value) {
        if (hueBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHueIsMutable();
          hue_.set(index, value);
          onChanged();
        } else {
          hueBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setHue(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (hueBuilder_ == null) {
          ensureHueIsMutable();
          hue_.set(index, builderForValue.build());
          onChanged();
        } else {
          hueBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addHue(TweakProtos.Tweak value) {
        if (hueBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHueIsMutable();
          hue_.add(value);
          onChanged();
        } else {
          hueBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addHue(
              int index, TweakProtos.Tweak value) {
        if (hueBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureHueIsMutable();
          hue_.add(index, value);
          onChanged();
        } else {
          hueBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addHue(
              TweakProtos.Tweak.Builder builderForValue) {
        if (hueBuilder_ == null) {
          ensureHueIsMutable();
          hue_.add(builderForValue.build());
          onChanged();
        } else {
          hueBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addHue(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (hueBuilder_ == null) {
          ensureHueIsMutable();
          hue_.add(index, builderForValue.build());
          onChanged();
        } else {
          hueBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllHue(
              Iterable<? extends TweakProtos.Tweak> values) {
        if (hueBuilder_ == null) {
          ensureHueIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, hue_);
          onChanged();
        } else {
          hueBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      /**
       * Drops back to the immutable empty list and clears bit 2; in field-builder mode the field
       * builder empties itself instead.
       */
      public Builder clearHue() {
        if (hueBuilder_ == null) {
          hue_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          hueBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeHue(int index) {
        if (hueBuilder_ == null) {
          ensureHueIsMutable();
          hue_.remove(index);
          onChanged();
        } else {
          hueBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Requesting any hue element builder moves the whole hue field into field-builder mode.
       */
      public TweakProtos.Tweak.Builder getHueBuilder(
              int index) {
        return getHueFieldBuilder().getBuilder(index);
      }
      
      public TweakProtos.TweakOrBuilder getHueOrBuilder(
              int index) {
        if (hueBuilder_ == null) {
          return hue_.get(index);  } else {
          return hueBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends TweakProtos.TweakOrBuilder> 
      getHueOrBuilderList() {
        if (hueBuilder_ != null) {
          return hueBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(hue_);
        }
      }
      
      public TweakProtos.Tweak.Builder addHueBuilder() {
        return getHueFieldBuilder().addBuilder(
                TweakProtos.Tweak.getDefaultInstance());
      }
      
      public TweakProtos.Tweak.Builder addHueBuilder(
              int index) {
        return getHueFieldBuilder().addBuilder(
                index, TweakProtos.Tweak.getDefaultInstance());
      }
      
      public List<TweakProtos.Tweak.Builder> 
      getHueBuilderList() {
        return getHueFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current hue list and its ownership flag to a new field builder, then nulls hue_
       * so only one storage mode stays active.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> 
      getHueFieldBuilder() {
        if (hueBuilder_ == null) {
          hueBuilder_ = new RepeatedFieldBuilder<
                  TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder>(
                  hue_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          hue_ = null;
        }
        return hueBuilder_;
      }
      
      /**
       * Saturation list state, handled like luminance with ownership bit 4.
       */
      private List<TweakProtos.Tweak> saturation_ =
              Collections.emptyList();
      /**
       * Copies saturation_ into a private ArrayList before its first edit, so a built message
       * sharing the old list keeps its contents.
       */
      private void ensureSaturationIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          saturation_ = new ArrayList<TweakProtos.Tweak>(saturation_);
          bitField0_ |= 0x00000004;
        }
      }
      
      /**
       * Null until a saturation Tweak builder is requested; afterwards saturation_ is null and
       * this holds the elements.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> saturationBuilder_;
      
      public List<TweakProtos.Tweak> getSaturationList() {
        if (saturationBuilder_ == null) {
          return Collections.unmodifiableList(saturation_);
        } else {
          return saturationBuilder_.getMessageList();
        }
      }
      
      public int getSaturationCount() {
        if (saturationBuilder_ == null) {
          return saturation_.size();
        } else {
          return saturationBuilder_.getCount();
        }
      }
      
      public TweakProtos.Tweak getSaturation(int index) {
        if (saturationBuilder_ == null) {
          return saturation_.get(index);
        } else {
          return saturationBuilder_.getMessage(index);
        }
      }
      
      /**
       * Null values are rejected in list mode before any copy, and an index outside 0 to count-1
       * throws from List.set.
       */
      public Builder setSaturation(
              int index, TweakProtos.Tweak value) {
        if (saturationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSaturationIsMutable();
          saturation_.set(index, value);
          onChanged();
        } else {
          saturationBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setSaturation(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (saturationBuilder_ == null) {
          ensureSaturationIsMutable();
          saturation_.set(index, builderForValue.build());
          onChanged();
        } else {
          saturationBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addSaturation(TweakProtos.Tweak value) {
        if (saturationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSaturationIsMutable();
          saturation_.add(value);
          onChanged();
        } else {
          saturationBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addSaturation(
              int index, TweakProtos.Tweak value) {
        if (saturationBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSaturationIsMutable();
          saturation_.add(index, value);
          onChanged();
        } else {
          saturationBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addSaturation(
              TweakProtos.Tweak.Builder builderForValue) {
        if (saturationBuilder_ == null) {
          ensureSaturationIsMutable();
          saturation_.add(builderForValue.build());
          onChanged();
        } else {
          saturationBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addSaturation(
              int index, TweakProtos.Tweak.Builder builderForValue) {
        if (saturationBuilder_ == null) {
          ensureSaturationIsMutable();
          saturation_.add(index, builderForValue.build());
          onChanged();
        } else {
          saturationBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      /**
       * Appends the values in iteration order to the private saturation list, or hands them to the
       * field builder.
       */
      public Builder addAllSaturation(
              Iterable<? extends TweakProtos.Tweak> values) {
        if (saturationBuilder_ == null) {
          ensureSaturationIsMutable();
          AbstractMessageLite.Builder.addAll(
                  values, saturation_);
          onChanged();
        } else {
          saturationBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      public Builder clearSaturation() {
        if (saturationBuilder_ == null) {
          saturation_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          saturationBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeSaturation(int index) {
        if (saturationBuilder_ == null) {
          ensureSaturationIsMutable();
          saturation_.remove(index);
          onChanged();
        } else {
          saturationBuilder_.remove(index);
        }
        return this;
      }
      
      /**
       * Requesting any saturation element builder moves the whole saturation field into
       * field-builder mode.
       */
      public TweakProtos.Tweak.Builder getSaturationBuilder(
              int index) {
        return getSaturationFieldBuilder().getBuilder(index);
      }
      
      public TweakProtos.TweakOrBuilder getSaturationOrBuilder(
              int index) {
        if (saturationBuilder_ == null) {
          return saturation_.get(index);  } else {
          return saturationBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends TweakProtos.TweakOrBuilder> 
      getSaturationOrBuilderList() {
        if (saturationBuilder_ != null) {
          return saturationBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(saturation_);
        }
      }
      
      public TweakProtos.Tweak.Builder addSaturationBuilder() {
        return getSaturationFieldBuilder().addBuilder(
                TweakProtos.Tweak.getDefaultInstance());
      }
      
      public TweakProtos.Tweak.Builder addSaturationBuilder(
              int index) {
        return getSaturationFieldBuilder().addBuilder(
                index, TweakProtos.Tweak.getDefaultInstance());
      }
      
      public List<TweakProtos.Tweak.Builder> 
      getSaturationBuilderList() {
        return getSaturationFieldBuilder().getBuilderList();
      }
      /**
       * Hands the current saturation list and its ownership flag to a new field builder, then
       * nulls saturation_ so stale reads fail fast.
       */
      private RepeatedFieldBuilder<
              TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder> 
      getSaturationFieldBuilder() {
        if (saturationBuilder_ == null) {
          saturationBuilder_ = new RepeatedFieldBuilder<
                  TweakProtos.Tweak, TweakProtos.Tweak.Builder, TweakProtos.TweakOrBuilder>(
                  saturation_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          saturation_ = null;
        }
        return saturationBuilder_;
      }
    }
    
    /**
     * Shared empty message, returned by getDefaultInstance and used as the identity shortcut in
     * Builder.mergeFrom.
     */
    private static final HSLTweak defaultInstance;
    static {
      // Built through the flag constructor and then given empty lists by initFields, so all three
      // counts are 0.
      defaultInstance = new HSLTweak(true);
      defaultInstance.initFields();
    }
  }
  
  /**
   * Read-only view implemented by both HSLTweak and its Builder, so code can read either one
   * without knowing which it holds.
   */
  public interface HSLTweakOrBuilder extends
          
          MessageOrBuilder {
    
    List<String> findInitializationErrors();
    
    @Override
    Map<Descriptors.FieldDescriptor, Object> getAllFields();
    
    Message getDefaultInstanceForType();
    
    
    @Override
    Descriptor getDescriptorForType();
    
    Object getField(Descriptors.FieldDescriptor field);
    
    String getInitializationErrorString();
    
    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
    
    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
    
    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
    
    @Override
    UnknownFieldSet getUnknownFields();
    
    @Override
    boolean hasField(Descriptors.FieldDescriptor field);
    
    boolean hasOneof(Descriptors.OneofDescriptor oneof);
    
    @Override
    boolean isInitialized();
    
    /**
     * Each repeated field offers the same five readers: the whole list, one element by index, the
     * count, the OrBuilder list and one OrBuilder by index.
     */
    List<TweakProtos.Tweak> getLuminanceList();
    
    TweakProtos.Tweak getLuminance(int index);
    
    int getLuminanceCount();
    
    List<? extends TweakProtos.TweakOrBuilder> 
    getLuminanceOrBuilderList();
    
    TweakProtos.TweakOrBuilder getLuminanceOrBuilder(
            int index);
    
    List<TweakProtos.Tweak> getHueList();
    
    TweakProtos.Tweak getHue(int index);
    
    int getHueCount();
    
    List<? extends TweakProtos.TweakOrBuilder> 
    getHueOrBuilderList();
    
    TweakProtos.TweakOrBuilder getHueOrBuilder(
            int index);
    
    List<TweakProtos.Tweak> getSaturationList();
    
    TweakProtos.Tweak getSaturation(int index);
    
    int getSaturationCount();
    
    List<? extends TweakProtos.TweakOrBuilder> 
    getSaturationOrBuilderList();
    
    TweakProtos.TweakOrBuilder getSaturationOrBuilder(
            int index);
  }
}
