/*
 * Holds an immutable protobuf message with four optional float fields (left, top, right, bottom)
 * and a mutable Builder that assembles it. Each field's presence is tracked by its own bit in
 * bitField0_: left 1, top 2, right 4, bottom 8. That is how an explicitly set 0 is told apart from
 * an absent field. Values enter through Builder setters and buildPartial, or through PARSER, which
 * reads wire tags in the private stream constructor. Serialization writes only fields whose bit is
 * set. The outer static block builds the descriptor and field accessor table that reflective
 * access depends on.
 */
package com.zoho.shapes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessage;

import java.io.InputStream;

public final class OffsetProtos {
	/**
	 * Private, so the holder is never instantiated; it only carries the nested types and the
	 * descriptor statics.
	 */
	private OffsetProtos() {
	}

	/**
	 * Immutable once constructed. Values and presence bits come from buildPartial or from the
	 * parsing constructor, and unknown fields read from the wire are kept and written back out
	 * unchanged.
	 */
	public static final class Offset extends GeneratedMessage implements OffsetOrBuilder {
		/**
		 * Mutable counterpart with its own copy of the four floats and presence bits. Setters set
		 * a bit and call onChanged, and clear methods unset the bit and reset the value to 0.
		 */
		public static final class Builder extends
				GeneratedMessage.Builder<Builder> implements OffsetOrBuilder {
			public static final Descriptors.Descriptor getDescriptor() {
				return OffsetProtos.internal_static_com_zoho_shapes_Offset_descriptor;
			}
			private static Builder create() {
				Builder builder = new Builder();
				return builder;
			}
			/**
			 * Same bit layout as the message's bitField0_, so buildPartial can copy bits one for
			 * one.
			 */
			private int bitField0_;
			private float left_;
			private float top_;
			private float right_;
			private float bottom_;
			private Builder() {
				maybeForceBuilderInitialization();
			}
			/**
			 * Used by newBuilderForType(parent), so a builder nested inside another builder can
			 * report changes to its parent.
			 */
			private Builder(com.google.protobuf.GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder clearBottom() {
				// The mask ~8 drops only the bottom bit. For example, 15 (all set) becomes 7,
				// leaving left, top and right present.
				bitField0_ = (bitField0_ & ~8);
				bottom_ = 0F;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder clearLeft() {
				bitField0_ = (bitField0_ & ~1);
				left_ = 0F;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder clearRight() {
				bitField0_ = (bitField0_ & ~4);
				right_ = 0F;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder clearTop() {
				bitField0_ = (bitField0_ & ~2);
				top_ = 0F;
				onChanged();
				return this;
			}
			@Override
			public com.zoho.shapes.OffsetProtos.Offset.Builder mergeFrom(
					final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws java.io.IOException {
				com.zoho.shapes.OffsetProtos.Offset parsedMessage = null;
				try {
					parsedMessage = com.zoho.shapes.OffsetProtos.Offset.PARSER
							.parsePartialFrom(input, extensionRegistry);
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					parsedMessage = (com.zoho.shapes.OffsetProtos.Offset) e
							.getUnfinishedMessage();
					throw e;
				} finally {
					// Runs on success and on failure. After a parse error, the fields read before
					// the error are still merged into this builder before the exception
					// propagates.
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder mergeFrom(
					com.zoho.shapes.OffsetProtos.Offset other) {
				// The shared default instance has no fields set and empty unknown fields, so
				// merging it changes nothing.
				if (other == com.zoho.shapes.OffsetProtos.Offset
						.getDefaultInstance()) {
					return this;
				}
				// Only fields present in other overwrite this builder. Absent fields keep their
				// current value here, so a merge never clears anything.
				if (other.hasLeft()) {
					setLeft(other.getLeft());
				}
				if (other.hasTop()) {
					setTop(other.getTop());
				}
				if (other.hasRight()) {
					setRight(other.getRight());
				}
				if (other.hasBottom()) {
					setBottom(other.getBottom());
				}
				// Unknown fields from other are combined with this builder's own rather than
				// replacing them.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			private void maybeForceBuilderInitialization() {
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
				}
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder setBottom(
					final float value) {
				bitField0_ |= 8;
				bottom_ = value;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder setLeft(
					final float value) {
				bitField0_ |= 1;
				left_ = value;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder setRight(
					final float value) {
				bitField0_ |= 4;
				right_ = value;
				onChanged();
				return this;
			}
			public com.zoho.shapes.OffsetProtos.Offset.Builder setTop(
					final float value) {
				bitField0_ |= 2;
				top_ = value;
				onChanged();
				return this;
			}
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return OffsetProtos.internal_static_com_zoho_shapes_Offset_descriptor;
			}
			/**
			 * Every value returns to 0 and all four presence bits are dropped, after the
			 * base-class clear runs.
			 */
			public com.zoho.shapes.OffsetProtos.Offset.Builder clear() {
				super.clear();
				left_ = 0F;
				bitField0_ = (bitField0_ & ~1);
				top_ = 0F;
				bitField0_ = (bitField0_ & ~2);
				right_ = 0F;
				bitField0_ = (bitField0_ & ~4);
				bottom_ = 0F;
				bitField0_ = (bitField0_ & ~8);
				return this;
			}
			/**
			 * Builds a partial message from the current state and merges it into a fresh builder,
			 * so later changes to either builder do not affect the other.
			 */
			public com.zoho.shapes.OffsetProtos.Offset.Builder clone() {
				return create().mergeFrom(buildPartial());
			}
			/**
			 * A message of the same type takes the typed, bit-checked path. Any other message goes
			 * through the base class's reflective merge.
			 */
			public com.zoho.shapes.OffsetProtos.Offset.Builder mergeFrom(
					com.google.protobuf.Message other) {
				if (other instanceof com.zoho.shapes.OffsetProtos.Offset) {
					return mergeFrom((com.zoho.shapes.OffsetProtos.Offset) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}
			/**
			 * Reflective access goes through the shared table. ensureFieldAccessorsInitialized
			 * binds it to the Offset and Builder classes on first use.
			 */
			protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return OffsetProtos.internal_static_com_zoho_shapes_Offset_fieldAccessorTable
						.ensureFieldAccessorsInitialized(
								com.zoho.shapes.OffsetProtos.Offset.class,
								com.zoho.shapes.OffsetProtos.Offset.Builder.class);
			}
			/**
			 * No field is required, so a builder can always be built.
			 */
			public final boolean isInitialized() {
				return true;
			}
			/**
			 * Offset.isInitialized returns true for every instance in this class, so build never
			 * throws here and behaves like buildPartial.
			 */
			public com.zoho.shapes.OffsetProtos.Offset build() {
				final com.zoho.shapes.OffsetProtos.Offset result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			/**
			 * Values are copied unconditionally, but presence bits only when set, so an unset
			 * field arrives as 0 with hasX false. For example, bitField0_ = 5 yields a message
			 * with left and right present and top and bottom absent.
			 */
			public com.zoho.shapes.OffsetProtos.Offset buildPartial() {
				final com.zoho.shapes.OffsetProtos.Offset result = new com.zoho.shapes.OffsetProtos.Offset(
						this);
				int to_bitField0_ = 0;
				int from_bitField0_ = bitField0_;
				if (((from_bitField0_ & 1) == 1)) {
					to_bitField0_ |= 1;
				}
				result.left_ = left_;
				if (((from_bitField0_ & 2) == 2)) {
					to_bitField0_ |= 2;
				}
				result.top_ = top_;
				if (((from_bitField0_ & 4) == 4)) {
					to_bitField0_ |= 4;
				}
				result.right_ = right_;
				if (((from_bitField0_ & 8) == 8)) {
					to_bitField0_ |= 8;
				}
				result.bottom_ = bottom_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			public com.zoho.shapes.OffsetProtos.Offset getDefaultInstanceForType() {
				return com.zoho.shapes.OffsetProtos.Offset.getDefaultInstance();
			}
			public float getLeft() {
				return left_;
			}
			public boolean hasLeft() {
				return ((bitField0_ & 1) == 1);
			}
			public float getTop() {
				return top_;
			}
			public boolean hasTop() {
				return ((bitField0_ & 2) == 2);
			}
			public float getRight() {
				return right_;
			}
			public boolean hasRight() {
				return ((bitField0_ & 4) == 4);
			}
			public float getBottom() {
				return bottom_;
			}
			public boolean hasBottom() {
				return ((bitField0_ & 8) == 8);
			}
		}

		/**
		 * Built with the no-init constructor and zeroed by the static block below. It is shared by
		 * getDefaultInstance, getDefaultInstanceForType and the Builder's merge shortcut.
		 */
		private static final com.zoho.shapes.OffsetProtos.Offset defaultInstance = new com.zoho.shapes.OffsetProtos.Offset(
				true);
		static {
			defaultInstance.initFields();
		}
		private static final long serialVersionUID = 0L;
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return OffsetProtos.internal_static_com_zoho_shapes_Offset_descriptor;
		}
		/**
		 * Field numbers 1 to 4 match those passed to computeFloatSize and writeFloat and those
		 * encoded in the parsing constructor's tags.
		 */
		public static final int BOTTOM_FIELD_NUMBER = 4;
		/**
		 * Parsing delegates to the stream constructor. Every static parseFrom and
		 * parseDelimitedFrom overload goes through this object.
		 */
		public static com.google.protobuf.Parser<Offset> PARSER = new com.google.protobuf.AbstractParser<Offset>() {
			public com.zoho.shapes.OffsetProtos.Offset parsePartialFrom(
					final com.google.protobuf.CodedInputStream input,
					final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
					throws com.google.protobuf.InvalidProtocolBufferException {
				return new com.zoho.shapes.OffsetProtos.Offset(input,
						extensionRegistry);
			}
		};
		public static final int LEFT_FIELD_NUMBER = 1;
		public static final int RIGHT_FIELD_NUMBER = 3;
		public static final int TOP_FIELD_NUMBER = 2;
		public static com.zoho.shapes.OffsetProtos.Offset.Builder newBuilder() {
			return Builder.create();
		}
		public static com.zoho.shapes.OffsetProtos.Offset.Builder newBuilder(
				final com.zoho.shapes.OffsetProtos.Offset prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/**
		 * Reads a varint length prefix first, then exactly that many bytes as one message, so
		 * several messages can share one stream.
		 */
		public static com.zoho.shapes.OffsetProtos.Offset parseDelimitedFrom(
				final InputStream input) throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseDelimitedFrom(
				final InputStream input,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final com.google.protobuf.ByteString data,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final com.google.protobuf.CodedInputStream input,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final InputStream input) throws java.io.IOException {
			return PARSER.parseFrom(input);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final InputStream input,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		public static com.zoho.shapes.OffsetProtos.Offset parseFrom(
				final byte[] data,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static com.zoho.shapes.OffsetProtos.Offset getDefaultInstance() {
			return defaultInstance;
		}

		/**
		 * Set only by the parsing constructor or by buildPartial, and read by every hasX,
		 * getSerializedSize and writeTo.
		 */
		private int bitField0_;
		private float left_;
		private float top_;
		private float right_;
		private float bottom_;
		private final com.google.protobuf.UnknownFieldSet unknownFields;
		/**
		 * -1 means not yet computed, 1 means initialized. The value is cached because the message
		 * cannot change.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * -1 means not yet computed. Caching is valid because fields never change after
		 * construction.
		 */
		private int memoizedSerializedSize = -1;

		/**
		 * Reads tags until tag 0, which marks end of input, or until parseUnknownField reports an
		 * end-group tag. Unknown fields go into a set that is built in finally, so even a failed
		 * parse leaves unknownFields assigned before the unfinished message is attached to the
		 * exception.
		 */
		private Offset(
				final com.google.protobuf.CodedInputStream input,
				final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			// Zeroes all floats first, so a field missing from the input reads back as 0 with its
			// bit unset.
			initFields();
			final com.google.protobuf.UnknownFieldSet.Builder unknownFields = com.google.protobuf.UnknownFieldSet
					.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					final int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					// Any other tag is kept as an unknown field, including a float field sent with
					// a different wire type. A false result from parseUnknownField means an
					// end-group tag, which ends this message.
					default: {
						if (!parseUnknownField(input, unknownFields,
								extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					// A tag is the field number shifted left three bits plus the wire type, where
					// 5 means fixed 32-bit. Field 1 gives 1*8+5 = 13, and likewise 21, 29 and 37
					// are fields 2, 3 and 4. A repeated tag overwrites the earlier value.
					case 13: {
						bitField0_ |= 1;
						left_ = input.readFloat();
						break;
					}
					case 21: {
						bitField0_ |= 2;
						top_ = input.readFloat();
						break;
					}
					case 29: {
						bitField0_ |= 4;
						right_ = input.readFloat();
						break;
					}
					case 37: {
						bitField0_ |= 8;
						bottom_ = input.readFloat();
						break;
					}
					}
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaching this lets callers recover the fields read before the error, as
				// Builder.mergeFrom does.
				throw e.setUnfinishedMessage(this);
			} catch (java.io.IOException e) {
				// Other I/O failures are rethrown as the protobuf exception type, so callers of
				// PARSER deal with one checked type carrying the partial message.
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}
		/**
		 * Takes unknown fields from the builder; buildPartial fills the values and bits right
		 * after this returns.
		 */
		private Offset(
				final com.google.protobuf.GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}
		/**
		 * Used only for the default instance. Fields stay at Java defaults until the static block
		 * calls initFields.
		 */
		private Offset(final boolean noInit) {
			this.unknownFields = com.google.protobuf.UnknownFieldSet
					.getDefaultInstance();
		}
		@Override
		public com.zoho.shapes.OffsetProtos.Offset getDefaultInstanceForType() {
			return defaultInstance;
		}
		public float getBottom() {
			return bottom_;
		}
		public float getLeft() {
			return left_;
		}
		@Override
		public com.google.protobuf.Parser<com.zoho.shapes.OffsetProtos.Offset> getParserForType() {
			return PARSER;
		}
		public float getRight() {
			return right_;
		}
		/**
		 * Each present float costs a one-byte tag plus 4 bytes, so all four present with no
		 * unknown fields gives 4*5 = 20. Bits absent contribute nothing.
		 */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}
			size = 0;
			if (((bitField0_ & 1) == 1)) {
				size += com.google.protobuf.CodedOutputStream
						.computeFloatSize(1, left_);
			}
			if (((bitField0_ & 2) == 2)) {
				size += com.google.protobuf.CodedOutputStream
						.computeFloatSize(2, top_);
			}
			if (((bitField0_ & 4) == 4)) {
				size += com.google.protobuf.CodedOutputStream.computeFloatSize(
						3, right_);
			}
			if (((bitField0_ & 8) == 8)) {
				size += com.google.protobuf.CodedOutputStream.computeFloatSize(
						4, bottom_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		public float getTop() {
			return top_;
		}
		@Override
		public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}
		public boolean hasBottom() {
			return ((bitField0_ & 8) == 8);
		}
		public boolean hasLeft() {
			return ((bitField0_ & 1) == 1);
		}
		public boolean hasRight() {
			return ((bitField0_ & 4) == 4);
		}
		public boolean hasTop() {
			return ((bitField0_ & 2) == 2);
		}
		@Override
		protected com.google.protobuf.GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return OffsetProtos.internal_static_com_zoho_shapes_Offset_fieldAccessorTable
					.ensureFieldAccessorsInitialized(
							com.zoho.shapes.OffsetProtos.Offset.class,
							com.zoho.shapes.OffsetProtos.Offset.Builder.class);
		}
		/**
		 * With no required fields, the first call stores 1 and returns true, and later calls
		 * return the cached 1.
		 */
		public final boolean isInitialized() {
			final byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}
		public com.zoho.shapes.OffsetProtos.Offset.Builder newBuilderForType() {
			return newBuilder();
		}
		@Override
		public com.zoho.shapes.OffsetProtos.Offset.Builder toBuilder() {
			return newBuilder(this);
		}
		@Override
		protected com.zoho.shapes.OffsetProtos.Offset.Builder newBuilderForType(
				final com.google.protobuf.GeneratedMessage.BuilderParent parent) {
			return new Builder(parent);
		}
		private void initFields() {
			left_ = 0F;
			top_ = 0F;
			right_ = 0F;
			bottom_ = 0F;
		}
		@Override
		protected Object writeReplace()
				throws java.io.ObjectStreamException {
			return super.writeReplace();
		}
		public void writeTo(
				final com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Computes and caches the size before any bytes are written.
			getSerializedSize();
			// Fields are written in number order 1 to 4, each only when its presence bit is set,
			// followed by the stored unknown fields.
			if (((bitField0_ & 1) == 1)) {
				output.writeFloat(1, left_);
			}
			if (((bitField0_ & 2) == 2)) {
				output.writeFloat(2, top_);
			}
			if (((bitField0_ & 4) == 4)) {
				output.writeFloat(3, right_);
			}
			if (((bitField0_ & 8) == 8)) {
				output.writeFloat(4, bottom_);
			}
			getUnknownFields().writeTo(output);
		}
	}

	/**
	 * Lets code read values and presence from either a built Offset or a Builder through one type.
	 */
	public static interface OffsetOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		public float getBottom();
		public float getLeft();
		public float getRight();
		public float getTop();
		public boolean hasBottom();
		public boolean hasLeft();
		public boolean hasRight();
		public boolean hasTop();
	}

	/**
	 * Offset declares no extensions, so nothing is registered.
	 */
	public static void registerAllExtensions(
			final com.google.protobuf.ExtensionRegistry registry) {
	}

	/**
	 * Assigned once in the static block below from the file descriptor's message types.
	 */
	private static final com.google.protobuf.Descriptors.Descriptor internal_static_com_zoho_shapes_Offset_descriptor;
	/**
	 * Created in the static block; its accessors are bound lazily by
	 * internalGetFieldAccessorTable.
	 */
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Offset_fieldAccessorTable;
	private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	static {
		final String[] descriptorData = { "" };
		// Receives the built file descriptor and stores it in descriptor. Returning null means no
		// extension registry needs to be built for this file.
		final com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			public com.google.protobuf.ExtensionRegistry assignDescriptors(
					final com.google.protobuf.Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		com.google.protobuf.Descriptors.FileDescriptor
				.internalBuildGeneratedFileFrom(
						descriptorData,
						new com.google.protobuf.Descriptors.FileDescriptor[] {},
						assigner);
		// Takes the file's first message type as Offset's descriptor. The accessor table maps the
		// names Left, Top, Right and Bottom, in field order, to the matching getX, setX, hasX and
		// clearX methods by reflection.
		internal_static_com_zoho_shapes_Offset_descriptor = getDescriptor()
				.getMessageTypes().get(0);
		internal_static_com_zoho_shapes_Offset_fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(
				internal_static_com_zoho_shapes_Offset_descriptor,
				new String[] { "Left", "Top", "Right", "Bottom" });
	}
}
