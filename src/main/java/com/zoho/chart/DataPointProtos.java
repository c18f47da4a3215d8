/*
 * Defines a protocol buffer message for one chart data point with four optional fields: a boolean
 * colour-inversion flag, a nested data marker message, a float explosion value and a nested shapes
 * properties message. Bytes enter through PARSER, whose private constructor reads tags in a loop
 * and records each field it sees in a presence bit mask. The immutable message writes those same
 * fields back in field-number order, followed by any unknown fields it kept. The Builder holds a
 * mutable copy with its own bit mask and, for each nested message, either a plain value or a
 * lazily created field builder. The outer class's static block fills the descriptor and accessor
 * table that getDescriptor and reflective access read.
 */
package com.zoho.chart;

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

import java.util.List;
import java.util.Map;

public final class DataPointProtos {

	/**
	 * Immutable once built. A field counts as present only when its bit in bitField0_ is set, so
	 * getters return defaults for absent fields and the has methods tell "unset" apart from "set
	 * to the default".
	 */
	public static final class DataPoint extends GeneratedMessage implements DataPointOrBuilder {

		/**
		 * Used by Builder.buildPartial, which copies the field values and presence mask in
		 * afterwards; unknown fields are taken from the builder as they are.
		 */
		private DataPoint(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		/**
		 * Creates the shared default instance without reading any input; its fields get their
		 * defaults from initFields in the static block at the end of this class.
		 */
		private DataPoint(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final DataPoint defaultInstance = new DataPoint(true);

		public static DataPoint getDefaultInstance() {
			return defaultInstance;
		}

		public DataPoint getDefaultInstanceForType() {
			return defaultInstance;
		}


		/**
		 * Fields read from input whose tags this message does not handle, kept so they survive a
		 * parse and write round trip.
		 */
		private final UnknownFieldSet unknownFields;

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return this.unknownFields;
		}

		/**
		 * Reads fields until readTag returns 0 at end of input, or until parseUnknownField returns
		 * false on an end-group tag. Each tag is (field number << 3) | wire type: 8 is field 1 as
		 * a varint, 18 is field 2 length-delimited, 29 is field 3 as a fixed 32-bit value and 34
		 * is field 4 length-delimited.
		 */
		private DataPoint(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			// Defaults go in first so that fields missing from the input read as false, 0 or the
			// nested default instance.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						// Unhandled tags are stored in unknownFields rather than dropped; a false
						// return means an end-group tag closed this message.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// If field 1 appears more than once, each later value overwrites the earlier
					// one, so the last one read wins.
					case 8: {
						bitField0_ |= 0x00000001;
						invertColorIfNegative_ = input.readBool();
						break;
					}
					// If a marker was already read from this same input, the new occurrence is
					// merged into it instead of replacing it, which is how protobuf treats
					// repeated occurrences of an embedded message.
					case 18: {
						DataMarkerProtos.DataMarker.Builder subBuilder = null;
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = marker_.toBuilder();
						}
						marker_ = input.readMessage(DataMarkerProtos.DataMarker.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(marker_);
							marker_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					}
					// Tag 29 is 3 << 3 | 5, the fixed 32-bit wire type that carries a float.
					case 29: {
						bitField0_ |= 0x00000004;
						explosion_ = input.readFloat();
						break;
					}
					// Same merge-on-repeat handling as the marker case, for the properties
					// message.
					case 34: {
						com.zoho.shapes.PropertiesProtos.Properties.Builder subBuilder = null;
						if (((bitField0_ & 0x00000008) == 0x00000008)) {
							subBuilder = props_.toBuilder();
						}
						props_ = input.readMessage(com.zoho.shapes.PropertiesProtos.Properties.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(props_);
							props_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000008;
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly parsed message so that Builder.mergeFrom can still keep the
				// fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are wrapped, so callers of the parser see
				// InvalidProtocolBufferException with the unfinished message attached.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure alike, so even an unfinished message carries the
				// unknown fields read so far.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return DataPointProtos.dataPointDescriptor;
		}

		/**
		 * Binds the reflective accessor table to this class and its Builder on first use.
		 */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return DataPointProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(DataPoint.class, Builder.class);
		}

		/**
		 * Every parseFrom and parseDelimitedFrom overload below delegates here. parsePartialFrom
		 * itself skips the isInitialized check, which AbstractParser's parseFrom methods apply
		 * after it returns.
		 */
		public static Parser<DataPoint> PARSER = new AbstractParser<DataPoint>() {
			public DataPoint parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws InvalidProtocolBufferException {
				return new DataPoint(input, extensionRegistry);
			}
		};

		@Override
		public Parser<DataPoint> getParserForType() {
			return PARSER;
		}

		/**
		 * Presence mask: 0x1 invertColorIfNegative, 0x2 marker, 0x4 explosion, 0x8 props. Set
		 * while parsing, or copied from the builder in buildPartial.
		 */
		private int bitField0_;
		public static final int INVERTCOLORIFNEGATIVE_FIELD_NUMBER = 1;
		private boolean invertColorIfNegative_;

		public boolean hasInvertColorIfNegative() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public boolean getInvertColorIfNegative() {
			return invertColorIfNegative_;
		}

		public static final int MARKER_FIELD_NUMBER = 2;
		private DataMarkerProtos.DataMarker marker_;

		public boolean hasMarker() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public DataMarkerProtos.DataMarker getMarker() {
			return marker_;
		}

		/**
		 * The stored message already implements the OrBuilder view, so it is returned directly.
		 */
		public DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder() {
			return marker_;
		}

		public static final int EXPLOSION_FIELD_NUMBER = 3;
		private float explosion_;

		public boolean hasExplosion() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public float getExplosion() {
			return explosion_;
		}

		public static final int PROPS_FIELD_NUMBER = 4;
		private com.zoho.shapes.PropertiesProtos.Properties props_;

		public boolean hasProps() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public com.zoho.shapes.PropertiesProtos.Properties getProps() {
			return props_;
		}

		public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
			return props_;
		}

		/**
		 * Also run on the default instance, so every getter returns a non-null value even when its
		 * field was never set.
		 */
		private void initFields() {
			invertColorIfNegative_ = false;
			marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
			explosion_ = 0F;
			props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
		}

		/**
		 * -1 means not yet computed, 0 false, 1 true; caching holds because the fields do not
		 * change after construction.
		 */
		private byte memoizedIsInitialized = -1;

		/**
		 * DataPoint has no required fields of its own, so the result depends only on a present
		 * marker or props being initialized; absent nested messages are not checked.
		 */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
				return true;
			if (isInitialized == 0)
				return false;
			if (hasMarker()) {
				if (!getMarker().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			if (hasProps()) {
				if (!getProps().isInitialized()) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}

		/**
		 * Calls getSerializedSize first so nested message sizes are computed and memoized before
		 * writeMessage needs them as length prefixes. Only fields whose presence bit is set are
		 * written, in field-number order.
		 */
		public void writeTo(CodedOutputStream output) throws java.io.IOException {
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeBool(1, invertColorIfNegative_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2, marker_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeFloat(3, explosion_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeMessage(4, props_);
			}
			getUnknownFields().writeTo(output);
		}

		/**
		 * -1 means the size has not been computed yet.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Sums tag plus value size for each present field. For example, with only explosion set
		 * the size is 1 tag byte plus 4 float bytes, 5 in all; a set boolean adds 1 tag byte plus
		 * 1 value byte.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1)
				return size;
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeBoolSize(1, invertColorIfNegative_);
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2, marker_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				size += CodedOutputStream.computeFloatSize(3, explosion_);
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				size += CodedOutputStream.computeMessageSize(4, props_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		private static final long serialVersionUID = 0L;

		/**
		 * Java serialization goes through the superclass's replacement object instead of writing
		 * this class's fields directly.
		 */
		@Override
		protected Object writeReplace() throws java.io.ObjectStreamException {
			return super.writeReplace();
		}

		public static DataPoint parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DataPoint parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DataPoint parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static DataPoint parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
				throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static DataPoint parseFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static DataPoint parseFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message bytes, so several messages can follow
		 * one another in a stream; returns null if the stream is already at its end.
		 */
		public static DataPoint parseDelimitedFrom(java.io.InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static DataPoint parseDelimitedFrom(java.io.InputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static DataPoint parseFrom(CodedInputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}

		public static DataPoint parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		@Override
		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Only fields present in the prototype are copied, through mergeFrom.
		 */
		public static Builder newBuilder(DataPoint prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		@Override
		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * Used when this message is edited as a nested field of another builder, so changes here
		 * notify that parent.
		 */
		@Override
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}

		/**
		 * Mutable counterpart with its own bitField0_ for presence. Each nested message lives
		 * either in the plain field or, once its get…FieldBuilder method has run, in a
		 * SingleFieldBuilder; the plain field is then null, so every access first checks which
		 * holder is active.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements DataPointOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return DataPointProtos.dataPointDescriptor;
			}

			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return DataPointProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(DataPoint.class, Builder.class);
			}

			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library's alwaysUseFieldBuilders switch is on, both nested field builders
			 * are created up front instead of on first use.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getMarkerFieldBuilder();
					getPropsFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets each value and clears its presence bit. An existing nested field builder is
			 * cleared in place rather than dropped, so it stays the active holder.
			 */
			@Override
			public Builder clear() {
				super.clear();
				invertColorIfNegative_ = false;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (markerBuilder_ == null) {
					marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
				} else {
					markerBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				explosion_ = 0F;
				bitField0_ = (bitField0_ & ~0x00000004);
				if (propsBuilder_ == null) {
					props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
				} else {
					propsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Goes through buildPartial, so the clone does not share nested field builders with
			 * this builder.
			 */
			@Override
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType() {
				return DataPointProtos.dataPointDescriptor;
			}

			public DataPoint getDefaultInstanceForType() {
				return DataPoint.getDefaultInstance();
			}


			/**
			 * Throws if a present nested message is not initialized; buildPartial does not check.
			 */
			public DataPoint build() {
				DataPoint result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Values are copied even when their bit is clear, but only set bits reach the result's
			 * mask, so unset fields still read as absent. Nested values come from the field
			 * builder when one is active.
			 */
			public DataPoint buildPartial() {
				DataPoint result = new DataPoint(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.invertColorIfNegative_ = invertColorIfNegative_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (markerBuilder_ == null) {
					result.marker_ = marker_;
				} else {
					result.marker_ = markerBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.explosion_ = explosion_;
				if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
					to_bitField0_ |= 0x00000008;
				}
				if (propsBuilder_ == null) {
					result.props_ = props_;
				} else {
					result.props_ = propsBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * Messages of any other type are merged by the superclass through descriptors.
			 */
			public Builder mergeFrom(Message other) {
				if (other instanceof DataPoint) {
					return mergeFrom((DataPoint) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Only fields present in other are taken: scalars overwrite, nested messages merge.
			 * The default instance has nothing set, so it returns at once.
			 */
			public Builder mergeFrom(DataPoint other) {
				if (other == DataPoint.getDefaultInstance())
					return this;
				if (other.hasInvertColorIfNegative()) {
					setInvertColorIfNegative(other.getInvertColorIfNegative());
				}
				if (other.hasMarker()) {
					mergeMarker(other.getMarker());
				}
				if (other.hasExplosion()) {
					setExplosion(other.getExplosion());
				}
				if (other.hasProps()) {
					mergeProps(other.getProps());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Same rule as DataPoint.isInitialized, recomputed on each call because a builder can
			 * change.
			 */
			public final boolean isInitialized() {
				if (hasMarker()) {
					if (!getMarker().isInitialized()) {

						return false;
					}
				}
				if (hasProps()) {
					if (!getProps().isInitialized()) {

						return false;
					}
				}
				return true;
			}

			/**
			 * On a parse error the finally block still merges the fields read before the error,
			 * then the exception propagates.
			 */
			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				DataPoint parsedMessage = null;
				try {
					parsedMessage = DataPoint.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (DataPoint) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			private boolean invertColorIfNegative_;

			public boolean hasInvertColorIfNegative() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public boolean getInvertColorIfNegative() {
				return invertColorIfNegative_;
			}

			/**
			 * onChanged notifies a parent builder, if any, that this nested value changed.
			 */
			public Builder setInvertColorIfNegative(boolean value) {
				bitField0_ |= 0x00000001;
				invertColorIfNegative_ = value;
				onChanged();
				return this;
			}

			public Builder clearInvertColorIfNegative() {
				bitField0_ = (bitField0_ & ~0x00000001);
				invertColorIfNegative_ = false;
				onChanged();
				return this;
			}

			private DataMarkerProtos.DataMarker marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
			private SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> markerBuilder_;

			public boolean hasMarker() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public DataMarkerProtos.DataMarker getMarker() {
				if (markerBuilder_ == null) {
					return marker_;
				} else {
					return markerBuilder_.getMessage();
				}
			}

			/**
			 * With no field builder active, a null value throws NullPointerException before
			 * anything changes.
			 */
			public Builder setMarker(DataMarkerProtos.DataMarker value) {
				if (markerBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					marker_ = value;
					onChanged();
				} else {
					markerBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Builds the given builder at once, so later changes to that builder do not reach this
			 * field.
			 */
			public Builder setMarker(DataMarkerProtos.DataMarker.Builder builderForValue) {
				if (markerBuilder_ == null) {
					marker_ = builderForValue.build();
					onChanged();
				} else {
					markerBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Merges into the current marker only when one is present and is not the shared
			 * default instance; otherwise value simply becomes the marker, which skips copying an
			 * empty message.
			 */
			public Builder mergeMarker(DataMarkerProtos.DataMarker value) {
				if (markerBuilder_ == null) {
					if (((bitField0_ & 0x00000002) == 0x00000002) && marker_ != DataMarkerProtos.DataMarker
							.getDefaultInstance()) {
						marker_ = DataMarkerProtos.DataMarker.newBuilder(marker_).mergeFrom(value).buildPartial();
					} else {
						marker_ = value;
					}
					onChanged();
				} else {
					markerBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * Restores the default marker and clears the presence bit, so hasMarker returns false
			 * afterwards.
			 */
			public Builder clearMarker() {
				if (markerBuilder_ == null) {
					marker_ = DataMarkerProtos.DataMarker.getDefaultInstance();
					onChanged();
				} else {
					markerBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			/**
			 * Sets the presence bit before returning, so even an untouched returned builder makes
			 * hasMarker true and causes the marker to be written.
			 */
			public DataMarkerProtos.DataMarker.Builder getMarkerBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return (com.zoho.chart.DataMarkerProtos.DataMarker.Builder) getMarkerFieldBuilder().getBuilder();
			}

			public DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder() {
				if (markerBuilder_ != null) {
					return markerBuilder_.getMessageOrBuilder();
				} else {
					return marker_;
				}
			}

			/**
			 * Moves the current marker into a new SingleFieldBuilder linked to this builder as its
			 * parent, then nulls marker_; from then on getMarker, setMarker and buildPartial go
			 * through markerBuilder_.
			 */
			private SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder> getMarkerFieldBuilder() {
				if (markerBuilder_ == null) {
					markerBuilder_ = new SingleFieldBuilder<DataMarkerProtos.DataMarker, DataMarkerProtos.DataMarker.Builder, DataMarkerProtos.DataMarkerOrBuilder>(
							getMarker(), getParentForChildren(), isClean());
					marker_ = null;
				}
				return markerBuilder_;
			}

			private float explosion_;

			public boolean hasExplosion() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public float getExplosion() {
				return explosion_;
			}

			public Builder setExplosion(float value) {
				bitField0_ |= 0x00000004;
				explosion_ = value;
				onChanged();
				return this;
			}

			public Builder clearExplosion() {
				bitField0_ = (bitField0_ & ~0x00000004);
				explosion_ = 0F;
				onChanged();
				return this;
			}

			private com.zoho.shapes.PropertiesProtos.Properties props_ = com.zoho.shapes.PropertiesProtos.Properties
					.getDefaultInstance();
			private SingleFieldBuilder<com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> propsBuilder_;

			public boolean hasProps() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			public com.zoho.shapes.PropertiesProtos.Properties getProps() {
				if (propsBuilder_ == null) {
					return props_;
				} else {
					return propsBuilder_.getMessage();
				}
			}

			/**
			 * A null value throws NullPointerException when no field builder is active.
			 */
			public Builder setProps(com.zoho.shapes.PropertiesProtos.Properties value) {
				if (propsBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					props_ = value;
					onChanged();
				} else {
					propsBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * The given builder is built immediately, so later edits to it are not seen here.
			 */
			public Builder setProps(com.zoho.shapes.PropertiesProtos.Properties.Builder builderForValue) {
				if (propsBuilder_ == null) {
					props_ = builderForValue.build();
					onChanged();
				} else {
					propsBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Same rule as mergeMarker: merge into a present, non-default value, otherwise take
			 * value as it is.
			 */
			public Builder mergeProps(com.zoho.shapes.PropertiesProtos.Properties value) {
				if (propsBuilder_ == null) {
					if (((bitField0_ & 0x00000008) == 0x00000008) && props_ != com.zoho.shapes.PropertiesProtos.Properties
							.getDefaultInstance()) {
						props_ = com.zoho.shapes.PropertiesProtos.Properties.newBuilder(props_).mergeFrom(value)
								.buildPartial();
					} else {
						props_ = value;
					}
					onChanged();
				} else {
					propsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000008;
				return this;
			}

			/**
			 * Restores the default properties and clears the presence bit.
			 */
			public Builder clearProps() {
				if (propsBuilder_ == null) {
					props_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
					onChanged();
				} else {
					propsBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000008);
				return this;
			}

			/**
			 * Marks props present before returning the nested builder, so it is written even if
			 * the caller never edits it.
			 */
			public com.zoho.shapes.PropertiesProtos.Properties.Builder getPropsBuilder() {
				bitField0_ |= 0x00000008;
				onChanged();
				return (com.zoho.shapes.PropertiesProtos.Properties.Builder) getPropsFieldBuilder().getBuilder();
			}

			public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder() {
				if (propsBuilder_ != null) {
					return propsBuilder_.getMessageOrBuilder();
				} else {
					return props_;
				}
			}

			/**
			 * Hands props_ to a new field builder linked to this builder and nulls props_; later
			 * accesses use propsBuilder_.
			 */
			private SingleFieldBuilder<com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> getPropsFieldBuilder() {
				if (propsBuilder_ == null) {
					propsBuilder_ = new SingleFieldBuilder<com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder>(
							getProps(), getParentForChildren(), isClean());
					props_ = null;
				}
				return propsBuilder_;
			}

		}

		static {
			// Runs after defaultInstance and PARSER are created, giving the default instance its
			// default field values.
			defaultInstance.initFields();
		}
	}

	/**
	 * Read view shared by DataPoint and its Builder, so code can read either one without building
	 * a message.
	 */
	public interface DataPointOrBuilder extends MessageOrBuilder {

		List findInitializationErrors();

		Map getAllFields();

		Message getDefaultInstanceForType();


		Descriptors.Descriptor getDescriptorForType();

		float getExplosion();

		Object getField(Descriptors.FieldDescriptor field);

		String getInitializationErrorString();

		boolean getInvertColorIfNegative();

		DataMarkerProtos.DataMarker getMarker();

		DataMarkerProtos.DataMarkerOrBuilder getMarkerOrBuilder();

		Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

		com.zoho.shapes.PropertiesProtos.Properties getProps();

		com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getPropsOrBuilder();

		Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

		int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

		UnknownFieldSet getUnknownFields();

		boolean hasExplosion();

		boolean hasField(Descriptors.FieldDescriptor field);

		boolean hasInvertColorIfNegative();

		boolean hasMarker();

		boolean hasOneof(Descriptors.OneofDescriptor oneof);

		boolean hasProps();

		boolean isInitialized();
	}

	/**
	 * Assigned inside the callback in the static block below rather than by an initializer.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;

	public static Descriptors.FileDescriptor getDescriptor() {
		return fileDescriptor;
	}

	private static final Descriptors.Descriptor dataPointDescriptor;

	/**
	 * Links descriptor fields to accessor methods by the names given in the static block;
	 * ensureFieldAccessorsInitialized resolves them on first reflective use.
	 */
	private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

	// Builds the file descriptor first; the DataPoint descriptor and accessor table depend on it.
	static {
		// The marker and properties file descriptors are passed as dependencies so the nested
		// field types can be resolved against them.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "" },
				new Descriptors.FileDescriptor[] { com.zoho.chart.DataMarkerProtos.getDescriptor(),
						com.zoho.shapes.PropertiesProtos.getDescriptor() }, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
							// Stores the built root descriptor; returning null registers no
							// extensions.
							public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
								fileDescriptor = root;
								return null;
							}
						});
		// DataPoint's descriptor is the first message type of the file.
		dataPointDescriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
		// Each name is paired with the descriptor field at the same position and joined with
		// prefixes such as get, set and has to find accessors, so this order must follow the
		// descriptor's field order.
		fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(dataPointDescriptor,
				new String[] { "InvertColorIfNegative", "Marker", "Explosion", "Props", });
		// Both dependency descriptor getters are called again here, with their results discarded.
		com.zoho.chart.DataMarkerProtos.getDescriptor();
		com.zoho.shapes.PropertiesProtos.getDescriptor();
	}

}
