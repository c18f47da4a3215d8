/*
 * Defines a background as a protocol buffer message with three optional fields: a reference (field
 * 1), a fill (field 2) and a use-shape-fill flag (field 3), plus the descriptor setup the protobuf
 * runtime needs for reflection. Bytes enter through PARSER, which runs the private stream
 * constructor and yields an immutable Background that serves reads, size computation and writeTo.
 * Changes go through Background.Builder, whose buildPartial copies values and presence bits into a
 * new Background. Both classes track field presence in a private bitField0_, and the outer static
 * block must build the file descriptor before the accessor table can be used.
 */
package com.zoho.show;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.FillProtos;
import com.zoho.shapes.ReferenceProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class BackgroundProtos {
  /**
   * Read-side contract shared by the message and its builder, so callers can inspect either one
   * the same way; each has method reports the field's presence bit, while the matching get method
   * returns a value even when the field is absent.
   */
  public interface BackgroundOrBuilder extends
      MessageOrBuilder {

    boolean hasBgRef();
    ReferenceProtos.Reference getBgRef();
    ReferenceProtos.ReferenceOrBuilder getBgRefOrBuilder();

    boolean hasFill();
    FillProtos.Fill getFill();
    FillProtos.FillOrBuilder getFillOrBuilder();

    boolean hasUseShapeFill();
    boolean getUseShapeFill();

    List findInitializationErrors();

    @Override
    Map getAllFields();

    Message getDefaultInstanceForType();


    @Override
    Descriptors.Descriptor getDescriptorForType();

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
  }
  /**
   * Immutable message whose fields are set only by the stream constructor, by Builder.buildPartial
   * or by the static default-instance setup.
   */
  public  static final class Background extends
      GeneratedMessage implements
      BackgroundOrBuilder {
    // Use Background.newBuilder() to construct.
    private Background(GeneratedMessage.Builder<?> builder) {
      // Used by Builder.buildPartial, which assigns the fields and bits right after this returns;
      // only the builder's unknown fields are taken here.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance; its fields stay unset until the static block calls
     * initFields.
     */
    private Background(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom compares against it by identity
     * to skip merging.
     */
    private static final Background defaultInstance;
    public static Background getDefaultInstance() {
      return defaultInstance;
    }

    public Background getDefaultInstanceForType() {
      return defaultInstance;
    }




    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag/value pairs until end of input or an end-group tag, filling fields and setting
     * their presence bits.
     */
    private Background(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so fields not found in the input read as default instances and false instead of
      // null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which ends the loop through case 0.
          int tag = input.readTag();
          // Case order does not matter in a Java switch; default handles only tags that match no
          // listed case.
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised fields are kept in unknownFields so a later writeTo emits them again;
              // a false return means an end-group tag was read.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field number 1 shifted left by three, ORed with wire type 2 for a
            // length-delimited message.
            case 10: {
              ReferenceProtos.Reference.Builder subBuilder = null;
              // If field 1 has already appeared in this input, the new occurrence is merged into
              // the earlier one rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = bgRef_.toBuilder();
              }
              bgRef_ = input.readMessage(ReferenceProtos.Reference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(bgRef_);
                bgRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 with wire type 2; repeats merge the same way as bgRef.
            case 18: {
              FillProtos.Fill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = fill_.toBuilder();
              }
              fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fill_);
                fill_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 24 is field 3 with wire type 0, a varint; a repeated occurrence simply
            // overwrites the earlier value.
            case 24: {
              bitField0_ |= 0x00000004;
              useShapeFill_ = input.readBool();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so Builder.mergeFrom can still merge what was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message holds a built
        // unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BackgroundProtos.backgroundDescriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return BackgroundProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(Background.class, Background.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below, and Builder.mergeFrom, go through this
     * parser.
     */
    public static Parser<Background> PARSER =
        new AbstractParser<Background>() {
      @Override
      public Background parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Background(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Background> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 for bgRef, 0x2 for fill, 0x4 for useShapeFill.
     */
    private int bitField0_;
    public static final int BGREF_FIELD_NUMBER = 1;
    private ReferenceProtos.Reference bgRef_;
    public boolean hasBgRef() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Returns the default Reference, not null, when the field is absent, because initFields runs
     * before parsing.
     */
    public ReferenceProtos.Reference getBgRef() {
      return bgRef_;
    }
    public ReferenceProtos.ReferenceOrBuilder getBgRefOrBuilder() {
      return bgRef_;
    }

    public static final int FILL_FIELD_NUMBER = 2;
    private FillProtos.Fill fill_;
    public boolean hasFill() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public FillProtos.Fill getFill() {
      return fill_;
    }
    public FillProtos.FillOrBuilder getFillOrBuilder() {
      return fill_;
    }

    public static final int USESHAPEFILL_FIELD_NUMBER = 3;
    private boolean useShapeFill_;
    public boolean hasUseShapeFill() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public boolean getUseShapeFill() {
      return useShapeFill_;
    }

    /**
     * Gives every field its default so getters never return null for unset message fields.
     */
    private void initFields() {
      bgRef_ = ReferenceProtos.Reference.getDefaultInstance();
      fill_ = FillProtos.Fill.getDefaultInstance();
      useShapeFill_ = false;
    }
    /**
     * Tri-state cache: -1 not yet computed, 0 false, 1 true; keeping it is valid because the
     * message never changes.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // This message has no required fields of its own, so only present nested messages are
      // checked.
      if (hasBgRef()) {
        if (!getBgRef().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasFill()) {
        if (!getFill().isInitialized()) {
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
      // Fills the size cache before any bytes are written.
      getSerializedSize();
      // Writes present fields in field-number order, then any unknown fields kept from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, bgRef_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, fill_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, useShapeFill_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached with -1 meaning not yet computed; later calls return the stored total.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with only useShapeFill present, the size is 2 bytes, one for tag 24 and one for
      // the boolean value, plus any unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, bgRef_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, fill_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBoolSize(3, useShapeFill_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Defers to GeneratedMessage's replacement object so Java serialization carries the protobuf
      // byte form.
      return super.writeReplace();
    }

    /**
     * These overloads, unlike parsePartialFrom, throw when the parsed result fails isInitialized.
     */
    public static Background parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Background parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Background parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Background parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Background parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Background parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message, so several messages can share one stream;
     * returns null when the stream is already at its end.
     */
    public static Background parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Background parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static Background parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static Background parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies only the prototype's present fields and unknown fields, using the same merge rules as
     * mergeFrom.
     */
    public static Builder newBuilder(Background prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used by the runtime when this message is edited as a nested field, so the builder can notify
     * its parent of changes.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Background; each message field lives either in its plain field
     * (bgRef_, fill_) or in its SingleFieldBuilder, never in both at once.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        BackgroundOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BackgroundProtos.backgroundDescriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BackgroundProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(Background.class, Background.Builder.class);
      }

      // Construct using com.zoho.show.BackgroundProtos.Background.newBuilder()
      private Builder() {
        // May create the nested field builders straight away; otherwise they are created lazily on
        // first need.
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the runtime flag is set, bgRef_ and fill_ move into their field builders
        // immediately.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getBgRefFieldBuilder();
          getFillFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }







      /**
       * Resets each field through whichever storage currently holds it, then clears its presence
       * bit.
       */
      public Builder clear() {
        super.clear();
        if (bgRefBuilder_ == null) {
          bgRef_ = ReferenceProtos.Reference.getDefaultInstance();
        } else {
          bgRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fillBuilder_ == null) {
          fill_ = FillProtos.Fill.getDefaultInstance();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        useShapeFill_ = false;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Uses buildPartial, so a copy can be made even while nested messages are not yet
       * initialized.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return BackgroundProtos.backgroundDescriptor;
      }

      public Background getDefaultInstanceForType() {
        return Background.getDefaultInstance();
      }

      /**
       * Throws an uninitialized-message exception when a present nested message fails its own
       * isInitialized check.
       */
      public Background build() {
        Background result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies presence bits one by one and takes each value from its plain field or by building
       * its field builder.
       */
      public Background buildPartial() {
        Background result = new Background(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whatever the bit says; an unset field holds the default instance
        // here.
        if (bgRefBuilder_ == null) {
          result.bgRef_ = bgRef_;
        } else {
          result.bgRef_ = bgRefBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fillBuilder_ == null) {
          result.fill_ = fill_;
        } else {
          result.fill_ = fillBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.useShapeFill_ = useShapeFill_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Other Background messages use the typed merge below; other message types fall back to
       * reflective merging in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Background) {
          return mergeFrom((Background)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Message fields are merged recursively while the boolean is overwritten; example: if this
       * holds useShapeFill true and other has it set to false, the result is false with the bit
       * set.
       */
      public Builder mergeFrom(Background other) {
        if (other == Background.getDefaultInstance()) return this;
        if (other.hasBgRef()) {
          mergeBgRef(other.getBgRef());
        }
        if (other.hasFill()) {
          mergeFill(other.getFill());
        }
        if (other.hasUseShapeFill()) {
          setUseShapeFill(other.getUseShapeFill());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached as in Background, because the builder can change between calls.
       */
      public final boolean isInitialized() {
        if (hasBgRef()) {
          if (!getBgRef().isInitialized()) {
            
            return false;
          }
        }
        if (hasFill()) {
          if (!getFill().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses into a temporary message and merges it in; on a parse error the partial result is
       * still merged in the finally block before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Background parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Background) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as Background.bitField0_.
       */
      private int bitField0_;

      /**
       * Holds the value only until getBgRefFieldBuilder creates bgRefBuilder_, after which this is
       * null.
       */
      private ReferenceProtos.Reference bgRef_ = ReferenceProtos.Reference.getDefaultInstance();
      private SingleFieldBuilder<
          ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder> bgRefBuilder_;
      public boolean hasBgRef() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads from whichever storage is active, so callers need not know if a field builder
       * exists.
       */
      public ReferenceProtos.Reference getBgRef() {
        if (bgRefBuilder_ == null) {
          return bgRef_;
        } else {
          return bgRefBuilder_.getMessage();
        }
      }
      /**
       * Replaces the whole reference and marks it present.
       */
      public Builder setBgRef(ReferenceProtos.Reference value) {
        if (bgRefBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          bgRef_ = value;
          onChanged();
        } else {
          bgRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The given builder is built at once, so later edits to it do not reach this message.
       */
      public Builder setBgRef(
          ReferenceProtos.Reference.Builder builderForValue) {
        if (bgRefBuilder_ == null) {
          bgRef_ = builderForValue.build();
          onChanged();
        } else {
          bgRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the current value only if it is present and not the default instance;
       * otherwise the argument simply replaces it. Example: with no bgRef set, mergeBgRef(r)
       * leaves exactly r.
       */
      public Builder mergeBgRef(ReferenceProtos.Reference value) {
        if (bgRefBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              bgRef_ != ReferenceProtos.Reference.getDefaultInstance()) {
            bgRef_ =
              ReferenceProtos.Reference.newBuilder(bgRef_).mergeFrom(value).buildPartial();
          } else {
            bgRef_ = value;
          }
          onChanged();
        } else {
          bgRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Returns the field to its default and clears its bit, so writeTo skips it.
       */
      public Builder clearBgRef() {
        if (bgRefBuilder_ == null) {
          bgRef_ = ReferenceProtos.Reference.getDefaultInstance();
          onChanged();
        } else {
          bgRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks the field present before returning the nested builder, so hasBgRef is true even if
       * the caller never edits it.
       */
      public ReferenceProtos.Reference.Builder getBgRefBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return (ReferenceProtos.Reference.Builder) getBgRefFieldBuilder().getBuilder();
      }
      /**
       * Returns the live builder view when one exists, avoiding a build.
       */
      public ReferenceProtos.ReferenceOrBuilder getBgRefOrBuilder() {
        if (bgRefBuilder_ != null) {
          return bgRefBuilder_.getMessageOrBuilder();
        } else {
          return bgRef_;
        }
      }
      /**
       * Creates the field builder on first use, seeded with the current value and the builder's
       * clean state.
       */
      private SingleFieldBuilder<
          ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder>
          getBgRefFieldBuilder() {
        if (bgRefBuilder_ == null) {
          bgRefBuilder_ = new SingleFieldBuilder<
              ReferenceProtos.Reference, ReferenceProtos.Reference.Builder, ReferenceProtos.ReferenceOrBuilder>(
                  getBgRef(),
                  getParentForChildren(),
                  isClean());
          // From here on the field builder owns the value; every read checks bgRefBuilder_ first.
          bgRef_ = null;
        }
        return bgRefBuilder_;
      }

      /**
       * Fill storage follows the same plain-field or field-builder rule as bgRef.
       */
      private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
      private SingleFieldBuilder<
          FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;
      public boolean hasFill() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public FillProtos.Fill getFill() {
        if (fillBuilder_ == null) {
          return fill_;
        } else {
          return fillBuilder_.getMessage();
        }
      }
      public Builder setFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          fill_ = value;
          onChanged();
        } else {
          fillBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setFill(
          FillProtos.Fill.Builder builderForValue) {
        if (fillBuilder_ == null) {
          fill_ = builderForValue.build();
          onChanged();
        } else {
          fillBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Same merge rule as mergeBgRef: merge into a present non-default value, else replace.
       */
      public Builder mergeFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              fill_ != FillProtos.Fill.getDefaultInstance()) {
            fill_ =
              FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
          } else {
            fill_ = value;
          }
          onChanged();
        } else {
          fillBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearFill() {
        if (fillBuilder_ == null) {
          fill_ = FillProtos.Fill.getDefaultInstance();
          onChanged();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Like getBgRefBuilder, this sets the fill presence bit as a side effect.
       */
      public FillProtos.Fill.Builder getFillBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return (FillProtos.Fill.Builder) getFillFieldBuilder().getBuilder();
      }
      public FillProtos.FillOrBuilder getFillOrBuilder() {
        if (fillBuilder_ != null) {
          return fillBuilder_.getMessageOrBuilder();
        } else {
          return fill_;
        }
      }
      /**
       * After creation fill_ is null and all fill reads go through fillBuilder_.
       */
      private SingleFieldBuilder<
          FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder>
          getFillFieldBuilder() {
        if (fillBuilder_ == null) {
          fillBuilder_ = new SingleFieldBuilder<
              FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder>(
                  getFill(),
                  getParentForChildren(),
                  isClean());
          fill_ = null;
        }
        return fillBuilder_;
      }

      /**
       * Stays false when unset; only the presence bit tells an unset flag from an explicit false.
       */
      private boolean useShapeFill_ ;
      public boolean hasUseShapeFill() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public boolean getUseShapeFill() {
        return useShapeFill_;
      }
      /**
       * Sets the bit even for false, so an explicit false is serialized while a cleared flag is
       * not.
       */
      public Builder setUseShapeFill(boolean value) {
        bitField0_ |= 0x00000004;
        useShapeFill_ = value;
        onChanged();
        return this;
      }
      /**
       * Drops the flag from serialization by clearing its bit and restoring false.
       */
      public Builder clearUseShapeFill() {
        bitField0_ = (bitField0_ & ~0x00000004);
        useShapeFill_ = false;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the shared empty message once, when the class is first loaded.
      defaultInstance = new Background(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Descriptor of Background, taken from the file descriptor in the static block below.
   */
  private static final Descriptors.Descriptor
    backgroundDescriptor;
  private static
      GeneratedMessage.FieldAccessorTable fieldAccessorTable;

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
    // Called back by the library with the built file descriptor; returning null means no extension
    // registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner
        assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            fileDescriptor = root;
            return null;
          }
        };
    // The Fill and Reference file descriptors are passed as dependencies because Background's
    // fields refer to their message types.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {
          FillProtos.getDescriptor(),
          ReferenceProtos.getDescriptor(),
        }, assigner);
    // Background is read as the file's first message type.
    backgroundDescriptor =
      getDescriptor().getMessageTypes().get(0);
        // The names match the BgRef, Fill and UseShapeFill accessor methods, which the table finds
        // by reflection when ensureFieldAccessorsInitialized first runs.
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        backgroundDescriptor,
        new String[] { "BgRef", "Fill", "UseShapeFill", });
    // Touches the dependency descriptors so those classes finish their own static setup.
    FillProtos.getDescriptor();
    ReferenceProtos.getDescriptor();
  }
}
