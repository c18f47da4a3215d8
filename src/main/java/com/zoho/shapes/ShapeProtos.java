/*
 * Defines an immutable protocol buffer message with one required submessage, nvOProps, and four
 * optional submessages: props, themeRef, textBody and edit. It also defines the message's mutable
 * Builder and the static descriptor setup that reflection depends on. Bytes come in through
 * PARSER, which calls a private stream constructor that fills the fields and a presence bit mask;
 * writeTo and getSerializedSize walk the same mask in field-number order. For each field, Builder
 * holds either a plain value or a lazily created SingleFieldBuilder, and buildPartial copies
 * whichever is in use into a new Shape. The outer static block builds the file descriptor from its
 * five dependency descriptors, and Shape's descriptor and accessor table are read from it.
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

import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the message type and its descriptors; every member is static and the private
 * constructor keeps it from being instantiated.
 */
public final class ShapeProtos {
  private ShapeProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged, and a null argument causes no
   * error.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by Shape and Shape.Builder, so code can accept either one. For each
   * field, hasX reports the presence bit, getX returns the message, and getXOrBuilder may return a
   * live nested builder when called on a Builder.
   */
  public interface ShapeOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    boolean hasNvOProps();
    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    NonVisualShapePropsProtos.NonVisualShapeProps getNvOProps();
    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder getNvOPropsOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    boolean hasProps();
    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    PropertiesProtos.Properties getProps();
    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    boolean hasThemeRef();
    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    ThemeReferenceProtos.ThemeReference getThemeRef();
    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    boolean hasTextBody();
    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    TextBodyProtos.TextBody getTextBody();
    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();

    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    boolean hasEdit();
    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    EditorCompatibleProtos.EditorCompatible getEdit();
    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    EditorCompatibleProtos.EditorCompatibleOrBuilder getEditOrBuilder();
  }
  /**
   * Protobuf type {@code com.zoho.shapes.Shape}
   */
  public  static final class Shape extends
      GeneratedMessage implements
      ShapeOrBuilder {
    // Use Shape.newBuilder() to construct.
    private Shape(GeneratedMessage.Builder<?> builder) {
      // Only the builder's unknown fields are taken here; buildPartial assigns every field value
      // and the presence mask right after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static initializer for the default instance; the submessage fields stay
     * null until initFields runs there.
     */
    private Shape(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set and every submessage at its own default; assigned
     * once in the static block below.
     */
    private static final Shape defaultInstance;
    public static Shape getDefaultInstance() {
      return defaultInstance;
    }

    public Shape getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tags are not matched below, so that a parse followed by a write carries
     * them through unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream; PARSER is the only caller shown. The loop runs until a
     * zero tag (end of input or of the enclosing length limit) or until parseUnknownField reports
     * an end-group tag.
     */
    private Shape(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so a field absent from the input reads as a default
      // instance rather than null.
      initFields();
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
            // Any tag not listed below is kept in unknownFields; parseUnknownField returns false
            // on an end-group tag, and that ends the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 = 10. The later
            // cases follow the same rule: 18 is field 2, 26 is field 3, 34 is field 4 and 42 is
            // field 5.
            case 10: {
              NonVisualShapePropsProtos.NonVisualShapeProps.Builder subBuilder = null;
              // If field 1 occurs twice in the input, the second occurrence is merged into the
              // first rather than replacing it. For example, if the first copy sets one subfield
              // and the second sets another, the result holds both.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = nvOProps_.toBuilder();
              }
              nvOProps_ = input.readMessage(NonVisualShapePropsProtos.NonVisualShapeProps.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(nvOProps_);
                nvOProps_ = subBuilder.buildPartial();
              }
              // Marks nvOProps present (bit 0x01) whether this occurrence was the first one or a
              // merged one.
              bitField0_ |= 0x00000001;
              break;
            }
            // Field 2, props: same merge-on-repeat rule, presence bit 0x02.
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
            // Field 3, themeRef: same merge-on-repeat rule, presence bit 0x04.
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
            // Field 4, textBody: same merge-on-repeat rule, presence bit 0x08.
            case 34: {
              TextBodyProtos.TextBody.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = textBody_.toBuilder();
              }
              textBody_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(textBody_);
                textBody_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Field 5, edit: same merge-on-repeat rule, presence bit 0x10.
            case 42: {
              EditorCompatibleProtos.EditorCompatible.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = edit_.toBuilder();
              }
              edit_ = input.readMessage(EditorCompatibleProtos.EditorCompatible.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(edit_);
                edit_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception, so callers such as
        // Builder.mergeFrom(CodedInputStream, ...) can still use the fields read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rewrapped as InvalidProtocolBufferException, so callers only
        // have to handle one exception type.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is assigned in the outer static block, so it is set before any instance
      // exists.
      return ShapeProtos.internal_static_com_zoho_shapes_Shape_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table binds its reflective getters and setters on the first call; later calls
      // reuse the bound table.
      return ShapeProtos.internal_static_com_zoho_shapes_Shape_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Shape.class, Builder.class);
    }

    /**
     * Each parsePartialFrom call builds a new Shape through the stream constructor. The parseFrom
     * methods inherited from AbstractParser also reject a result that fails isInitialized, for
     * example one without nvOProps.
     */
    public static Parser<Shape> PARSER =
        new AbstractParser<Shape>() {
      public Shape parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Shape(input, extensionRegistry);
      }
    };

    @Override
    public Parser<Shape> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x01 nvOProps, 0x02 props, 0x04 themeRef, 0x08 textBody, 0x10 edit. For
     * example, 0x05 means nvOProps and themeRef are set and the other three are absent.
     */
    private int bitField0_;
    /**
     * These field numbers match the tags in the parsing switch and the numbers passed to
     * writeMessage and computeMessageSize.
     */
    public static final int NVOPROPS_FIELD_NUMBER = 1;
    private NonVisualShapePropsProtos.NonVisualShapeProps nvOProps_;
    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    public boolean hasNvOProps() {
      // Presence comes only from the mask, never from comparing the value with the default
      // instance.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    public NonVisualShapePropsProtos.NonVisualShapeProps getNvOProps() {
      // When the field is absent this returns the default instance, set by initFields or copied by
      // buildPartial, rather than null.
      return nvOProps_;
    }
    /**
     * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
     */
    public NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder getNvOPropsOrBuilder() {
      return nvOProps_;
    }

    public static final int PROPS_FIELD_NUMBER = 2;
    private PropertiesProtos.Properties props_;
    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    public boolean hasProps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    public PropertiesProtos.Properties getProps() {
      return props_;
    }
    /**
     * <code>optional .com.zoho.shapes.Properties props = 2;</code>
     */
    public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
      return props_;
    }

    public static final int THEMEREF_FIELD_NUMBER = 3;
    private ThemeReferenceProtos.ThemeReference themeRef_;
    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    public boolean hasThemeRef() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    public ThemeReferenceProtos.ThemeReference getThemeRef() {
      return themeRef_;
    }
    /**
     * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
     */
    public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
      return themeRef_;
    }

    public static final int TEXTBODY_FIELD_NUMBER = 4;
    private TextBodyProtos.TextBody textBody_;
    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    public boolean hasTextBody() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    public TextBodyProtos.TextBody getTextBody() {
      return textBody_;
    }
    /**
     * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
     */
    public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
      return textBody_;
    }

    public static final int EDIT_FIELD_NUMBER = 5;
    private EditorCompatibleProtos.EditorCompatible edit_;
    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    public boolean hasEdit() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    public EditorCompatibleProtos.EditorCompatible getEdit() {
      return edit_;
    }
    /**
     * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
     */
    public EditorCompatibleProtos.EditorCompatibleOrBuilder getEditOrBuilder() {
      return edit_;
    }

    /**
     * Called by the stream constructor and for the default instance. Every absent field then holds
     * a shared default instance, so the getters need no null checks.
     */
    private void initFields() {
      nvOProps_ = NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance();
      props_ = PropertiesProtos.Properties.getDefaultInstance();
      themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
      textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      edit_ = EditorCompatibleProtos.EditorCompatible.getDefaultInstance();
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. The
     * cache stays valid because a Shape's fields are not reassigned once it is handed out.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // nvOProps is the only required field, so a message without it fails the check at once.
      if (!hasNvOProps()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getNvOProps().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // props, themeRef and textBody are checked only when present; an absent optional field never
      // makes the message uninitialized.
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
      if (hasTextBody()) {
        if (!getTextBody().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes first, so the length prefixes written by writeMessage come
      // from cached values.
      getSerializedSize();
      // Fields are written in ascending field number, each only when its presence bit is set,
      // followed by the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, props_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, themeRef_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, textBody_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, edit_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means the size has not been computed yet; the first getSerializedSize call stores the
     * result.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // The size of each field covers its tag, its length varint and its body. For example, a
      // 3-byte nvOProps body under field 1 costs 1 + 1 + 3 = 5 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, nvOProps_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(2, props_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeMessageSize(3, themeRef_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeMessageSize(4, textBody_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeMessageSize(5, edit_);
      }
      // Unknown fields are counted too, so this total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is handed to the superclass, which replaces this object with its
     * serialized protocol buffer form.
     */
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All the parseFrom overloads delegate to PARSER, so each one throws
     * InvalidProtocolBufferException on malformed bytes or when the required nvOProps is missing.
     */
    public static Shape parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Shape parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Shape parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Shape parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Shape parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Shape parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null if the stream is
     * already at its end before the prefix.
     */
    public static Shape parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static Shape parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * The CodedInputStream overloads read from the stream's current position.
     */
    public static Shape parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static Shape parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new, independent Builder with nothing set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from an empty builder, mergeFrom sets exactly the fields present in the prototype.
     */
    public static Builder newBuilder(Shape prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder; the parent is stored so that
     * changes made here can notify it.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.Shape}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder> implements
        ShapeOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return ShapeProtos.internal_static_com_zoho_shapes_Shape_descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same table as on the message, bound for both the message class and the builder class.
        return ShapeProtos.internal_static_com_zoho_shapes_Shape_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Shape.class, Builder.class);
      }

      // Construct using com.zoho.shapes.ShapeProtos.Shape.newBuilder()
      private Builder() {
        // The builder starts with every field set to its default instance and no presence bits
        // set.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library-wide flag is on, every field builder is created up front, so only the
        // nested-builder path of each accessor is used.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getNvOPropsFieldBuilder();
          getPropsFieldBuilder();
          getThemeRefFieldBuilder();
          getTextBodyFieldBuilder();
          getEditFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field to its default and clears its presence bit. An existing field builder is
       * cleared rather than discarded, so builders already returned by getXBuilder stay attached.
       */
      public Builder clear() {
        super.clear();
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance();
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
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (editBuilder_ == null) {
          edit_ = EditorCompatibleProtos.EditorCompatible.getDefaultInstance();
        } else {
          editBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      public Builder clone() {
        // Snapshots the current state through buildPartial, so the copy shares no nested builders
        // with this one.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return ShapeProtos.internal_static_com_zoho_shapes_Shape_descriptor;
      }

      public Shape getDefaultInstanceForType() {
        return Shape.getDefaultInstance();
      }

      /**
       * Throws UninitializedMessageException when nvOProps is missing or a present submessage is
       * itself uninitialized; use buildPartial to skip that check.
       */
      public Shape build() {
        Shape result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Presence bits are copied field by field, but values are copied whatever their bit, so an
       * absent field carries its default instance into the result.
       */
      public Shape buildPartial() {
        Shape result = new Shape(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // While a field builder exists, the plain field is null, so the value has to come from
        // nvOPropsBuilder_.build().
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
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (textBodyBuilder_ == null) {
          result.textBody_ = textBody_;
        } else {
          result.textBody_ = textBodyBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (editBuilder_ == null) {
          result.edit_ = edit_;
        } else {
          result.edit_ = editBuilder_.build();
        }
        // The mask is assigned only after all five values have been copied.
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so the next change sends a fresh notification to a parent
        // builder.
        onBuilt();
        return result;
      }

      /**
       * Another Shape is merged field by field; any other message is merged through the
       * superclass's descriptor-driven path.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof Shape) {
          return mergeFrom((Shape)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(Shape other) {
        // The default instance has no fields set, so merging it would change nothing.
        if (other == Shape.getDefaultInstance()) return this;
        // Only present fields are merged, and each submessage is merged into the existing value
        // rather than replacing it.
        if (other.hasNvOProps()) {
          mergeNvOProps(other.getNvOProps());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        if (other.hasThemeRef()) {
          mergeThemeRef(other.getThemeRef());
        }
        if (other.hasTextBody()) {
          mergeTextBody(other.getTextBody());
        }
        if (other.hasEdit()) {
          mergeEdit(other.getEdit());
        }
        // Unknown fields from the other message are added to this builder's own.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized but without a cache, because the builder's
       * fields can change between calls.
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
        if (hasTextBody()) {
          if (!getTextBody().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole Shape first, then merges it into this builder.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        Shape parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse failure, whatever was read before the error is still merged by the finally
          // block, and then the exception propagates. So this builder keeps the fields that were
          // decoded successfully.
          parsedMessage = (Shape) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's mask; setters, merges and getXBuilder set bits, and the
       * clear methods remove them.
       */
      private int bitField0_;

      /**
       * For each field, either the plain value or its SingleFieldBuilder is in use, never both.
       * Once the builder is created, the plain value becomes null.
       */
      private NonVisualShapePropsProtos.NonVisualShapeProps nvOProps_ = NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance();
      private SingleFieldBuilder<
          NonVisualShapePropsProtos.NonVisualShapeProps, NonVisualShapePropsProtos.NonVisualShapeProps.Builder, NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder> nvOPropsBuilder_;
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public boolean hasNvOProps() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public NonVisualShapePropsProtos.NonVisualShapeProps getNvOProps() {
        // Reads from the field builder once it exists, since the plain value is null by then.
        if (nvOPropsBuilder_ == null) {
          return nvOProps_;
        } else {
          return nvOPropsBuilder_.getMessage();
        }
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public Builder setNvOProps(NonVisualShapePropsProtos.NonVisualShapeProps value) {
        // A null value is rejected with NullPointerException on this path.
        if (nvOPropsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          nvOProps_ = value;
          // Notifies a parent builder, if any, that this builder has changed.
          onChanged();
        } else {
          nvOPropsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public Builder setNvOProps(
          NonVisualShapePropsProtos.NonVisualShapeProps.Builder builderForValue) {
        // Builds builderForValue at once, so later edits to builderForValue do not reach this
        // field.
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
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public Builder mergeNvOProps(NonVisualShapePropsProtos.NonVisualShapeProps value) {
        // If the field is present and is not the shared default instance, value is merged into it.
        // Otherwise value simply replaces it; for example, merging into an absent field just
        // stores value.
        if (nvOPropsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              nvOProps_ != NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance()) {
            nvOProps_ =
              NonVisualShapePropsProtos.NonVisualShapeProps.newBuilder(nvOProps_).mergeFrom(value).buildPartial();
          } else {
            nvOProps_ = value;
          }
          onChanged();
        } else {
          nvOPropsBuilder_.mergeFrom(value);
        }
        // The field counts as present after any merge, even when value itself is empty.
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public Builder clearNvOProps() {
        // Resets the value to the default instance and clears bit 0x01.
        if (nvOPropsBuilder_ == null) {
          nvOProps_ = NonVisualShapePropsProtos.NonVisualShapeProps.getDefaultInstance();
          onChanged();
        } else {
          nvOPropsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public NonVisualShapePropsProtos.NonVisualShapeProps.Builder getNvOPropsBuilder() {
        // Marks the field present and switches it to a field builder for good. Edits made through
        // the returned builder appear in the next build.
        bitField0_ |= 0x00000001;
        onChanged();
        return getNvOPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      public NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder getNvOPropsOrBuilder() {
        // Returns the live builder view when one exists, so the caller sees edits that have not
        // been built yet.
        if (nvOPropsBuilder_ != null) {
          return nvOPropsBuilder_.getMessageOrBuilder();
        } else {
          return nvOProps_;
        }
      }
      /**
       * <code>required .com.zoho.shapes.NonVisualShapeProps nvOProps = 1;</code>
       */
      private SingleFieldBuilder<
          NonVisualShapePropsProtos.NonVisualShapeProps, NonVisualShapePropsProtos.NonVisualShapeProps.Builder, NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder>
          getNvOPropsFieldBuilder() {
        // Created on first use from the current value, with this builder as the parent for change
        // notices. The plain field is then set to null so that every later access goes through the
        // field builder.
        if (nvOPropsBuilder_ == null) {
          nvOPropsBuilder_ = new SingleFieldBuilder<
              NonVisualShapePropsProtos.NonVisualShapeProps, NonVisualShapePropsProtos.NonVisualShapeProps.Builder, NonVisualShapePropsProtos.NonVisualShapePropsOrBuilder>(
                  getNvOProps(), getParentForChildren(), isClean());
          nvOProps_ = null;
        }
        return nvOPropsBuilder_;
      }

      /**
       * props: same plain-value or field-builder pairing as nvOProps, using presence bit 0x02.
       */
      private PropertiesProtos.Properties props_ = PropertiesProtos.Properties.getDefaultInstance();
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public boolean hasProps() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public PropertiesProtos.Properties getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public Builder setProps(PropertiesProtos.Properties value) {
        // Null is rejected only on the plain-value path, as in setNvOProps.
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
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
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
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public Builder mergeProps(PropertiesProtos.Properties value) {
        // Merges into an existing non-default value; otherwise value replaces it. Either way bit
        // 0x02 is set.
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
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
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
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public PropertiesProtos.Properties.Builder getPropsBuilder() {
        // Sets bit 0x02 before returning the builder, so a field edited only through this builder
        // is still written.
        bitField0_ |= 0x00000002;
        onChanged();
        return getPropsFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.getMessageOrBuilder();
        } else {
          return props_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.Properties props = 2;</code>
       */
      private SingleFieldBuilder<
          PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>
          getPropsFieldBuilder() {
        // Lazily creates the props field builder from the current value and nulls the plain props_
        // field.
        if (propsBuilder_ == null) {
          propsBuilder_ = new SingleFieldBuilder<
              PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
                  getProps(), getParentForChildren(), isClean());
          props_ = null;
        }
        return propsBuilder_;
      }

      /**
       * themeRef: same pairing pattern, using presence bit 0x04.
       */
      private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference.getDefaultInstance();
      private SingleFieldBuilder<
          ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public boolean hasThemeRef() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public ThemeReferenceProtos.ThemeReference getThemeRef() {
        if (themeRefBuilder_ == null) {
          return themeRef_;
        } else {
          return themeRefBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public Builder setThemeRef(ThemeReferenceProtos.ThemeReference value) {
        // Null is rejected on the plain-value path.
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
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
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
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public Builder mergeThemeRef(ThemeReferenceProtos.ThemeReference value) {
        // Merges into an existing non-default themeRef; otherwise value replaces it, and bit 0x04
        // is set.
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
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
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
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public ThemeReferenceProtos.ThemeReference.Builder getThemeRefBuilder() {
        // Marks themeRef present and hands back its nested builder.
        bitField0_ |= 0x00000004;
        onChanged();
        return getThemeRefFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
        if (themeRefBuilder_ != null) {
          return themeRefBuilder_.getMessageOrBuilder();
        } else {
          return themeRef_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.ThemeReference themeRef = 3;</code>
       */
      private SingleFieldBuilder<
          ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder>
          getThemeRefFieldBuilder() {
        // Lazily creates the themeRef field builder and nulls the plain field.
        if (themeRefBuilder_ == null) {
          themeRefBuilder_ = new SingleFieldBuilder<
              ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder>(
                  getThemeRef(), getParentForChildren(), isClean());
          themeRef_ = null;
        }
        return themeRefBuilder_;
      }

      /**
       * textBody: same pairing pattern, using presence bit 0x08.
       */
      private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
      private SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public boolean hasTextBody() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public TextBodyProtos.TextBody getTextBody() {
        if (textBodyBuilder_ == null) {
          return textBody_;
        } else {
          return textBodyBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public Builder setTextBody(TextBodyProtos.TextBody value) {
        // Null is rejected on the plain-value path.
        if (textBodyBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          textBody_ = value;
          onChanged();
        } else {
          textBodyBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public Builder setTextBody(
          TextBodyProtos.TextBody.Builder builderForValue) {
        if (textBodyBuilder_ == null) {
          textBody_ = builderForValue.build();
          onChanged();
        } else {
          textBodyBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public Builder mergeTextBody(TextBodyProtos.TextBody value) {
        // Merges into an existing non-default textBody; otherwise value replaces it, and bit 0x08
        // is set.
        if (textBodyBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              textBody_ != TextBodyProtos.TextBody.getDefaultInstance()) {
            textBody_ =
              TextBodyProtos.TextBody.newBuilder(textBody_).mergeFrom(value).buildPartial();
          } else {
            textBody_ = value;
          }
          onChanged();
        } else {
          textBodyBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public Builder clearTextBody() {
        if (textBodyBuilder_ == null) {
          textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
          onChanged();
        } else {
          textBodyBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
        // Marks textBody present and hands back its nested builder.
        bitField0_ |= 0x00000008;
        onChanged();
        return getTextBodyFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
        if (textBodyBuilder_ != null) {
          return textBodyBuilder_.getMessageOrBuilder();
        } else {
          return textBody_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.TextBody textBody = 4;</code>
       */
      private SingleFieldBuilder<
          TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>
          getTextBodyFieldBuilder() {
        // Lazily creates the textBody field builder and nulls the plain field.
        if (textBodyBuilder_ == null) {
          textBodyBuilder_ = new SingleFieldBuilder<
              TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
                  getTextBody(), getParentForChildren(), isClean());
          textBody_ = null;
        }
        return textBodyBuilder_;
      }

      /**
       * edit: same pairing pattern, using presence bit 0x10.
       */
      private EditorCompatibleProtos.EditorCompatible edit_ = EditorCompatibleProtos.EditorCompatible.getDefaultInstance();
      private SingleFieldBuilder<
          EditorCompatibleProtos.EditorCompatible, EditorCompatibleProtos.EditorCompatible.Builder, EditorCompatibleProtos.EditorCompatibleOrBuilder> editBuilder_;
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public boolean hasEdit() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public EditorCompatibleProtos.EditorCompatible getEdit() {
        if (editBuilder_ == null) {
          return edit_;
        } else {
          return editBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public Builder setEdit(EditorCompatibleProtos.EditorCompatible value) {
        // Null is rejected on the plain-value path.
        if (editBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          edit_ = value;
          onChanged();
        } else {
          editBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public Builder setEdit(
          EditorCompatibleProtos.EditorCompatible.Builder builderForValue) {
        if (editBuilder_ == null) {
          edit_ = builderForValue.build();
          onChanged();
        } else {
          editBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public Builder mergeEdit(EditorCompatibleProtos.EditorCompatible value) {
        // Merges into an existing non-default edit value; otherwise value replaces it, and bit
        // 0x10 is set.
        if (editBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              edit_ != EditorCompatibleProtos.EditorCompatible.getDefaultInstance()) {
            edit_ =
              EditorCompatibleProtos.EditorCompatible.newBuilder(edit_).mergeFrom(value).buildPartial();
          } else {
            edit_ = value;
          }
          onChanged();
        } else {
          editBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public Builder clearEdit() {
        if (editBuilder_ == null) {
          edit_ = EditorCompatibleProtos.EditorCompatible.getDefaultInstance();
          onChanged();
        } else {
          editBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public EditorCompatibleProtos.EditorCompatible.Builder getEditBuilder() {
        // Marks edit present and hands back its nested builder.
        bitField0_ |= 0x00000010;
        onChanged();
        return getEditFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      public EditorCompatibleProtos.EditorCompatibleOrBuilder getEditOrBuilder() {
        if (editBuilder_ != null) {
          return editBuilder_.getMessageOrBuilder();
        } else {
          return edit_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.EditorCompatible edit = 5;</code>
       */
      private SingleFieldBuilder<
          EditorCompatibleProtos.EditorCompatible, EditorCompatibleProtos.EditorCompatible.Builder, EditorCompatibleProtos.EditorCompatibleOrBuilder>
          getEditFieldBuilder() {
        // Lazily creates the edit field builder and nulls the plain field.
        if (editBuilder_ == null) {
          editBuilder_ = new SingleFieldBuilder<
              EditorCompatibleProtos.EditorCompatible, EditorCompatibleProtos.EditorCompatible.Builder, EditorCompatibleProtos.EditorCompatibleOrBuilder>(
                  getEdit(), getParentForChildren(), isClean());
          edit_ = null;
        }
        return editBuilder_;
      }
    }

    static {
      // The noInit constructor leaves the fields null, and initFields then fills them with default
      // instances. The default instance therefore has every getter returning a default and no
      // presence bits set.
      defaultInstance = new Shape(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both are assigned once in the static block below and read by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_Shape_descriptor;
  private static
      GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Shape_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "",
      ""
    };
    // The callback stores the built file descriptor; returning null means no extension registry
    // has to be filled in.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds this file's descriptor, linking it to the five dependency descriptors listed here;
    // calling their getDescriptor methods initializes those classes first.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          PropertiesProtos.getDescriptor(),
          NonVisualShapePropsProtos.getDescriptor(),
          ThemeReferenceProtos.getDescriptor(),
          TextBodyProtos.getDescriptor(),
          EditorCompatibleProtos.getDescriptor(),
        }, assigner);
    // Shape is the message type at index 0 of this file's descriptor.
    internal_static_com_zoho_shapes_Shape_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names follow field order. Each one is expanded into accessor method names found by
    // reflection; for example, "NvOProps" maps to hasNvOProps, getNvOProps and setNvOProps.
    // Renaming an accessor without changing the matching entry breaks reflective access.
    internal_static_com_zoho_shapes_Shape_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Shape_descriptor,
        new String[] { "NvOProps", "Props", "ThemeRef", "TextBody", "Edit", });
    PropertiesProtos.getDescriptor();
    NonVisualShapePropsProtos.getDescriptor();
    ThemeReferenceProtos.getDescriptor();
    TextBodyProtos.getDescriptor();
    EditorCompatibleProtos.getDescriptor();
  }
}
