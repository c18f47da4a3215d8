/*
 * Defines two protocol buffer message types, each with a builder and a parser. The outer message
 * holds three required int32 values (bg, fill, stroke), a required color map and three optional
 * ObjectDefaults entries (shape, line, text); the nested ObjectDefaults holds optional properties,
 * theme reference and text body sub-messages. Bytes enter through each type's static PARSER, whose
 * stream constructor reads tags in a loop and records each field's presence in bitField0_, and
 * writeTo writes them back out using memoized sizes. Builders keep each sub-message either in a
 * plain field or in a lazily created SingleFieldBuilder, and produce immutable messages through
 * buildPartial, with build adding the required-field check. Reflection depends on the descriptors
 * and accessor tables that the outer static block assigns.
 */
package com.zoho.show;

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
import com.zoho.shapes.ColorMapProtos;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.TextBodyProtos;
import com.zoho.shapes.ThemeReferenceProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

/**
 * Groups the two message classes, the ThemeDefaultOrBuilder interface and the static descriptor
 * state that both messages read for reflection.
 */
public final class ThemeDefaultProtos {

	/**
	 * Immutable message. Each of its seven fields has one presence bit in bitField0_, in
	 * field-number order from 0x01 for bg to 0x40 for text. isInitialized treats bg, fill, stroke
	 * and colorMap as required.
	 */
	public static final class ThemeDefault extends GeneratedMessage
			implements ThemeDefaultOrBuilder {
		/**
		 * Used by Builder.buildPartial, which then copies field values and presence bits straight
		 * into the new instance's private fields.
		 */
		private ThemeDefault(GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the shared default instance. The flag is ignored, and the fields stay
		 * unset until the static block at the end of the class calls initFields.
		 */
		private ThemeDefault(boolean noInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Shared empty message returned by getDefaultInstance. Builders and merge methods compare
		 * against it by identity to skip needless work.
		 */
		private static final ThemeDefault defaultInstance = new ThemeDefault(
				true);

		public static ThemeDefault getDefaultInstance() {
			return defaultInstance;
		}

		public ThemeDefault getDefaultInstanceForType() {
			return defaultInstance;
		}

		/**
		 * Fields read from the wire whose tags this class does not handle. writeTo and
		 * getSerializedSize include them, so they survive a parse followed by a rewrite.
		 */
		private final UnknownFieldSet unknownFields;

		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Parses one message from the stream. initFields sets defaults first, then each tag is
		 * dispatched until readTag returns 0 at end of input or parseUnknownField reports an
		 * end-group tag.
		 */
		private ThemeDefault(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					// A tag is the field number shifted left by three plus the wire type. 8, 16
					// and 24 are fields 1 to 3 as varints (1<<3|0 = 8), and 34, 42, 50 and 58 are
					// fields 4 to 7 as length-delimited messages (4<<3|2 = 34). Java lets the
					// default label come before the cases without changing which label matches.
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Tags not matched below go into the unknown field set, including a known
						// field number sent with another wire type. A false result marks an
						// end-group tag, which ends this message.
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						bitField0_ |= 0x00000001;
						// A repeated scalar occurrence simply overwrites the earlier value. The
						// presence bit is set just before it is read.
						bg_ = input.readInt32();
						break;
					}
					case 16: {
						bitField0_ |= 0x00000002;
						fill_ = input.readInt32();
						break;
					}
					case 24: {
						bitField0_ |= 0x00000004;
						stroke_ = input.readInt32();
						break;
					}
					case 34: {
						ColorMapProtos.ColorMap.Builder subBuilder = null;
						// If colorMap already appeared earlier in this stream, the new occurrence
						// is merged into the old one instead of replacing it. This is the
						// wire-format rule for a sub-message field seen more than once.
						if (((bitField0_ & 0x00000008) == 0x00000008)) {
							subBuilder = colorMap_.toBuilder();
						}
						colorMap_ = input.readMessage(
								ColorMapProtos.ColorMap.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(colorMap_);
							// buildPartial keeps the merged result even if it lacks required
							// fields. The required checks come later, in isInitialized.
							colorMap_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000008;
						break;
					}
					case 42: {
						ObjectDefaults.Builder subBuilder = null;
						// Same merge-on-repeat rule as colorMap, using bit 0x10 for shape.
						if (((bitField0_ & 0x00000010) == 0x00000010)) {
							subBuilder = shape_.toBuilder();
						}
						shape_ = input.readMessage(ObjectDefaults.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(shape_);
							shape_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000010;
						break;
					}
					case 50: {
						ObjectDefaults.Builder subBuilder = null;
						// Bit 0x20 for line. A second line entry in the stream merges into the
						// first rather than replacing it.
						if (((bitField0_ & 0x00000020) == 0x00000020)) {
							subBuilder = line_.toBuilder();
						}
						line_ = input.readMessage(ObjectDefaults.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(line_);
							line_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000020;
						break;
					}
					case 58: {
						ObjectDefaults.Builder subBuilder = null;
						// Bit 0x40 for text, merged the same way when it repeats.
						if (((bitField0_ & 0x00000040) == 0x00000040)) {
							subBuilder = text_.toBuilder();
						}
						text_ = input.readMessage(ObjectDefaults.PARSER,
								extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(text_);
							text_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000040;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaching this partly filled message lets Builder.mergeFrom keep the fields read
				// before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				// Other I/O failures are wrapped so that callers see a single exception type,
				// which carries the partial message.
				throw new InvalidProtocolBufferException(e.getMessage())
						.setUnfinishedMessage(this);
			} finally {
				// Runs on both success and failure, so a partial message handed out in an
				// exception still has its unknown fields and a non-null set.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Returns a static that the outer class's static block assigns. It is ready once
		 * ThemeDefaultProtos has finished initializing.
		 */
		public static final Descriptors.Descriptor getDescriptor() {
			return ThemeDefaultProtos.themeDefaultDescriptor;
		}

		/**
		 * Binds the reflective accessor table to this class and its Builder on first use. The
		 * table was created in the outer static block from the camel-case field names.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ThemeDefaultProtos.themeDefaultFieldAccessorTable
					.ensureFieldAccessorsInitialized(ThemeDefault.class,
							Builder.class);
		}

		/**
		 * Shared parser. parsePartialFrom skips the required-field check, while the parseFrom
		 * helpers inherited from AbstractParser add it and throw for a message missing bg, fill,
		 * stroke or colorMap.
		 */
		public static Parser<ThemeDefault> PARSER = new AbstractParser<ThemeDefault>() {
			public ThemeDefault parsePartialFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new ThemeDefault(input, extensionRegistry);
			}
		};

		@Override
		public Parser<ThemeDefault> getParserForType() {
			return PARSER;
		}

		/**
		 * Nested message with three optional sub-messages, props, themeRef and textBody, tracked
		 * by bits 0x01, 0x02 and 0x04. It has no required fields of its own, so it is initialized
		 * whenever each present sub-message is.
		 */
		public static final class ObjectDefaults extends GeneratedMessage
				implements ObjectDefaultsOrBuilder {
			private ObjectDefaults(GeneratedMessage.Builder<?> builder) {
				super(builder);
				unknownFields = builder.getUnknownFields();
			}

			private ObjectDefaults(boolean noInit) {
				unknownFields = UnknownFieldSet.getDefaultInstance();
			}

			private static final ObjectDefaults defaultInstance = new ObjectDefaults(
					true);

			public static ObjectDefaults getDefaultInstance() {
				return defaultInstance;
			}

			public ObjectDefaults getDefaultInstanceForType() {
				return defaultInstance;
			}

			private final UnknownFieldSet unknownFields;

			public final UnknownFieldSet getUnknownFields() {
				return unknownFields;
			}

			/**
			 * Parses like the outer constructor. 10, 18 and 26 are fields 1, 2 and 3 with the
			 * length-delimited wire type (1<<3|2 = 10), and any other tag goes to the unknown
			 * fields.
			 */
			private ObjectDefaults(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				initFields();
				UnknownFieldSet.Builder unknownFields = UnknownFieldSet
						.newBuilder();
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
						case 10: {
							PropertiesProtos.Properties.Builder subBuilder = null;
							// A repeated props occurrence merges into the one read before, instead
							// of replacing it.
							if (((bitField0_ & 0x00000001) == 0x00000001)) {
								subBuilder = props_.toBuilder();
							}
							props_ = input.readMessage(
									PropertiesProtos.Properties.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(props_);
								props_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000001;
							break;
						}
						case 18: {
							ThemeReferenceProtos.ThemeReference.Builder subBuilder = null;
							// Bit 0x02 for themeRef, with the same merge when the field repeats.
							if (((bitField0_ & 0x00000002) == 0x00000002)) {
								subBuilder = themeRef_.toBuilder();
							}
							themeRef_ = input.readMessage(
									ThemeReferenceProtos.ThemeReference.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(themeRef_);
								themeRef_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000002;
							break;
						}
						case 26: {
							TextBodyProtos.TextBody.Builder subBuilder = null;
							// Bit 0x04 for textBody, merged the same way.
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = textBody_.toBuilder();
							}
							textBody_ = input.readMessage(
									TextBodyProtos.TextBody.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(textBody_);
								textBody_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						}
					}
				} catch (InvalidProtocolBufferException e) {
					// As in the outer parser, the partly read message travels with the exception
					// so a builder can keep it.
					throw e.setUnfinishedMessage(this);
				} catch (IOException e) {
					throw new InvalidProtocolBufferException(e.getMessage())
							.setUnfinishedMessage(this);
				} finally {
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}

			public static final Descriptors.Descriptor getDescriptor() {
				return ThemeDefaultProtos.objectDefaultsDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ThemeDefaultProtos.objectDefaultsFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ObjectDefaults.class, Builder.class);
			}

			/**
			 * Used by the outer message for tags 42, 50 and 58, and by the static parseFrom
			 * helpers below.
			 */
			public static Parser<ObjectDefaults> PARSER = new AbstractParser<ObjectDefaults>() {
				public ObjectDefaults parsePartialFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new ObjectDefaults(input, extensionRegistry);
				}
			};

			@Override
			public Parser<ObjectDefaults> getParserForType() {
				return PARSER;
			}

			/**
			 * Presence bits: 0x01 for props, 0x02 for themeRef, 0x04 for textBody. When a bit is
			 * clear, the matching getter returns the default instance that initFields stored.
			 */
			private int bitField0_;
			public static final int PROPS_FIELD_NUMBER = 1;
			private PropertiesProtos.Properties props_;

			public boolean hasProps() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			/**
			 * Never null. When the field is absent, this is the Properties default instance set by
			 * initFields.
			 */
			public PropertiesProtos.Properties getProps() {
				return props_;
			}

			public PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
				return props_;
			}

			public static final int THEMEREF_FIELD_NUMBER = 2;
			private ThemeReferenceProtos.ThemeReference themeRef_;

			public boolean hasThemeRef() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public ThemeReferenceProtos.ThemeReference getThemeRef() {
				return themeRef_;
			}

			public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
				return themeRef_;
			}

			public static final int TEXTBODY_FIELD_NUMBER = 3;
			private TextBodyProtos.TextBody textBody_;

			public boolean hasTextBody() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public TextBodyProtos.TextBody getTextBody() {
				return textBody_;
			}

			public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
				return textBody_;
			}

			/**
			 * Sets every sub-message to its type's default instance so the getters never return
			 * null. Called from the parsing constructor and, for the shared default instance, from
			 * the static block.
			 */
			private void initFields() {
				props_ = PropertiesProtos.Properties.getDefaultInstance();
				themeRef_ = ThemeReferenceProtos.ThemeReference
						.getDefaultInstance();
				textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
			}

			/**
			 * Cached result of isInitialized: -1 means not yet computed, 0 means false, 1 means
			 * true. Caching is possible because the message cannot change after construction.
			 */
			private byte memoizedIsInitialized = -1;

			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1)
					return true;
				if (isInitialized == 0)
					return false;

				// Only present sub-messages are checked; an absent one counts as initialized.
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

			/**
			 * The size call fills the memoized sizes of this message and, through
			 * computeMessageSize, of its sub-messages. writeMessage needs each of those sizes for
			 * its length prefix. Fields go out in field-number order, followed by the unknown
			 * fields.
			 */
			public void writeTo(CodedOutputStream output) throws IOException {
				getSerializedSize();
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeMessage(1, props_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeMessage(2, themeRef_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeMessage(3, textBody_);
				}
				getUnknownFields().writeTo(output);
			}

			private int memoizedSerializedSize = -1;

			/**
			 * Adds each present field's tag, length prefix and body, plus the unknown fields. For
			 * example, with only props set and a Properties body of 5 bytes, the total is 1 tag
			 * byte, 1 length byte and 5 body bytes, 7 in all.
			 */
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1)
					return size;

				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += CodedOutputStream.computeMessageSize(1, props_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += CodedOutputStream.computeMessageSize(2, themeRef_);
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += CodedOutputStream.computeMessageSize(3, textBody_);
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			private static final long serialVersionUID = 0L;

			/**
			 * Java serialization is handed to the base class's replacement object instead of
			 * writing these fields directly.
			 */
			@Override
			protected Object writeReplace() throws ObjectStreamException {
				return super.writeReplace();
			}

			/**
			 * Every parseFrom overload delegates to PARSER. It throws
			 * InvalidProtocolBufferException for malformed bytes, and also when the parsed result
			 * fails isInitialized.
			 */
			public static ObjectDefaults parseFrom(ByteString data)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static ObjectDefaults parseFrom(ByteString data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static ObjectDefaults parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}

			public static ObjectDefaults parseFrom(byte[] data,
					ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}

			public static ObjectDefaults parseFrom(InputStream input)
					throws IOException {
				return PARSER.parseFrom(input);
			}

			public static ObjectDefaults parseFrom(InputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			/**
			 * Reads a varint length prefix and then exactly that many bytes, so several messages
			 * can share one stream. At end of stream it returns null rather than throwing.
			 */
			public static ObjectDefaults parseDelimitedFrom(InputStream input)
					throws IOException {
				return PARSER.parseDelimitedFrom(input);
			}

			public static ObjectDefaults parseDelimitedFrom(InputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseDelimitedFrom(input, extensionRegistry);
			}

			public static ObjectDefaults parseFrom(CodedInputStream input)
					throws IOException {
				return PARSER.parseFrom(input);
			}

			public static ObjectDefaults parseFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			public static Builder newBuilder() {
				return Builder.create();
			}

			public Builder newBuilderForType() {
				return newBuilder();
			}

			/**
			 * Starts from an empty builder and merges the prototype in, so fields absent from the
			 * prototype stay unset.
			 */
			public static Builder newBuilder(ObjectDefaults prototype) {
				return newBuilder().mergeFrom(prototype);
			}

			public Builder toBuilder() {
				return newBuilder(this);
			}

			/**
			 * Creates a builder that reports its changes to the given parent through onChanged. It
			 * is used when this message is edited as a sub-field of another builder.
			 */
			@Override
			protected Builder newBuilderForType(
					GeneratedMessage.BuilderParent parent) {
				Builder builder = new Builder(parent);
				return builder;
			}

			/**
			 * Mutable counterpart of ObjectDefaults. Each sub-message lives either in its plain
			 * field (props_, themeRef_, textBody_) or, once the matching getXFieldBuilder has run,
			 * in a SingleFieldBuilder with the plain field set to null. Every accessor checks
			 * which of the two is in use.
			 */
			public static final class Builder extends GeneratedMessage.Builder<Builder>
					implements ObjectDefaultsOrBuilder {
				public static final Descriptors.Descriptor getDescriptor() {
					return ThemeDefaultProtos.objectDefaultsDescriptor;
				}

				protected FieldAccessorTable internalGetFieldAccessorTable() {
					return ThemeDefaultProtos.objectDefaultsFieldAccessorTable
							.ensureFieldAccessorsInitialized(
									ObjectDefaults.class, Builder.class);
				}

				private Builder() {
					maybeForceBuilderInitialization();
				}

				private Builder(BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}

				/**
				 * When the library's alwaysUseFieldBuilders flag is set, all three field builders
				 * are created at once, so every accessor takes the SingleFieldBuilder path.
				 */
				private void maybeForceBuilderInitialization() {
					if (GeneratedMessage.alwaysUseFieldBuilders) {
						getPropsFieldBuilder();
						getThemeRefFieldBuilder();
						getTextBodyFieldBuilder();
					}
				}

				private static Builder create() {
					return new Builder();
				}

				/**
				 * Resets each sub-message to its default instance, or clears its field builder if
				 * one exists, and drops all three presence bits.
				 */
				public Builder clear() {
					super.clear();
					if (propsBuilder_ == null) {
						props_ = PropertiesProtos.Properties
								.getDefaultInstance();
					} else {
						propsBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000001);
					if (themeRefBuilder_ == null) {
						themeRef_ = ThemeReferenceProtos.ThemeReference
								.getDefaultInstance();
					} else {
						themeRefBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000002);
					if (textBodyBuilder_ == null) {
						textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
					} else {
						textBodyBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000004);
					return this;
				}

				/**
				 * Copies through a built snapshot: buildPartial freezes the current values, and a
				 * fresh builder merges them in.
				 */
				public Builder clone() {
					return create().mergeFrom(buildPartial());
				}

				public Descriptors.Descriptor getDescriptorForType() {
					return ThemeDefaultProtos.objectDefaultsDescriptor;
				}

				public ObjectDefaults getDefaultInstanceForType() {
					return ObjectDefaults.getDefaultInstance();
				}

				/**
				 * Same as buildPartial, but throws an uninitialized-message exception when a
				 * present sub-message lacks required fields.
				 */
				public ObjectDefaults build() {
					ObjectDefaults result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}

				/**
				 * Copies the presence bits one by one into the new message. Each value comes from
				 * the field builder when one exists, otherwise from the plain field. Values are
				 * copied even when their bit is clear, in which case they are default instances.
				 */
				public ObjectDefaults buildPartial() {
					ObjectDefaults result = new ObjectDefaults(this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					if (propsBuilder_ == null) {
						result.props_ = props_;
					} else {
						result.props_ = propsBuilder_.build();
					}
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					if (themeRefBuilder_ == null) {
						result.themeRef_ = themeRef_;
					} else {
						result.themeRef_ = themeRefBuilder_.build();
					}
					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
						to_bitField0_ |= 0x00000004;
					}
					if (textBodyBuilder_ == null) {
						result.textBody_ = textBody_;
					} else {
						result.textBody_ = textBodyBuilder_.build();
					}
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}

				public Builder mergeFrom(Message other) {
					if (other instanceof ObjectDefaults) {
						return mergeFrom((ObjectDefaults) other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				/**
				 * The identity check against the default instance skips an empty merge. Otherwise
				 * each sub-message present in other is merged into this builder's field, and the
				 * unknown fields are merged too.
				 */
				public Builder mergeFrom(ObjectDefaults other) {
					if (other == ObjectDefaults.getDefaultInstance())
						return this;
					if (other.hasProps()) {
						mergeProps(other.getProps());
					}
					if (other.hasThemeRef()) {
						mergeThemeRef(other.getThemeRef());
					}
					if (other.hasTextBody()) {
						mergeTextBody(other.getTextBody());
					}
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				/**
				 * Same rule as the message's isInitialized, but computed afresh on every call
				 * because a builder can still change.
				 */
				public final boolean isInitialized() {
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
				 * If parsing fails part way, the finally block still merges whatever was read
				 * before the exception is rethrown, so the builder keeps those fields.
				 */
				public Builder mergeFrom(CodedInputStream input,
						ExtensionRegistryLite extensionRegistry)
						throws IOException {
					ObjectDefaults parsedMessage = null;
					try {
						parsedMessage = PARSER.parsePartialFrom(input,
								extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (ObjectDefaults) e
								.getUnfinishedMessage();
						throw e;
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				/**
				 * Presence bits with the same layout as in the message; buildPartial copies them
				 * across.
				 */
				private int bitField0_;

				private PropertiesProtos.Properties props_ = PropertiesProtos.Properties
						.getDefaultInstance();
				private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> propsBuilder_;

				public boolean hasProps() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}

				/**
				 * Reads from the field builder once one exists, since props_ is null from then on.
				 */
				public PropertiesProtos.Properties getProps() {
					if (propsBuilder_ == null) {
						return props_;
					} else {
						return propsBuilder_.getMessage();
					}
				}

				/**
				 * Only the plain-field path checks for null here. With a field builder, the value
				 * goes straight to setMessage.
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
					bitField0_ |= 0x00000001;
					return this;
				}

				/**
				 * Calls build() on the given builder, so an incomplete Properties builder throws
				 * here instead of being stored.
				 */
				public Builder setProps(
						PropertiesProtos.Properties.Builder builderForValue) {
					if (propsBuilder_ == null) {
						props_ = builderForValue.build();
						onChanged();
					} else {
						propsBuilder_.setMessage(builderForValue.build());
					}
					bitField0_ |= 0x00000001;
					return this;
				}

				/**
				 * Merges into the current value only when props is present and not the default
				 * instance. Otherwise value replaces it, since merging into an empty message would
				 * give the same fields. For example, with props unset, mergeProps(p) just stores p
				 * and sets bit 0x01.
				 */
				public Builder mergeProps(PropertiesProtos.Properties value) {
					if (propsBuilder_ == null) {
						if (((bitField0_ & 0x00000001) == 0x00000001)
								&& props_ != PropertiesProtos.Properties
										.getDefaultInstance()) {
							props_ = PropertiesProtos.Properties
									.newBuilder(props_).mergeFrom(value)
									.buildPartial();
						} else {
							props_ = value;
						}
						onChanged();
					} else {
						propsBuilder_.mergeFrom(value);
					}
					bitField0_ |= 0x00000001;
					return this;
				}

				/**
				 * Resets props to the default instance and clears its bit. An existing field
				 * builder is kept and cleared rather than discarded.
				 */
				public Builder clearProps() {
					if (propsBuilder_ == null) {
						props_ = PropertiesProtos.Properties
								.getDefaultInstance();
						onChanged();
					} else {
						propsBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000001);
					return this;
				}

				/**
				 * Marks props present before handing out the builder, so merely asking for it sets
				 * the field even if nothing is changed through it.
				 */
				public PropertiesProtos.Properties.Builder getPropsBuilder() {
					bitField0_ |= 0x00000001;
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
				 * Creates the field builder on first call, seeded with the current value. props_
				 * is then nulled so the field builder is the only holder of the value.
				 */
				private SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder> getPropsFieldBuilder() {
					if (propsBuilder_ == null) {
						propsBuilder_ = new SingleFieldBuilder<PropertiesProtos.Properties, PropertiesProtos.Properties.Builder, PropertiesProtos.PropertiesOrBuilder>(
								props_, getParentForChildren(), isClean());
						props_ = null;
					}
					return propsBuilder_;
				}

				private ThemeReferenceProtos.ThemeReference themeRef_ = ThemeReferenceProtos.ThemeReference
						.getDefaultInstance();
				private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> themeRefBuilder_;

				public boolean hasThemeRef() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}

				/**
				 * Reads through themeRefBuilder_ once it exists, because themeRef_ is null after
				 * that point.
				 */
				public ThemeReferenceProtos.ThemeReference getThemeRef() {
					if (themeRefBuilder_ == null) {
						return themeRef_;
					} else {
						return themeRefBuilder_.getMessage();
					}
				}

				public Builder setThemeRef(
						ThemeReferenceProtos.ThemeReference value) {
					if (themeRefBuilder_ == null) {
						if (value == null) {
							throw new NullPointerException();
						}
						themeRef_ = value;
						onChanged();
					} else {
						themeRefBuilder_.setMessage(value);
					}
					bitField0_ |= 0x00000002;
					return this;
				}

				public Builder setThemeRef(
						ThemeReferenceProtos.ThemeReference.Builder builderForValue) {
					if (themeRefBuilder_ == null) {
						themeRef_ = builderForValue.build();
						onChanged();
					} else {
						themeRefBuilder_.setMessage(builderForValue.build());
					}
					bitField0_ |= 0x00000002;
					return this;
				}

				/**
				 * Same merge-or-replace rule as mergeProps, using bit 0x02 and the ThemeReference
				 * default instance.
				 */
				public Builder mergeThemeRef(
						ThemeReferenceProtos.ThemeReference value) {
					if (themeRefBuilder_ == null) {
						if (((bitField0_ & 0x00000002) == 0x00000002)
								&& themeRef_ != ThemeReferenceProtos.ThemeReference
										.getDefaultInstance()) {
							themeRef_ = ThemeReferenceProtos.ThemeReference
									.newBuilder(themeRef_).mergeFrom(value)
									.buildPartial();
						} else {
							themeRef_ = value;
						}
						onChanged();
					} else {
						themeRefBuilder_.mergeFrom(value);
					}
					bitField0_ |= 0x00000002;
					return this;
				}

				/**
				 * Clears bit 0x02 and restores the default instance, or clears the existing field
				 * builder.
				 */
				public Builder clearThemeRef() {
					if (themeRefBuilder_ == null) {
						themeRef_ = ThemeReferenceProtos.ThemeReference
								.getDefaultInstance();
						onChanged();
					} else {
						themeRefBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000002);
					return this;
				}

				/**
				 * Sets bit 0x02 before returning the builder, as getPropsBuilder does for props.
				 */
				public ThemeReferenceProtos.ThemeReference.Builder getThemeRefBuilder() {
					bitField0_ |= 0x00000002;
					onChanged();
					return getThemeRefFieldBuilder().getBuilder();
				}

				public ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder() {
					if (themeRefBuilder_ != null) {
						return themeRefBuilder_.getMessageOrBuilder();
					} else {
						return themeRef_;
					}
				}

				/**
				 * Switches themeRef to field-builder mode for good; from then on themeRef_ stays
				 * null.
				 */
				private SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder> getThemeRefFieldBuilder() {
					if (themeRefBuilder_ == null) {
						themeRefBuilder_ = new SingleFieldBuilder<ThemeReferenceProtos.ThemeReference, ThemeReferenceProtos.ThemeReference.Builder, ThemeReferenceProtos.ThemeReferenceOrBuilder>(
								themeRef_, getParentForChildren(), isClean());
						themeRef_ = null;
					}
					return themeRefBuilder_;
				}

				private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody
						.getDefaultInstance();
				private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;

				public boolean hasTextBody() {
					return ((bitField0_ & 0x00000004) == 0x00000004);
				}

				public TextBodyProtos.TextBody getTextBody() {
					if (textBodyBuilder_ == null) {
						return textBody_;
					} else {
						return textBodyBuilder_.getMessage();
					}
				}

				/**
				 * Rejects null only while no field builder exists. Either way, bit 0x04 ends up
				 * set.
				 */
				public Builder setTextBody(TextBodyProtos.TextBody value) {
					if (textBodyBuilder_ == null) {
						if (value == null) {
							throw new NullPointerException();
						}
						textBody_ = value;
						onChanged();
					} else {
						textBodyBuilder_.setMessage(value);
					}
					bitField0_ |= 0x00000004;
					return this;
				}

				public Builder setTextBody(
						TextBodyProtos.TextBody.Builder builderForValue) {
					if (textBodyBuilder_ == null) {
						textBody_ = builderForValue.build();
						onChanged();
					} else {
						textBodyBuilder_.setMessage(builderForValue.build());
					}
					bitField0_ |= 0x00000004;
					return this;
				}

				/**
				 * Uses bit 0x04. A present, non-default textBody is merged with value; otherwise
				 * value replaces it.
				 */
				public Builder mergeTextBody(TextBodyProtos.TextBody value) {
					if (textBodyBuilder_ == null) {
						if (((bitField0_ & 0x00000004) == 0x00000004)
								&& textBody_ != TextBodyProtos.TextBody
										.getDefaultInstance()) {
							textBody_ = TextBodyProtos.TextBody
									.newBuilder(textBody_).mergeFrom(value)
									.buildPartial();
						} else {
							textBody_ = value;
						}
						onChanged();
					} else {
						textBodyBuilder_.mergeFrom(value);
					}
					bitField0_ |= 0x00000004;
					return this;
				}

				public Builder clearTextBody() {
					if (textBodyBuilder_ == null) {
						textBody_ = TextBodyProtos.TextBody
								.getDefaultInstance();
						onChanged();
					} else {
						textBodyBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000004);
					return this;
				}

				/**
				 * Marks textBody present before returning its builder.
				 */
				public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
					bitField0_ |= 0x00000004;
					onChanged();
					return getTextBodyFieldBuilder().getBuilder();
				}

				public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
					if (textBodyBuilder_ != null) {
						return textBodyBuilder_.getMessageOrBuilder();
					} else {
						return textBody_;
					}
				}

				/**
				 * Moves the current textBody into a new field builder and nulls the plain field.
				 */
				private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> getTextBodyFieldBuilder() {
					if (textBodyBuilder_ == null) {
						textBodyBuilder_ = new SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
								textBody_, getParentForChildren(), isClean());
						textBody_ = null;
					}
					return textBodyBuilder_;
				}
			}

			static {
				// Runs after defaultInstance has been created with the no-init constructor. It
				// gives that instance's sub-message fields their default instances so its getters
				// never return null.
				defaultInstance.initFields();
			}

		}

		/**
		 * Read-only view shared by ObjectDefaults and its Builder, so methods such as
		 * getShapeOrBuilder can return either one.
		 */
		public interface ObjectDefaultsOrBuilder extends MessageOrBuilder {

			boolean hasProps();

			PropertiesProtos.Properties getProps();

			PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

			boolean hasThemeRef();

			ThemeReferenceProtos.ThemeReference getThemeRef();

			ThemeReferenceProtos.ThemeReferenceOrBuilder getThemeRefOrBuilder();

			boolean hasTextBody();

			TextBodyProtos.TextBody getTextBody();

			TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();
		}

		/**
		 * Field numbers match the tags in the parsing constructor: BG 1 with varint type gives tag
		 * 8, and SHAPE 5 with length-delimited type gives tag 42.
		 */
		public static final int BG_FIELD_NUMBER = 1;
		private int bg_;

		public boolean hasBg() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		/**
		 * Returns 0 when bg is absent; hasBg tells an absent value apart from a stored 0.
		 */
		public int getBg() {
			return bg_;
		}

		public static final int FILL_FIELD_NUMBER = 2;
		private int fill_;

		public boolean hasFill() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public int getFill() {
			return fill_;
		}

		public static final int STROKE_FIELD_NUMBER = 3;
		private int stroke_;

		public boolean hasStroke() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public int getStroke() {
			return stroke_;
		}

		public static final int COLORMAP_FIELD_NUMBER = 4;
		private ColorMapProtos.ColorMap colorMap_;

		public boolean hasColorMap() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		/**
		 * Returns the ColorMap default instance when absent, so check hasColorMap before relying
		 * on its content.
		 */
		public ColorMapProtos.ColorMap getColorMap() {
			return colorMap_;
		}

		public ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder() {
			return colorMap_;
		}

		public static final int SHAPE_FIELD_NUMBER = 5;
		private ObjectDefaults shape_;

		public boolean hasShape() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}

		/**
		 * Never null. Without bit 0x10 this is the shared ObjectDefaults default instance.
		 */
		public ObjectDefaults getShape() {
			return shape_;
		}

		public ObjectDefaultsOrBuilder getShapeOrBuilder() {
			return shape_;
		}

		public static final int LINE_FIELD_NUMBER = 6;
		private ObjectDefaults line_;

		public boolean hasLine() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}

		public ObjectDefaults getLine() {
			return line_;
		}

		public ObjectDefaultsOrBuilder getLineOrBuilder() {
			return line_;
		}

		public static final int TEXT_FIELD_NUMBER = 7;
		private ObjectDefaults text_;

		public boolean hasText() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}

		public ObjectDefaults getText() {
			return text_;
		}

		public ObjectDefaultsOrBuilder getTextOrBuilder() {
			return text_;
		}

		private int bitField0_;

		/**
		 * Scalars start at 0 and sub-messages at their default instances. Calling
		 * ObjectDefaults.getDefaultInstance here makes the JVM initialize that nested class first.
		 */
		private void initFields() {
			bg_ = 0;
			fill_ = 0;
			stroke_ = 0;
			colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
			shape_ = ObjectDefaults.getDefaultInstance();
			line_ = ObjectDefaults.getDefaultInstance();
			text_ = ObjectDefaults.getDefaultInstance();
		}

		private byte memoizedIsInitialized = -1;

		/**
		 * Checks the four required fields first, then colorMap's own completeness, and then only
		 * those optional ObjectDefaults entries that are present. The answer is cached in
		 * memoizedIsInitialized. For example, a message with bg, fill and stroke set but no
		 * colorMap returns false and caches 0.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;

			if (!hasBg()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasFill()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasStroke()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!hasColorMap()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getColorMap().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (hasShape()) {
				if (!getShape().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			if (hasLine()) {
				if (!getLine().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			if (hasText()) {
				if (!getText().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Writes the present fields in field-number order after filling the size cache, then the
		 * unknown fields. A clear bit means the field is omitted entirely, not written as 0.
		 */
		public void writeTo(CodedOutputStream output) throws IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeInt32(1, bg_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeInt32(2, fill_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeInt32(3, stroke_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeMessage(4, colorMap_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeMessage(5, shape_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeMessage(6, line_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeMessage(7, text_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		/**
		 * For example, bg = 1 alone costs 2 bytes: 1 for tag 8 and 1 for the varint 1. A negative
		 * int32 is sign-extended and takes 10 value bytes.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;

			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeInt32Size(1, bg_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeInt32Size(2, fill_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeInt32Size(3, stroke_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeMessageSize(4, colorMap_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += CodedOutputStream.computeMessageSize(5, shape_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += CodedOutputStream.computeMessageSize(6, line_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += CodedOutputStream.computeMessageSize(7, text_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		/**
		 * These helpers all go through PARSER and reject a result that fails isInitialized, so
		 * missing bg, fill, stroke or colorMap throws InvalidProtocolBufferException.
		 */
		public static ThemeDefault parseFrom(ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ThemeDefault parseFrom(ByteString data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ThemeDefault parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static ThemeDefault parseFrom(byte[] data,
				ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static ThemeDefault parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ThemeDefault parseFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Length-prefixed variant for streams holding several messages in a row; it returns null
		 * when the stream is already at its end.
		 */
		public static ThemeDefault parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static ThemeDefault parseDelimitedFrom(InputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static ThemeDefault parseFrom(CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}

		public static ThemeDefault parseFrom(CodedInputStream input,
				ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * An empty builder with the prototype merged in; the prototype's unset fields stay unset.
		 */
		public static Builder newBuilder(ThemeDefault prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		@Override
		protected Builder newBuilderForType(
				GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart of ThemeDefault. Scalars are plain fields, while each of the four
		 * sub-messages sits either in its plain field or in a lazily created SingleFieldBuilder
		 * that takes over from it.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder>
				implements ThemeDefaultOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return ThemeDefaultProtos.themeDefaultDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ThemeDefaultProtos.themeDefaultFieldAccessorTable
						.ensureFieldAccessorsInitialized(
								ThemeDefault.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library's alwaysUseFieldBuilders flag is set, all four field builders are
			 * created at once.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getColorMapFieldBuilder();
					getShapeFieldBuilder();
					getLineFieldBuilder();
					getTextFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets scalars to 0 and sub-messages to their default instances, clearing all seven
			 * presence bits.
			 */
			public Builder clear() {
				super.clear();
				bg_ = 0;
				bitField0_ = (bitField0_ & ~0x00000001);
				fill_ = 0;
				bitField0_ = (bitField0_ & ~0x00000002);
				stroke_ = 0;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (colorMapBuilder_ == null) {
					colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
				} else {
					colorMapBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				if (shapeBuilder_ == null) {
					shape_ = ObjectDefaults.getDefaultInstance();
				} else {
					shapeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				if (lineBuilder_ == null) {
					line_ = ObjectDefaults.getDefaultInstance();
				} else {
					lineBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				if (textBuilder_ == null) {
					text_ = ObjectDefaults.getDefaultInstance();
				} else {
					textBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return ThemeDefaultProtos.themeDefaultDescriptor;
			}

			public ThemeDefault getDefaultInstanceForType() {
				return ThemeDefault.getDefaultInstance();
			}

			/**
			 * Throws when bg, fill, stroke or colorMap is unset, or when a present sub-message is
			 * incomplete; buildPartial skips that check.
			 */
			public ThemeDefault build() {
				ThemeDefault result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Scalars are copied even when their bit is clear, in which case they hold 0. Only
			 * to_bitField0_ decides what hasBg and the other has methods report on the result.
			 */
			public ThemeDefault buildPartial() {
				ThemeDefault result = new ThemeDefault(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.bg_ = bg_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				result.fill_ = fill_;
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.stroke_ = stroke_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				if (colorMapBuilder_ == null) {
					result.colorMap_ = colorMap_;
				} else {
					result.colorMap_ = colorMapBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000010;
				}
				if (shapeBuilder_ == null) {
					result.shape_ = shape_;
				} else {
					result.shape_ = shapeBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000020;
				}
				if (lineBuilder_ == null) {
					result.line_ = line_;
				} else {
					result.line_ = lineBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000040;
				}
				if (textBuilder_ == null) {
					result.text_ = text_;
				} else {
					result.text_ = textBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				if (other instanceof ThemeDefault) {
					return mergeFrom((ThemeDefault) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Scalars present in other overwrite this builder's values. Present sub-messages are
			 * merged field by field through mergeColorMap, mergeShape and the rest, so a shape set
			 * on both sides combines the two.
			 */
			public Builder mergeFrom(ThemeDefault other) {
				if (other == ThemeDefault.getDefaultInstance())
					return this;
				if (other.hasBg()) {
					setBg(other.getBg());
				}
				if (other.hasFill()) {
					setFill(other.getFill());
				}
				if (other.hasStroke()) {
					setStroke(other.getStroke());
				}
				if (other.hasColorMap()) {
					mergeColorMap(other.getColorMap());
				}
				if (other.hasShape()) {
					mergeShape(other.getShape());
				}
				if (other.hasLine()) {
					mergeLine(other.getLine());
				}
				if (other.hasText()) {
					mergeText(other.getText());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Recomputed on each call, since the builder may still change; the required and
			 * optional rules match the message's isInitialized.
			 */
			public final boolean isInitialized() {
				if (!hasBg()) {
					return false;
				}
				if (!hasFill()) {
					return false;
				}
				if (!hasStroke()) {
					return false;
				}
				if (!hasColorMap()) {
					return false;
				}
				if (!getColorMap().isInitialized()) {
					return false;
				}
				if (hasShape()) {
					if (!getShape().isInitialized()) {
						return false;
					}
				}
				if (hasLine()) {
					if (!getLine().isInitialized()) {
						return false;
					}
				}
				if (hasText()) {
					if (!getText().isInitialized()) {
						return false;
					}
				}
				return true;
			}

			/**
			 * On a parse error, the fields read so far are merged in the finally block before the
			 * exception propagates.
			 */
			public Builder mergeFrom(CodedInputStream input,
					ExtensionRegistryLite extensionRegistry) throws IOException {
				ThemeDefault parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input,
							extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (ThemeDefault) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private int bg_;

			public boolean hasBg() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public int getBg() {
				return bg_;
			}

			/**
			 * Sets the presence bit along with the value, so setBg(0) still counts as present and
			 * is written out.
			 */
			public Builder setBg(int value) {
				bitField0_ |= 0x00000001;
				bg_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears the presence bit and restores 0, so the field is omitted from the output.
			 */
			public Builder clearBg() {
				bitField0_ = (bitField0_ & ~0x00000001);
				bg_ = 0;
				onChanged();
				return this;
			}

			private int fill_;

			public boolean hasFill() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public int getFill() {
				return fill_;
			}

			public Builder setFill(int value) {
				bitField0_ |= 0x00000002;
				fill_ = value;
				onChanged();
				return this;
			}

			public Builder clearFill() {
				bitField0_ = (bitField0_ & ~0x00000002);
				fill_ = 0;
				onChanged();
				return this;
			}

			private int stroke_;

			public boolean hasStroke() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public int getStroke() {
				return stroke_;
			}

			public Builder setStroke(int value) {
				bitField0_ |= 0x00000004;
				stroke_ = value;
				onChanged();
				return this;
			}

			public Builder clearStroke() {
				bitField0_ = (bitField0_ & ~0x00000004);
				stroke_ = 0;
				onChanged();
				return this;
			}

			private ColorMapProtos.ColorMap colorMap_ = ColorMapProtos.ColorMap
					.getDefaultInstance();
			private SingleFieldBuilder<ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder> colorMapBuilder_;

			public boolean hasColorMap() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public ColorMapProtos.ColorMap getColorMap() {
				if (colorMapBuilder_ == null) {
					return colorMap_;
				} else {
					return colorMapBuilder_.getMessage();
				}
			}

			/**
			 * Rejects null on the plain-field path. The stored value replaces any earlier color
			 * map without merging.
			 */
			public Builder setColorMap(ColorMapProtos.ColorMap value) {
				if (colorMapBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					colorMap_ = value;
					onChanged();
				} else {
					colorMapBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Calls build() on the given builder, so an incomplete color map throws here instead
			 * of being stored.
			 */
			public Builder setColorMap(
					ColorMapProtos.ColorMap.Builder builderForValue) {
				if (colorMapBuilder_ == null) {
					colorMap_ = builderForValue.build();
					onChanged();
				} else {
					colorMapBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Merges only into a present, non-default color map. With colorMap unset, value is
			 * stored as it is.
			 */
			public Builder mergeColorMap(ColorMapProtos.ColorMap value) {
				if (colorMapBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008)
							&& colorMap_ != ColorMapProtos.ColorMap
									.getDefaultInstance()) {
						colorMap_ = ColorMapProtos.ColorMap
								.newBuilder(colorMap_).mergeFrom(value)
								.buildPartial();
					} else {
						colorMap_ = value;
					}
					onChanged();
				} else {
					colorMapBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			public Builder clearColorMap() {
				if (colorMapBuilder_ == null) {
					colorMap_ = ColorMapProtos.ColorMap.getDefaultInstance();
					onChanged();
				} else {
					colorMapBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Sets bit 0x08 before returning the builder, so this call alone makes colorMap count
			 * as present.
			 */
			public ColorMapProtos.ColorMap.Builder getColorMapBuilder() {
				bitField0_ |= 0x00000008;
				onChanged();
				return getColorMapFieldBuilder().getBuilder();
			}

			public ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder() {
				if (colorMapBuilder_ != null) {
					return colorMapBuilder_.getMessageOrBuilder();
				} else {
					return colorMap_;
				}
			}

			/**
			 * Moves the current colorMap into a new field builder; colorMap_ stays null
			 * afterwards.
			 */
			private SingleFieldBuilder<ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder> getColorMapFieldBuilder() {
				if (colorMapBuilder_ == null) {
					colorMapBuilder_ = new SingleFieldBuilder<ColorMapProtos.ColorMap, ColorMapProtos.ColorMap.Builder, ColorMapProtos.ColorMapOrBuilder>(
							colorMap_, getParentForChildren(), isClean());
					colorMap_ = null;
				}
				return colorMapBuilder_;
			}

			private ObjectDefaults shape_ = ObjectDefaults
					.getDefaultInstance();
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> shapeBuilder_;

			public boolean hasShape() {
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}

			public ObjectDefaults getShape() {
				if (shapeBuilder_ == null) {
					return shape_;
				} else {
					return shapeBuilder_.getMessage();
				}
			}

			/**
			 * Replaces any earlier shape outright; use mergeShape to combine the two.
			 */
			public Builder setShape(ObjectDefaults value) {
				if (shapeBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					shape_ = value;
					onChanged();
				} else {
					shapeBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			/**
			 * Calls build() on the ObjectDefaults builder, which throws when one of its present
			 * sub-messages is incomplete.
			 */
			public Builder setShape(ObjectDefaults.Builder builderForValue) {
				if (shapeBuilder_ == null) {
					shape_ = builderForValue.build();
					onChanged();
				} else {
					shapeBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			/**
			 * Merges only into a present, non-default shape. Because the check is by identity, an
			 * unset shape is replaced by value outright.
			 */
			public Builder mergeShape(ObjectDefaults value) {
				if (shapeBuilder_ == null) {
					if (((bitField0_ & 0x00000010) == 0x00000010)
							&& shape_ != ObjectDefaults.getDefaultInstance()) {
						shape_ = ObjectDefaults.newBuilder(shape_)
								.mergeFrom(value).buildPartial();
					} else {
						shape_ = value;
					}
					onChanged();
				} else {
					shapeBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000010;
				return this;
			}

			public Builder clearShape() {
				if (shapeBuilder_ == null) {
					shape_ = ObjectDefaults.getDefaultInstance();
					onChanged();
				} else {
					shapeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000010);
				return this;
			}

			/**
			 * Marks shape present before returning its builder.
			 */
			public ObjectDefaults.Builder getShapeBuilder() {
				bitField0_ |= 0x00000010;
				onChanged();
				return getShapeFieldBuilder().getBuilder();
			}

			public ObjectDefaultsOrBuilder getShapeOrBuilder() {
				if (shapeBuilder_ != null) {
					return shapeBuilder_.getMessageOrBuilder();
				} else {
					return shape_;
				}
			}

			/**
			 * Moves shape into a field builder on first use; shape_ stays null afterwards.
			 */
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> getShapeFieldBuilder() {
				if (shapeBuilder_ == null) {
					shapeBuilder_ = new SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder>(
							shape_, getParentForChildren(), isClean());
					shape_ = null;
				}
				return shapeBuilder_;
			}

			private ObjectDefaults line_ = ObjectDefaults
					.getDefaultInstance();
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> lineBuilder_;

			public boolean hasLine() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}

			public ObjectDefaults getLine() {
				if (lineBuilder_ == null) {
					return line_;
				} else {
					return lineBuilder_.getMessage();
				}
			}

			public Builder setLine(ObjectDefaults value) {
				if (lineBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					line_ = value;
					onChanged();
				} else {
					lineBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			public Builder setLine(ObjectDefaults.Builder builderForValue) {
				if (lineBuilder_ == null) {
					line_ = builderForValue.build();
					onChanged();
				} else {
					lineBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			/**
			 * Same merge-or-replace rule as mergeShape, using bit 0x20 for line.
			 */
			public Builder mergeLine(ObjectDefaults value) {
				if (lineBuilder_ == null) {
					if (((bitField0_ & 0x00000020) == 0x00000020)
							&& line_ != ObjectDefaults.getDefaultInstance()) {
						line_ = ObjectDefaults.newBuilder(line_)
								.mergeFrom(value).buildPartial();
					} else {
						line_ = value;
					}
					onChanged();
				} else {
					lineBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000020;
				return this;
			}

			public Builder clearLine() {
				if (lineBuilder_ == null) {
					line_ = ObjectDefaults.getDefaultInstance();
					onChanged();
				} else {
					lineBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000020);
				return this;
			}

			/**
			 * Sets bit 0x20 even if the returned builder is never changed.
			 */
			public ObjectDefaults.Builder getLineBuilder() {
				bitField0_ |= 0x00000020;
				onChanged();
				return getLineFieldBuilder().getBuilder();
			}

			public ObjectDefaultsOrBuilder getLineOrBuilder() {
				if (lineBuilder_ != null) {
					return lineBuilder_.getMessageOrBuilder();
				} else {
					return line_;
				}
			}

			/**
			 * Moves line into its field builder on first use and nulls line_.
			 */
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> getLineFieldBuilder() {
				if (lineBuilder_ == null) {
					lineBuilder_ = new SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder>(
							line_, getParentForChildren(), isClean());
					line_ = null;
				}
				return lineBuilder_;
			}

			private ObjectDefaults text_ = ObjectDefaults
					.getDefaultInstance();
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> textBuilder_;

			public boolean hasText() {
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}

			public ObjectDefaults getText() {
				if (textBuilder_ == null) {
					return text_;
				} else {
					return textBuilder_.getMessage();
				}
			}

			public Builder setText(ObjectDefaults value) {
				if (textBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					text_ = value;
					onChanged();
				} else {
					textBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000040;
				return this;
			}

			public Builder setText(ObjectDefaults.Builder builderForValue) {
				if (textBuilder_ == null) {
					text_ = builderForValue.build();
					onChanged();
				} else {
					textBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000040;
				return this;
			}

			/**
			 * Same merge-or-replace rule as mergeShape, using bit 0x40 for text.
			 */
			public Builder mergeText(ObjectDefaults value) {
				if (textBuilder_ == null) {
					if (((bitField0_ & 0x00000040) == 0x00000040)
							&& text_ != ObjectDefaults.getDefaultInstance()) {
						text_ = ObjectDefaults.newBuilder(text_)
								.mergeFrom(value).buildPartial();
					} else {
						text_ = value;
					}
					onChanged();
				} else {
					textBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000040;
				return this;
			}

			public Builder clearText() {
				if (textBuilder_ == null) {
					text_ = ObjectDefaults.getDefaultInstance();
					onChanged();
				} else {
					textBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000040);
				return this;
			}

			/**
			 * Sets bit 0x40 before handing out the builder.
			 */
			public ObjectDefaults.Builder getTextBuilder() {
				bitField0_ |= 0x00000040;
				onChanged();
				return getTextFieldBuilder().getBuilder();
			}

			public ObjectDefaultsOrBuilder getTextOrBuilder() {
				if (textBuilder_ != null) {
					return textBuilder_.getMessageOrBuilder();
				} else {
					return text_;
				}
			}

			/**
			 * Moves text into its field builder on first use and nulls text_.
			 */
			private SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder> getTextFieldBuilder() {
				if (textBuilder_ == null) {
					textBuilder_ = new SingleFieldBuilder<ObjectDefaults, ObjectDefaults.Builder, ObjectDefaultsOrBuilder>(
							text_, getParentForChildren(), isClean());
					text_ = null;
				}
				return textBuilder_;
			}
		}

		static {
			// Fills the shared default instance's fields after it has been created with the
			// no-init constructor.
			defaultInstance.initFields();
		}

	}

	/**
	 * Assigned once in the static block below. The accessor tables are bound lazily to the classes
	 * through ensureFieldAccessorsInitialized.
	 */
	private static final Descriptors.Descriptor themeDefaultDescriptor;
	private static GeneratedMessage.FieldAccessorTable themeDefaultFieldAccessorTable;
	private static final Descriptors.Descriptor objectDefaultsDescriptor;
	private static GeneratedMessage.FieldAccessorTable objectDefaultsFieldAccessorTable;

	/**
	 * Read-only view implemented by both ThemeDefault and its Builder.
	 */
	public interface ThemeDefaultOrBuilder extends MessageOrBuilder {

		boolean hasBg();

		int getBg();

		boolean hasFill();

		int getFill();

		boolean hasStroke();

		int getStroke();

		boolean hasColorMap();

		ColorMapProtos.ColorMap getColorMap();

		ColorMapProtos.ColorMapOrBuilder getColorMapOrBuilder();

		boolean hasShape();

		ThemeDefault.ObjectDefaults getShape();

		ThemeDefault.ObjectDefaultsOrBuilder getShapeOrBuilder();

		boolean hasLine();

		ThemeDefault.ObjectDefaults getLine();

		ThemeDefault.ObjectDefaultsOrBuilder getLineOrBuilder();

		boolean hasText();

		ThemeDefault.ObjectDefaults getText();

		ThemeDefault.ObjectDefaultsOrBuilder getTextOrBuilder();
	}

	/**
	 * fileDescriptor is set by the assigner callback in the static block, which runs before any
	 * caller outside this class can reach this method.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	private static Descriptors.FileDescriptor fileDescriptor;

	// Builds the file descriptor from its dependencies and sets up the field accessor tables.
	static {
		String[] descriptorData = { "", "" };
		// Invoked while the descriptor is being built. It stores the finished root and returns
		// null, so no extensions are registered.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				fileDescriptor = root;
				return null;
			}
		};
		// The dependency array supplies the descriptors of the four imported message families, so
		// fields that use their types can resolve.
		Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(
						descriptorData,
						new Descriptors.FileDescriptor[] {
								PropertiesProtos.getDescriptor(),
								ThemeReferenceProtos.getDescriptor(),
								ColorMapProtos.getDescriptor(),
								TextBodyProtos.getDescriptor(), }, assigner);
		// Index 0 is the first top-level message type in the file, and its first nested type is
		// ObjectDefaults; both lookups depend on that order.
		themeDefaultDescriptor = getDescriptor().getMessageTypes().get(0);
		// Names are in field-number order and are matched to the getX, setX and hasX methods when
		// reflection is first used.
		themeDefaultFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				themeDefaultDescriptor, new String[] { "Bg", "Fill", "Stroke",
						"ColorMap", "Shape", "Line", "Text", });
		objectDefaultsDescriptor = themeDefaultDescriptor.getNestedTypes()
				.get(0);
		// Names for the nested message's three fields, again in field-number order.
		objectDefaultsFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				objectDefaultsDescriptor, new String[] { "Props", "ThemeRef",
						"TextBody", });
		// Touches each dependency's descriptor once more, which forces those classes to finish
		// initializing.
		PropertiesProtos.getDescriptor();
		ThemeReferenceProtos.getDescriptor();
		ColorMapProtos.getDescriptor();
		TextBodyProtos.getDescriptor();
	}
}
