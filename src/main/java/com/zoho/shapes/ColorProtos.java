/*
 * Defines a protocol buffer Color message with a nested HSBModel message and two enums, plus the
 * file-level descriptor setup they all read from. The static block of ColorProtos builds the file
 * descriptor, which depends on ColorTweaksProtos, and the reflection accessor tables; every
 * descriptor getter in the nested types reads those static fields, so this outer class must finish
 * initializing before any reflection call. Messages never change once made: they come either from
 * the stream-parsing constructor behind PARSER or from a Builder's buildPartial, and each records
 * which optional fields were set in a bitField0_ mask. Builders hold a mutable copy, may hand
 * nested messages to SingleFieldBuilder instances, and merge field by field.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ColorProtos
{
  /**
   * Descriptor of the Color message, taken as message type 0 of the file descriptor; assigned once
   * in the static block below.
   */
  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Color_descriptor;
  /**
   * Reflection table for Color; it is bound to the Color and Builder classes on first use through
   * internalGetFieldAccessorTable.
   */
  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Color_fieldAccessorTable;
  /**
   * Descriptor of HSBModel, read from the nested types of the Color descriptor rather than from
   * the file, because HSBModel is declared inside Color.
   */
  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Color_HSBModel_descriptor;
  private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Color_HSBModel_fieldAccessorTable;
  /**
   * Stays null until the assigner callback in the static block runs; getDescriptor returns it, and
   * each nested descriptor lookup depends on it.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Holds only static members, so no instance is ever made.
   */
  private ColorProtos()
  {
  }

  /**
   * Adds nothing to the given registry; the body is empty.
   */
  public static void registerAllExtensions(ExtensionRegistry paramExtensionRegistry)
  {
  }

  /**
   * The enums and messages reach their own descriptors through this value, so it must be set
   * before any of them is used through reflection.
   */
  public static Descriptors.FileDescriptor getDescriptor()
  {
    return descriptor;
  }

  /**
   * Order matters here: the file descriptor must exist before the message descriptors are pulled
   * from it, and those before the accessor tables are built.
   */
  static
  {
    // Descriptor data handed to internalBuildGeneratedFileFrom below.
    String[] arrayOfString = { "", "" };
    // The callback is how the built FileDescriptor reaches this class: it stores it in descriptor
    // and returns null, so no extension registry is supplied for reparsing.
    Descriptors.FileDescriptor.InternalDescriptorAssigner local1 = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor paramFileDescriptor)
      {
        ColorProtos.descriptor = paramFileDescriptor;
        return null;
      }
    };
    // Lists the ColorTweaksProtos descriptor as a dependency because Color's tweaks field has the
    // ColorTweaks type; calling its getter also forces that class to initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(arrayOfString, new Descriptors.FileDescriptor[] { ColorTweaksProtos.getDescriptor() }, local1);

    // Index 0 in the file's message list is Color; the two lines after this read from this
    // descriptor, so it has to be set first.
    internal_static_com_zoho_shapes_Color_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);

    // Maps each listed camel-case name to the get, set, has and clear methods of Color and its
    // Builder by reflection; names line up with the descriptor's fields by position.
    internal_static_com_zoho_shapes_Color_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Color_descriptor, new String[] { "Type", "Rgb", "Tweaks", "ColorModelRep", "" });

    // HSBModel is nested type 0 of Color, so this lookup must follow the Color descriptor
    // assignment above.
    internal_static_com_zoho_shapes_Color_HSBModel_descriptor = (Descriptors.Descriptor)internal_static_com_zoho_shapes_Color_descriptor.getNestedTypes().get(0);

    // Same mapping for HSBModel; its names line up with hue, saturation and brightness by
    // position.
    internal_static_com_zoho_shapes_Color_HSBModel_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Color_HSBModel_descriptor, new String[] { "", "Saturation", "Brightness" });

    ColorTweaksProtos.getDescriptor();
  }

  /**
   * Message with a required type, a repeated int32 list rgb, and optional tweaks, colorModelRep
   * and hsb fields. Instances never change after construction, which is what lets isInitialized
   * and getSerializedSize cache their results.
   */
  public static final class Color extends GeneratedMessage
    implements ColorProtos.ColorOrBuilder
  {
    private static final long serialVersionUID = 0L;
    /**
     * Presence mask for singular fields: 1 type, 2 tweaks, 4 colorModelRep, 8 hsb. The rgb list
     * has no bit; its presence is its size. The Builder uses a different layout that buildPartial
     * converts.
     */
    private int bitField0_;
    /**
     * Field numbers go into wire tags as number << 3 | wire type; field 1 as a varint gives tag 8,
     * the case the parser looks for.
     */
    public static final int TYPE_FIELD_NUMBER = 1;
    private ColorProtos.Color.ColorReference type_;
    public static final int RGB_FIELD_NUMBER = 2;
    /**
     * After construction this is either the shared empty list or an unmodifiable list, so no
     * caller can change a built message through it.
     */
    private List<Integer> rgb_;
    public static final int TWEAKS_FIELD_NUMBER = 3;
    private ColorTweaksProtos.ColorTweaks tweaks_;
    public static final int COLORMODELREP_FIELD_NUMBER = 4;
    private ColorProtos.Color.ColorModelRepresentation colorModelRep_;
    public static final int HSB_FIELD_NUMBER = 5;
    private ColorProtos.Color.HSBModel hsb_;
    /**
     * Holds wire fields this class does not map, including enum numbers with no constant; writeTo
     * writes them back so a parse and write round trip keeps them.
     */
    private final UnknownFieldSet unknownFields;
    /**
     * Cached validity: -1 not yet checked, 0 invalid, 1 valid.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached wire size in bytes; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Assigned in the static block below; every parseFrom and parseDelimitedFrom overload
     * delegates to it.
     */
    public static Parser<Color> PARSER;
    private static final Color defaultInstance;

    /**
     * Used by Builder.buildPartial, which copies field values and the presence mask into the new
     * object after this returns; only the unknown fields are taken here.
     */
    private Color(GeneratedMessage.Builder<?> paramBuilder)
    {
      super(paramBuilder);
      this.unknownFields = paramBuilder.getUnknownFields();
    }

    /**
     * The flag only picks this signature; it is used once to make defaultInstance, whose fields
     * are then set by initFields in the static block.
     */
    private Color(boolean paramBoolean)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static Color getDefaultInstance()
    {
      return defaultInstance; }
    public Color getDefaultInstanceForType() { return defaultInstance; }

    /**
     * Returned as held; a parsed message owns the set built in its parse constructor's finally
     * block.
     */
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    /**
     * Reads tag and value pairs until tag 0 (end of input) or a tag that parseUnknownField
     * declines, filling fields as it goes. A repeated singular enum keeps the last value, a
     * repeated message field merges with the earlier one, and rgb values accumulate.
     */
    private Color(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
      // Runs first so fields missing from the input keep their defaults, such as BG1 for type.
      initFields();
      // Loop-exit flag: set to 1 on end of input or on a tag that ends this message.
      int i = 0;
      // tracks whether rgb_ was replaced by a mutable list while parsing
      int j = 0;
      // Collects fields this class does not map, plus enum numbers with no constant.
      UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
      try {
        while (i == 0)
        {
          int k = paramCodedInputStream.readTag();
          switch (k)
          {
          // readTag returns 0 at the end of the input, which ends the message.
          case 0:
            i = 1;
            break;
          // Unmapped tags are kept in localBuilder; parseUnknownField returns false for an
          // end-group tag, which ends this message.
          default:
            if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, k)) break;
            i = 1;
            break;
          // Tag 8 is field 1 as a varint. A number with no constant, say 20, makes valueOf return
          // null, so 20 is kept as unknown varint field 1, hasType stays false and isInitialized
          // then reports false.
          case 8: {
            int m = paramCodedInputStream.readEnum();
            ColorProtos.Color.ColorReference localColorReference = ColorProtos.Color.ColorReference.valueOf(m);
            if (localColorReference == null) {
              localBuilder.mergeVarintField(1, m);
            } else {
              this.bitField0_ |= 1;
              this.type_ = localColorReference;
            }
            break;
          }
          // Tag 16 is field 2 unpacked, one value per tag. The j flag swaps the immutable empty
          // list from initFields for a fresh ArrayList only once, on the first element.
          case 16:
            if ((j & 0x2) != 2) {
              this.rgb_ = new ArrayList<Integer>();
              j |= 2;
            }
            this.rgb_.add(Integer.valueOf(paramCodedInputStream.readInt32()));
            break;
          // Tag 18 is field 2 packed: a byte length followed by varints. pushLimit confines reads
          // to that length and popLimit restores the outer limit; for example the bytes 18, 3, 1,
          // 2, 3 append 1, 2 and 3.
          case 18: {
            int n = paramCodedInputStream.pushLimit(paramCodedInputStream.readRawVarint32());
            // A zero-length packed block leaves the list untouched and allocates nothing.
            if ((j & 0x2) != 2 && paramCodedInputStream.getBytesUntilLimit() > 0) {
              this.rgb_ = new ArrayList<Integer>();
              j |= 2;
            }
            while (paramCodedInputStream.getBytesUntilLimit() > 0)
              this.rgb_.add(Integer.valueOf(paramCodedInputStream.readInt32()));
            paramCodedInputStream.popLimit(n);
            break;
          }
          // Tag 26 is field 3 as a length-delimited message. If tweaks was already read, the new
          // value is merged into the earlier one through toBuilder, so split occurrences combine
          // instead of replacing each other.
          case 26: {
            ColorTweaksProtos.ColorTweaks.Builder localBuilder1 = null;
            if ((this.bitField0_ & 0x2) == 2) localBuilder1 = this.tweaks_.toBuilder();
            this.tweaks_ = ((ColorTweaksProtos.ColorTweaks)paramCodedInputStream.readMessage(ColorTweaksProtos.ColorTweaks.PARSER, paramExtensionRegistryLite));
            if (localBuilder1 != null) { localBuilder1.mergeFrom(this.tweaks_);
              this.tweaks_ = localBuilder1.buildPartial();
            }
            this.bitField0_ |= 2;
            break;
          }
          // Tag 32 is field 4 as a varint enum; a number with no constant is kept as unknown
          // varint field 4, and the presence bit stays clear.
          case 32: {
            int i2 = paramCodedInputStream.readEnum();
            ColorProtos.Color.ColorModelRepresentation localColorModelRepresentation = ColorProtos.Color.ColorModelRepresentation.valueOf(i2);
            if (localColorModelRepresentation == null) {
              localBuilder.mergeVarintField(4, i2);
            } else {
              this.bitField0_ |= 4;
              this.colorModelRep_ = localColorModelRepresentation;
            }
            break;
          }
          // Tag 42 is field 5; an earlier hsb value is merged with the new one exactly as tweaks
          // is, using presence bit 8.
          case 42: {
            ColorProtos.Color.HSBModel.Builder localBuilder2 = null;
            if ((this.bitField0_ & 0x8) == 8) localBuilder2 = this.hsb_.toBuilder();
            this.hsb_ = ((ColorProtos.Color.HSBModel)paramCodedInputStream.readMessage(ColorProtos.Color.HSBModel.PARSER, paramExtensionRegistryLite));
            if (localBuilder2 != null) { localBuilder2.mergeFrom(this.hsb_);
              this.hsb_ = localBuilder2.buildPartial();
            }
            this.bitField0_ |= 8;
            break;
          }
          }
        }
      } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
        // Attaches this partly filled message, so Builder.mergeFrom can still keep whatever was
        // read before the failure.
        throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
      } catch (IOException localIOException) {
        // Any other I/O failure is rethrown as a protocol buffer exception carrying the partial
        // message.
        throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this);
      } finally {
        // The finally block runs on success and failure alike, so even a partial message ends up
        // with a read-only rgb list and its unknown fields.
        if ((j & 0x2) == 2) this.rgb_ = Collections.unmodifiableList(this.rgb_);
        this.unknownFields = localBuilder.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return ColorProtos.internal_static_com_zoho_shapes_Color_descriptor;
    }
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the table to this class and Builder on first call; later calls reuse the binding.
      return ColorProtos.internal_static_com_zoho_shapes_Color_fieldAccessorTable.ensureFieldAccessorsInitialized(Color.class, Builder.class);
    }

    public Parser<Color> getParserForType()
    {
      return PARSER;
    }
    public boolean hasType() {
      // Bit 1 of the mask; getType still returns BG1 when this is false.
      return (this.bitField0_ & 0x1) == 1;
    }
    public ColorReference getType() {
      return this.type_;
    }
    public List<Integer> getRgbList() {
      // Returns the held list itself; it is read-only, either the empty list or an unmodifiable
      // one.
      return this.rgb_; }
    public int getRgbCount() { return this.rgb_.size(); }
    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getRgbCount() - 1.
     */
    public int getRgb(int paramInt) { return ((Integer)this.rgb_.get(paramInt)).intValue(); }

    public boolean hasTweaks()
    {
      return (this.bitField0_ & 0x2) == 2;
    }
    public ColorTweaksProtos.ColorTweaks getTweaks() {
      // Returns the ColorTweaks default instance when tweaks is unset; check hasTweaks to tell the
      // two cases apart.
      return this.tweaks_;
    }
    public ColorTweaksProtos.ColorTweaksOrBuilder getTweaksOrBuilder() {
      // The message is its own read view, so the field value is returned without building
      // anything; getHsbOrBuilder does the same.
      return this.tweaks_;
    }

    public boolean hasColorModelRep()
    {
      return (this.bitField0_ & 0x4) == 4;
    }
    public ColorModelRepresentation getColorModelRep() {
      return this.colorModelRep_;
    }

    public boolean hasHsb()
    {
      return (this.bitField0_ & 0x8) == 8;
    }
    public HSBModel getHsb() {
      // Returns the HSBModel default instance, with all three floats 0.0, when hsb is unset.
      return this.hsb_;
    }
    public HSBModelOrBuilder getHsbOrBuilder() {
      return this.hsb_;
    }

    /**
     * type defaults to BG1 (number 1), not HOLDER (number 0), and the messages to their default
     * instances; no presence bits are set here.
     */
    private void initFields()
    {
      this.type_ = ColorReference.BG1;
      this.rgb_ = Collections.emptyList();
      this.tweaks_ = ColorTweaksProtos.ColorTweaks.getDefaultInstance();
      this.colorModelRep_ = ColorModelRepresentation.DEFAULT_COLOR_MODEL;
      this.hsb_ = HSBModel.getDefaultInstance();
    }
    /**
     * Valid when type is set and, if tweaks is present, tweaks is valid too. hsb is not checked
     * because HSBModel's isInitialized only ever returns true. The answer is cached.
     */
    public final boolean isInitialized() {
      byte b = this.memoizedIsInitialized;
      if (b == 1) return true;
      if (b == 0) return false;

      if (!hasType())
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if ((hasTweaks()) && (!getTweaks().isInitialized()))
      {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields in field-number order, then the unknown fields. getSerializedSize runs
     * first so this message's size and its nested sizes are cached before writeMessage writes
     * length prefixes.
     */
    public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException
    {
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1)
        paramCodedOutputStream.writeEnum(1, this.type_.getNumber());
      // rgb is always written unpacked, one tag 16 per value, even if it was read packed; the
      // parser accepts both forms.
      for (int i = 0; i < this.rgb_.size(); i++)
        paramCodedOutputStream.writeInt32(2, ((Integer)this.rgb_.get(i)).intValue());
      if ((this.bitField0_ & 0x2) == 2)
        paramCodedOutputStream.writeMessage(3, this.tweaks_);
      if ((this.bitField0_ & 0x4) == 4)
        paramCodedOutputStream.writeEnum(4, this.colorModelRep_.getNumber());
      if ((this.bitField0_ & 0x8) == 8)
        paramCodedOutputStream.writeMessage(5, this.hsb_);
      getUnknownFields().writeTo(paramCodedOutputStream);
    }

    /**
     * Adds tag and value sizes for each set field plus the unknown fields, then caches the total.
     * With only type BG1 set, computeEnumSize gives 2 bytes: one for tag 8 and one for value 1.
     */
    public int getSerializedSize() {
      int i = this.memoizedSerializedSize;
      if (i != -1) return i;

      i = 0;
      if ((this.bitField0_ & 0x1) == 1)
        i += CodedOutputStream.computeEnumSize(1, this.type_.getNumber());
      // j totals the varint sizes of the rgb values alone; a negative int32 takes 10 bytes.
      int j = 0;
      for (int k = 0; k < this.rgb_.size(); k++)
        j += CodedOutputStream.computeInt32SizeNoTag(((Integer)this.rgb_.get(k)).intValue());
      i += j;
      // Adds one tag byte per rgb value, since tag 16 fits in one byte. For rgb [255, 0, 128] the
      // values take 2 + 1 + 2 = 5 bytes, plus 3 tag bytes, 8 in all.
      i += 1 * getRgbList().size();
      if ((this.bitField0_ & 0x2) == 2)
        i += CodedOutputStream.computeMessageSize(3, this.tweaks_);
      if ((this.bitField0_ & 0x4) == 4)
        i += CodedOutputStream.computeEnumSize(4, this.colorModelRep_.getNumber());
      if ((this.bitField0_ & 0x8) == 8)
        i += CodedOutputStream.computeMessageSize(5, this.hsb_);
      i += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = i;
      return i;
    }

    /**
     * Java serialization goes through the superclass replacement object rather than these fields.
     */
    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }

    /**
     * The parseFrom overloads go through PARSER, which throws InvalidProtocolBufferException when
     * the result fails isInitialized, for example when type is missing.
     */
    public static Color parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
    {
      return (Color)PARSER.parseFrom(paramByteString); }
    public static Color parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException { return (Color)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite); }
    public static Color parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException { return (Color)PARSER.parseFrom(paramArrayOfByte); }
    public static Color parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException { return (Color)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite); }
    public static Color parseFrom(InputStream paramInputStream) throws IOException { return (Color)PARSER.parseFrom(paramInputStream); }
    public static Color parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (Color)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite); }
    /**
     * Reads a varint length prefix before the message; returns null if the stream is already at
     * its end.
     */
    public static Color parseDelimitedFrom(InputStream paramInputStream) throws IOException { return (Color)PARSER.parseDelimitedFrom(paramInputStream); }
    public static Color parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (Color)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite); }
    public static Color parseFrom(CodedInputStream paramCodedInputStream) throws IOException { return (Color)PARSER.parseFrom(paramCodedInputStream); }
    public static Color parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (Color)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite); }

    /**
     * newBuilder(Color) starts a builder holding a copy of that message's set fields; toBuilder
     * does the same for this message.
     */
    public static Builder newBuilder() {
      return Builder.create();
    }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(Color paramColor) { return newBuilder().mergeFrom(paramColor); }
    public Builder toBuilder() { return newBuilder(this); }
    /**
     * A builder with a parent reports its changes to that parent, so a parent builder knows a
     * child field was edited.
     */
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
      Builder localBuilder = new Builder(paramBuilderParent);
      return localBuilder;
    }

    static
    {
      // PARSER is set before defaultInstance, and every parse creates a new Color through the
      // stream constructor.
      PARSER = new AbstractParser<Color>()
      {
        public ColorProtos.Color parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
          return new ColorProtos.Color(paramCodedInputStream, paramExtensionRegistryLite);
        } } ;

      // The default instance never gets presence bits, so hasType is false and its isInitialized
      // returns false.
      defaultInstance = new Color(true);
      defaultInstance.initFields();
    }

    /**
     * Mutable builder for Color. Its mask uses 1 type, 2 rgb-is-own-ArrayList, 4 tweaks, 8
     * colorModelRep, 16 hsb; bit 2 means the list may be edited in place, not that rgb is present.
     */
    public static final class Builder extends GeneratedMessage.Builder<ColorProtos.Color.Builder>
      implements ColorProtos.ColorOrBuilder
    {
      private int bitField0_;
      private ColorProtos.Color.ColorReference type_;
      private List<Integer> rgb_;
      private ColorTweaksProtos.ColorTweaks tweaks_;
      /**
       * Null until getTweaksFieldBuilder creates it; from then on it owns the tweaks value and
       * tweaks_ is null.
       */
      private SingleFieldBuilder<ColorTweaksProtos.ColorTweaks, ColorTweaksProtos.ColorTweaks.Builder, ColorTweaksProtos.ColorTweaksOrBuilder> tweaksBuilder_;
      private ColorProtos.Color.ColorModelRepresentation colorModelRep_;
      private ColorProtos.Color.HSBModel hsb_;
      /**
       * Same ownership rule as tweaksBuilder_, for the hsb field.
       */
      private SingleFieldBuilder<ColorProtos.Color.HSBModel, ColorProtos.Color.HSBModel.Builder, ColorProtos.Color.HSBModelOrBuilder> hsbBuilder_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return ColorProtos.internal_static_com_zoho_shapes_Color_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ColorProtos.internal_static_com_zoho_shapes_Color_fieldAccessorTable.ensureFieldAccessorsInitialized(Color.class, Builder.class);
      }

      /**
       * Starts from the same defaults as Color.initFields, with no presence bits set.
       */
      private Builder()
      {
        this.type_ = ColorProtos.Color.ColorReference.BG1;
        this.rgb_ = Collections.emptyList();
        this.tweaks_ = ColorTweaksProtos.ColorTweaks.getDefaultInstance();
        this.colorModelRep_ = ColorProtos.Color.ColorModelRepresentation.DEFAULT_COLOR_MODEL;
        this.hsb_ = ColorProtos.Color.HSBModel.getDefaultInstance();

        maybeForceBuilderInitialization();
      }
      /**
       * Same defaults, but changes are reported to the given parent.
       */
      private Builder(GeneratedMessage.BuilderParent paramBuilderParent) {
        super(paramBuilderParent);
        this.type_ = ColorProtos.Color.ColorReference.BG1;
        this.rgb_ = Collections.emptyList();
        this.tweaks_ = ColorTweaksProtos.ColorTweaks.getDefaultInstance();
        this.colorModelRep_ = ColorProtos.Color.ColorModelRepresentation.DEFAULT_COLOR_MODEL;
        this.hsb_ = ColorProtos.Color.HSBModel.getDefaultInstance();

        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag alwaysUseFieldBuilders is set, both nested field builders are made
        // at once, so every access takes the field-builder path.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getTweaksFieldBuilder();
          getHsbFieldBuilder();
        }
      }

      private static Builder create() {
        return new Builder();
      }
      /**
       * Resets each field and clears its bit: the masks -2, -3, -5, -9 and -17 clear bits 1, 2, 4,
       * 8 and 16. Nested field builders are cleared in place instead of being dropped.
       */
      public Builder clear()
      {
        super.clear();
        this.type_ = ColorProtos.Color.ColorReference.BG1;
        this.bitField0_ &= -2;
        this.rgb_ = Collections.emptyList();
        this.bitField0_ &= -3;
        if (this.tweaksBuilder_ == null)
          this.tweaks_ = ColorTweaksProtos.ColorTweaks.getDefaultInstance();
        else {
          this.tweaksBuilder_.clear();
        }
        this.bitField0_ &= -5;
        this.colorModelRep_ = ColorProtos.Color.ColorModelRepresentation.DEFAULT_COLOR_MODEL;
        this.bitField0_ &= -9;
        if (this.hsbBuilder_ == null)
          this.hsb_ = ColorProtos.Color.HSBModel.getDefaultInstance();
        else {
          this.hsbBuilder_.clear();
        }
        this.bitField0_ &= -17;
        return this;
      }
      /**
       * Copies through buildPartial, which also freezes this builder's rgb list; both builders
       * then share that read-only list and copy it on their next edit.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      public Descriptors.Descriptor getDescriptorForType() {
        return ColorProtos.internal_static_com_zoho_shapes_Color_descriptor;
      }

      public ColorProtos.Color getDefaultInstanceForType()
      {
        return ColorProtos.Color.getDefaultInstance();
      }
      /**
       * Throws the library's uninitialized-message exception when type is unset or a present
       * tweaks is invalid; buildPartial skips this check.
       */
      public ColorProtos.Color build() {
        ColorProtos.Color localColor = buildPartial();
        if (!(localColor.isInitialized()))
        {
          throw AbstractMessage.Builder.newUninitializedMessageException(localColor);
        }return localColor;
      }
      /**
       * Converts builder bits to message bits: 1 to 1, 4 to 2, 8 to 4, 16 to 8. A builder mask of
       * 0x1D (type, tweaks, colorModelRep, hsb) becomes 0xF. Values are copied even when unset, so
       * defaults carry over.
       */
      public ColorProtos.Color buildPartial() {
        ColorProtos.Color localColor = new ColorProtos.Color(this);
        int i = this.bitField0_;
        int j = 0;
        if ((i & 0x1) == 1) j |= 1;
        localColor.type_ = this.type_;
        // Freezes the owned list and clears bit 2, so later edits here copy it instead of changing
        // the list the new message holds.
        if ((this.bitField0_ & 0x2) == 2) {
          this.rgb_ = Collections.unmodifiableList(this.rgb_);
          this.bitField0_ &= -3;
        }
        localColor.rgb_ = this.rgb_;
        if ((i & 0x4) == 4) j |= 2;
        // Takes the nested value from its field builder when one exists, since tweaks_ is null in
        // that case.
        if (this.tweaksBuilder_ == null)
          localColor.tweaks_ = this.tweaks_;
        else
          localColor.tweaks_ = ((ColorTweaksProtos.ColorTweaks)this.tweaksBuilder_.build());
        if ((i & 0x8) == 8) j |= 4;
        localColor.colorModelRep_ = this.colorModelRep_;
        if ((i & 0x10) == 16) j |= 8;
        if (this.hsbBuilder_ == null)
          localColor.hsb_ = this.hsb_;
        else
          localColor.hsb_ = ((ColorProtos.Color.HSBModel)this.hsbBuilder_.build());
        localColor.bitField0_ = j;
        onBuilt();
        return localColor;
      }
      /**
       * A Color goes to the typed merge; any other message goes to the superclass's
       * reflection-based merge.
       */
      public Builder mergeFrom(Message paramMessage) {
        if (paramMessage instanceof ColorProtos.Color) {
          return mergeFrom((ColorProtos.Color)paramMessage);
        }
        super.mergeFrom(paramMessage);
        return this;
      }

      /**
       * The default instance is skipped by identity, as it has nothing set. Set scalars and enums
       * overwrite, rgb values are appended, nested messages merge, and unknown fields are merged
       * last.
       */
      public Builder mergeFrom(ColorProtos.Color paramColor)
      {
        if (paramColor == ColorProtos.Color.getDefaultInstance()) return this;
        if (paramColor.hasType())
          setType(paramColor.getType());
        // If this list is empty the other message's read-only list is shared without copying and
        // bit 2 is cleared, so the next edit copies it; otherwise the values are appended, as [1,
        // 2] merged with [3] gives [1, 2, 3].
        if (!(paramColor.rgb_.isEmpty())) {
          if (this.rgb_.isEmpty()) {
            this.rgb_ = paramColor.rgb_;
            this.bitField0_ &= -3;
          } else {
            ensureRgbIsMutable();
            this.rgb_.addAll(paramColor.rgb_);
          }
          onChanged();
        }
        if (paramColor.hasTweaks())
          mergeTweaks(paramColor.getTweaks());
        if (paramColor.hasColorModelRep())
          setColorModelRep(paramColor.getColorModelRep());
        if (paramColor.hasHsb())
          mergeHsb(paramColor.getHsb());
        mergeUnknownFields(paramColor.getUnknownFields());
        return this;
      }

      /**
       * Same rules as Color.isInitialized, but recomputed each call since the builder can change.
       */
      public final boolean isInitialized() {
        if (!(hasType()))
        {
          return false;
        }if ((hasTweaks()) && (!getTweaks().isInitialized())) {
          return false;
        }
        return true;
      }
      /**
       * Parses a whole Color and merges it into this builder.
       */
      public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
        ColorProtos.Color localColor = null;
        try {
          localColor = (ColorProtos.Color)ColorProtos.Color.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
        } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
          // The partial message from the exception is still merged by the finally block before the
          // exception is rethrown, so fields read before the error stay in this builder.
          localColor = (ColorProtos.Color)localInvalidProtocolBufferException.getUnfinishedMessage();
          throw localInvalidProtocolBufferException;
        }
        finally { if (localColor != null)
            mergeFrom(localColor);
        }
        return this;
      }

      public boolean hasType()
      {
        return (this.bitField0_ & 0x1) == 1;
      }
      public ColorProtos.Color.ColorReference getType() {
        return this.type_;
      }
      public Builder setType(ColorProtos.Color.ColorReference paramColorReference) {
        // Null is rejected; to unset the field use clearType.
        if (paramColorReference == null) throw new NullPointerException();
        this.bitField0_ |= 1;
        this.type_ = paramColorReference;
        onChanged();
        return this;
      }
      public Builder clearType() {
        // Clears bit 1 and restores BG1, the same value a fresh builder has.
        this.bitField0_ &= -2;
        this.type_ = ColorProtos.Color.ColorReference.BG1;
        onChanged();
        return this;
      }

      /**
       * Copy-on-write: bit 2 clear means rgb_ is the shared empty list or a list shared with a
       * built message, so it is copied into a new ArrayList before any change, which would
       * otherwise throw or alter another object's list.
       */
      private void ensureRgbIsMutable()
      {
        if ((this.bitField0_ & 0x2) != 2) {
          this.rgb_ = new ArrayList<Integer>(this.rgb_);
          this.bitField0_ |= 2;
        }
      }
      public List<Integer> getRgbList() {
        // A read-only view of the current list, not a snapshot.
        return Collections.unmodifiableList(this.rgb_); }
      public int getRgbCount() { return this.rgb_.size(); }
      public int getRgb(int paramInt) { return ((Integer)this.rgb_.get(paramInt)).intValue(); }
      /**
       * The index must already exist; List.set throws IndexOutOfBoundsException otherwise.
       */
      public Builder setRgb(int paramInt1, int paramInt2) {
        ensureRgbIsMutable();
        this.rgb_.set(paramInt1, Integer.valueOf(paramInt2));
        onChanged();
        return this;
      }
      public Builder addRgb(int paramInt) {
        ensureRgbIsMutable();
        this.rgb_.add(Integer.valueOf(paramInt));
        onChanged();
        return this;
      }
      public Builder addAllRgb(Iterable<? extends Integer> paramIterable) {
        ensureRgbIsMutable();
        // Appends every element of the iterable after making the list this builder's own.
        AbstractMessageLite.Builder.addAll(paramIterable, this.rgb_);
        onChanged();
        return this;
      }
      public Builder clearRgb() {
        // Back to the shared immutable empty list, so bit 2 must be cleared with it.
        this.rgb_ = Collections.emptyList();
        this.bitField0_ &= -3;
        onChanged();
        return this;
      }

      public boolean hasTweaks()
      {
        return (this.bitField0_ & 0x4) == 4;
      }
      public ColorTweaksProtos.ColorTweaks getTweaks() {
        // Reads from the field builder once one exists, because tweaks_ is then null.
        if (this.tweaksBuilder_ == null) {
          return this.tweaks_;
        }
        return (ColorTweaksProtos.ColorTweaks)this.tweaksBuilder_.getMessage();
      }
      public Builder setTweaks(ColorTweaksProtos.ColorTweaks paramColorTweaks) {
        // The null check here covers only the direct path; with a field builder the value is
        // passed to setMessage.
        if (this.tweaksBuilder_ == null) {
          if (paramColorTweaks == null) throw new NullPointerException();
          this.tweaks_ = paramColorTweaks;
          onChanged();
        } else {
          this.tweaksBuilder_.setMessage(paramColorTweaks);
        }
        this.bitField0_ |= 4;
        return this;
      }
      public Builder setTweaks(ColorTweaksProtos.ColorTweaks.Builder paramBuilder) {
        if (this.tweaksBuilder_ == null) {
          // Builds the given builder now; later changes to it are not seen here, and an invalid
          // one makes build() throw.
          this.tweaks_ = paramBuilder.build();
          onChanged();
        } else {
          this.tweaksBuilder_.setMessage(paramBuilder.build());
        }
        this.bitField0_ |= 4;
        return this;
      }
      /**
       * Merges field by field only when tweaks is already set to a non-default value; otherwise
       * the incoming message simply replaces it. The default check is by identity.
       */
      public Builder mergeTweaks(ColorTweaksProtos.ColorTweaks paramColorTweaks) {
        if (this.tweaksBuilder_ == null) {
          if ((this.bitField0_ & 0x4) == 4 && this.tweaks_ != ColorTweaksProtos.ColorTweaks.getDefaultInstance())
            this.tweaks_ = ColorTweaksProtos.ColorTweaks.newBuilder(this.tweaks_).mergeFrom(paramColorTweaks).buildPartial();
          else {
            this.tweaks_ = paramColorTweaks;
          }
          onChanged(); } else {
          this.tweaksBuilder_.mergeFrom(paramColorTweaks);
        }
        this.bitField0_ |= 4;
        return this;
      }
      /**
       * Keeps the field builder, if any, and just clears it, so a child builder already handed out
       * stays linked.
       */
      public Builder clearTweaks() {
        if (this.tweaksBuilder_ == null) {
          this.tweaks_ = ColorTweaksProtos.ColorTweaks.getDefaultInstance();
          onChanged();
        } else {
          this.tweaksBuilder_.clear();
        }
        this.bitField0_ &= -5;
        return this;
      }
      /**
       * Marks tweaks present at once even if the caller never edits it, so an untouched default
       * tweaks is still written: tag 26 plus length 0, 2 bytes.
       */
      public ColorTweaksProtos.ColorTweaks.Builder getTweaksBuilder() {
        this.bitField0_ |= 4;
        onChanged();
        return (ColorTweaksProtos.ColorTweaks.Builder)getTweaksFieldBuilder().getBuilder();
      }
      public ColorTweaksProtos.ColorTweaksOrBuilder getTweaksOrBuilder() {
        // Returns a read view without building a message when a field builder exists.
        if (this.tweaksBuilder_ != null) {
          return (ColorTweaksProtos.ColorTweaksOrBuilder)this.tweaksBuilder_.getMessageOrBuilder();
        }
        return this.tweaks_;
      }
      /**
       * Made lazily, seeded with the current value; tweaks_ is then nulled, which is why every
       * tweaks accessor checks tweaksBuilder_ first.
       */
      private SingleFieldBuilder<ColorTweaksProtos.ColorTweaks, ColorTweaksProtos.ColorTweaks.Builder, ColorTweaksProtos.ColorTweaksOrBuilder> getTweaksFieldBuilder()
      {
        if (this.tweaksBuilder_ == null) {
          this.tweaksBuilder_ = new SingleFieldBuilder<ColorTweaksProtos.ColorTweaks, ColorTweaksProtos.ColorTweaks.Builder, ColorTweaksProtos.ColorTweaksOrBuilder>(getTweaks(), getParentForChildren(), isClean());
          this.tweaks_ = null;
        }
        return this.tweaksBuilder_;
      }

      public boolean hasColorModelRep()
      {
        // Bit 8 in the builder mask, which buildPartial maps to bit 4 of the message.
        return (this.bitField0_ & 0x8) == 8;
      }
      public ColorProtos.Color.ColorModelRepresentation getColorModelRep() {
        return this.colorModelRep_;
      }
      public Builder setColorModelRep(ColorProtos.Color.ColorModelRepresentation paramColorModelRepresentation) {
        // Null is rejected; use clearColorModelRep to unset.
        if (paramColorModelRepresentation == null) throw new NullPointerException();
        this.bitField0_ |= 8;
        this.colorModelRep_ = paramColorModelRepresentation;
        onChanged();
        return this;
      }
      public Builder clearColorModelRep() {
        // Clears bit 8 and restores DEFAULT_COLOR_MODEL.
        this.bitField0_ &= -9;
        this.colorModelRep_ = ColorProtos.Color.ColorModelRepresentation.DEFAULT_COLOR_MODEL;
        onChanged();
        return this;
      }

      public boolean hasHsb()
      {
        // Bit 16 in the builder mask, which buildPartial maps to bit 8 of the message.
        return (this.bitField0_ & 0x10) == 16;
      }
      public ColorProtos.Color.HSBModel getHsb() {
        if (this.hsbBuilder_ == null) {
          return this.hsb_;
        }
        return (ColorProtos.Color.HSBModel)this.hsbBuilder_.getMessage();
      }
      /**
       * Mirrors setTweaks: the null check applies only when no field builder exists.
       */
      public Builder setHsb(ColorProtos.Color.HSBModel paramHSBModel) {
        if (this.hsbBuilder_ == null) {
          if (paramHSBModel == null) throw new NullPointerException();
          this.hsb_ = paramHSBModel;
          onChanged();
        } else {
          this.hsbBuilder_.setMessage(paramHSBModel);
        }
        this.bitField0_ |= 16;
        return this;
      }
      public Builder setHsb(ColorProtos.Color.HSBModel.Builder paramBuilder) {
        if (this.hsbBuilder_ == null) {
          this.hsb_ = paramBuilder.build();
          onChanged();
        } else {
          this.hsbBuilder_.setMessage(paramBuilder.build());
        }
        this.bitField0_ |= 16;
        return this;
      }
      /**
       * Merging an incoming HSBModel with only saturation 0.2 into an existing one with hue 0.5
       * gives both hue 0.5 and saturation 0.2; an unset or default hsb is simply replaced.
       */
      public Builder mergeHsb(ColorProtos.Color.HSBModel paramHSBModel) {
        if (this.hsbBuilder_ == null) {
          if ((this.bitField0_ & 0x10) == 16 && this.hsb_ != ColorProtos.Color.HSBModel.getDefaultInstance())
            this.hsb_ = ColorProtos.Color.HSBModel.newBuilder(this.hsb_).mergeFrom(paramHSBModel).buildPartial();
          else {
            this.hsb_ = paramHSBModel;
          }
          onChanged(); } else {
          this.hsbBuilder_.mergeFrom(paramHSBModel);
        }
        this.bitField0_ |= 16;
        return this;
      }
      public Builder clearHsb() {
        if (this.hsbBuilder_ == null) {
          this.hsb_ = ColorProtos.Color.HSBModel.getDefaultInstance();
          onChanged();
        } else {
          this.hsbBuilder_.clear();
        }
        this.bitField0_ &= -17;
        return this;
      }
      /**
       * Marks hsb present at once, as getTweaksBuilder does for tweaks.
       */
      public ColorProtos.Color.HSBModel.Builder getHsbBuilder() {
        this.bitField0_ |= 16;
        onChanged();
        return (ColorProtos.Color.HSBModel.Builder)getHsbFieldBuilder().getBuilder();
      }
      public ColorProtos.Color.HSBModelOrBuilder getHsbOrBuilder() {
        if (this.hsbBuilder_ != null) {
          return (ColorProtos.Color.HSBModelOrBuilder)this.hsbBuilder_.getMessageOrBuilder();
        }
        return this.hsb_;
      }
      /**
       * Lazy creation as for tweaks; hsb_ is nulled afterwards, so reads must go through
       * hsbBuilder_.
       */
      private SingleFieldBuilder<ColorProtos.Color.HSBModel, ColorProtos.Color.HSBModel.Builder, ColorProtos.Color.HSBModelOrBuilder> getHsbFieldBuilder()
      {
        if (this.hsbBuilder_ == null) {
          this.hsbBuilder_ = new SingleFieldBuilder<ColorProtos.Color.HSBModel, ColorProtos.Color.HSBModel.Builder, ColorProtos.Color.HSBModelOrBuilder>(getHsb(), getParentForChildren(), isClean());
          this.hsb_ = null;
        }
        return this.hsbBuilder_;
      }
    }

    /**
     * Message of three optional floats: hue, saturation and brightness. Its mask uses bits 1, 2
     * and 4 in that order, and its Builder uses the same layout. It has no required fields.
     */
    public static final class HSBModel extends GeneratedMessage
      implements ColorProtos.Color.HSBModelOrBuilder
    {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int HUE_FIELD_NUMBER = 1;
      private float hue_;
      public static final int SATURATION_FIELD_NUMBER = 2;
      private float saturation_;
      public static final int BRIGHTNESS_FIELD_NUMBER = 3;
      private float brightness_;
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      public static Parser<HSBModel> PARSER;
      private static final HSBModel defaultInstance;

      /**
       * Used by Builder.buildPartial, which fills the floats and mask after this returns.
       */
      private HSBModel(GeneratedMessage.Builder<?> paramBuilder)
      {
        super(paramBuilder);
        this.unknownFields = paramBuilder.getUnknownFields();
      }

      /**
       * Used once to make defaultInstance; the flag only picks this signature.
       */
      private HSBModel(boolean paramBoolean)
      {
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
      }

      public static HSBModel getDefaultInstance()
      {
        return defaultInstance; }
      public HSBModel getDefaultInstanceForType() { return defaultInstance; }

      public final UnknownFieldSet getUnknownFields()
      {
        return this.unknownFields;
      }
      /**
       * Tags 13, 21 and 29 are fields 1, 2 and 3 with wire type 5, four-byte values read as IEEE
       * floats. A repeated field keeps its last value; other tags go to the unknown fields.
       */
      private HSBModel(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
        initFields();
        int i = 0;
        UnknownFieldSet.Builder localBuilder = UnknownFieldSet.newBuilder();
        try {
          while (i == 0)
          {
            int j = paramCodedInputStream.readTag();
            switch (j)
            {
            case 0:
              i = 1;
              break;
            default:
              if (parseUnknownField(paramCodedInputStream, localBuilder, paramExtensionRegistryLite, j)) break;
              i = 1;
              break;
            // Tag 13 is 1 << 3 | 5, field 1 as a fixed 32-bit value.
            case 13:
              this.bitField0_ |= 1;
              this.hue_ = paramCodedInputStream.readFloat();
              break;
            case 21:
              this.bitField0_ |= 2;
              this.saturation_ = paramCodedInputStream.readFloat();
              break;
            // Last case in the switch, so it needs no break; adding a case after it would require
            // one.
            case 29:
              this.bitField0_ |= 4;
              this.brightness_ = paramCodedInputStream.readFloat();
            }
          }
        }
        catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
          // Attaches the partly filled message so a builder can keep what was read.
          throw localInvalidProtocolBufferException.setUnfinishedMessage(this);
        } catch (IOException localIOException) {
          throw new InvalidProtocolBufferException(localIOException.getMessage()).setUnfinishedMessage(this); } finally {
          // Runs on success and failure so even a partial message has its unknown fields.
          this.unknownFields = localBuilder.build();
          makeExtensionsImmutable(); }
      }

      public static final Descriptors.Descriptor getDescriptor() {
        return ColorProtos.internal_static_com_zoho_shapes_Color_HSBModel_descriptor;
      }
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return ColorProtos.internal_static_com_zoho_shapes_Color_HSBModel_fieldAccessorTable.ensureFieldAccessorsInitialized(HSBModel.class, Builder.class);
      }

      public Parser<HSBModel> getParserForType()
      {
        return PARSER;
      }
      public boolean hasHue() {
        return (this.bitField0_ & 0x1) == 1;
      }
      public float getHue() {
        return this.hue_;
      }
      public boolean hasSaturation() {
        return (this.bitField0_ & 0x2) == 2;
      }
      public float getSaturation() {
        return this.saturation_;
      }
      public boolean hasBrightness() {
        return (this.bitField0_ & 0x4) == 4;
      }
      public float getBrightness() {
        return this.brightness_;
      }
      /**
       * All three floats default to 0.0 with no presence bits set.
       */
      private void initFields() {
        this.hue_ = 0.0F;
        this.saturation_ = 0.0F;
        this.brightness_ = 0.0F;
      }
      /**
       * With no required fields this reaches true on every path; the cache only saves the check.
       */
      public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) return true;
        if (b == 0) return false;

        this.memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes each set float under its own tag, then the unknown fields.
       */
      public void writeTo(CodedOutputStream paramCodedOutputStream) throws IOException {
        getSerializedSize();
        if ((this.bitField0_ & 0x1) == 1)
          paramCodedOutputStream.writeFloat(1, this.hue_);
        if ((this.bitField0_ & 0x2) == 2)
          paramCodedOutputStream.writeFloat(2, this.saturation_);
        if ((this.bitField0_ & 0x4) == 4)
          paramCodedOutputStream.writeFloat(3, this.brightness_);
        getUnknownFields().writeTo(paramCodedOutputStream);
      }

      /**
       * Each set float takes 5 bytes, one tag byte and four value bytes, so all three set gives 15
       * plus the unknown fields.
       */
      public int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) return i;

        i = 0;
        if ((this.bitField0_ & 0x1) == 1)
          i += CodedOutputStream.computeFloatSize(1, this.hue_);
        if ((this.bitField0_ & 0x2) == 2)
          i += CodedOutputStream.computeFloatSize(2, this.saturation_);
        if ((this.bitField0_ & 0x4) == 4)
          i += CodedOutputStream.computeFloatSize(3, this.brightness_);
        i += getUnknownFields().getSerializedSize();
        this.memoizedSerializedSize = i;
        return i;
      }

      protected Object writeReplace() throws ObjectStreamException
      {
        return super.writeReplace();
      }

      /**
       * Parsing can fail only on malformed input, never on a missing field, since nothing here is
       * required.
       */
      public static HSBModel parseFrom(ByteString paramByteString) throws InvalidProtocolBufferException
      {
        return (HSBModel)PARSER.parseFrom(paramByteString); }
      public static HSBModel parseFrom(ByteString paramByteString, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException { return (HSBModel)PARSER.parseFrom(paramByteString, paramExtensionRegistryLite); }
      public static HSBModel parseFrom(byte[] paramArrayOfByte) throws InvalidProtocolBufferException { return (HSBModel)PARSER.parseFrom(paramArrayOfByte); }
      public static HSBModel parseFrom(byte[] paramArrayOfByte, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException { return (HSBModel)PARSER.parseFrom(paramArrayOfByte, paramExtensionRegistryLite); }
      public static HSBModel parseFrom(InputStream paramInputStream) throws IOException { return (HSBModel)PARSER.parseFrom(paramInputStream); }
      public static HSBModel parseFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (HSBModel)PARSER.parseFrom(paramInputStream, paramExtensionRegistryLite); }
      public static HSBModel parseDelimitedFrom(InputStream paramInputStream) throws IOException { return (HSBModel)PARSER.parseDelimitedFrom(paramInputStream); }
      public static HSBModel parseDelimitedFrom(InputStream paramInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (HSBModel)PARSER.parseDelimitedFrom(paramInputStream, paramExtensionRegistryLite); }
      public static HSBModel parseFrom(CodedInputStream paramCodedInputStream) throws IOException { return (HSBModel)PARSER.parseFrom(paramCodedInputStream); }
      public static HSBModel parseFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException { return (HSBModel)PARSER.parseFrom(paramCodedInputStream, paramExtensionRegistryLite); }

      public static Builder newBuilder() {
        return Builder.create();
      }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts a builder holding the set floats of the given message; toBuilder uses it for this
       * message.
       */
      public static Builder newBuilder(HSBModel paramHSBModel) { return newBuilder().mergeFrom(paramHSBModel); }
      public Builder toBuilder() { return newBuilder(this); }

      protected Builder newBuilderForType(GeneratedMessage.BuilderParent paramBuilderParent) {
        Builder localBuilder = new Builder(paramBuilderParent);
        return localBuilder;
      }

      static
      {
        PARSER = new AbstractParser<HSBModel>()
        {
          public ColorProtos.Color.HSBModel parsePartialFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws InvalidProtocolBufferException {
            return new ColorProtos.Color.HSBModel(paramCodedInputStream, paramExtensionRegistryLite);
          } } ;

        // No presence bits are set, so each has method returns false and each getter returns 0.0.
        defaultInstance = new HSBModel(true);
        defaultInstance.initFields();
      }

      /**
       * Mutable builder for HSBModel, with the same three-bit mask as the message.
       */
      public static final class Builder extends GeneratedMessage.Builder<ColorProtos.Color.HSBModel.Builder>
        implements ColorProtos.Color.HSBModelOrBuilder
      {
        private int bitField0_;
        private float hue_;
        private float saturation_;
        private float brightness_;

        public static final Descriptors.Descriptor getDescriptor()
        {
          return ColorProtos.internal_static_com_zoho_shapes_Color_HSBModel_descriptor;
        }
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
          return ColorProtos.internal_static_com_zoho_shapes_Color_HSBModel_fieldAccessorTable.ensureFieldAccessorsInitialized(ColorProtos.Color.HSBModel.class, Builder.class);
        }

        /**
         * Starts at 0.0 for all three floats with no bits set.
         */
        private Builder()
        {
          this.hue_ = 0.0F;
          this.saturation_ = 0.0F;
          this.brightness_ = 0.0F;

          maybeForceBuilderInitialization();
        }
        private Builder(GeneratedMessage.BuilderParent paramBuilderParent) {
          super(paramBuilderParent);
          this.hue_ = 0.0F;
          this.saturation_ = 0.0F;
          this.brightness_ = 0.0F;

          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // The body does nothing since HSBModel holds no message-typed fields.
          if (GeneratedMessage.alwaysUseFieldBuilders) ;
        }

        private static Builder create()
        {
          return new Builder();
        }
        /**
         * Resets each float to 0.0; the masks -2, -3 and -5 clear bits 1, 2 and 4.
         */
        public Builder clear()
        {
          super.clear();
          this.hue_ = 0.0F;
          this.bitField0_ &= -2;
          this.saturation_ = 0.0F;
          this.bitField0_ &= -3;
          this.brightness_ = 0.0F;
          this.bitField0_ &= -5;
          return this;
        }
        /**
         * Copies this builder's state into a new builder through a built message.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }
        public Descriptors.Descriptor getDescriptorForType() {
          return ColorProtos.internal_static_com_zoho_shapes_Color_HSBModel_descriptor;
        }

        public ColorProtos.Color.HSBModel getDefaultInstanceForType()
        {
          return ColorProtos.Color.HSBModel.getDefaultInstance();
        }
        /**
         * Cannot throw for missing fields, since isInitialized below returns true unconditionally.
         */
        public ColorProtos.Color.HSBModel build() {
          ColorProtos.Color.HSBModel localHSBModel = buildPartial();
          if (!(localHSBModel.isInitialized()))
          {
            throw AbstractMessage.Builder.newUninitializedMessageException(localHSBModel);
          }return localHSBModel;
        }
        /**
         * Bits map one to one here, unlike Color.Builder; values are copied even when unset.
         */
        public ColorProtos.Color.HSBModel buildPartial() {
          ColorProtos.Color.HSBModel localHSBModel = new ColorProtos.Color.HSBModel(this);
          int i = this.bitField0_;
          int j = 0;
          if ((i & 0x1) == 1) j |= 1;
          localHSBModel.hue_ = this.hue_;
          if ((i & 0x2) == 2) j |= 2;
          localHSBModel.saturation_ = this.saturation_;
          if ((i & 0x4) == 4) j |= 4;
          localHSBModel.brightness_ = this.brightness_;
          localHSBModel.bitField0_ = j;
          onBuilt();
          return localHSBModel;
        }
        /**
         * An HSBModel goes to the typed merge; any other message goes to the superclass's
         * reflection-based merge.
         */
        public Builder mergeFrom(Message paramMessage) {
          if (paramMessage instanceof ColorProtos.Color.HSBModel) {
            return mergeFrom((ColorProtos.Color.HSBModel)paramMessage);
          }
          super.mergeFrom(paramMessage);
          return this;
        }

        /**
         * Set fields overwrite and unset ones leave this builder alone: a builder with hue 0.1
         * merged with a message holding only saturation 0.4 ends with hue 0.1 and saturation 0.4.
         */
        public Builder mergeFrom(ColorProtos.Color.HSBModel paramHSBModel)
        {
          if (paramHSBModel == ColorProtos.Color.HSBModel.getDefaultInstance()) return this;
          if (paramHSBModel.hasHue())
            setHue(paramHSBModel.getHue());
          if (paramHSBModel.hasSaturation())
            setSaturation(paramHSBModel.getSaturation());
          if (paramHSBModel.hasBrightness())
            setBrightness(paramHSBModel.getBrightness());
          mergeUnknownFields(paramHSBModel.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }
        /**
         * As in Color.Builder, a partial message from a failed parse is merged before the
         * exception is rethrown.
         */
        public Builder mergeFrom(CodedInputStream paramCodedInputStream, ExtensionRegistryLite paramExtensionRegistryLite) throws IOException {
          ColorProtos.Color.HSBModel localHSBModel = null;
          try {
            localHSBModel = (ColorProtos.Color.HSBModel)ColorProtos.Color.HSBModel.PARSER.parsePartialFrom(paramCodedInputStream, paramExtensionRegistryLite);
          } catch (InvalidProtocolBufferException localInvalidProtocolBufferException) {
            localHSBModel = (ColorProtos.Color.HSBModel)localInvalidProtocolBufferException.getUnfinishedMessage();
            throw localInvalidProtocolBufferException;
          }
          finally { if (localHSBModel != null)
              mergeFrom(localHSBModel);
          }
          return this;
        }

        public boolean hasHue()
        {
          return (this.bitField0_ & 0x1) == 1;
        }
        public float getHue() {
          return this.hue_;
        }
        /**
         * Accepts any float, NaN included; nothing here limits the range.
         */
        public Builder setHue(float paramFloat) {
          this.bitField0_ |= 1;
          this.hue_ = paramFloat;
          onChanged();
          return this;
        }
        /**
         * Clears bit 1 and restores 0.0.
         */
        public Builder clearHue() {
          this.bitField0_ &= -2;
          this.hue_ = 0.0F;
          onChanged();
          return this;
        }

        public boolean hasSaturation()
        {
          return (this.bitField0_ & 0x2) == 2;
        }
        public float getSaturation() {
          return this.saturation_;
        }
        /**
         * Sets bit 2; any float is accepted.
         */
        public Builder setSaturation(float paramFloat) {
          this.bitField0_ |= 2;
          this.saturation_ = paramFloat;
          onChanged();
          return this;
        }
        /**
         * Clears bit 2 and restores 0.0.
         */
        public Builder clearSaturation() {
          this.bitField0_ &= -3;
          this.saturation_ = 0.0F;
          onChanged();
          return this;
        }

        public boolean hasBrightness()
        {
          return (this.bitField0_ & 0x4) == 4;
        }
        public float getBrightness() {
          return this.brightness_;
        }
        /**
         * Sets bit 4; any float is accepted.
         */
        public Builder setBrightness(float paramFloat) {
          this.bitField0_ |= 4;
          this.brightness_ = paramFloat;
          onChanged();
          return this;
        }
        /**
         * Clears bit 4 and restores 0.0.
         */
        public Builder clearBrightness() {
          this.bitField0_ &= -5;
          this.brightness_ = 0.0F;
          onChanged();
          return this;
        }
      }
    }

    /**
     * Enum for field 4 of Color. Each constant carries index, its position in the descriptor's
     * value list, and value, its wire number; here the two are equal.
     */
    public static enum ColorModelRepresentation
      implements ProtocolMessageEnum
    {
      DEFAULT_COLOR_MODEL(0, 0),
      RGB(1, 1),
      HSB(2, 2);

      public static final int DEFAULT_COLOR_MODEL_VALUE = 0;
      public static final int RGB_VALUE = 1;
      public static final int HSB_VALUE = 2;

      private ColorModelRepresentation(int paramInt1, int paramInt2)
      {
        this.index = paramInt1; this.value = paramInt2; }
      public final int getNumber() { return this.value; }

      /**
       * Returns null for a number with no constant; the Color parser relies on that null to keep
       * the number as an unknown field.
       */
      public static ColorModelRepresentation valueOf(int paramInt)
      {
        switch (paramInt) { case 0:
          return DEFAULT_COLOR_MODEL;
        case 1: return RGB;
        case 2: return HSB;
        }return null;
      }

      public static Internal.EnumLiteMap<ColorModelRepresentation> internalGetValueMap() {
        return internalValueMap; }
      /**
       * Lets library code map a wire number to a constant through valueOf.
       */
      private static Internal.EnumLiteMap<ColorModelRepresentation> internalValueMap = new Internal.EnumLiteMap<ColorModelRepresentation>()
      {
        public ColorProtos.Color.ColorModelRepresentation findValueByNumber(int paramInt) {
          return ColorProtos.Color.ColorModelRepresentation.valueOf(paramInt);
        } } ;

      /**
       * Looks up by index, so constant order must match the descriptor's value order.
       */
      public final Descriptors.EnumValueDescriptor getValueDescriptor() { return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index); }
      public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
      /**
       * Index 1 in Color's enum list; ColorReference is index 0, and swapping them would attach
       * the wrong descriptor.
       */
      public static final Descriptors.EnumDescriptor getDescriptor() { return (Descriptors.EnumDescriptor)ColorProtos.Color.getDescriptor().getEnumTypes().get(1); }


      private static final ColorModelRepresentation[] VALUES = values();
      private final int index;
      private final int value;

      /**
       * Rejects a value descriptor from another enum, then picks from VALUES by that descriptor's
       * index.
       */
      public static ColorModelRepresentation valueOf(Descriptors.EnumValueDescriptor paramEnumValueDescriptor) { if (paramEnumValueDescriptor.getType() != getDescriptor()) throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[paramEnumValueDescriptor.getIndex()];
      }
    }

    /**
     * Enum for field 1 of Color, numbers 0 to 15. Color's default for the field is BG1, not the
     * zero-numbered HOLDER.
     */
    public static enum ColorReference
      implements ProtocolMessageEnum
    {
      HOLDER(0, 0),
      BG1(1, 1),
      TX1(2, 2),
      BG2(3, 3),
      TX2(4, 4),
      A1(5, 5),
      A2(6, 6),
      A3(7, 7),
      A4(8, 8),
      A5(9, 9),
      A6(10, 10),
      HLINK(11, 11),
      FOLLOWHLINK(12, 12),
      CUSTOM(13, 13),
      LT1(14, 14),
      DK1(15, 15);

      public static final int HOLDER_VALUE = 0;
      public static final int BG1_VALUE = 1;
      public static final int TX1_VALUE = 2;
      public static final int BG2_VALUE = 3;
      public static final int TX2_VALUE = 4;
      public static final int A1_VALUE = 5;
      public static final int A2_VALUE = 6;
      public static final int A3_VALUE = 7;
      public static final int A4_VALUE = 8;
      public static final int A5_VALUE = 9;
      public static final int A6_VALUE = 10;
      public static final int HLINK_VALUE = 11;
      public static final int FOLLOWHLINK_VALUE = 12;
      public static final int CUSTOM_VALUE = 13;
      public static final int LT1_VALUE = 14;
      public static final int DK1_VALUE = 15;

      private ColorReference(int paramInt1, int paramInt2)
      {
        this.index = paramInt1; this.value = paramInt2; }
      public final int getNumber() { return this.value; }

      /**
       * Returns null for any number outside 0 to 15, so the Color parser keeps such numbers as
       * unknown fields.
       */
      public static ColorReference valueOf(int paramInt)
      {
        switch (paramInt) { case 0:
          return HOLDER;
        case 1: return BG1;
        case 2: return TX1;
        case 3: return BG2;
        case 4: return TX2;
        case 5: return A1;
        case 6: return A2;
        case 7: return A3;
        case 8: return A4;
        case 9: return A5;
        case 10: return A6;
        case 11: return HLINK;
        case 12: return FOLLOWHLINK;
        case 13: return CUSTOM;
        case 14: return LT1;
        case 15: return DK1;
        }return null;
      }

      public static Internal.EnumLiteMap<ColorReference> internalGetValueMap() {
        return internalValueMap; }
      /**
       * Lets library code map a wire number to a constant through valueOf.
       */
      private static Internal.EnumLiteMap<ColorReference> internalValueMap = new Internal.EnumLiteMap<ColorReference>()
      {
        public ColorProtos.Color.ColorReference findValueByNumber(int paramInt) {
          return ColorProtos.Color.ColorReference.valueOf(paramInt);
        } } ;

      public final Descriptors.EnumValueDescriptor getValueDescriptor() { return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index); }
      public final Descriptors.EnumDescriptor getDescriptorForType() { return getDescriptor(); }
      /**
       * Index 0 in Color's enum list.
       */
      public static final Descriptors.EnumDescriptor getDescriptor() { return (Descriptors.EnumDescriptor)ColorProtos.Color.getDescriptor().getEnumTypes().get(0); }


      private static final ColorReference[] VALUES = values();
      private final int index;
      private final int value;

      /**
       * Rejects a value descriptor from another enum; VALUES order must match the descriptor for
       * the index lookup to pick the right constant.
       */
      public static ColorReference valueOf(Descriptors.EnumValueDescriptor paramEnumValueDescriptor) { if (paramEnumValueDescriptor.getType() != getDescriptor()) throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        return VALUES[paramEnumValueDescriptor.getIndex()];
      }
    }

    /**
     * Read-only view shared by HSBModel and its Builder, so code can read either one without
     * building a message.
     */
    public static abstract interface HSBModelOrBuilder extends MessageOrBuilder
    {
      public abstract boolean hasHue();

      public abstract float getHue();

      public abstract boolean hasSaturation();

      public abstract float getSaturation();

      public abstract boolean hasBrightness();

      public abstract float getBrightness();
    }
  }

  /**
   * Read-only view shared by Color and its Builder; a Builder's getRgbList returns a read-only
   * view, and the message's returns its read-only list.
   */
  public static abstract interface ColorOrBuilder extends MessageOrBuilder
  {
    public abstract boolean hasType();

    public abstract ColorProtos.Color.ColorReference getType();

    public abstract List<Integer> getRgbList();

    public abstract int getRgbCount();

    public abstract int getRgb(int paramInt);

    public abstract boolean hasTweaks();

    public abstract ColorTweaksProtos.ColorTweaks getTweaks();

    public abstract ColorTweaksProtos.ColorTweaksOrBuilder getTweaksOrBuilder();

    public abstract boolean hasColorModelRep();

    public abstract ColorProtos.Color.ColorModelRepresentation getColorModelRep();

    public abstract boolean hasHsb();

    public abstract ColorProtos.Color.HSBModel getHsb();

    public abstract ColorProtos.Color.HSBModelOrBuilder getHsbOrBuilder();
  }
}
