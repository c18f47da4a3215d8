/*
 * Defines a protocol buffer message with nine optional fields and its builder: four text fields, a
 * hidden flag, two nested HyperLink messages (click and hover), a version text and a
 * name-is-user-defined flag. Bytes enter through PARSER, which runs the private stream
 * constructor, or values are set on a Builder and turned into an immutable message by build or
 * buildPartial. writeTo and getSerializedSize turn a message back into bytes. Both the message and
 * the Builder track which fields are present with one bit mask, using bits 0x1 through 0x100 in
 * field-number order. The outer class's static block builds the descriptor and the reflection
 * accessor table, which depend on HyperLinkProtos.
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

/**
 * Holder class for the message type and its descriptor state; the private constructor below means
 * it is never instantiated.
 */
public final class NonVisualDrawingPropsProtos {
  private NonVisualDrawingPropsProtos() {}
  /**
   * The body is empty, so calling this adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }

  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read presence
   * and values from either one without knowing which they hold.
   */
  public interface NonVisualDrawingPropsOrBuilder extends MessageOrBuilder {
    boolean hasId();
    String getId();
    ByteString getIdBytes();

    boolean hasName();
    String getName();
    ByteString getNameBytes();

    boolean hasDescr();
    String getDescr();
    ByteString getDescrBytes();

    boolean hasTitle();
    String getTitle();
    ByteString getTitleBytes();

    boolean hasHidden();
    boolean getHidden();

    boolean hasClick();
    HyperLinkProtos.HyperLink getClick();
    HyperLinkProtos.HyperLinkOrBuilder getClickOrBuilder();

    boolean hasHover();
    HyperLinkProtos.HyperLink getHover();
    HyperLinkProtos.HyperLinkOrBuilder getHoverOrBuilder();

    boolean hasVersionId();
    String getVersionId();
    ByteString getVersionIdBytes();

    boolean hasNameIsUserDefined();
    boolean getNameIsUserDefined();
  }

