/*
 * Defines protocol buffer messages for a number-format setting. NumberFormat holds a format type,
 * a thousand-separator style, a separate-by-thousand flag and a decimal-place count, plus two
 * nested messages, Currency and FractionFormat, each with its own enums. A message is made in one
 * of two ways: a Builder's buildPartial copies its fields into an immutable message, or PARSER
 * runs a private constructor that reads wire tags into fields and keeps anything it does not
 * recognize as unknown fields. writeTo and getSerializedSize turn a message back into bytes,
 * writing only the fields whose bit is set in bitField0_. Every descriptor getter reads static
 * fields that the outer class's static block fills, so those lookups depend on that block having
 * finished.
 */
package com.zoho.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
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
import java.util.List;
import java.util.Map;

/**
 * Holds the file-level descriptor state and nests every message, enum, builder and OrBuilder
 * interface for the number-format schema; it is final, has no instance members and is used only
 * through its static members.
 */
public final class NumberFormatProtos {
	/**
	 * Set only inside the assigner callback in the static block at the bottom, while the library
	 * builds the file; until then getDescriptor below returns null and every message descriptor
	 * lookup would fail.
	 */
	private static FileDescriptor fileDescriptor;
	/**
	 * Message descriptor for NumberFormat, taken as message type 0 of the file; the nested
	 * Currency and FractionFormat descriptors are found under it by position.
	 */
	private static final Descriptors.Descriptor numberFormatDescriptor;
	/**
	 * Reflection table for NumberFormat, built once in the static block and bound to the message
	 * and Builder classes lazily by ensureFieldAccessorsInitialized on first use.
	 */
	private static GeneratedMessage.FieldAccessorTable numberFormatFieldAccessorTable;
	/**
	 * Descriptor for the nested Currency message, nested type 0 of the NumberFormat descriptor.
	 */
	private static final Descriptors.Descriptor currencyDescriptor;
	private static GeneratedMessage.FieldAccessorTable currencyFieldAccessorTable;
	/**
	 * Descriptor for the nested FractionFormat message, nested type 1 of the NumberFormat
	 * descriptor.
	 */
	private static final Descriptors.Descriptor fractionFormatDescriptor;
	private static GeneratedMessage.FieldAccessorTable fractionFormatFieldAccessorTable;

