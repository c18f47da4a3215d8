/*
 * Defines a protocol buffer message with four optional fields (a manual layout, an overlay flag, a
 * properties message and a chart text message), together with its mutable Builder and a read-only
 * interface that both implement. Parsing reads tagged fields from a CodedInputStream into a new
 * message, merging a submessage that appears more than once, while writeTo emits each field whose
 * presence bit is set, in field-number order, followed by unknown fields. The Builder keeps each
 * submessage either as a plain value or inside a lazily created SingleFieldBuilder, and
 * buildPartial copies values and presence bits into an immutable message. A static initializer
 * builds the file descriptor from its dependencies' descriptors and then the field accessor table,
 * which the descriptor and reflective accessor methods read.
 */
package com.zoho.chart;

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
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.PropertiesProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

/**
 * Holds the message class, its read-only interface and the static descriptor state that both the
 * message and its Builder read.
 */
public final class TitleElementProtos {
  /**
   * Immutable message. Field presence is kept in bitField0_: 0x1 for layout, 0x2 for overlay, 0x4
   * for props and 0x8 for tx. Accessors of absent fields return the defaults assigned by
   * initFields.
   */
  public  static final class TitleElement extends
          GeneratedMessage implements TitleElementOrBuilder {
    // Use TitleElement.newBuilder() to construct.
    private TitleElement(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Unknown fields gathered by the builder are carried over so that they are written out again
      // by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Called only from the static block below to make the shared default instance, whose fields
     * are then filled by initFields.
     */
    private TitleElement(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty message. Builder.mergeFrom compares against it by identity to skip merging
     * entirely.
     */
    private static final TitleElement defaultInstance;
    public static TitleElement getDefaultInstance() {
      return defaultInstance;
    }

    public TitleElement getDefaultInstanceForType() {
      return defaultInstance;
    }


    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor that PARSER runs. It reads tags until end of input, fills fields and
     * presence bits, and keeps unrecognised tags.
     */
    private TitleElement(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Defaults are assigned first so that any field missing from the input reads as its default
      // rather than null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type. For example, 10 is field 1 with wire type 2
          // (length-delimited), 16 is field 2 as a varint, 26 is field 3 and 34 is field 4, both
          // length-delimited.
          int tag = input.readTag();
          switch (tag) {
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in the unknown-field set. parseUnknownField returns
              // false when the tag ends a group, which stops the loop.
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              ManualLayoutProtos.ManualLayout.Builder subBuilder = null;
              // If layout was already read earlier in this input, the new occurrence is merged
              // into the earlier one instead of replacing it, as protobuf requires for repeated
              // singular message fields. The same applies to props and tx below.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = layout_.toBuilder();
              }
              layout_ = input.readMessage(ManualLayoutProtos.ManualLayout.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(layout_);
                layout_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              // For the scalar overlay field a later occurrence simply overwrites an earlier one.
              bitField0_ |= 0x00000002;
              overlay_ = input.readBool();
              break;
            }
            case 26: {
              PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = props_.toBuilder();
              }
              props_ = input.readMessage(PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(props_);
                props_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            case 34: {
              ChartTextProtos.ChartText.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = tx_.toBuilder();
              }
              tx_ = input.readMessage(ChartTextProtos.ChartText.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(tx_);
                tx_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly built message is attached to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs on success and on failure, so an unfinished message also carries the unknown
        // fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
    getDescriptor() {
      return TitleElementProtos.titleElementDescriptor;
    }

    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this class and Builder on first use.
      return TitleElementProtos.fieldAccessorTable
              .ensureFieldAccessorsInitialized(TitleElement.class, Builder.class);
    }

    /**
     * Every static parseFrom overload delegates here. parsePartialFrom runs the parsing
     * constructor, and the library's parseFrom variants additionally reject a result for which
     * isInitialized is false.
     */
    public static Parser<TitleElement> PARSER =
            new AbstractParser<TitleElement>() {
              public TitleElement parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new TitleElement(input, extensionRegistry);
              }
            };

    @Override
    public Parser<TitleElement> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits for the four fields, set by the parser or copied from the builder in
     * buildPartial.
     */
    private int bitField0_;
    public static final int LAYOUT_FIELD_NUMBER = 1;
    private ManualLayoutProtos.ManualLayout layout_;
    public boolean hasLayout() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public ManualLayoutProtos.ManualLayout getLayout() {
      // Returns the default ManualLayout when the field is absent, so callers use hasLayout to
      // tell unset from empty.
      return layout_;
    }
    public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
      return layout_;
    }

    public static final int OVERLAY_FIELD_NUMBER = 2;
    private boolean overlay_;
    public boolean hasOverlay() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public boolean getOverlay() {
      // Returns false both when overlay is absent and when it is set to false, and only hasOverlay
      // tells them apart.
      return overlay_;
    }

    public static final int PROPS_FIELD_NUMBER = 3;
    private PropertiesProtos.Properties props_;
    public boolean hasProps() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public PropertiesProtos.Properties getProps() {
      return props_;
    }
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }

    public static final int TX_FIELD_NUMBER = 4;
    private ChartTextProtos.ChartText tx_;
    public boolean hasTx() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public ChartTextProtos.ChartText getTx() {
      return tx_;
    }
    public ChartTextProtos.ChartTextOrBuilder getTxOrBuilder() {
      return tx_;
    }

    /**
     * Puts every field at its default value. It is used by the parsing constructor and for the
     * default instance.
     */
    private void initFields() {
      layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
      overlay_ = false;
      props_ = PropertiesProtos.Properties.getDefaultInstance();
      tx_ = ChartTextProtos.ChartText.getDefaultInstance();
    }
    /**
     * Cache with -1 meaning not yet computed, 0 meaning false and 1 meaning true. Caching is
     * possible because the message is immutable.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // Only props and tx are checked, and only when present. Layout and overlay do not affect the
      // result.
      if (hasProps()) {
        if (!getProps().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasTx()) {
        if (!getTx().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Computes and caches sizes first, so the length prefixes written by writeMessage for nested
      // messages are taken from already memoized sizes.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, layout_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBool(2, overlay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, props_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, tx_);
      }
      // Unknown fields go last, after the known fields in field-number order.
      getUnknownFields().writeTo(output);
    }

    /**
     * Cached encoded length, with -1 meaning not yet computed. The message cannot change after
     * construction, so the cache stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      // Example: with only overlay set, computeBoolSize(2, overlay_) gives 1 tag byte plus 1 value
      // byte, so the total is 2 bytes plus the size of any unknown fields.
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeMessageSize(1, layout_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeBoolSize(2, overlay_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
                .computeMessageSize(3, props_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
                .computeMessageSize(4, tx_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
            throws ObjectStreamException {
      // Java serialization goes through the superclass replacement object rather than this class's
      // fields.
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads differ only in input type and optional extension registry, and all
     * of them run PARSER.
     */
    public static TitleElement parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TitleElement parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TitleElement parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static TitleElement parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static TitleElement parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TitleElement parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static TitleElement parseDelimitedFrom(InputStream input)
            throws IOException {
      // Reads a varint length prefix before the message, so that several messages can be stored
      // one after another in one stream.
      return PARSER.parseDelimitedFrom(input);
    }
    public static TitleElement parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static TitleElement parseFrom(
            CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static TitleElement parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with every field absent and at its default value.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(TitleElement prototype) {
      // Copies every field of prototype that is present, plus its unknown fields, into a fresh
      // builder.
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of TitleElement. Each submessage is held either in its plain field or in
     * its SingleFieldBuilder. Once the field builder exists, the plain field is set to null and
     * every access goes through the field builder.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder> implements TitleElementOrBuilder {
      public static final Descriptors.Descriptor
      getDescriptor() {
        return TitleElementProtos.titleElementDescriptor;
      }

      protected FieldAccessorTable
      internalGetFieldAccessorTable() {
        return TitleElementProtos.fieldAccessorTable
                .ensureFieldAccessorsInitialized(TitleElement.class, Builder.class);
      }

      // Construct using TitleElementProtos.TitleElement.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, all three field builders are created up front instead of
        // on first getXBuilder call.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getLayoutFieldBuilder();
          getPropsFieldBuilder();
          getTxFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears its presence bit. Existing field builders are cleared rather
       * than discarded, so nested builders already handed out stay attached.
       */
      public Builder clear() {
        super.clear();
        if (layoutBuilder_ == null) {
          layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
        } else {
          layoutBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        overlay_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (txBuilder_ == null) {
          tx_ = ChartTextProtos.ChartText.getDefaultInstance();
        } else {
          txBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }


      public Builder clone() {
        // Makes a copy by taking a snapshot through buildPartial and merging it into a new
        // builder, so the copy shares no mutable field builders.
        return create().mergeFrom(buildPartial());
      }


      public Descriptors.Descriptor
      getDescriptorForType() {
        return TitleElementProtos.titleElementDescriptor;
      }

      public TitleElement getDefaultInstanceForType() {
        return TitleElement.getDefaultInstance();
      }


      /**
       * Throws if props or tx is present but not initialized. buildPartial skips this check.
       */
      public TitleElement build() {
        TitleElement result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }


      /**
       * Values are copied whether or not their bit is set, so an unset field carries its default.
       * Presence is decided only by the copied bits.
       */
      public TitleElement buildPartial() {
        TitleElement result = new TitleElement(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (layoutBuilder_ == null) {
          result.layout_ = layout_;
        } else {
          result.layout_ = layoutBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.overlay_ = overlay_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (txBuilder_ == null) {
          result.tx_ = tx_;
        } else {
          result.tx_ = txBuilder_.build();
        }
        // Example: with layout and tx set, to_bitField0_ = 0x1 | 0x8 = 0x9, so hasLayout and hasTx
        // are true on the result and hasOverlay and hasProps are false.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }


      public Builder mergeFrom(Message other) {
        // Another TitleElement takes the typed field-by-field merge. Any other message goes
        // through the reflective merge of the superclass.
        if (other instanceof TitleElement) {
          return mergeFrom((TitleElement)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Submessage fields present in other are merged into this builder's values, overlay is
       * overwritten, and unknown fields are combined. Fields absent in other leave this builder
       * unchanged.
       */
      public Builder mergeFrom(TitleElement other) {
        if (other == TitleElement.getDefaultInstance()) return this;
        if (other.hasLayout()) {
          mergeLayout(other.getLayout());
        }
        if (other.hasOverlay()) {
          setOverlay(other.getOverlay());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        if (other.hasTx()) {
          mergeTx(other.getTx());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached here, because the builder can still change. The rule is the same as in the
       * message.
       */
      public final boolean isInitialized() {
        if (hasProps()) {
          if (!getProps().isInitialized()) {

            return false;
          }
        }
        if (hasTx()) {
          if (!getTx().isInitialized()) {

            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message and then merges it. The finally block merges a partial message
       * recovered from a parse failure before the exception propagates, so fields read before the
       * error are kept.
       */
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        TitleElement parsedMessage = null;
        try {
          parsedMessage = TitleElement.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (TitleElement) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Presence bits of the builder, using the same mask layout as the message.
       */
      private int bitField0_;

      private ManualLayoutProtos.ManualLayout layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
      private SingleFieldBuilder<
              ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder> layoutBuilder_;
      public boolean hasLayout() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public ManualLayoutProtos.ManualLayout getLayout() {
        // Reads from whichever holder is active, the plain field or the field builder.
        if (layoutBuilder_ == null) {
          return layout_;
        } else {
          return layoutBuilder_.getMessage();
        }
      }
      /**
       * Replaces the layout outright and marks it present. In plain mode a null value is rejected
       * with NullPointerException.
       */
      public Builder setLayout(ManualLayoutProtos.ManualLayout value) {
        if (layoutBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          layout_ = value;
          onChanged();
        } else {
          layoutBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * The given builder is built at once, so later changes to builderForValue do not reach this
       * builder.
       */
      public Builder setLayout(
              ManualLayoutProtos.ManualLayout.Builder builderForValue) {
        if (layoutBuilder_ == null) {
          layout_ = builderForValue.build();
          onChanged();
        } else {
          layoutBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when a non-default layout is already present. Otherwise the value is stored
       * directly, which has the same result as merging into an empty message without making a
       * copy.
       */
      public Builder mergeLayout(ManualLayoutProtos.ManualLayout value) {
        if (layoutBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
                  layout_ != ManualLayoutProtos.ManualLayout.getDefaultInstance()) {
            layout_ =
                    ManualLayoutProtos.ManualLayout.newBuilder(layout_).mergeFrom(value).buildPartial();
          } else {
            layout_ = value;
          }
          onChanged();
        } else {
          layoutBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Restores the default layout and clears bit 0x1. An existing field builder is kept but
       * emptied.
       */
      public Builder clearLayout() {
        if (layoutBuilder_ == null) {
          layout_ = ManualLayoutProtos.ManualLayout.getDefaultInstance();
          onChanged();
        } else {
          layoutBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks layout present even if the caller never edits it, and switches to field-builder
       * mode. Edits made on the returned builder show up in this builder.
       */
      public ManualLayoutProtos.ManualLayout.Builder getLayoutBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getLayoutFieldBuilder().getBuilder();
      }
      /**
       * Returns a view without building, either the field builder's current state or the stored
       * message.
       */
      public ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder() {
        if (layoutBuilder_ != null) {
          return layoutBuilder_.getMessageOrBuilder();
        } else {
          return layout_;
        }
      }
      /**
       * Created on first need and seeded with the current layout. layout_ is then set to null so
       * that the field builder holds the only copy. isClean tells it whether the parent must be
       * told about later changes.
       */
      private SingleFieldBuilder<
              ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder>
      getLayoutFieldBuilder() {
        if (layoutBuilder_ == null) {
          layoutBuilder_ = new SingleFieldBuilder<
                  ManualLayoutProtos.ManualLayout, ManualLayoutProtos.ManualLayout.Builder, ManualLayoutProtos.ManualLayoutOrBuilder>(
                  getLayout(),
                  getParentForChildren(),
                  isClean());
          layout_ = null;
        }
        return layoutBuilder_;
      }

      private boolean overlay_ ;
      public boolean hasOverlay() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getOverlay() {
        return overlay_;
      }
      /**
       * Sets the value and the presence bit together, so even setting false makes hasOverlay
       * return true.
       */
      public Builder setOverlay(boolean value) {
        bitField0_ |= 0x00000002;
        overlay_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores false and clears bit 0x2, so hasOverlay returns false afterward.
       */
      public Builder clearOverlay() {
        bitField0_ = (bitField0_ & ~0x00000002);
        overlay_ = false;
        onChanged();
        return this;
      }

      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      public boolean hasProps() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * Reads from the plain field or the field builder, whichever is active.
       */
      public PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      /**
       * Replaces props outright and marks it present. In plain mode a null value is rejected.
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
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to it have no effect here.
       */
      public Builder setProps(
              PropertiesProtos.Properties.Builder builderForValue) {
        if (propsBuilder_ == null) {
          props_ = builderForValue.build();
          onChanged();
        } else {
          propsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Same rule as mergeLayout: a field-wise merge happens only into a present, non-default
       * value, and otherwise the value is stored directly.
       */
      public Builder mergeProps(PropertiesProtos.Properties value) {
        if (propsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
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
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Restores the default props and clears bit 0x4, keeping any existing field builder but
       * emptying it.
       */
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks props present and hands out a nested builder whose edits flow back into this
       * builder.
       */
      public PropertiesProtos.Properties.Builder getPropsBuilder() {
        bitField0_ |= 0x00000004;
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
       * Lazily wraps the current props value. props_ is nulled afterward, so reads go through
       * propsBuilder_.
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

      private ChartTextProtos.ChartText tx_ = ChartTextProtos.ChartText.getDefaultInstance();
      private SingleFieldBuilder<
              ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder> txBuilder_;
      public boolean hasTx() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * Reads from the plain field or the field builder, whichever is active.
       */
      public ChartTextProtos.ChartText getTx() {
        if (txBuilder_ == null) {
          return tx_;
        } else {
          return txBuilder_.getMessage();
        }
      }
      /**
       * Replaces tx outright and marks it present. In plain mode a null value is rejected.
       */
      public Builder setTx(ChartTextProtos.ChartText value) {
        if (txBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          tx_ = value;
          onChanged();
        } else {
          txBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Builds builderForValue immediately, so later edits to it have no effect here.
       */
      public Builder setTx(
              ChartTextProtos.ChartText.Builder builderForValue) {
        if (txBuilder_ == null) {
          tx_ = builderForValue.build();
          onChanged();
        } else {
          txBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Same rule as mergeLayout: a field-wise merge happens only into a present, non-default
       * value, and otherwise the value is stored directly.
       */
      public Builder mergeTx(ChartTextProtos.ChartText value) {
        if (txBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
                  tx_ != ChartTextProtos.ChartText.getDefaultInstance()) {
            tx_ =
                    ChartTextProtos.ChartText.newBuilder(tx_).mergeFrom(value).buildPartial();
          } else {
            tx_ = value;
          }
          onChanged();
        } else {
          txBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Restores the default tx and clears bit 0x8, keeping any existing field builder but
       * emptying it.
       */
      public Builder clearTx() {
        if (txBuilder_ == null) {
          tx_ = ChartTextProtos.ChartText.getDefaultInstance();
          onChanged();
        } else {
          txBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks tx present and hands out a nested builder whose edits flow back into this builder.
       */
      public ChartTextProtos.ChartText.Builder getTxBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getTxFieldBuilder().getBuilder();
      }
      public ChartTextProtos.ChartTextOrBuilder getTxOrBuilder() {
        if (txBuilder_ != null) {
          return txBuilder_.getMessageOrBuilder();
        } else {
          return tx_;
        }
      }
      /**
       * Lazily wraps the current tx value. tx_ is nulled afterward, so reads go through
       * txBuilder_.
       */
      private SingleFieldBuilder<
              ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder>
      getTxFieldBuilder() {
        if (txBuilder_ == null) {
          txBuilder_ = new SingleFieldBuilder<
                  ChartTextProtos.ChartText, ChartTextProtos.ChartText.Builder, ChartTextProtos.ChartTextOrBuilder>(
                  getTx(),
                  getParentForChildren(),
                  isClean());
          tx_ = null;
        }
        return txBuilder_;
      }
    }

    static {
      // The default instance is built through the constructor that does no parsing, and then its
      // fields are set to defaults. No presence bits are set, so every has-method returns false on
      // it.
      defaultInstance = new TitleElement(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Read-only view implemented by both TitleElement and its Builder, so calling code can read
   * either one. It also repeats the reflective MessageOrBuilder methods.
   */
  public interface TitleElementOrBuilder extends
          MessageOrBuilder {

    boolean hasLayout();
    ManualLayoutProtos.ManualLayout getLayout();
    ManualLayoutProtos.ManualLayoutOrBuilder getLayoutOrBuilder();

    boolean hasOverlay();
    boolean getOverlay();

    boolean hasProps();
    PropertiesProtos.Properties getProps();
    PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

    boolean hasTx();
    ChartTextProtos.ChartText getTx();
    ChartTextProtos.ChartTextOrBuilder getTxOrBuilder();


    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean isInitialized();

    List
    findInitializationErrors();

    String getInitializationErrorString();

    boolean hasOneof(
            Descriptors.OneofDescriptor oneof);

    Descriptors.FieldDescriptor
    getOneofFieldDescriptor(
            Descriptors.OneofDescriptor oneof);

    @Override
    boolean hasField(
            Descriptors.FieldDescriptor field);

    Object getField(
            Descriptors.FieldDescriptor field);

    int getRepeatedFieldCount(
            Descriptors.FieldDescriptor field);

    Object getRepeatedField(
            Descriptors.FieldDescriptor field,
            int index);

    @Override
    Descriptors.Descriptor getDescriptorForType();

    Message getDefaultInstanceForType();

    @Override
    Map
    getAllFields();
  }

  /**
   * Descriptor of the message type, assigned in the static block and returned by both
   * getDescriptor methods of the message and its Builder.
   */
  private static final Descriptors.Descriptor
          titleElementDescriptor;
  /**
   * Maps field names to accessor methods by reflection. It is bound to concrete classes only when
   * internalGetFieldAccessorTable first calls ensureFieldAccessorsInitialized.
   */
  private static
  GeneratedMessage.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    // Set by the assigner callback during static initialization, so it is available once this
    // class has loaded.
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
          fileDescriptor;
  static {
    String[] descriptorData = {
      "",
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              // The library calls this with the built file descriptor. Returning null means no
              // extension registry is needed for this file.
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
              }
            };
    // The dependency descriptors are passed so that the layout, text and properties field types
    // can be resolved while the file descriptor is built.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
              ManualLayoutProtos.getDescriptor(),
              ChartTextProtos.getDescriptor(),
              PropertiesProtos.getDescriptor(),
            }, assigner);
    // The message descriptor is the first message type in the file and must exist before the
    // accessor table below is created.
    titleElementDescriptor =
            (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
            titleElementDescriptor,
            new String[] { "Layout", "Overlay", "Props", "", });
    // Calling each dependency's getDescriptor makes sure its static initialization has run.
    ManualLayoutProtos.getDescriptor();
    ChartTextProtos.getDescriptor();
    PropertiesProtos.getDescriptor();
  }
}