  /**
   * Immutable message; values are fixed once buildPartial or the parsing constructor returns,
   * which is what lets isInitialized and getSerializedSize memoize their results.
   */
  public  static final class NonVisualDrawingProps extends
      GeneratedMessage
      implements NonVisualDrawingPropsOrBuilder {
    // Use NonVisualDrawingProps.newBuilder() to construct.
    private NonVisualDrawingProps(GeneratedMessage.Builder<?> builder) {
      // Only the unknown fields are taken from the builder here; buildPartial assigns every
      // declared field and the presence bits after this constructor returns.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block that creates the default instance; initFields is called on it
     * afterwards to fill in the field defaults.
     */
    private NonVisualDrawingProps(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Assigned once in the static block at the end of this class; mergeFrom compares against it by
     * identity to skip no-op merges.
     */
    private static final NonVisualDrawingProps defaultInstance;
    public static NonVisualDrawingProps getDefaultInstance() {
      return defaultInstance;
    }

    public NonVisualDrawingProps getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Tags this type does not recognise are kept here so that writeTo can emit them again and a
     * round trip loses no data.
     */
    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag after tag until tag 0 (end of input) or until parseUnknownField returns false.
     * Each tag is (field number << 3) | wire type: for example, 10 = 1<<3 | 2 is a
     * length-delimited id, 40 = 5<<3 | 0 is a varint hidden flag, and 72 = 9<<3 | 0 is
     * nameIsUserDefined.
     */
    private NonVisualDrawingProps(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Defaults must be in place before reading so that fields absent from the input hold empty
      // strings, false or the default HyperLink instead of null.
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
            // Java matches cases by value, so putting default first does not change which branch a
            // known tag takes.
            default: {
              if (!parseUnknownField(input, unknownFields,
                  extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // The raw bytes are stored as they are; decoding to a String is deferred to getId,
              // so invalid UTF-8 does not fail the parse.
              bitField0_ |= 0x00000001;
              id_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0_ |= 0x00000002;
              name_ = input.readBytes();
              break;
            }
            case 26: {
              bitField0_ |= 0x00000004;
              descr_ = input.readBytes();
              break;
            }
            case 34: {
              bitField0_ |= 0x00000008;
              title_ = input.readBytes();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              hidden_ = input.readBool();
              break;
            }
            case 50: {
              HyperLinkProtos.HyperLink.Builder subBuilder = null;
              // If field 6 appears more than once, the later occurrence is merged into the earlier
              // one rather than replacing it. For example, a first click with only subfield A and
              // a second with only subfield B end up as one link holding both.
              if (((bitField0_ & 0x00000020) == 0x00000020)) {
                subBuilder = click_.toBuilder();
              }
              click_ = input.readMessage(HyperLinkProtos.HyperLink.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(click_);
                click_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000020;
              break;
            }
            case 58: {
              HyperLinkProtos.HyperLink.Builder subBuilder = null;
              // Same merge-on-repeat handling as click, for field 7.
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = hover_.toBuilder();
              }
              hover_ = input.readMessage(HyperLinkProtos.HyperLink.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(hover_);
                hover_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            case 66: {
              bitField0_ |= 0x00000080;
              versionId_ = input.readBytes();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              nameIsUserDefined_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception, so Builder.mergeFrom can still
        // merge whatever was read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped, so callers of the parser only see
        // InvalidProtocolBufferException.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails, so the unfinished message carried by the exception still
        // has a usable unknown-field set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return NonVisualDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor;
    }

    protected GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return NonVisualDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualDrawingProps_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              NonVisualDrawingProps.class, NonVisualDrawingProps.Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here, and each parse
     * constructs a new message through the stream constructor.
     */
    public static Parser<NonVisualDrawingProps> PARSER =
        new AbstractParser<NonVisualDrawingProps>() {
      public NonVisualDrawingProps parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new NonVisualDrawingProps(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public Parser<NonVisualDrawingProps> getParserForType() {
      return PARSER;
    }

    /**
     * Presence mask: 0x1 id, 0x2 name, 0x4 descr, 0x8 title, 0x10 hidden, 0x20 click, 0x40 hover,
     * 0x80 versionId, 0x100 nameIsUserDefined.
     */
    private int bitField0_;
    public static final int ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; the two getters below convert between them lazily and
     * cache the result.
     */
    private Object id_;
    public boolean hasId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * A parsed ByteString is decoded on first access. The String is cached only if the bytes are
     * valid UTF-8, so invalid input keeps its original bytes and getIdBytes and writeTo still
     * return exactly what was read.
     */
    public String getId() {
      Object ref = id_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          id_ = s;
        }
        return s;
      }
    }
    public ByteString
        getIdBytes() {
      Object ref = id_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        id_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Same lazy String/ByteString caching scheme as id.
     */
    private Object name_;
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public String getName() {
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          name_ = s;
        }
        return s;
      }
    }
    public ByteString
        getNameBytes() {
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int DESCR_FIELD_NUMBER = 3;
    /**
     * Same lazy String/ByteString caching scheme as id.
     */
    private Object descr_;
    public boolean hasDescr() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public String getDescr() {
      Object ref = descr_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          descr_ = s;
        }
        return s;
      }
    }
    public ByteString
        getDescrBytes() {
      Object ref = descr_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        descr_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TITLE_FIELD_NUMBER = 4;
    /**
     * Same lazy String/ByteString caching scheme as id.
     */
    private Object title_;
    public boolean hasTitle() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public String getTitle() {
      Object ref = title_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          title_ = s;
        }
        return s;
      }
    }
    public ByteString
        getTitleBytes() {
      Object ref = title_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        title_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HIDDEN_FIELD_NUMBER = 5;
    private boolean hidden_;
    public boolean hasHidden() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Returns false both when the flag is absent and when it was set to false; hasHidden tells the
     * two apart.
     */
    public boolean getHidden() {
      return hidden_;
    }

    public static final int CLICK_FIELD_NUMBER = 6;
    private HyperLinkProtos.HyperLink click_;
    public boolean hasClick() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * Never returns null: when click is absent this is the default HyperLink instance set by
     * initFields.
     */
    public HyperLinkProtos.HyperLink getClick() {
      return click_;
    }
    public HyperLinkProtos.HyperLinkOrBuilder getClickOrBuilder() {
      return click_;
    }

    public static final int HOVER_FIELD_NUMBER = 7;
    private HyperLinkProtos.HyperLink hover_;
    public boolean hasHover() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public HyperLinkProtos.HyperLink getHover() {
      return hover_;
    }
    public HyperLinkProtos.HyperLinkOrBuilder getHoverOrBuilder() {
      return hover_;
    }

    public static final int VERSIONID_FIELD_NUMBER = 8;
    /**
     * Same lazy String/ByteString caching scheme as id.
     */
    private Object versionId_;
    public boolean hasVersionId() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public String getVersionId() {
      Object ref = versionId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          versionId_ = s;
        }
        return s;
      }
    }
    public ByteString
        getVersionIdBytes() {
      Object ref = versionId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        versionId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int NAMEISUSERDEFINED_FIELD_NUMBER = 9;
    private boolean nameIsUserDefined_;
    public boolean hasNameIsUserDefined() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * As with hidden, an absent value reads as false.
     */
    public boolean getNameIsUserDefined() {
      return nameIsUserDefined_;
    }

    /**
     * Gives every field its default so that getters work on unset fields; presence bits are
     * untouched, so all fields still report absent.
     */
    private void initFields() {
      id_ = "";
      name_ = "";
      descr_ = "";
      title_ = "";
      hidden_ = false;
      click_ = HyperLinkProtos.HyperLink.getDefaultInstance();
      hover_ = HyperLinkProtos.HyperLink.getDefaultInstance();
      versionId_ = "";
      nameIsUserDefined_ = false;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true. Caching
     * is sound because the message cannot change.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // id is the one field this level requires; without it build throws and the PARSER parse
      // methods reject the data.
      if (!hasId()) {
        memoizedIsInitialized = 0;
        return false;
      }
      // Nested links are validated only when present, because an absent link is the default
      // instance and is not written.
      if (hasClick()) {
        if (!getClick().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasHover()) {
        if (!getHover().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and memoizes all sizes first, since writeMessage needs each nested message's size
      // for its length prefix.
      getSerializedSize();
      // Fields are written in ascending field number, and only when their presence bit is set, so
      // defaults that were never set produce no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBytes(3, getDescrBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBytes(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeBool(5, hidden_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, click_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, hover_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeBytes(8, getVersionIdBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeBool(9, nameIsUserDefined_);
      }
      // Unknown fields go last so that data from a different schema survives the round trip.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the immutable message lets one computation serve every later
     * call.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each bytes field costs tag + length varint + payload; for example, an id of "ab" is 1 +
        // 1 + 2 = 4 bytes.
        size += CodedOutputStream
          .computeBytesSize(1, getIdBytes());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeBytesSize(2, getNameBytes());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeBytesSize(3, getDescrBytes());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeBytesSize(4, getTitleBytes());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // A bool field with a small field number is always 2 bytes: one tag byte and one value
        // byte.
        size += CodedOutputStream
          .computeBoolSize(5, hidden_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        // computeMessageSize counts the tag, the nested message's length prefix and its own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(6, click_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeMessageSize(7, hover_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream
          .computeBytesSize(8, getVersionIdBytes());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream
          .computeBoolSize(9, nameIsUserDefined_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization is handed to the superclass's replacement object rather than writing
      // these fields directly.
      return super.writeReplace();
    }

    /**
     * All parseFrom overloads delegate to PARSER; they throw if the result lacks id or has an
     * invalid nested link.
     */
    public static NonVisualDrawingProps parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualDrawingProps parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualDrawingProps parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static NonVisualDrawingProps parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static NonVisualDrawingProps parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualDrawingProps parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static NonVisualDrawingProps parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static NonVisualDrawingProps parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static NonVisualDrawingProps parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static NonVisualDrawingProps parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * newBuilder(prototype) copies only the fields that are present in the prototype, through
     * mergeFrom.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(NonVisualDrawingProps prototype) {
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
     * Mutable counterpart of the message, with the same presence bit layout. click and hover are
     * held either as plain values or, once a nested builder is requested, by a SingleFieldBuilder.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements NonVisualDrawingPropsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return NonVisualDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor;
      }

      protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return NonVisualDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualDrawingProps_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                NonVisualDrawingProps.class, NonVisualDrawingProps.Builder.class);
      }

      // Construct using com.zoho.shapes.NonVisualDrawingPropsProtos.NonVisualDrawingProps.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag is on, the nested click and hover builders are created right away
       * instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getClickFieldBuilder();
          getHoverFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each value and clears its presence bit. An existing nested builder is cleared in
       * place rather than discarded, so references already handed out stay connected to this
       * builder.
       */
      public Builder clear() {
        super.clear();
        id_ = "";
        bitField0_ = (bitField0_ & ~0x00000001);
        name_ = "";
        bitField0_ = (bitField0_ & ~0x00000002);
        descr_ = "";
        bitField0_ = (bitField0_ & ~0x00000004);
        title_ = "";
        bitField0_ = (bitField0_ & ~0x00000008);
        hidden_ = false;
        bitField0_ = (bitField0_ & ~0x00000010);
        if (clickBuilder_ == null) {
          click_ = HyperLinkProtos.HyperLink.getDefaultInstance();
        } else {
          clickBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        if (hoverBuilder_ == null) {
          hover_ = HyperLinkProtos.HyperLink.getDefaultInstance();
        } else {
          hoverBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        versionId_ = "";
        bitField0_ = (bitField0_ & ~0x00000080);
        nameIsUserDefined_ = false;
        bitField0_ = (bitField0_ & ~0x00000100);
        return this;
      }

      /**
       * Copies the current state into a new, independent builder by way of buildPartial and
       * mergeFrom.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return NonVisualDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor;
      }

      public NonVisualDrawingProps getDefaultInstanceForType() {
        return NonVisualDrawingProps.getDefaultInstance();
      }

      /**
       * Same as buildPartial, but throws when isInitialized fails, which means id is missing or a
       * present nested link is itself incomplete.
       */
      public NonVisualDrawingProps build() {
        NonVisualDrawingProps result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every value, set or not, but carries over only the bits that were set. For example,
       * with only id and hidden set, from_bitField0_ is 0x11 and the result's mask is also 0x11,
       * so every other field reads as absent.
       */
      public NonVisualDrawingProps buildPartial() {
        NonVisualDrawingProps result = new NonVisualDrawingProps(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.name_ = name_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.descr_ = descr_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.title_ = title_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.hidden_ = hidden_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        // Takes the value from whichever holder is active; a nested builder is built here, which
        // also validates it.
        if (clickBuilder_ == null) {
          result.click_ = click_;
        } else {
          result.click_ = clickBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        if (hoverBuilder_ == null) {
          result.hover_ = hover_;
        } else {
          result.hover_ = hoverBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.versionId_ = versionId_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.nameIsUserDefined_ = nameIsUserDefined_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A message of this type uses the field-by-field merge below; any other message falls back
       * to the superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof NonVisualDrawingProps) {
          return mergeFrom((NonVisualDrawingProps)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(NonVisualDrawingProps other) {
        // Merging the default instance would change nothing, so the identity check returns early.
        if (other == NonVisualDrawingProps.getDefaultInstance()) return this;
        // A string field present in other overwrites this one; the raw String or ByteString object
        // is copied without any conversion.
        if (other.hasId()) {
          bitField0_ |= 0x00000001;
          id_ = other.id_;
          onChanged();
        }
        if (other.hasName()) {
          bitField0_ |= 0x00000002;
          name_ = other.name_;
          onChanged();
        }
        if (other.hasDescr()) {
          bitField0_ |= 0x00000004;
          descr_ = other.descr_;
          onChanged();
        }
        if (other.hasTitle()) {
          bitField0_ |= 0x00000008;
          title_ = other.title_;
          onChanged();
        }
        if (other.hasHidden()) {
          // Goes through the setter so the presence bit and the change notification are handled
          // there.
          setHidden(other.getHidden());
        }
        if (other.hasClick()) {
          // Nested links are merged field by field instead of being replaced.
          mergeClick(other.getClick());
        }
        if (other.hasHover()) {
          mergeHover(other.getHover());
        }
        if (other.hasVersionId()) {
          bitField0_ |= 0x00000080;
          versionId_ = other.versionId_;
          onChanged();
        }
        if (other.hasNameIsUserDefined()) {
          setNameIsUserDefined(other.getNameIsUserDefined());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rules as the message's isInitialized, but computed on every call because the builder
       * can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasId()) {
          
          return false;
        }
        if (hasClick()) {
          if (!getClick().isInitialized()) {
            
            return false;
          }
        }
        if (hasHover()) {
          if (!getHover().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a complete message and then merges it in. On a parse error, the finally block still
       * merges whatever was read before the exception is rethrown.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        NonVisualDrawingProps parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (NonVisualDrawingProps) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Same bit layout as the message's bitField0_; buildPartial copies it over.
       */
      private int bitField0_;

      /**
       * Like the message's field, holds a String or a ByteString and converts lazily on access.
       */
      private Object id_ = "";
      public boolean hasId() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public String getId() {
        Object ref = id_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            id_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getIdBytes() {
        Object ref = id_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          id_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null, then marks id present and notifies any parent builder.
       */
      public Builder setId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and restores the default instance's value, which initFields set to the
       * empty string.
       */
      public Builder clearId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        id_ = getDefaultInstance().getId();
        onChanged();
        return this;
      }
      /**
       * The bytes are stored without UTF-8 validation; getId decodes them later and caches the
       * String only if they are valid.
       */
      public Builder setIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        id_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String/ByteString handling and setter rules as id.
       */
      private Object name_ = "";
      public boolean hasName() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getName() {
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            name_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setName(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }
      public Builder clearName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        name_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String/ByteString handling and setter rules as id.
       */
      private Object descr_ = "";
      public boolean hasDescr() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public String getDescr() {
        Object ref = descr_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            descr_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getDescrBytes() {
        Object ref = descr_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          descr_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setDescr(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        descr_ = value;
        onChanged();
        return this;
      }
      public Builder clearDescr() {
        bitField0_ = (bitField0_ & ~0x00000004);
        descr_ = getDefaultInstance().getDescr();
        onChanged();
        return this;
      }
      public Builder setDescrBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000004;
        descr_ = value;
        onChanged();
        return this;
      }

      /**
       * Same String/ByteString handling and setter rules as id.
       */
      private Object title_ = "";
      public boolean hasTitle() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public String getTitle() {
        Object ref = title_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            title_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getTitleBytes() {
        Object ref = title_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          title_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTitle(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;
        onChanged();
        return this;
      }
      public Builder clearTitle() {
        bitField0_ = (bitField0_ & ~0x00000008);
        title_ = getDefaultInstance().getTitle();
        onChanged();
        return this;
      }
      public Builder setTitleBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
        title_ = value;
        onChanged();
        return this;
      }

      private boolean hidden_ ;
      public boolean hasHidden() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public boolean getHidden() {
        return hidden_;
      }
      /**
       * Setting false still marks hidden present, so false is then written on serialization.
       */
      public Builder setHidden(boolean value) {
        bitField0_ |= 0x00000010;
        hidden_ = value;
        onChanged();
        return this;
      }
      public Builder clearHidden() {
        bitField0_ = (bitField0_ & ~0x00000010);
        hidden_ = false;
        onChanged();
        return this;
      }

      /**
       * Holds the value until getClickFieldBuilder runs; from then on this field is null and
       * clickBuilder_ owns the value.
       */
      private HyperLinkProtos.HyperLink click_ = HyperLinkProtos.HyperLink.getDefaultInstance();
      private SingleFieldBuilder<
          HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder> clickBuilder_;
      public boolean hasClick() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public HyperLinkProtos.HyperLink getClick() {
        // Reads from whichever holder is active, so callers never see the null left behind once
        // clickBuilder_ exists.
        if (clickBuilder_ == null) {
          return click_;
        } else {
          return clickBuilder_.getMessage();
        }
      }
      /**
       * The presence bit is set in both branches; the null check here covers only the plain-value
       * branch.
       */
      public Builder setClick(HyperLinkProtos.HyperLink value) {
        if (clickBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          click_ = value;
          onChanged();
        } else {
          clickBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * The passed builder is built at call time, so later changes to it do not show up here.
       */
      public Builder setClick(
          HyperLinkProtos.HyperLink.Builder builderForValue) {
        if (clickBuilder_ == null) {
          click_ = builderForValue.build();
          onChanged();
        } else {
          clickBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * If click is present and not the default instance, the value is merged into it field by
       * field; otherwise it simply replaces the current value, since merging into an empty link
       * would give the same result.
       */
      public Builder mergeClick(HyperLinkProtos.HyperLink value) {
        if (clickBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020) &&
              click_ != HyperLinkProtos.HyperLink.getDefaultInstance()) {
            click_ =
              HyperLinkProtos.HyperLink.newBuilder(click_).mergeFrom(value).buildPartial();
          } else {
            click_ = value;
          }
          onChanged();
        } else {
          clickBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000020;
        return this;
      }
      /**
       * Returns click to the default link and clears its bit; an existing nested builder is
       * cleared rather than dropped.
       */
      public Builder clearClick() {
        if (clickBuilder_ == null) {
          click_ = HyperLinkProtos.HyperLink.getDefaultInstance();
          onChanged();
        } else {
          clickBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000020);
        return this;
      }
      /**
       * Marks click present before returning, so even an untouched nested builder makes click
       * appear in the built message.
       */
      public HyperLinkProtos.HyperLink.Builder getClickBuilder() {
        bitField0_ |= 0x00000020;
        onChanged();
        return getClickFieldBuilder().getBuilder();
      }
      /**
       * Returns a read view without creating a nested builder, unlike getClickBuilder.
       */
      public HyperLinkProtos.HyperLinkOrBuilder getClickOrBuilder() {
        if (clickBuilder_ != null) {
          return clickBuilder_.getMessageOrBuilder();
        } else {
          return click_;
        }
      }
      /**
       * Creates the nested builder on first call, seeded with the current click value. Passing
       * getParentForChildren lets edits to the nested builder mark this builder as changed.
       */
      private SingleFieldBuilder<
          HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder> 
          getClickFieldBuilder() {
        if (clickBuilder_ == null) {
          clickBuilder_ = new SingleFieldBuilder<
              HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder>(
                  getClick(),
                  getParentForChildren(),
                  isClean());
          // Clearing the plain field leaves clickBuilder_ as the single owner of the value, which
          // every click accessor checks first.
          click_ = null;
        }
        return clickBuilder_;
      }

      /**
       * Same two-holder scheme as click: plain value first, then hoverBuilder_ once a nested
       * builder is requested.
       */
      private HyperLinkProtos.HyperLink hover_ = HyperLinkProtos.HyperLink.getDefaultInstance();
      private SingleFieldBuilder<
          HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder> hoverBuilder_;
      public boolean hasHover() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public HyperLinkProtos.HyperLink getHover() {
        if (hoverBuilder_ == null) {
          return hover_;
        } else {
          return hoverBuilder_.getMessage();
        }
      }
      public Builder setHover(HyperLinkProtos.HyperLink value) {
        if (hoverBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          hover_ = value;
          onChanged();
        } else {
          hoverBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder setHover(
          HyperLinkProtos.HyperLink.Builder builderForValue) {
        if (hoverBuilder_ == null) {
          hover_ = builderForValue.build();
          onChanged();
        } else {
          hoverBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * Same merge rule as mergeClick: merge into an existing non-default link, otherwise replace.
       */
      public Builder mergeHover(HyperLinkProtos.HyperLink value) {
        if (hoverBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              hover_ != HyperLinkProtos.HyperLink.getDefaultInstance()) {
            hover_ =
              HyperLinkProtos.HyperLink.newBuilder(hover_).mergeFrom(value).buildPartial();
          } else {
            hover_ = value;
          }
          onChanged();
        } else {
          hoverBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      public Builder clearHover() {
        if (hoverBuilder_ == null) {
          hover_ = HyperLinkProtos.HyperLink.getDefaultInstance();
          onChanged();
        } else {
          hoverBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * Like getClickBuilder, this marks hover present even if the returned builder is never
       * modified.
       */
      public HyperLinkProtos.HyperLink.Builder getHoverBuilder() {
        bitField0_ |= 0x00000040;
        onChanged();
        return getHoverFieldBuilder().getBuilder();
      }
      public HyperLinkProtos.HyperLinkOrBuilder getHoverOrBuilder() {
        if (hoverBuilder_ != null) {
          return hoverBuilder_.getMessageOrBuilder();
        } else {
          return hover_;
        }
      }
      private SingleFieldBuilder<
          HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder> 
          getHoverFieldBuilder() {
        if (hoverBuilder_ == null) {
          hoverBuilder_ = new SingleFieldBuilder<
              HyperLinkProtos.HyperLink, HyperLinkProtos.HyperLink.Builder, HyperLinkProtos.HyperLinkOrBuilder>(
                  getHover(),
                  getParentForChildren(),
                  isClean());
          hover_ = null;
        }
        return hoverBuilder_;
      }

      /**
       * Same String/ByteString handling and setter rules as id.
       */
      private Object versionId_ = "";
      public boolean hasVersionId() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public String getVersionId() {
        Object ref = versionId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          if (bs.isValidUtf8()) {
            versionId_ = s;
          }
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
          getVersionIdBytes() {
        Object ref = versionId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          versionId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setVersionId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        versionId_ = value;
        onChanged();
        return this;
      }
      public Builder clearVersionId() {
        bitField0_ = (bitField0_ & ~0x00000080);
        versionId_ = getDefaultInstance().getVersionId();
        onChanged();
        return this;
      }
      public Builder setVersionIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        versionId_ = value;
        onChanged();
        return this;
      }

      private boolean nameIsUserDefined_ ;
      public boolean hasNameIsUserDefined() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public boolean getNameIsUserDefined() {
        return nameIsUserDefined_;
      }
      /**
       * Setting false still marks the field present, as with hidden.
       */
      public Builder setNameIsUserDefined(boolean value) {
        bitField0_ |= 0x00000100;
        nameIsUserDefined_ = value;
        onChanged();
        return this;
      }
      public Builder clearNameIsUserDefined() {
        bitField0_ = (bitField0_ & ~0x00000100);
        nameIsUserDefined_ = false;
        onChanged();
        return this;
      }
    }

    static {
      // The default instance is created without a builder and then filled by initFields; no
      // presence bits are set, so every field reads as absent.
      defaultInstance = new NonVisualDrawingProps(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both are assigned in the static block below, before any accessor table lookup can run.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualDrawingProps_fieldAccessorTable;

  /**
   * Returns the file-level descriptor that the static block below assigns through the assigner
   * callback.
   */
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
    // The callback stores the built file descriptor; returning null means no extension registry
    // has to be filled.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // HyperLinkProtos is listed as a dependency because click and hover refer to its HyperLink
    // type.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          HyperLinkProtos.getDescriptor(),
        }, assigner);
    // The single message type at index 0 is this file's NonVisualDrawingProps.
    internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Maps the property names, in field-number order 1 to 9, to the reflective getters and setters
    // of the message and the Builder.
    internal_static_com_zoho_shapes_NonVisualDrawingProps_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_NonVisualDrawingProps_descriptor,
        new String[] { "Id", "Name", "Descr", "Title", "Hidden", "Click", "Hover", "VersionId", "NameIsUserDefined", });
    // Calling HyperLinkProtos.getDescriptor() makes sure that class's static initialization has
    // finished once this block completes.
    HyperLinkProtos.getDescriptor();
  }
}
