/*
 * Defines two Protocol Buffers message types, a media object and its nested bookmark, together
 * with their builders, binary parsers and the reflection descriptors that describe them. A
 * MediaObject holds an optional string id, optional start and end times of type TimeProtos.Time, a
 * repeated list of bookmarks and five optional boolean playback flags. A BookMark holds an
 * optional time, name and description. Messages are immutable: callers fill a Builder and call
 * build or buildPartial, or hand bytes to PARSER, which runs the private stream constructor. A bit
 * mask tracks which optional fields are present, and the builder's bit layout differs from the
 * message's, so buildPartial remaps it. The static block at the end must run before any descriptor
 * or reflective accessor is used, because every getDescriptor and field accessor table reads the
 * fields that block sets.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class with no instances of its own; it scopes the message types and owns the shared
 * descriptor state set in the static block.
 */
public final class MediaObjectProtos {

	/**
	 * Immutable message value. In bitField0_, bit 0x1 marks mediaId, 0x2 startTime and 0x4
	 * endTime, and bits 0x8 through 0x80 mark autoPlay, loop, rewind, playInFullscreen and
	 * playInBackground. The repeated bookmark list has no presence bit here; an empty list stands
	 * for absence.
	 */
	public static final class MediaObject extends GeneratedMessage
			implements MediaObjectOrBuilder {
		// Use MediaObject.newBuilder() to construct.
		private MediaObject(GeneratedMessage.Builder<?> builder) {
			// Called only through buildPartial, which fills the field values after this returns;
			// the unknown fields are taken straight from the builder so they serialize back out.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		private MediaObject(boolean noInit) {
			// Used once, for the default instance; its fields are filled afterwards by initFields
			// in the static block, not here.
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		/**
		 * Shared empty message returned by every getDefaultInstance call; Builder.mergeFrom
		 * compares against it by identity to skip pointless merges.
		 */
		private static final MediaObject defaultInstance=new MediaObject(true);
		static {
			defaultInstance.initFields();
		}
		public static MediaObject getDefaultInstance() {
			return defaultInstance;
		}
		public MediaObject getDefaultInstanceForType() {
			return defaultInstance;
		}
		/**
		 * Fields read from the wire with tags this class does not handle; kept so writeTo re-emits
		 * them unchanged.
		 */
		private final UnknownFieldSet unknownFields;
		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}
		private MediaObject(com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Starts from defaults, so every field absent from the input reads as an empty string,
			// the default Time, an empty list or false, never as an unset reference.
			initFields();
			// Separate from bitField0_: it only records whether bookMarks_ has been replaced by a
			// fresh ArrayList during this parse, since initFields leaves it as the shared
			// immutable empty list.
			int mutable_bitField0_=0;
			UnknownFieldSet.Builder unknownFields= UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					// Each tag is the field number shifted left by three, ORed with the wire type;
					// readTag returns 0 at end of input, which ends the loop.
					int tag = input.readTag();
					switch (tag) {
						case 0:
							done = true;
							break;
						// The default branch sits before the numbered cases, but Java matches a
						// switch by value, so it only runs for tags not listed. parseUnknownField
						// stores the field in unknownFields and returns false only for an
						// end-group tag, which also stops the loop.
						default: {
							if (!parseUnknownField(input, unknownFields,
									extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1 with wire type 2 (length-delimited): the raw bytes are
						// kept, and getMediaId decodes them to a String only when first called.
						case 10: {
							bitField0_ |= 0x00000001;
							mediaId_ = input.readBytes();
							break;
						}
						case 18: {
							// Tag 18 is field 2, length-delimited. If startTime already appeared
							// earlier in the same input, the new occurrence is merged into the old
							// one field by field instead of replacing it.
							TimeProtos.Time.Builder subBuilder = null;
							if (((bitField0_ & 0x00000002) == 0x00000002)) {
								subBuilder = startTime_.toBuilder();
							}
							startTime_ = input.readMessage(TimeProtos.Time.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(startTime_);
								startTime_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000002;
							break;
						}
						case 26: {
							// Tag 26 is field 3, handled with the same merge-on-repeat rule as
							// startTime.
							TimeProtos.Time.Builder subBuilder = null;
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = endTime_.toBuilder();
							}
							endTime_ = input.readMessage(TimeProtos.Time.PARSER,
									extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(endTime_);
								endTime_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						case 34: {
							// Tag 34 is field 4; each occurrence appends one bookmark, so order on
							// the wire is kept. The first occurrence swaps the shared empty list
							// for a new ArrayList.
							if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
								bookMarks_ = new ArrayList<BookMark>();
								mutable_bitField0_ |= 0x00000008;
							}
							bookMarks_.add(input.readMessage(BookMark.PARSER, extensionRegistry));
							break;
						}
						case 40: {
							// Tags 40 through 72 are fields 5 to 9 with wire type 0 (varint), for
							// example 40 = (5 << 3) | 0. Their presence bits here run from 0x8 to
							// 0x80, one step lower than in the builder.
							bitField0_ |= 0x00000008;
							autoPlay_ = input.readBool();
							break;
						}
						case 48: {
							bitField0_ |= 0x00000010;
							loop_ = input.readBool();
							break;
						}
						case 56: {
							bitField0_ |= 0x00000020;
							rewind_ = input.readBool();
							break;
						}
						case 64: {
							bitField0_ |= 0x00000040;
							playInFullscreen_ = input.readBool();
							break;
						}
						case 72: {
							bitField0_ |= 0x00000080;
							playInBackground_ = input.readBool();
							break;
						}
					}
				}
			}  catch (InvalidProtocolBufferException ex) {
				// Attaching the partly filled message lets Builder.mergeFrom keep whatever was
				// read before the failure.
				throw ex.setUnfinishedMessage(this);
			} catch (IOException ex) {
				// Other I/O failures are wrapped so callers see a single exception type, again
				// carrying the partial message.
				throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure: the list built during parsing is frozen so the
				// message stays immutable, and the unknown fields gathered so far are attached.
				if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
					bookMarks_ = Collections.unmodifiableList(bookMarks_);
				}
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		public static final Descriptors.Descriptor getDescriptor(){
			// Reads the outer class's static field, so it returns a usable descriptor only once
			// the outer static block has finished.
			return MediaObjectProtos.mediaObjectDescriptor;
		}
		protected FieldAccessorTable internalGetFieldAccessorTable(){
			// Binds reflective accessors to this class and its Builder on first use; the names
			// given in the static block decide which getters and setters are looked up.
			return MediaObjectProtos.mediaObjectFieldAccessorTable.ensureFieldAccessorsInitialized(MediaObject.class, Builder.class);
		}
		/**
		 * Every parseFrom and parseDelimitedFrom helper delegates here; parsePartialFrom itself
		 * does no initialization check.
		 */
		public static Parser<MediaObject> PARSER=new AbstractParser<MediaObject>() {
			public MediaObject parsePartialFrom(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new MediaObject(input, extensionRegistry);
			}
		};
		public Parser<MediaObject> getParserForType() {
			return PARSER;
		}
		/**
		 * Read-only view shared by BookMark and its Builder, so code that only reads can accept
		 * either one.
		 */
		public interface BookMarkOrBuilder extends MessageOrBuilder {

			/**
			 * Time is a nested message: hasTime reports presence, while getTime still returns a
			 * Time object when the field is absent.
			 */
			boolean hasTime();
			TimeProtos.Time getTime();
			TimeProtos.TimeOrBuilder getTimeOrBuilder();

			// optional string name = 2;
			boolean hasName();
			String getName();
			ByteString getNameBytes();

			// optional string description = 3;
			boolean hasDescription();
			String getDescription();
			ByteString getDescriptionBytes();
		}
		/**
		 * Immutable bookmark value with three optional fields. Bits 0x1, 0x2 and 0x4 of bitField0_
		 * mark time, name and description as present, and the builder uses the same layout, so
		 * buildPartial copies the bits without shifting them.
		 */
		public static final class BookMark extends GeneratedMessage
				implements BookMarkOrBuilder {
			// Use BookMark.newBuilder() to construct.
			private BookMark(GeneratedMessage.Builder<?> builder) {
				// Called only through the builder's buildPartial, which assigns the field values
				// after this returns.
				super(builder);
				this.unknownFields = builder.getUnknownFields();
			}
			private BookMark(boolean noInit) {
				// Used only for the default instance, which the static block fills through
				// initFields.
				this.unknownFields = UnknownFieldSet.getDefaultInstance();
			}
			/**
			 * Wire fields with tags this message does not handle, written back out by writeTo.
			 */
			private final UnknownFieldSet unknownFields;
			@Override
			public final UnknownFieldSet getUnknownFields() {
				return this.unknownFields;
			}
			private BookMark(com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				initFields();
				UnknownFieldSet.Builder unknownFields= UnknownFieldSet.newBuilder();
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
								// Tag 10 is field 1, length-delimited; a second time field in the
								// same input is merged into the first rather than replacing it.
								TimeProtos.Time.Builder subBuilder = null;
								if (((bitField0_ & 0x00000001) == 0x00000001)) {
									subBuilder = time_.toBuilder();
								}
								time_ = input.readMessage(TimeProtos.Time.PARSER, extensionRegistry);
								if (subBuilder != null) {
									subBuilder.mergeFrom(time_);
									time_ = subBuilder.buildPartial();
								}
								bitField0_ |= 0x00000001;
								break;
							}
							case 18: {
								// Tags 18 and 26 are fields 2 and 3, both length-delimited; the
								// bytes are stored raw and decoded lazily by the getters.
								bitField0_ |= 0x00000002;
								name_ = input.readBytes();
								break;
							}
							case 26: {
								bitField0_ |= 0x00000004;
								description_ = input.readBytes();
								break;
							}
						}
					}
				}  catch (InvalidProtocolBufferException ex) {
					throw ex.setUnfinishedMessage(this);
				} catch (IOException ex) {
					throw new InvalidProtocolBufferException(ex.getMessage()).setUnfinishedMessage(this);
				} finally {
					// BookMark has no repeated field, so only the unknown fields need finishing
					// here.
					this.unknownFields = unknownFields.build();
					makeExtensionsImmutable();
				}
			}
			public static final Descriptors.Descriptor getDescriptor(){
				return MediaObjectProtos.bookMarkDescriptor;
			}
			protected FieldAccessorTable internalGetFieldAccessorTable(){
				return MediaObjectProtos.bookMarkFieldAccessorTable.ensureFieldAccessorsInitialized(BookMark.class, Builder.class);
			}
			public static Parser<BookMark> PARSER=new AbstractParser<BookMark>() {
				public BookMark parsePartialFrom(com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new BookMark(input, extensionRegistry);
				}
			};
			public Parser<BookMark> getParserForType() {
				return PARSER;
			}

			/**
			 * Presence bits for this message; a field counts as set only when its bit is on,
			 * whatever value is stored.
			 */
			private int bitField0_;
			public static final int TIME_FIELD_NUMBER = 1;
			private TimeProtos.Time time_;
			public boolean hasTime() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			public TimeProtos.Time getTime() {
				return time_;
			}
			public TimeProtos.TimeOrBuilder getTimeOrBuilder() {
				return time_;
			}

			public static final int NAME_FIELD_NUMBER = 2;
			/**
			 * Holds either a String or a ByteString; the getters convert between the two and cache
			 * the result in place.
			 */
			private Object name_;
			/**
			 * <code>optional string name = 2;</code>
			 */
			public boolean hasName() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/**
			 * <code>optional string name = 2;</code>
			 */
			public String getName() {
				// When the stored form is bytes, decodes them as UTF-8. The decoded String
				// replaces the bytes only when they are valid UTF-8, so malformed input keeps its
				// original bytes for getNameBytes and reserialization.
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
			/**
			 * <code>optional string name = 2;</code>
			 */
			public ByteString
			getNameBytes() {
				// Encodes a stored String once and keeps the ByteString, so writeTo and
				// getSerializedSize reuse it instead of encoding again.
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

			public static final int DESCRIPTION_FIELD_NUMBER = 3;
			/**
			 * Same String-or-ByteString storage and caching as name_.
			 */
			private Object description_;
			/**
			 * <code>optional string description = 3;</code>
			 */
			public boolean hasDescription() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			/**
			 * <code>optional string description = 3;</code>
			 */
			public String getDescription() {
				// Same lazy decoding as getName: the String is cached only for valid UTF-8.
				Object ref = description_;
				if (ref instanceof String) {
					return (String) ref;
				} else {
					ByteString bs =
							(ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						description_ = s;
					}
					return s;
				}
			}
			/**
			 * <code>optional string description = 3;</code>
			 */
			public ByteString
			getDescriptionBytes() {
				// Same caching of the UTF-8 encoding as getNameBytes.
				Object ref = description_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					description_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * Values that absent fields read as: the Time default instance and empty strings.
			 */
			private void initFields() {
				time_ = TimeProtos.Time.getDefaultInstance();
				name_ = "";
				description_ = "";
			}
			/**
			 * Three-state cache: -1 not yet computed, 0 false, 1 true. Keeping it is valid because
			 * the message never changes.
			 */
			private byte memoizedIsInitialized = -1;
			public final boolean isInitialized() {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized != -1) {
					return (isInitialized == 1);
				}

				// Only a present time is inspected; an absent time, the name and the description
				// cannot make a bookmark fail this check.
				if (hasTime()) {
					if (!getTime().isInitialized()) {
						memoizedIsInitialized = 0;
						return false;
					}
				}
				memoizedIsInitialized = 1;
				return true;
			}

			public void writeTo(com.google.protobuf.CodedOutputStream output)
					throws IOException {
				// Computes and memoizes sizes first, including the nested time's, which the length
				// prefix written by writeMessage relies on.
				getSerializedSize();
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					output.writeMessage(1, time_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					output.writeBytes(2, getNameBytes());
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					output.writeBytes(3, getDescriptionBytes());
				}
				// Unknown fields are written last, after the known fields in field-number order.
				getUnknownFields().writeTo(output);
			}

			/**
			 * Memoized the same way as isInitialized; -1 means not yet computed.
			 */
			private int memoizedSerializedSize = -1;
			public int getSerializedSize() {
				int size = memoizedSerializedSize;
				if (size != -1) {
					return size;
				}

				// For example, a bookmark with only the name "ab" set costs one tag byte, one
				// length byte and two data bytes, so the size is 4.
				size = 0;
				if (((bitField0_ & 0x00000001) == 0x00000001)) {
					size += com.google.protobuf.CodedOutputStream
							.computeMessageSize(1, time_);
				}
				if (((bitField0_ & 0x00000002) == 0x00000002)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(2, getNameBytes());
				}
				if (((bitField0_ & 0x00000004) == 0x00000004)) {
					size += com.google.protobuf.CodedOutputStream
							.computeBytesSize(3, getDescriptionBytes());
				}
				size += getUnknownFields().getSerializedSize();
				memoizedSerializedSize = size;
				return size;
			}

			private static final long serialVersionUID = 0L;
			@Override
			protected Object writeReplace()
					throws java.io.ObjectStreamException {
				// Java serialization is passed to the base class's replacement object instead of
				// writing these fields directly.
				return super.writeReplace();
			}

			public static BookMark parseFrom(
					com.google.protobuf.ByteString data)
					throws InvalidProtocolBufferException {
				// The library's parseFrom rejects a result that fails isInitialized, unlike
				// PARSER.parsePartialFrom.
				return PARSER.parseFrom(data);
			}
			public static BookMark parseFrom(
					com.google.protobuf.ByteString data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static BookMark parseFrom(byte[] data)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data);
			}
			public static BookMark parseFrom(
					byte[] data,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return PARSER.parseFrom(data, extensionRegistry);
			}
			public static BookMark parseFrom(java.io.InputStream input)
					throws IOException {
				return PARSER.parseFrom(input);
			}
			public static BookMark parseFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}
			public static BookMark parseDelimitedFrom(java.io.InputStream input)
					throws IOException {
				// Reads a varint length prefix and then exactly that many bytes, so several
				// messages can follow one another on one stream.
				return PARSER.parseDelimitedFrom(input);
			}
			public static BookMark parseDelimitedFrom(
					java.io.InputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return PARSER.parseDelimitedFrom(input, extensionRegistry);
			}
			public static BookMark parseFrom(
					com.google.protobuf.CodedInputStream input)
					throws IOException {
				return PARSER.parseFrom(input);
			}
			public static BookMark parseFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				return PARSER.parseFrom(input, extensionRegistry);
			}

