/*
 * Defines two immutable protocol buffer messages for scroll settings, plus their builders. Scroll
 * holds a direction, a vertical and a horizontal ScrollBar, and an autohide flag; ScrollBar holds
 * a style and a float width. Parsing runs through each class's PARSER into a private stream
 * constructor. Building copies a Builder's values and presence bits into a new message in
 * buildPartial, and writeTo serializes only the fields whose bit is set, using a size cached by
 * getSerializedSize. The outer static initializer must build the file descriptor and field
 * accessor tables before any reflective access, descriptor lookup or enum descriptor call is made.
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

/**
 * Holds the message classes and the static descriptors they read; it is never instantiated,
 * because its only constructor is private.
 */
public final class ScrollProtos {
	
	/**
	 * Read-only view shared by Scroll and Scroll.Builder, so callers can inspect either one
	 * through a single type. Each has-method reports a presence bit, and each getter returns the
	 * field's default when that bit is clear.
	 */
	public interface ScrollOrBuilder extends MessageOrBuilder {

		boolean hasDirection();

		Scroll.ScrollDirection getDirection();

		boolean hasVerticalScrollBar();

		Scroll.ScrollBar getVerticalScrollBar();

		Scroll.ScrollBarOrBuilder getVerticalScrollBarOrBuilder();

		boolean hasHorizontalScrollBar();

		Scroll.ScrollBar getHorizontalScrollBar();

		Scroll.ScrollBarOrBuilder getHorizontalScrollBarOrBuilder();

		boolean hasAutohide();

		boolean getAutohide();
	}

	/**
	 * Immutable once constructed; only the memoized size and initialization caches change after
	 * construction. Presence of each field is tracked in bitField0_, not by comparing values to
	 * their defaults.
	 */
	public static final class Scroll extends GeneratedMessage implements ScrollOrBuilder {

		/**
		 * Read view shared by ScrollBar and ScrollBar.Builder.
		 */
		public interface ScrollBarOrBuilder extends MessageOrBuilder {

			boolean hasStyle();

			ScrollBar.Style getStyle();

			boolean hasWidth();

			float getWidth();
		}

		/**
		 * Field numbers used on the wire. Each tag read in the stream constructor is the number
		 * shifted left by 3 and OR-ed with the wire type, so field 2 as a length-delimited message
		 * (type 2) gives 2<<3|2 = 18.
		 */
		public static final int DIRECTION_FIELD_NUMBER = 1;
		public static final int VERTICALSCROLLBAR_FIELD_NUMBER = 2;
		public static final int HORIZONTALSCROLLBAR_FIELD_NUMBER = 3;
		public static final int AUTOHIDE_FIELD_NUMBER = 4;
		private static final long serialVersionUID = 0L;

		/**
		 * Every static parse helper delegates here. parsePartialFrom simply runs the stream
		 * constructor, which reads fields until the end of input.
		 */
		public static Parser<Scroll> PARSER = new AbstractParser<Scroll>() {
			public Scroll parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new Scroll(input, extensionRegistry);
			}
		};

		/**
		 * Shared instance with every field at its initFields value and no presence bits set;
		 * builders and merges compare against it by identity.
		 */
		private static final Scroll defaultInstance;
		/**
		 * Cache for isInitialized: -1 means not yet computed, and 1 is stored once it has been
		 * computed as true.
		 */
		private byte memoizedIsInitialized;
		/**
		 * Cached result of getSerializedSize; -1 means not yet computed. Caching is sound only
		 * because the message never changes after construction.
		 */
		private int memoizedSerializedSize;
		/**
		 * Holds fields with tags this class does not recognise and enum numbers outside the known
		 * constants, so writeTo can write them back out unchanged.
		 */
		private final UnknownFieldSet unknownFields;
		/**
		 * Presence bits: 1 for direction, 2 for verticalScrollBar, 4 for horizontalScrollBar, 8
		 * for autohide.
		 */
		private int bitField0_;
		private boolean autohide_;
		private ScrollBar horizontalScrollBar_;
		private ScrollBar verticalScrollBar_;
		private ScrollDirection direction_;

		static {
			// Builds the default instance through the no-init constructor and then fills in
			// defaults. initFields calls ScrollBar.getDefaultInstance, which loads ScrollBar
			// first.
			defaultInstance = new Scroll(true);
			defaultInstance.initFields();
		}

		/**
		 * Used by Builder.buildPartial, which assigns the field values and presence bits after
		 * this constructor returns.
		 */
		private Scroll(GeneratedMessage.Builder<?>builder) {
			super(builder);
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Only used for the default instance, whose fields are assigned by initFields right
		 * afterwards.
		 */
		private Scroll(boolean noInit) {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Reads tag/value pairs until the end of input or an end-group tag, filling fields and
		 * setting their presence bits as it goes.
		 */
		private Scroll(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.memoizedIsInitialized = -1;
			this.memoizedSerializedSize = -1;
			// Set the defaults first, so any field missing from the input reads as its default.
			this.initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			boolean done = false;

			try {
				while(!done) {
					// readTag returns 0 at the end of the input, which ends the loop through case
					// 0.
					int tag = input.readTag();
					int rawValue;
					switch(tag) {
					case 0:
						done = true;
						break;
					// Tag 8 is field 1 with varint wire type (1<<3|0).
					case 8:
						rawValue = input.readEnum();
						ScrollDirection value = ScrollDirection.valueOf(rawValue);
						// For a number outside 0..3, such as 7, valueOf returns null. The raw
						// number is kept as an unknown varint under field 1, so hasDirection stays
						// false, direction_ stays NOSCROLL, and writeTo still emits the 7.
						if(value == null) {
							unknownFields.mergeVarintField(1, rawValue);
						} else {
							this.bitField0_ |= 1;
							this.direction_ = value;
						}
						break;
					// Tag 18 is field 2 as a length-delimited message (2<<3|2).
					case 18:
						ScrollBar.Builder subBuilder = null;
						// If the field already appeared earlier in the stream, the new occurrence
						// is merged into the earlier one rather than replacing it.
						if((this.bitField0_ & 2) == 2) {
							subBuilder = this.verticalScrollBar_.toBuilder();
						}

						this.verticalScrollBar_ = input.<ScrollBar>readMessage(ScrollBar.PARSER, extensionRegistry);
						if(subBuilder != null) {
							// Field-by-field merge: values set in the later occurrence win, and
							// values set only in the earlier one are kept.
							subBuilder.mergeFrom(this.verticalScrollBar_);
							this.verticalScrollBar_ = subBuilder.buildPartial();
						}

						this.bitField0_ |= 2;
						break;
					// Tag 26 is field 3 as a length-delimited message (3<<3|2); it follows the
					// same merge rule as the vertical bar.
					case 26:
						ScrollBar.Builder subBuilder2 = null;
						if((this.bitField0_ & 4) == 4) {
							subBuilder2 = this.horizontalScrollBar_.toBuilder();
						}

						this.horizontalScrollBar_ = input.<ScrollBar>readMessage(ScrollBar.PARSER, extensionRegistry);
						if(subBuilder2 != null) {
							subBuilder2.mergeFrom(this.horizontalScrollBar_);
							this.horizontalScrollBar_ = subBuilder2.buildPartial();
						}

						this.bitField0_ |= 4;
						break;
					// Tag 32 is field 4 with varint wire type (4<<3|0). A repeated occurrence
					// simply overwrites, so the last value wins.
					case 32:
						this.bitField0_ |= 8;
						this.autohide_ = input.readBool();
						break;
					default:
						// parseUnknownField stores any unrecognised tag in unknownFields. It
						// returns false on an end-group tag, which stops parsing.
						if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
					}
				}
			} catch(InvalidProtocolBufferException e) {
				// Attaches the partly filled message so Builder.mergeFrom can recover the fields
				// read before the error.
				throw e.setUnfinishedMessage(this);
			} catch(IOException e) {
				// Other I/O failures are wrapped in the protocol buffer exception type, again
				// carrying the partial message.
				throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so the unknown fields read so far are kept on
				// a partial message too.
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}
		
		/**
		 * Returns false both when the flag is unset and when it was explicitly set to false; use
		 * hasAutohide to tell these apart.
		 */
		public boolean getAutohide() {
			return this.autohide_;
		}

		public static Scroll getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return ScrollProtos.internal_static_com_zoho_shapes_Scroll_descriptor;
		}

		/**
		 * Defaults: NOSCROLL, both scroll bars as the shared ScrollBar default instance, and
		 * autohide false. No presence bits are touched here.
		 */
		private void initFields() {
			this.direction_ = ScrollDirection.NOSCROLL;
			this.verticalScrollBar_ = ScrollBar.getDefaultInstance();
			this.horizontalScrollBar_ = ScrollBar.getDefaultInstance();
			this.autohide_ = false;
		}

		public static Scroll.Builder newBuilder() {
			return Scroll.Builder.create();
		}

		/**
		 * Starts a builder carrying only the fields the prototype has marked present, plus its
		 * unknown fields.
		 */
		public static Scroll.Builder newBuilder(Scroll prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		
		/**
		 * The parse helpers below all delegate to PARSER. The delimited variants first read a
		 * varint length prefix and then parse exactly that many bytes.
		 */
		public static Scroll parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return (Scroll)PARSER.parseFrom(data);
		}

		public static Scroll parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return (Scroll)PARSER.parseFrom(data, extensionRegistry);
		}

		public static Scroll parseDelimitedFrom(InputStream parseFrom) throws IOException {
			return (Scroll)PARSER.parseDelimitedFrom(parseFrom);
		}

		public static Scroll parseDelimitedFrom(InputStream parseFrom, ExtensionRegistryLite extensionRegistry) throws
		IOException {
			return (Scroll)PARSER.parseDelimitedFrom(parseFrom, extensionRegistry);
		}

		public static Scroll parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return (Scroll)PARSER.parseFrom(data);
		}

