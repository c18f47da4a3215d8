/*
 * Defines a protocol buffer message that assigns a ColorSchemeIndex enum value to each of twelve
 * fields (bg1, tx1, bg2, tx2, a1 to a6, hlink, followhlink), with an immutable message class, a
 * mutable Builder and the descriptors used for reflection. Bytes enter through the stream
 * constructor. It reads tags in a loop, sets one has-bit per recognised field and sends anything
 * it does not recognise to an unknown-field set. writeTo and getSerializedSize walk the same bits
 * in field-number order to emit the fields again. Builders collect values through setters or
 * mergeFrom and pass them to a message through buildPartial, and build also requires all twelve
 * fields to be set.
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
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Holder for the ColorMap message type and its descriptor state. The private constructor prevents
 * instances, so everything is reached through static members. The static block at the end must
 * finish before any descriptor or reflection call.
 */
public final class ColorMapProtos {
  private ColorMapProtos() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both ColorMap and ColorMap.Builder, so code can read either one.
   * Each field is a has/get pair: has reports whether the value was explicitly set or parsed, and
   * get returns the stored value, which is the field's default when has is false.
   */
  public interface ColorMapOrBuilder extends MessageOrBuilder {

    /**
     * A true result is not implied by getBg1 returning a non-null value, since getters fall back
     * to defaults.
     */
    boolean hasBg1();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg1();
    boolean hasTx1();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx1();

    boolean hasBg2();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg2();
    boolean hasTx2();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx2();
    boolean hasA1();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA1();
    boolean hasA2();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA2();
    boolean hasA3();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA3();
    boolean hasA4();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA4();
    boolean hasA5();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA5();
    boolean hasA6();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA6();
    boolean hasHlink();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getHlink();
    boolean hasFollowhlink();

    com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getFollowhlink();
  }
  
