/*
 * Defines a message type whose only field, number 1, holds a nested StringReference, together with
 * its parser, its builder and a read-only interface shared by both. The static block builds the
 * file descriptor on top of StringReferenceProtos' descriptor, takes its first message type and
 * creates the accessor table that reflection uses. Bytes enter through PARSER, which calls the
 * stream constructor: field 1 is read into the message and every other tag is kept as an unknown
 * field. Builders collect a value through setters or merges, and buildPartial copies their state
 * into an immutable message. Both sides treat the message as initialized only when field 1 is
 * present and itself initialized, so build throws otherwise.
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
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class SeriesTextProtos
{
	/**
	 * Assigned by the assigner callback while internalBuildGeneratedFileFrom runs, so
	 * getDescriptor returns null until the static block has reached that call.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;
	private static final Descriptors.Descriptor descriptor;
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable fieldAccessorTable;
	static
	{
		String[] descriptorData = new String[] { "" };
		// The callback only records the built root; returning null tells the library there is no
		// extension registry to apply.
		com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
			{
				fileDescriptor = root;
				return null;
			}
		};
		// Passing the StringReference file descriptor as a dependency lets field 1's message type
		// resolve while this file is built.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new com.google.protobuf.Descriptors.FileDescriptor[] { com.zoho.shapes.StringReferenceProtos.getDescriptor() }, assigner);
		// Works only because the previous call has already run the assigner; index 0 is the single
		// message type used throughout.
		descriptor = getDescriptor().getMessageTypes().get(0);
		// "StrRef" is the camel-case field name from which reflection finds hasStrRef, getStrRef
		// and setStrRef, so it must match those accessors.
		fieldAccessorTable = new com.google.protobuf.GeneratedMessage.FieldAccessorTable(descriptor, new String[] { "StrRef" });
		com.zoho.shapes.StringReferenceProtos.getDescriptor();
	}
	public static com.google.protobuf.Descriptors.FileDescriptor getDescriptor()
	{
		return fileDescriptor;
	}

	public static final class SeriesText extends GeneratedMessage implements SeriesTextOrBuilder
	{
		private static final SeriesText defaultInstance;
		private static final long serialVersionUID = 0L;
		public static final int STRREF_FIELD_NUMBER = 1;
		/**
		 * AbstractParser supplies every parseFrom variant on top of this one method, and those
		 * variants reject the result if isInitialized is false.
		 */
		public static Parser<SeriesText> PARSER = new AbstractParser<SeriesText>()
		{
			public SeriesText parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
			{
				return new SeriesText(input, extensionRegistry);
			}
		};
		/**
		 * Bit 0 records that field 1 was set; presence cannot be inferred from strRef_, because it
		 * is never null and falls back to the default instance.
		 */
		private int bitField0_;
		private com.zoho.shapes.StringReferenceProtos.StringReference strRef_;
		private final UnknownFieldSet unknownFields;
		/**
		 * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * -1 means not yet computed; the message is immutable, so the size stays valid once
		 * stored.
		 */
		private int memoizedSerializedSize = -1;

		private SeriesText(com.google.protobuf.GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Used only for the default instance; its field is filled by initFields in the static
		 * block at the end of the class.
		 */
		private SeriesText(boolean noInit)
		{
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private SeriesText(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			initFields();
			com.google.protobuf.UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					// A tag is the field number shifted left by three plus the wire type, so 10 is
					// field 1 with length-delimited wire type 2, and 0 means the input has ended.
					int tag = input.readTag();
					switch (tag)
					{
						case 0:
						{
							done = true;
							break;
						}
						case 10:
						{
							com.zoho.shapes.StringReferenceProtos.StringReference.Builder subBuilder = null;
							// When field 1 appears more than once, the earlier value is turned
							// into a builder and the new one merged into it rather than replacing
							// it.
							if ((bitField0_ & 0x00000001) == 0x00000001)
							{
								subBuilder = strRef_.toBuilder();
							}
							strRef_ = input.readMessage(com.zoho.shapes.StringReferenceProtos.StringReference.PARSER, extensionRegistry);
							if (subBuilder != null)
							{
								subBuilder.mergeFrom(strRef_);
								strRef_ = subBuilder.buildPartial();
							}
							bitField0_ = bitField0_ | 0x00000001;
							break;
						}
						default:
						{
							// parseUnknownField returns false on an end-group tag, which ends this
							// message.
							if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag))
							{
								done = true;
							}
							break;
						}
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// Attaching the partly read message lets Builder.mergeFrom still merge what was
				// read before the failure.
				throw e.setUnfinishedMessage(this);
			}
			catch (IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally
			{
				// The finally block assigns the final unknownFields even when parsing fails, so
				// the unfinished message is still consistent.
				unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			return com.zoho.chart.SeriesTextProtos.descriptor;
		}

		protected FieldAccessorTable internalGetFieldAccessorTable()
		{
			// Accessors are bound lazily on first reflective use, for the message class and its
			// builder class.
			return com.zoho.chart.SeriesTextProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(com.zoho.chart.SeriesTextProtos.SeriesText.class, com.zoho.chart.SeriesTextProtos.SeriesText.Builder.class);
		}

		public static SeriesText parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static SeriesText parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SeriesText parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static SeriesText parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static SeriesText parseFrom(InputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static SeriesText parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message, so several messages can share one
		 * stream.
		 */
		public static SeriesText parseDelimitedFrom(InputStream input) throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static SeriesText parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static SeriesText parseFrom(CodedInputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static SeriesText parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		/**
		 * Gives the field the StringReference default, so getStrRef never returns null even when
		 * hasStrRef is false.
		 */
		private void initFields()
		{
			strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance();
		}

		public static SeriesText getDefaultInstance()
		{
			return defaultInstance;
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}

		public SeriesText getDefaultInstanceForType()
		{
			return defaultInstance;
		}

		public boolean hasStrRef()
		{
			return (bitField0_ & 0x00000001) == 0x00000001;
		}

		public com.zoho.shapes.StringReferenceProtos.StringReference getStrRef()
		{
			return strRef_;
		}

		public com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder()
		{
			return strRef_;
		}

		/**
		 * Example: with no field 1 set, hasStrRef fails, 0 is cached, and later calls return false
		 * at once without checking again.
		 */
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1)
			{
				return true;
			}
			if (isInitialized == 0)
			{
				return false;
			}
			if (!hasStrRef())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			if (!getStrRef().isInitialized())
			{
				memoizedIsInitialized = 0;
				return false;
			}
			memoizedIsInitialized = 1;
			return true;
		}

		public void writeTo(CodedOutputStream output) throws IOException
		{
			// Computes and caches the sizes first, so the length prefix written for field 1 comes
			// from sizes that are already stored.
			getSerializedSize();
			if ((bitField0_ & 0x00000001) == 0x00000001)
			{
				output.writeMessage(1, strRef_);
			}
			getUnknownFields().writeTo(output);
		}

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
				// computeMessageSize counts one tag byte, a varint length and the body; a 5-byte
				// StringReference therefore adds 1 + 1 + 5 = 7.
				size = size + CodedOutputStream.computeMessageSize(1, strRef_);
			}
			size = size + getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}

		protected Object writeReplace() throws ObjectStreamException
		{
			return super.writeReplace();
		}

		public Parser<SeriesText> getParserForType()
		{
			return PARSER;
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		/**
		 * The parent receives change notifications when this builder is nested inside another
		 * builder.
		 */
		protected Builder newBuilderForType(BuilderParent parent)
		{
			Builder builder = new Builder(parent);
			return builder;
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		public static Builder newBuilder(com.zoho.chart.SeriesTextProtos.SeriesText prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		/**
		 * Holds the field in one of two forms: the plain value strRef_, or, once a nested builder
		 * is requested, strRefBuilder_, after which strRef_ is null and every accessor branches on
		 * which form is active.
		 */
		public static final class Builder extends GeneratedMessage.Builder<SeriesText.Builder> implements com.zoho.chart.SeriesTextProtos.SeriesTextOrBuilder
		{
			private int bitField0_;
			private com.zoho.shapes.StringReferenceProtos.StringReference strRef_;
			private SingleFieldBuilder<com.zoho.shapes.StringReferenceProtos.StringReference, com.zoho.shapes.StringReferenceProtos.StringReference.Builder, com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder> strRefBuilder_;

			public static final Descriptors.Descriptor getDescriptor()
			{
				return com.zoho.chart.SeriesTextProtos.descriptor;
			}

			private Builder()
			{
				strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance();
				maybeForceBuilderInitialization();
			}

			private Builder(BuilderParent parent)
			{
				super(parent);
				strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance();
				maybeForceBuilderInitialization();
			}

			protected FieldAccessorTable internalGetFieldAccessorTable()
			{
				return com.zoho.chart.SeriesTextProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(com.zoho.chart.SeriesTextProtos.SeriesText.class, com.zoho.chart.SeriesTextProtos.SeriesText.Builder.class);
			}

			/**
			 * When the library flag is set, the nested field builder is created at once instead of
			 * on first request.
			 */
			private void maybeForceBuilderInitialization()
			{
				if (GeneratedMessage.alwaysUseFieldBuilders)
				{
					getStrRefFieldBuilder();
				}
			}

			private static Builder create()
			{
				return new Builder();
			}

			public Builder clear()
			{
				super.clear();
				if (strRefBuilder_ == null)
				{
					strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance();
				} else
				{
					strRefBuilder_.clear();
				}
				// The mask 0xFFFFFFFE clears only bit 0, marking field 1 absent.
				bitField0_ = bitField0_ & 0xFFFFFFFE;
				return this;
			}

			/**
			 * Goes through buildPartial so a builder that is not yet initialized can still be
			 * copied.
			 */
			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}

			public Descriptors.Descriptor getDescriptorForType()
			{
				return com.zoho.chart.SeriesTextProtos.descriptor;
			}

			public SeriesText getDefaultInstanceForType()
			{
				return com.zoho.chart.SeriesTextProtos.SeriesText.getDefaultInstance();
			}

			public SeriesText build()
			{
				com.zoho.chart.SeriesTextProtos.SeriesText result = buildPartial();
				if (!result.isInitialized())
				{
					// Thrown when field 1 is absent or its StringReference is not initialized.
					throw Builder.newUninitializedMessageException(result);
				}
				return result;
			}

			/**
			 * Copies the presence bit and the current field value without checking initialization;
			 * build adds that check.
			 */
			public SeriesText buildPartial()
			{
				com.zoho.chart.SeriesTextProtos.SeriesText result = new SeriesText(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if ((from_bitField0_ & 1) == 1)
					to_bitField0_ = to_bitField0_ | 0x00000001;
				if (strRefBuilder_ == null)
				{
					result.strRef_ = strRef_;
				} else
				{
					result.strRef_ = strRefBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				// onBuilt tells the library the builder has been built, so the next change sends a
				// fresh notification to a parent.
				onBuilt();
				return result;
			}

			public boolean isInitialized()
			{
				if (!hasStrRef())
				{
					return false;
				}
				if (!getStrRef().isInitialized())
				{
					return false;
				}
				return true;
			}

			public Builder mergeFrom(Message other)
			{
				if (other instanceof com.zoho.chart.SeriesTextProtos.SeriesText)
				{
					return mergeFrom((com.zoho.chart.SeriesTextProtos.SeriesText) other);
				} else
				{
					// Messages of another type go through the library's reflective field-by-field
					// merge.
					super.mergeFrom(other);
					return this;
				}
			}

			public Builder mergeFrom(com.zoho.chart.SeriesTextProtos.SeriesText other)
			{
				// Merging the default instance, compared by identity, changes nothing, so it
				// returns early.
				if (other == com.zoho.chart.SeriesTextProtos.SeriesText.getDefaultInstance())
					return this;
				if (other.hasStrRef())
				{
					mergeStrRef(other.getStrRef());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}

			public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
			{
				com.zoho.chart.SeriesTextProtos.SeriesText parsedMessage = null;
				try
				{
					parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
				} catch (InvalidProtocolBufferException e)
				{
					// Even on failure, the finally block merges whatever was read before the
					// exception is rethrown.
					parsedMessage = (com.zoho.chart.SeriesTextProtos.SeriesText) e.getUnfinishedMessage();
					throw e;
				} finally
				{
					if (parsedMessage != null)
					{
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			public boolean hasStrRef()
			{
				return (bitField0_ & 0x00000001) == 0x00000001;
			}

			public com.zoho.shapes.StringReferenceProtos.StringReference getStrRef()
			{
				if (strRefBuilder_ == null)
				{
					return strRef_;
				} else
				{
					return strRefBuilder_.getMessage();
				}
			}

			/**
			 * Replaces field 1 outright and marks it present; when a nested builder is active the
			 * value goes into that builder instead.
			 */
			public Builder setStrRef(com.zoho.shapes.StringReferenceProtos.StringReference value)
			{
				if (strRefBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					strRef_ = value;
					onChanged();
				} else
				{
					strRefBuilder_.setMessage(value);
				}
				bitField0_ = bitField0_ | 0x00000001;
				return this;
			}

			public Builder setStrRef(com.zoho.shapes.StringReferenceProtos.StringReference.Builder builderForValue)
			{
				if (strRefBuilder_ == null)
				{
					strRef_ = builderForValue.build();
					onChanged();
				} else
				{
					strRefBuilder_.setMessage(builderForValue.build());
				}
				bitField0_ = bitField0_ | 0x00000001;
				return this;
			}

			/**
			 * If field 1 is already set to a value other than the default, the two are merged
			 * field by field; otherwise the argument replaces it. Example: merging into an unset
			 * builder simply stores value.
			 */
			public Builder mergeStrRef(com.zoho.shapes.StringReferenceProtos.StringReference value)
			{
				if (strRefBuilder_ == null)
				{
					if (((bitField0_ & 0x00000001) == 0x00000001) && strRef_ != com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance())
					{
						strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.newBuilder(strRef_).mergeFrom(value).buildPartial();
					} else
					{
						strRef_ = value;
					}
					onChanged();
				} else
				{
					strRefBuilder_.mergeFrom(value);
				}
				bitField0_ = bitField0_ | 0x00000001;
				return this;
			}

			public Builder clearStrRef()
			{
				if (strRefBuilder_ == null)
				{
					strRef_ = com.zoho.shapes.StringReferenceProtos.StringReference.getDefaultInstance();
					onChanged();
				} else
				{
					strRefBuilder_.clear();
				}
				bitField0_ = bitField0_ & 0xFFFFFFFE;
				return this;
			}

			/**
			 * Marks field 1 present before handing out the nested builder, so the field counts as
			 * set even if the caller never edits it.
			 */
			public com.zoho.shapes.StringReferenceProtos.StringReference.Builder getStrRefBuilder()
			{
				bitField0_ = bitField0_ | 0x00000001;
				onChanged();
				return getStrRefFieldBuilder().getBuilder();
			}

			public com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder()
			{
				if (strRefBuilder_ != null)
				{
					return strRefBuilder_.getMessageOrBuilder();
				} else
				{
					return strRef_;
				}
			}

			/**
			 * Created lazily and seeded with the current value; strRef_ is then set to null so the
			 * nested builder is the only holder of the field.
			 */
			private SingleFieldBuilder<com.zoho.shapes.StringReferenceProtos.StringReference, com.zoho.shapes.StringReferenceProtos.StringReference.Builder, com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder> getStrRefFieldBuilder()
			{
				if (strRefBuilder_ == null)
				{
					strRefBuilder_ = new SingleFieldBuilder<com.zoho.shapes.StringReferenceProtos.StringReference, com.zoho.shapes.StringReferenceProtos.StringReference.Builder, com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder>(getStrRef(), getParentForChildren(), isClean());
					strRef_ = null;
				}
				return strRefBuilder_;
			}
		}

		/**
		 * The default instance has bit 0 cleared, so hasStrRef is false, and initFields gives it a
		 * default StringReference.
		 */
		static
		{
			defaultInstance = new SeriesText(true);
			defaultInstance.initFields();
		}
	}

	/**
	 * Read-only view implemented by both the message and its builder, so callers can read field 1
	 * from either.
	 */
	public interface SeriesTextOrBuilder extends MessageOrBuilder
	{
		public abstract boolean hasStrRef();

		public abstract com.zoho.shapes.StringReferenceProtos.StringReference getStrRef();

		public abstract com.zoho.shapes.StringReferenceProtos.StringReferenceOrBuilder getStrRefOrBuilder();
	}
}