	/**
	 * Returns the file descriptor built by the static block; each message and enum descriptor in
	 * this class is reached from it or from a field set beside it.
	 */
	public static FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	/**
	 * Immutable NumberFormat message. Its values arrive from the parsing constructor or from
	 * Builder.buildPartial, and presence is tracked per field in bitField0_: bit 0x01 type, 0x02
	 * thousandSeperatorType, 0x04 separateByThousand, 0x08 decimalPlaces, 0x10 currency, 0x20
	 * fractionFormat.
	 */
	public static final class NumberFormat extends
			GeneratedMessage implements NumberFormatOrBuilder {
		/**
		 * Wire enum for field 1 of NumberFormat. Each constant carries its position in the
		 * descriptor (index) and its wire number (value); here the two are equal for every
		 * constant.
		 */
		public enum NumberFormatType
			implements ProtocolMessageEnum {
		  /**
		   * Arguments are (index, value): index selects the EnumValueDescriptor in
		   * getValueDescriptor, and value is what getNumber writes to the wire.
		   */
		  UNKNOWN_NUMBERFORMAT_TYPE(0, 0),
		  REGULAR(1, 1),
		  DECIMAL_NUMBER(2, 2),
		  FRACTION(3, 3),
		  PERCENTAGE(4, 4),
		  ;

		  /**
		   * Plain int copies of the wire numbers, usable in switch statements and constant
		   * expressions where the enum constants cannot be used.
		   */
		  public static final int UNKNOWN_NUMBERFORMAT_TYPE_VALUE = 0;
		  public static final int REGULAR_VALUE = 1;
		  public static final int DECIMAL_NUMBER_VALUE = 2;
		  public static final int FRACTION_VALUE = 3;
		  public static final int PERCENTAGE_VALUE = 4;


		  /**
		   * Returns the wire number that writeTo and getSerializedSize encode, not the ordinal.
		   */
		  public final int getNumber() { return value; }

		  /**
		   * Maps a wire number to a constant. Numbers outside 0 to 4 give null, and the parser at
		   * the NumberFormat field 1 case relies on that null to keep such a value as an unknown
		   * varint field instead of dropping it.
		   */
		  public static NumberFormatType valueOf(int value) {
		    switch (value) {
		      case 0: return UNKNOWN_NUMBERFORMAT_TYPE;
		      case 1: return REGULAR;
		      case 2: return DECIMAL_NUMBER;
		      case 3: return FRACTION;
		      case 4: return PERCENTAGE;
		      default: return null;
		    }
		  }

		  /**
		   * Exposes the number-to-constant lookup as the library's EnumLiteMap interface, for
		   * library code that resolves enum numbers generically.
		   */
		  public static Internal.EnumLiteMap<NumberFormatType>
		  internalGetValueMap() {
		    return internalValueMap;
		  }
		  /**
		   * Delegates to valueOf(int), so an unknown number gives null here as well.
		   */
		  private static Internal.EnumLiteMap<NumberFormatType>
		      internalValueMap =
		        new Internal.EnumLiteMap<NumberFormatType>() {
		          public NumberFormatType findValueByNumber(int number) {
		            return NumberFormatType.valueOf(number);
		          }
		        };

		  /**
		   * Looks up this constant's descriptor by index in the enum descriptor's value list, so
		   * index must match the schema's declaration order.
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
		   * Resolves the enum descriptor as the first enum type declared on the NumberFormat
		   * message descriptor; this depends on the schema's enum order, and ThousandSeparatorType
		   * uses position 1.
		   */
		  public static final Descriptors.EnumDescriptor
		      getDescriptor() {
		    return NumberFormat.getDescriptor().getEnumTypes().get(0);
		  }

		  /**
		   * Cached copy of values(), so valueOf(desc) does not clone the array on each call.
		   */
		  private static final NumberFormatType[] VALUES = values();

		  /**
		   * Reverse lookup from a descriptor value. It throws IllegalArgumentException when the
		   * descriptor belongs to another enum type, and otherwise indexes VALUES by the
		   * descriptor's index, which assumes the constants are declared in descriptor order.
		   */
		  public static NumberFormatType valueOf(
		      Descriptors.EnumValueDescriptor desc) {
		    if (desc.getType() != getDescriptor()) {
		      throw new IllegalArgumentException(
		        "EnumValueDescriptor is not for this type.");
		    }
		    return VALUES[desc.getIndex()];
		  }

		  /**
		   * Position within the descriptor's value list; read only by getValueDescriptor.
		   */
		  private final int index;
		  private final int value;

		  private NumberFormatType(int index, int value) {
		    this.index = index;
		    this.value = value;
		  }
		}
		/**
		 * Wire enum for field 2 of NumberFormat (thousandSeperatorType). The numbers 0 to 2 map to
		 * constants, and any other number read from the wire goes to unknown fields.
		 */
		public enum ThousandSeparatorType
			implements ProtocolMessageEnum {
		  UNKNOWN_THOUSANDSEPARATOR_TYPE(0, 0),
		  INDIAN(1, 1),
		  INTERNATIONAL(2, 2)
		  ;

		  public static final int UNKNOWN_THOUSANDSEPARATOR_TYPE_VALUE = 0;
		  public static final int INDIAN_VALUE = 1;
		  public static final int INTERNATIONAL_VALUE = 2;


		  /**
		   * Returns the wire number encoded for field 2; for example INTERNATIONAL yields 2.
		   */
		  public final int getNumber() {
		    return value;
		  }

		  /**
		   * Returns null for any number other than 0, 1 or 2; the parser's field 2 case stores
		   * such raw values with mergeVarintField(2, rawValue).
		   */
		  public static ThousandSeparatorType valueOf(int value) {
		    switch (value) {
		      case 0: return UNKNOWN_THOUSANDSEPARATOR_TYPE;
		      case 1: return INDIAN;
		      case 2: return INTERNATIONAL;
		      default: return null;
		    }
		  }

		  /**
		   * Library-facing lookup table for this enum; it behaves exactly like valueOf(int).
		   */
		  public static Internal.EnumLiteMap<ThousandSeparatorType>
		      internalGetValueMap() {
		    return internalValueMap;
		  }
		 private static Internal.EnumLiteMap<ThousandSeparatorType>
		      internalValueMap =
		        new Internal.EnumLiteMap<ThousandSeparatorType>() {
		          public ThousandSeparatorType findValueByNumber(int number) {
		            return ThousandSeparatorType.valueOf(number);
		          }
		        };

		  public final Descriptors.EnumValueDescriptor
		      getValueDescriptor() {
		    return getDescriptor().getValues().get(index);
		  }
		  public final Descriptors.EnumDescriptor
		      getDescriptorForType() {
		    return getDescriptor();
		  }
		  /**
		   * Second enum type (position 1) on the NumberFormat descriptor; reordering the enums in
		   * the schema would swap what this and NumberFormatType.getDescriptor return.
		   */
		  public static final Descriptors.EnumDescriptor
		      getDescriptor() {
		    return NumberFormat.getDescriptor().getEnumTypes().get(1);
		  }

		  private static final ThousandSeparatorType[] VALUES = values();

		  /**
		   * Rejects descriptors from other enum types with IllegalArgumentException before
		   * indexing VALUES, so a foreign descriptor can never yield a wrong constant silently.
		   */
		  public static ThousandSeparatorType valueOf(
		      Descriptors.EnumValueDescriptor desc) {
		    if (desc.getType() != getDescriptor()) {
		      throw new IllegalArgumentException(
		        "EnumValueDescriptor is not for this type.");
		    }
		    return VALUES[desc.getIndex()];
		  }

		  /**
		   * index and value are fixed at construction and equal for every constant of this enum.
		   */
		  private final int index;
		  private final int value;

		  private ThousandSeparatorType(int index, int value) {
		    this.index = index;
		    this.value = value;
		  }
		}
		/**
		 * Nested message describing how a currency is shown: a country (field 1) and two
		 * CurrencyRepresentation values, beforeValue (field 2) and afterValue (field 3). Presence
		 * bits in bitField0_ are 0x01, 0x02 and 0x04 in that order.
		 */
		public static final class Currency extends
		    GeneratedMessage
		    implements CurrencyOrBuilder {
		  /**
		   * Country choice for Currency field 1; wire numbers 0 to 4, with UNKNOWN_COUNTRY as both
		   * number 0 and the field default set by initFields.
		   */
		  public enum CurrencyOfCountry
		      implements ProtocolMessageEnum {
		    /**
		     * <code>UNKNOWN_COUNTRY = 0;</code>
		     */
		    UNKNOWN_COUNTRY(0, 0),
		    /**
		     * <code>INDIA = 1;</code>
		     */
		    INDIA(1, 1),
		    /**
		     * <code>UNITED_STATES = 2;</code>
		     */
		    UNITED_STATES(2, 2),
		    /**
		     * <code>EUROPE = 3;</code>
		     */
		    EUROPE(3, 3),
		    /**
		     * <code>UNITED_KINGDOM = 4;</code>
		     */
		    UNITED_KINGDOM(4, 4),
		    ;

		    /**
		     * <code>UNKNOWN_COUNTRY = 0;</code>
		     */
		    public static final int UNKNOWN_COUNTRY_VALUE = 0;
		    /**
		     * <code>INDIA = 1;</code>
		     */
		    public static final int INDIA_VALUE = 1;
		    /**
		     * <code>UNITED_STATES = 2;</code>
		     */
		    public static final int UNITED_STATES_VALUE = 2;
		    /**
		     * <code>EUROPE = 3;</code>
		     */
		    public static final int EUROPE_VALUE = 3;
		    /**
		     * <code>UNITED_KINGDOM = 4;</code>
		     */
		    public static final int UNITED_KINGDOM_VALUE = 4;


		    public final int getNumber() { return value; }

		    /**
		     * Returns null for any number above 4 or below 0; the Currency parser then stores the
		     * raw number in unknown field 1, so it survives a parse and re-serialize round trip.
		     */
		    public static CurrencyOfCountry valueOf(int value) {
		      switch (value) {
		        case 0: return UNKNOWN_COUNTRY;
		        case 1: return INDIA;
		        case 2: return UNITED_STATES;
		        case 3: return EUROPE;
		        case 4: return UNITED_KINGDOM;
		        default: return null;
		      }
		    }

		    public static Internal.EnumLiteMap<CurrencyOfCountry>
		        internalGetValueMap() {
		      return internalValueMap;
		    }
		    private static Internal.EnumLiteMap<CurrencyOfCountry>
		        internalValueMap =
		          new Internal.EnumLiteMap<CurrencyOfCountry>() {
		            public CurrencyOfCountry findValueByNumber(int number) {
		              return CurrencyOfCountry.valueOf(number);
		            }
		          };

		    public final Descriptors.EnumValueDescriptor
		        getValueDescriptor() {
		      return getDescriptor().getValues().get(index);
		    }
		    public final Descriptors.EnumDescriptor
		        getDescriptorForType() {
		      return getDescriptor();
		    }
		    /**
		     * First enum type on the Currency descriptor; CurrencyRepresentation takes position 1.
		     */
		    public static final Descriptors.EnumDescriptor
		        getDescriptor() {
		      return Currency.getDescriptor().getEnumTypes().get(0);
		    }

		    private static final CurrencyOfCountry[] VALUES = values();

		    /**
		     * Accepts only descriptors of this enum type; any other type throws
		     * IllegalArgumentException.
		     */
		    public static CurrencyOfCountry valueOf(
		        Descriptors.EnumValueDescriptor desc) {
		      if (desc.getType() != getDescriptor()) {
		        throw new IllegalArgumentException(
		          "EnumValueDescriptor is not for this type.");
		      }
		      return VALUES[desc.getIndex()];
		    }

		    private final int index;
		    private final int value;

		    private CurrencyOfCountry(int index, int value) {
		      this.index = index;
		      this.value = value;
		    }
		  }

		  /**
		   * Shared by Currency fields 2 and 3, so one set of numbers (0 to 2) describes what
		   * appears both before and after the amount.
		   */
		  public enum CurrencyRepresentation
		      implements ProtocolMessageEnum {
		    /**
		     * <code>UNKNOWN_CURRENCY_REPRESENTATION = 0;</code>
		     */
		    UNKNOWN_CURRENCY_REPRESENTATION(0, 0),
		    /**
		     * <code>CURRENCY_CODE = 1;</code>
		     */
		    CURRENCY_CODE(1, 1),
		    /**
		     * <code>SYMBOL = 2;</code>
		     */
		    SYMBOL(2, 2),
		    ;

		    /**
		     * <code>UNKNOWN_CURRENCY_REPRESENTATION = 0;</code>
		     */
		    public static final int UNKNOWN_CURRENCY_REPRESENTATION_VALUE = 0;
		    /**
		     * <code>CURRENCY_CODE = 1;</code>
		     */
		    public static final int CURRENCY_CODE_VALUE = 1;
		    /**
		     * <code>SYMBOL = 2;</code>
		     */
		    public static final int SYMBOL_VALUE = 2;


		    public final int getNumber() { return value; }

		    /**
		     * Unknown numbers give null; the parser routes them to unknown field 2 or 3 depending
		     * on which tag carried them.
		     */
		    public static CurrencyRepresentation valueOf(int value) {
		      switch (value) {
		        case 0: return UNKNOWN_CURRENCY_REPRESENTATION;
		        case 1: return CURRENCY_CODE;
		        case 2: return SYMBOL;
		        default: return null;
		      }
		    }

		    public static Internal.EnumLiteMap<CurrencyRepresentation>
		        internalGetValueMap() {
		      return internalValueMap;
		    }
		    private static Internal.EnumLiteMap<CurrencyRepresentation>
		        internalValueMap =
		          new Internal.EnumLiteMap<CurrencyRepresentation>() {
		            public CurrencyRepresentation findValueByNumber(int number) {
		              return CurrencyRepresentation.valueOf(number);
		            }
		          };

		    public final Descriptors.EnumValueDescriptor
		        getValueDescriptor() {
		      return getDescriptor().getValues().get(index);
		    }
		    public final Descriptors.EnumDescriptor
		        getDescriptorForType() {
		      return getDescriptor();
		    }
		    public static final Descriptors.EnumDescriptor
		        getDescriptor() {
		      // Position 1 among the Currency descriptor's enum types, after CurrencyOfCountry.
		      return Currency.getDescriptor().getEnumTypes().get(1);
		    }

		    private static final CurrencyRepresentation[] VALUES = values();

		    public static CurrencyRepresentation valueOf(
		        Descriptors.EnumValueDescriptor desc) {
		      if (desc.getType() != getDescriptor()) {
		        throw new IllegalArgumentException(
		          "EnumValueDescriptor is not for this type.");
		      }
		      return VALUES[desc.getIndex()];
		    }

		    private final int index;
		    private final int value;

		    private CurrencyRepresentation(int index, int value) {
		      this.index = index;
		      this.value = value;
		    }
		  }

		  /**
		   * Shared empty Currency, created in the static block below; NumberFormat uses it as the
		   * value of an absent currency field, and Builder.mergeFrom skips it by identity.
		   */
		  private static final Currency defaultInstance;

		  /**
		   * Parser used by every parseFrom overload and by NumberFormat's field 5 case;
		   * parsePartialFrom runs the stream constructor, and the library's parseFrom variants add
		   * the initialization check, which always passes here.
		   */
		  public static Parser<Currency> PARSER =
		      new AbstractParser<Currency>() {
		    @Override
		    public Currency parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return new Currency(input, extensionRegistry);
		    }
		  };

		  @Override
		  public Parser<Currency> getParserForType() {
		    return PARSER;
		  }

		  /**
		   * Starts a fresh Builder with every field unset and at its default.
		   */
		  public static Builder newBuilder() { return Builder.create(); }
		  @Override
		  public Builder newBuilderForType() { return newBuilder(); }

		  /**
		   * Starts a Builder holding a copy of prototype's set fields; fields unset in prototype
		   * stay unset.
		   */
		  public static Builder newBuilder(Currency prototype) {
		    return newBuilder().mergeFrom(prototype);
		  }
		  /**
		   * Copies this message into a new Builder; the message itself is never changed.
		   */
		  @Override
		  public Builder toBuilder() {
			  return newBuilder(this); }
		  /**
		   * Creates a Builder attached to a parent builder, so edits made through it are reported
		   * upward through onChanged.
		   */
		  @Override
		  protected Builder newBuilderForType(
		      BuilderParent parent) {
		    Builder builder = new Builder(parent);
		    return builder;
		  }

		  private static final long serialVersionUID = 0L;
		  @Override
		  public final UnknownFieldSet
		      getUnknownFields() {
		    return this.unknownFields;
		  }
		  /**
		   * Fields read from the wire that this message does not recognize, including enum values
		   * outside the known range; writeTo appends them after the known fields.
		   */
		  private final UnknownFieldSet unknownFields;

		  /**
		   * Used by Builder.buildPartial: takes the builder's unknown fields here, while
		   * buildPartial assigns the field values and presence bits right after.
		   */
		  private Currency(GeneratedMessage.Builder<?> builder) {
		    super(builder);
		    this.unknownFields = builder.getUnknownFields();
		  }

		  /**
		   * Only for the shared default instance; the fields stay unset until the static block
		   * calls initFields.
		   */
		  private Currency(boolean noInit) {
		    this.unknownFields = UnknownFieldSet.getDefaultInstance();
		  }

		  /**
		   * Parses a Currency from a stream until tag 0 (end of input) or an end-group tag. A
		   * repeated scalar tag overwrites the earlier value, so the last occurrence wins.
		   */
		  private Currency(
		      CodedInputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    // Defaults are set first, so any field missing from the input reads as UNKNOWN rather
		    // than null.
		    initFields();
		    UnknownFieldSet.Builder unknownFields =
		        UnknownFieldSet.newBuilder();
		    try {
		      boolean done = false;
		      while (!done) {
		        // A tag is (field number << 3) | wire type; field 1 as a varint gives 1 << 3 | 0 =
		        // 8, field 2 gives 16, field 3 gives 24.
		        int tag = input.readTag();
		        switch (tag) {
		          // readTag returns 0 when the input is exhausted, which ends the loop normally.
		          case 0:
		            done = true;
		            break;
		          // Although listed first, default runs only for tags that no case matches.
		          // Unrecognized fields are copied into unknownFields, and a false return (an
		          // end-group tag) stops parsing.
		          default: {
		            if (!parseUnknownField(input, unknownFields,
		                                   extensionRegistry, tag)) {
		              done = true;
		            }
		            break;
		          }
		          case 8: {
		            int rawValue = input.readEnum();
		            CurrencyOfCountry value = CurrencyOfCountry.valueOf(rawValue);
		            // A known wire type with an unknown number is kept as a varint under field 1
		            // instead of being discarded, and the presence bit stays clear. For example,
		            // raw value 9 leaves hasCurrencyOfCountry false but re-serializes as field 1 =
		            // 9.
		            if (value == null) {
		              unknownFields.mergeVarintField(1, rawValue);
		            } else {
		              bitField0_ |= 0x00000001;
		              currencyOfCountry_ = value;
		            }
		            break;
		          }
		          case 16: {
		            int rawValue = input.readEnum();
		            CurrencyRepresentation value = CurrencyRepresentation.valueOf(rawValue);
		            if (value == null) {
		              unknownFields.mergeVarintField(2, rawValue);
		            } else {
		              bitField0_ |= 0x00000002;
		              beforeValue_ = value;
		            }
		            break;
		          }
		          case 24: {
		            int rawValue = input.readEnum();
		            CurrencyRepresentation value = CurrencyRepresentation.valueOf(rawValue);
		            if (value == null) {
		              unknownFields.mergeVarintField(3, rawValue);
		            } else {
		              bitField0_ |= 0x00000004;
		              afterValue_ = value;
		            }
		            break;
		          }
		        }
		      }
		    } catch (InvalidProtocolBufferException e) {
		      // Attaches the partly filled message to the exception so
		      // Builder.mergeFrom(CodedInputStream, ...) can still merge what was read before
		      // rethrowing.
		      throw e.setUnfinishedMessage(this);
		    } catch (IOException e) {
		      // Other I/O failures are wrapped in the protobuf exception type, with the same
		      // unfinished message attached.
		      throw new InvalidProtocolBufferException(
		          e.getMessage()).setUnfinishedMessage(this);
		    } finally {
		      // Runs on success and on failure, so even an unfinished message carries a built,
		      // non-null unknown field set.
		      this.unknownFields = unknownFields.build();
		      makeExtensionsImmutable();
		    }
		  }

		  /**
		   * Returns the descriptor assigned by the outer static block, which also supplies field
		   * names to the accessor table.
		   */
		  public static final Descriptor
		      getDescriptor() {
		    return currencyDescriptor;
		  }

		  /**
		   * Binds the reflection accessors to Currency and its Builder on first call; later calls
		   * return the same table.
		   */
		  @Override
		  protected FieldAccessorTable
		      internalGetFieldAccessorTable() {
		    return currencyFieldAccessorTable
		        .ensureFieldAccessorsInitialized(
		            Currency.class, Builder.class);
		  }

		  /**
		   * Parses a complete Currency from bytes through PARSER; malformed input throws
		   * InvalidProtocolBufferException.
		   */
		  public static Currency parseFrom(ByteString data)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data);
		  }
		  public static Currency parseFrom(
		      ByteString data,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		  }
		  public static Currency parseFrom(byte[] data)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data);
		  }
		  public static Currency parseFrom(
		      byte[] data,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		  }
		  public static Currency parseFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static Currency parseFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }
		  public static Currency parseFrom(CodedInputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static Currency parseFrom(
		      CodedInputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }

		  /**
		   * Reads a varint length prefix and then exactly that many bytes as one Currency, so
		   * several messages can be read one after another from the same stream.
		   */
		  public static Currency parseDelimitedFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input);
		  }
		  public static Currency parseDelimitedFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input, extensionRegistry);
		  }

		  /**
		   * Presence mask for the three optional fields. A bit is set only when the field was read
		   * from input or copied from a builder where it was set, and writeTo and
		   * getSerializedSize test the same bits.
		   */
		  private int bitField0_;
		  public static final int CURRENCYOFCOUNTRY_FIELD_NUMBER = 1;
		  private CurrencyOfCountry currencyOfCountry_;
		  @Override
		public boolean hasCurrencyOfCountry() {
		    return ((bitField0_ & 0x00000001) == 0x00000001);
		  }
		  @Override
		public CurrencyOfCountry getCurrencyOfCountry() {
		    return currencyOfCountry_;
		  }

		  public static final int BEFOREVALUE_FIELD_NUMBER = 2;
		  private CurrencyRepresentation beforeValue_;
		  @Override
		public boolean hasBeforeValue() {
		    return ((bitField0_ & 0x00000002) == 0x00000002);
		  }
		  @Override
		public CurrencyRepresentation getBeforeValue() {
		    return beforeValue_;
		  }

		  public static final int AFTERVALUE_FIELD_NUMBER = 3;
		  private CurrencyRepresentation afterValue_;
		  @Override
		public boolean hasAfterValue() {
		    return ((bitField0_ & 0x00000004) == 0x00000004);
		  }
		  @Override
		public CurrencyRepresentation getAfterValue() {
		    return afterValue_;
		  }

		  /**
		   * Assigns the number-0 constants, so getters of a default or partly parsed Currency
		   * never return null.
		   */
		  private void initFields() {
		    currencyOfCountry_ = CurrencyOfCountry.UNKNOWN_COUNTRY;
		    beforeValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		    afterValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		  }
		  /**
		   * Cache for isInitialized: -1 means not yet computed and 1 means true.
		   */
		  private byte memoizedIsInitialized = -1;
		  /**
		   * There are no required fields, so the first call stores 1 and every later call returns
		   * true from the cache.
		   */
		  @Override
		public final boolean isInitialized() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized == 1) return true;
		    if (isInitialized == 0) return false;

		    memoizedIsInitialized = 1;
		    return true;
		  }

		  /**
		   * Writes only fields whose presence bit is set, in field-number order, followed by the
		   * unknown fields.
		   */
		  @Override
		public void writeTo(CodedOutputStream output)
		                      throws IOException {
		    // Computes and caches the size before writing; the return value is not needed here.
		    getSerializedSize();
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      output.writeEnum(1, currencyOfCountry_.getNumber());
		    }
		    if (((bitField0_ & 0x00000002) == 0x00000002)) {
		      output.writeEnum(2, beforeValue_.getNumber());
		    }
		    if (((bitField0_ & 0x00000004) == 0x00000004)) {
		      output.writeEnum(3, afterValue_.getNumber());
		    }
		    getUnknownFields().writeTo(output);
		  }

		  /**
		   * Cached byte size, -1 until first computed; the message is immutable, so the cached
		   * value stays valid.
		   */
		  private int memoizedSerializedSize = -1;
		  /**
		   * Sums the encoded size of each set field plus the unknown fields. For example, with all
		   * three set to numbers below 128, each field takes 1 tag byte and 1 value byte, giving
		   * 6.
		   */
		  @Override
		public int getSerializedSize() {
		    int size = memoizedSerializedSize;
		    if (size != -1) return size;

		    size = 0;
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      size += CodedOutputStream
		        .computeEnumSize(1, currencyOfCountry_.getNumber());
		    }
		    if (((bitField0_ & 0x00000002) == 0x00000002)) {
		      size += CodedOutputStream
		        .computeEnumSize(2, beforeValue_.getNumber());
		    }
		    if (((bitField0_ & 0x00000004) == 0x00000004)) {
		      size += CodedOutputStream
		        .computeEnumSize(3, afterValue_.getNumber());
		    }
		    size += getUnknownFields().getSerializedSize();
		    memoizedSerializedSize = size;
		    return size;
		  }

		  /**
		   * Java serialization writes whatever object the superclass returns in place of this
		   * message.
		   */
		  @Override
		  protected Object writeReplace()
		      throws ObjectStreamException {
		  	return super.writeReplace();
		  }

		  @Override
		  public Currency getDefaultInstanceForType() {
		    return defaultInstance;
		  }

		  /**
		   * Returns the single shared empty Currency; callers must not treat it as a fresh
		   * instance.
		   */
		  public static Currency getDefaultInstance() {
		    return defaultInstance;
		  }

		  static {
		    // The boolean constructor skips field setup, so initFields is called right after to
		    // give the shared instance its defaults.
		    defaultInstance = new Currency(true);
		    defaultInstance.initFields();
		  }

		  /**
		   * Mutable counterpart of Currency. It keeps its own field copies and presence mask, and
		   * buildPartial copies them into a new immutable message.
		   */
		  public static final class Builder extends
		      GeneratedMessage.Builder<Builder>
		     implements CurrencyOrBuilder {
		    public static final Descriptor
		        getDescriptor() {
		      return currencyDescriptor;
		    }

		    @Override
		    public Currency getDefaultInstanceForType()
		    {
		       return Currency.getDefaultInstance();
		    }

		    /**
		     * Builds and checks initialization; since Currency has no required fields, this never
		     * throws and behaves like buildPartial.
		     */
		    @Override
		    public Currency build()
		    {
		        Currency result = buildPartial();

		        if (!result.isInitialized())
		        {
		          throw newUninitializedMessageException(result);
		        }

		      return result;
		    }

		    /**
		     * Copies each presence bit from the builder mask and assigns every value, set or not,
		     * so an unset field still carries its default in the result.
		     */
		    @Override
		    public Currency buildPartial() {
		      Currency result = new Currency(this);
		      int from_bitField0_ = bitField0_;
		      int to_bitField0_ = 0;
		      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		        to_bitField0_ |= 0x00000001;
		      }
		      // The value is copied even when its bit is clear; hasCurrencyOfCountry on the result
		      // reports presence only from to_bitField0_.
		      result.currencyOfCountry_ = currencyOfCountry_;
		      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
		        to_bitField0_ |= 0x00000002;
		      }
		      result.beforeValue_ = beforeValue_;
		      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
		        to_bitField0_ |= 0x00000004;
		      }
		      result.afterValue_ = afterValue_;
		      result.bitField0_ = to_bitField0_;
		      onBuilt();
		      return result;
		    }

		    @Override
		    protected FieldAccessorTable
		        internalGetFieldAccessorTable() {
		      return currencyFieldAccessorTable
		          .ensureFieldAccessorsInitialized(
		              Currency.class, Builder.class);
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
		     * Currency has no message fields, so there is no nested builder to create here.
		     */
		    private void maybeForceBuilderInitialization() {
		      if (GeneratedMessage.alwaysUseFieldBuilders) {
		      }
		    }
		    private static Builder create() {
		      return new Builder();
		    }

		    /**
		     * Resets each field to its number-0 default and clears its presence bit, leaving the
		     * builder equal to a new one.
		     */
		    @Override
		    public Builder clear() {
		      super.clear();
		      currencyOfCountry_ = CurrencyOfCountry.UNKNOWN_COUNTRY;
		      bitField0_ = (bitField0_ & ~0x00000001);
		      beforeValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		      bitField0_ = (bitField0_ & ~0x00000002);
		      afterValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		      bitField0_ = (bitField0_ & ~0x00000004);
		      return this;
		    }

		    /**
		     * Copies state by building a partial message and merging it into a new builder, so
		     * later edits to either builder do not affect the other.
		     */
		    @Override
		    public Builder clone() {
		      return create().mergeFrom(buildPartial());
		    }

		    @Override
		    public Descriptors.Descriptor getDescriptorForType() {
		      return currencyDescriptor;
		    }

		    /**
		     * Uses the typed merge for Currency instances and falls back to the library's
		     * descriptor-driven merge for any other message.
		     */
		    @Override
		    public Builder mergeFrom(Message other) {
		      if (other instanceof Currency) {
		        return mergeFrom((Currency) other);
		      } else {
		        super.mergeFrom(other);
		        return this;
		      }
		    }

		    /**
		     * Overwrites only fields that are set in other, and appends other's unknown fields.
		     * For example, merging a message with only afterValue = SYMBOL leaves this builder's
		     * country and beforeValue unchanged.
		     */
		    public Builder mergeFrom(Currency other) {
		      // Identity check against the shared default: it has no set fields and no unknown
		      // fields, so merging it would change nothing.
		      if (other == Currency.getDefaultInstance()) return this;
		      if (other.hasCurrencyOfCountry()) {
		        setCurrencyOfCountry(other.getCurrencyOfCountry());
		      }
		      if (other.hasBeforeValue()) {
		        setBeforeValue(other.getBeforeValue());
		      }
		      if (other.hasAfterValue()) {
		        setAfterValue(other.getAfterValue());
		      }
		      this.mergeUnknownFields(other.getUnknownFields());
		      return this;
		    }

		    /**
		     * Clears the presence bit and restores UNKNOWN_COUNTRY, so the field is not written by
		     * the next build's writeTo.
		     */
		    public Builder clearCurrencyOfCountry() {
		      bitField0_ = (bitField0_ & ~0x00000001);
		      currencyOfCountry_ = CurrencyOfCountry.UNKNOWN_COUNTRY;
		      onChanged();
		      return this;
		    }

		    /**
		     * Builder-side value for field 2, paired with presence bit 0x02 in the builder's own
		     * mask.
		     */
		    private CurrencyRepresentation beforeValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		    @Override
		    public boolean hasBeforeValue() {
		      return ((bitField0_ & 0x00000002) == 0x00000002);
		    }
		    @Override
		    public CurrencyRepresentation getBeforeValue() {
		      return beforeValue_;
		    }
		    /**
		     * Rejects null with NullPointerException; unknown numbers cannot be set through this
		     * API because only enum constants are accepted.
		     */
		    public Builder setBeforeValue(CurrencyRepresentation value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000002;
		      beforeValue_ = value;
		      onChanged();
		      return this;
		    }
		    public Builder clearBeforeValue() {
		      bitField0_ = (bitField0_ & ~0x00000002);
		      beforeValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		      onChanged();
		      return this;
		    }

		    private CurrencyRepresentation afterValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		    @Override
		    public boolean hasAfterValue() {
		      return ((bitField0_ & 0x00000004) == 0x00000004);
		    }
		    @Override
		    public CurrencyRepresentation getAfterValue() {
		      return afterValue_;
		    }
		    public Builder setAfterValue(CurrencyRepresentation value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000004;
		      afterValue_ = value;
		      onChanged();
		      return this;
		    }
		    public Builder clearAfterValue() {
		      bitField0_ = (bitField0_ & ~0x00000004);
		      afterValue_ = CurrencyRepresentation.UNKNOWN_CURRENCY_REPRESENTATION;
		      onChanged();
		      return this;
		    }

		    /**
		     * No field is required, so any builder state can be built.
		     */
		    @Override
		    public final boolean isInitialized() {
		      return true;
		    }

		    /**
		     * Parses from the stream and merges the result into this builder. If parsing fails,
		     * the part already read is merged before the exception is rethrown, leaving the
		     * builder with partial data.
		     */
		    @Override
		    public Builder mergeFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws IOException {
		      Currency parsedMessage = null;
		      try {
		        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		      } catch (InvalidProtocolBufferException e) {
		        // Recovers the partial Currency that the parsing constructor attached with
		        // setUnfinishedMessage.
		        parsedMessage = (Currency) e.getUnfinishedMessage();
		        throw e;
		      } finally {
		        // Runs on both paths; parsedMessage is null only if the exception carried no
		        // unfinished message.
		        if (parsedMessage != null) {
		          mergeFrom(parsedMessage);
		        }
		      }
		      return this;
		    }
		    /**
		     * Builder presence mask, separate from the mask of any message it builds; buildPartial
		     * copies it bit by bit.
		     */
		    private int bitField0_;

		    /**
		     * Builder-side value for field 1, starting at UNKNOWN_COUNTRY with its presence bit
		     * clear.
		     */
		    private CurrencyOfCountry currencyOfCountry_ = CurrencyOfCountry.UNKNOWN_COUNTRY;
		    @Override
		    public boolean hasCurrencyOfCountry() {
		      return ((bitField0_ & 0x00000001) == 0x00000001);
		    }
		    @Override
		    public CurrencyOfCountry getCurrencyOfCountry() {
		      return currencyOfCountry_;
		    }
		    /**
		     * Sets field 1 and marks it present; a null value throws before any state changes.
		     */
		    public Builder setCurrencyOfCountry(CurrencyOfCountry value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000001;
		      currencyOfCountry_ = value;
		      onChanged();
		      return this;
		    }
		  }
		}

		/**
		 * Read-only view shared by Currency and Currency.Builder, so code that only reads can
		 * accept either.
		 */
		public interface CurrencyOrBuilder extends MessageOrBuilder {
		  boolean hasCurrencyOfCountry();
		  Currency.CurrencyOfCountry getCurrencyOfCountry();

		  boolean hasBeforeValue();
		  Currency.CurrencyRepresentation getBeforeValue();

		  boolean hasAfterValue();
		  Currency.CurrencyRepresentation getAfterValue();
		  /**
		   * The members from here on restate methods already inherited from MessageOrBuilder with
		   * raw types; they add no new contract.
		   */
		  @Override
			public List findInitializationErrors();
			@Override
			public Map getAllFields();
			@Override
			public Descriptors.Descriptor getDescriptorForType();
			@Override
			public Object getField(Descriptors.FieldDescriptor field);
			@Override
			public String getInitializationErrorString();
			@Override
			public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
			@Override
			public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
			@Override
			public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasField(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasOneof(Descriptors.OneofDescriptor oneof);
			@Override
			public boolean isInitialized();
			@Override
			public Message getDefaultInstanceForType();
			@Override
			public UnknownFieldSet getUnknownFields();
		}

		/**
		 * Nested message holding a single optional enum, type, stored as field number 5 with
		 * presence bit 0x01.
		 */
		public static final class FractionFormat extends
		    GeneratedMessage
		    implements FractionFormatOrBuilder {
		  /**
		   * Wire enum for FractionFormat.type; numbers 0 to 3, and UNKNOWN_FRACTIONFORMAT_TYPE is
		   * the default.
		   */
		  public enum FractionFormatType
		      implements ProtocolMessageEnum {
		    /**
		     * <code>UNKNOWN_FRACTIONFORMAT_TYPE = 0;</code>
		     */
		    UNKNOWN_FRACTIONFORMAT_TYPE(0, 0),
		    /**
		     * <code>ONE_DIGIT = 1;</code>
		     */
		    ONE_DIGIT(1, 1),
		    /**
		     * <code>TWO_DIGITS = 2;</code>
		     */
		    TWO_DIGITS(2, 2),
		    /**
		     * <code>THREE_DIGITS = 3;</code>
		     */
		    THREE_DIGITS(3, 3),
		    ;

		    /**
		     * <code>UNKNOWN_FRACTIONFORMAT_TYPE = 0;</code>
		     */
		    public static final int UNKNOWN_FRACTIONFORMAT_TYPE_VALUE = 0;
		    /**
		     * <code>ONE_DIGIT = 1;</code>
		     */
		    public static final int ONE_DIGIT_VALUE = 1;
		    /**
		     * <code>TWO_DIGITS = 2;</code>
		     */
		    public static final int TWO_DIGITS_VALUE = 2;
		    /**
		     * <code>THREE_DIGITS = 3;</code>
		     */
		    public static final int THREE_DIGITS_VALUE = 3;


		    public final int getNumber() { return value; }

		    /**
		     * Numbers outside 0 to 3 give null; the FractionFormat parser then keeps them under
		     * unknown field 5.
		     */
		    public static FractionFormatType valueOf(int value) {
		      switch (value) {
		        case 0: return UNKNOWN_FRACTIONFORMAT_TYPE;
		        case 1: return ONE_DIGIT;
		        case 2: return TWO_DIGITS;
		        case 3: return THREE_DIGITS;
		        default: return null;
		      }
		    }

		    public static Internal.EnumLiteMap<FractionFormatType>
		    internalGetValueMap() {
		      return internalValueMap;
		    }
		    private static Internal.EnumLiteMap<FractionFormatType>
		        internalValueMap =
		          new Internal.EnumLiteMap<FractionFormatType>() {
		            public FractionFormatType findValueByNumber(int number) {
		              return FractionFormatType.valueOf(number);
		            }
		          };

		    public final Descriptors.EnumValueDescriptor
		        getValueDescriptor() {
		      return getDescriptor().getValues().get(index);
		    }
		    public final Descriptors.EnumDescriptor
		        getDescriptorForType() {
		      return getDescriptor();
		    }
		    public static final Descriptors.EnumDescriptor
		        getDescriptor() {
		      // The only enum on the FractionFormat descriptor, found at position 0.
		      return FractionFormat.getDescriptor().getEnumTypes().get(0);
		    }

		    private static final FractionFormatType[] VALUES = values();

		    /**
		     * Throws IllegalArgumentException when desc belongs to another enum; otherwise it maps
		     * by descriptor index.
		     */
		    public static FractionFormatType valueOf(
		        Descriptors.EnumValueDescriptor desc) {
		      if (desc.getType() != getDescriptor()) {
		        throw new IllegalArgumentException(
		          "EnumValueDescriptor is not for this type.");
		      }
		      return VALUES[desc.getIndex()];
		    }

		    private final int index;
		    private final int value;

		    private FractionFormatType(int index, int value) {
		      this.index = index;
		      this.value = value;
		    }
		  }

		  /**
		   * Shared empty FractionFormat used as the unset value of NumberFormat.fractionFormat_;
		   * it is created in the static block at the end of this class.
		   */
		  private static final FractionFormat defaultInstance;

		  /**
		   * Parser for this message, also used by NumberFormat's field 6 case to read the nested
		   * bytes.
		   */
		  public static Parser<FractionFormat> PARSER =
		      new AbstractParser<FractionFormat>() {
		    @Override
		    public FractionFormat parsePartialFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws InvalidProtocolBufferException {
		      return new FractionFormat(input, extensionRegistry);
		    }
		  };

		  public static Builder newBuilder() { return Builder.create(); }
		  @Override
		  public Builder newBuilderForType() { return newBuilder(); }
		  /**
		   * Copies only the set fields of prototype into a new builder.
		   */
		  public static Builder newBuilder(FractionFormat prototype) {
		    return newBuilder().mergeFrom(prototype);
		  }
		  @Override
		  public Builder toBuilder() { return newBuilder(this); }
		  @Override
		  protected Builder newBuilderForType(
		      BuilderParent parent) {
		    Builder builder = new Builder(parent);
		    return builder;
		  }

		  private static final long serialVersionUID = 0L;
		  @Override
		  public final UnknownFieldSet
		      getUnknownFields() {
		    return this.unknownFields;
		  }
		  private final UnknownFieldSet unknownFields;

		  /**
		   * Takes the builder's unknown fields; buildPartial then fills type_ and the presence
		   * mask.
		   */
		  private FractionFormat(GeneratedMessage.Builder<?> builder) {
		    super(builder);
		    this.unknownFields = builder.getUnknownFields();
		  }

		  /**
		   * Creates the default-instance shell; initFields runs later in the static block.
		   */
		  private FractionFormat(boolean noInit) {
		    this.unknownFields = UnknownFieldSet.getDefaultInstance();
		  }

		  /**
		   * Parses fields until the end of input; only field 5 is known, and every other tag goes
		   * to unknown fields.
		   */
		  private FractionFormat(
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
		          default: {
		            if (!parseUnknownField(input, unknownFields,
		                                   extensionRegistry, tag)) {
		              done = true;
		            }
		            break;
		          }
		          // Field 5 as a varint: 5 << 3 | 0 = 40. A later occurrence overwrites an earlier
		          // one.
		          case 40: {
		            int rawValue = input.readEnum();
		            FractionFormatType value = FractionFormatType.valueOf(rawValue);
		            // An unknown number is kept as a varint under field 5 and leaves hasType
		            // false.
		            if (value == null) {
		              unknownFields.mergeVarintField(5, rawValue);
		            } else {
		              bitField0_ |= 0x00000001;
		              type_ = value;
		            }
		            break;
		          }
		        }
		      }
		    } catch (InvalidProtocolBufferException e) {
		      // Attaches the partial message so a builder merging from the stream can keep what
		      // was read.
		      throw e.setUnfinishedMessage(this);
		    } catch (IOException e) {
		      throw new InvalidProtocolBufferException(
		          e.getMessage()).setUnfinishedMessage(this);
		    } finally {
		      // Always builds the unknown field set, even when parsing failed.
		      this.unknownFields = unknownFields.build();
		      makeExtensionsImmutable();
		    }
		  }

		  public static final Descriptor
		      getDescriptor() {
		    return fractionFormatDescriptor;
		  }

		  @Override
		  protected FieldAccessorTable
		      internalGetFieldAccessorTable() {
		    return fractionFormatFieldAccessorTable
		      .ensureFieldAccessorsInitialized(
		          FractionFormat.class, Builder.class);
		  }

		  @Override
		  public Parser<FractionFormat> getParserForType() {
		    return PARSER;
		  }

		  private int bitField0_;
		  /**
		   * The field number is 5, not 1, so the tag on the wire is 40 and computeEnumSize is
		   * called with 5.
		   */
		  public static final int TYPE_FIELD_NUMBER = 5;
		  private FractionFormatType type_;
		  @Override
		  public boolean hasType() {
		    return ((bitField0_ & 0x00000001) == 0x00000001);
		  }
		  @Override
		  public FractionFormatType getType() {
		    return type_;
		  }

		  /**
		   * Defaults type_ so getType never returns null on a default or parsed instance.
		   */
		  private void initFields() {
		    type_ = FractionFormatType.UNKNOWN_FRACTIONFORMAT_TYPE;
		  }
		  /**
		   * -1 until isInitialized first runs, after which it holds 1.
		   */
		  private byte memoizedIsInitialized = -1;
		  @Override
		  public final boolean isInitialized() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized == 1) return true;
		    if (isInitialized == 0) return false;

		    memoizedIsInitialized = 1;
		    return true;
		  }

		  /**
		   * Writes field 5 only when its presence bit is set, then any unknown fields.
		   */
		  @Override
		  public void writeTo(CodedOutputStream output)
		                      throws IOException {
		    getSerializedSize();
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      output.writeEnum(5, type_.getNumber());
		    }
		    getUnknownFields().writeTo(output);
		  }

		  private int memoizedSerializedSize = -1;
		  /**
		   * For example, type = TWO_DIGITS gives 1 tag byte (40) plus 1 value byte (2), so the
		   * size is 2 plus the size of the unknown fields; the result is cached.
		   */
		  @Override
		  public int getSerializedSize() {
		    int size = memoizedSerializedSize;
		    if (size != -1) return size;

		    size = 0;
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      size += CodedOutputStream
		        .computeEnumSize(5, type_.getNumber());
		    }
		    size += getUnknownFields().getSerializedSize();
		    memoizedSerializedSize = size;
		    return size;
		  }

		  /**
		   * Java serialization goes through the superclass's replacement object.
		   */
		  @Override
		  protected Object writeReplace()
		      throws ObjectStreamException {
		  	return super.writeReplace();
		  }

		  @Override
		  public FractionFormat getDefaultInstanceForType() {
		    return defaultInstance;
		  }

		  public static FractionFormat getDefaultInstance() {
		    return defaultInstance;
		  }

		  /**
		   * Parses bytes into a complete FractionFormat; malformed input throws
		   * InvalidProtocolBufferException.
		   */
		  public static FractionFormat parseFrom(byte[] data)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data);
		  }
		  public static FractionFormat parseFrom(
		      byte[] data,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		  }
		  public static FractionFormat parseFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static FractionFormat parseFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }
		  public static FractionFormat parseFrom(
		    ByteString input)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(input);
		  }
		  public static FractionFormat parseFrom(
		    ByteString input,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }
		  public static FractionFormat parseFrom(CodedInputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static FractionFormat parseFrom(
		      CodedInputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }

		  /**
		   * Reads a varint length first, then exactly that many bytes as this message.
		   */
		  public static FractionFormat parseDelimitedFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input);
		  }
		  public static FractionFormat parseDelimitedFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input, extensionRegistry);
		  }

		  /**
		   * Mutable builder for FractionFormat with its own type_ and presence mask; buildPartial
		   * copies both into a new message.
		   */
		  public static final class Builder extends
		      GeneratedMessage.Builder<Builder>
		     implements FractionFormatOrBuilder {
		    public static final Descriptor
		        getDescriptor() {
		      return fractionFormatDescriptor;
		    }

		    @Override
		    protected FieldAccessorTable
		        internalGetFieldAccessorTable() {
		      return fractionFormatFieldAccessorTable
		          .ensureFieldAccessorsInitialized(
		              FractionFormat.class, Builder.class);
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
		     * No nested message fields, so nothing is prepared ahead of time.
		     */
		    private void maybeForceBuilderInitialization() {
		      if (GeneratedMessage.alwaysUseFieldBuilders) {
		      }
		    }
		    private static Builder create() {
		      return new Builder();
		    }

		    /**
		     * Restores the default type and clears its presence bit.
		     */
		    @Override
		    public Builder clear() {
		      super.clear();
		      type_ = FractionFormatType.UNKNOWN_FRACTIONFORMAT_TYPE;
		      bitField0_ = (bitField0_ & ~0x00000001);
		      return this;
		    }

		    /**
		     * Copies the current state into a new independent builder through a partial build and
		     * merge.
		     */
		    @Override
		    public Builder clone() {
		      return create().mergeFrom(buildPartial());
		    }

		    @Override
		    public Descriptors.Descriptor
		        getDescriptorForType() {
		      return fractionFormatDescriptor;
		    }

		    @Override
		    public FractionFormat getDefaultInstanceForType() {
		      return FractionFormat.getDefaultInstance();
		    }

		    /**
		     * Same result as buildPartial, because the initialization check cannot fail for this
		     * message.
		     */
		    @Override
		    public FractionFormat build() {
		      FractionFormat result = buildPartial();
		      if (!result.isInitialized()) {
		        throw newUninitializedMessageException(result);
		      }
		      return result;
		    }

		    /**
		     * Copies presence bit 0x01 only if set, but always copies type_, so the result holds
		     * the default when unset.
		     */
		    @Override
		    public FractionFormat buildPartial() {
		      FractionFormat result = new FractionFormat(this);
		      int from_bitField0_ = bitField0_;
		      int to_bitField0_ = 0;
		      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		        to_bitField0_ |= 0x00000001;
		      }
		      result.type_ = type_;
		      result.bitField0_ = to_bitField0_;
		      onBuilt();
		      return result;
		    }

		    /**
		     * Typed merge for FractionFormat, otherwise the library's reflective merge.
		     */
		    @Override
		    public Builder mergeFrom(Message other) {
		      if (other instanceof FractionFormat) {
		        return mergeFrom((FractionFormat)other);
		      } else {
		        super.mergeFrom(other);
		        return this;
		      }
		    }

		    /**
		     * Copies type only when other has it set, then appends other's unknown fields; the
		     * shared default instance is skipped by identity.
		     */
		    public Builder mergeFrom(FractionFormat other) {
		      if (other == FractionFormat.getDefaultInstance()) return this;
		      if (other.hasType()) {
		        setType(other.getType());
		      }
		      this.mergeUnknownFields(other.getUnknownFields());
		      return this;
		    }

		    @Override
		    public final boolean isInitialized() {
		      return true;
		    }

		    /**
		     * Merges a parse from the stream; on failure it merges the partial message before
		     * rethrowing.
		     */
		    @Override
		    public Builder mergeFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws IOException {
		      FractionFormat parsedMessage = null;
		      try {
		        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		      } catch (InvalidProtocolBufferException e) {
		        parsedMessage = (FractionFormat) e.getUnfinishedMessage();
		        throw e;
		      } finally {
		        if (parsedMessage != null) {
		          mergeFrom(parsedMessage);
		        }
		      }
		      return this;
		    }
		    /**
		     * Builder-side presence mask for field 5.
		     */
		    private int bitField0_;

		    private FractionFormatType type_ = FractionFormatType.UNKNOWN_FRACTIONFORMAT_TYPE;
		    @Override
		    public boolean hasType() {
		      return ((bitField0_ & 0x00000001) == 0x00000001);
		    }
		    @Override
		    public FractionFormatType getType() {
		      return type_;
		    }
		    /**
		     * Sets type and its presence bit; null throws NullPointerException before any change.
		     */
		    public Builder setType(FractionFormatType value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000001;
		      type_ = value;
		      onChanged();
		      return this;
		    }
		    /**
		     * Clears presence and restores the default so the field is omitted when written.
		     */
		    public Builder clearType() {
		      bitField0_ = (bitField0_ & ~0x00000001);
		      type_ = FractionFormatType.UNKNOWN_FRACTIONFORMAT_TYPE;
		      onChanged();
		      return this;
		    }
		  }

		  static {
		    // Builds the shared default instance and gives it default field values.
		    defaultInstance = new FractionFormat(true);
		    defaultInstance.initFields();
		  }
		}

		/**
		 * Read view shared by FractionFormat and its Builder.
		 */
		public interface FractionFormatOrBuilder extends MessageOrBuilder
				{
		  public boolean hasType();
		  public FractionFormat.FractionFormatType getType();
		  /**
		   * Inherited MessageOrBuilder methods restated with raw types; nothing new is required of
		   * implementers.
		   */
		  @Override
			public List findInitializationErrors();
			@Override
			public Map getAllFields();
			@Override
			public Descriptors.Descriptor getDescriptorForType();
			@Override
			public Object getField(Descriptors.FieldDescriptor field);
			@Override
			public String getInitializationErrorString();
			@Override
			public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
			@Override
			public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
			@Override
			public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasField(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasOneof(Descriptors.OneofDescriptor oneof);
			@Override
			public boolean isInitialized();
			@Override
			public Message getDefaultInstanceForType();
			@Override
			public UnknownFieldSet getUnknownFields();
		}

		/**
		 * Parses a NumberFormat until tag 0 or an end-group tag. Scalar fields repeated on the
		 * wire keep their last value, while the two message fields merge successive occurrences.
		 */
		private NumberFormat(
			      CodedInputStream input,
			      ExtensionRegistryLite extensionRegistry)
			      throws InvalidProtocolBufferException {
			    // All six fields get defaults before reading, so absent nested messages read as
			    // the shared default instances rather than null.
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
			          // Matches only tags not handled by a case below, even though it appears
			          // first in the switch.
			          default: {
			            if (!parseUnknownField(input, unknownFields,
			                                   extensionRegistry, tag)) {
			              done = true;
			            }
			            break;
			          }
			          // Field 1, varint: tag 8. Unknown numbers go to unknown field 1 with the
			          // presence bit left clear.
			          case 8: {
			            int rawValue = input.readEnum();
			            NumberFormatType value = NumberFormatType.valueOf(rawValue);
			            if (value == null) {
			              unknownFields.mergeVarintField(1, rawValue);
			            } else {
			              bitField0_ |= 0x00000001;
			              type_ = value;
			            }
			            break;
			          }
			          // Field 2, varint: tag 16, handled like field 1 but stored in
			          // thousandSeperatorType_.
			          case 16: {
			            int rawValue = input.readEnum();
			            ThousandSeparatorType value = ThousandSeparatorType.valueOf(rawValue);
			            if (value == null) {
			              unknownFields.mergeVarintField(2, rawValue);
			            } else {
			              bitField0_ |= 0x00000002;
			              thousandSeperatorType_ = value;
			            }
			            break;
			          }
			          // Field 3 as a varint bool: tag 3 << 3 = 24. Any nonzero varint reads as
			          // true.
			          case 24: {
			            bitField0_ |= 0x00000004;
			            separateByThousand_ = input.readBool();
			            break;
			          }
			          // Field 4, int32 varint: tag 32. The value is stored as read, with no range
			          // check, so negative counts are accepted.
			          case 32: {
			            bitField0_ |= 0x00000008;
			            decimalPlaces_ = input.readInt32();
			            break;
			          }
			          // Field 5 with wire type 2 (length-delimited): 5 << 3 | 2 = 42. The nested
			          // bytes are parsed by Currency.PARSER.
			          case 42: {
			            Currency.Builder subBuilder = null;
			            // If currency appeared earlier in the input, its builder is kept so the
			            // new occurrence is merged onto it rather than replacing it.
			            if (((bitField0_ & 0x00000010) == 0x00000010)) {
			              subBuilder = currency_.toBuilder();
			            }
			            currency_ = input.readMessage(Currency.PARSER, extensionRegistry);
			            // Merging follows field presence. For example, a first occurrence with
			            // country INDIA and a second with only beforeValue SYMBOL yield a Currency
			            // with both set.
			            if (subBuilder != null) {
			              subBuilder.mergeFrom(currency_);
			              currency_ = subBuilder.buildPartial();
			            }
			            // The presence bit is set after the read, so an exception inside
			            // readMessage leaves hasCurrency false for the unfinished message.
			            bitField0_ |= 0x00000010;
			            break;
			          }
			          // Field 6, length-delimited: 6 << 3 | 2 = 50. Repeated occurrences merge in
			          // the same way as currency.
			          case 50: {
			            FractionFormat.Builder subBuilder = null;
			            if (((bitField0_ & 0x00000020) == 0x00000020)) {
			              subBuilder = fractionFormat_.toBuilder();
			            }
			            fractionFormat_ = input.readMessage(FractionFormat.PARSER, extensionRegistry);
			            if (subBuilder != null) {
			              subBuilder.mergeFrom(fractionFormat_);
			              fractionFormat_ = subBuilder.buildPartial();
			            }
			            bitField0_ |= 0x00000020;
			            break;
			          }
			        }
			      }
			    } catch (InvalidProtocolBufferException e) {
			      // Attaches what has been parsed so far for builders that recover partial input.
			      throw e.setUnfinishedMessage(this);
			    } catch (IOException e) {
			      throw new InvalidProtocolBufferException(
			          e.getMessage()).setUnfinishedMessage(this);
			    } finally {
			      // Built in all cases, including failure, so the unfinished message has unknown
			      // fields.
			      this.unknownFields = unknownFields.build();
			      makeExtensionsImmutable();
			    }
			  }
		/**
		 * Entry point for every NumberFormat parseFrom overload; parsePartialFrom calls the stream
		 * constructor above.
		 */
		public static Parser<NumberFormat> PARSER =
			      new AbstractParser<NumberFormat>() {
			    @Override
			    public NumberFormat parsePartialFrom(
			        CodedInputStream input,
			        ExtensionRegistryLite extensionRegistry)
			        throws InvalidProtocolBufferException {
			      return new NumberFormat(input, extensionRegistry);
			    }
			  };

		 /**
		  * Creates an empty builder with no fields set.
		  */
		 public static Builder newBuilder() { return Builder.create(); }
		  @Override
		  public Builder newBuilderForType() { return newBuilder(); }

		  /**
		   * Copies prototype's set fields into a new builder, merging its nested messages.
		   */
		  public static Builder newBuilder(NumberFormat prototype) {
		    return newBuilder().mergeFrom(prototype);
		  }
		  @Override
		  public Builder toBuilder() { return newBuilder(this); }
		  @Override
		  protected Builder newBuilderForType(
		      BuilderParent parent) {
		    Builder builder = new Builder(parent);
		    return builder;
		  }

		  private static final long serialVersionUID = 0L;
		  @Override
		  public final UnknownFieldSet
		      getUnknownFields() {
		    return this.unknownFields;
		  }
		  private final UnknownFieldSet unknownFields;

		  /**
		   * Receives the builder's unknown fields; buildPartial then assigns every field and the
		   * presence mask.
		   */
		  private NumberFormat(GeneratedMessage.Builder<?> builder) {
		    super(builder);
		    this.unknownFields = builder.getUnknownFields();
		  }

		  /**
		   * Shell for the shared default instance; the static block calls initFields on it.
		   */
		  private NumberFormat(boolean noInit) {
		    this.unknownFields = UnknownFieldSet.getDefaultInstance();
		  }

		  /**
		   * Reads the field filled by the outer static block, which looks it up as the file's
		   * first message type.
		   */
		  public static final Descriptor
		      getDescriptor() {
		    return numberFormatDescriptor;
		  }

		  /**
		   * Binds reflection accessors for NumberFormat on first call, using the six names listed
		   * in the outer static block.
		   */
		  @Override
		  protected FieldAccessorTable
		      internalGetFieldAccessorTable() {
		    return numberFormatFieldAccessorTable
		        .ensureFieldAccessorsInitialized(
		            NumberFormat.class, Builder.class);
		  }

		  @Override
		  public Parser<NumberFormat> getParserForType() {
		    return PARSER;
		  }

		  /**
		   * Field 1 on the wire, presence bit 0x01.
		   */
		  public static final int TYPE_FIELD_NUMBER = 1;
		  private NumberFormatType type_;
		  @Override
		  public boolean hasType() {
		    return ((bitField0_ & 0x00000001) == 0x00000001);
		  }
		  @Override
		  public NumberFormatType getType() {
		    return type_;
		  }

		  public static final int THOUSANDSEPERATORTYPE_FIELD_NUMBER = 2;
		  /**
		   * Field 2 on the wire, presence bit 0x02; the field and accessor names spell Seperator
		   * as shown, and the accessor table depends on that spelling.
		   */
		  private ThousandSeparatorType thousandSeperatorType_;
		  @Override
		  public boolean hasThousandSeperatorType() {
		    return ((bitField0_ & 0x00000002) == 0x00000002);
		  }
		  @Override
		  public ThousandSeparatorType getThousandSeperatorType() {
		    return thousandSeperatorType_;
		  }

		  public static final int SEPARATEBYTHOUSAND_FIELD_NUMBER = 3;
		  /**
		   * Field 3 on the wire, presence bit 0x04; the getter returns false when unset.
		   */
		  private boolean separateByThousand_;
		  @Override
		  public boolean hasSeparateByThousand() {
		    return ((bitField0_ & 0x00000004) == 0x00000004);
		  }
		  @Override
		  public boolean getSeparateByThousand() {
		    return separateByThousand_;
		  }

		  public static final int DECIMALPLACES_FIELD_NUMBER = 4;
		  /**
		   * Field 4 on the wire, presence bit 0x08; the getter returns 0 when unset, which is
		   * indistinguishable from an explicit 0 without hasDecimalPlaces.
		   */
		  private int decimalPlaces_;
		  @Override
		  public boolean hasDecimalPlaces() {
		    return ((bitField0_ & 0x00000008) == 0x00000008);
		  }
		  @Override
		  public int getDecimalPlaces() {
		    return decimalPlaces_;
		  }

		  public static final int CURRENCY_FIELD_NUMBER = 5;
		  /**
		   * Field 5, presence bit 0x10. When unset it holds the shared Currency default, not null.
		   */
		  private Currency currency_;
		  @Override
		  public boolean hasCurrency() {
		    return ((bitField0_ & 0x00000010) == 0x00000010);
		  }
		  @Override
		  public Currency getCurrency() {
		    return currency_;
		  }
		  /**
		   * On an immutable message the message itself serves as the read view.
		   */
		  @Override
		  public CurrencyOrBuilder getCurrencyOrBuilder() {
		    return currency_;
		  }

		  public static final int FRACTIONFORMAT_FIELD_NUMBER = 6;
		  /**
		   * Field 6, presence bit 0x20. When unset it holds the shared FractionFormat default.
		   */
		  private FractionFormat fractionFormat_;
		  @Override
		  public boolean hasFractionFormat() {
		    return ((bitField0_ & 0x00000020) == 0x00000020);
		  }
		  @Override
		  public FractionFormat getFractionFormat() {
		    return fractionFormat_;
		  }
		  @Override
		  public FractionFormatOrBuilder getFractionFormatOrBuilder() {
		    return fractionFormat_;
		  }

		  /**
		   * Presence mask for all six fields, bits 0x01 to 0x20 in field-number order.
		   */
		  private int bitField0_;

		  private void initFields() {
		    type_ = NumberFormatType.UNKNOWN_NUMBERFORMAT_TYPE;
		    thousandSeperatorType_ = ThousandSeparatorType.UNKNOWN_THOUSANDSEPARATOR_TYPE;
		    separateByThousand_ = false;
		    decimalPlaces_ = 0;
		    // Uses shared default instances for the nested messages, so getCurrency and
		    // getFractionFormat never return null after construction.
		    currency_ = Currency.getDefaultInstance();
		    fractionFormat_ = FractionFormat.getDefaultInstance();
		  }
		  /**
		   * -1 until isInitialized first runs, then 1, since no field here is required.
		   */
		  private byte memoizedIsInitialized = -1;
		  @Override
		  public final boolean isInitialized() {
		    byte isInitialized = memoizedIsInitialized;
		    if (isInitialized == 1) return true;
		    if (isInitialized == 0) return false;

		    memoizedIsInitialized = 1;
		    return true;
		  }

		  /**
		   * Writes each set field in field-number order, nested messages with a length prefix,
		   * then the unknown fields.
		   */
		  @Override
		  public void writeTo(CodedOutputStream output)
		                      throws IOException {
		    // Fills the size caches before writing, so the length prefixes written for nested
		    // messages can come from those caches.
		    getSerializedSize();
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      output.writeEnum(1, type_.getNumber());
		    }
		    if (((bitField0_ & 0x00000002) == 0x00000002)) {
		      output.writeEnum(2, thousandSeperatorType_.getNumber());
		    }
		    if (((bitField0_ & 0x00000004) == 0x00000004)) {
		      output.writeBool(3, separateByThousand_);
		    }
		    if (((bitField0_ & 0x00000008) == 0x00000008)) {
		      output.writeInt32(4, decimalPlaces_);
		    }
		    // Writes the nested Currency as tag 42, its byte length, then its own bytes.
		    if (((bitField0_ & 0x00000010) == 0x00000010)) {
		      output.writeMessage(5, currency_);
		    }
		    if (((bitField0_ & 0x00000020) == 0x00000020)) {
		      output.writeMessage(6, fractionFormat_);
		    }
		    getUnknownFields().writeTo(output);
		  }

		  private int memoizedSerializedSize = -1;
		  /**
		   * Sums each set field's encoded size and caches the total. For example, a decimalPlaces
		   * of 2 adds 2 bytes, while -1 adds 11, because a negative int32 is encoded as a 10-byte
		   * varint.
		   */
		  @Override
		  public int getSerializedSize() {
		    int size = memoizedSerializedSize;
		    if (size != -1) return size;

		    size = 0;
		    if (((bitField0_ & 0x00000001) == 0x00000001)) {
		      size += CodedOutputStream
		        .computeEnumSize(1, type_.getNumber());
		    }
		    if (((bitField0_ & 0x00000002) == 0x00000002)) {
		      size += CodedOutputStream
		        .computeEnumSize(2, thousandSeperatorType_.getNumber());
		    }
		    if (((bitField0_ & 0x00000004) == 0x00000004)) {
		      size += CodedOutputStream
		        .computeBoolSize(3, separateByThousand_);
		    }
		    if (((bitField0_ & 0x00000008) == 0x00000008)) {
		      size += CodedOutputStream
		        .computeInt32Size(4, decimalPlaces_);
		    }
		    // Tag byte plus length varint plus nested size; for example, a 6-byte Currency adds 1
		    // + 1 + 6 = 8.
		    if (((bitField0_ & 0x00000010) == 0x00000010)) {
		      size += CodedOutputStream
		        .computeMessageSize(5, currency_);
		    }
		    if (((bitField0_ & 0x00000020) == 0x00000020)) {
		      size += CodedOutputStream
		        .computeMessageSize(6, fractionFormat_);
		    }
		    size += getUnknownFields().getSerializedSize();
		    memoizedSerializedSize = size;
		    return size;
		  }

		  /**
		   * Java serialization is delegated to the superclass's replacement object.
		   */
		  @Override
		  protected Object writeReplace()
		      throws ObjectStreamException {
		  	return super.writeReplace();
		  }

		  /**
		   * Parses a complete NumberFormat from bytes; bad input throws
		   * InvalidProtocolBufferException.
		   */
		  public static NumberFormat parseFrom(
		      byte[] data)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data);
		  }

		  public static NumberFormat parseFrom(
		      byte[] data,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(data, extensionRegistry);
		  }
		  public static NumberFormat parseFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static NumberFormat parseFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }

		  public static NumberFormat parseFrom(
		    ByteString input)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(input);
		  }
		  public static NumberFormat parseFrom(
		    ByteString input,
		      ExtensionRegistryLite extensionRegistry)
		      throws InvalidProtocolBufferException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }
		  public static NumberFormat parseFrom(CodedInputStream input)
		      throws IOException {
		    return PARSER.parseFrom(input);
		  }
		  public static NumberFormat parseFrom(
		      CodedInputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseFrom(input, extensionRegistry);
		  }

		  /**
		   * Reads one length-prefixed NumberFormat, leaving the stream positioned after it.
		   */
		  public static NumberFormat parseDelimitedFrom(InputStream input)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input);
		  }
		  public static NumberFormat parseDelimitedFrom(
		      InputStream input,
		      ExtensionRegistryLite extensionRegistry)
		      throws IOException {
		    return PARSER.parseDelimitedFrom(input, extensionRegistry);
		  }

		  /**
		   * Shared empty NumberFormat with all fields unset and nested fields at their defaults.
		   */
		  public static NumberFormat getDefaultInstance() {
			return defaultInstance;
		}

		  @Override
		  public NumberFormat getDefaultInstanceForType()
		{
		return defaultInstance;
		}

		  private static final NumberFormat defaultInstance;

		  static {
		    // The boolean constructor skips setup, so initFields is called to fill in the
		    // defaults; this also triggers Currency and FractionFormat to create their default
		    // instances.
		    defaultInstance = new NumberFormat(true);
		    defaultInstance.initFields();
		  }

		  /**
		   * Mutable builder for NumberFormat. A nested message is stored either as a plain value
		   * (currency_, fractionFormat_) or, once a nested builder has been requested, inside a
		   * SingleFieldBuilder; every accessor checks which one is in use.
		   */
		  public static final class Builder extends
		      GeneratedMessage.Builder<Builder>
		     implements NumberFormatOrBuilder {
		    public static final Descriptor
		        getDescriptor() {
		      return numberFormatDescriptor;
		    }

		    @Override
		    protected FieldAccessorTable
		        internalGetFieldAccessorTable() {
		      return numberFormatFieldAccessorTable
		          .ensureFieldAccessorsInitialized(
		              NumberFormat.class, Builder.class);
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
		     * When the library flag is on, it creates both nested field builders up front, which
		     * switches this builder to builder-backed storage immediately.
		     */
		    private void maybeForceBuilderInitialization() {
		      if (GeneratedMessage.alwaysUseFieldBuilders) {
		        getCurrencyFieldBuilder();
		        getFractionFormatFieldBuilder();
		      }
		    }
		    private static Builder create() {
		      return new Builder();
		    }

		    /**
		     * Resets every field and presence bit. Nested fields are reset through their
		     * SingleFieldBuilder when one exists, because the plain field is then unused.
		     */
		    @Override
		    public Builder clear() {
		      super.clear();
		      type_ = NumberFormatType.UNKNOWN_NUMBERFORMAT_TYPE;
		      bitField0_ = (bitField0_ & ~0x00000001);
		      thousandSeperatorType_ = ThousandSeparatorType.UNKNOWN_THOUSANDSEPARATOR_TYPE;
		      bitField0_ = (bitField0_ & ~0x00000002);
		      separateByThousand_ = false;
		      bitField0_ = (bitField0_ & ~0x00000004);
		      decimalPlaces_ = 0;
		      bitField0_ = (bitField0_ & ~0x00000008);
		      // After getCurrencyFieldBuilder has run, currency_ is null and only currencyBuilder_
		      // holds the value, so that builder is what gets cleared.
		      if (currencyBuilder_ == null) {
		        currency_ = Currency.getDefaultInstance();
		      } else {
		        currencyBuilder_.clear();
		      }
		      bitField0_ = (bitField0_ & ~0x00000010);
		      if (fractionFormatBuilder_ == null) {
		        fractionFormat_ = FractionFormat.getDefaultInstance();
		      } else {
		        fractionFormatBuilder_.clear();
		      }
		      bitField0_ = (bitField0_ & ~0x00000020);
		      return this;
		    }

		    @Override
		    public Builder clone() {
		      return create().mergeFrom(buildPartial());
		    }

		    @Override
		    public Descriptors.Descriptor getDescriptorForType() {
		      return numberFormatDescriptor;
		    }

		    @Override
		    public NumberFormat getDefaultInstanceForType() {
		      return NumberFormat.getDefaultInstance();
		    }

		    @Override
		    public NumberFormat build() {
		      NumberFormat result = buildPartial();
		      if (!result.isInitialized()) {
		        throw newUninitializedMessageException(result);
		      }
		      return result;
		    }

		    /**
		     * Copies presence bits and values into a new message; nested messages come from their
		     * field builders when present, otherwise from the plain fields.
		     */
		    @Override
		    public NumberFormat buildPartial() {
		      NumberFormat result = new NumberFormat(this);
		      int from_bitField0_ = bitField0_;
		      int to_bitField0_ = 0;
		      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		        to_bitField0_ |= 0x00000001;
		      }
		      result.type_ = type_;
		      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
		        to_bitField0_ |= 0x00000002;
		      }
		      result.thousandSeperatorType_ = thousandSeperatorType_;
		      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
		        to_bitField0_ |= 0x00000004;
		      }
		      result.separateByThousand_ = separateByThousand_;
		      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
		        to_bitField0_ |= 0x00000008;
		      }
		      result.decimalPlaces_ = decimalPlaces_;
		      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
		        to_bitField0_ |= 0x00000010;
		      }
		      // Building the nested builder here cannot fail, because Currency has no required
		      // fields.
		      if (currencyBuilder_ == null) {
		        result.currency_ = currency_;
		      } else {
		        result.currency_ = currencyBuilder_.build();
		      }
		      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
		        to_bitField0_ |= 0x00000020;
		      }
		      if (fractionFormatBuilder_ == null) {
		        result.fractionFormat_ = fractionFormat_;
		      } else {
		        result.fractionFormat_ = fractionFormatBuilder_.build();
		      }
		      result.bitField0_ = to_bitField0_;
		      onBuilt();
		      return result;
		    }

		    /**
		     * Typed merge for NumberFormat, otherwise the library's descriptor-based merge.
		     */
		    @Override
		    public Builder mergeFrom(Message other) {
		      if (other instanceof NumberFormat) {
		        return mergeFrom((NumberFormat)other);
		      } else {
		        super.mergeFrom(other);
		        return this;
		      }
		    }

		    /**
		     * Scalars that are set in other overwrite; nested messages that are set in other are
		     * merged field by field through mergeCurrency and mergeFractionFormat, and unknown
		     * fields are appended.
		     */
		    public Builder mergeFrom(NumberFormat other) {
		      if (other == NumberFormat.getDefaultInstance()) return this;
		      if (other.hasType()) {
		        setType(other.getType());
		      }
		      if (other.hasThousandSeperatorType()) {
		        setThousandSeperatorType(other.getThousandSeperatorType());
		      }
		      if (other.hasSeparateByThousand()) {
		        setSeparateByThousand(other.getSeparateByThousand());
		      }
		      if (other.hasDecimalPlaces()) {
		        setDecimalPlaces(other.getDecimalPlaces());
		      }
		      // A merge rather than a set, so fields present only in this builder's currency
		      // survive.
		      if (other.hasCurrency()) {
		        mergeCurrency(other.getCurrency());
		      }
		      if (other.hasFractionFormat()) {
		        mergeFractionFormat(other.getFractionFormat());
		      }
		      this.mergeUnknownFields(other.getUnknownFields());
		      return this;
		    }

		    @Override
		    public final boolean isInitialized() {
		      return true;
		    }

		    /**
		     * Parses from the stream and merges the result; on failure the partial message is
		     * merged and the exception rethrown.
		     */
		    @Override
		    public Builder mergeFrom(
		        CodedInputStream input,
		        ExtensionRegistryLite extensionRegistry)
		        throws IOException {
		      NumberFormat parsedMessage = null;
		      try {
		        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
		      } catch (InvalidProtocolBufferException e) {
		        parsedMessage = (NumberFormat) e.getUnfinishedMessage();
		        throw e;
		      } finally {
		        if (parsedMessage != null) {
		          mergeFrom(parsedMessage);
		        }
		      }
		      return this;
		    }
		    /**
		     * Builder-side presence mask, copied bit by bit by buildPartial.
		     */
		    private int bitField0_;

		    private NumberFormatType type_ = NumberFormatType.UNKNOWN_NUMBERFORMAT_TYPE;
		    @Override
		    public boolean hasType() {
		      return ((bitField0_ & 0x00000001) == 0x00000001);
		    }
		    @Override
		    public NumberFormatType getType() {
		      return type_;
		    }
		    /**
		     * Sets field 1 and its presence bit; null is rejected before any change.
		     */
		    public Builder setType(NumberFormatType value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000001;
		      type_ = value;
		      onChanged();
		      return this;
		    }
		    /**
		     * Clears presence and restores UNKNOWN_NUMBERFORMAT_TYPE.
		     */
		    public Builder clearType() {
		      bitField0_ = (bitField0_ & ~0x00000001);
		      type_ = NumberFormatType.UNKNOWN_NUMBERFORMAT_TYPE;
		      onChanged();
		      return this;
		    }

		    private ThousandSeparatorType thousandSeperatorType_ = ThousandSeparatorType.UNKNOWN_THOUSANDSEPARATOR_TYPE;
		    @Override
		    public boolean hasThousandSeperatorType() {
		      return ((bitField0_ & 0x00000002) == 0x00000002);
		    }
		    @Override
		    public ThousandSeparatorType getThousandSeperatorType() {
		      return thousandSeperatorType_;
		    }
		    /**
		     * Sets field 2 and marks it present; null throws NullPointerException.
		     */
		    public Builder setThousandSeperatorType(ThousandSeparatorType value) {
		      if (value == null) {
		        throw new NullPointerException();
		      }
		      bitField0_ |= 0x00000002;
		      thousandSeperatorType_ = value;
		      onChanged();
		      return this;
		    }
		    public Builder clearThousandSeperatorType() {
		      bitField0_ = (bitField0_ & ~0x00000002);
		      thousandSeperatorType_ = ThousandSeparatorType.UNKNOWN_THOUSANDSEPARATOR_TYPE;
		      onChanged();
		      return this;
		    }

		    // optional bool separateByThousand = 3;
		    private boolean separateByThousand_ ;
		    @Override
		    public boolean hasSeparateByThousand() {
		      return ((bitField0_ & 0x00000004) == 0x00000004);
		    }
		    @Override
		    public boolean getSeparateByThousand() {
		      return separateByThousand_;
		    }
		    /**
		     * Sets the bool and marks it present, so false set here is still written, unlike an
		     * unset field.
		     */
		    public Builder setSeparateByThousand(boolean value) {
		      bitField0_ |= 0x00000004;
		      separateByThousand_ = value;
		      onChanged();
		      return this;
		    }
		    public Builder clearSeparateByThousand() {
		      bitField0_ = (bitField0_ & ~0x00000004);
		      separateByThousand_ = false;
		      onChanged();
		      return this;
		    }

		    private int decimalPlaces_ ;
		    @Override
		    public boolean hasDecimalPlaces() {
		      return ((bitField0_ & 0x00000008) == 0x00000008);
		    }
		    @Override
		    public int getDecimalPlaces() {
		      return decimalPlaces_;
		    }
		    /**
		     * Any int is accepted, negatives included; a negative value costs 10 bytes on the
		     * wire.
		     */
		    public Builder setDecimalPlaces(int value) {
		      bitField0_ |= 0x00000008;
		      decimalPlaces_ = value;
		      onChanged();
		      return this;
		    }
		    /**
		     * Clears presence and restores 0, so the field is omitted on write.
		     */
		    public Builder clearDecimalPlaces() {
		      bitField0_ = (bitField0_ & ~0x00000008);
		      decimalPlaces_ = 0;
		      onChanged();
		      return this;
		    }

		    /**
		     * Plain storage for field 5, used only while currencyBuilder_ is null.
		     */
		    private Currency currency_ = Currency.getDefaultInstance();
		    /**
		     * Created on demand by getCurrencyFieldBuilder; once it exists it owns the Currency
		     * value and currency_ is set to null.
		     */
		    private SingleFieldBuilder<
		        Currency, Currency.Builder, CurrencyOrBuilder> currencyBuilder_;
		    @Override
		    public boolean hasCurrency() {
		      return ((bitField0_ & 0x00000010) == 0x00000010);
		    }
		    /**
		     * Reads from whichever storage is in use; with a field builder this returns its built
		     * message.
		     */
		    @Override
		    public Currency getCurrency() {
		      if (currencyBuilder_ == null) {
		        return currency_;
		      } else {
		        return currencyBuilder_.getMessage();
		      }
		    }
		    /**
		     * Replaces the currency and marks it present. With a field builder active, the value
		     * is handed to that builder instead of currency_.
		     */
		    public Builder setCurrency(Currency value) {
		      if (currencyBuilder_ == null) {
		        if (value == null) {
		          throw new NullPointerException();
		        }
		        currency_ = value;
		        onChanged();
		      } else {
		        currencyBuilder_.setMessage(value);
		      }
		      bitField0_ |= 0x00000010;
		      return this;
		    }
		    /**
		     * Builds builderForValue immediately, so later changes to that builder do not reach
		     * this one.
		     */
		    public Builder setCurrency(
		        Currency.Builder builderForValue) {
		      if (currencyBuilder_ == null) {
		        currency_ = builderForValue.build();
		        onChanged();
		      } else {
		        currencyBuilder_.setMessage(builderForValue.build());
		      }
		      bitField0_ |= 0x00000010;
		      return this;
		    }
		    /**
		     * Merges into the current currency if one is set and is not the shared default;
		     * otherwise it replaces it. For example, an unset currency merged with a Currency
		     * holding SYMBOL simply becomes that Currency.
		     */
		    public Builder mergeCurrency(Currency value) {
		      if (currencyBuilder_ == null) {
		        // Skips the copy when nothing real is stored yet, since merging into the empty
		        // default would give the same result as assigning value.
		        if (((bitField0_ & 0x00000010) == 0x00000010) &&
		            currency_ != Currency.getDefaultInstance()) {
		          currency_ =
		            Currency.newBuilder(currency_).mergeFrom(value).buildPartial();
		        } else {
		          currency_ = value;
		        }
		        onChanged();
		      } else {
		        currencyBuilder_.mergeFrom(value);
		      }
		      bitField0_ |= 0x00000010;
		      return this;
		    }
		    /**
		     * Clears presence and resets storage to the default, through the field builder when
		     * one exists.
		     */
		    public Builder clearCurrency() {
		      if (currencyBuilder_ == null) {
		        currency_ = Currency.getDefaultInstance();
		        onChanged();
		      } else {
		        currencyBuilder_.clear();
		      }
		      bitField0_ = (bitField0_ & ~0x00000010);
		      return this;
		    }
		    /**
		     * Marks currency present before returning a mutable nested builder, so edits made
		     * through it are included in the next build.
		     */
		    public Currency.Builder getCurrencyBuilder() {
		      bitField0_ |= 0x00000010;
		      onChanged();
		      return getCurrencyFieldBuilder().getBuilder();
		    }
		    /**
		     * Returns the live nested builder view when one exists, otherwise the stored message;
		     * neither marks the field present.
		     */
		    @Override
		    public CurrencyOrBuilder getCurrencyOrBuilder() {
		      if (currencyBuilder_ != null) {
		        return currencyBuilder_.getMessageOrBuilder();
		      } else {
		        return currency_;
		      }
		    }
		    /**
		     * Switches field 5 to builder-backed storage on first call, seeding it with the
		     * current value and linking it to this builder through getParentForChildren so nested
		     * edits mark this builder changed.
		     */
		    private SingleFieldBuilder<
		        Currency, Currency.Builder, CurrencyOrBuilder>
		        getCurrencyFieldBuilder() {
		      if (currencyBuilder_ == null) {
		        currencyBuilder_ = new SingleFieldBuilder<
		            Currency, Currency.Builder, CurrencyOrBuilder>(
		                getCurrency(),
		                getParentForChildren(),
		                isClean());
		        // From here on currency_ is unused; every accessor above checks currencyBuilder_
		        // first.
		        currency_ = null;
		      }
		      return currencyBuilder_;
		    }

		    /**
		     * Plain storage for field 6, used only while fractionFormatBuilder_ is null.
		     */
		    private FractionFormat fractionFormat_ = FractionFormat.getDefaultInstance();
		    /**
		     * Owns the FractionFormat value once getFractionFormatFieldBuilder has created it.
		     */
		    private SingleFieldBuilder<
		        FractionFormat, FractionFormat.Builder, FractionFormatOrBuilder> fractionFormatBuilder_;
		    @Override
		    public boolean hasFractionFormat() {
		      return ((bitField0_ & 0x00000020) == 0x00000020);
		    }
		    /**
		     * Returns the field builder's message when present, otherwise the stored value.
		     */
		    @Override
		    public FractionFormat getFractionFormat() {
		      if (fractionFormatBuilder_ == null) {
		        return fractionFormat_;
		      } else {
		        return fractionFormatBuilder_.getMessage();
		      }
		    }
		    /**
		     * Replaces fractionFormat and marks it present, through the field builder if one
		     * exists.
		     */
		    public Builder setFractionFormat(FractionFormat value) {
		      if (fractionFormatBuilder_ == null) {
		        if (value == null) {
		          throw new NullPointerException();
		        }
		        fractionFormat_ = value;
		        onChanged();
		      } else {
		        fractionFormatBuilder_.setMessage(value);
		      }
		      bitField0_ |= 0x00000020;
		      return this;
		    }
		    /**
		     * Builds builderForValue at once; the result is not linked to builderForValue
		     * afterwards.
		     */
		    public Builder setFractionFormat(
		        FractionFormat.Builder builderForValue) {
		      if (fractionFormatBuilder_ == null) {
		        fractionFormat_ = builderForValue.build();
		        onChanged();
		      } else {
		        fractionFormatBuilder_.setMessage(builderForValue.build());
		      }
		      bitField0_ |= 0x00000020;
		      return this;
		    }
		    /**
		     * Merges into an already set, non-default value; otherwise it takes value as is. For
		     * example, an existing type ONE_DIGIT merged with a value that has no type set keeps
		     * ONE_DIGIT.
		     */
		    public Builder mergeFractionFormat(FractionFormat value) {
		      if (fractionFormatBuilder_ == null) {
		        if (((bitField0_ & 0x00000020) == 0x00000020) &&
		            fractionFormat_ != FractionFormat.getDefaultInstance()) {
		          fractionFormat_ =
		            FractionFormat.newBuilder(fractionFormat_).mergeFrom(value).buildPartial();
		        } else {
		          fractionFormat_ = value;
		        }
		        onChanged();
		      } else {
		        fractionFormatBuilder_.mergeFrom(value);
		      }
		      bitField0_ |= 0x00000020;
		      return this;
		    }
		    /**
		     * Resets field 6 to the default and clears its presence bit.
		     */
		    public Builder clearFractionFormat() {
		      if (fractionFormatBuilder_ == null) {
		        fractionFormat_ = FractionFormat.getDefaultInstance();
		        onChanged();
		      } else {
		        fractionFormatBuilder_.clear();
		      }
		      bitField0_ = (bitField0_ & ~0x00000020);
		      return this;
		    }
		    /**
		     * Marks fractionFormat present and returns a mutable nested builder whose edits flow
		     * into this builder.
		     */
		    public FractionFormat.Builder getFractionFormatBuilder() {
		      bitField0_ |= 0x00000020;
		      onChanged();
		      return getFractionFormatFieldBuilder().getBuilder();
		    }
		    /**
		     * Gives a read view without switching storage or setting presence.
		     */
		    @Override
		    public FractionFormatOrBuilder getFractionFormatOrBuilder() {
		      if (fractionFormatBuilder_ != null) {
		        return fractionFormatBuilder_.getMessageOrBuilder();
		      } else {
		        return fractionFormat_;
		      }
		    }
		    /**
		     * Creates the nested field builder on first use, seeded with the current value;
		     * afterwards fractionFormat_ is set to null and no longer read.
		     */
		    private SingleFieldBuilder<
		        FractionFormat, FractionFormat.Builder, FractionFormatOrBuilder>
		        getFractionFormatFieldBuilder() {
		      if (fractionFormatBuilder_ == null) {
		        fractionFormatBuilder_ = new SingleFieldBuilder<
		            FractionFormat, FractionFormat.Builder, FractionFormatOrBuilder>(
		                getFractionFormat(),
		                getParentForChildren(),
		                isClean());
		        fractionFormat_ = null;
		      }
		      return fractionFormatBuilder_;
		    }
		  }
		}
		/**
		 * Read view shared by NumberFormat and NumberFormat.Builder. Each has/get pair reports
		 * presence separately from the value, so an unset field still returns its default.
		 */
		public interface NumberFormatOrBuilder extends MessageOrBuilder
		        {
		  boolean hasType();
		  NumberFormat.NumberFormatType getType();

		  boolean hasThousandSeperatorType();
		  NumberFormat.ThousandSeparatorType getThousandSeperatorType();

		  // optional bool separateByThousand = 3;
		  boolean hasSeparateByThousand();
		  boolean getSeparateByThousand();

		  boolean hasDecimalPlaces();
		  int getDecimalPlaces();

		  boolean hasCurrency();
		  NumberFormat.Currency getCurrency();
		  NumberFormat.CurrencyOrBuilder getCurrencyOrBuilder();

		  boolean hasFractionFormat();
		  NumberFormat.FractionFormat getFractionFormat();
		  NumberFormat.FractionFormatOrBuilder getFractionFormatOrBuilder();
		  /**
		   * Restatements of inherited MessageOrBuilder methods using raw types; they add nothing
		   * to the contract.
		   */
		  @Override
			public List findInitializationErrors();
			@Override
			public Map getAllFields();
			@Override
			public Descriptors.Descriptor getDescriptorForType();
			@Override
			public Object getField(Descriptors.FieldDescriptor field);
			@Override
			public String getInitializationErrorString();
			@Override
			public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
			@Override
			public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
			@Override
			public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasField(Descriptors.FieldDescriptor field);
			@Override
			public boolean hasOneof(Descriptors.OneofDescriptor oneof);
			@Override
			public boolean isInitialized();
			@Override
			public Message getDefaultInstanceForType();
			@Override
			public UnknownFieldSet getUnknownFields();
		}

	/**
	 * Runs once when NumberFormatProtos is initialized. It builds the file descriptor, then looks
	 * up the three message descriptors by position and builds an accessor table for each; every
	 * getDescriptor and internalGetFieldAccessorTable above relies on these fields.
	 */
	static
	{
		// Schema text segments given to the library to build the file descriptor; every descriptor
		// lookup below depends on what they define.
		String[] descriptorData = { "", "", "", "" };

		// Callback the library invokes with the finished file descriptor during
		// internalBuildGeneratedFileFrom, before that call returns.
		FileDescriptor.InternalDescriptorAssigner assigner =
      	new FileDescriptor.InternalDescriptorAssigner()
      	{
        @Override
        public ExtensionRegistry
            assignDescriptors(FileDescriptor root)
        {
          // Storing root here is what makes getDescriptor non-null for the lookups that follow.
          fileDescriptor = root;
          // Returning null means no extension registry is needed to finish building this file.
          return null;
        }
      };
     // Builds the file descriptor with no dependency files, and invokes the assigner above before
     // returning.
     FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[] {}, assigner);

	  // Takes the first message type of the file as NumberFormat; this ordering must agree with
	  // the schema.
	  numberFormatDescriptor =(Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
      // Accessor names in field-number order. Each one must match a method suffix, so
      // ThousandSeperatorType pairs with hasThousandSeperatorType and getThousandSeperatorType,
      // spelled exactly as they are.
      String[] NumberFormatFields = {"Type", "ThousandSeperatorType", "SeparateByThousand",
      "DecimalPlaces",
      "Currency",
      "FractionFormat",};

      // The table binds these names to methods only later, on the first
      // ensureFieldAccessorsInitialized call.
      numberFormatFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(numberFormatDescriptor,
    		  NumberFormatFields);
      // Currency is the first type nested inside NumberFormat, matching the order used by
      // Currency.getDescriptor.
      currencyDescriptor = (Descriptors.Descriptor)numberFormatDescriptor.getNestedTypes().get(0);
      // Names for Currency fields 1 to 3 in order; they match the accessor suffixes such as
      // hasBeforeValue and getAfterValue.
      String[] CurrencyFields = {"CurrencyOfCountry",
          "BeforeValue",
          "AfterValue",};
      currencyFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(currencyDescriptor,
              CurrencyFields);
      // FractionFormat is the second nested type of NumberFormat.
      fractionFormatDescriptor =(Descriptors.Descriptor) numberFormatDescriptor.getNestedTypes().get(1);
      // The single name Type maps to hasType and getType, the accessors for field number 5.
      String[] FractionFormatFields = {"Type",};
      fractionFormatFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(fractionFormatDescriptor,
    		  FractionFormatFields);

}

}