		public static Scroll parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
		InvalidProtocolBufferException {
			return (Scroll)PARSER.parseFrom(data, extensionRegistry);
		}

		public static Scroll parseFrom(InputStream parseFrom) throws IOException {
			return (Scroll)PARSER.parseFrom(parseFrom);
		}

		public static Scroll parseFrom(InputStream parseFrom, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Scroll)PARSER.parseFrom(parseFrom, extensionRegistry);
		}

		public static Scroll parseFrom(CodedInputStream input) throws IOException {
			return (Scroll) PARSER.parseFrom(input);
		}

		public static Scroll parseFrom(CodedInputStream variable, ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return (Scroll)PARSER.parseFrom(variable, extensionRegistry);
		}

		public Scroll getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Returns NOSCROLL when unset, which is also a valid explicit value; hasDirection
		 * distinguishes the two cases.
		 */
		public ScrollDirection getDirection() {
			return this.direction_;
		}

		/**
		 * When the field is unset, this returns the shared ScrollBar default instance, never null.
		 */
		public ScrollBar getHorizontalScrollBar() {
			return this.horizontalScrollBar_;
		}

		/**
		 * The message itself implements the read interface, so the stored value is returned
		 * directly.
		 */
		public ScrollBarOrBuilder getHorizontalScrollBarOrBuilder() {
			return this.horizontalScrollBar_;
		}

		public Parser<Scroll> getParserForType() {
			return PARSER;
		}

		/**
		 * Sums the tag-and-value size of each present field plus the unknown fields, then caches
		 * the total. For example, with direction HORIZONTAL and autohide true, each field takes 1
		 * tag byte and 1 value byte, giving 2 + 2 = 4 bytes.
		 */
		public int getSerializedSize() {
			int size = this.memoizedSerializedSize;
			if(size != -1) {
				return size;
			} else {
				size = 0;
				// Plain assignment is correct here because size is still 0 at this point.
				if((this.bitField0_ & 1) == 1) {
					size = CodedOutputStream.computeEnumSize(1, this.direction_.getNumber());
				}

				if((this.bitField0_ & 2) == 2) {
					// Includes the tag, the length prefix and the nested message's own serialized
					// size.
					size += CodedOutputStream.computeMessageSize(2, this.verticalScrollBar_);
				}

				if((this.bitField0_ & 4) == 4) {
					size += CodedOutputStream.computeMessageSize(3, this.horizontalScrollBar_);
				}

				if((this.bitField0_ & 8) == 8) {
					size += CodedOutputStream.computeBoolSize(4, this.autohide_);
				}

				// Unknown fields count too, since writeTo emits them after the known ones.
				size += this.getUnknownFields().getSerializedSize();
				this.memoizedSerializedSize = size;
				return size;
			}
		}

		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		public ScrollBar getVerticalScrollBar() {
			return this.verticalScrollBar_;
		}

		public ScrollBarOrBuilder getVerticalScrollBarOrBuilder() {
			return this.verticalScrollBar_;
		}

		/**
		 * Presence bits are set only by parsing or by copying from a builder in buildPartial.
		 */
		public boolean hasAutohide() {
			return (this.bitField0_ & 8) == 8;
		}

		public boolean hasDirection() {
			return (this.bitField0_ & 1) == 1;
		}

		public boolean hasHorizontalScrollBar() {
			return (this.bitField0_ & 4) == 4;
		}

		public boolean hasVerticalScrollBar() {
			return (this.bitField0_ & 2) == 2;
		}

		/**
		 * Binds reflective field access to this class and its Builder. It relies on the outer
		 * static initializer having built the table.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ScrollProtos.internal_static_com_zoho_shapes_Scroll_fieldAccessorTable.ensureFieldAccessorsInitialized
					(
					Scroll.class, Scroll.Builder.class
							);
		}

		/**
		 * No field is required, so the result is always true. It is cached in
		 * memoizedIsInitialized after the first call.
		 */
		public final boolean isInitialized() {
			byte isInitialized = this.memoizedIsInitialized;
			if(isInitialized == 1) {
				return true;
			} else if(isInitialized == 0) {
				return false;
			} else {
				this.memoizedIsInitialized = 1;
				return true;
			}
		}

		/**
		 * Java serialization goes through the superclass's replacement object rather than this
		 * class's fields.
		 */
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public Scroll.Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Used when this message is nested inside another builder: the child builder reports its
		 * changes to the given parent.
		 */
		protected Scroll.Builder newBuilderForType(BuilderParent parent) {
			return new Scroll.Builder(parent);
		}

		/**
		 * Returns a new builder pre-filled from this message; changes to that builder do not
		 * affect this message.
		 */
		public Scroll.Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Calls getSerializedSize first so the sizes are computed and cached before writing.
		 * Present fields are written in field-number order, followed by the unknown fields.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			this.getSerializedSize();
			if((this.bitField0_ & 1) == 1) {
				output.writeEnum(1, this.direction_.getNumber());
			}

			if((this.bitField0_ & 2) == 2) {
				output.writeMessage(2, this.verticalScrollBar_);
			}

			if((this.bitField0_ & 4) == 4) {
				output.writeMessage(3, this.horizontalScrollBar_);
			}

			if((this.bitField0_ & 8) == 8) {
				output.writeBool(4, this.autohide_);
			}

			this.getUnknownFields().writeTo(output);
		}
		
		/**
		 * Constant arguments are the index in the enum descriptor and the number on the wire; the
		 * two happen to be equal here.
		 */
		public enum ScrollDirection implements ProtocolMessageEnum {

			NOSCROLL(0, 0),
			HORIZONTAL(1, 1),
			VERTICAL(2, 2),
			BOTH(3, 3);

			private final int index;
			private final int value;
			/**
			 * Lookup from wire number to constant, used by the protocol buffer runtime; it returns
			 * null for unknown numbers, just as valueOf(int) does.
			 */
			private static Internal.EnumLiteMap<ScrollDirection> internalValueMap = new Internal.EnumLiteMap<ScrollDirection>() {
				public ScrollDirection findValueByNumber(int number) {
					return ScrollDirection.valueOf(number);
				}
			};
			private static final ScrollDirection[] VALUES;

			public static final int NOSCROLL_VALUE = 0;
			public static final int HORIZONTAL_VALUE = 1;
			public static final int VERTICAL_VALUE = 2;
			public static final int BOTH_VALUE = 3;

			/**
			 * The wire number, which is what parsing and writeTo use, as opposed to the descriptor
			 * index.
			 */
			public final int getNumber() {
				return this.value;
			}

			/**
			 * Returns null for any number other than 0..3. The stream constructor relies on that
			 * null to route the value into unknownFields.
			 */
			public static ScrollDirection valueOf(int value) {
				switch(value) {
				case 0:
					return NOSCROLL;
				case 1:
					return HORIZONTAL;
				case 2:
					return VERTICAL;
				case 3:
					return BOTH;
				default:
					return null;
				}
			}

			public static Internal.EnumLiteMap<ScrollDirection> internalGetValueMap() {
				return internalValueMap;
			}

			/**
			 * Looks up the descriptor by index, so the order of the constants must match the order
			 * of the values in the enum descriptor.
			 */
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			/**
			 * Takes the first enum type declared inside the Scroll message descriptor.
			 */
			public static final Descriptors.EnumDescriptor getDescriptor() {
				return (Descriptors.EnumDescriptor) Scroll.getDescriptor().getEnumTypes().get(0);
			}

			/**
			 * Rejects value descriptors from any other enum, then maps the descriptor's index
			 * through the cached VALUES array.
			 */
			public static ScrollDirection valueOf(Descriptors.EnumValueDescriptor desc) {
				if(desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				} else {
					return VALUES[desc.getIndex()];
				}
			}

			private ScrollDirection(int index, int value) {
				this.index = index;
				this.value = value;
			}

			static {
				// Cached once, because values() returns a new array on every call.
				VALUES = values();
			}
		}
		
		/**
		 * Nested message holding one scroll bar's style and width. It follows the same
		 * presence-bit, caching and parsing scheme as Scroll.
		 */
		public static final class ScrollBar extends GeneratedMessage implements ScrollBarOrBuilder {

			/**
			 * Width is a float carried as a 32-bit fixed field, so its tag is 2<<3|5 = 21.
			 */
			public static final int STYLE_FIELD_NUMBER = 1;
			public static final int WIDTH_FIELD_NUMBER = 2;

			/**
			 * Shared instance with style UNKNOWN, width 0 and no presence bits set. Scroll uses it
			 * as the value of an unset scroll bar.
			 */
			private static final ScrollBar defaultInstance;
			/**
			 * Presence bits: 1 for style, 2 for width.
			 */
			private int bitField0_;

			private ScrollBar(GeneratedMessage.Builder<?> builder) {
				super(builder);
				this.memoizedIsInitialized = -1;
				this.memoizedSerializedSize = -1;
				this.unknownFields = builder.getUnknownFields();
			}

			private ScrollBar(boolean noInit) {
				this.memoizedIsInitialized = -1;
				this.memoizedSerializedSize = -1;
				this.unknownFields = UnknownFieldSet.getDefaultInstance();
			}

			/**
			 * Same loop as Scroll's stream constructor, but with only two known tags.
			 */
			private ScrollBar(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws
					InvalidProtocolBufferException {
				this.memoizedIsInitialized = -1;
				this.memoizedSerializedSize = -1;
				this.initFields();
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
				boolean done = false;

				try {
					while(!done) {
						int tag = input.readTag();
						int rawValue;
						switch(tag) {
						case 0:
							done = true;
							break;
						// Tag 8 is field 1, the style enum, as a varint.
						case 8:
							rawValue = input.readEnum();
							Style value = Style.valueOf(rawValue);
							// For a style number other than 0..2, valueOf returns null. The raw
							// number is kept under field 1 in unknownFields, and hasStyle stays
							// false.
							if(value == null) {
								unknownFields.mergeVarintField(1, rawValue);
							} else {
								this.bitField0_ |= 1;
								this.style_ = value;
							}
							break;
						// Reads 4 bytes in little-endian order; a repeated occurrence overwrites
						// the earlier one.
						case 21:
							this.bitField0_ |= 2;
							this.width_ = input.readFloat();
							break;
						default:
							if(!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
						}
					}
				} catch(InvalidProtocolBufferException e) {
					// Attaches the partial ScrollBar so a builder can keep the fields read before
					// the error.
					throw e.setUnfinishedMessage(this);
				} catch(IOException e) {
					throw (new InvalidProtocolBufferException(e.getMessage())).setUnfinishedMessage(this);
				} finally {
					// Keeps the unknown fields read so far, whether parsing succeeded or failed.
					this.unknownFields = unknownFields.build();
					this.makeExtensionsImmutable();
				}
			}

			public static ScrollBar getDefaultInstance() {
				return defaultInstance;
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return ScrollProtos.internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor;
			}

			/**
			 * Defaults: UNKNOWN style and width 0. Presence bits are left clear.
			 */
			private void initFields() {
				this.style_ = Style.UNKNOWN;
				this.width_ = 0.0F;
			}

			public static ScrollBar.Builder newBuilder() {
				return ScrollBar.Builder.create();
			}

			public static ScrollBar.Builder newBuilder(ScrollBar prototype) {
				return newBuilder().mergeFrom(prototype);
			}
			
			public static ScrollBar parseFrom(byte[] data) throws InvalidProtocolBufferException {
				return (ScrollBar)PARSER.parseFrom(data);
			}

			public static ScrollBar parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws
					InvalidProtocolBufferException {
				return (ScrollBar)PARSER.parseFrom(data, extensionRegistry);
			}

			public static ScrollBar parseDelimitedFrom(InputStream parseFrom) throws IOException {
				return (ScrollBar)PARSER.parseDelimitedFrom(parseFrom);
			}

			public static ScrollBar parseDelimitedFrom(InputStream parseFrom, ExtensionRegistryLite extensionRegistry)
					throws
					IOException {
				return (ScrollBar)PARSER.parseDelimitedFrom(parseFrom, extensionRegistry);
			}

			public static ScrollBar parseFrom(ByteString data) throws InvalidProtocolBufferException {
				return (ScrollBar)PARSER.parseFrom(data);
			}

			public static ScrollBar parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws
					InvalidProtocolBufferException {
				return (ScrollBar)PARSER.parseFrom(data, extensionRegistry);
			}

			public static ScrollBar parseFrom(InputStream parseFrom) throws IOException {
				return (ScrollBar)PARSER.parseFrom(parseFrom);
			}

			public static ScrollBar parseFrom(InputStream parseFrom, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return (ScrollBar)PARSER.parseFrom(parseFrom, extensionRegistry);
			}

			public static ScrollBar parseFrom(CodedInputStream input) throws IOException {
				return (ScrollBar) PARSER.parseFrom(input);
			}

			public static ScrollBar parseFrom(CodedInputStream variable, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return (ScrollBar)PARSER.parseFrom(variable, extensionRegistry);
			}

			public ScrollBar getDefaultInstanceForType() {
				return defaultInstance;
			}

			public Parser<ScrollBar> getParserForType() {
				return PARSER;
			}

			/**
			 * For example, with style REGULAR and a width set, the style takes 1 tag byte and 1
			 * value byte and the width takes 1 tag byte and 4 value bytes, for a total of 7 plus
			 * any unknown fields.
			 */
			public int getSerializedSize() {
				int size = this.memoizedSerializedSize;
				if(size != -1) {
					return size;
				} else {
					size = 0;
					if((this.bitField0_ & 1) == 1) {
						size = CodedOutputStream.computeEnumSize(1, this.style_.getNumber());
					}

					if((this.bitField0_ & 2) == 2) {
						size += CodedOutputStream.computeFloatSize(2, this.width_);
					}

					size += this.getUnknownFields().getSerializedSize();
					this.memoizedSerializedSize = size;
					return size;
				}
			}

			/**
			 * Returns UNKNOWN when unset; hasStyle tells an explicit UNKNOWN apart from an absent
			 * style.
			 */
			public Style getStyle() {
				return this.style_;
			}

			public final UnknownFieldSet getUnknownFields() {
				return this.unknownFields;
			}

			/**
			 * Returns 0 when unset, so use hasWidth to tell an explicit zero apart from no width.
			 */
			public float getWidth() {
				return this.width_;
			}

			public boolean hasStyle() {
				return (this.bitField0_ & 1) == 1;
			}

			public boolean hasWidth() {
				return (this.bitField0_ & 2) == 2;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ScrollProtos.internal_static_com_zoho_shapes_Scroll_ScrollBar_fieldAccessorTable.ensureFieldAccessorsInitialized
						(
						ScrollBar.class, com.zoho.shapes.ScrollProtos.Scroll.ScrollBar.Builder.class
								);
			}

			/**
			 * No required fields exist, so this is always true; the value is cached after the
			 * first call.
			 */
			public final boolean isInitialized() {
				byte isInitialized = this.memoizedIsInitialized;
				if(isInitialized == 1) {
					return true;
				} else if(isInitialized == 0) {
					return false;
				} else {
					this.memoizedIsInitialized = 1;
					return true;
				}
			}

			protected Object writeReplace() throws ObjectStreamException {
				return super.writeReplace();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			protected Builder newBuilderForType(BuilderParent parent) {
				return new Builder(parent);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * Computes and caches the size first, then writes style, width and the unknown fields
			 * in that order, skipping any field whose bit is clear.
			 */
			public void writeTo(CodedOutputStream output) throws IOException {
				this.getSerializedSize();
				if((this.bitField0_ & 1) == 1) {
					output.writeEnum(1, this.style_.getNumber());
				}

				if((this.bitField0_ & 2) == 2) {
					output.writeFloat(2, this.width_);
				}

				this.getUnknownFields().writeTo(output);
			}
			
			/**
			 * Mutable builder for ScrollBar. Its values are copied into a new immutable message by
			 * buildPartial.
			 */
			public static final class Builder extends GeneratedMessage.Builder<Builder> implements
					com.zoho.shapes.ScrollProtos.Scroll.ScrollBarOrBuilder {

				/**
				 * Uses the same bit layout as ScrollBar.bitField0_: 1 for style, 2 for width.
				 */
				private int bitField0_;
				private ScrollBar.Style style_;
				private float width_;

				/**
				 * Java already zeroes width_, so only the style needs an explicit default.
				 */
				private Builder() {
					this.style_ = Style.UNKNOWN;
					this.maybeForceBuilderInitialization();
				}

				private Builder(BuilderParent parent) {
					super(parent);
					this.style_ = Style.UNKNOWN;
					this.maybeForceBuilderInitialization();
				}

				private static Builder create() {
					return new Builder();
				}

				public static final Descriptors.Descriptor getDescriptor() {
					return ScrollProtos.internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor;
				}

				private void maybeForceBuilderInitialization() {
					// ScrollBar has no message fields, so there are no field builders to create.
					if(GeneratedMessage.alwaysUseFieldBuilders) {
					}
				}

				/**
				 * Calls buildPartial and then checks initialization; since ScrollBar has no
				 * required fields, the check always passes.
				 */
				public ScrollBar build() {
					ScrollBar result = this.buildPartial();
					if(!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}

				/**
				 * Copies both values unconditionally and carries only the bits that are set. For
				 * example, a builder with just the width set yields a message whose bitField0_ is
				 * 2; its style_ is UNKNOWN, but hasStyle is false.
				 */
				public ScrollBar buildPartial() {
					ScrollBar result = new ScrollBar(this);
					int from_bitField0_ = this.bitField0_;
					int to_bitField0_ = 0;
					if((from_bitField0_ & 1) == 1) {
						to_bitField0_ |= 1;
					}
					result.style_ = this.style_;
					if((from_bitField0_ & 2) == 2) {
						to_bitField0_ |= 2;
					}
					result.width_ = this.width_;
					result.bitField0_ = to_bitField0_;
					// Tells the builder base class that a message has been built from the current
					// state.
					this.onBuilt();
					return result;
				}

				public ScrollBar getDefaultInstanceForType() {
					return ScrollBar.getDefaultInstance();
				}

				/**
				 * -2 is ~1 and -3 is ~2 in two's complement, so each mask clears exactly one
				 * presence bit.
				 */
				public Builder clear() {
					super.clear();
					this.style_ = Style.UNKNOWN;
					this.bitField0_ &= -2;
					this.width_ = 0.0F;
					this.bitField0_ &= -3;
					return this;
				}

				/**
				 * Copies through an intermediate message, so only the present fields and the
				 * unknown fields reach the new builder.
				 */
				public Builder clone() {
					return create().mergeFrom(this.buildPartial());
				}

				/**
				 * Parses a whole ScrollBar and merges it in. On a parse error, the finally block
				 * merges whatever was read before the exception is rethrown.
				 */
				public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws IOException {
					ScrollBar parsedMessage = null;

					try {
						parsedMessage = (ScrollBar)ScrollBar.PARSER.parsePartialFrom(input, extensionRegistry);
					} catch(InvalidProtocolBufferException e) {
						parsedMessage = (ScrollBar)e.getUnfinishedMessage();
						throw e;
					} finally {
						if(parsedMessage != null) {
							this.mergeFrom(parsedMessage);
						}

					}

					return this;
				}

				/**
				 * Any other message type goes through the superclass's descriptor-based merge.
				 */
				public Builder mergeFrom(Message other) {
					if(other instanceof ScrollBar) {
						return this.mergeFrom((ScrollBar)other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * The default-instance check is by identity and skips the work. Otherwise only the
				 * fields present in other overwrite this builder, so an explicit width of 0 still
				 * replaces the current width.
				 */
				public Builder mergeFrom(ScrollBar other) {
					if(other == ScrollBar.getDefaultInstance()) {
						return this;
					} else {
						if(other.hasStyle()) {
							this.setStyle(other.getStyle());
						}

						if(other.hasWidth()) {
							this.setWidth(other.getWidth());
						}

						this.mergeUnknownFields(other.getUnknownFields());
						return this;
					}
				}

				/**
				 * Clear only the style attribute.
				 */
				public Builder clearStyle() {
					// -2 is ~1, which clears only the style bit.
					this.bitField0_ &= -2;
					this.style_ = Style.UNKNOWN;
					this.onChanged();
					return this;
				}

				/**
				 * Clear only the Width attribute.
				 */
				public Builder clearWidth() {
					// -3 is ~2, which clears only the width bit.
					this.bitField0_ &= -3;
					this.width_ = 0.0F;
					this.onChanged();
					return this;
				}

				/**
				 * Null is rejected because every present style must be one of the enum constants.
				 */
				public ScrollBar.Builder setStyle(ScrollBar.Style value) {
					if(value == null) {
						throw new NullPointerException();
					} else {
						this.bitField0_ |= 1;
						this.style_ = value;
						this.onChanged();
						return this;
					}
				}

				/**
				 * There is no range check, so any float, including negative values, is stored as
				 * given and marked present.
				 */
				public ScrollBar.Builder setWidth(float value) {
					this.bitField0_ |= 2;
					this.width_ = value;
					this.onChanged();
					return this;
				}

				/**
				 * Returns the descriptor of ScrollBar.
				 */
				public Descriptors.Descriptor getDescriptorForType() {
					return ScrollProtos.internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor;
				}

				/**
				 * Returns the style attribute of this scrollbar.
				 * @return the style value of this scrollbar
				 */
				public ScrollBar.Style getStyle() {
					return this.style_;
				}

				public float getWidth() {
					return this.width_;
				}

				public boolean hasStyle() {
					return (this.bitField0_ & 1) == 1;
				}

				/**
				 * This method is used to check whether width is set to this scrollbar. 
				 * @return true if width is set to this scrollbar.
				 */
				public boolean hasWidth() {
					return (this.bitField0_ & 2) == 2;
				}

				protected FieldAccessorTable internalGetFieldAccessorTable() {
					return ScrollProtos.internal_static_com_zoho_shapes_Scroll_ScrollBar_fieldAccessorTable.ensureFieldAccessorsInitialized
							(
							ScrollBar.class, com.zoho.shapes.ScrollProtos.Scroll.ScrollBar.Builder.class
									);
				}

				/**
				 * No required fields exist, so any state of this builder can be built.
				 */
				public final boolean isInitialized() {
					return true;
				}

			}

			/**
			 * Constant arguments are the descriptor index and the wire number, which are equal
			 * here.
			 */
			public enum Style implements ProtocolMessageEnum {
				UNKNOWN(0, 0),
				REGULAR(1, 1),
				HIDDEN(2, 2);

				private final int index;
				private final int value;
				private static Internal.EnumLiteMap<Style> internalValueMap
						= new Internal.EnumLiteMap<Style>() {
					public Style findValueByNumber(int number) {
						return Style.valueOf(number);
					}
				};
				private static final Style[] VALUES;

				public static final int UNKNOWN_VALUE = 0;
				public static final int REGULAR_VALUE = 1;
				public static final int HIDDEN_VALUE = 2;

				public final int getNumber() {
					return this.value;
				}

				/**
				 * Returns null for numbers other than 0..2; the stream constructor then keeps the
				 * raw value as an unknown field.
				 */
				public static Style valueOf(int value) {
					switch(value) {
					case 0:
						return UNKNOWN;
					case 1:
						return REGULAR;
					case 2:
						return HIDDEN;
					default:
						return null;
					}
				}

				public static Internal.EnumLiteMap<Style> internalGetValueMap() {
					return internalValueMap;
				}

				public final Descriptors.EnumValueDescriptor getValueDescriptor() {
					return (Descriptors.EnumValueDescriptor)getDescriptor().getValues().get(this.index);
				}

				public final Descriptors.EnumDescriptor getDescriptorForType() {
					return getDescriptor();
				}

				/**
				 * Takes the first enum type declared inside the ScrollBar descriptor.
				 */
				public static final Descriptors.EnumDescriptor getDescriptor() {
					return (Descriptors.EnumDescriptor)ScrollBar.getDescriptor().getEnumTypes().get(0);
				}

				/**
				 * Throws for a value descriptor from another enum; otherwise it indexes into the
				 * cached VALUES array.
				 */
				public static Style valueOf(Descriptors.EnumValueDescriptor desc) {
					if(desc.getType() != getDescriptor()) {
						throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
					} else {
						return VALUES[desc.getIndex()];
					}
				}

				private Style(int index, int value) {
					this.index = index;
					this.value = value;
				}

				static {
					VALUES = values();
				}

			}

			/**
			 * Used both by the static parse helpers and by Scroll's stream constructor when it
			 * reads fields 2 and 3.
			 */
			public static Parser<ScrollBar> PARSER = new AbstractParser<ScrollBar>() {
				public ScrollBar parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new ScrollBar(input, extensionRegistry);
				}
			};
			
			private static final long serialVersionUID = 0L;
			/**
			 * The caches and field storage follow the same rules as the matching fields in Scroll.
			 */
			private byte memoizedIsInitialized;
			private int memoizedSerializedSize;
			private final UnknownFieldSet unknownFields;
			private ScrollBar.Style style_;
			private float width_;
			
			static {
				// PARSER, declared earlier in the class body, is already assigned by the time this
				// block runs.
				defaultInstance = new ScrollBar(true);
				defaultInstance.initFields();
			}
		}

		/**
		 * Mutable builder for Scroll. Each scroll bar is held either as a plain ScrollBar value
		 * or, once one has been requested, inside a SingleFieldBuilder, and every accessor checks
		 * which of the two is active.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Scroll.Builder> implements ScrollOrBuilder {

			/**
			 * Uses the same bit layout as Scroll.bitField0_: 1 direction, 2 vertical, 4
			 * horizontal, 8 autohide.
			 */
			private int bitField0_;
			private com.zoho.shapes.ScrollProtos.Scroll.ScrollDirection direction_;
			private ScrollBar verticalScrollBar_;
			/**
			 * Once created, it owns the vertical bar and verticalScrollBar_ is set to null, so
			 * every read and write must go through it from then on.
			 */
			private SingleFieldBuilder<ScrollBar, ScrollBar.Builder, ScrollBarOrBuilder> verticalScrollBarBuilder_;
			private ScrollBar horizontalScrollBar_;
			private SingleFieldBuilder<ScrollBar, ScrollBar.Builder, ScrollBarOrBuilder> horizontalScrollBarBuilder_;
			private boolean autohide_;

			/**
			 * Starts with the same defaults as Scroll.initFields and no presence bits set.
			 */
			private Builder() {
				this.direction_ = ScrollDirection.NOSCROLL;
				this.verticalScrollBar_ = ScrollBar.getDefaultInstance();
				this.horizontalScrollBar_ = ScrollBar.getDefaultInstance();
				this.maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				this.direction_ = ScrollDirection.NOSCROLL;
				this.verticalScrollBar_ = ScrollBar.getDefaultInstance();
				this.horizontalScrollBar_ = ScrollBar.getDefaultInstance();
				this.maybeForceBuilderInitialization();
			}

			private static Scroll.Builder create() {
				return new Scroll.Builder();
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return ScrollProtos.internal_static_com_zoho_shapes_Scroll_descriptor;
			}

			/**
			 * When the runtime's alwaysUseFieldBuilders flag is set, both field builders are
			 * created eagerly instead of on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if(com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
					this.getVerticalScrollBarFieldBuilder();
					this.getHorizontalScrollBarFieldBuilder();
				}

			}

			/**
			 * Lazily wraps the current horizontal bar in a field builder that reports changes to
			 * this builder's parent. The plain field is then nulled, so it cannot drift out of
			 * step with the field builder.
			 */
			private SingleFieldBuilder<ScrollBar, ScrollBar.Builder, ScrollBarOrBuilder> getHorizontalScrollBarFieldBuilder() {
				if(this.horizontalScrollBarBuilder_ == null) {
					this.horizontalScrollBarBuilder_ = new SingleFieldBuilder<>(this.getHorizontalScrollBar(),
							this.getParentForChildren(), this.isClean());
					this.horizontalScrollBar_ = null;
				}
				return this.horizontalScrollBarBuilder_;
			}

			/**
			 * Same lazy wrapping as the horizontal bar, applied to the vertical bar.
			 */
			private SingleFieldBuilder<ScrollBar, ScrollBar.Builder, ScrollBarOrBuilder> getVerticalScrollBarFieldBuilder() {
				if(this.verticalScrollBarBuilder_ == null) {
					this.verticalScrollBarBuilder_ = new SingleFieldBuilder<>(this.getVerticalScrollBar(),
							this.getParentForChildren(), this.isClean());
					this.verticalScrollBar_ = null;
				}
				return this.verticalScrollBarBuilder_;
			}

			/**
			 * Clear only the autohide attribute.
			 */
			public Scroll.Builder clearAutohide() {
				// -9 is ~8, which clears only the autohide bit.
				this.bitField0_ &= -9;
				this.autohide_ = false;
				this.onChanged();
				return this;
			}

			/**
			 * Clear only the Direction attibute.
			 */
			public Scroll.Builder clearDirection() {
				// -2 is ~1, which clears only the direction bit; the value falls back to NOSCROLL.
				this.bitField0_ &= -2;
				this.direction_ = ScrollDirection.NOSCROLL;
				this.onChanged();
				return this;
			}

			/**
			 * Clear only the horizontalScrollBar attribute.
			 */
			public Scroll.Builder clearHorizontalScrollBar() {
				// Resets whichever storage is active for the bar; an existing field builder is
				// cleared rather than discarded.
				if(this.horizontalScrollBarBuilder_ == null) {
					this.horizontalScrollBar_ = ScrollBar.getDefaultInstance();
					this.onChanged();
				} else {
					this.horizontalScrollBarBuilder_.clear();
				}

				// -5 is ~4, which clears only the horizontal bar's bit.
				this.bitField0_ &= -5;
				return this;
			}

			/**
			 * Clear only the verticalScrollBar attribute.
			 */
			public Scroll.Builder clearVerticalScrollBar() {
				if(this.verticalScrollBarBuilder_ == null) {
					this.verticalScrollBar_ = ScrollBar.getDefaultInstance();
					this.onChanged();
				} else {
					this.verticalScrollBarBuilder_.clear();
				}

				// -3 is ~2, which clears only the vertical bar's bit.
				this.bitField0_ &= -3;
				return this;
			}

			/**
			 * Resets every field and clears all four presence bits. Any existing field builders
			 * are kept but cleared.
			 */
			public Scroll.Builder clear() {
				super.clear();
				this.direction_ = ScrollDirection.NOSCROLL;
				this.bitField0_ &= -2;
				if(this.verticalScrollBarBuilder_ == null) {
					this.verticalScrollBar_ = ScrollBar.getDefaultInstance();
				} else {
					this.verticalScrollBarBuilder_.clear();
				}

				this.bitField0_ &= -3;
				if(this.horizontalScrollBarBuilder_ == null) {
					this.horizontalScrollBar_ = ScrollBar.getDefaultInstance();
				} else {
					this.horizontalScrollBarBuilder_.clear();
				}

				this.bitField0_ &= -5;
				this.autohide_ = false;
				this.bitField0_ &= -9;
				return this;
			}

			/**
			 * Round-trips through buildPartial, so the clone carries the same present fields and
			 * unknown fields.
			 */
			public Scroll.Builder clone() {
				return create().mergeFrom(this.buildPartial());
			}

			/**
			 * Returns the descriptor type of Scroll .
			 * 
			 * @return descriptor type of Scroll.
			 */
			public Descriptors.Descriptor getDescriptorForType() {
				return ScrollProtos.internal_static_com_zoho_shapes_Scroll_descriptor;
			}

			/**
			 * Returns the autohide attribute of this Scroll.
			 * 
			 * @return the autohide value of this scroll.
			 */
			public boolean getAutohide() {
				return this.autohide_;
			}

			/**
			 * Returns the direction of this Scroll.
			 * 
			 * @return direction of this scroll.
			 */
			public ScrollDirection getDirection() {
				return this.direction_;
			}

			/**
			 * Returns the horizontal scrollbar of this Scroll. Horizontal
			 * scrollbar is the scrollbar used to scroll horizontally.
			 * 
			 * @return the horizontal scrollbar of this scroll.
			 */
			public ScrollBar getHorizontalScrollBar() {
				// Reads from the field builder once one exists, because the plain field has been
				// nulled at that point.
				return this.horizontalScrollBarBuilder_ == null ? this.horizontalScrollBar_
						: this.horizontalScrollBarBuilder_.getMessage();
			}

			/**
			 * Returns a builder for the horizontal scrollbar of this Scroll and
			 * marks the horizontal scrollbar as set.
			 * 
			 * @return builder of the horizontal scrollbar of this scroll.
			 */
			public ScrollBar.Builder getHorizontalScrollBarBuilder() {
				// Sets the presence bit before handing out the builder, so hasHorizontalScrollBar
				// becomes true even if the caller changes nothing.
				this.bitField0_ |= 4;
				this.onChanged();
				return (ScrollBar.Builder)this.getHorizontalScrollBarFieldBuilder().getBuilder();
			}

			/**
			 * Returns the horizontal scroll bar details of this Scroll.
			 * 
			 * @return the ScrollBar of this Scroll.
			 */
			public ScrollBarOrBuilder getHorizontalScrollBarOrBuilder() {
				return this.horizontalScrollBarBuilder_ != null ? this.horizontalScrollBarBuilder_
						.getMessageOrBuilder()
						: this.horizontalScrollBar_;
			}

			/**
			 * This method is used to get the VerticalScrollbar of this Scroll.
			 * 
			 * @return Scrollbar used to scroll this vertically.
			 */
			public ScrollBar getVerticalScrollBar() {
				return this.verticalScrollBarBuilder_ == null ? this.verticalScrollBar_
						: this.verticalScrollBarBuilder_.getMessage();
			}

			/**
			 * This method is used to get the VerticalScrollbar builder of this
			 * Scroll.
			 * 
			 * @return Scrollbar builder used to scroll this vertically.
			 */
			public ScrollBar.Builder getVerticalScrollBarBuilder() {
				// Marks the vertical bar present and switches its storage to the field builder for
				// good.
				this.bitField0_ |= 2;
				this.onChanged();
				return (ScrollBar.Builder)this.getVerticalScrollBarFieldBuilder().getBuilder();
			}

			/**
			 * Returns the vertical scroll bar details of this Scroll.
			 * 
			 * @return the ScrollBar of this Scroll.
			 */
			public ScrollBarOrBuilder getVerticalScrollBarOrBuilder() {
				return this.verticalScrollBarBuilder_ != null ? this.verticalScrollBarBuilder_
						.getMessageOrBuilder()
						: this.verticalScrollBar_;
			}

			/**
			 * This method is used to check whether autohide is set to this
			 * scroll.
			 * 
			 * @return a boolean value based on whether autohide is present or
			 *         not.
			 */
			public boolean hasAutohide() {
				return (this.bitField0_ & 8) == 8;
			}

			/**
			 * This method is used to check whether direction is set to this
			 * scroll.
			 * 
			 * @return a boolean value based on whether direction is present or
			 *         not.
			 */
			public boolean hasDirection() {
				return (this.bitField0_ & 1) == 1;
			}

			/**
			 * this method is used to check whether this scroll contains
			 * HorizontalScrollBar.
			 * 
			 * @return a boolean value based on whether HorizontalScrollBar is
			 *         present or not.
			 */
			public boolean hasHorizontalScrollBar() {
				return (this.bitField0_ & 4) == 4;
			}

			/**
			 * This method is used to check whether this scroll contains
			 * VerticalScrollBar.
			 * 
			 * @return a boolean value based on whether VerticalScrollBar is
			 *         present or not.
			 */
			public boolean hasVerticalScrollBar() {
				return (this.bitField0_ & 2) == 2;
			}

			@Override
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ScrollProtos.internal_static_com_zoho_shapes_Scroll_fieldAccessorTable.ensureFieldAccessorsInitialized
						(
						Scroll.class, com.zoho.shapes.ScrollProtos.Scroll.Builder.class
								);
			}

			public final boolean isInitialized() {
				return true;
			}

			@Override
			public Scroll buildPartial() {
				// Copies the direction and autohide values unconditionally; presence is decided
				// only by the bits gathered into to_bitField0_.
				Scroll result = new Scroll(this);
				int from_bitField0_ = this.bitField0_;
				int to_bitField0_ = 0;
				if((from_bitField0_ & 1) == 1) {
					to_bitField0_ |= 1;
				}
				result.direction_ = this.direction_;
				if((from_bitField0_ & 2) == 2) {
					to_bitField0_ |= 2;
				}
				// Takes the vertical bar from whichever storage is active; a field builder is
				// built into a message here.
				if(this.verticalScrollBarBuilder_ == null) {
					result.verticalScrollBar_ = this.verticalScrollBar_;
				} else {
					result.verticalScrollBar_ = this.verticalScrollBarBuilder_.build();
				}
				if((from_bitField0_ & 4) == 4) {
					to_bitField0_ |= 4;
				}
				if(this.horizontalScrollBarBuilder_ == null) {
					result.horizontalScrollBar_ = this.horizontalScrollBar_;
				} else {
					result.horizontalScrollBar_ = this.horizontalScrollBarBuilder_.build();
				}
				if((from_bitField0_ & 8) == 8) {
					to_bitField0_ |= 8;
				}
				result.autohide_ = this.autohide_;
				// The result's bits mirror the builder's bits exactly, one field at a time.
				result.bitField0_ = to_bitField0_;
				this.onBuilt();
				return result;
			}

			@Override
			public Scroll build() {
				// Builds and checks initialization, which always passes here because no field is
				// required.
				Scroll result = this.buildPartial();
				if(!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			public Scroll getDefaultInstanceForType() {
				return Scroll.getDefaultInstance();
			}
			
			/**
			 * function to merge the horizontal scroll bar.
			 * 
			 * @param value
			 *            value of the horizontal scroll bar.
			 * @return this builder.
			 */
			public Scroll.Builder mergeHorizontalScrollBar(ScrollBar value) {
				// If a non-default horizontal bar is already present, the new value is merged
				// field by field; otherwise the new value replaces it outright. For example,
				// merging a bar with only style HIDDEN into one with REGULAR and width 5 gives
				// HIDDEN with width 5.
				if(this.horizontalScrollBarBuilder_ == null) {
					if((this.bitField0_ & 4) == 4
							&& this.horizontalScrollBar_ != ScrollBar.getDefaultInstance()) {
						this.horizontalScrollBar_ = ScrollBar
								.newBuilder(this.horizontalScrollBar_).mergeFrom(value).buildPartial();
					} else {
						this.horizontalScrollBar_ = value;
					}

					this.onChanged();
				} else {
					// With an active field builder, the merge happens inside it, and it reports
					// the change itself.
					this.horizontalScrollBarBuilder_.mergeFrom(value);
				}

				this.bitField0_ |= 4;
				return this;
			}

			/**
			 * function to merge the vertical scroll bar.
			 * 
			 * @param value
			 *            value of the vertical scroll bar.
			 * @return this builder.
			 */
			public Scroll.Builder mergeVerticalScrollBar(ScrollBar value) {
				// Same merge rule as mergeHorizontalScrollBar, applied to the vertical bar.
				if(this.verticalScrollBarBuilder_ == null) {
					if((this.bitField0_ & 2) == 2
							&& this.verticalScrollBar_ != ScrollBar.getDefaultInstance()) {
						this.verticalScrollBar_ = ScrollBar
								.newBuilder(this.verticalScrollBar_).mergeFrom(value).buildPartial();
					} else {
						this.verticalScrollBar_ = value;
					}

					this.onChanged();
				} else {
					this.verticalScrollBarBuilder_.mergeFrom(value);
				}

				this.bitField0_ |= 2;
				return this;
			}

			public Scroll.Builder mergeFrom(Message other) {
				if(other instanceof Scroll) {
					return this.mergeFrom((Scroll)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalar fields present in other overwrite this builder's values, while scroll bars
			 * present in other are merged field by field through the merge methods.
			 */
			public Scroll.Builder mergeFrom(Scroll other) {
				if(other == Scroll.getDefaultInstance()) {
					return this;
				} else {
					if(other.hasDirection()) {
						this.setDirection(other.getDirection());
					}

					if(other.hasVerticalScrollBar()) {
						this.mergeVerticalScrollBar(other.getVerticalScrollBar());
					}

					if(other.hasHorizontalScrollBar()) {
						this.mergeHorizontalScrollBar(other.getHorizontalScrollBar());
					}

					if(other.hasAutohide()) {
						this.setAutohide(other.getAutohide());
					}

					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}
			}

			/**
			 * Parses a whole Scroll and merges it in. On failure, the fields read before the error
			 * are still merged before the exception propagates.
			 */
			public Scroll.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws IOException {
				Scroll parsedMessage = null;

				try {
					parsedMessage = (Scroll)Scroll.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch(InvalidProtocolBufferException e) {
					parsedMessage = (Scroll)e.getUnfinishedMessage();
					throw e;
				} finally {
					if(parsedMessage != null) {
						this.mergeFrom(parsedMessage);
					}

				}

				return this;
			}

			/**
			 * Sets the autohide attribute of this scroll.
			 * 
			 * @param value
			 *            a boolean value for setting the autohide of this
			 *            scroll to set.
			 * @return this builder.
			 */
			public Scroll.Builder setAutohide(boolean value) {
				// Sets the value and marks it present, so false is also written out once set.
				this.bitField0_ |= 8;
				this.autohide_ = value;
				this.onChanged();
				return this;
			}

			/**
			 * Sets a given direction to the Scroll according to the
			 * ScrollDirection provided.
			 * 
			 * @param value
			 *            the scrolldirection to set to the scroll.
			 * @return this builder.
			 */
			public Scroll.Builder setDirection(ScrollDirection value) {
				// Null is rejected, because a present direction must be one of the four constants.
				if(value == null) {
					throw new NullPointerException();
				} else {
					this.bitField0_ |= 1;
					this.direction_ = value;
					this.onChanged();
					return this;
				}
			}

			/**
			 * Sets a Horizontal ScrollBar for this scroll, built from the
			 * given ScrollBar builder.
			 * 
			 * @param builderForValue
			 *            the builder of the scrollbar to set.
			 * @return this builder.
			 */
			public Scroll.Builder setHorizontalScrollBar(
					ScrollBar.Builder builderForValue) {
				// Builds a message from builderForValue right away, so later changes to that
				// builder do not reach this Scroll.
				if(this.horizontalScrollBarBuilder_ == null) {
					this.horizontalScrollBar_ = builderForValue.build();
					this.onChanged();
				} else {
					this.horizontalScrollBarBuilder_.setMessage(builderForValue.build());
				}

				this.bitField0_ |= 4;
				return this;
			}

			/**
			 * Sets a Horizontal ScrollBar for this scroll.
			 * 
			 * @param value
			 *            the horizontal scrollbar to set.
			 * @return this builder.
			 */
			public Scroll.Builder setHorizontalScrollBar(ScrollBar value) {
				// The explicit null check applies only when no field builder is active; otherwise
				// the value is handed to setMessage.
				if(this.horizontalScrollBarBuilder_ == null) {
					if(value == null) {
						throw new NullPointerException();
					}

					this.horizontalScrollBar_ = value;
					this.onChanged();
				} else {
					this.horizontalScrollBarBuilder_.setMessage(value);
				}

				this.bitField0_ |= 4;
				return this;
			}

			/**
			 * this method is used to set the vertical scroll bar of the scroll.
			 * 
			 * @param builderForValue
			 *            the scrollbar builder .
			 * @return the builder of the scroll .
			 */
			public Scroll.Builder setVerticalScrollBar(
					ScrollBar.Builder builderForValue) {
				// Same as the horizontal variant: the given builder is built immediately and its
				// result stored.
				if(this.verticalScrollBarBuilder_ == null) {
					this.verticalScrollBar_ = builderForValue.build();
					this.onChanged();
				} else {
					this.verticalScrollBarBuilder_.setMessage(builderForValue.build());
				}

				this.bitField0_ |= 2;
				return this;
			}

			/**
			 * this method is used to set the vertical scroll bar of the scroll.
			 * 
			 * @param value
			 *            the scrollbar.
			 * @return the builder of the scroll .
			 */
			public Scroll.Builder setVerticalScrollBar(ScrollBar value) {
				// Null is checked here only on the plain-field path, the same as for the
				// horizontal bar.
				if(this.verticalScrollBarBuilder_ == null) {
					if(value == null) {
						throw new NullPointerException();
					}

					this.verticalScrollBar_ = value;
					this.onChanged();
				} else {
					this.verticalScrollBarBuilder_.setMessage(value);
				}

				this.bitField0_ |= 2;
				return this;
			}

		}

	}
	
	/**
	 * Returns the file descriptor stored by the assigner callback during static initialization.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Leaves the registry unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	
	/**
	 * Not final, because it is assigned inside the assigner callback rather than directly in the
	 * initializer.
	 */
	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Scroll_descriptor;
	private static GeneratedMessage.FieldAccessorTable
			internal_static_com_zoho_shapes_Scroll_fieldAccessorTable;
	private static final Descriptors.Descriptor
			internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor;
	private static GeneratedMessage.FieldAccessorTable
			internal_static_com_zoho_shapes_Scroll_ScrollBar_fieldAccessorTable;

	private ScrollProtos() {
	}

	static {
		String[] descriptorData = new String[] {"", ""};
		// Callback that receives the built file descriptor and stores it; it returns null, so no
		// extension registry is supplied.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// Builds the file descriptor with no dependencies and invokes the assigner, so descriptor
		// is set before the next line reads it.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
		// Message type 0 of the file is Scroll; Scroll.getDescriptor and its enum lookups depend
		// on this index.
		internal_static_com_zoho_shapes_Scroll_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		// The accessor table derives method names such as getDirection, hasDirection and
		// setDirection from these names, so they must match the methods above and follow the
		// descriptor's field order.
		String[] scrollFieldNames = new String[] {"Direction", "VerticalScrollBar", "HorizontalScrollBar", "Autohide"};
		internal_static_com_zoho_shapes_Scroll_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_zoho_shapes_Scroll_descriptor,
				scrollFieldNames);
		// Nested type 0 of Scroll is ScrollBar; ScrollBar.getDescriptor and the Style enum lookups
		// depend on this index.
		internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor =
				(Descriptors.Descriptor) internal_static_com_zoho_shapes_Scroll_descriptor.getNestedTypes().get(0);
		// Names for Style and Width, from which getStyle, setWidth and the other accessors are
		// resolved by reflection.
		String[] scrollBarFieldNames = new String[] {"Style", "Width"};
		internal_static_com_zoho_shapes_Scroll_ScrollBar_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_zoho_shapes_Scroll_ScrollBar_descriptor,
				scrollBarFieldNames);
	}
}
