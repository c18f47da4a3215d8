/*
 * Defines the StyleReferenceDetails protocol buffer message, which records where a style comes
 * from: a ReferStyleFrom enum choice, an optional StyleReference message, and a nested
 * UseLocalStyle message of ten optional boolean flags. Each message class fills itself from a
 * CodedInputStream in a private constructor, tracks which fields are present in a bitField0_ int,
 * caches its encoded size, and writes only the fields whose presence bit is set. Each Builder
 * holds mutable copies of the same fields and bits. buildPartial moves them into a new immutable
 * message, and toBuilder and mergeFrom move data back the other way. The outer class's static
 * block builds the file descriptor and the reflection accessor tables that every getDescriptor and
 * internalGetFieldAccessorTable call returns.
 */
package com.zoho.shapes;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;

/**
 * Holder that is never instantiated; it owns the static descriptor and accessor-table fields that
 * the nested message, enum and builder classes read through getDescriptor and
 * internalGetFieldAccessorTable.
 */
public final class StyleReferenceDetailsProtos {

  private StyleReferenceDetailsProtos() {}
  /**
   * Leaves the given registry unchanged, because nothing in this holder declares extensions to
   * add.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so callers can read fields
   * from either without building first.
   */
  public interface StyleReferenceDetailsOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;
    boolean hasReferStyle();
    /**
     * Returns UNKNOWN_REFERENCE when the field is absent, so check hasReferStyle to tell an unset
     * field from one explicitly set to that value.
     */
    StyleReferenceDetails.ReferStyleFrom getReferStyle();

    // optional .com.zoho.shapes.StyleReference DocStyle = 2;
    boolean hasDocStyle();
    /**
     * Returns the StyleReference default instance rather than null when the field is absent;
     * hasDocStyle is the only way to tell absence apart.
     */
    com.zoho.shapes.StyleReferenceProtos.StyleReference getDocStyle();
    /**
     * On a Builder this can return the live nested builder's view instead of a built message,
     * which avoids a copy while the nested value is being edited.
     */
    com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder getDocStyleOrBuilder();

    // optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;
    boolean hasLocalStyle();
    /**
     * Like getDocStyle, this yields the UseLocalStyle default instance when unset, so every flag
     * then reads false with its has-method also false.
     */
    StyleReferenceDetails.UseLocalStyle getLocalStyle();
    /**
     * Read view of the LocalStyle field; on a Builder it may be the nested builder itself rather
     * than a finished message.
     */
    StyleReferenceDetails.UseLocalStyleOrBuilder getLocalStyleOrBuilder();
  }
  /**
   * Immutable message holding ReferStyle, DocStyle and LocalStyle, plus any unrecognized fields
   * read from the wire, which are kept so they can be written back out unchanged.
   */
  public static final class StyleReferenceDetails extends
      com.google.protobuf.GeneratedMessage
      implements StyleReferenceDetailsOrBuilder {
    // Use StyleReferenceDetails.newBuilder() to construct.
    private StyleReferenceDetails(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // The library's builder constructor takes over the builder's shared state; the field values
      // and presence bits are copied afterwards in Builder.buildPartial.
      super(builder);
      // Unknown fields collected on the builder travel into the message so a parse, edit and
      // re-serialize round trip keeps them.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Only the static block calls this, to make the default instance; its fields stay null until
     * initFields runs right after it.
     */
    private StyleReferenceDetails(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared, empty message that stands for "nothing set"; builders and merges compare against
     * this exact reference to skip needless work.
     */
    private static final StyleReferenceDetails defaultInstance;
    public static StyleReferenceDetails getDefaultInstance() {
      return defaultInstance;
    }

    public StyleReferenceDetails getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields whose tag numbers this message does not know, and enum numbers outside
     * ReferStyleFrom; writeTo appends them after the known fields.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private StyleReferenceDetails(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Set defaults first, so any field missing from the input reads as its default value instead
      // of null.
      initFields();
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which ends the loop through case 0.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Any tag not matched by a case below lands here; parseUnknownField stores it and
            // returns false only for an end-group tag, which also ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 8 is field number 1 shifted left three bits with wire type 0 (varint): (1 << 3)
            // | 0 = 8.
            case 8: {
              int rawValue = input.readEnum();
              // valueOf(int) returns null for numbers it does not list, which the next check
              // relies on.
              StyleReferenceDetails.ReferStyleFrom value = StyleReferenceDetails.ReferStyleFrom.valueOf(rawValue);
              // An unlisted number such as 7 is not dropped: it is kept as unknown varint field 1,
              // hasReferStyle stays false, and writeTo emits it again through the unknown fields.
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                referStyle_ = value;
              }
              break;
            }
            // Tag 18 is field 2 with wire type 2 (length-delimited): (2 << 3) | 2 = 18.
            case 18: {
              com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder subBuilder = null;
              // If DocStyle already appeared earlier in the same input, the new occurrence is
              // merged into the earlier one instead of replacing it, as protobuf does for repeated
              // singular message fields.
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = docStyle_.toBuilder();
              }
              docStyle_ = input.readMessage(com.zoho.shapes.StyleReferenceProtos.StyleReference.PARSER, extensionRegistry);
              if (subBuilder != null) {
                // Merging the newly read value on top of the earlier one means later fields win
                // while fields only in the earlier copy are kept.
                subBuilder.mergeFrom(docStyle_);
                docStyle_ = subBuilder.buildPartial();
              }
              // The presence bit is set after the read succeeds, so a failed read leaves DocStyle
              // reported absent.
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26.
            case 26: {
              StyleReferenceDetails.UseLocalStyle.Builder subBuilder = null;
              // Same merge rule as DocStyle: a second LocalStyle entry in the input has its set
              // flags laid over the first entry's flags.
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = localStyle_.toBuilder();
              }
              localStyle_ = input.readMessage(StyleReferenceDetails.UseLocalStyle.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(localStyle_);
                localStyle_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom keep whatever was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are rewrapped so callers only ever see
        // InvalidProtocolBufferException, still carrying the partial message.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so unknownFields is never left unassigned even when an
        // exception propagates.
        this.unknownFields = unknownFields.build();
        // Freezes any extension data the base class holds so the finished message cannot change
        // afterwards.
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      // The descriptor is created in the holder's static block; this just hands back that shared
      // object.
      return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor;
    }

    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the accessor table to these classes on first use,
      // after which reflective get and set calls route through it.
      return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              StyleReferenceDetails.class, StyleReferenceDetails.Builder.class);
    }

    /**
     * The single parser used by every static parseFrom overload and by Builder.mergeFrom; it just
     * runs the parsing constructor.
     */
    public static com.google.protobuf.Parser<StyleReferenceDetails> PARSER =
        new com.google.protobuf.AbstractParser<StyleReferenceDetails>() {
      public StyleReferenceDetails parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StyleReferenceDetails(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<StyleReferenceDetails> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom}
     */
    public enum ReferStyleFrom
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>UNKNOWN_REFERENCE = 0;</code>
       */
      UNKNOWN_REFERENCE(0, 0),
      /**
       * <code>DOCUMENT_STYLE = 1;</code>
       */
      DOCUMENT_STYLE(1, 1),
      /**
       * <code>LOCAL_STYLE = 2;</code>
       */
      LOCAL_STYLE(2, 2),
      /**
       * Ends the constant list; each constant carries its position in the enum descriptor and its
       * wire number, equal pairwise here as (0,0), (1,1) and (2,2).
       */
      ;

      /**
       * <code>UNKNOWN_REFERENCE = 0;</code>
       */
      public static final int UNKNOWN_REFERENCE_VALUE = 0;
      /**
       * <code>DOCUMENT_STYLE = 1;</code>
       */
      public static final int DOCUMENT_STYLE_VALUE = 1;
      /**
       * <code>LOCAL_STYLE = 2;</code>
       */
      public static final int LOCAL_STYLE_VALUE = 2;


      /**
       * Returns the wire number, which is what writeTo and getSerializedSize encode, not the
       * descriptor position.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to a constant, returning null for any number other than 0, 1 or 2 so
       * the parser can divert it into unknown fields.
       */
      public static ReferStyleFrom valueOf(int value) {
        switch (value) {
          case 0: return UNKNOWN_REFERENCE;
          case 1: return DOCUMENT_STYLE;
          case 2: return LOCAL_STYLE;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ReferStyleFrom>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object the protobuf runtime uses to turn numbers into constants; it delegates to
       * valueOf(int) and so also yields null for unlisted numbers.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<ReferStyleFrom>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ReferStyleFrom>() {
              public ReferStyleFrom findValueByNumber(int number) {
                return ReferStyleFrom.valueOf(number);
              }
            };

      /**
       * Looks up by index, the position in the descriptor, which would differ from getNumber if
       * the wire numbers were ever not consecutive from zero.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * ReferStyleFrom is the first enum type declared inside StyleReferenceDetails, hence get(0);
       * this depends on the descriptor's declaration order.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * values() returns a fresh array on every call, so it is taken once here and reused by
       * valueOf(EnumValueDescriptor).
       */
      private static final ReferStyleFrom[] VALUES = values();

      public static ReferStyleFrom valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        // Rejects descriptors from any other enum type, since their index would point at an
        // unrelated constant in VALUES.
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        // Indexes by descriptor position, so the order of VALUES must match the descriptor's value
        // order.
        return VALUES[desc.getIndex()];
      }

      /**
       * index is the position in the enum descriptor and value is the wire number; the two are
       * kept separately because only value goes on the wire.
       */
      private final int index;
      private final int value;

      private ReferStyleFrom(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Read-only view of UseLocalStyle shared by the message and its Builder; each flag has a
     * has-method for presence and a get-method that returns false when unset.
     */
    public interface UseLocalStyleOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // optional bool ForFill = 1;
      boolean hasForFill();
      boolean getForFill();

      // optional bool ForStroke = 2;
      boolean hasForStroke();
      boolean getForStroke();

      // optional bool ForShadow = 3;
      boolean hasForShadow();
      boolean getForShadow();

      // optional bool ForBlur = 4;
      boolean hasForBlur();
      boolean getForBlur();

      // optional bool ForReflection = 5;
      boolean hasForReflection();
      boolean getForReflection();

      // optional bool ForAlpha = 6;
      boolean hasForAlpha();
      boolean getForAlpha();

      // optional bool ForGeom = 7;
      boolean hasForGeom();
      boolean getForGeom();

      // optional bool ForTextBoxProps = 8;
      boolean hasForTextBoxProps();
      boolean getForTextBoxProps();

      // optional bool ForParaStyle = 9;
      boolean hasForParaStyle();
      boolean getForParaStyle();

      // optional bool ForPortionProps = 10;
      boolean hasForPortionProps();
      boolean getForPortionProps();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.StyleReferenceDetails.UseLocalStyle}
     */
    public static final class UseLocalStyle extends
        com.google.protobuf.GeneratedMessage
        implements UseLocalStyleOrBuilder {
      // Use UseLocalStyle.newBuilder() to construct.
      private UseLocalStyle(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // The library's builder constructor takes over shared builder state; the ten flags and
        // their bits are copied in Builder.buildPartial.
        super(builder);
        // Carries unknown fields from the builder so they survive being rebuilt and re-serialized.
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only by the static block to create the default instance, whose flags initFields then
       * sets to false.
       */
      private UseLocalStyle(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared instance with no flags set; StyleReferenceDetails uses it as the value of
       * LocalStyle when that field is absent.
       */
      private static final UseLocalStyle defaultInstance;
      public static UseLocalStyle getDefaultInstance() {
        return defaultInstance;
      }

      public UseLocalStyle getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Keeps fields with unrecognized tags so writeTo can emit them again after the ten known
       * flags.
       */
      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private UseLocalStyle(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Defaults go in first so flags missing from the input read false.
        initFields();
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // A return of 0 means the input is exhausted, which ends the loop through case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tags that match none of the ten flag cases are stored as unknown fields; a false
              // return, which comes on an end-group tag, stops parsing this message.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Each flag tag is its field number shifted left three bits with wire type 0, so
              // field n has tag 8n: ForFill 8, ForReflection 40, ForPortionProps 80.
              case 8: {
                bitField0_ |= 0x00000001;
                // If the same flag appears twice, the later value overwrites the earlier one and
                // the bit simply stays set.
                forFill_ = input.readBool();
                break;
              }
              case 16: {
                bitField0_ |= 0x00000002;
                forStroke_ = input.readBool();
                break;
              }
              case 24: {
                bitField0_ |= 0x00000004;
                forShadow_ = input.readBool();
                break;
              }
              case 32: {
                bitField0_ |= 0x00000008;
                forBlur_ = input.readBool();
                break;
              }
              case 40: {
                // Field 5 uses bit 0x10, following the rule that field n owns bit 1 << (n - 1).
                bitField0_ |= 0x00000010;
                forReflection_ = input.readBool();
                break;
              }
              case 48: {
                bitField0_ |= 0x00000020;
                forAlpha_ = input.readBool();
                break;
              }
              case 56: {
                bitField0_ |= 0x00000040;
                forGeom_ = input.readBool();
                break;
              }
              case 64: {
                bitField0_ |= 0x00000080;
                forTextBoxProps_ = input.readBool();
                break;
              }
              case 72: {
                bitField0_ |= 0x00000100;
                forParaStyle_ = input.readBool();
                break;
              }
              case 80: {
                // Field 10 owns bit 0x200 = 1 << 9, the highest bit this message uses.
                bitField0_ |= 0x00000200;
                forPortionProps_ = input.readBool();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Passes the partly filled message along with the error so Builder.mergeFrom can still
          // merge what was read.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // Runs whether or not parsing succeeded, so the unknown fields read so far are always
          // stored.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // UseLocalStyle's descriptor is the first nested type of StyleReferenceDetails, looked up
        // once in the holder's static block.
        return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the reflection accessor table to the message and Builder classes on first use; it
        // relies on the field names listed in the holder's static block.
        return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                UseLocalStyle.class, UseLocalStyle.Builder.class);
      }

      /**
       * The single parser behind every UseLocalStyle.parseFrom overload and the Builder's stream
       * merge.
       */
      public static com.google.protobuf.Parser<UseLocalStyle> PARSER =
          new com.google.protobuf.AbstractParser<UseLocalStyle>() {
        public UseLocalStyle parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new UseLocalStyle(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<UseLocalStyle> getParserForType() {
        return PARSER;
      }

      /**
       * One presence bit per flag: field n uses bit 1 << (n - 1), so ForFill is 0x1 and ForGeom,
       * field 7, is 0x40.
       */
      private int bitField0_;
      // optional bool ForFill = 1;
      public static final int FORFILL_FIELD_NUMBER = 1;
      private boolean forFill_;
      /**
       * <code>optional bool ForFill = 1;</code>
       */
      public boolean hasForFill() {
        // True only if ForFill was read from the input or set on the builder, even when its value
        // is false.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional bool ForFill = 1;</code>
       */
      public boolean getForFill() {
        // Returns false both when the flag is unset and when it was explicitly set to false; use
        // hasForFill to tell them apart.
        return forFill_;
      }

      // optional bool ForStroke = 2;
      public static final int FORSTROKE_FIELD_NUMBER = 2;
      private boolean forStroke_;
      /**
       * <code>optional bool ForStroke = 2;</code>
       */
      public boolean hasForStroke() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional bool ForStroke = 2;</code>
       */
      public boolean getForStroke() {
        return forStroke_;
      }

      // optional bool ForShadow = 3;
      public static final int FORSHADOW_FIELD_NUMBER = 3;
      private boolean forShadow_;
      /**
       * <code>optional bool ForShadow = 3;</code>
       */
      public boolean hasForShadow() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional bool ForShadow = 3;</code>
       */
      public boolean getForShadow() {
        return forShadow_;
      }

      // optional bool ForBlur = 4;
      public static final int FORBLUR_FIELD_NUMBER = 4;
      private boolean forBlur_;
      /**
       * <code>optional bool ForBlur = 4;</code>
       */
      public boolean hasForBlur() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>optional bool ForBlur = 4;</code>
       */
      public boolean getForBlur() {
        return forBlur_;
      }

      // optional bool ForReflection = 5;
      public static final int FORREFLECTION_FIELD_NUMBER = 5;
      private boolean forReflection_;
      /**
       * <code>optional bool ForReflection = 5;</code>
       */
      public boolean hasForReflection() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional bool ForReflection = 5;</code>
       */
      public boolean getForReflection() {
        return forReflection_;
      }

      // optional bool ForAlpha = 6;
      public static final int FORALPHA_FIELD_NUMBER = 6;
      private boolean forAlpha_;
      /**
       * <code>optional bool ForAlpha = 6;</code>
       */
      public boolean hasForAlpha() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool ForAlpha = 6;</code>
       */
      public boolean getForAlpha() {
        return forAlpha_;
      }

      // optional bool ForGeom = 7;
      public static final int FORGEOM_FIELD_NUMBER = 7;
      private boolean forGeom_;
      /**
       * <code>optional bool ForGeom = 7;</code>
       */
      public boolean hasForGeom() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional bool ForGeom = 7;</code>
       */
      public boolean getForGeom() {
        return forGeom_;
      }

      // optional bool ForTextBoxProps = 8;
      public static final int FORTEXTBOXPROPS_FIELD_NUMBER = 8;
      private boolean forTextBoxProps_;
      /**
       * <code>optional bool ForTextBoxProps = 8;</code>
       */
      public boolean hasForTextBoxProps() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      /**
       * <code>optional bool ForTextBoxProps = 8;</code>
       */
      public boolean getForTextBoxProps() {
        return forTextBoxProps_;
      }

      // optional bool ForParaStyle = 9;
      public static final int FORPARASTYLE_FIELD_NUMBER = 9;
      private boolean forParaStyle_;
      /**
       * <code>optional bool ForParaStyle = 9;</code>
       */
      public boolean hasForParaStyle() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      /**
       * <code>optional bool ForParaStyle = 9;</code>
       */
      public boolean getForParaStyle() {
        return forParaStyle_;
      }

      // optional bool ForPortionProps = 10;
      public static final int FORPORTIONPROPS_FIELD_NUMBER = 10;
      private boolean forPortionProps_;
      /**
       * <code>optional bool ForPortionProps = 10;</code>
       */
      public boolean hasForPortionProps() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional bool ForPortionProps = 10;</code>
       */
      public boolean getForPortionProps() {
        return forPortionProps_;
      }

      /**
       * Gives every flag its default of false; the parsing constructor and the static block call
       * it before anything else touches the fields.
       */
      private void initFields() {
        forFill_ = false;
        forStroke_ = false;
        forShadow_ = false;
        forBlur_ = false;
        forReflection_ = false;
        forAlpha_ = false;
        forGeom_ = false;
        forTextBoxProps_ = false;
        forParaStyle_ = false;
        forPortionProps_ = false;
      }
      /**
       * Cache for isInitialized: -1 means not yet checked and 1 means initialized.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * UseLocalStyle has no required fields, so the first call stores 1 and every call returns
       * true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Computing the size first fills memoizedSerializedSize before any bytes are written.
        getSerializedSize();
        // Only flags whose presence bit is set are written, in field-number order, so an unset
        // flag and one at its false default are encoded differently.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeBool(1, forFill_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBool(2, forStroke_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeBool(3, forShadow_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeBool(4, forBlur_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeBool(5, forReflection_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          output.writeBool(6, forAlpha_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          output.writeBool(7, forGeom_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          output.writeBool(8, forTextBoxProps_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          output.writeBool(9, forParaStyle_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          output.writeBool(10, forPortionProps_);
        }
        // Unknown fields go last, after every known flag.
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 means the size has not been computed; caching is valid because a built message's fields
       * do not change.
       */
      private int memoizedSerializedSize = -1;
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // Each set flag costs two bytes, a one-byte tag (even field 10's tag 80 is under 128) and
        // a one-byte value, so ForFill plus ForGeom set gives 4 bytes before unknown fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(1, forFill_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(2, forStroke_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(3, forShadow_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(4, forBlur_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(5, forReflection_);
        }
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(6, forAlpha_);
        }
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(7, forGeom_);
        }
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(8, forTextBoxProps_);
        }
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(9, forParaStyle_);
        }
        if (((bitField0_ & 0x00000200) == 0x00000200)) {
          size += com.google.protobuf.CodedOutputStream
            .computeBoolSize(10, forPortionProps_);
        }
        // Unknown fields add their own encoded size, so a round-tripped message keeps the same
        // length.
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Java serialization goes through writeReplace, so this class's own field layout is never
       * written directly.
       */
      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        // Delegates to the library, which substitutes a serializable form built from the encoded
        // bytes.
        return super.writeReplace();
      }

      /**
       * Every parseFrom overload delegates to PARSER; whole-input forms read until the data ends.
       */
      public static UseLocalStyle parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static UseLocalStyle parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static UseLocalStyle parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static UseLocalStyle parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static UseLocalStyle parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static UseLocalStyle parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * The delimited forms first read a varint length prefix, which allows several messages to be
       * read one after another from one stream.
       */
      public static UseLocalStyle parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static UseLocalStyle parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static UseLocalStyle parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static UseLocalStyle parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Fresh builder with every flag unset.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies a prototype by merging it into an empty builder, so only the prototype's set flags
       * end up set.
       */
      public static Builder newBuilder(UseLocalStyle prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Editing the returned builder never alters this message; the builder gets its own copy of
       * the field values.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Used when this message is edited as a nested field; the parent is notified through
       * onChanged so it knows it has changed.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        return new Builder(parent);
      }

      /**
       * Protobuf type {@code com.zoho.shapes.StyleReferenceDetails.UseLocalStyle}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
          implements UseLocalStyleOrBuilder {
        /**
         * Same descriptor the message class returns, looked up in the holder's static block.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          // Same accessor table as the message, bound here to the Builder class for reflective set
          // and get.
          return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  UseLocalStyle.class, UseLocalStyle.Builder.class);
        }

        /**
         * Builder-side presence bits, using the same layout as the message: field n is bit 1 << (n
         * - 1).
         */
        private int bitField0_;

        // optional bool ForFill = 1;
        private boolean forFill_ ;
        /**
         * <code>optional bool ForFill = 1;</code>
         */
        public boolean hasForFill() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional bool ForFill = 1;</code>
         */
        public boolean getForFill() {
          return forFill_;
        }
        /**
         * <code>optional bool ForFill = 1;</code>
         */
        public Builder setForFill(boolean value) {
          // Marking the bit means the flag is written even when value is false, unlike a flag that
          // was never set.
          bitField0_ |= 0x00000001;
          forFill_ = value;
          // onChanged tells a parent builder, if there is one, that this nested value was
          // modified.
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForFill = 1;</code>
         */
        public Builder clearForFill() {
          // Clears only this flag's bit and resets its value to false, so buildPartial copies
          // false and marks it absent.
          bitField0_ = (bitField0_ & ~0x00000001);
          forFill_ = false;
          onChanged();
          return this;
        }

        // optional bool ForStroke = 2;
        private boolean forStroke_ ;
        /**
         * <code>optional bool ForStroke = 2;</code>
         */
        public boolean hasForStroke() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bool ForStroke = 2;</code>
         */
        public boolean getForStroke() {
          return forStroke_;
        }
        /**
         * <code>optional bool ForStroke = 2;</code>
         */
        public Builder setForStroke(boolean value) {
          bitField0_ |= 0x00000002;
          forStroke_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForStroke = 2;</code>
         */
        public Builder clearForStroke() {
          bitField0_ = (bitField0_ & ~0x00000002);
          forStroke_ = false;
          onChanged();
          return this;
        }

        // optional bool ForShadow = 3;
        private boolean forShadow_ ;
        /**
         * <code>optional bool ForShadow = 3;</code>
         */
        public boolean hasForShadow() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional bool ForShadow = 3;</code>
         */
        public boolean getForShadow() {
          return forShadow_;
        }
        /**
         * <code>optional bool ForShadow = 3;</code>
         */
        public Builder setForShadow(boolean value) {
          bitField0_ |= 0x00000004;
          forShadow_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForShadow = 3;</code>
         */
        public Builder clearForShadow() {
          bitField0_ = (bitField0_ & ~0x00000004);
          forShadow_ = false;
          onChanged();
          return this;
        }

        // optional bool ForBlur = 4;
        private boolean forBlur_ ;
        /**
         * <code>optional bool ForBlur = 4;</code>
         */
        public boolean hasForBlur() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional bool ForBlur = 4;</code>
         */
        public boolean getForBlur() {
          return forBlur_;
        }
        /**
         * <code>optional bool ForBlur = 4;</code>
         */
        public Builder setForBlur(boolean value) {
          bitField0_ |= 0x00000008;
          forBlur_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForBlur = 4;</code>
         */
        public Builder clearForBlur() {
          bitField0_ = (bitField0_ & ~0x00000008);
          forBlur_ = false;
          onChanged();
          return this;
        }

        // optional bool ForReflection = 5;
        private boolean forReflection_ ;
        /**
         * <code>optional bool ForReflection = 5;</code>
         */
        public boolean hasForReflection() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional bool ForReflection = 5;</code>
         */
        public boolean getForReflection() {
          return forReflection_;
        }
        /**
         * <code>optional bool ForReflection = 5;</code>
         */
        public Builder setForReflection(boolean value) {
          bitField0_ |= 0x00000010;
          forReflection_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForReflection = 5;</code>
         */
        public Builder clearForReflection() {
          bitField0_ = (bitField0_ & ~0x00000010);
          forReflection_ = false;
          onChanged();
          return this;
        }

        // optional bool ForAlpha = 6;
        private boolean forAlpha_ ;
        /**
         * <code>optional bool ForAlpha = 6;</code>
         */
        public boolean hasForAlpha() {
          return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional bool ForAlpha = 6;</code>
         */
        public boolean getForAlpha() {
          return forAlpha_;
        }
        /**
         * <code>optional bool ForAlpha = 6;</code>
         */
        public Builder setForAlpha(boolean value) {
          bitField0_ |= 0x00000020;
          forAlpha_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForAlpha = 6;</code>
         */
        public Builder clearForAlpha() {
          bitField0_ = (bitField0_ & ~0x00000020);
          forAlpha_ = false;
          onChanged();
          return this;
        }

        // optional bool ForGeom = 7;
        private boolean forGeom_ ;
        /**
         * <code>optional bool ForGeom = 7;</code>
         */
        public boolean hasForGeom() {
          return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional bool ForGeom = 7;</code>
         */
        public boolean getForGeom() {
          return forGeom_;
        }
        /**
         * <code>optional bool ForGeom = 7;</code>
         */
        public Builder setForGeom(boolean value) {
          bitField0_ |= 0x00000040;
          forGeom_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForGeom = 7;</code>
         */
        public Builder clearForGeom() {
          bitField0_ = (bitField0_ & ~0x00000040);
          forGeom_ = false;
          onChanged();
          return this;
        }

        // optional bool ForTextBoxProps = 8;
        private boolean forTextBoxProps_ ;
        /**
         * <code>optional bool ForTextBoxProps = 8;</code>
         */
        public boolean hasForTextBoxProps() {
          return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional bool ForTextBoxProps = 8;</code>
         */
        public boolean getForTextBoxProps() {
          return forTextBoxProps_;
        }
        /**
         * <code>optional bool ForTextBoxProps = 8;</code>
         */
        public Builder setForTextBoxProps(boolean value) {
          bitField0_ |= 0x00000080;
          forTextBoxProps_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForTextBoxProps = 8;</code>
         */
        public Builder clearForTextBoxProps() {
          bitField0_ = (bitField0_ & ~0x00000080);
          forTextBoxProps_ = false;
          onChanged();
          return this;
        }

        // optional bool ForParaStyle = 9;
        private boolean forParaStyle_ ;
        /**
         * <code>optional bool ForParaStyle = 9;</code>
         */
        public boolean hasForParaStyle() {
          return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional bool ForParaStyle = 9;</code>
         */
        public boolean getForParaStyle() {
          return forParaStyle_;
        }
        /**
         * <code>optional bool ForParaStyle = 9;</code>
         */
        public Builder setForParaStyle(boolean value) {
          bitField0_ |= 0x00000100;
          forParaStyle_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForParaStyle = 9;</code>
         */
        public Builder clearForParaStyle() {
          bitField0_ = (bitField0_ & ~0x00000100);
          forParaStyle_ = false;
          onChanged();
          return this;
        }

        // optional bool ForPortionProps = 10;
        private boolean forPortionProps_ ;
        /**
         * <code>optional bool ForPortionProps = 10;</code>
         */
        public boolean hasForPortionProps() {
          return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional bool ForPortionProps = 10;</code>
         */
        public boolean getForPortionProps() {
          return forPortionProps_;
        }
        /**
         * <code>optional bool ForPortionProps = 10;</code>
         */
        public Builder setForPortionProps(boolean value) {
          bitField0_ |= 0x00000200;
          forPortionProps_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional bool ForPortionProps = 10;</code>
         */
        public Builder clearForPortionProps() {
          bitField0_ = (bitField0_ & ~0x00000200);
          forPortionProps_ = false;
          onChanged();
          return this;
        }

        /**
         * The no-parent builder is used for standalone construction through newBuilder.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          // A builder with a parent reports edits upward through onChanged, as when it backs a
          // LocalStyle field builder.
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * UseLocalStyle has no message-typed fields, so there are no nested field builders to
         * create eagerly here.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * super.clear resets the unknown fields; each flag is then reset to false and its bit
         * cleared, returning the builder to the same state as a new one.
         */
        public Builder clear() {
          super.clear();
          forFill_ = false;
          bitField0_ = (bitField0_ & ~0x00000001);
          forStroke_ = false;
          bitField0_ = (bitField0_ & ~0x00000002);
          forShadow_ = false;
          bitField0_ = (bitField0_ & ~0x00000004);
          forBlur_ = false;
          bitField0_ = (bitField0_ & ~0x00000008);
          forReflection_ = false;
          bitField0_ = (bitField0_ & ~0x00000010);
          forAlpha_ = false;
          bitField0_ = (bitField0_ & ~0x00000020);
          forGeom_ = false;
          bitField0_ = (bitField0_ & ~0x00000040);
          forTextBoxProps_ = false;
          bitField0_ = (bitField0_ & ~0x00000080);
          forParaStyle_ = false;
          bitField0_ = (bitField0_ & ~0x00000100);
          forPortionProps_ = false;
          bitField0_ = (bitField0_ & ~0x00000200);
          return this;
        }

        /**
         * Snapshots the current state through buildPartial and merges it into a fresh builder, so
         * the two builders share no mutable state afterwards.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          // Returns the same nested-type descriptor as getDescriptor, for callers that only hold
          // an instance.
          return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor;
        }

        public UseLocalStyle getDefaultInstanceForType() {
          return UseLocalStyle.getDefaultInstance();
        }

        /**
         * The initialization check cannot fail for this type, since it has no required fields, so
         * build and buildPartial give the same result.
         */
        public UseLocalStyle build() {
          UseLocalStyle result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Values are copied whether or not their bit is set, but only set bits are carried over;
         * after setForStroke(true) then clearForStroke(), forStroke_ is false and its bit is 0, so
         * the result reports ForStroke absent.
         */
        public UseLocalStyle buildPartial() {
          // Constructing through the builder hands over its unknown fields before the flags are
          // copied in below.
          UseLocalStyle result = new UseLocalStyle(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.forFill_ = forFill_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.forStroke_ = forStroke_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.forShadow_ = forShadow_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.forBlur_ = forBlur_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          result.forReflection_ = forReflection_;
          if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
            to_bitField0_ |= 0x00000020;
          }
          result.forAlpha_ = forAlpha_;
          if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
            to_bitField0_ |= 0x00000040;
          }
          result.forGeom_ = forGeom_;
          if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
            to_bitField0_ |= 0x00000080;
          }
          result.forTextBoxProps_ = forTextBoxProps_;
          if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
            to_bitField0_ |= 0x00000100;
          }
          result.forParaStyle_ = forParaStyle_;
          if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
            to_bitField0_ |= 0x00000200;
          }
          result.forPortionProps_ = forPortionProps_;
          // The result's presence mask is rebuilt bit by bit from the builder's, leaving every
          // unused high bit clear.
          result.bitField0_ = to_bitField0_;
          // onBuilt lets the library track that a message has been produced from this builder's
          // current state.
          onBuilt();
          return result;
        }

        /**
         * Uses the typed merge for UseLocalStyle inputs and falls back to the library's
         * reflective, descriptor-driven merge for anything else.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof UseLocalStyle) {
            return mergeFrom((UseLocalStyle)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Only flags set in other overwrite this builder: if this has ForFill true and other has
         * ForFill set to false, the result is false, while a ForBlur unset in other keeps this
         * builder's value.
         */
        public Builder mergeFrom(UseLocalStyle other) {
          // Merging the shared empty instance would change nothing, so it returns straight away.
          if (other == UseLocalStyle.getDefaultInstance()) return this;
          if (other.hasForFill()) {
            setForFill(other.getForFill());
          }
          if (other.hasForStroke()) {
            setForStroke(other.getForStroke());
          }
          if (other.hasForShadow()) {
            setForShadow(other.getForShadow());
          }
          if (other.hasForBlur()) {
            setForBlur(other.getForBlur());
          }
          if (other.hasForReflection()) {
            setForReflection(other.getForReflection());
          }
          if (other.hasForAlpha()) {
            setForAlpha(other.getForAlpha());
          }
          if (other.hasForGeom()) {
            setForGeom(other.getForGeom());
          }
          if (other.hasForTextBoxProps()) {
            setForTextBoxProps(other.getForTextBoxProps());
          }
          if (other.hasForParaStyle()) {
            setForParaStyle(other.getForParaStyle());
          }
          if (other.hasForPortionProps()) {
            setForPortionProps(other.getForPortionProps());
          }
          // Unknown fields from other are combined with this builder's, not replacing them.
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          // With no required fields there is nothing to check, so the builder always reports
          // itself initialized.
          return true;
        }

        /**
         * Parses a whole message from the stream, then merges it into this builder.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          UseLocalStyle parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // On a parse error the partly read message is recovered from the exception; the
            // finally block merges it before the error is rethrown, so fields read before the
            // failure are kept.
            parsedMessage = (UseLocalStyle) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
      }

      static {
        // Builds the shared default instance once per class load, creating it without defaults and
        // then setting every flag to false.
        defaultInstance = new UseLocalStyle(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Presence bits for the outer message: 0x1 ReferStyle, 0x2 DocStyle and 0x4 LocalStyle.
     */
    private int bitField0_;
    // optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;
    public static final int REFERSTYLE_FIELD_NUMBER = 1;
    /**
     * Never null once initFields or a builder has run; it holds UNKNOWN_REFERENCE when the field
     * is absent.
     */
    private StyleReferenceDetails.ReferStyleFrom referStyle_;
    /**
     * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
     */
    public boolean hasReferStyle() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
     */
    public StyleReferenceDetails.ReferStyleFrom getReferStyle() {
      // For an enum number not listed in ReferStyleFrom, parsing leaves this at UNKNOWN_REFERENCE
      // and keeps the raw number only in the unknown fields.
      return referStyle_;
    }

    // optional .com.zoho.shapes.StyleReference DocStyle = 2;
    public static final int DOCSTYLE_FIELD_NUMBER = 2;
    /**
     * Holds the StyleReference default instance when absent, so readers get an empty message
     * rather than null.
     */
    private com.zoho.shapes.StyleReferenceProtos.StyleReference docStyle_;
    /**
     * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
     */
    public boolean hasDocStyle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
     */
    public com.zoho.shapes.StyleReferenceProtos.StyleReference getDocStyle() {
      return docStyle_;
    }
    /**
     * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
     */
    public com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder getDocStyleOrBuilder() {
      // A built message's nested value is itself immutable, so the same object serves as its
      // read-only view.
      return docStyle_;
    }

    // optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;
    public static final int LOCALSTYLE_FIELD_NUMBER = 3;
    /**
     * Holds UseLocalStyle's default instance when absent, so every flag read through it returns
     * false.
     */
    private StyleReferenceDetails.UseLocalStyle localStyle_;
    /**
     * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
     */
    public boolean hasLocalStyle() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
     */
    public StyleReferenceDetails.UseLocalStyle getLocalStyle() {
      return localStyle_;
    }
    /**
     * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
     */
    public StyleReferenceDetails.UseLocalStyleOrBuilder getLocalStyleOrBuilder() {
      // Returns the same object as getLocalStyle, because nothing in a built message is mutable.
      return localStyle_;
    }

    /**
     * Defaults for the three fields; the parsing constructor and the static block call this first
     * so no field is null.
     */
    private void initFields() {
      referStyle_ = StyleReferenceDetails.ReferStyleFrom.UNKNOWN_REFERENCE;
      docStyle_ = com.zoho.shapes.StyleReferenceProtos.StyleReference.getDefaultInstance();
      localStyle_ = StyleReferenceDetails.UseLocalStyle.getDefaultInstance();
    }
    private byte memoizedIsInitialized = -1;
    /**
     * No field of this message is required, and no required-field check is made on the nested
     * messages here, so the first call stores 1 and every call returns true.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing sizes first caches them for this message and, through computeMessageSize, for
      // DocStyle and LocalStyle, whose length prefixes writeMessage writes before their bodies.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum goes on the wire as its number, such as 2 for LOCAL_STYLE, not as its
        // descriptor position.
        output.writeEnum(1, referStyle_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // writeMessage emits the field tag, the nested message's byte length, then its body.
        output.writeMessage(2, docStyle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, localStyle_);
      }
      // Unknown fields, including any ReferStyle number that was not recognized during parsing,
      // are written after the known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 marks the size as not yet computed; because the message cannot change once built, the
     * first result stays valid.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: ReferStyle set to LOCAL_STYLE costs 2 bytes (tag 8 and value 2), and LocalStyle
      // with only ForFill set costs 1 tag byte plus 1 length byte plus its 2-byte body, making 6
      // bytes in total.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, referStyle_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, docStyle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, localStyle_);
      }
      // Unknown fields are counted so the cached size matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    /**
     * Java serialization is routed through the library, which substitutes a form holding the
     * encoded bytes.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * All parseFrom and parseDelimitedFrom overloads delegate to PARSER; the delimited forms
     * expect a varint length before the message.
     */
    public static StyleReferenceDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StyleReferenceDetails parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StyleReferenceDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static StyleReferenceDetails parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StyleReferenceDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StyleReferenceDetails parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StyleReferenceDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static StyleReferenceDetails parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static StyleReferenceDetails parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static StyleReferenceDetails parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from an empty builder in which ReferStyle is UNKNOWN_REFERENCE and both message
     * fields hold their default instances.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies a prototype by merging it into a fresh builder, so DocStyle and LocalStyle go through
     * the merge methods rather than direct assignment.
     */
    public static Builder newBuilder(StyleReferenceDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * The returned builder can be changed without affecting this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      // Creates a builder tied to a parent, which is notified through onChanged when the nested
      // builder is edited.
      return new Builder(parent);
    }

    /**
     * Protobuf type {@code com.zoho.shapes.StyleReferenceDetails}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
        implements StyleReferenceDetailsOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor the message returns, built in the holder's static block.
        return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the accessor table to the outer message and Builder classes, so reflective access
        // reaches ReferStyle, DocStyle and LocalStyle by name.
        return com.zoho.shapes.StyleReferenceDetailsProtos.internal_static_com_zoho_shapes_StyleReferenceDetails_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StyleReferenceDetails.class, StyleReferenceDetails.Builder.class);
      }

      /**
       * Builder presence bits, laid out like the message's: 0x1 ReferStyle, 0x2 DocStyle and 0x4
       * LocalStyle.
       */
      private int bitField0_;

      // optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;
      private StyleReferenceDetails.ReferStyleFrom referStyle_ = StyleReferenceDetails.ReferStyleFrom.UNKNOWN_REFERENCE;
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
       */
      public boolean hasReferStyle() {
        // True after setReferStyle or a merge from a message that had it, even if the value set is
        // UNKNOWN_REFERENCE.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
       */
      public StyleReferenceDetails.ReferStyleFrom getReferStyle() {
        return referStyle_;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
       */
      public Builder setReferStyle(StyleReferenceDetails.ReferStyleFrom value) {
        // Null is refused, so referStyle_ always holds a listed constant; numbers outside the enum
        // can only arrive through parsing, as unknown fields.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        referStyle_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.ReferStyleFrom ReferStyle = 1;</code>
       */
      public Builder clearReferStyle() {
        // Clears the bit and puts the default back, so a later buildPartial copies
        // UNKNOWN_REFERENCE marked as absent.
        bitField0_ = (bitField0_ & ~0x00000001);
        referStyle_ = StyleReferenceDetails.ReferStyleFrom.UNKNOWN_REFERENCE;
        onChanged();
        return this;
      }

      // optional .com.zoho.shapes.StyleReference DocStyle = 2;
      private com.zoho.shapes.StyleReferenceProtos.StyleReference docStyle_ = com.zoho.shapes.StyleReferenceProtos.StyleReference.getDefaultInstance();
      /**
       * Created lazily by getDocStyleFieldBuilder; once it exists it owns the value and docStyle_
       * is set to null, so every read and write must check this first.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StyleReferenceProtos.StyleReference, com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder, com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder> docStyleBuilder_;
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public boolean hasDocStyle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public com.zoho.shapes.StyleReferenceProtos.StyleReference getDocStyle() {
        // Reads from whichever of the two stores currently owns the value, the plain field or the
        // field builder.
        if (docStyleBuilder_ == null) {
          return docStyle_;
        } else {
          return docStyleBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public Builder setDocStyle(com.zoho.shapes.StyleReferenceProtos.StyleReference value) {
        // Without a field builder the value is stored directly after a null check; with one, the
        // value is handed to that builder.
        if (docStyleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          docStyle_ = value;
          onChanged();
        } else {
          docStyleBuilder_.setMessage(value);
        }
        // Setting marks DocStyle present, so it is written even when the value equals the default
        // instance.
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public Builder setDocStyle(
          com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder builderForValue) {
        // The value is built immediately, so later edits to builderForValue do not reach this
        // builder.
        if (docStyleBuilder_ == null) {
          docStyle_ = builderForValue.build();
          onChanged();
        } else {
          docStyleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public Builder mergeDocStyle(com.zoho.shapes.StyleReferenceProtos.StyleReference value) {
        // Merges rather than replaces: if DocStyle is already present and not the shared default
        // instance, the new value's set fields are laid over a copy of the current one; otherwise
        // the new value is simply stored.
        if (docStyleBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              docStyle_ != com.zoho.shapes.StyleReferenceProtos.StyleReference.getDefaultInstance()) {
            // newBuilder(docStyle_) starts from the current value, so fields that value leaves
            // unset are kept from it.
            docStyle_ =
              com.zoho.shapes.StyleReferenceProtos.StyleReference.newBuilder(docStyle_).mergeFrom(value).buildPartial();
          } else {
            docStyle_ = value;
          }
          onChanged();
        } else {
          docStyleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public Builder clearDocStyle() {
        // Resets to the default instance, or clears the field builder in place when one exists,
        // then drops the presence bit.
        if (docStyleBuilder_ == null) {
          docStyle_ = com.zoho.shapes.StyleReferenceProtos.StyleReference.getDefaultInstance();
          onChanged();
        } else {
          docStyleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder getDocStyleBuilder() {
        // The presence bit is set before anything is edited, so even a nested builder left
        // untouched makes DocStyle be written out as an empty message.
        bitField0_ |= 0x00000002;
        onChanged();
        // Switches DocStyle over to a field builder and returns the mutable nested builder, whose
        // later edits show up in this builder's next build.
        return getDocStyleFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      public com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder getDocStyleOrBuilder() {
        // Prefers the field builder's live view when one exists, avoiding a build just to read.
        if (docStyleBuilder_ != null) {
          return docStyleBuilder_.getMessageOrBuilder();
        } else {
          return docStyle_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReference DocStyle = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StyleReferenceProtos.StyleReference, com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder, com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder> 
          getDocStyleFieldBuilder() {
        // Hands the current value, this builder as parent and the clean state to a new
        // SingleFieldBuilder, then nulls docStyle_ so only one place holds the value.
        if (docStyleBuilder_ == null) {
          docStyleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.StyleReferenceProtos.StyleReference, com.zoho.shapes.StyleReferenceProtos.StyleReference.Builder, com.zoho.shapes.StyleReferenceProtos.StyleReferenceOrBuilder>(
                  docStyle_,
                  getParentForChildren(),
                  isClean());
          docStyle_ = null;
        }
        return docStyleBuilder_;
      }

      // optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;
      private StyleReferenceDetails.UseLocalStyle localStyle_ = StyleReferenceDetails.UseLocalStyle.getDefaultInstance();
      /**
       * Lazy field builder for LocalStyle, with the same ownership rule as DocStyle: once created,
       * localStyle_ is null and all access goes through it.
       */
      private com.google.protobuf.SingleFieldBuilder<
          StyleReferenceDetails.UseLocalStyle, StyleReferenceDetails.UseLocalStyle.Builder, StyleReferenceDetails.UseLocalStyleOrBuilder> localStyleBuilder_;
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public boolean hasLocalStyle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public StyleReferenceDetails.UseLocalStyle getLocalStyle() {
        // Reads from the field builder when it exists, otherwise from the plain field.
        if (localStyleBuilder_ == null) {
          return localStyle_;
        } else {
          return localStyleBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public Builder setLocalStyle(StyleReferenceDetails.UseLocalStyle value) {
        // Direct storage is used until a field builder exists; after that the value is passed to
        // the field builder.
        if (localStyleBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          localStyle_ = value;
          onChanged();
        } else {
          localStyleBuilder_.setMessage(value);
        }
        // Marks LocalStyle present, so it is written even if every flag in it is unset.
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public Builder setLocalStyle(
          StyleReferenceDetails.UseLocalStyle.Builder builderForValue) {
        // Builds the given UseLocalStyle builder now; since that type has no required fields,
        // build cannot fail its initialization check.
        if (localStyleBuilder_ == null) {
          localStyle_ = builderForValue.build();
          onChanged();
        } else {
          localStyleBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public Builder mergeLocalStyle(StyleReferenceDetails.UseLocalStyle value) {
        // If LocalStyle is present and not the shared default, flags set in value overwrite the
        // matching flags of a copy of the current one while other flags are kept; otherwise value
        // is stored as is.
        if (localStyleBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              localStyle_ != StyleReferenceDetails.UseLocalStyle.getDefaultInstance()) {
            localStyle_ =
              StyleReferenceDetails.UseLocalStyle.newBuilder(localStyle_).mergeFrom(value).buildPartial();
          } else {
            localStyle_ = value;
          }
          onChanged();
        } else {
          localStyleBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public Builder clearLocalStyle() {
        // Resets to the default instance or clears the field builder in place, then clears the
        // presence bit.
        if (localStyleBuilder_ == null) {
          localStyle_ = StyleReferenceDetails.UseLocalStyle.getDefaultInstance();
          onChanged();
        } else {
          localStyleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public StyleReferenceDetails.UseLocalStyle.Builder getLocalStyleBuilder() {
        // Marks LocalStyle present before returning the nested builder, so calling this alone
        // makes the field serialize.
        bitField0_ |= 0x00000004;
        onChanged();
        return getLocalStyleFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      public StyleReferenceDetails.UseLocalStyleOrBuilder getLocalStyleOrBuilder() {
        // Returns the field builder's live view when one exists, otherwise the stored message.
        if (localStyleBuilder_ != null) {
          return localStyleBuilder_.getMessageOrBuilder();
        } else {
          return localStyle_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.StyleReferenceDetails.UseLocalStyle LocalStyle = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          StyleReferenceDetails.UseLocalStyle, StyleReferenceDetails.UseLocalStyle.Builder, StyleReferenceDetails.UseLocalStyleOrBuilder> 
          getLocalStyleFieldBuilder() {
        // Moves ownership of the LocalStyle value into a new SingleFieldBuilder with this builder
        // as parent, and nulls localStyle_ so it is not read by mistake afterwards.
        if (localStyleBuilder_ == null) {
          localStyleBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              StyleReferenceDetails.UseLocalStyle, StyleReferenceDetails.UseLocalStyle.Builder, StyleReferenceDetails.UseLocalStyleOrBuilder>(
                  localStyle_,
                  getParentForChildren(),
                  isClean());
          localStyle_ = null;
        }
        return localStyleBuilder_;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library's alwaysUseFieldBuilders flag is on, both nested field builders are
       * created at once instead of on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getDocStyleFieldBuilder();
          getLocalStyleFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field and clears all three bits; nested values are reset in place when their
       * field builders exist, so builders already handed out stay attached.
       */
      public Builder clear() {
        super.clear();
        referStyle_ = StyleReferenceDetails.ReferStyleFrom.UNKNOWN_REFERENCE;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (docStyleBuilder_ == null) {
          docStyle_ = com.zoho.shapes.StyleReferenceProtos.StyleReference.getDefaultInstance();
        } else {
          docStyleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (localStyleBuilder_ == null) {
          localStyle_ = StyleReferenceDetails.UseLocalStyle.getDefaultInstance();
        } else {
          localStyleBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * Snapshots through buildPartial and merges into a fresh builder, so the clone shares no
       * mutable nested builders with this one.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        // Reaches the descriptor through the message class, which returns the one built in the
        // holder's static block.
        return com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDescriptor();
      }

      public StyleReferenceDetails getDefaultInstanceForType() {
        return StyleReferenceDetails.getDefaultInstance();
      }

      /**
       * The initialization check cannot fail here, since isInitialized on the built message always
       * ends up returning true.
       */
      public StyleReferenceDetails build() {
        StyleReferenceDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the three fields and only the bits that are set; a nested field builder, if
       * present, is built so the message gets an immutable value.
       */
      public StyleReferenceDetails buildPartial() {
        StyleReferenceDetails result = new StyleReferenceDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.referStyle_ = referStyle_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        // Reads whichever store owns DocStyle at this moment: the plain field or the field
        // builder.
        if (docStyleBuilder_ == null) {
          result.docStyle_ = docStyle_;
        } else {
          result.docStyle_ = docStyleBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (localStyleBuilder_ == null) {
          result.localStyle_ = localStyle_;
        } else {
          result.localStyle_ = localStyleBuilder_.build();
        }
        // The result's mask is rebuilt from the builder's bits, so a cleared field is absent even
        // though its default value was copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Takes the typed path for StyleReferenceDetails inputs and otherwise falls back to the
       * library's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof StyleReferenceDetails) {
          return mergeFrom((StyleReferenceDetails)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * ReferStyle is replaced when other has it, while DocStyle and LocalStyle are merged field
       * by field through mergeDocStyle and mergeLocalStyle.
       */
      public Builder mergeFrom(StyleReferenceDetails other) {
        // Merging the shared empty instance cannot change anything, so it returns at once.
        if (other == StyleReferenceDetails.getDefaultInstance()) return this;
        if (other.hasReferStyle()) {
          setReferStyle(other.getReferStyle());
        }
        if (other.hasDocStyle()) {
          mergeDocStyle(other.getDocStyle());
        }
        if (other.hasLocalStyle()) {
          mergeLocalStyle(other.getLocalStyle());
        }
        // Unknown fields from other are combined with this builder's, not substituted for them.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        // There are no required fields, so the builder always reports itself initialized.
        return true;
      }

      /**
       * Parses a complete message from the stream and merges it into this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        StyleReferenceDetails parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // On a parse error the partial message is taken from the exception; the finally block
          // merges it before the rethrow, so fields read before the failure still reach this
          // builder.
          parsedMessage = (StyleReferenceDetails) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
    }

    static {
      // Creates the shared default instance once, with fields filled by initFields right after
      // creation.
      defaultInstance = new StyleReferenceDetails(true);
      defaultInstance.initFields();
    }
  }

  /**
   * These descriptor and accessor-table fields are assigned only in the static block below; the
   * message classes read them in getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptor internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor;
  private static FieldAccessorTable internal_static_com_zoho_shapes_StyleReferenceDetails_fieldAccessorTable;
  private static final Descriptor internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor;
  private static FieldAccessorTable internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_fieldAccessorTable;

  /**
   * Returns the file descriptor built in the static block below.
   */
  public static FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static FileDescriptor descriptor;
  static {
    // Encoded file descriptor that the protobuf library decodes to build this file's descriptor.
    String[] descriptorData = {
      "",
      ""
    };
    // The library calls this once the descriptor is built; storing root here is what gives
    // getDescriptor a value, and returning null means no extension registry is needed.
    FileDescriptor.InternalDescriptorAssigner assigner =
      new FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor, listing StyleReferenceProtos' descriptor as a dependency so the
    // DocStyle field's StyleReference type can be resolved.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
          com.zoho.shapes.StyleReferenceProtos.getDescriptor(),
        }, assigner);
    // StyleReferenceDetails is the first message type in the file, hence get(0); this depends on
    // the descriptor's declaration order.
    internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the field order and match the accessor method suffixes, such as
    // getReferStyle and hasDocStyle, because the table finds those methods by name.
    internal_static_com_zoho_shapes_StyleReferenceDetails_fieldAccessorTable = new
      FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor,
        new String[] { "ReferStyle", "DocStyle", "LocalStyle", });
    // UseLocalStyle is the first type nested in StyleReferenceDetails, so it is found at index 0
    // of that message's nested types.
    internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor =
      internal_static_com_zoho_shapes_StyleReferenceDetails_descriptor.getNestedTypes().get(0);
    // Lists the ten flag names in field-number order; each must match a has, get and set method on
    // UseLocalStyle and its Builder.
    internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_fieldAccessorTable = new
      FieldAccessorTable(
        internal_static_com_zoho_shapes_StyleReferenceDetails_UseLocalStyle_descriptor,
        new String[] { "ForFill", "ForStroke", "ForShadow", "ForBlur", "ForReflection", "ForAlpha", "ForGeom", "ForTextBoxProps", "ForParaStyle", "ForPortionProps", });
    // Calls StyleReferenceProtos.getDescriptor once more so that class is initialized along with
    // this one.
    com.zoho.shapes.StyleReferenceProtos.getDescriptor();
  }
}