  /**
   * Immutable message holding twelve ColorSchemeIndex fields, each tracked by one bit of
   * bitField0_. Instances come from the parsing constructor, from Builder.buildPartial, or once
   * from the static default instance. Its fields do not change after that, which is what lets
   * isInitialized and getSerializedSize cache their answers.
   */
  public static final class ColorMap extends
      GeneratedMessage implements ColorMapOrBuilder {
    /**
     * Used by buildPartial. The builder's unknown fields are carried over here, and buildPartial
     * copies the field values and has-bits into the new object right afterwards.
     */
    private ColorMap(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. The flag is ignored and unknown fields start empty. The
     * static block then calls initFields so the getters return defaults while every has-bit stays
     * clear.
     */
    private ColorMap(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    /**
     * Shared message returned by getDefaultInstance. None of its has-bits are set, so its
     * isInitialized answer is false.
     */
    private static final ColorMap defaultInstance;
    public static ColorMap getDefaultInstance() {
      return defaultInstance;
    }
    
    public ColorMap getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    /**
     * Fields read from the wire that this message does not recognise, kept so that writeTo and
     * getSerializedSize include them again.
     */
    private final UnknownFieldSet unknownFields;
    @java.lang.Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message from the stream. initFields runs first so fields absent from the input
     * read as their defaults. Each tag is the field number shifted left by three, ORed with wire
     * type 0 for varints; tag 40 is therefore 5 << 3, field 5, a1. The loop stops on tag 0,
     * meaning end of input, or when parseUnknownField returns false, as it does for an end-group
     * tag.
     */
    private ColorMap(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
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
            // Any tag not listed below is stored as an unknown field rather than rejected. This
            // includes a known field number sent with another wire type, such as tag 10 for field
            // 1.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 8: {
              // For a number ColorSchemeIndex does not define, for example 15, valueOf returns
              // null. The raw number is then kept as unknown varint field 1, so hasBg1 stays false
              // but the number is still written back out by writeTo.
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                // If the field occurs more than once, each occurrence overwrites the earlier
                // value, so the last one read wins.
                bitField0_ |= 0x00000001;
                bg1_ = value;
              }
              break;
            }
            // Tag 16 is 2 << 3, field 2, tx1. Unknown numbers are handled the same way as for
            // field 1.
            case 16: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(2, rawValue);
              } else {
                bitField0_ |= 0x00000002;
                tx1_ = value;
              }
              break;
            }
            // Tag 24 is field 3, bg2, using has-bit 0x004.
            case 24: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(3, rawValue);
              } else {
                bitField0_ |= 0x00000004;
                bg2_ = value;
              }
              break;
            }
            // Tag 32 is field 4, tx2, using has-bit 0x008.
            case 32: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(4, rawValue);
              } else {
                bitField0_ |= 0x00000008;
                tx2_ = value;
              }
              break;
            }
            // Tag 40 is field 5, a1, using has-bit 0x010.
            case 40: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(5, rawValue);
              } else {
                bitField0_ |= 0x00000010;
                a1_ = value;
              }
              break;
            }
            // Tag 48 is field 6, a2, using has-bit 0x020.
            case 48: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(6, rawValue);
              } else {
                bitField0_ |= 0x00000020;
                a2_ = value;
              }
              break;
            }
            // Tag 56 is field 7, a3, using has-bit 0x040.
            case 56: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(7, rawValue);
              } else {
                bitField0_ |= 0x00000040;
                a3_ = value;
              }
              break;
            }
            // Tag 64 is field 8, a4, using has-bit 0x080.
            case 64: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(8, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                a4_ = value;
              }
              break;
            }
            // Tag 72 is field 9, a5, using has-bit 0x100.
            case 72: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(9, rawValue);
              } else {
                bitField0_ |= 0x00000100;
                a5_ = value;
              }
              break;
            }
            // Tag 80 is field 10, a6, using has-bit 0x200.
            case 80: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(10, rawValue);
              } else {
                bitField0_ |= 0x00000200;
                a6_ = value;
              }
              break;
            }
            // Tag 88 is field 11, hlink, using has-bit 0x400.
            case 88: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(11, rawValue);
              } else {
                bitField0_ |= 0x00000400;
                hlink_ = value;
              }
              break;
            }
            // Tag 96 is field 12, followhlink, using has-bit 0x800; it is the highest tag and
            // still fits in one byte.
            case 96: {
              int rawValue = input.readEnum();
              com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                bitField0_ |= 0x00000800;
                followhlink_ = value;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor stored by the outer class's static block. Reaching it
     * triggers that block, which must complete first.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.shapes.ColorMapProtos.internal_static_com_zoho_shapes_ColorMap_descriptor;
    }
    
    /**
     * Binds reflective accessors for this message and its Builder on the first call; later calls
     * reuse the same table.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.zoho.shapes.ColorMapProtos.internal_static_com_zoho_shapes_ColorMap_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.shapes.ColorMapProtos.ColorMap.class, com.zoho.shapes.ColorMapProtos.ColorMap.Builder.class);
    }
    /**
     * Parser shared by every parseFrom overload. parsePartialFrom only runs the stream constructor
     * and does not check the twelve required fields. The parseFrom methods inherited from
     * AbstractParser run that check afterwards and throw InvalidProtocolBufferException when any
     * field is missing.
     */
    public static Parser<ColorMap> PARSER =
        new AbstractParser<ColorMap>() {
      public ColorMap parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new ColorMap(input, extensionRegistry);
      }
    };
    @java.lang.Override
    public Parser<ColorMap> getParserForType() {
      return PARSER;
    }
    
    /**
     * Enum of twelve values. Each constant stores its position in the enum descriptor (index) and
     * its wire number (value). The two are equal for every constant here, from 0 for DARK1 to 11
     * for FOLLOWHLINK.
     */
    public enum ColorSchemeIndex
        implements ProtocolMessageEnum {
      DARK1(0, 0),
      LIGHT1(1, 1),
      DARK2(2, 2),
      LIGHT2(3, 3),
      ACCENT1(4, 4),
      ACCENT2(5, 5),
      ACCENT3(6, 6),
      ACCENT4(7, 7),
      ACCENT5(8, 8),
      ACCENT6(9, 9),
      HLINK(10, 10),
      FOLLOWHLINK(11, 11),
      ;
      
      /**
       * Wire numbers as compile-time constants, usable in switch statements; each matches the
       * second constructor argument of its constant.
       */
      public static final int DARK1_VALUE = 0;
      public static final int LIGHT1_VALUE = 1;
      public static final int DARK2_VALUE = 2;
      public static final int LIGHT2_VALUE = 3;
      public static final int ACCENT1_VALUE = 4;
      public static final int ACCENT2_VALUE = 5;
      public static final int ACCENT3_VALUE = 6;
      public static final int ACCENT4_VALUE = 7;
      public static final int ACCENT5_VALUE = 8;
      public static final int ACCENT6_VALUE = 9;
      public static final int HLINK_VALUE = 10;
      public static final int FOLLOWHLINK_VALUE = 11;   
      
      /**
       * Returns the number written to the wire, not the Java ordinal.
       */
      public final int getNumber() { return value; }
      
      /**
       * Maps a wire number to its constant. Any number outside 0 to 11 returns null, and the
       * parser uses that null to route the number to the unknown-field set.
       */
      public static ColorSchemeIndex valueOf(int value) {
        switch (value) {
          case 0: return DARK1;
          case 1: return LIGHT1;
          case 2: return DARK2;
          case 3: return LIGHT2;
          case 4: return ACCENT1;
          case 5: return ACCENT2;
          case 6: return ACCENT3;
          case 7: return ACCENT4;
          case 8: return ACCENT5;
          case 9: return ACCENT6;
          case 10: return HLINK;
          case 11: return FOLLOWHLINK;
          default: return null;
        }
      }
      
      public static Internal.EnumLiteMap<ColorSchemeIndex>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object handed to the protobuf runtime; it only delegates to valueOf(int).
       */
      private static Internal.EnumLiteMap<ColorSchemeIndex>
          internalValueMap =
            new Internal.EnumLiteMap<ColorSchemeIndex>() {
              public ColorSchemeIndex findValueByNumber(int number) {
                return ColorSchemeIndex.valueOf(number);
              }
            };
            
      /**
       * Looks up by index, the position in the descriptor's value list, rather than by wire
       * number; here the two are the same.
       */
      public final Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The enum descriptor is the first enum type declared inside the ColorMap message
       * descriptor.
       */
      public static final Descriptors.EnumDescriptor
          getDescriptor() {
        return com.zoho.shapes.ColorMapProtos.ColorMap.getDescriptor().getEnumTypes().get(0);
      }
      
      /**
       * Cached copy of values(), which would otherwise allocate a new array on each call.
       */
      private static final ColorSchemeIndex[] VALUES = values();
      
      /**
       * Reflection-side lookup. It rejects a descriptor of any other enum type with
       * IllegalArgumentException, then indexes VALUES by the descriptor's position.
       */
      public static ColorSchemeIndex valueOf(
          Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }
      private final int index;
      private final int value;
      private ColorSchemeIndex(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }
    
    /**
     * Has-bits: bit n, counted from 0, is set when field n + 1 was read from input or copied from
     * a builder. For example, bg1 and a1 present gives 0x001 | 0x010 = 0x011.
     */
    private int bitField0_;
    /**
     * Field 1 on the wire. The pair below tests bit 0x001 and returns bg1_, which holds DARK2 when
     * the bit is clear.
     */
    public static final int BG1_FIELD_NUMBER = 1;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex bg1_;
    public boolean hasBg1() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg1() {
      return bg1_;
    }
    /**
     * Field 2, bit 0x002, default LIGHT2.
     */
    public static final int TX1_FIELD_NUMBER = 2;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex tx1_;
    public boolean hasTx1() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx1() {
      return tx1_;
    }
    /**
     * Field 3, bit 0x004, default DARK1.
     */
    public static final int BG2_FIELD_NUMBER = 3;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex bg2_;
    
    public boolean hasBg2() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg2() {
      return bg2_;
    }
    /**
     * Field 4, bit 0x008, default LIGHT1.
     */
    public static final int TX2_FIELD_NUMBER = 4;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex tx2_;
    public boolean hasTx2() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx2() {
      return tx2_;
    }
    /**
     * Fields 5 to 10 (a1 to a6) use bits 0x010 to 0x200 and default to ACCENT1 through ACCENT6, in
     * that order.
     */
    public static final int A1_FIELD_NUMBER = 5;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a1_;
    public boolean hasA1() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA1() {
      return a1_;
    }
    public static final int A2_FIELD_NUMBER = 6;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a2_;
    public boolean hasA2() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA2() {
      return a2_;
    }
    public static final int A3_FIELD_NUMBER = 7;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a3_;
    public boolean hasA3() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA3() {
      return a3_;
    }
    public static final int A4_FIELD_NUMBER = 8;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a4_;
    public boolean hasA4() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA4() {
      return a4_;
    }
    public static final int A5_FIELD_NUMBER = 9;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a5_;
    public boolean hasA5() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA5() {
      return a5_;
    }
    public static final int A6_FIELD_NUMBER = 10;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a6_;
    public boolean hasA6() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA6() {
      return a6_;
    }
    /**
     * Fields 11 and 12 use bits 0x400 and 0x800 and default to HLINK and FOLLOWHLINK.
     */
    public static final int HLINK_FIELD_NUMBER = 11;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex hlink_;
    public boolean hasHlink() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getHlink() {
      return hlink_;
    }
    public static final int FOLLOWHLINK_FIELD_NUMBER = 12;
    private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex followhlink_;
    public boolean hasFollowhlink() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getFollowhlink() {
      return followhlink_;
    }
    
    /**
     * Sets every field to its default without touching bitField0_, so getters return these values
     * while the has methods still report false. Called by the parsing constructor before reading
     * and by the static block for the default instance.
     */
    private void initFields() {
      bg1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK2;
      tx1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT2;
      bg2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK1;
      tx2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT1;
      a1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT1;
      a2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT2;
      a3_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT3;
      a4_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT4;
      a5_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT5;
      a6_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT6;
      hlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.HLINK;
      followhlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.FOLLOWHLINK;
    }
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * True only when all twelve has-bits are set, that is, when bitField0_ & 0xFFF equals 0xFFF.
     * The first missing field ends the check and stores 0 in the cache.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      if (!hasBg1()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTx1()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasBg2()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasTx2()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA1()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA2()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA3()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA4()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA5()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasA6()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasHlink()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasFollowhlink()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes each set field in ascending field-number order, then any unknown fields, so
     * unrecognised input is re-emitted after the known fields. Unset fields are skipped even
     * though their getters return defaults. getSerializedSize is called first so its cached size
     * is filled before writing.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, bg1_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, tx1_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, bg2_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, tx2_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, a1_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, a2_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, a3_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeEnum(8, a4_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeEnum(9, a5_.getNumber());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeEnum(10, a6_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeEnum(11, hlink_.getNumber());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeEnum(12, followhlink_.getNumber());
      }
      getUnknownFields().writeTo(output);
    }
    
    /**
     * -1 means not computed. A computed size is never negative, so the marker cannot collide with
     * a real size.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Each set field costs one tag byte plus one varint byte, because tags 8 to 96 and enum
     * numbers 0 to 11 are all below 128; computeEnumSize(1, 2) is therefore 2. With all twelve
     * fields set and no unknown fields the result is 24 bytes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, bg1_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tx1_.getNumber());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, bg2_.getNumber());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, tx2_.getNumber());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, a1_.getNumber());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, a2_.getNumber());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, a3_.getNumber());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(8, a4_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(9, a5_.getNumber());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(10, a6_.getNumber());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(11, hlink_.getNumber());
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, followhlink_.getNumber());
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    /**
     * Every parseFrom overload delegates to PARSER, so each one rejects input that is missing any
     * of the twelve fields.
     */
    public static ColorMap parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ColorMap parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColorMap parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ColorMap parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ColorMap parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ColorMap parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then that many bytes, so several messages can share one
     * stream. At a clean end of stream it returns null instead of throwing.
     */
    public static ColorMap parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ColorMap parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ColorMap parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ColorMap parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    /**
     * Builder.create returns a builder whose fields hold the defaults, with no has-bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the defaults and copies in only the fields the prototype has set, plus its
     * unknown fields.
     */
    public static Builder newBuilder(com.zoho.shapes.ColorMapProtos.ColorMap prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    /**
     * Returns a builder attached to a parent, so its onChanged calls can notify the parent when
     * this message is edited in place as a nested field.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    /**
     * Mutable counterpart of ColorMap with its own bitField0_ and field copies. Setters, clear
     * methods and mergeFrom change that state and call onChanged. buildPartial snapshots the state
     * into a new message, and build adds the required-field check.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.zoho.shapes.ColorMapProtos.ColorMapOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.shapes.ColorMapProtos.internal_static_com_zoho_shapes_ColorMap_descriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.shapes.ColorMapProtos.internal_static_com_zoho_shapes_ColorMap_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.shapes.ColorMapProtos.ColorMap.class, com.zoho.shapes.ColorMapProtos.ColorMap.Builder.class);
      }
      
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      /**
       * Resets every field to its default and clears its has-bit; super.clear also resets the
       * unknown fields. After this, build fails until all twelve fields are set again.
       */
      public Builder clear() {
        super.clear();
        bg1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK2;
        bitField0_ = (bitField0_ & ~0x00000001);
        tx1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT2;
        bitField0_ = (bitField0_ & ~0x00000002);
        bg2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK1;
        bitField0_ = (bitField0_ & ~0x00000004);
        tx2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT1;
        bitField0_ = (bitField0_ & ~0x00000008);
        a1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT1;
        bitField0_ = (bitField0_ & ~0x00000010);
        a2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT2;
        bitField0_ = (bitField0_ & ~0x00000020);
        a3_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT3;
        bitField0_ = (bitField0_ & ~0x00000040);
        a4_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT4;
        bitField0_ = (bitField0_ & ~0x00000080);
        a5_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT5;
        bitField0_ = (bitField0_ & ~0x00000100);
        a6_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT6;
        bitField0_ = (bitField0_ & ~0x00000200);
        hlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.HLINK;
        bitField0_ = (bitField0_ & ~0x00000400);
        followhlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.FOLLOWHLINK;
        bitField0_ = (bitField0_ & ~0x00000800);
        return this;
      }
      
      /**
       * Copies through a snapshot: buildPartial captures the current values and bits, and
       * mergeFrom into a fresh builder sets again only the fields whose bits were set. The
       * remaining fields keep the same defaults in both builders.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.shapes.ColorMapProtos.internal_static_com_zoho_shapes_ColorMap_descriptor;
      }
      
      public com.zoho.shapes.ColorMapProtos.ColorMap getDefaultInstanceForType() {
        return com.zoho.shapes.ColorMapProtos.ColorMap.getDefaultInstance();
      }
      
      /**
       * Throws UninitializedMessageException when any of the twelve fields is unset; in that case
       * the message from buildPartial is not returned.
       */
      public com.zoho.shapes.ColorMapProtos.ColorMap build() {
        com.zoho.shapes.ColorMapProtos.ColorMap result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      /**
       * Copies all twelve values unconditionally but copies a has-bit only when it is set in the
       * builder. For example, a builder with only setA1(ACCENT3) gives a message with bitField0_
       * 0x010 and a1_ ACCENT3, while bg1_ is DARK2 and hasBg1 is false.
       */
      public com.zoho.shapes.ColorMapProtos.ColorMap buildPartial() {
        com.zoho.shapes.ColorMapProtos.ColorMap result = new com.zoho.shapes.ColorMapProtos.ColorMap(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.bg1_ = bg1_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.tx1_ = tx1_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.bg2_ = bg2_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.tx2_ = tx2_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.a1_ = a1_;
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.a2_ = a2_;
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000040;
        }
        result.a3_ = a3_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000080;
        }
        result.a4_ = a4_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000100;
        }
        result.a5_ = a5_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000200;
        }
        result.a6_ = a6_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000400;
        }
        result.hlink_ = hlink_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000800;
        }
        result.followhlink_ = followhlink_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      /**
       * Generic merge: another ColorMap goes to the typed overload below, and any other Message
       * type is handled by the base class's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof com.zoho.shapes.ColorMapProtos.ColorMap) {
          return mergeFrom((com.zoho.shapes.ColorMapProtos.ColorMap)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      /**
       * Overwrites only the fields that other has set, leaves this builder's other fields
       * unchanged, then merges unknown fields. Merging the default instance returns at once; that
       * instance has no has-bits and no unknown fields, so skipping it loses nothing.
       */
      public Builder mergeFrom(com.zoho.shapes.ColorMapProtos.ColorMap other) {
        if (other == com.zoho.shapes.ColorMapProtos.ColorMap.getDefaultInstance()) return this;
        if (other.hasBg1()) {
          setBg1(other.getBg1());
        }
        if (other.hasTx1()) {
          setTx1(other.getTx1());
        }
        if (other.hasBg2()) {
          setBg2(other.getBg2());
        }
        if (other.hasTx2()) {
          setTx2(other.getTx2());
        }
        if (other.hasA1()) {
          setA1(other.getA1());
        }
        if (other.hasA2()) {
          setA2(other.getA2());
        }
        if (other.hasA3()) {
          setA3(other.getA3());
        }
        if (other.hasA4()) {
          setA4(other.getA4());
        }
        if (other.hasA5()) {
          setA5(other.getA5());
        }
        if (other.hasA6()) {
          setA6(other.getA6());
        }
        if (other.hasHlink()) {
          setHlink(other.getHlink());
        }
        if (other.hasFollowhlink()) {
          setFollowhlink(other.getFollowhlink());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      /**
       * Applies the same twelve-field check as ColorMap.isInitialized but is not cached, because
       * the builder's fields can change between calls.
       */
      public final boolean isInitialized() {
        if (!hasBg1()) {
          
          return false;
        }
        if (!hasTx1()) {
          
          return false;
        }
        if (!hasBg2()) {
          
          return false;
        }
        if (!hasTx2()) {
          
          return false;
        }
        if (!hasA1()) {
          
          return false;
        }
        if (!hasA2()) {
          
          return false;
        }
        if (!hasA3()) {
          
          return false;
        }
        if (!hasA4()) {
          
          return false;
        }
        if (!hasA5()) {
          
          return false;
        }
        if (!hasA6()) {
          
          return false;
        }
        if (!hasHlink()) {
          
          return false;
        }
        if (!hasFollowhlink()) {
          
          return false;
        }
        return true;
      }
      
      /**
       * Parses a message from the stream and merges it into this builder. On a parse error, the
       * finally block still merges the partial message attached to the exception before the
       * exception propagates. The builder therefore keeps every field read before the failure.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.zoho.shapes.ColorMapProtos.ColorMap parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.shapes.ColorMapProtos.ColorMap) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      
      /**
       * Builder-side has-bits, with the same layout as ColorMap.bitField0_: bit 0x001 for bg1 up
       * to bit 0x800 for followhlink.
       */
      private int bitField0_;
      /**
       * Starts at the same default that initFields uses, so a fresh builder reads DARK2 for bg1
       * before anything is set.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex bg1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK2;
      
      public boolean hasBg1() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg1() {
        return bg1_;
      }
      /**
       * Rejects null with NullPointerException. Otherwise it marks the field present, stores the
       * value and calls onChanged to notify any parent builder. Setting a value equal to the
       * default still sets the has-bit, so the field counts as present for build and is written by
       * writeTo.
       */
      public Builder setBg1(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        bg1_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the has-bit and restores DARK2, so the field is absent again and build fails until
       * it is set.
       */
      public Builder clearBg1() {
        bitField0_ = (bitField0_ & ~0x00000001);
        bg1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK2;
        onChanged();
        return this;
      }
      
      /**
       * Default LIGHT2, matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex tx1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT2;
      public boolean hasTx1() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx1() {
        return tx1_;
      }
      /**
       * Same contract as setBg1, using bit 0x002.
       */
      public Builder setTx1(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000002;
        tx1_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x002 and restores LIGHT2.
       */
      public Builder clearTx1() {
        bitField0_ = (bitField0_ & ~0x00000002);
        tx1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT2;
        onChanged();
        return this;
      }
      
      /**
       * Default DARK1, matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex bg2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK1;
      
      public boolean hasBg2() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getBg2() {
        return bg2_;
      }
      /**
       * Same contract as setBg1, using bit 0x004.
       */
      public Builder setBg2(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        bg2_ = value;
        onChanged();
        return this;
      }
      public Builder clearBg2() {
        bitField0_ = (bitField0_ & ~0x00000004);
        bg2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.DARK1;
        onChanged();
        return this;
      }
      
      /**
       * Default LIGHT1, matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex tx2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT1;
      public boolean hasTx2() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getTx2() {
        return tx2_;
      }
      /**
       * Same contract as setBg1, using bit 0x008.
       */
      public Builder setTx2(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        tx2_ = value;
        onChanged();
        return this;
      }
      public Builder clearTx2() {
        bitField0_ = (bitField0_ & ~0x00000008);
        tx2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.LIGHT1;
        onChanged();
        return this;
      }
      
      /**
       * a1 through a6 default to ACCENT1 through ACCENT6, each matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT1;
      public boolean hasA1() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA1() {
        return a1_;
      }
      /**
       * Same contract as setBg1, using bit 0x010; setA2 through setA6 follow with bits 0x020
       * through 0x200.
       */
      public Builder setA1(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000010;
        a1_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears bit 0x010 and restores ACCENT1; the other clear methods below restore their own
       * field's default in the same way.
       */
      public Builder clearA1() {
        bitField0_ = (bitField0_ & ~0x00000010);
        a1_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT1;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT2;
      public boolean hasA2() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA2() {
        return a2_;
      }
      public Builder setA2(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000020;
        a2_ = value;
        onChanged();
        return this;
      }
      public Builder clearA2() {
        bitField0_ = (bitField0_ & ~0x00000020);
        a2_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT2;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a3_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT3;
      public boolean hasA3() {
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA3() {
        return a3_;
      }
      public Builder setA3(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000040;
        a3_ = value;
        onChanged();
        return this;
      }
      public Builder clearA3() {
        bitField0_ = (bitField0_ & ~0x00000040);
        a3_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT3;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a4_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT4;
      public boolean hasA4() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA4() {
        return a4_;
      }
      public Builder setA4(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000080;
        a4_ = value;
        onChanged();
        return this;
      }
      public Builder clearA4() {
        bitField0_ = (bitField0_ & ~0x00000080);
        a4_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT4;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a5_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT5;
      public boolean hasA5() {
        return ((bitField0_ & 0x00000100) == 0x00000100);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA5() {
        return a5_;
      }
      public Builder setA5(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000100;
        a5_ = value;
        onChanged();
        return this;
      }
      public Builder clearA5() {
        bitField0_ = (bitField0_ & ~0x00000100);
        a5_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT5;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex a6_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT6;
      public boolean hasA6() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getA6() {
        return a6_;
      }
      public Builder setA6(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000200;
        a6_ = value;
        onChanged();
        return this;
      }
      public Builder clearA6() {
        bitField0_ = (bitField0_ & ~0x00000200);
        a6_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.ACCENT6;
        onChanged();
        return this;
      }
      
      /**
       * Default HLINK, matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex hlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.HLINK;
      public boolean hasHlink() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getHlink() {
        return hlink_;
      }
      /**
       * Same contract as setBg1, using bit 0x400.
       */
      public Builder setHlink(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000400;
        hlink_ = value;
        onChanged();
        return this;
      }
      public Builder clearHlink() {
        bitField0_ = (bitField0_ & ~0x00000400);
        hlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.HLINK;
        onChanged();
        return this;
      }
      
      /**
       * Default FOLLOWHLINK, matching ColorMap.initFields.
       */
      private com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex followhlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.FOLLOWHLINK;
      public boolean hasFollowhlink() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex getFollowhlink() {
        return followhlink_;
      }
      /**
       * Same contract as setBg1, using bit 0x800, the highest bit in use.
       */
      public Builder setFollowhlink(com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        followhlink_ = value;
        onChanged();
        return this;
      }
      public Builder clearFollowhlink() {
        bitField0_ = (bitField0_ & ~0x00000800);
        followhlink_ = com.zoho.shapes.ColorMapProtos.ColorMap.ColorSchemeIndex.FOLLOWHLINK;
        onChanged();
        return this;
      }
      
    }
    
    static {
      // Creates the shared default instance without parsing, then fills in default values.
      // bitField0_ stays 0, so every has method on it returns false.
      defaultInstance = new ColorMap(true);
      defaultInstance.initFields();
    }
    
  }
  
  /**
   * Message descriptor and reflection table for ColorMap, both assigned in the static block below.
   * Every reflective call in ColorMap and its Builder reads them.
   */
  private static final Descriptors.Descriptor
    internal_static_com_zoho_shapes_ColorMap_descriptor;
  private static
    GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_ColorMap_fieldAccessorTable;
  
  /**
   * Returns the file-level descriptor built in the static block; it is null until that block's
   * assigner has run.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data for the file, handed to the protobuf runtime so it can rebuild
    // the descriptor.
    String[] descriptorData = {
      "",
      "",
      ""
    };
    // Callback the runtime invokes with the built file descriptor. It stores the root and returns
    // null, so no extensions are registered.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Builds the file descriptor with no dependency files and calls the assigner above before
    // returning.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // ColorMap is taken as the first message type in the file. This descriptor must be set before
    // the accessor table below is created from it.
    internal_static_com_zoho_shapes_ColorMap_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table receives one string entry for each of the twelve fields, paired with the
    // ColorMap descriptor; ensureFieldAccessorsInitialized later binds it to the message and
    // Builder classes.
    internal_static_com_zoho_shapes_ColorMap_fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_ColorMap_descriptor,
        new String[] { "", "", "", "", "", "", "", "", "", "", "", "", });
  }
}