			/**
			 * New builders start from defaults; newBuilder(prototype) copies every present field
			 * of the given message through mergeFrom, which is also how toBuilder makes an
			 * editable copy.
			 */
			public static Builder newBuilder() { return Builder.create(); }
			public Builder newBuilderForType() { return newBuilder(); }
			public static Builder newBuilder(BookMark prototype) {
				return newBuilder().mergeFrom(prototype);
			}
			public Builder toBuilder() { return newBuilder(this); }
			public static BookMark getDefaultInstance() {
				return defaultInstance;
			}
			public BookMark getDefaultInstanceForType(){
				return defaultInstance;
			}
			/**
			 * Created with the no-init constructor and filled by the static block right after;
			 * clearName and clearDescription take their empty strings from it.
			 */
			private static final BookMark defaultInstance = new BookMark(true);
			static {
				defaultInstance.initFields();
			}

			@Override
			protected Builder newBuilderForType(
					BuilderParent parent) {
				// Builder tied to a parent builder, so edits to it are reported upward; used when
				// a bookmark is edited in place inside a MediaObject builder.
				Builder builder = new Builder(parent);
				return builder;
			}
			/**
			 * Mutable counterpart of BookMark. The time value lives in time_ until a nested Time
			 * builder is requested; after that timeBuilder_ owns it and time_ is null, so every
			 * time accessor first checks which of the two is in use.
			 */
			public static final class Builder extends
					GeneratedMessage.Builder<Builder>
					implements BookMarkOrBuilder {
				public static final Descriptors.Descriptor getDescriptor() {
					return MediaObjectProtos.bookMarkDescriptor;
				}

				protected FieldAccessorTable internalGetFieldAccessorTable() {
					return MediaObjectProtos.bookMarkFieldAccessorTable.ensureFieldAccessorsInitialized(BookMark.class, Builder.class);
				}

				// Construct using MediaObject.BookMark.newBuilder()
				private Builder() {
					// The nested Time builder is created at once only when the library flag
					// alwaysUseFieldBuilders is on; otherwise it is made on first request.
					maybeForceBuilderInitialization();
				}
				private Builder(BuilderParent parent) {
					super(parent);
					maybeForceBuilderInitialization();
				}
				private void maybeForceBuilderInitialization() {
					if (alwaysUseFieldBuilders) {
						getTimeFieldBuilder();
					}
				}
				private static Builder create() {
					return new Builder();
				}

				public Builder clear() {
					// Resets every field to its default and clears all three presence bits; an
					// existing Time field builder is cleared rather than discarded.
					super.clear();
					if (timeBuilder_ == null) {
						time_ = TimeProtos.Time.getDefaultInstance();
					} else {
						timeBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000001);
					name_ = "";
					bitField0_ = (bitField0_ & ~0x00000002);
					description_ = "";
					bitField0_ = (bitField0_ & ~0x00000004);
					return this;
				}
				public Builder clone() {
					// Copies through an intermediate message, so the clone shares no mutable state
					// with this builder.
					return create().mergeFrom(buildPartial());
				}

				public Descriptors.Descriptor getDescriptorForType() {
					return MediaObjectProtos.bookMarkDescriptor;
				}

				public BookMark getDefaultInstanceForType() {
					return BookMark.getDefaultInstance();
				}

				public BookMark build() {
					// Throws when a present nested time is not initialized; buildPartial skips
					// this check.
					BookMark result = buildPartial();
					if (!result.isInitialized()) {
						throw newUninitializedMessageException(result);
					}
					return result;
				}
				public BookMark buildPartial() {
					// The new message's constructor takes this builder's unknown fields; the steps
					// below copy field values and presence bits.
					BookMark result = new BookMark(this);
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
						to_bitField0_ |= 0x00000001;
					}
					// Uses whichever of time_ or timeBuilder_ currently owns the value.
					if (timeBuilder_ == null) {
						result.time_ = time_;
					} else {
						result.time_ = timeBuilder_.build();
					}
					if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
						to_bitField0_ |= 0x00000002;
					}
					// name_ and description_ are copied as they are, String or ByteString; both
					// types are immutable, so sharing them with the message is harmless.
					result.name_ = name_;
					if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
						to_bitField0_ |= 0x00000004;
					}
					result.description_ = description_;
					result.bitField0_ = to_bitField0_;
					// Marks the builder as clean in the base class, so the next change notifies
					// any parent builder again.
					onBuilt();
					return result;
				}

				public Builder mergeFrom(Message other) {
					// Messages of other types fall back to the base class's descriptor-driven
					// merge.
					if (other instanceof BookMark) {
						return mergeFrom((BookMark)other);
					} else {
						super.mergeFrom(other);
						return this;
					}
				}

				public Builder mergeFrom(BookMark other) {
					// Merging the default instance would change nothing, so it is skipped by an
					// identity check. Only fields present in other are taken: time merges field by
					// field into any existing time, while name and description overwrite.
					if (other == BookMark.getDefaultInstance()) return this;
					if (other.hasTime()) {
						mergeTime(other.getTime());
					}
					if (other.hasName()) {
						bitField0_ |= 0x00000002;
						name_ = other.name_;
						onChanged();
					}
					if (other.hasDescription()) {
						bitField0_ |= 0x00000004;
						description_ = other.description_;
						onChanged();
					}
					// Unknown fields of both sides are combined rather than replaced.
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}

				public final boolean isInitialized() {
					// Not memoized, since the builder can change between calls.
					if (hasTime()) {
						if (!getTime().isInitialized()) {

							return false;
						}
					}
					return true;
				}

				public Builder mergeFrom(
						com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws IOException {
					// Parses into a temporary message and then merges it. On a parse error, the
					// partial message carried by the exception is merged before the exception is
					// rethrown, so the builder keeps what was read.
					BookMark parsedMessage = null;
					try {
						parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException e) {
						parsedMessage = (BookMark) e.getUnfinishedMessage();
						throw e;
					} finally {
						if (parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}
				/**
				 * Builder presence bits with the same layout as BookMark: 0x1 time, 0x2 name, 0x4
				 * description.
				 */
				private int bitField0_;

				/**
				 * Starts as the default Time; set to null once timeBuilder_ takes ownership.
				 */
				private TimeProtos.Time time_ = TimeProtos.Time.getDefaultInstance();
				private SingleFieldBuilder<
						TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> timeBuilder_;
				public boolean hasTime() {
					return ((bitField0_ & 0x00000001) == 0x00000001);
				}
				public TimeProtos.Time getTime() {
					if (timeBuilder_ == null) {
						return time_;
					} else {
						return timeBuilder_.getMessage();
					}
				}
				public Builder setTime(TimeProtos.Time value) {
					// Null is rejected here only on the direct path; with a field builder the
					// value goes straight to setMessage.
					if (timeBuilder_ == null) {
						if (value == null) {
							throw new NullPointerException();
						}
						time_ = value;
						onChanged();
					} else {
						timeBuilder_.setMessage(value);
					}
					bitField0_ |= 0x00000001;
					return this;
				}
				public Builder setTime(
						TimeProtos.Time.Builder builderForValue) {
					if (timeBuilder_ == null) {
						// Builds the given builder now, so later edits to that builder do not
						// reach this one.
						time_ = builderForValue.build();
						onChanged();
					} else {
						timeBuilder_.setMessage(builderForValue.build());
					}
					bitField0_ |= 0x00000001;
					return this;
				}
				public Builder mergeTime(TimeProtos.Time value) {
					if (timeBuilder_ == null) {
						// Merges field by field only when a non-default time is already set;
						// otherwise the incoming value simply replaces the stored one. For
						// example, on a fresh builder mergeTime just stores value.
						if (((bitField0_ & 0x00000001) == 0x00000001) &&
								time_ != TimeProtos.Time.getDefaultInstance()) {
							time_ =
									TimeProtos.Time.newBuilder(time_).mergeFrom(value).buildPartial();
						} else {
							time_ = value;
						}
						onChanged();
					} else {
						timeBuilder_.mergeFrom(value);
					}
					bitField0_ |= 0x00000001;
					return this;
				}
				public Builder clearTime() {
					if (timeBuilder_ == null) {
						// Resets to the default Time and drops the presence bit, so the field is
						// omitted on write.
						time_ = TimeProtos.Time.getDefaultInstance();
						onChanged();
					} else {
						timeBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x00000001);
					return this;
				}
				public TimeProtos.Time.Builder getTimeBuilder() {
					// Marks time as present even if the returned builder is never changed, so the
					// field is written out on serialization.
					bitField0_ |= 0x00000001;
					onChanged();
					return getTimeFieldBuilder().getBuilder();
				}
				public TimeProtos.TimeOrBuilder getTimeOrBuilder() {
					if (timeBuilder_ != null) {
						return timeBuilder_.getMessageOrBuilder();
					} else {
						return time_;
					}
				}
				private SingleFieldBuilder<
						TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>
				getTimeFieldBuilder() {
					// On first call, moves the current time into a SingleFieldBuilder and nulls
					// time_; from then on every time accessor goes through timeBuilder_. isClean
					// tells the field builder whether change notifications are needed yet.
					if (timeBuilder_ == null) {
						timeBuilder_ = new SingleFieldBuilder<
								TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>(
								getTime(),
								getParentForChildren(),
								isClean());
						time_ = null;
					}
					return timeBuilder_;
				}

				// optional string name = 2;
				private Object name_ = "";
				/**
				 * <code>optional string name = 2;</code>
				 */
				public boolean hasName() {
					return ((bitField0_ & 0x00000002) == 0x00000002);
				}
				/**
				 * <code>optional string name = 2;</code>
				 */
				public String getName() {
					// Same lazy decoding as the message's getName: bytes become a cached String
					// only when valid UTF-8.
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
				/**
				 * <code>optional string name = 2;</code>
				 */
				public ByteString
				getNameBytes() {
					// Caches the UTF-8 encoding in place of the String.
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
				/**
				 * <code>optional string name = 2;</code>
				 */
				public Builder setName(
						String value) {
					// Null is rejected; clearName is the way to unset the field.
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000002;
					name_ = value;
					onChanged();
					return this;
				}
				/**
				 * <code>optional string name = 2;</code>
				 */
				public Builder clearName() {
					bitField0_ = (bitField0_ & ~0x00000002);
					// Takes the empty string from the default instance, so a cleared field matches
					// an unset one.
					name_ = getDefaultInstance().getName();
					onChanged();
					return this;
				}
				/**
				 * <code>optional string name = 2;</code>
				 */
				public Builder setNameBytes(
						ByteString value) {
					// Stores the bytes unchecked; they are decoded only when getName is called.
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000002;
					name_ = value;
					onChanged();
					return this;
				}

				// optional string description = 3;
				private Object description_ = "";
				/**
				 * <code>optional string description = 3;</code>
				 */
				public boolean hasDescription() {
					return ((bitField0_ & 0x00000004) == 0x00000004);
				}
				/**
				 * <code>optional string description = 3;</code>
				 */
				public String getDescription() {
					// Same lazy decoding as getName.
					Object ref = description_;
					if (!(ref instanceof String)) {
						ByteString bs = (ByteString) ref;
						String s = bs.toStringUtf8();
						if (bs.isValidUtf8()) {
							description_ = s;
						}
						return s;
					} else {
						return (String) ref;
					}
				}
				/**
				 * <code>optional string description = 3;</code>
				 */
				public ByteString
				getDescriptionBytes() {
					Object ref = description_;
					if (ref instanceof String) {
						ByteString b =
								ByteString.copyFromUtf8(
										(String) ref);
						description_ = b;
						return b;
					} else {
						return (ByteString) ref;
					}
				}
				/**
				 * <code>optional string description = 3;</code>
				 */
				public Builder setDescription(
						String value) {
					// Same null rule as setName; clearDescription unsets the field.
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000004;
					description_ = value;
					onChanged();
					return this;
				}
				/**
				 * <code>optional string description = 3;</code>
				 */
				public Builder clearDescription() {
					bitField0_ = (bitField0_ & ~0x00000004);
					// Resets to the default instance's empty description.
					description_ = getDefaultInstance().getDescription();
					onChanged();
					return this;
				}
				/**
				 * <code>optional string description = 3;</code>
				 */
				public Builder setDescriptionBytes(
						ByteString value) {
					// Bytes are stored unchecked and decoded only by getDescription.
					if (value == null) {
						throw new NullPointerException();
					}
					bitField0_ |= 0x00000004;
					description_ = value;
					onChanged();
					return this;
				}
			}
		}

		/**
		 * Message presence bits, in the layout described on the class; bookmarks have no bit here.
		 */
		private int bitField0_;
		public static final int MEDIAID_FIELD_NUMBER = 1;
		private Object mediaId_;
		/**
		 * <code>optional string mediaId = 1;</code>
		 */
		public boolean hasMediaId() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/**
		 * <code>optional string mediaId = 1;</code>
		 */
		public String getMediaId() {
			// Lazily decodes stored bytes and caches the String only for valid UTF-8, keeping
			// malformed bytes unchanged for reserialization.
			Object ref = mediaId_;
			if (ref instanceof String) {
				return (String) ref;
			} else {
				ByteString bs =
						(ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8()) {
					mediaId_ = s;
				}
				return s;
			}
		}
		/**
		 * <code>optional string mediaId = 1;</code>
		 */
		public ByteString
		getMediaIdBytes() {
			// Caches the UTF-8 encoding so writeTo and getSerializedSize do not encode the same
			// String twice.
			Object ref = mediaId_;
			if (ref instanceof String) {
				ByteString b =
						ByteString.copyFromUtf8(
								(String) ref);
				mediaId_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		public static final int STARTTIME_FIELD_NUMBER = 2;
		private TimeProtos.Time startTime_;
		public boolean hasStartTime() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		public TimeProtos.Time getStartTime() {
			// An unset start time still returns a Time object, so callers must use hasStartTime to
			// tell absence from an empty time.
			return startTime_;
		}
		public TimeProtos.TimeOrBuilder getStartTimeOrBuilder() {
			return startTime_;
		}

		public static final int ENDTIME_FIELD_NUMBER = 3;
		private TimeProtos.Time endTime_;
		public boolean hasEndTime() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		public TimeProtos.Time getEndTime() {
			// As with getStartTime, use hasEndTime to tell an absent end time from an empty one.
			return endTime_;
		}
		public TimeProtos.TimeOrBuilder getEndTimeOrBuilder() {
			return endTime_;
		}

		public static final int BOOKMARKS_FIELD_NUMBER = 4;
		/**
		 * Read-only in the message: parsing freezes the list it builds, and buildPartial passes an
		 * unmodifiable list or the field builder's built list.
		 */
		private List<BookMark> bookMarks_;
		public List<BookMark> getBookMarksList() {
			return bookMarks_;
		}
		public List<? extends BookMarkOrBuilder>
		getBookMarksOrBuilderList() {
			return bookMarks_;
		}
		public int getBookMarksCount() {
			// An empty list gives 0; the indexed getters below throw IndexOutOfBoundsException
			// outside 0 to count minus 1.
			return bookMarks_.size();
		}
		public BookMark getBookMarks(int index) {
			return bookMarks_.get(index);
		}
		public BookMarkOrBuilder getBookMarksOrBuilder(
				int index) {
			return bookMarks_.get(index);
		}

		public static final int AUTOPLAY_FIELD_NUMBER = 5;
		private boolean autoPlay_;
		/**
		 * <code>optional bool autoPlay = 5;</code>
		 */
		public boolean hasAutoPlay() {
			// Bit 0x8 in the message; the builder's hasAutoPlay tests 0x10 for the same field.
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		/**
		 * <code>optional bool autoPlay = 5;</code>
		 */
		public boolean getAutoPlay() {
			// Returns false when absent; hasAutoPlay tells that apart from an explicit false.
			return autoPlay_;
		}

		public static final int LOOP_FIELD_NUMBER = 6;
		private boolean loop_;
		/**
		 * <code>optional bool loop = 6;</code>
		 */
		public boolean hasLoop() {
			// Bits continue upward here: loop 0x10, rewind 0x20, playInFullscreen 0x40,
			// playInBackground 0x80, each one step below its builder bit.
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		/**
		 * <code>optional bool loop = 6;</code>
		 */
		public boolean getLoop() {
			return loop_;
		}

		public static final int REWIND_FIELD_NUMBER = 7;
		private boolean rewind_;
		/**
		 * <code>optional bool rewind = 7;</code>
		 */
		public boolean hasRewind() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		/**
		 * <code>optional bool rewind = 7;</code>
		 */
		public boolean getRewind() {
			return rewind_;
		}

		public static final int PLAYINFULLSCREEN_FIELD_NUMBER = 8;
		private boolean playInFullscreen_;
		/**
		 * <code>optional bool playInFullscreen = 8;</code>
		 */
		public boolean hasPlayInFullscreen() {
			return ((bitField0_ & 0x00000040) == 0x00000040);
		}
		/**
		 * <code>optional bool playInFullscreen = 8;</code>
		 */
		public boolean getPlayInFullscreen() {
			return playInFullscreen_;
		}

		public static final int PLAYINBACKGROUND_FIELD_NUMBER = 9;
		private boolean playInBackground_;
		/**
		 * <code>optional bool playInBackground = 9;</code>
		 */
		public boolean hasPlayInBackground() {
			return ((bitField0_ & 0x00000080) == 0x00000080);
		}
		/**
		 * <code>optional bool playInBackground = 9;</code>
		 */
		public boolean getPlayInBackground() {
			return playInBackground_;
		}

		/**
		 * Defaults for absent fields, applied before parsing and to the default instance.
		 */
		private void initFields() {
			mediaId_ = "";
			startTime_ = TimeProtos.Time.getDefaultInstance();
			endTime_ = TimeProtos.Time.getDefaultInstance();
			bookMarks_ = Collections.emptyList();
			autoPlay_ = false;
			loop_ = false;
			rewind_ = false;
			playInFullscreen_ = false;
			playInBackground_ = false;
		}
		private byte memoizedIsInitialized = -1;
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized!=-1) {
				return (isInitialized == 1);
			}

			// Only nested messages are checked: present start and end times and every bookmark.
			// String and boolean fields cannot make a message uninitialized.
			if (hasStartTime()) {
				if (!getStartTime().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			if (hasEndTime()) {
				if (!getEndTime().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			// An empty bookmark list passes this loop trivially.
			for (int i = 0; i < getBookMarksCount(); i++) {
				if (!getBookMarks(i).isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws IOException {
			// Fills the memoized sizes of this message and every nested message before writing, so
			// each length prefix matches the bytes that follow.
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBytes(1, getMediaIdBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, startTime_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, endTime_);
			}
			// Each bookmark is written as its own field-4 entry, with no presence bit involved; an
			// empty list writes nothing.
			for (int i = 0; i < bookMarks_.size(); i++) {
				output.writeMessage(4, bookMarks_.get(i));
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBool(5, autoPlay_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeBool(6, loop_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeBool(7, rewind_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				output.writeBool(8, playInFullscreen_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				output.writeBool(9, playInBackground_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			// For example, a message with only autoPlay and loop set is 4 bytes: each bool field
			// takes one tag byte plus one value byte.
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBytesSize(1, getMediaIdBytes());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(2, startTime_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(3, endTime_);
			}
			// Each bookmark adds its tag, its length prefix and its own serialized size.
			for (int i = 0; i < bookMarks_.size(); i++) {
				size += com.google.protobuf.CodedOutputStream
						.computeMessageSize(4, bookMarks_.get(i));
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(5, autoPlay_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(6, loop_);
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(7, rewind_);
			}
			if (((bitField0_ & 0x00000040) == 0x00000040)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(8, playInFullscreen_);
			}
			if (((bitField0_ & 0x00000080) == 0x00000080)) {
				size += com.google.protobuf.CodedOutputStream
						.computeBoolSize(9, playInBackground_);
			}
			// Unknown fields are counted too, matching what writeTo emits.
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;
		@Override
		protected Object writeReplace()
				throws ObjectStreamException {
			return super.writeReplace();
		}

		public static MediaObject parseFrom(
				com.google.protobuf.ByteString data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static MediaObject parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static MediaObject parseFrom(byte[] data)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static MediaObject parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static MediaObject parseFrom(InputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static MediaObject parseFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static MediaObject parseDelimitedFrom(InputStream input)
				throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static MediaObject parseDelimitedFrom(
				InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static MediaObject parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws IOException {
			return PARSER.parseFrom(input);
		}
		public static MediaObject parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * newBuilder(prototype) starts from defaults and merges in every present field of
		 * prototype, so toBuilder yields an editable copy.
		 */
		public static Builder newBuilder() { return Builder.create(); }
		public Builder newBuilderForType() { return newBuilder(); }
		public static Builder newBuilder(MediaObject prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		public Builder toBuilder() { return newBuilder(this); }

		@Override
		protected Builder newBuilderForType(
				BuilderParent parent) {
			// Builder whose changes are reported to a parent builder, for when this message is
			// edited nested inside another builder.
			Builder builder = new Builder(parent);
			return builder;
		}
		/**
		 * Mutable counterpart of MediaObject. Its presence bits are 0x1 mediaId, 0x2 startTime and
		 * 0x4 endTime; 0x8 means the bookmark list is a private mutable copy; 0x10 to 0x100 mark
		 * the five booleans. Each nested field keeps its value either in a plain field or, once
		 * requested, in a field builder, never in both at once.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder>
				implements MediaObjectOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return MediaObjectProtos.mediaObjectDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return MediaObjectProtos.mediaObjectFieldAccessorTable.ensureFieldAccessorsInitialized(MediaObject.class, Builder.class);
			}

			// Construct using MediaObject.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}
			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			private void maybeForceBuilderInitialization() {
				// Creates all three field builders eagerly when the library flag
				// alwaysUseFieldBuilders is set.
				if (alwaysUseFieldBuilders) {
					getStartTimeFieldBuilder();
					getEndTimeFieldBuilder();
					getBookMarksFieldBuilder();
				}
			}
			private static Builder create() {
				return new Builder();
			}

			public Builder clear() {
				super.clear();
				mediaId_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				if (startTimeBuilder_ == null) {
					startTime_ = TimeProtos.Time.getDefaultInstance();
				} else {
					startTimeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				if (endTimeBuilder_ == null) {
					endTime_ = TimeProtos.Time.getDefaultInstance();
				} else {
					endTimeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				// When no list builder exists, the list is swapped for the shared empty list and
				// bit 0x8 is cleared, so the next add copies before writing.
				if (bookMarksBuilder_ == null) {
					bookMarks_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
				} else {
					bookMarksBuilder_.clear();
				}
				autoPlay_ = false;
				loop_ = false;
				rewind_ = false;
				playInFullscreen_ = false;
				playInBackground_ = false;
				// ~0x1F0 clears bits 0x10, 0x20, 0x40, 0x80 and 0x100 together, one per boolean
				// flag, since 0x10+0x20+0x40+0x80+0x100 = 0x1F0.
				bitField0_ = (bitField0_ & ~0x000001f0);
				return this;
			}
			public Builder clone() {
				// Copies through an intermediate message, so the clone and this builder share no
				// mutable list or field builder.
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return MediaObjectProtos.mediaObjectDescriptor;
			}

			public MediaObject getDefaultInstanceForType() {
				return MediaObject.getDefaultInstance();
			}

			public MediaObject build() {
				// Fails when a present start or end time or any bookmark is not initialized.
				MediaObject result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			public MediaObject buildPartial() {
				// Creates the message, then copies values and remaps presence bits; the builder
				// stays usable afterwards.
				MediaObject result = new MediaObject(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.mediaId_ = mediaId_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (startTimeBuilder_ == null) {
					result.startTime_ = startTime_;
				} else {
					result.startTime_ = startTimeBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				if (endTimeBuilder_ == null) {
					result.endTime_ = endTime_;
				} else {
					result.endTime_ = endTimeBuilder_.build();
				}
				// The list is frozen and handed to the message without copying. Clearing bit 0x8
				// makes the builder copy it before its next change, so the message never sees
				// later edits.
				if (bookMarksBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008)) {
						bookMarks_ = Collections.unmodifiableList(bookMarks_);
						bitField0_ = (bitField0_ & ~0x00000008);
					}
					result.bookMarks_ = bookMarks_;
				} else {
					result.bookMarks_ = bookMarksBuilder_.build();
				}
				// The builder keeps the repeated field's bit at 0x8, so later bits shift down by one in the message.
				if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
					to_bitField0_ |= 0x00000008;
				}
				result.autoPlay_ = autoPlay_;
				if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
					to_bitField0_ |= 0x00000010;
				}
				result.loop_ = loop_;
				if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
					to_bitField0_ |= 0x00000020;
				}
				result.rewind_ = rewind_;
				if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
					to_bitField0_ |= 0x00000040;
				}
				result.playInFullscreen_ = playInFullscreen_;
				if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
					to_bitField0_ |= 0x00000080;
				}
				result.playInBackground_ = playInBackground_;
				// For example, builder bits 0x1 | 0x10 (mediaId and autoPlay) become message bits
				// 0x1 | 0x8.
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			public Builder mergeFrom(Message other) {
				// Messages of other types fall back to the base class's descriptor-driven merge.
				if (other instanceof MediaObject) {
					return mergeFrom((MediaObject)other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(MediaObject other) {
				// Merging the default instance is skipped by identity. Otherwise a present mediaId
				// and present booleans overwrite, present times merge into existing ones, and
				// bookmarks are appended after the current ones.
				if (other == MediaObject.getDefaultInstance()) return this;
				if (other.hasMediaId()) {
					bitField0_ |= 0x00000001;
					mediaId_ = other.mediaId_;
					onChanged();
				}
				if (other.hasStartTime()) {
					mergeStartTime(other.getStartTime());
				}
				if (other.hasEndTime()) {
					mergeEndTime(other.getEndTime());
				}
				if (bookMarksBuilder_ == null) {
					if (!other.bookMarks_.isEmpty()) {
						// When this builder has no bookmarks yet, the other message's read-only
						// list is shared rather than copied; clearing bit 0x8 forces a copy on the
						// next write.
						if (bookMarks_.isEmpty()) {
							bookMarks_ = other.bookMarks_;
							bitField0_ = (bitField0_ & ~0x00000008);
						} else {
							// Otherwise the list is copied into a private one and the other's
							// bookmarks are appended after the existing ones.
							ensureBookMarksIsMutable();
							bookMarks_.addAll(other.bookMarks_);
						}
						onChanged();
					}
				} else {
					if (!other.bookMarks_.isEmpty()) {
						if (bookMarksBuilder_.isEmpty()) {
							// An empty field builder is dropped so the other's list can be shared
							// the same way; it is recreated at once only when
							// alwaysUseFieldBuilders is set.
							bookMarksBuilder_.dispose();
							bookMarksBuilder_ = null;
							bookMarks_ = other.bookMarks_;
							bitField0_ = (bitField0_ & ~0x00000008);
							bookMarksBuilder_ =
									alwaysUseFieldBuilders ? getBookMarksFieldBuilder() : null;
						} else {
							bookMarksBuilder_.addAllMessages(other.bookMarks_);
						}
					}
				}
				// Goes through the setters so the builder's own bits 0x10 to 0x100 are set, not
				// the message's bit layout.
				if (other.hasAutoPlay()) {
					setAutoPlay(other.getAutoPlay());
				}
				if (other.hasLoop()) {
					setLoop(other.getLoop());
				}
				if (other.hasRewind()) {
					setRewind(other.getRewind());
				}
				if (other.hasPlayInFullscreen()) {
					setPlayInFullscreen(other.getPlayInFullscreen());
				}
				if (other.hasPlayInBackground()) {
					setPlayInBackground(other.getPlayInBackground());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public final boolean isInitialized() {
				// Not memoized, since the builder can change between calls.
				if (hasStartTime()) {
					if (!getStartTime().isInitialized()) {

						return false;
					}
				}
				if (hasEndTime()) {
					if (!getEndTime().isInitialized()) {

						return false;
					}
				}
				for (int i = 0; i < getBookMarksCount(); i++) {
					if (!getBookMarks(i).isInitialized()) {

						return false;
					}
				}
				return true;
			}

			public Builder mergeFrom(
					com.google.protobuf.CodedInputStream input,
					com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws IOException {
				// Parses into a temporary message and merges it; on a parse error, the partial
				// message from the exception is merged before the exception is rethrown.
				MediaObject parsedMessage = null;
				try {
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (MediaObject) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/**
			 * Builder presence bits, in the layout described on the Builder class.
			 */
			private int bitField0_;

			// optional string mediaId = 1;
			private Object mediaId_ = "";
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public boolean hasMediaId() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public String getMediaId() {
				// Same lazy decoding as the message's getMediaId: bytes become a cached String
				// only when valid UTF-8.
				Object ref = mediaId_;
				if (!(ref instanceof String)) {
					ByteString bs = (ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8()) {
						mediaId_ = s;
					}
					return s;
				} else {
					return (String) ref;
				}
			}
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public ByteString
			getMediaIdBytes() {
				// Caches the UTF-8 encoding in place of the String.
				Object ref = mediaId_;
				if (ref instanceof String) {
					ByteString b =
							ByteString.copyFromUtf8(
									(String) ref);
					mediaId_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public Builder setMediaId(
					String value) {
				// Null is rejected; clearMediaId is the way to unset the field.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				mediaId_ = value;
				onChanged();
				return this;
			}
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public Builder clearMediaId() {
				bitField0_ = (bitField0_ & ~0x00000001);
				// Resets to the default instance's empty string, so a cleared id matches an unset
				// one.
				mediaId_ = getDefaultInstance().getMediaId();
				onChanged();
				return this;
			}
			/**
			 * <code>optional string mediaId = 1;</code>
			 */
			public Builder setMediaIdBytes(
					ByteString value) {
				// Bytes are stored unchecked and decoded only when getMediaId is called.
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				mediaId_ = value;
				onChanged();
				return this;
			}

			/**
			 * Starts as the default Time; set to null once startTimeBuilder_ takes ownership.
			 */
			private TimeProtos.Time startTime_ = TimeProtos.Time.getDefaultInstance();
			private SingleFieldBuilder<
					TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> startTimeBuilder_;
			public boolean hasStartTime() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			public TimeProtos.Time getStartTime() {
				if (startTimeBuilder_ == null) {
					return startTime_;
				} else {
					return startTimeBuilder_.getMessage();
				}
			}
			public Builder setStartTime(TimeProtos.Time value) {
				if (startTimeBuilder_ == null) {
					// Null is rejected here only on the direct path; with a field builder the
					// value goes straight to setMessage.
					if (value == null) {
						throw new NullPointerException();
					}
					startTime_ = value;
					onChanged();
				} else {
					startTimeBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			public Builder setStartTime(
					TimeProtos.Time.Builder builderForValue) {
				if (startTimeBuilder_ == null) {
					// Builds the given builder now, so later edits to that builder do not reach
					// this one.
					startTime_ = builderForValue.build();
					onChanged();
				} else {
					startTimeBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			public Builder mergeStartTime(TimeProtos.Time value) {
				if (startTimeBuilder_ == null) {
					// Merges field by field only when a non-default start time is already set;
					// otherwise the incoming value simply replaces it. For example, on a fresh
					// builder mergeStartTime just stores value.
					if (((bitField0_ & 0x00000002) == 0x00000002) &&
							startTime_ != TimeProtos.Time.getDefaultInstance()) {
						startTime_ =
								TimeProtos.Time.newBuilder(startTime_).mergeFrom(value).buildPartial();
					} else {
						startTime_ = value;
					}
					onChanged();
				} else {
					startTimeBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			public Builder clearStartTime() {
				if (startTimeBuilder_ == null) {
					// Resets to the default Time and drops the presence bit.
					startTime_ = TimeProtos.Time.getDefaultInstance();
					onChanged();
				} else {
					startTimeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}
			public TimeProtos.Time.Builder getStartTimeBuilder() {
				// Marks startTime as present even if the returned builder is never changed.
				bitField0_ |= 0x00000002;
				onChanged();
				return getStartTimeFieldBuilder().getBuilder();
			}
			public TimeProtos.TimeOrBuilder getStartTimeOrBuilder() {
				if (startTimeBuilder_ != null) {
					return startTimeBuilder_.getMessageOrBuilder();
				} else {
					return startTime_;
				}
			}
			private SingleFieldBuilder<
					TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>
			getStartTimeFieldBuilder() {
				// On first call, moves the current start time into a SingleFieldBuilder and nulls
				// startTime_; from then on every startTime accessor goes through
				// startTimeBuilder_.
				if (startTimeBuilder_ == null) {
					startTimeBuilder_ = new SingleFieldBuilder<
							TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>(
							getStartTime(),
							getParentForChildren(),
							isClean());
					startTime_ = null;
				}
				return startTimeBuilder_;
			}

			/**
			 * End time follows the same ownership rules as start time: plain field first, field
			 * builder once requested.
			 */
			private TimeProtos.Time endTime_ = TimeProtos.Time.getDefaultInstance();
			private SingleFieldBuilder<
					TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder> endTimeBuilder_;
			public boolean hasEndTime() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}
			public TimeProtos.Time getEndTime() {
				if (endTimeBuilder_ == null) {
					return endTime_;
				} else {
					return endTimeBuilder_.getMessage();
				}
			}
			public Builder setEndTime(TimeProtos.Time value) {
				if (endTimeBuilder_ == null) {
					// Same null rule as setStartTime: checked only on the direct path.
					if (value == null) {
						throw new NullPointerException();
					}
					endTime_ = value;
					onChanged();
				} else {
					endTimeBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder setEndTime(
					TimeProtos.Time.Builder builderForValue) {
				if (endTimeBuilder_ == null) {
					// Builds the given builder now, so later edits to it are not seen.
					endTime_ = builderForValue.build();
					onChanged();
				} else {
					endTimeBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder mergeEndTime(TimeProtos.Time value) {
				if (endTimeBuilder_ == null) {
					// Merges only into a non-default existing end time; otherwise the value
					// replaces it.
					if (((bitField0_ & 0x00000004) == 0x00000004) &&
							endTime_ != TimeProtos.Time.getDefaultInstance()) {
						endTime_ =
								TimeProtos.Time.newBuilder(endTime_).mergeFrom(value).buildPartial();
					} else {
						endTime_ = value;
					}
					onChanged();
				} else {
					endTimeBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}
			public Builder clearEndTime() {
				if (endTimeBuilder_ == null) {
					endTime_ = TimeProtos.Time.getDefaultInstance();
					onChanged();
				} else {
					endTimeBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000004);
				return this;
			}
			public TimeProtos.Time.Builder getEndTimeBuilder() {
				// Marks endTime as present even if the returned builder is never changed.
				bitField0_ |= 0x00000004;
				onChanged();
				return getEndTimeFieldBuilder().getBuilder();
			}
			public TimeProtos.TimeOrBuilder getEndTimeOrBuilder() {
				if (endTimeBuilder_ != null) {
					return endTimeBuilder_.getMessageOrBuilder();
				} else {
					return endTime_;
				}
			}
			private SingleFieldBuilder<
					TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>
			getEndTimeFieldBuilder() {
				// Moves the end time into a SingleFieldBuilder on first call and nulls endTime_.
				if (endTimeBuilder_ == null) {
					endTimeBuilder_ = new SingleFieldBuilder<
							TimeProtos.Time, TimeProtos.Time.Builder, TimeProtos.TimeOrBuilder>(
							getEndTime(),
							getParentForChildren(),
							isClean());
					endTime_ = null;
				}
				return endTimeBuilder_;
			}

			/**
			 * Shared empty list until the first write; bit 0x8 says whether this is a private
			 * ArrayList that the builder may change in place.
			 */
			private List<BookMark> bookMarks_ =
					Collections.emptyList();
			private void ensureBookMarksIsMutable() {
				// Copy-on-write: whatever list is held (the shared empty list, or one shared with
				// a built or merged message) is copied into a new ArrayList before the first
				// change.
				if (!((bitField0_ & 0x00000008) == 0x00000008)) {
					bookMarks_ = new ArrayList<BookMark>(bookMarks_);
					bitField0_ |= 0x00000008;
				}
			}

			private RepeatedFieldBuilder<
					BookMark, BookMark.Builder, BookMarkOrBuilder> bookMarksBuilder_;

			/**
			 * Read-only view; writes must go through the add, set and remove methods so that
			 * copy-on-write and change notification happen.
			 */
			public List<BookMark> getBookMarksList() {
				if (bookMarksBuilder_ == null) {
					return Collections.unmodifiableList(bookMarks_);
				} else {
					return bookMarksBuilder_.getMessageList();
				}
			}
			public int getBookMarksCount() {
				if (bookMarksBuilder_ == null) {
					return bookMarks_.size();
				} else {
					return bookMarksBuilder_.getCount();
				}
			}
			public BookMark getBookMarks(int index) {
				if (bookMarksBuilder_ == null) {
					return bookMarks_.get(index);
				} else {
					return bookMarksBuilder_.getMessage(index);
				}
			}
			public Builder setBookMarks(
					int index, BookMark value) {
				// The direct path rejects null before copying the list.
				if (bookMarksBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBookMarksIsMutable();
					bookMarks_.set(index, value);
					onChanged();
				} else {
					bookMarksBuilder_.setMessage(index, value);
				}
				return this;
			}
			public Builder setBookMarks(
					int index, BookMark.Builder builderForValue) {
				if (bookMarksBuilder_ == null) {
					// Builds the given builder immediately; later edits to it are not seen.
					ensureBookMarksIsMutable();
					bookMarks_.set(index, builderForValue.build());
					onChanged();
				} else {
					bookMarksBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			public Builder addBookMarks(BookMark value) {
				if (bookMarksBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBookMarksIsMutable();
					// Appends at the end, after a copy-on-write if the list is still shared.
					bookMarks_.add(value);
					onChanged();
				} else {
					bookMarksBuilder_.addMessage(value);
				}
				return this;
			}
			public Builder addBookMarks(
					int index, BookMark value) {
				if (bookMarksBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					ensureBookMarksIsMutable();
					// Inserting at index shifts later bookmarks right; index must be between 0 and
					// the current count.
					bookMarks_.add(index, value);
					onChanged();
				} else {
					bookMarksBuilder_.addMessage(index, value);
				}
				return this;
			}
			public Builder addBookMarks(
					BookMark.Builder builderForValue) {
				if (bookMarksBuilder_ == null) {
					ensureBookMarksIsMutable();
					bookMarks_.add(builderForValue.build());
					onChanged();
				} else {
					bookMarksBuilder_.addMessage(builderForValue.build());
				}
				return this;
			}
			public Builder addBookMarks(
					int index, BookMark.Builder builderForValue) {
				if (bookMarksBuilder_ == null) {
					ensureBookMarksIsMutable();
					bookMarks_.add(index, builderForValue.build());
					onChanged();
				} else {
					bookMarksBuilder_.addMessage(index, builderForValue.build());
				}
				return this;
			}
			public Builder addAllBookMarks(
					Iterable<? extends BookMark> values) {
				if (bookMarksBuilder_ == null) {
					ensureBookMarksIsMutable();
					// Appends the values in iteration order.
					AbstractMessageLite.Builder.addAll(values, bookMarks_);
					onChanged();
				} else {
					bookMarksBuilder_.addAllMessages(values);
				}
				return this;
			}
			public Builder clearBookMarks() {
				if (bookMarksBuilder_ == null) {
					// Drops the list entirely instead of emptying it in place, since it may be
					// shared with a built message.
					bookMarks_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000008);
					onChanged();
				} else {
					bookMarksBuilder_.clear();
				}
				return this;
			}
			public Builder removeBookMarks(int index) {
				if (bookMarksBuilder_ == null) {
					ensureBookMarksIsMutable();
					// Removing shifts later bookmarks left by one.
					bookMarks_.remove(index);
					onChanged();
				} else {
					bookMarksBuilder_.remove(index);
				}
				return this;
			}
			public BookMark.Builder getBookMarksBuilder(
					int index) {
				// Switches the field to builder mode, so the returned builder edits that element
				// in place.
				return getBookMarksFieldBuilder().getBuilder(index);
			}
			public BookMarkOrBuilder getBookMarksOrBuilder(
					int index) {
				if (bookMarksBuilder_ == null) {
					return bookMarks_.get(index);
				} else {
					return bookMarksBuilder_.getMessageOrBuilder(index);
				}
			}
			public List<? extends BookMarkOrBuilder>
			getBookMarksOrBuilderList() {
				if (bookMarksBuilder_ != null) {
					return bookMarksBuilder_.getMessageOrBuilderList();
				} else {
					return Collections.unmodifiableList(bookMarks_);
				}
			}
			public BookMark.Builder addBookMarksBuilder() {
				// Appends a new empty bookmark and returns its builder; the bookmark counts as
				// added at once, even if it is never edited.
				return getBookMarksFieldBuilder().addBuilder(
						BookMark.getDefaultInstance());
			}
			public BookMark.Builder addBookMarksBuilder(
					int index) {
				return getBookMarksFieldBuilder().addBuilder(
						index, BookMark.getDefaultInstance());
			}
			public List<BookMark.Builder>
			getBookMarksBuilderList() {
				// Switches the field to builder mode and returns the builders of every element.
				return getBookMarksFieldBuilder().getBuilderList();
			}
			private RepeatedFieldBuilder<
					BookMark, BookMark.Builder, BookMarkOrBuilder>
			getBookMarksFieldBuilder() {
				// Hands the current list and its mutable flag to the RepeatedFieldBuilder, which
				// then owns the elements; bookMarks_ becomes null and every list accessor switches
				// to bookMarksBuilder_.
				if (bookMarksBuilder_ == null) {
					bookMarksBuilder_ = new RepeatedFieldBuilder<
							BookMark, BookMark.Builder, BookMarkOrBuilder>(
							bookMarks_,
							((bitField0_ & 0x00000008) == 0x00000008),
							getParentForChildren(),
							isClean());
					bookMarks_ = null;
				}
				return bookMarksBuilder_;
			}

			// optional bool autoPlay = 5;
			private boolean autoPlay_ ;
			public boolean hasAutoPlay() {
				// Bit 0x10 here; buildPartial maps it to 0x8 in the message.
				return ((bitField0_ & 0x00000010) == 0x00000010);
			}
			public boolean getAutoPlay() {
				return autoPlay_;
			}
			public Builder setAutoPlay(boolean value) {
				// Sets the bit even for false, so an explicit false is written out.
				bitField0_ |= 0x00000010;
				autoPlay_ = value;
				onChanged();
				return this;
			}
			public Builder clearAutoPlay() {
				// Resets to false and removes the bit, so the field is omitted on write.
				bitField0_ = (bitField0_ & ~0x00000010);
				autoPlay_ = false;
				onChanged();
				return this;
			}

			// optional bool loop = 6;
			private boolean loop_ ;
			public boolean hasLoop() {
				// Bit 0x20 here, mapped to 0x10 in the message.
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			public boolean getLoop() {
				return loop_;
			}
			public Builder setLoop(boolean value) {
				bitField0_ |= 0x00000020;
				loop_ = value;
				onChanged();
				return this;
			}
			public Builder clearLoop() {
				bitField0_ = (bitField0_ & ~0x00000020);
				loop_ = false;
				onChanged();
				return this;
			}

			// optional bool rewind = 7;
			private boolean rewind_ ;
			public boolean hasRewind() {
				// Bit 0x40 here, mapped to 0x20 in the message.
				return ((bitField0_ & 0x00000040) == 0x00000040);
			}
			public boolean getRewind() {
				return rewind_;
			}
			public Builder setRewind(boolean value) {
				bitField0_ |= 0x00000040;
				rewind_ = value;
				onChanged();
				return this;
			}
			public Builder clearRewind() {
				bitField0_ = (bitField0_ & ~0x00000040);
				rewind_ = false;
				onChanged();
				return this;
			}

			// optional bool playInFullscreen = 8;
			private boolean playInFullscreen_ ;
			public boolean hasPlayInFullscreen() {
				// Bit 0x80 here, mapped to 0x40 in the message.
				return ((bitField0_ & 0x00000080) == 0x00000080);
			}
			public boolean getPlayInFullscreen() {
				return playInFullscreen_;
			}
			public Builder setPlayInFullscreen(boolean value) {
				bitField0_ |= 0x00000080;
				playInFullscreen_ = value;
				onChanged();
				return this;
			}
			public Builder clearPlayInFullscreen() {
				bitField0_ = (bitField0_ & ~0x00000080);
				playInFullscreen_ = false;
				onChanged();
				return this;
			}

			// optional bool playInBackground = 9;
			private boolean playInBackground_ ;
			public boolean hasPlayInBackground() {
				// Bit 0x100 here, mapped to 0x80 in the message.
				return ((bitField0_ & 0x00000100) == 0x00000100);
			}
			public boolean getPlayInBackground() {
				return playInBackground_;
			}
			public Builder setPlayInBackground(boolean value) {
				bitField0_ |= 0x00000100;
				playInBackground_ = value;
				onChanged();
				return this;
			}
			public Builder clearPlayInBackground() {
				bitField0_ = (bitField0_ & ~0x00000100);
				playInBackground_ = false;
				onChanged();
				return this;
			}
		}
	}

	/**
	 * Read-only view implemented by both MediaObject and its Builder, so code that only reads can
	 * accept either.
	 */
	public interface MediaObjectOrBuilder extends MessageOrBuilder {

		// optional string mediaId = 1;
		boolean hasMediaId();
		String getMediaId();
		ByteString getMediaIdBytes();

		/**
		 * Time getters return an object even when the field is absent; the has methods report
		 * presence.
		 */
		boolean hasStartTime();
		TimeProtos.Time getStartTime();
		TimeProtos.TimeOrBuilder getStartTimeOrBuilder();

		boolean hasEndTime();
		TimeProtos.Time getEndTime();
		TimeProtos.TimeOrBuilder getEndTimeOrBuilder();

		/**
		 * Repeated field with no has method; an empty list means no bookmarks.
		 */
		List<MediaObject.BookMark>
		getBookMarksList();
		MediaObject.BookMark getBookMarks(int index);
		int getBookMarksCount();
		List<? extends MediaObject.BookMarkOrBuilder>
		getBookMarksOrBuilderList();
		MediaObject.BookMarkOrBuilder getBookMarksOrBuilder(
				int index);

		// optional bool autoPlay = 5;
		boolean hasAutoPlay();
		boolean getAutoPlay();

		// optional bool loop = 6;
		boolean hasLoop();
		boolean getLoop();

		// optional bool rewind = 7;
		boolean hasRewind();
		boolean getRewind();

		// optional bool playInFullscreen = 8;
		boolean hasPlayInFullscreen();
		boolean getPlayInFullscreen();

		// optional bool playInBackground = 9;
		boolean hasPlayInBackground();
		boolean getPlayInBackground();
	}

	/**
	 * Returns the descriptor stored by the assigner in the static block below.
	 */
	public static Descriptors.FileDescriptor getDescriptor(){
		return MediaObjectProtos.fileDescriptor;
	}
	/**
	 * Each is assigned once in the static block and read by every getDescriptor and accessor-table
	 * method of the nested types.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;
	private static final Descriptors.Descriptor mediaObjectDescriptor;
	private static GeneratedMessage.FieldAccessorTable mediaObjectFieldAccessorTable;
	private static final Descriptors.Descriptor bookMarkDescriptor;
	private static GeneratedMessage.FieldAccessorTable bookMarkFieldAccessorTable;
	static {
		// Passed with the dependency list to internalBuildGeneratedFileFrom, which builds the file
		// descriptor from it.
		String[] descriptorData= {"",
				""};
		// The library calls back with the built root; storing it here is what makes getDescriptor
		// work in the steps below, and returning null registers no extensions.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner= new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public ExtensionRegistry assignDescriptors(
					Descriptors.FileDescriptor root) {
				fileDescriptor = root;
				return null;
			}
		};
		// TimeProtos' descriptor is given as a dependency because the time fields refer to its
		// message type.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {TimeProtos.getDescriptor()}, assigner);
		// Message type index 0 is taken as MediaObject, so the index must match the order of types
		// in the descriptor.
		mediaObjectDescriptor=getDescriptor().getMessageTypes().get(0);
		// Names in field-number order. The accessor table derives accessor names from them, so
		// each must match methods on both classes, for example "AutoPlay" to getAutoPlay and
		// hasAutoPlay.
		String[] mediaObjectFieldNames= { "MediaId", "StartTime", "EndTime", "BookMarks", "AutoPlay", "Loop", "Rewind", "PlayInFullscreen", "PlayInBackground"};
		mediaObjectFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				mediaObjectDescriptor,
				mediaObjectFieldNames);
		// BookMark is nested inside MediaObject, so it is taken from the nested types, not from
		// the top-level ones.
		bookMarkDescriptor=mediaObjectDescriptor.getNestedTypes().get(0);
		String[] bookMarkFieldNames= { "Time", "Name", "Description"};
		bookMarkFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				bookMarkDescriptor,
				bookMarkFieldNames);
		// Touches TimeProtos so its class initialization has completed by the end of this block.
		TimeProtos.getDescriptor();
	}
}
