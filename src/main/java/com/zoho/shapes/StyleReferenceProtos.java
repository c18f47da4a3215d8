/*
 * Defines StyleReference, a protocol buffer message with two optional string fields (a style id
 * and a library document id), along with its builder and the static descriptor setup that both of
 * them read. Bytes enter through PARSER, whose private constructor reads tags until end of input,
 * stores each string field as raw bytes and sets a presence bit; every static parseFrom helper
 * delegates to PARSER. A builder collects values through setters or mergeFrom, and buildPartial
 * copies them into a new message. Each string field is held as an Object that is either a String
 * or a ByteString, and the getters convert between the two lazily and cache the result.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class StyleReferenceProtos
{
	private StyleReferenceProtos()
	{
	}

	public static void registerAllExtensions(ExtensionRegistry registry)
	{
	}

	public static final class StyleReference extends GeneratedMessage implements StyleReferenceOrBuilder
	{
		private static final long serialVersionUID = 0L;

		/**
		 * Parses by calling the private stream constructor; parsePartialFrom itself does no
		 * isInitialized check, and on malformed input the partly read message rides on the thrown
		 * exception.
		 */
		public static Parser<StyleReference> PARSER = new AbstractParser<StyleReference>() {
			@Override
			public StyleReference parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return new StyleReference(input, extensionRegistry);
			}
		};

		private static final StyleReference defaultInstance;

		/**
		 * Shared default built with the noInit constructor and then given empty strings by
		 * initFields, so both fields read as empty and neither presence bit is set.
		 */
		static
		{
			defaultInstance = new StyleReference(true);
			defaultInstance.initFields();
		}

		/**
		 * Mutable accumulator whose bitField0_ uses 0x1 for the style id and 0x2 for the library
		 * document id, the same bits the message uses.
		 */
		public static final class Builder extends GeneratedMessage.Builder implements StyleReferenceOrBuilder
		{
			private int bitField0_;
			/**
			 * Holds either a String or a ByteString, like the message fields; the getters convert
			 * and cache.
			 */
			private Object styleId_ = "";
			private Object libraryDocId_ = "";

			private static StyleReference.Builder create()
			{
				return new StyleReference.Builder();
			}

			private Builder()
			{
				maybeForceBuilderInitialization();
			}

			private Builder(GeneratedMessage.BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return StyleReferenceProtos.internal_static_com_zoho_shapes_StyleReference_descriptor;
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return StyleReferenceProtos.internal_static_com_zoho_shapes_StyleReference_fieldAccessorTable.ensureFieldAccessorsInitialized(StyleReference.class, StyleReference.Builder.class);
			}

			private void maybeForceBuilderInitialization()
			{
				if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders)
				{
				}
			}

			@Override
			public StyleReference build()
			{
				StyleReference result = buildPartial();
				// isInitialized here always returns true, so build never throws for this message.
				if (!result.isInitialized())
				{
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			@Override
			public StyleReference buildPartial()
			{
				StyleReference result = new StyleReference(this);
				// Only the presence bits are translated; values are copied even when a bit is
				// clear, so an unset field carries its empty-string default. Example: bitField0_ =
				// 0x2 gives to_bitField0_ = 0x2, so hasStyleId() is false on the result.
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 0x00000001) == 0x00000001)
				{
					to_bitField0_ |= 0x00000001;
				}
				result.styleId_ = styleId_;
				if ((from_bitField0_ & 0x00000002) == 0x00000002)
				{
					to_bitField0_ |= 0x00000002;
				}
				result.libraryDocId_ = libraryDocId_;
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return StyleReferenceProtos.internal_static_com_zoho_shapes_StyleReference_descriptor;
			}

			@Override
			public StyleReference getDefaultInstanceForType()
			{
				return StyleReference.getDefaultInstance();
			}

			@Override
			public final boolean isInitialized()
			{
				return true;
			}

			@Override
			public StyleReference.Builder clear()
			{
				// Resets both values to empty strings and drops both presence bits, leaving the
				// builder equal to a fresh one.
				super.clear();
				styleId_ = "";
				bitField0_ = (bitField0_ & ~0x00000001);
				libraryDocId_ = "";
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}

			@Override
			public StyleReference.Builder clone()
			{
				// Snapshots through buildPartial into a fresh builder; because mergeFrom copies
				// only set fields, unset ones stay at their defaults.
				return create().mergeFrom(buildPartial());
			}

			@Override
			public StyleReference.Builder mergeFrom(Message other)
			{
				// Typed messages take the field-by-field merge below; any other Message goes to
				// the superclass's descriptor-driven merge.
				if (other instanceof StyleReference)
				{
					return mergeFrom((StyleReference) other);
				}
				else
				{
					super.mergeFrom(other);
					return this;
				}
			}

			public StyleReference.Builder mergeFrom(StyleReference other)
			{
				// Merging the shared default is a no-op, detected by identity rather than by
				// comparing fields.
				if (other == StyleReference.getDefaultInstance())
				{
					return this;
				}
				// Only fields present in other overwrite this builder. Example: builder styleId
				// "a" merged with other holding only libraryDocId "x" yields styleId "a" and
				// libraryDocId "x".
				if (other.hasStyleId())
				{
					bitField0_ |= 0x00000001;
					styleId_ = other.styleId_;
					onChanged();
				}
				if (other.hasLibraryDocId())
				{
					bitField0_ |= 0x00000002;
					libraryDocId_ = other.libraryDocId_;
					onChanged();
				}
				// Unknown fields from parsing are kept so they are written back on
				// reserialization.
				this.mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			@Override
			public StyleReference.Builder mergeFrom(com.google.protobuf.CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
			{
				StyleReference parsedMessage = null;
				try
				{
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				}
				catch (InvalidProtocolBufferException e)
				{
					parsedMessage = (StyleReference) e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					// Runs in finally, so when parsing fails, whatever was read before the error
					// is still merged into the builder while the exception propagates.
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			@Override
			public boolean hasStyleId()
			{
				return (bitField0_ & 0x00000001) == 0x00000001;
			}

			@Override
			public String getStyleId()
			{
				Object ref = styleId_;
				// Decodes stored bytes as UTF-8 and caches the String only when the bytes are
				// valid UTF-8; invalid bytes are decoded again on each call and stay available
				// unchanged through getStyleIdBytes.
				if (!(ref instanceof String))
				{
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8())
					{
						styleId_ = s;
					}
					return s;
				}
				else
				{
					return (String) ref;
				}
			}

			@Override
			public com.google.protobuf.ByteString getStyleIdBytes()
			{
				Object ref = styleId_;
				// Encodes a stored String as UTF-8 once and caches the ByteString in its place
				// until a setter stores a String again.
				if (ref instanceof String)
				{
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					styleId_ = b;
					return b;
				}
				else
				{
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public StyleReference.Builder setStyleId(String value)
			{
				// Null is rejected; clearStyleId is the way to unset the field.
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				styleId_ = value;
				onChanged();
				return this;
			}

			public StyleReference.Builder clearStyleId()
			{
				bitField0_ = (bitField0_ & ~0x00000001);
				// Restores the default instance's value, the empty string set by initFields.
				styleId_ = StyleReference.getDefaultInstance().getStyleId();
				onChanged();
				return this;
			}

			/**
			 * Stores the bytes without a UTF-8 check; validity is only looked at when getStyleId
			 * decodes them.
			 */
			public StyleReference.Builder setStyleIdBytes(com.google.protobuf.ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				styleId_ = value;
				onChanged();
				return this;
			}
			
			@Override
			public boolean hasLibraryDocId()
			{
				// Same scheme as the style id, using presence bit 0x2.
				return (bitField0_ & 0x00000002) == 0x00000002;
			}

			@Override
			public String getLibraryDocId()
			{
				Object ref = libraryDocId_;
				if (!(ref instanceof String))
				{
					com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
					String s = bs.toStringUtf8();
					if (bs.isValidUtf8())
					{
						libraryDocId_ = s;
					}
					return s;
				}
				else
				{
					return (String) ref;
				}
			}

			@Override
			public com.google.protobuf.ByteString getLibraryDocIdBytes()
			{
				Object ref = libraryDocId_;
				if (ref instanceof String)
				{
					com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
					libraryDocId_ = b;
					return b;
				}
				else
				{
					return (com.google.protobuf.ByteString) ref;
				}
			}

			public StyleReference.Builder setLibraryDocId(String value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				libraryDocId_ = value;
				onChanged();
				return this;
			}

			public StyleReference.Builder clearLibraryDocId()
			{
				bitField0_ = (bitField0_ & ~0x00000002);
				// Restores the empty default from the shared instance, as clearStyleId does.
				libraryDocId_ = StyleReference.getDefaultInstance().getLibraryDocId();
				onChanged();
				return this;
			}

			public StyleReference.Builder setLibraryDocIdBytes(com.google.protobuf.ByteString value)
			{
				if (value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				libraryDocId_ = value;
				onChanged();
				return this;
			}
		}

		/**
		 * Presence bits set by parsing or buildPartial, 0x1 for the style id and 0x2 for the
		 * library document id; writeTo and getSerializedSize emit only fields whose bit is set.
		 */
		private int bitField0_;
		public static final int STYLEID_FIELD_NUMBER = 1;
		private Object styleId_;
		public static final int LIBRARYDOCID_FIELD_NUMBER = 2;
		private Object libraryDocId_;
		private final UnknownFieldSet unknownFields;
		/**
		 * -1 means not yet computed; the first isInitialized call stores 1.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * -1 until getSerializedSize first runs, after which the cached size is returned.
		 */
		private int memoizedSerializedSize = -1;

		private StyleReference(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			// Sets empty strings first so fields missing from the input read as empty rather than
			// null.
			initFields();
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					// readTag returns 0 at end of input. A tag is the field number shifted left by
					// 3 OR the wire type, so 10 is field 1 and 18 is field 2, both
					// length-delimited (type 2).
					int tag = input.readTag();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					default:
					{
						// Unrecognized tags are kept in unknownFields; a false return, as for an
						// end-group tag, also ends the loop.
						if (!parseUnknownField(input, unknownFields, extensionRegistry, tag))
						{
							done = true;
						}
						break;
					}
					case 10:
					{
						// Kept as raw bytes, with UTF-8 decoding deferred to the getter; if the
						// tag repeats, the last value wins.
						com.google.protobuf.ByteString bs = input.readBytes();
						bitField0_ |= 0x00000001;
						styleId_ = bs;
						break;
					}
					case 18:
					{
						com.google.protobuf.ByteString bs = input.readBytes();
						bitField0_ |= 0x00000002;
						libraryDocId_ = bs;
						break;
					}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// Attaches this partly filled message so callers such as Builder.mergeFrom can
				// recover what was read.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				// Other I/O failures are wrapped so that parsing surfaces only
				// InvalidProtocolBufferException.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// In finally so the final unknownFields field is assigned even when parsing
				// throws.
				this.unknownFields = unknownFields.build();
				makeExtensionsImmutable();
			}
		}

		private StyleReference(GeneratedMessage.Builder<?> builder)
		{
			// Field values and presence bits are filled in by buildPartial after this returns.
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private StyleReference(boolean noInit)
		{
			// Used only for the default instance; its fields stay null until the static block
			// calls initFields.
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		public static StyleReference getDefaultInstance()
		{
			return defaultInstance;
		}

		public StyleReference getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return StyleReferenceProtos.internal_static_com_zoho_shapes_StyleReference_descriptor;
		}

		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			return StyleReferenceProtos.internal_static_com_zoho_shapes_StyleReference_fieldAccessorTable.ensureFieldAccessorsInitialized(StyleReference.class, Builder.class);
		}

		@Override
		public Parser<StyleReference> getParserForType()
		{
			return PARSER;
		}

		@Override
		public boolean hasStyleId()
		{
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		@Override
		public String getStyleId()
		{
			Object ref = styleId_;
			if (ref instanceof String)
			{
				return (String) ref;
			}
			else
			{
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8())
				{
					styleId_ = s;
				}
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getStyleIdBytes()
		{
			Object ref = styleId_;
			if (ref instanceof String)
			{
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				styleId_ = b;
				return b;
			}
			else
			{
				return (com.google.protobuf.ByteString) ref;
			}
		}

		@Override
		public boolean hasLibraryDocId()
		{
			return (bitField0_ & 0x00000002) == 0x00000002;
		}

		@Override
		public String getLibraryDocId()
		{
			Object ref = libraryDocId_;
			if (ref instanceof String)
			{
				return (String) ref;
			}
			else
			{
				com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
				String s = bs.toStringUtf8();
				if (bs.isValidUtf8())
				{
					libraryDocId_ = s;
				}
				return s;
			}
		}

		@Override
		public com.google.protobuf.ByteString getLibraryDocIdBytes()
		{
			Object ref = libraryDocId_;
			if (ref instanceof String)
			{
				com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
				libraryDocId_ = b;
				return b;
			}
			else
			{
				return (com.google.protobuf.ByteString) ref;
			}
		}

		private void initFields()
		{
			styleId_ = "";
			libraryDocId_ = "";
		}

		@Override
		public final boolean isInitialized()
		{
			// There are no required fields, so the check always succeeds; the memo only saves
			// repeating it.
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized != -1)
			{
				return isInitialized == 1;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		@Override
		public void writeTo(CodedOutputStream output) throws IOException
		{
			// The size is computed first so it is memoized; fields are then written in
			// field-number order, followed by the unknown fields.
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001)
			{
				output.writeBytes(1, getStyleIdBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002)
			{
				output.writeBytes(2, getLibraryDocIdBytes());
			}
			getUnknownFields().writeTo(output);
		}

		@Override
		public int getSerializedSize()
		{
			int size = memoizedSerializedSize;
			if (size != -1)
			{
				return size;
			}

			size = 0;
			if ((bitField0_ & 0x00000001) == 0x00000001)
			{
				// Example: styleId "ab" adds 1 tag byte, 1 length byte and 2 data bytes, giving 4.
				size += CodedOutputStream.computeBytesSize(1, getStyleIdBytes());
			}
			if ((bitField0_ & 0x00000002) == 0x00000002)
			{
				size += CodedOutputStream.computeBytesSize(2, getLibraryDocIdBytes());
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public static StyleReference parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static StyleReference parseFrom(com.google.protobuf.ByteString data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StyleReference parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static StyleReference parseFrom(byte[] data, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static StyleReference parseFrom(InputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static StyleReference parseFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix and then that many bytes as one message.
		 */
		public static StyleReference parseDelimitedFrom(InputStream input) throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static StyleReference parseDelimitedFrom(InputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static StyleReference parseFrom(CodedInputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static StyleReference parseFrom(CodedInputStream input, com.google.protobuf.ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static StyleReference.Builder newBuilder()
		{
			return StyleReference.Builder.create();
		}

		public StyleReference.Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Copies only the prototype's set fields and its unknown fields into a fresh builder.
		 */
		public static StyleReference.Builder newBuilder(StyleReference prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public StyleReference.Builder toBuilder()
		{
			return newBuilder(this);
		}

		/**
		 * The parent is notified through onChanged when this nested builder changes.
		 */
		protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent)
		{
			StyleReference.Builder builder = new StyleReference.Builder(parent);
			return builder;
		}
	}

	/**
	 * Read-only view shared by the message and its builder, so code can read either one.
	 */
	public interface StyleReferenceOrBuilder extends MessageOrBuilder
	{

		public boolean hasStyleId();

		public String getStyleId();

		public com.google.protobuf.ByteString getStyleIdBytes();

		public boolean hasLibraryDocId();

		public String getLibraryDocId();

		public com.google.protobuf.ByteString getLibraryDocIdBytes();

		public List<String> findInitializationErrors();

		public String getInitializationErrorString();

		public boolean isInitialized();

		public Map<Descriptors.FieldDescriptor, Object> getAllFields();

		public boolean hasOneof(Descriptors.OneofDescriptor oneof);

		public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

		public boolean hasField(Descriptors.FieldDescriptor field);

		public Object getField(Descriptors.FieldDescriptor field);

		public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

		public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

		public Message getDefaultInstanceForType();

		public Descriptors.Descriptor getDescriptorForType();

		public UnknownFieldSet getUnknownFields();
	}

	/**
	 * Assigned in the static block below; the getDescriptor and internalGetFieldAccessorTable
	 * methods of both the message and the builder read these.
	 */
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleReference_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleReference_fieldAccessorTable;
	private static Descriptors.FileDescriptor descriptor;

	static
	{
		String[] descriptorData = { "" };
		// Receives the built file descriptor and stores it for getDescriptor; returning null
		// registers no extensions.
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
		internal_static_com_zoho_shapes_StyleReference_descriptor = getDescriptor().getMessageTypes().get(0);
		// The names "StyleId" and "LibraryDocId" are matched to the get, set, has and clear
		// accessors, which are bound on the first ensureFieldAccessorsInitialized call.
		internal_static_com_zoho_shapes_StyleReference_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_StyleReference_descriptor,
				new String[] { "StyleId", "LibraryDocId", });
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		return descriptor;
	}
}
