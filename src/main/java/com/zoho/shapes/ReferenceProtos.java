/*
 * Defines the Reference protocol buffer message and its runtime support: a Ref enum in field 1, a
 * nested Color message in field 2 and an int32 index in field 3, with a read-only interface, the
 * immutable message and its mutable Builder. The static initializer builds the file descriptor
 * with ColorProtos as a dependency and sets up the field accessor table used for reflective
 * access. Callers set fields on a Builder and call build, which rejects a result lacking ref or
 * color or holding an uninitialized color. Bytes are read through PARSER, which drives the private
 * stream constructor tag by tag. Both the message and the builder record each field's presence as
 * one bit of bitField0_.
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
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.ColorProtos.Color;
import com.zoho.shapes.ColorProtos.ColorOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class ReferenceProtos {

	
	// Descriptors
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Reference_descriptor;
	/**
	 * Created once in the static block from the descriptor and the names "Ref", "Color" and
	 * "Index", which are matched to the hasX/getX/setX methods; ensureFieldAccessorsInitialized
	 * binds them on first reflective use.
	 */
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Reference_fieldAccessorTable;
	
	// FileDescriptor
	private static Descriptors.FileDescriptor descriptor;

	static {
		final String[] descriptorData = {
				""
		};
		// The callback receives the built root descriptor and stores it for getDescriptor;
		// returning null means no extension registry has to be filled for this file.
		final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
				descriptor = root;
				return null;
			}
		};
		// ColorProtos' descriptor is passed as a dependency so the Color type of field 2 can be
		// resolved; this must finish before the next line, which reads the descriptor the assigner
		// stored.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
				ColorProtos.getDescriptor(),
		}, assigner);
		
		// Reference is message type 0 of this file; Ref.getDescriptor in turn takes enum type 0 of
		// this message.
		internal_static_com_zoho_shapes_Reference_descriptor = getDescriptor().getMessageTypes().get(0);
		internal_static_com_zoho_shapes_Reference_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
				internal_static_com_zoho_shapes_Reference_descriptor,
				new String[] { "Ref", "Color", "Index"});
		
		ColorProtos.getDescriptor();
	}

	/**
	 * Returns the descriptor stored by the assigner; it is set once this class's static
	 * initializer has completed.
	 */
	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}
	
	/**
	 * No extensions are declared, so the registry is left unchanged.
	 */
	public static void registerAllExtensions(ExtensionRegistry registry) {
	}
	
	
	
	private ReferenceProtos() {
	}
	
	

	/**
	 * Implemented by both Reference and Reference.Builder, so read-only code can take either one;
	 * for each field, hasX reports whether it was set or parsed, while getX returns the default
	 * value when it was not.
	 */
	public interface ReferenceOrBuilder extends MessageOrBuilder {

		
		boolean hasRef();

		
		Reference.Ref getRef();

		
		boolean hasColor();

		
		ColorProtos.Color getColor();

		
		ColorProtos.ColorOrBuilder getColorOrBuilder();

		
		boolean hasIndex();

		
		int getIndex();
		
		
		Map<Descriptors.FieldDescriptor, Object> getAllFields();

         
        boolean hasOneof(Descriptors.OneofDescriptor descriptor);

        
        Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor descriptor);       

        
        Message getDefaultInstanceForType();
        
        
        Descriptors.Descriptor getDescriptorForType();
        
        
        Object getField(Descriptors.FieldDescriptor field);
        
        
        int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
		

        Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
        

        boolean hasField(Descriptors.FieldDescriptor field);		
		
		
		UnknownFieldSet getUnknownFields();
		
        boolean isInitialized();
        
        List findInitializationErrors();

        
        String getInitializationErrorString();
		
	}

	
	
	
	
	
	
	
	/**
	 * Immutable message; instances come from the Builder, from PARSER or from the shared default
	 * instance.
	 */
	public static final class Reference extends GeneratedMessage implements ReferenceOrBuilder {

		
		private static final long serialVersionUID = 0L;
		
		// Descriptors
		public static final Descriptors.Descriptor getDescriptor() {
			return internal_static_com_zoho_shapes_Reference_descriptor;
		}
		
		
		
		private final UnknownFieldSet unknownFields;

		
		
		/**
		 * Presence bits: 1 for ref, 2 for color, 4 for index; a field whose bit is clear is
		 * neither serialized nor reported by hasX.
		 */
		private int bitField0_;

		/**
		 * Only copies the builder's unknown fields; buildPartial assigns the field values and
		 * presence bits after this constructor returns.
		 */
		private Reference(final GeneratedMessage.Builder<?> builder) {
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; its fields are set by initFields in the static block
		 * below.
		 */
		private Reference(final boolean isInit) {
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private static final Reference defaultInstance = new Reference(true);

		static {
			// Gives the default instance THEME, the default Color and 0 with every presence bit
			// clear, so all its hasX methods return false.
			defaultInstance.initFields();
		}

		public static Reference getDefaultInstance() {
			return defaultInstance;
		}

		@Override
		public Reference getDefaultInstanceForType() {
			return defaultInstance;
		}

		@Override
		public final UnknownFieldSet getUnknownFields() {
			return unknownFields;
		}

		/**
		 * Reads tags until tag 0 (end of input) or until parseUnknownField returns false at an
		 * end-group tag. Each tag is field number shifted left by 3 plus wire type: 8 is field 1
		 * as varint, 18 is field 2 length-delimited, 24 is field 3 as varint; any other tag goes
		 * to the unknown field set.
		 */
		private Reference(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			initFields();
			final UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					default: {
						if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
							done = true;
						}
						break;
					}
					case 8: {
						int rawValue = input.readEnum();
						// An enum number this code does not know, for example 7, yields null; it
						// is then stored as unknown varint field 1 so it is written back out on
						// serialization, and hasRef stays false.
						Ref value = Ref.valueOf(rawValue);
						if (value != null) {
							bitField0_ |= 0x00000001;
							Ref_ = value;
						} else {
							unknownFieldsBuilder.mergeVarintField(1, rawValue);
						}
						break;
					}
					case 18: {
						Color.Builder subBuilder = null;
						// When field 2 occurs more than once in the input, the later Color is
						// merged into the earlier one instead of replacing it.
						if (((bitField0_ & 0x00000002) == 0x00000002)) {
							subBuilder = Color_.toBuilder();
						}
						Color_ = input.readMessage(Color.PARSER, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.mergeFrom(Color_);
							Color_ = subBuilder.buildPartial();
						}
						bitField0_ |= 0x00000002;
						break;
					}
					case 24: {
						bitField0_ |= 0x00000004;
						Index_ = input.readInt32();
						break;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				// Attaches the partly read message so that a caller such as Builder.mergeFrom can
				// keep the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so unknown fields gathered before an error are
				// still attached to the message.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * parsePartialFrom does not check required fields; the parseFrom methods of AbstractParser
		 * call it and then throw if isInitialized returns false.
		 */
		public static Parser<Reference> PARSER = new AbstractParser<Reference>() {
			@Override
			public Reference parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Reference(input, extensionRegistry);
			}
		};

		@Override
		public Parser<Reference> getParserForType() {
			return PARSER;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
			return internal_static_com_zoho_shapes_Reference_fieldAccessorTable
					.ensureFieldAccessorsInitialized(Reference.class, Reference.Builder.class);
		}

		// THEME, THEMEINDEX, CUSTOM
		public enum Ref implements ProtocolMessageEnum {
			
			/**
			 * The first argument is the position in the descriptor's value list and the second the
			 * wire number; they coincide here for all three constants.
			 */
			THEME(0, 0),
			THEMEINDEX(1, 1),
			CUSTOM(2, 2),
			;			
			

			public static final int THEME_VALUE = 0;
			public static final int THEMEINDEX_VALUE = 1;
			public static final int CUSTOM_VALUE = 2;

			public final int getNumber() {
				return value;
			}

			/**
			 * Returns null for numbers outside 0 to 2; the parse constructor relies on this to
			 * route unknown values to the unknown field set.
			 */
			public static Ref valueOf(final int value) {
				switch (value) {
				case 0:
					return THEME;
				case 1:
					return THEMEINDEX;
				case 2:
					return CUSTOM;
				default:
					return null;
				}
			}

			public static Internal.EnumLiteMap<Ref> internalGetValueMap() {
				return internalValueMap;
			}

			private static Internal.EnumLiteMap<Ref> internalValueMap = new Internal.EnumLiteMap<Ref>() {
				@Override
				public Ref findValueByNumber(final int number) {
					return Ref.valueOf(number);
				}
			};

			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				// Looks up by position (index), not by wire number (value).
				return getDescriptor().getValues().get(index);
			}

			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}

			public static final Descriptors.EnumDescriptor getDescriptor() {
				return Reference.getDescriptor().getEnumTypes().get(0);
			}

			private static final Ref[] VALUES = values();

			/**
			 * Rejects a value descriptor belonging to a different enum type; VALUES is indexed by
			 * the descriptor's position, matching the index argument of each constant.
			 */
			public static Ref valueOf(final Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}

			private final int index;
			private final int value;

			private Ref(final int index, final int value) {
				this.index = index;
				this.value = value;
			}

		}

		public static final int REF_FIELD_NUMBER = 1;
		private Ref Ref_;
		@Override
		public boolean hasRef() {
			return ((bitField0_) & 1) == 1;
		}

		@Override
		public Ref getRef() {
			return Ref_;
		}

		public static final int COLOR_FIELD_NUMBER = 2;
		/**
		 * Never null after construction: initFields or the parser or buildPartial assigns it, and
		 * when unset it holds Color's default instance.
		 */
		private Color Color_;
		@Override
		public boolean hasColor() {
			return ((bitField0_) & 2) == 2;
		}

		@Override
		public Color getColor() {
			return Color_;
		}

		@Override
		public ColorOrBuilder getColorOrBuilder() {
			return Color_;
		}

		public static final int INDEX_FIELD_NUMBER = 3;
		private int Index_;
		@Override
		public boolean hasIndex() {
			return ((bitField0_) & 4) == 4;
		}

		@Override
		public int getIndex() {
			return Index_;
		}

		private void initFields() {
			Ref_ = Ref.THEME;
			Color_ = Color.getDefaultInstance();
			Index_ = 0;
		}

		/**
		 * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true; the cache holds
		 * because a built message's fields do not change.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) {
				return true;
			}
			if (isInitialized == 0) {
				return false;
			}

			// Ref and color are required, and color must itself be initialized; index is optional
			// and not checked.
			if (!hasRef()) {
				memoizedIsInitialized = 0;
				return false;
			}

			if (!hasColor()) {
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getColor().isInitialized()) {
				memoizedIsInitialized = 0;
				return false;
			}

			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(final CodedOutputStream output) throws IOException {
			// Computing the size first fills the memoized sizes, including the nested Color's,
			// which writeMessage uses for its length prefix.
			getSerializedSize();
			if (((bitField0_) & 1) == 1) {
				output.writeEnum(1, Ref_.getNumber());
			}
			if (((bitField0_) & 2) == 2) {
				output.writeMessage(2, Color_);
			}
			if (((bitField0_) & 4) == 4) {
				output.writeInt32(3, Index_);
			}
			getUnknownFields().writeTo(output);
		}

		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize() {
			// -1 means not yet computed. Example: ref THEMEINDEX and index 5 with no color give 1
			// tag byte plus 1 value byte for field 1 and likewise 2 bytes for field 3, so 4 bytes
			// plus any unknown fields.
			int size = memoizedSerializedSize;
			if (size != -1) {
				return size;
			}

			size = 0;
			if (((bitField0_) & 1) == 1) {
				size += CodedOutputStream.computeEnumSize(1, Ref_.getNumber());
			}
			if (((bitField0_) & 2) == 2) {
				size += CodedOutputStream.computeMessageSize(2, Color_);
			}
			if (((bitField0_) & 4) == 4) {
				size += CodedOutputStream.computeInt32Size(3, Index_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}

		public static Reference parseFrom(final ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Reference parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Reference parseFrom(final byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Reference parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Reference parseFrom(final InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Reference parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Reference parseDelimitedFrom(final InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}

		public static Reference parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static Reference parseFrom(final CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		public static Reference parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder() {
			return Builder.create();
		}

		public Builder newBuilderForType() {
			return newBuilder();
		}

		/**
		 * Starts from an empty builder and merges in only the fields set on the prototype, plus
		 * its unknown fields.
		 */
		public static Builder newBuilder(final Reference prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder() {
			return newBuilder(this);
		}

		/**
		 * A builder given a parent reports its changes to that parent, as when this message is
		 * edited inside an enclosing builder.
		 */
		@Override
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent parent) {
			Builder builder = new Builder(parent);
			return builder;
		}


		/**
		 * Mutable counterpart of Reference with the same presence-bit layout; color is held either
		 * directly in Color_ or, once a nested builder has been requested, in colorBuilder_, never
		 * in both.
		 */
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements ReferenceOrBuilder {
			
			

			// Descriptors
			public static final Descriptors.Descriptor getDescriptor() {
				return internal_static_com_zoho_shapes_Reference_descriptor;
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
				return internal_static_com_zoho_shapes_Reference_fieldAccessorTable
						.ensureFieldAccessorsInitialized(Reference.class, Reference.Builder.class);
			}
			
	
			
			
			// Construct using Reference.newBuilder()
			private Builder() {
				maybeForceBuilderInitialization();
			}

			private Builder(final GeneratedMessage.BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}

			/**
			 * When the library flag alwaysUseFieldBuilders is set, the nested Color builder is
			 * created at once instead of on first request.
			 */
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getColorFieldBuilder();
				}
			}

			private static Builder create() {
				return new Builder();
			}

			/**
			 * Resets every field to its default and clears its presence bit; an existing nested
			 * Color builder is cleared in place rather than dropped.
			 */
			public Builder clear() {
				super.clear();
				Ref_ = Ref.THEME;
				bitField0_ = (bitField0_) & ~0x00000001;
				if (colorBuilder_ == null) {
					Color_ = Color.getDefaultInstance();
				} else {
					colorBuilder_.clear();
				}
				bitField0_ = (bitField0_) & ~0x00000002;
				Index_ = 0;
				bitField0_ = (bitField0_) & ~0x00000004;
				return this;
			}

			/**
			 * Copies by snapshotting the current state with buildPartial and merging that into a
			 * fresh builder.
			 */
			public Builder clone() {
				return create().mergeFrom(buildPartial());
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType() {
				return Reference.getDescriptor();
			}

			@Override
			public Reference getDefaultInstanceForType() {
				return Reference.getDefaultInstance();
			}

			/**
			 * Like buildPartial, but throws when ref or color is missing or color is not
			 * initialized.
			 */
			public Reference build() {
				final Reference result = buildPartial();
				if (!result.isInitialized()) {
					throw newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Ref and Index values are copied whatever their bits say; the copied bits decide what
			 * the result reports and serializes. Color comes from the nested builder when one
			 * exists.
			 */
			public Reference buildPartial() {
				final Reference result = new Reference(this);
				final int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.Ref_ = Ref_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (colorBuilder_ == null) {
					result.Color_ = Color_;
				} else {
					result.Color_ = colorBuilder_.build();
				}
				if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
					to_bitField0_ |= 0x00000004;
				}
				result.Index_ = Index_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			/**
			 * A Reference is merged field by field below; any other message type falls back to the
			 * superclass's reflective merge.
			 */
			public Builder mergeFrom(final Message other) {
				if (other instanceof Reference) {
					return mergeFrom((Reference) other);
				} else {
					super.mergeFrom(other);
					return this;
				}
			}

			/**
			 * Set fields overwrite this builder's values, except color, which is merged through
			 * mergeColor; merging the default instance is a no-op.
			 */
			public Builder mergeFrom(final Reference other) {
				if (other == Reference.getDefaultInstance()) {
					return this;
				}
				if (other.hasRef()) {
					setRef(other.getRef());
				}
				if (other.hasColor()) {
					mergeColor(other.getColor());
				}
				if (other.hasIndex()) {
					setIndex(other.getIndex());
				}
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			/**
			 * Not cached, since a builder's fields can change between calls.
			 */
			@Override
			public final boolean isInitialized() {
				if (!hasRef()) {
					return false;
				}
				if (!hasColor()) {
					return false;
				}
				if (!getColor().isInitialized()) {

					return false;
				}
				return true;
			}

			/**
			 * On a parse error the fields read before it are still merged in by the finally block,
			 * and then the exception is rethrown.
			 */
			public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
				Reference parsedMessage = null;
				try {
					parsedMessage = Reference.PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e) {
					parsedMessage = (Reference) e.getUnfinishedMessage();
					throw e;
				} finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private int bitField0_;

			// Ref
			private Ref Ref_ = Ref.THEME;

			public boolean hasRef() {
				return ((bitField0_) & 1) == 1;
			}

			public Ref getRef() {
				return Ref_;
			}

			/**
			 * Null is rejected; use clearRef to unset the field.
			 */
			public Builder setRef(final Ref value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				Ref_ = value;
				onChanged();
				return this;

			}

			public Builder clearRef() {
				bitField0_ = (bitField0_) & ~0x00000001;
				Ref_ = Ref.THEME;
				onChanged();
				return this;
			}


			// Color
			private Color Color_ = Color.getDefaultInstance();
			private SingleFieldBuilder<Color, Color.Builder, ColorOrBuilder> colorBuilder_;

			public boolean hasColor() {
				return ((bitField0_) & 2) == 2;
			}

			public Color getColor() {
				if (colorBuilder_ == null) {
					return Color_;
				} else {
					return colorBuilder_.getMessage();
				}
			}

			/**
			 * With a nested builder active the value goes to it; otherwise it replaces Color_
			 * directly. Either way the presence bit is set.
			 */
			public Builder setColor(final Color value) {
				if (colorBuilder_ == null) {
					if (value == null) {
						throw new NullPointerException();
					}
					Color_ = value;
					onChanged();
				} else {
					colorBuilder_.setMessage(value);
				}
				bitField0_ |= 0x00000002;
				return this;

			}

			public Builder setColor(final Color.Builder builderForValue) {
				if (colorBuilder_ == null) {
					Color_ = builderForValue.build();
					onChanged();
				} else {
					colorBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}

			/**
			 * With color already set to a non-default value, fields set in the argument overwrite
			 * those of a copy of the current color; otherwise the argument simply replaces it.
			 */
			public Builder mergeColor(final Color value) {
				if (colorBuilder_ == null) {
					if (((bitField0_) & 2) == 2 && Color_ != Color.getDefaultInstance()) {
						Color_ = Color.newBuilder(Color_).mergeFrom(value).buildPartial();
					} else {
						Color_ = value;
					}
					onChanged();
				} else {
					colorBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000002;
				return this;

			}

			public Builder clearColor() {
				if (colorBuilder_ == null) {
					Color_ = Color.getDefaultInstance();
					onChanged();
				} else {
					colorBuilder_.clear();
				}
				bitField0_ = (bitField0_) & ~0x00000002;
				return this;
			}

			/**
			 * Sets the presence bit up front, since the caller edits color through the returned
			 * builder; this also switches storage over to colorBuilder_.
			 */
			public Color.Builder getColorBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getColorFieldBuilder().getBuilder();
			}

			public ColorOrBuilder getColorOrBuilder() {
				if (colorBuilder_ != null) {
					return colorBuilder_.getMessageOrBuilder();
				} else {
					return Color_;
				}
			}

			/**
			 * Seeds the field builder with the current color and then nulls Color_, so from here
			 * on getColor, setColor and buildPartial go through colorBuilder_.
			 */
			private SingleFieldBuilder<Color, Color.Builder, ColorOrBuilder> getColorFieldBuilder() {
				if (colorBuilder_ == null) {
					colorBuilder_ = new SingleFieldBuilder<Color, Color.Builder, ColorOrBuilder>(getColor(), getParentForChildren(), isClean());
					Color_ = null;
				}
				return colorBuilder_;
			}


			// Index
			private int Index_;

			public boolean hasIndex() {
				return ((bitField0_) & 4) == 4;
			}

			public int getIndex() {
				return Index_;
			}

			/**
			 * Any int is accepted, and setting 0 still sets the bit, so hasIndex becomes true even
			 * though the value equals the default.
			 */
			public Builder setIndex(final int value) {
				bitField0_ |= 0x00000004;
				Index_ = value;
				onChanged();
				return this;

			}

			/**
			 * Clears the bit and restores 0, so the field is left out of serialization again.
			 */
			public Builder clearIndex() {
				bitField0_ = (bitField0_) & ~0x00000004;
				Index_ = 0;
				onChanged();				
				return this;
			}


		}
		
	}

}
