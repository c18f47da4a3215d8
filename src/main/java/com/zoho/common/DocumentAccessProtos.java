/*
 * Defines a nested protobuf message tree that records document access. DocumentAccess holds
 * repeated DocumentAccessedBy entries. Each entry has a required zuid and an optional
 * DocumentAccessDetail. A detail holds optional opened and saved Time values and repeated
 * CommentAccessDetail entries, each with a required id, an optional date and an optional parentId.
 * The outer static block builds the file descriptor on top of TimeProtos and derives the
 * per-message descriptors and accessor tables that every class reads. Each message parses itself
 * by looping over wire tags, writes fields in field-number order, and caches its size and
 * initialization check, while each Builder tracks presence in bitField0_ and copies shared lists
 * before changing them.
 */
package com.zoho.common;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.TimeProtos.Time;
import com.zoho.common.TimeProtos.TimeOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class DocumentAccessProtos
{
	/**
	 * Not final because it is assigned from inside the anonymous assigner callback during the
	 * static block; it stays null until internalBuildGeneratedFileFrom calls back, so nothing may
	 * read it before that call returns.
	 */
	private static Descriptors.FileDescriptor descriptor;
	/**
	 * Descriptor of the first top-level message type in the file; the descriptors of the three
	 * nested messages below are looked up from it, one level at a time.
	 */
	private static final Descriptors.Descriptor documentAccessDescriptor;
	/**
	 * Maps the field name Access to accessor methods for reflective calls such as getField; it is
	 * bound to the message and builder classes lazily, on first use, through
	 * ensureFieldAccessorsInitialized.
	 */
	private static GeneratedMessage.FieldAccessorTable documentAccessTable;
	private static final Descriptors.Descriptor documentAccessedByDescriptor;
	private static GeneratedMessage.FieldAccessorTable documentAccessedByTable;
	private static final Descriptors.Descriptor documentAccessDetailDescriptor;
	private static GeneratedMessage.FieldAccessorTable documentAccessDetailTable;
	private static final Descriptors.Descriptor commentAccessDetailDescriptor;
	private static GeneratedMessage.FieldAccessorTable commentAccessDetailTable;

	/**
	 * Runs once when the class is loaded, before any nested message class can read these
	 * descriptors; the order of steps matters because each lookup reads a value stored by the step
	 * before it.
	 */
	static
	{
		// Chunks of the serialized file descriptor; internalBuildGeneratedFileFrom concatenates
		// and parses them, resolving references against the dependency array passed alongside.
		final String[] descriptorData = new String[]
		{ "", "" };
		Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
		{
			// Called back by internalBuildGeneratedFileFrom once the descriptor is built and
			// cross-linked; storing it here is what makes getDescriptor() non-null for the lookups
			// that follow. Returning null supplies no extension registry.
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor)
			{
				DocumentAccessProtos.descriptor = fileDescriptor;
				return null;
			}
		};
		// TimeProtos' descriptor is passed as the only dependency, so the Time type used by
		// opened, saved and date resolves against it; this call must finish before the message
		// lookups below read the stored descriptor.
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { TimeProtos.getDescriptor() }, internalDescriptorAssigner);
		// Each message descriptor is the first type nested in the previous one
		documentAccessDescriptor = DocumentAccessProtos.getDescriptor().getMessageTypes().get(0);
		// Field names are camel-case stems; the accessor table resolves them by reflection to
		// methods such as getAccess, getAccessCount and addAccess, so renaming those methods would
		// break reflective access.
		documentAccessTable = new GeneratedMessage.FieldAccessorTable(documentAccessDescriptor, new String[] { "Access" });
		documentAccessedByDescriptor = DocumentAccessProtos.documentAccessDescriptor.getNestedTypes().get(0);
		// Zuid and Detail are listed in field-number order, matching fields 1 and 2 of
		// DocumentAccessedBy; the table pairs names with fields by position.
		documentAccessedByTable = new GeneratedMessage.FieldAccessorTable(documentAccessedByDescriptor, new String[] { "Zuid", "Detail" });
		documentAccessDetailDescriptor = DocumentAccessProtos.documentAccessedByDescriptor.getNestedTypes().get(0);
		// Opened, Saved and Comment line up with fields 1, 2 and 3 of DocumentAccessDetail;
		// Comment is repeated, so its reflective accessors are the list-style ones (count, get by
		// index, add).
		documentAccessDetailTable = new GeneratedMessage.FieldAccessorTable(documentAccessDetailDescriptor, new String[] { "Opened", "Saved", "Comment" });
		commentAccessDetailDescriptor = DocumentAccessProtos.documentAccessDetailDescriptor.getNestedTypes().get(0);
		commentAccessDetailTable = new GeneratedMessage.FieldAccessorTable(commentAccessDetailDescriptor, new String[] { "", "Date", "ParentId" });
		// Calling a static method of TimeProtos makes sure that class is initialised; the returned
		// descriptor is not stored.
		TimeProtos.getDescriptor();
	}

	public static Descriptors.FileDescriptor getDescriptor()
	{
		// Returns the descriptor stored by the assigner callback; all four per-message descriptors
		// are derived from it in the static block above.
		return descriptor;
	}

// Nested classes

	public static final class DocumentAccess extends GeneratedMessage implements DocumentAccessOrBuilder
	{

		private static final long serialVersionUID = 0L;

		/**
		 * Used by Builder.buildPartial; the base constructor receives the builder, and the
		 * builder's unknown fields are carried over so writeTo emits them again.
		 */
		private DocumentAccess(final GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			unknownFields = builder.getUnknownFields();
		}

		/**
		 * Only used to create defaultInstance; the flag is not read, and access_ stays null until
		 * the static block calls initFields on the new instance.
		 */
		private DocumentAccess(final boolean noInit)
		{
			unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		/**
		 * Parsing constructor behind PARSER: it reads tags until the input ends or an end-group
		 * tag arrives, and collects unrecognised fields into an UnknownFieldSet so they survive a
		 * later re-serialisation.
		 */
		private DocumentAccess(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
		{
			initFields();
			// Bit 0x1 records whether access_ has been replaced by a fresh ArrayList during this
			// parse; until then it is the shared empty list from initFields, which must not be
			// added to.
			int mutable_bitField0_ = 0;
			final UnknownFieldSet.Builder build = UnknownFieldSet.newBuilder();
			try
			{
				boolean done = false;
				while (!done)
				{
					// readTag returns 0 at the end of the input, or at the end of the length limit
					// when this message is nested inside another, which ends the loop.
					final int tag = input.readTag();
					switch (tag)
					{
						case 0:
							done = true;
							break;
						default:
							// parseUnknownField stores any unrecognised field and returns true; it
							// returns false on an end-group tag, which ends this message without
							// consuming more input.
							if (DocumentAccess.this.parseUnknownField(input, build, extensionRegistryLite, tag))
							{
								break;
							}
							done = true;
							break;
						// Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), one
						// length-delimited DocumentAccessedBy; each occurrence appends one entry,
						// so the order on the wire becomes the list order.
						case 10:
							if ((mutable_bitField0_ & 0x1) != 1)
							{
								access_ = new ArrayList<DocumentAccessedBy>();
								mutable_bitField0_ |= 0x1;
							}
							access_.add(input.readMessage(DocumentAccessedBy.PARSER, extensionRegistryLite));
							break;
					}
				}
			}
			catch (InvalidProtocolBufferException e)
			{
				// The partly filled message is attached to the exception so Builder.mergeFrom can
				// still merge the entries read before the error.
				throw e.setUnfinishedMessage(DocumentAccess.this);
			}
			catch (IOException e)
			{
				// Any other I/O failure is rewrapped as InvalidProtocolBufferException, again
				// carrying the partial message, so callers of the parser handle one exception
				// type.
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(DocumentAccess.this);
			}
			finally
			{
				// Runs on success and on failure: the list is frozen only if this parse created
				// it, leaving the shared empty list as it was, and the unknown fields are
				// finalised so even an unfinished message is usable.
				if ((mutable_bitField0_ & 0x1) == 1)
				{
					access_ = Collections.unmodifiableList(access_);
				}
				this.unknownFields = build.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Every static parseFrom overload delegates to PARSER; the AbstractParser parseFrom
		 * methods check isInitialized afterwards, so input with an entry lacking a zuid is
		 * rejected with InvalidProtocolBufferException instead of being returned.
		 */
		public static DocumentAccess parseFrom(final ByteString bString) throws InvalidProtocolBufferException
		{
			return DocumentAccess.PARSER.parseFrom(bString);
		}

		/**
		 * Reads a varint length prefix and then exactly that many bytes, so several messages can
		 * be read one after another from one stream; returns null when the stream is already at
		 * its end.
		 */
		public static DocumentAccess parseDelimitedFrom(final InputStream inputStream) throws IOException
		{
			return DocumentAccess.PARSER.parseDelimitedFrom(inputStream);
		}

		public static DocumentAccess parseFrom(final ByteString bString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
		{
			return DocumentAccess.PARSER.parseFrom(bString, extensionRegistryLite);
		}

		public static DocumentAccess parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
		{
			return DocumentAccess.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
		}

		public static DocumentAccess parseFrom(final byte[] bytes, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
		{
			return DocumentAccess.PARSER.parseFrom(bytes, extensionRegistryLite);
		}

		public static DocumentAccess parseFrom(final byte[] bytes) throws InvalidProtocolBufferException
		{
			return DocumentAccess.PARSER.parseFrom(bytes);
		}

		public static DocumentAccess getDefaultInstance()
		{
			// Shared instance with an empty list, built in the static block; Builder.mergeFrom
			// compares against it by identity to skip work.
			return DocumentAccess.defaultInstance;
		}

		public static DocumentAccess parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
		{
			return DocumentAccess.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
		}

		public static DocumentAccess parseFrom(final InputStream inputStream) throws IOException
		{
			return DocumentAccess.PARSER.parseFrom(inputStream);
		}

		public static Builder newBuilder()
		{
			// Each call creates a new builder; nothing is shared with other builders until a merge
			// or buildPartial hands over a frozen list.
			return Builder.create();
		}

		public static Builder newBuilder(final DocumentAccess documentAccess)
		{
			// Copies the message into a fresh builder by merging; its entry list is adopted by
			// reference and only copied when the builder is first changed.
			return newBuilder().mergeFrom(documentAccess);
		}

		public static DocumentAccess parseFrom(final CodedInputStream codedInputStream) throws IOException
		{
			return DocumentAccess.PARSER.parseFrom(codedInputStream);
		}

		public static DocumentAccess parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
		{
			return DocumentAccess.PARSER.parseFrom(inputStream, extensionRegistryLite);
		}

		public static final Descriptors.Descriptor getDescriptor()
		{
			// Reading this static field initialises DocumentAccessProtos if needed, so the
			// descriptor is resolved before it is returned.
			return DocumentAccessProtos.documentAccessDescriptor;
		}

		private void initFields()
		{
			// Gives access_ the empty default so a message without entries reports a count of 0
			// instead of failing on null; the parsing constructor calls it first, and the static
			// block calls it for defaultInstance.
			access_ = Collections.emptyList();
		}



		@Override
		public DocumentAccess getDefaultInstanceForType()
		{
			return DocumentAccess.defaultInstance;
		}


		@Override
		public Builder toBuilder()
		{
			// Starts the builder from a copy of this message's fields; later changes to the
			// builder never reach this message.
			return newBuilder(this);
		}

		@Override
		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		@Override
		protected Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
		{
			// Used when this message is edited as the child of another builder; the parent is
			// notified through builderParent when the child changes.
			return new Builder(builderParent);
		}

// Properties

		@Override
		public List<DocumentAccessedBy> getAccessList()
		{
			// Returns the stored list directly; every list assigned to access_ in this file is
			// unmodifiable or the shared empty list, so callers cannot alter the message through
			// it.
			return access_;
		}

		@Override
		public List<? extends DocumentAccessedByOrBuilder> getAccessOrBuilderList()
		{
			return access_;
		}

		@Override
		public int getAccessCount()
		{
			// 0 for the default instance and for input that contains no field-1 entries.
			return access_.size();
		}

		@Override
		public DocumentAccessedBy getAccess(final int index)
		{
			// Throws IndexOutOfBoundsException for an index outside 0 to getAccessCount() - 1.
			return access_.get(index);
		}

		@Override
		public DocumentAccessedByOrBuilder getAccessOrBuilder(final int index)
		{
			return access_.get(index);
		}

		@Override
		public Parser<DocumentAccess> getParserForType()
		{
			return DocumentAccess.PARSER;
		}

		/**
		 * -1 means not yet computed; sizes are never negative, so any other value is a cached
		 * result.
		 */
		private int memoizedSerializedSize = -1;

		@Override
		public int getSerializedSize()
		{
			final int size = memoizedSerializedSize;
			// The cached value is returned as is; access_ is not reassigned after construction, so
			// the size cannot go stale.
			if (size != -1)
			{
				return size;
			}
			int size2 = 0;
			// Each entry costs a tag byte, a varint length and its own size; e.g. one entry whose
			// only field is zuid "abc" is 1 + 1 + 3 = 5 bytes, so the whole message is 1 + 1 + 5 =
			// 7 bytes.
			for (int i = 0; i < access_.size(); ++i)
			{
				size2 += CodedOutputStream.computeMessageSize(1, access_.get(i));
			}
			// Unknown fields kept from parsing are counted too, because writeTo writes them back
			// out after the known fields.
			size2 += this.getUnknownFields().getSerializedSize();
			return memoizedSerializedSize = size2;
		}

		@Override
		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}

		@Override
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// ensureFieldAccessorsInitialized binds the table to the message and builder classes
			// on first use and returns the same table afterwards; reflective calls such as
			// getField and hasField go through it.
			return DocumentAccessProtos.documentAccessTable.ensureFieldAccessorsInitialized(DocumentAccess.class, DocumentAccess.Builder.class);
		}

		/**
		 * Tri-state cache: -1 not yet checked, 0 missing required data, 1 complete.
		 */
		private byte memoizedIsInitialized = -1;

		@Override
		public final boolean isInitialized()
		{
			final byte b = memoizedIsInitialized;
			// A cached 1 returns true at once and a cached 0 returns false; only the unchecked
			// state walks the entries and stores the outcome.
			if (b != 1)
			{
				if (b != 0)
				{
					// The message is complete only if every entry is; a single entry without its
					// zuid makes the whole message incomplete, while an empty list counts as
					// complete.
					for (int i = 0; i < this.getAccessCount(); ++i)
					{
						if (!this.getAccess(i).isInitialized())
						{
							memoizedIsInitialized = 0;
							return false;
						}
					}
					memoizedIsInitialized = 1;
					return true;
				}
				return false;
			}
			return true;
		}

		@Override
		protected Object writeReplace() throws ObjectStreamException
		{
			// GeneratedMessage returns a replacement object for Java serialisation, so that path
			// goes through writeTo and the parser rather than through these fields.
			return super.writeReplace();
		}

		@Override
		public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
		{
			// Filling the size caches first means each entry's size is already memoised when
			// writeMessage writes its length prefix.
			this.getSerializedSize();
			for (int i = 0; i < access_.size(); ++i)
			{
				// Entries go out in list order, each as tag 10, a length and the body, matching
				// what the parsing constructor reads.
				codedOutputStream.writeMessage(1, access_.get(i));
			}
			// Unknown fields are appended after the known ones, so data this schema does not
			// recognise is preserved when re-serialised.
			this.getUnknownFields().writeTo(codedOutputStream);
		}

// Class members

		public static final int ACCESS_FIELD_NUMBER = 1;
		/**
		 * Shared parser; parsePartialFrom returns the message without the required-field check,
		 * which the AbstractParser parseFrom methods add on top.
		 */
		public static Parser<DocumentAccess> PARSER = new AbstractParser<DocumentAccess>()
		{
			@Override
			public DocumentAccess parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
			{
				return new DocumentAccess(codedInputStream, extensionRegistryLite);
			}
		};

// Variables

		private final UnknownFieldSet unknownFields;
		/**
		 * Either the shared empty list or an unmodifiable list; assigned only by initFields, the
		 * parsing constructor and Builder.buildPartial.
		 */
		private List<DocumentAccessedBy> access_;

		/**
		 * Created without initFields, so its list is null until the static block below runs; it
		 * must be declared before that block, which reads it.
		 */
		private static final DocumentAccess defaultInstance = new DocumentAccess(true);

	// Static

		static
		{
			DocumentAccess.defaultInstance.initFields();
		}

// Nested classes

		public static final class Builder extends GeneratedMessage.Builder<Builder> implements DocumentAccessOrBuilder
		{

			/**
			 * Bit 0x1 set means access_ is an ArrayList owned by this builder and can be changed
			 * in place; clear means the list may be shared with a built message or be the
			 * immutable empty list.
			 */
			private int bitField0_;
			private List<DocumentAccessedBy> access_ = Collections.emptyList();
			/**
			 * Created lazily; once it exists access_ is null, and every list operation, read or
			 * write, goes through this field builder instead.
			 */
			private RepeatedFieldBuilder<DocumentAccessedBy, DocumentAccessedBy.Builder, DocumentAccessedByOrBuilder> accessBuilder_;

			private Builder()
			{
				// The field builder is created up front only when
				// GeneratedMessage.alwaysUseFieldBuilders is set; otherwise the plain list is used
				// until a nested entry builder is requested.
				this.maybeForceBuilderInitialization();
			}

			private Builder(final GeneratedMessage.BuilderParent builderParent)
			{
				// The parent builder is told about later changes through onChanged, so it knows
				// its own state has changed.
				super(builderParent);
				this.maybeForceBuilderInitialization();
			}

			public Builder addAccess(final DocumentAccessedBy value)
			{
				if (accessBuilder_ == null)
				{
					// Throwing null raises a NullPointerException, rejecting null entries before
					// the list is touched.
					if (value == null)
					{
						throw null;
					}
					// Copies the list if it may be shared, so messages built earlier keep exactly
					// the entries they were built with.
					ensureAccessIsMutable();
					access_.add(value);
					// onChanged tells a parent builder, if there is one, that this child has
					// changed.
					onChanged();
				}
				else
				{
					accessBuilder_.addMessage(value);
				}
				return this;
			}

			/**
			 * Inserts at index and shifts later entries right; index may equal the count to
			 * append, and any other out-of-range value throws IndexOutOfBoundsException.
			 */
			public Builder addAccess(final int index, final DocumentAccessedBy value)
			{
				if (accessBuilder_ == null)
				{
					if (value == null)
					{
						throw null;
					}
					ensureAccessIsMutable();
					access_.add(index, value);
					onChanged();
				}
				else
				{
					accessBuilder_.addMessage(index, value);
				}
				return this;
			}

			public Builder addAccess(final DocumentAccessedBy.Builder build)
			{
				// build() is called on the given builder, so it throws here if that entry lacks
				// its zuid; the built copy is stored, not the builder, so later edits to the
				// builder are not seen.
				if (accessBuilder_ == null)
				{
					ensureAccessIsMutable();
					access_.add(build.build());
					onChanged();
				}
				else
				{
					accessBuilder_.addMessage(build.build());
				}
				return this;
			}

			public Builder addAccess(final int index, final DocumentAccessedBy.Builder build)
			{
				if (accessBuilder_ == null)
				{
					ensureAccessIsMutable();
					access_.add(index, build.build());
					onChanged();
				}
				else
				{
					accessBuilder_.addMessage(index, build.build());
				}
				return this;
			}




			@Override
			public DocumentAccess buildPartial()
			{
				// Does not check required fields; build() adds that check on top of this method.
				final DocumentAccess documentAccess = new DocumentAccess(this);
				final int bitField0_ = this.bitField0_;
				if (accessBuilder_ == null)
				{
					// If this builder owned the list, it is frozen and the ownership bit cleared,
					// so the message receives the list without a copy and the builder's next edit
					// copies it instead of changing the message.
					if ((bitField0_ & 0x1) == 1)
					{
						access_ = Collections.unmodifiableList(access_);
						this.bitField0_ &= 0xFFFFFFFE;
					}
					documentAccess.access_ = access_;
				}
				else
				{
					// The field builder builds every entry and returns its own list of messages.
					documentAccess.access_ = accessBuilder_.build();
				}
				// onBuilt marks the builder as built, so the next change is reported to the parent
				// again.
				this.onBuilt();
				return documentAccess;
			}

			public Builder clearAccess()
			{
				if (accessBuilder_ == null)
				{
					// Replaces the list instead of clearing it, because the old list may be shared
					// with a message built earlier.
					access_ = Collections.emptyList();
					bitField0_ &= 0xFFFFFFFE;
					onChanged();
				}
				else
				{
					accessBuilder_.clear();
				}
				return this;
			}

			public Builder removeAccess(final int index)
			{
				if (accessBuilder_ == null)
				{
					// Copies before removing, so a built message sharing the list keeps all of its
					// entries; an invalid index throws IndexOutOfBoundsException.
					ensureAccessIsMutable();
					access_.remove(index);
					onChanged();
				}
				else
				{
					accessBuilder_.remove(index);
				}
				return this;
			}

			public Builder setAccess(final int index, final DocumentAccessedBy value)
			{
				// Replaces the entry at index, which must already exist (0 to count - 1); a null
				// value is rejected with a NullPointerException.
				if (accessBuilder_ == null)
				{
					if (value == null)
					{
						throw null;
					}
					ensureAccessIsMutable();
					access_.set(index, value);
					onChanged();
				}
				else
				{
					accessBuilder_.setMessage(index, value);
				}
				return this;
			}

			public Builder setAccess(final int index, final DocumentAccessedBy.Builder build)
			{
				if (accessBuilder_ == null)
				{
					ensureAccessIsMutable();
					access_.set(index, build.build());
					onChanged();
				}
				else
				{
					accessBuilder_.setMessage(index, build.build());
				}
				return this;
			}

			@Override
			public DocumentAccess build()
			{
				final DocumentAccess documentAccess = this.buildPartial();
				// Unlike buildPartial, refuses to return a message with an entry missing its zuid
				// and throws UninitializedMessageException instead.
				if (documentAccess.isInitialized())
				{
					return documentAccess;
				}
				throw AbstractMessage.Builder.newUninitializedMessageException(documentAccess);
			}



			@Override
			public Builder clear()
			{
				// super.clear resets the unknown fields; the list is then replaced rather than
				// emptied, since a built message may share it.
				super.clear();
				if (accessBuilder_ == null)
				{
					access_ = Collections.emptyList();
					bitField0_ &= 0xFFFFFFFE;
				}
				else
				{
					accessBuilder_.clear();
				}
				return this;
			}


			@Override
			public Builder clone()
			{
				// Round-trips through buildPartial, so the clone and this builder share a frozen
				// list and each copies it on its own next edit; neither can change the other.
				return Builder.create().mergeFrom(this.buildPartial());
			}

			public Builder addAllAccess(final Iterable<? extends DocumentAccessedBy> iterable)
			{
				if (accessBuilder_ == null)
				{
					// The list is made private first, then the elements are appended in iteration
					// order.
					ensureAccessIsMutable();
					AbstractMessageLite.Builder.addAll(iterable, access_);
					onChanged();
				}
				else
				{
					accessBuilder_.addAllMessages(iterable);
				}
				return this;
			}

			@Override
			public DocumentAccess getDefaultInstanceForType()
			{
				return DocumentAccess.getDefaultInstance();
			}

			public Builder mergeFrom(final DocumentAccess documentAccess)
			{
				// Identity check against the default instance: merging it would change nothing, so
				// the method returns at once.
				if (documentAccess == DocumentAccess.getDefaultInstance())
				{
					return this;
				}
				if (accessBuilder_ == null)
				{
					if (!documentAccess.access_.isEmpty())
					{
						// With no entries yet, the builder adopts the other message's list by
						// reference and clears the ownership bit, so a copy happens only if the
						// builder is edited later; e.g. merging 3 entries into an empty builder
						// allocates no list.
						if (access_.isEmpty())
						{
							access_ = documentAccess.access_;
							bitField0_ &= 0xFFFFFFFE;
						}
						else
						{
							// Otherwise the other entries are appended after the existing ones;
							// repeated fields concatenate, so equal entries are kept twice.
							this.ensureAccessIsMutable();
							access_.addAll(documentAccess.access_);
						}
						this.onChanged();
					}
				}
				else if (!documentAccess.access_.isEmpty())
				{
					// An empty field builder is disposed and the plain list adopted, and a field
					// builder is recreated only when alwaysUseFieldBuilders requires it, so no
					// per-entry builders are made for the merged entries.
					if (accessBuilder_.isEmpty())
					{
						accessBuilder_.dispose();
						accessBuilder_ = null;
						access_ = documentAccess.access_;
						bitField0_ &= 0xFFFFFFFE;
						accessBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getAccessFieldBuilder() : null);
					}
					else
					{
						accessBuilder_.addAllMessages(documentAccess.access_);
					}
				}
				// Unknown fields of the other message are merged in as well.
				this.mergeUnknownFields(documentAccess.getUnknownFields());
				return this;
			}

			@Override
			public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
			{
				DocumentAccess parsedMessage = null;
				try
				{
					parsedMessage = DocumentAccess.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
				}
				catch (InvalidProtocolBufferException e)
				{
					// On a parse error the entries read so far are still merged by the finally
					// block before the exception propagates, so the builder keeps the partial
					// data.
					parsedMessage = (DocumentAccess) e.getUnfinishedMessage();
					throw e;
				}
				finally
				{
					if (parsedMessage != null)
					{
						this.mergeFrom(parsedMessage);
					}
				}
				return this;
			}

			private static Builder create()
			{
				return new Builder();
			}

			@Override
			public Builder mergeFrom(final Message message)
			{
				// Another DocumentAccess takes the typed path; any other message goes to the base
				// class, which merges by descriptor and throws IllegalArgumentException if the
				// message type differs.
				if (message instanceof DocumentAccess)
				{
					return this.mergeFrom((DocumentAccess) message);
				}
				super.mergeFrom(message);
				return this;
			}

			private void ensureAccessIsMutable()
			{
				// Copy-on-write step: the first change after construction, buildPartial or an
				// adopting merge copies the list into a new ArrayList and sets bit 0x1; later
				// changes reuse that list.
				if ((bitField0_ & 0x1) != 1)
				{
					access_ = new ArrayList<DocumentAccessedBy>(access_);
					bitField0_ |= 0x1;
				}
			}

			private RepeatedFieldBuilder<DocumentAccessedBy, DocumentAccessedBy.Builder, DocumentAccessedByOrBuilder> getAccessFieldBuilder()
			{
				// Hands the current list and its ownership flag to a RepeatedFieldBuilder, which
				// then manages copying; access_ is nulled so no code path reads the stale list.
				if (accessBuilder_ == null)
				{
					accessBuilder_ = new RepeatedFieldBuilder<DocumentAccessedBy, DocumentAccessedBy.Builder, DocumentAccessedByOrBuilder>(access_, (bitField0_ & 0x1) == 1, this.getParentForChildren(), isClean());
					access_ = null;
				}
				return accessBuilder_;
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				return DocumentAccessProtos.documentAccessDescriptor;
			}

			@Override
			public Descriptors.Descriptor getDescriptorForType()
			{
				return DocumentAccessProtos.documentAccessDescriptor;
			}

			private void maybeForceBuilderInitialization()
			{
				if (GeneratedMessage.alwaysUseFieldBuilders)
				{
					this.getAccessFieldBuilder();
				}
			}

			@Override
			public final boolean isInitialized()
			{
				// Same rule as the message, but not cached, because the builder's entries can
				// change between calls.
				for (int i = 0; i < this.getAccessCount(); ++i)
				{
					if (!this.getAccess(i).isInitialized())
					{
						return false;
					}
				}
				return true;
			}

			public List<DocumentAccessedBy.Builder> getAccessBuilderList()
			{
				// Switches the field to the field builder; the returned builders edit the entries
				// in place, and their changes appear in the next buildPartial.
				return getAccessFieldBuilder().getBuilderList();
			}

			@Override
			public int getAccessCount()
			{
				if (accessBuilder_ == null)
				{
					return access_.size();
				}
				return accessBuilder_.getCount();
			}

			@Override
			public List<DocumentAccessedBy> getAccessList()
			{
				if (accessBuilder_ == null)
				{
					// Wrapped on each call so callers cannot modify the builder's own list behind
					// its ownership bit.
					return Collections.unmodifiableList(access_);
				}
				return accessBuilder_.getMessageList();
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				return DocumentAccessProtos.documentAccessTable.ensureFieldAccessorsInitialized(DocumentAccess.class, DocumentAccess.Builder.class);
			}

			@Override
			public List<? extends DocumentAccessedByOrBuilder> getAccessOrBuilderList()
			{
				if (accessBuilder_ != null)
				{
					return accessBuilder_.getMessageOrBuilderList();
				}
				return Collections.unmodifiableList(access_);
			}

			@Override
			public DocumentAccessedBy getAccess(final int index)
			{
				if (accessBuilder_ == null)
				{
					return access_.get(index);
				}
				return accessBuilder_.getMessage(index);
			}

			public DocumentAccessedBy.Builder addAccessBuilder()
			{
				// The new entry starts from the default instance, whose zuid is unset, so build()
				// fails until setZuid is called on the returned builder.
				return getAccessFieldBuilder().addBuilder(DocumentAccessedBy.getDefaultInstance());
			}

			public DocumentAccessedBy.Builder getAccessBuilder(final int index)
			{
				// Switches to the field builder and returns an editable builder for the existing
				// entry at index.
				return getAccessFieldBuilder().getBuilder(index);
			}

			@Override
			public DocumentAccessedByOrBuilder getAccessOrBuilder(final int index)
			{
				if (accessBuilder_ == null)
				{
					return access_.get(index);
				}
				return accessBuilder_.getMessageOrBuilder(index);
			}

			public DocumentAccessedBy.Builder addAccessBuilder(final int index)
			{
				return getAccessFieldBuilder().addBuilder(index, DocumentAccessedBy.getDefaultInstance());
			}
		}

		public static final class DocumentAccessedBy extends GeneratedMessage implements DocumentAccessedByOrBuilder
		{

			private static final long serialVersionUID = 0L;
			/**
			 * Presence bits: 0x1 means zuid was set, 0x2 means detail was set; both start clear,
			 * so a default instance writes nothing.
			 */
			private int bitField0_;
			/**
			 * Holds either a String or a ByteString; the getters convert between the two lazily
			 * and cache the converted form.
			 */
			private Object zuid_;
			private DocumentAccessDetail detail_;
			private int memoizedSerializedSize = -1;
			private byte memoizedIsInitialized = -1;

			private DocumentAccessedBy(final GeneratedMessage.Builder<?> builder)
			{
				super(builder);
				unknownFields = builder.getUnknownFields();
			}

			/**
			 * Only used for defaultInstance; the static block fills its fields through initFields.
			 */
			private DocumentAccessedBy(final boolean noInit)
			{
				unknownFields = UnknownFieldSet.getDefaultInstance();
			}

			private DocumentAccessedBy(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
			{
				// Defaults are set first so fields missing from the input read as the empty zuid
				// and the default detail.
				initFields();
				final UnknownFieldSet.Builder build = UnknownFieldSet.newBuilder();
				try
				{
					boolean done = false;
					while (!done)
					{
						final int tag = input.readTag();
						switch (tag)
						{
							case 0:
								done = true;
								break;
							default:
								if (DocumentAccessedBy.this.parseUnknownField(input, build, extensionRegistryLite, tag))
								{
									break;
								}
								done = true;
								break;
							// Tag 10 is field 1, length-delimited: the raw bytes are stored
							// without a UTF-8 check, and getZuid decodes them later; if field 1
							// appears twice, the last value wins.
							case 10:
								final ByteString n = input.readBytes();
								bitField0_ |= 0x1;
								zuid_ = n;
								break;
							// Tag 18 is field 2 (2 << 3 | 2). If detail already appeared in the
							// input, the new occurrence is merged into the earlier one; e.g. one
							// occurrence with opened and a later one with saved yield a detail
							// holding both.
							case 18:
								DocumentAccessDetail.Builder build2 = null;
								if ((bitField0_ & 0x2) == 2)
								{
									build2 = detail_.toBuilder();
								}
								detail_ = input.readMessage(DocumentAccessDetail.PARSER, extensionRegistryLite);
								if (build2 != null)
								{
									build2.mergeFrom(detail_);
									detail_ = build2.buildPartial();
								}
								bitField0_ |= 2;
								break;
						}
					}
				}
				catch (InvalidProtocolBufferException e1)
				{
					throw e1.setUnfinishedMessage(DocumentAccessedBy.this);
				}
				catch (IOException e2)
				{
					throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(DocumentAccessedBy.this);
				}
				finally
				{
					// Unknown fields are finalised even when parsing fails, so the unfinished
					// message attached to the exception is usable.
					this.unknownFields = build.build();
					makeExtensionsImmutable();
				}
			}

			public static DocumentAccessedBy getDefaultInstance()
			{
				// Shared instance with no fields present; the builders' mergeFrom skips it by
				// identity.
				return DocumentAccessedBy.defaultInstance;
			}

			public static DocumentAccessedBy parseFrom(final ByteString bString) throws InvalidProtocolBufferException
			{
				return DocumentAccessedBy.PARSER.parseFrom(bString);
			}

			public static DocumentAccessedBy parseFrom(final ByteString bString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
			{
				return DocumentAccessedBy.PARSER.parseFrom(bString, extensionRegistryLite);
			}

			public static DocumentAccessedBy parseFrom(final byte[] bytes) throws InvalidProtocolBufferException
			{
				return DocumentAccessedBy.PARSER.parseFrom(bytes);
			}

			public static DocumentAccessedBy parseDelimitedFrom(final InputStream inputStream) throws IOException
			{
				// Reads a varint length first and then exactly that many bytes as one
				// DocumentAccessedBy.
				return DocumentAccessedBy.PARSER.parseDelimitedFrom(inputStream);
			}

			public static DocumentAccessedBy parseFrom(final CodedInputStream codedInputStream) throws IOException
			{
				return DocumentAccessedBy.PARSER.parseFrom(codedInputStream);
			}

			public static Builder newBuilder()
			{
				return Builder.create();
			}

			public static DocumentAccessedBy parseFrom(final InputStream inputStream) throws IOException
			{
				return DocumentAccessedBy.PARSER.parseFrom(inputStream);
			}

			public static DocumentAccessedBy parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
			{
				return DocumentAccessedBy.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
			}

			public static DocumentAccessedBy parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
			{
				return DocumentAccessedBy.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
			}

			public static DocumentAccessedBy parseFrom(final byte[] bytes, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
			{
				return DocumentAccessedBy.PARSER.parseFrom(bytes, extensionRegistryLite);
			}

			public static DocumentAccessedBy parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
			{
				return DocumentAccessedBy.PARSER.parseFrom(inputStream, extensionRegistryLite);
			}

			public static Builder newBuilder(final DocumentAccessedBy documentAccessedBy)
			{
				// Starts a builder that holds a copy of every present field of the given message.
				return newBuilder().mergeFrom(documentAccessedBy);
			}

			public static final Descriptors.Descriptor getDescriptor()
			{
				// Reading this static field initialises DocumentAccessProtos if needed, so the
				// descriptor is resolved before it is returned.
				return DocumentAccessProtos.documentAccessedByDescriptor;
			}

			private void initFields()
			{
				// Defaults keep the getters from returning null when a field is absent; hasZuid
				// and hasDetail tell absence apart from a default value.
				zuid_ = "";
				detail_ = DocumentAccessDetail.getDefaultInstance();
			}

			@Override
			public ByteString getZuidBytes()
			{
				final Object zuid_ = this.zuid_;
				// A String is encoded to UTF-8 once and the ByteString replaces it, so later calls
				// and writeTo reuse the bytes; e.g. "abc" becomes a 3-byte ByteString.
				if (zuid_ instanceof String)
				{
					final ByteString byteString = ByteString.copyFromUtf8((String) zuid_);
					this.zuid_ = byteString;
					return byteString;
				}
				return (ByteString) zuid_;
			}

			@Override
			public DocumentAccessDetail getDetail()
			{
				// Returns the default detail when none was set; use hasDetail to tell that case
				// apart.
				return detail_;
			}

			@Override
			public Parser<DocumentAccessedBy> getParserForType()
			{
				return DocumentAccessedBy.PARSER;
			}

			@Override
			public DocumentAccessDetailOrBuilder getDetailOrBuilder()
			{
				return detail_;
			}

			@Override
			public String getZuid()
			{
				final Object zuid_ = this.zuid_;
				if (zuid_ instanceof String)
				{
					return (String) zuid_;
				}
				final ByteString byteString = (ByteString) zuid_;
				final String v = byteString.toStringUtf8();
				// The decoded String is cached only when the bytes are valid UTF-8; otherwise each
				// call decodes again with replacement characters, and the original bytes stay in
				// place so writeTo emits them unchanged.
				if (byteString.isValidUtf8())
				{
					this.zuid_ = v;
				}
				return v;
			}

			@Override
			public boolean hasZuid()
			{
				// Presence comes from bit 0x1, which only parsing and the builder's setters set,
				// not from the value held in zuid_.
				return (bitField0_ & 0x1) == 1;
			}

			@Override
			public boolean hasDetail()
			{
				return (bitField0_ & 0x2) == 2;
			}

			@Override
			public int getSerializedSize()
			{
				int size = memoizedSerializedSize;
				// Cached after the first call; the present fields of this message do not change
				// after construction.
				if (size != -1)
				{
					return size;
				}
				int e = 0;
				// Only present fields are counted, as writeTo writes only those; e.g. a 10-byte
				// zuid costs 1 + 1 + 10 = 12 bytes and a present but empty detail costs 1 + 1 + 0
				// = 2.
				if ((bitField0_ & 0x1) == 1)
				{
					e += CodedOutputStream.computeBytesSize(1, this.getZuidBytes());
				}
				if ((bitField0_ & 0x2) == 2)
				{
					e += CodedOutputStream.computeMessageSize(2, detail_);
				}
				size = e + this.getUnknownFields().getSerializedSize();
				return memoizedSerializedSize = size;
			}

			@Override
			public final UnknownFieldSet getUnknownFields()
			{
				return unknownFields;
			}

			@Override
			protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
			{
				// Binds the shared accessor table to this message and its builder on first use.
				return DocumentAccessProtos.documentAccessedByTable.ensureFieldAccessorsInitialized(DocumentAccessedBy.class, Builder.class);
			}

			@Override
			public final boolean isInitialized()
			{
				final byte b = memoizedIsInitialized;
				// A cached 1 returns true and a cached 0 returns false; only the unchecked state
				// runs the checks below and stores the outcome.
				if (b != 1)
				{
					if (b != 0)
					{
						// zuid is required: a message without it fails the check even when its
						// detail is complete.
						if (!this.hasZuid())
						{
							memoizedIsInitialized = 0;
							return false;
						}
						// An absent detail is fine; a present one must itself be complete, which
						// DocumentAccessDetail decides from its Time values and comments.
						if (this.hasDetail() && !this.getDetail().isInitialized())
						{
							memoizedIsInitialized = 0;
							return false;
						}
						memoizedIsInitialized = 1;
						return true;
					}
					return false;
				}
				return true;
			}




			@Override
			protected Object writeReplace() throws ObjectStreamException
			{
				return super.writeReplace();
			}

			@Override
			public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
			{
				// Fills the size caches of this message and its detail before the detail's length
				// prefix is written.
				this.getSerializedSize();
				// Fields are written in field-number order, zuid then detail, each only when its
				// presence bit is set, followed by any unknown fields.
				if ((bitField0_ & 0x1) == 1)
				{
					codedOutputStream.writeBytes(1, this.getZuidBytes());
				}
				if ((bitField0_ & 0x2) == 2)
				{
					codedOutputStream.writeMessage(2, detail_);
				}
				this.getUnknownFields().writeTo(codedOutputStream);
			}

			@Override
			public DocumentAccessedBy getDefaultInstanceForType()
			{
				return DocumentAccessedBy.defaultInstance;
			}

			@Override
			public Builder newBuilderForType()
			{
				return newBuilder();
			}

			@Override
			public Builder toBuilder()
			{
				return newBuilder(this);
			}

			@Override
			protected Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
			{
				return new Builder(builderParent);
			}

			public static final int ZUID_FIELD_NUMBER = 1;
			public static final int DETAIL_FIELD_NUMBER = 2;
			/**
			 * DocumentAccess's parsing constructor uses this parser through readMessage, which
			 * limits it to the length-prefixed bytes of one entry.
			 */
			public static Parser<DocumentAccessedBy> PARSER = new AbstractParser<DocumentAccessedBy>()
			{
				@Override
				public DocumentAccessedBy parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
				{
					return new DocumentAccessedBy(codedInputStream, extensionRegistryLite);
				}
			};

			private final UnknownFieldSet unknownFields;

			/**
			 * Created without initFields; the static block below fills in its defaults and must
			 * run after this declaration.
			 */
			private static final DocumentAccessedBy defaultInstance = new DocumentAccessedBy(true);

			static
			{
				DocumentAccessedBy.defaultInstance.initFields();
			}

// Nested classes

			public static final class Builder extends GeneratedMessage.Builder<Builder> implements DocumentAccessedByOrBuilder
			{

				/**
				 * Same layout as the message: 0x1 for zuid and 0x2 for detail.
				 */
				private int bitField0_;
				private Object zuid_;
				private DocumentAccessDetail detail_;
				/**
				 * When non-null, detail_ is null and the nested detail lives here; see
				 * getDetailFieldBuilder.
				 */
				private SingleFieldBuilder<DocumentAccessDetail, DocumentAccessDetail.Builder, DocumentAccessDetailOrBuilder> detailBuilder_;

				private Builder()
				{
					// Starts from the same defaults as the message's initFields, so getters work
					// before any setter is called.
					zuid_ = "";
					detail_ = DocumentAccessDetail.getDefaultInstance();
					this.maybeForceBuilderInitialization();
				}

				private Builder(final GeneratedMessage.BuilderParent builderParent)
				{
					super(builderParent);
					zuid_ = "";
					detail_ = DocumentAccessDetail.getDefaultInstance();
					this.maybeForceBuilderInitialization();
				}

				@Override
				public DocumentAccessedBy build()
				{
					final DocumentAccessedBy documentAccessedBy = this.buildPartial();
					// Throws UninitializedMessageException when zuid was never set or when a
					// present detail is itself incomplete.
					if (documentAccessedBy.isInitialized())
					{
						return documentAccessedBy;
					}
					throw AbstractMessage.Builder.newUninitializedMessageException(documentAccessedBy);
				}

				@Override
				public Builder clear()
				{
					super.clear();
					// Each field returns to its default and loses its presence bit: 0xFFFFFFFE
					// clears bit 0x1, and 0xFFFFFFFD clears bit 0x2.
					zuid_ = "";
					bitField0_ &= 0xFFFFFFFE;
					if (detailBuilder_ == null)
					{
						detail_ = DocumentAccessDetail.getDefaultInstance();
					}
					else
					{
						detailBuilder_.clear();
					}
					bitField0_ &= 0xFFFFFFFD;
					return this;
				}

				@Override
				public DocumentAccessDetail getDetail()
				{
					if (detailBuilder_ == null)
					{
						return detail_;
					}
					return detailBuilder_.getMessage();
				}

				public DocumentAccessDetail.Builder getDetailBuilder()
				{
					// Marks detail as present before returning, so even an untouched returned
					// builder makes hasDetail true and the built message will carry an empty
					// detail field.
					bitField0_ |= 0x2;
					onChanged();
					return getDetailFieldBuilder().getBuilder();
				}

				@Override
				public Builder clone()
				{
					// Round-trips through buildPartial, so the clone holds the built detail and
					// neither builder sees the other's later edits.
					return create().mergeFrom(this.buildPartial());
				}

				@Override
				public DocumentAccessedBy getDefaultInstanceForType()
				{
					return DocumentAccessedBy.getDefaultInstance();
				}

				public Builder mergeFrom(final DocumentAccessedBy documentAccessedBy)
				{
					// Merging the default instance would change nothing, so it returns at once.
					if (documentAccessedBy == DocumentAccessedBy.getDefaultInstance())
					{
						return this;
					}
					// A present zuid in the other message overwrites this one; the stored String
					// or ByteString is taken over as it is, without conversion.
					if (documentAccessedBy.hasZuid())
					{
						bitField0_ |= 0x1;
						zuid_ = documentAccessedBy.zuid_;
						onChanged();
					}
					// Detail is merged field by field rather than replaced; see mergeDetail.
					if (documentAccessedBy.hasDetail())
					{
						this.mergeDetail(documentAccessedBy.getDetail());
					}
					this.mergeUnknownFields(documentAccessedBy.getUnknownFields());
					return this;
				}

				private static Builder create()
				{
					return new Builder();
				}

				@Override
				public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
				{
					DocumentAccessedBy parsedMessage = null;
					try
					{
						parsedMessage = DocumentAccessedBy.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
					}
					catch (InvalidProtocolBufferException e)
					{
						// On a parse error the fields read so far are merged by the finally block
						// before the exception propagates.
						parsedMessage = (DocumentAccessedBy) e.getUnfinishedMessage();
						throw e;
					}
					finally
					{
						if (parsedMessage != null)
						{
							this.mergeFrom(parsedMessage);
						}
					}
					return this;
				}

				private SingleFieldBuilder<DocumentAccessDetail, DocumentAccessDetail.Builder, DocumentAccessDetailOrBuilder> getDetailFieldBuilder()
				{
					// Moves the current detail into a SingleFieldBuilder and nulls detail_; from
					// then on getDetail, setDetail and mergeDetail all work through the field
					// builder.
					if (detailBuilder_ == null)
					{
						detailBuilder_ = new SingleFieldBuilder<DocumentAccessDetail, DocumentAccessDetail.Builder, DocumentAccessDetailOrBuilder>(this.getDetail(), this.getParentForChildren(), isClean());
						detail_ = null;
					}
					return detailBuilder_;
				}

				@Override
				public DocumentAccessedBy buildPartial()
				{
					final DocumentAccessedBy documentAccessedBy = new DocumentAccessedBy(this);
					// Only the presence bits are copied into the message's own int; the builder
					// keeps its bits unchanged, so it can go on editing after this call.
					int i = bitField0_;
					int n = 0;
					if ((i & 0x1) == 1)
					{
						n = 1;
					}
					// zuid_ is copied even when unset, carrying the empty default so the message's
					// getter returns it instead of null.
					documentAccessedBy.zuid_ = zuid_;
					if ((i & 0x2) == 2)
					{
						n |= 0x2;
					}
					if (detailBuilder_ == null)
					{
						documentAccessedBy.detail_ = detail_;
					}
					else
					{
						// build() on the field builder returns the detail as currently edited; the
						// field builder, not buildPartial, decides whether to check it.
						documentAccessedBy.detail_ = detailBuilder_.build();
					}
					documentAccessedBy.bitField0_ = n;
					this.onBuilt();
					return documentAccessedBy;
				}

				@Override
				public boolean hasZuid()
				{
					return (bitField0_ & 0x1) == 1;
				}

				@Override
				public Builder mergeFrom(final Message message)
				{
					if (message instanceof DocumentAccessedBy)
					{
						// Another DocumentAccessedBy takes the typed path; other messages go
						// through the base class's descriptor-based merge.
						return this.mergeFrom((DocumentAccessedBy) message);
					}
					super.mergeFrom(message);
					return this;
				}

				@Override
				public String getZuid()
				{
					final Object zuid_ = this.zuid_;
					if (!(zuid_ instanceof String))
					{
						final ByteString byteString = (ByteString) zuid_;
						final String v = byteString.toStringUtf8();
						// As in the message, a String is cached only for valid UTF-8, so bytes
						// from setZuidBytes are decoded again on each call otherwise.
						if (byteString.isValidUtf8())
						{
							this.zuid_ = v;
						}
						return v;
					}
					else
					{
						return (String) zuid_;
					}
				}

				public Builder mergeDetail(final DocumentAccessDetail detail)
				{
					if (detailBuilder_ == null)
					{
						// If a non-default detail is already present, the two are combined through
						// a builder, e.g. an existing detail with opened plus an incoming one with
						// saved yields both; otherwise the incoming detail replaces the default.
						if ((bitField0_ & 0x2) == 2 && detail_ != DocumentAccessDetail.getDefaultInstance())
						{
							this.detail_ = DocumentAccessDetail.newBuilder(detail_).mergeFrom(detail).buildPartial();
						}
						else
						{
							this.detail_ = detail;
						}
						this.onChanged();
					}
					else
					{
						detailBuilder_.mergeFrom(detail);
					}
					// Presence is set on both paths, so merging even the default detail marks
					// detail as present.
					bitField0_ |= 0x2;
					return this;
				}

				@Override
				public boolean hasDetail()
				{
					return (bitField0_ & 0x2) == 2;
				}




				public Builder clearZuid()
				{
					bitField0_ &= 0xFFFFFFFE;
					// Restores the default by reading it from the default instance, which is the
					// empty zuid set by initFields.
					zuid_ = DocumentAccessedBy.getDefaultInstance().getZuid();
					onChanged();
					return this;
				}


				public Builder clearDetail()
				{
					if (detailBuilder_ == null)
					{
						// Resets to the default detail; clearing the presence bit then makes the
						// built message omit field 2.
						detail_ = DocumentAccessDetail.getDefaultInstance();
						onChanged();
					}
					else
					{
						detailBuilder_.clear();
					}
					bitField0_ &= 0xFFFFFFFD;
					return this;
				}


				public Builder setDetail(final DocumentAccessDetail.Builder builder)
				{
					final SingleFieldBuilder<DocumentAccessDetail, DocumentAccessDetail.Builder, DocumentAccessDetailOrBuilder> detailBuilder = detailBuilder_;
					// build() is called on the argument at once, so an incomplete detail throws
					// here; the builder passed in is not kept, and later changes to it have no
					// effect.
					final DocumentAccessDetail build = builder.build();
					if (detailBuilder == null)
					{
						detail_ = build;
						onChanged();
					}
					else
					{
						detailBuilder.setMessage(build);
					}
					bitField0_ |= 0x2;
					return this;
				}

				@Override
				public DocumentAccessDetailOrBuilder getDetailOrBuilder()
				{
					if (detailBuilder_ != null)
					{
						return detailBuilder_.getMessageOrBuilder();
					}
					return detail_;
				}


				public Builder setDetail(final DocumentAccessDetail documentAccessDetail)
				{
					final SingleFieldBuilder<DocumentAccessDetail, DocumentAccessDetail.Builder, DocumentAccessDetailOrBuilder> detailBuilder = detailBuilder_;
					if (detailBuilder == null)
					{
						// On the plain-field path null is rejected with a NullPointerException;
						// the field-builder path hands the value to the SingleFieldBuilder.
						if (documentAccessDetail == null)
						{
							throw null;
						}
						detail_ = documentAccessDetail;
						onChanged();
					}
					else
					{
						detailBuilder.setMessage(documentAccessDetail);
					}
					bitField0_ |= 0x2;
					return this;
				}

				@Override
				public final boolean isInitialized()
				{
					// Same rule as the message's check, recomputed on each call because the
					// builder can change.
					return this.hasZuid() && (!this.hasDetail() || this.getDetail().isInitialized());
				}

				public static final Descriptors.Descriptor getDescriptor()
				{
					return DocumentAccessProtos.documentAccessedByDescriptor;
				}

				@Override
				public Descriptors.Descriptor getDescriptorForType()
				{
					return DocumentAccessProtos.documentAccessedByDescriptor;
				}

				@Override
				public ByteString getZuidBytes()
				{
					final Object zuid_ = this.zuid_;
					// Encodes a String to UTF-8 once and keeps the bytes in its place, so
					// buildPartial then hands the ByteString to the message.
					if (zuid_ instanceof String)
					{
						final ByteString byteString = ByteString.copyFromUtf8((String) zuid_);
						this.zuid_ = byteString;
						return byteString;
					}
					return (ByteString) zuid_;
				}

				private void maybeForceBuilderInitialization()
				{
					if (GeneratedMessage.alwaysUseFieldBuilders)
					{
						// With alwaysUseFieldBuilders the detail field builder exists from the
						// start and detail_ is null right after construction.
						this.getDetailFieldBuilder();
					}
				}

				/**
				 * Stores the String as given; encoding to UTF-8 happens later in getZuidBytes or
				 * when the message is written.
				 */
				public Builder setZuid(final String zuid_)
				{
					if (zuid_ == null)
					{
						throw null;
					}
					bitField0_ |= 0x1;
					this.zuid_ = zuid_;
					onChanged();
					return this;
				}

				@Override
				protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
				{
					return DocumentAccessProtos.documentAccessedByTable.ensureFieldAccessorsInitialized(DocumentAccessedBy.class, Builder.class);
				}

				/**
				 * Accepts raw bytes without a UTF-8 check; getZuid would then decode them with
				 * replacement characters but keep the bytes unchanged for writing.
				 */
				public Builder setZuidBytes(final ByteString zuid_)
				{
					if (zuid_ == null)
					{
						throw null;
					}
					bitField0_ |= 0x1;
					this.zuid_ = zuid_;
					onChanged();
					return this;
				}
			}

			public static final class DocumentAccessDetail extends GeneratedMessage implements DocumentAccessDetailOrBuilder
			{

				private static final long serialVersionUID = 0L;
				/**
				 * Assigned in the static block below, which precedes PARSER, so it is set before
				 * any parse or builder call can read it.
				 */
				private static final DocumentAccessDetail defaultInstance;
				/**
				 * Message presence bits: 0x1 opened and 0x2 saved; the comment list has no bit
				 * because an empty list stands for absence.
				 */
				private int bitField0_;
				private Time opened_;
				private Time saved_;
				private List<CommentAccessDetail> comment_;
				private byte memoizedIsInitialized = -1;
				private int memoizedSerializedSize = -1;
				/**
				 * Unknown fields from parsing, or from the builder that built this message;
				 * written back after the known fields.
				 */
				private final UnknownFieldSet unknownFields;

				private DocumentAccessDetail(final GeneratedMessage.Builder<?> builder)
				{
					super(builder);
					unknownFields = builder.getUnknownFields();
				}

				private DocumentAccessDetail(final boolean noInit)
				{
					unknownFields = UnknownFieldSet.getDefaultInstance();
				}

				private DocumentAccessDetail(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
				{
					initFields();
					// Bit 0x4 tracks whether comment_ is a list created during this parse; it is
					// kept apart from bitField0_, whose bits 0x1 and 0x2 mark opened and saved.
					int mutable_bitField0_ = 0;
					final UnknownFieldSet.Builder build = UnknownFieldSet.newBuilder();
					try
					{
						boolean done = false;
						while (!done)
						{
							final int tag = input.readTag();
							switch (tag)
							{
								case 0:
									done = true;
									break;
								default:
									if (DocumentAccessDetail.this.parseUnknownField(input, build, extensionRegistryLite, tag))
									{
										break;
									}
									done = true;
									break;
								// Tag 10 is field 1, opened. A second occurrence is merged into
								// the first through Time's builder instead of replacing it.
								case 10:
								{
									Time.Builder time = null;
									if ((bitField0_ & 1) == 1)
									{
										time = opened_.toBuilder();
									}
									opened_ = input.readMessage(Time.PARSER, extensionRegistryLite);
									if (time != null)
									{
										time.mergeFrom(opened_);
										opened_ = time.buildPartial();
									}
									bitField0_ |= 1;
									break;
								}
								// Tag 18 is field 2, saved, merged the same way when the field
								// repeats in the input.
								case 18:
								{
									Time.Builder time2 = null;
									if ((bitField0_ & 2) == 2)
									{
										time2 = saved_.toBuilder();
									}
									saved_ = input.readMessage(Time.PARSER, extensionRegistryLite);
									if (time2 != null)
									{
										time2.mergeFrom(saved_);
										saved_ = time2.buildPartial();
									}
									bitField0_ |= 2;
									break;
								}
								// Tag 26 is field 3 (3 << 3 | 2 = 26): each occurrence appends one
								// CommentAccessDetail, in wire order.
								case 26:
									if ((mutable_bitField0_ & 0x4) != 4)
									{
										comment_ = new ArrayList<CommentAccessDetail>();
										mutable_bitField0_ |= 0x4;
									}
									comment_.add(input.readMessage(CommentAccessDetail.PARSER, extensionRegistryLite));
									break;
							}
						}
					}
					catch (InvalidProtocolBufferException e1)
					{
						throw e1.setUnfinishedMessage(DocumentAccessDetail.this);
					}
					catch (IOException e2)
					{
						throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(DocumentAccessDetail.this);
					}
					finally
					{
						// Frozen only when created here; otherwise comment_ is still the shared
						// empty list from initFields. Unknown fields are finalised even on
						// failure.
						if ((mutable_bitField0_ & 0x4) == 4)
						{
							comment_ = Collections.unmodifiableList(comment_);
						}
						this.unknownFields = build.build();
						makeExtensionsImmutable();
					}
				}

				public static DocumentAccessDetail getDefaultInstance()
				{
					// Shared instance with both Time values at Time's default and no comments.
					return DocumentAccessDetail.defaultInstance;
				}

				public static Builder newBuilder()
				{
					return Builder.create();
				}

				public static DocumentAccessDetail parseFrom(final ByteString bString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
				{
					return DocumentAccessDetail.PARSER.parseFrom(bString, extensionRegistryLite);
				}

				public static DocumentAccessDetail parseDelimitedFrom(final InputStream inputStream) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseDelimitedFrom(inputStream);
				}

				public static DocumentAccessDetail parseFrom(final ByteString bString) throws InvalidProtocolBufferException
				{
					return DocumentAccessDetail.PARSER.parseFrom(bString);
				}

				public static DocumentAccessDetail parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
				}

				public static DocumentAccessDetail parseFrom(final byte[] bytes) throws InvalidProtocolBufferException
				{
					return DocumentAccessDetail.PARSER.parseFrom(bytes);
				}

				public static DocumentAccessDetail parseFrom(final byte[] bytes, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
				{
					return DocumentAccessDetail.PARSER.parseFrom(bytes, extensionRegistryLite);
				}

				public static Builder newBuilder(final DocumentAccessDetail documentAccessDetail)
				{
					// Starts a builder holding the given message's opened, saved and comments;
					// nested Time values are merged, not copied by reference through a builder.
					return newBuilder().mergeFrom(documentAccessDetail);
				}

				public static DocumentAccessDetail parseFrom(final CodedInputStream codedInputStream) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseFrom(codedInputStream);
				}

				public static DocumentAccessDetail parseFrom(final InputStream inputStream) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseFrom(inputStream);
				}

				public static DocumentAccessDetail parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
				}

				public static DocumentAccessDetail parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
				{
					return DocumentAccessDetail.PARSER.parseFrom(inputStream, extensionRegistryLite);
				}

				public static final Descriptors.Descriptor getDescriptor()
				{
					return DocumentAccessProtos.documentAccessDetailDescriptor;
				}

				static
				{
					// Builds the default instance with every field at its default: both Time
					// values at Time's default instance and no comments.
					defaultInstance = new DocumentAccessDetail(true);
					DocumentAccessDetail.defaultInstance.initFields();
				}

				private void initFields()
				{
					// Defaults keep getOpened and getSaved from returning null; hasOpened and
					// hasSaved tell whether the values were actually set.
					opened_ = Time.getDefaultInstance();
					saved_ = Time.getDefaultInstance();
					comment_ = Collections.emptyList();
				}



				@Override
				public DocumentAccessDetail getDefaultInstanceForType()
				{
					return DocumentAccessDetail.defaultInstance;
				}


				@Override
				public Builder toBuilder()
				{
					return newBuilder(this);
				}

				@Override
				public Builder newBuilderForType()
				{
					return newBuilder();
				}

				@Override
				protected Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
				{
					return new Builder(builderParent);
				}

				@Override
				public boolean hasSaved()
				{
					return (bitField0_ & 0x2) == 2;
				}

				@Override
				public List<CommentAccessDetail> getCommentList()
				{
					// Returns the stored list; it is either the shared empty list or an
					// unmodifiable list, so callers cannot change the message through it.
					return comment_;
				}

				@Override
				public List<? extends CommentAccessDetailOrBuilder> getCommentOrBuilderList()
				{
					return comment_;
				}

				@Override
				public int getSerializedSize()
				{
					int size = memoizedSerializedSize;
					// Cached after the first call; a message's fields are not reassigned after
					// construction.
					if (size != -1)
					{
						return size;
					}
					int e = 0;
					if ((bitField0_ & 0x1) == 1)
					{
						e += CodedOutputStream.computeMessageSize(1, opened_);
					}
					if ((bitField0_ & 0x2) == 2)
					{
						e += CodedOutputStream.computeMessageSize(2, saved_);
					}
					// Each comment is counted with its own tag and length prefix; e.g. two
					// comments of 4 bytes each add (1 + 1 + 4) * 2 = 12 bytes.
					for (int i = 0; i < comment_.size(); ++i)
					{
						e += CodedOutputStream.computeMessageSize(3, comment_.get(i));
					}
					size = e + this.getUnknownFields().getSerializedSize();
					return memoizedSerializedSize = size;
				}

				@Override
				public final UnknownFieldSet getUnknownFields()
				{
					return unknownFields;
				}

				@Override
				public boolean hasOpened()
				{
					return (bitField0_ & 0x1) == 1;
				}

				@Override
				public Time getSaved()
				{
					return saved_;
				}

				@Override
				public CommentAccessDetailOrBuilder getCommentOrBuilder(final int index)
				{
					return comment_.get(index);
				}

				@Override
				protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
				{
					return DocumentAccessProtos.documentAccessDetailTable.ensureFieldAccessorsInitialized(DocumentAccessDetail.class, Builder.class);
				}

				@Override
				public final boolean isInitialized()
				{
					final byte b = memoizedIsInitialized;
					// A cached 1 or 0 is returned at once; only the unchecked state runs the
					// checks and stores the outcome.
					if (b != 1)
					{
						if (b != 0)
						{
							// opened and saved are checked only when present; an absent Time
							// counts as complete.
							if (this.hasOpened() && !this.getOpened().isInitialized())
							{
								memoizedIsInitialized = 0;
								return false;
							}
							if (this.hasSaved() && !this.getSaved().isInitialized())
							{
								memoizedIsInitialized = 0;
								return false;
							}
							// Every comment must carry its required id, so one incomplete comment
							// fails this detail and, through DocumentAccessedBy, the enclosing
							// entry.
							for (int i = 0; i < this.getCommentCount(); ++i)
							{
								if (!this.getComment(i).isInitialized())
								{
									memoizedIsInitialized = 0;
									return false;
								}
							}
							memoizedIsInitialized = 1;
							return true;
						}
						return false;
					}
					return true;
				}

				@Override
				public int getCommentCount()
				{
					return comment_.size();
				}

				@Override
				protected Object writeReplace() throws ObjectStreamException
				{
					return super.writeReplace();
				}

				@Override
				public Time getOpened()
				{
					return opened_;
				}

				@Override
				public Parser<DocumentAccessDetail> getParserForType()
				{
					return DocumentAccessDetail.PARSER;
				}

				@Override
				public CommentAccessDetail getComment(final int index)
				{
					return comment_.get(index);
				}

				@Override
				public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
				{
					this.getSerializedSize();
					// Wire order is opened, saved, then the comments in list order, matching field
					// numbers 1, 2 and 3; unknown fields follow.
					if ((bitField0_ & 0x1) == 1)
					{
						codedOutputStream.writeMessage(1, opened_);
					}
					if ((bitField0_ & 0x2) == 2)
					{
						codedOutputStream.writeMessage(2, saved_);
					}
					for (int i = 0; i < comment_.size(); ++i)
					{
						codedOutputStream.writeMessage(3, comment_.get(i));
					}
					this.getUnknownFields().writeTo(codedOutputStream);
				}

				@Override
				public TimeOrBuilder getOpenedOrBuilder()
				{
					return opened_;
				}

				@Override
				public TimeOrBuilder getSavedOrBuilder()
				{
					return saved_;
				}

				/**
				 * Used by DocumentAccessedBy's parsing constructor through readMessage, limited to
				 * the bytes of one length-prefixed detail.
				 */
				public static Parser<DocumentAccessDetail> PARSER = new AbstractParser<DocumentAccessDetail>()
				{
					@Override
					public DocumentAccessDetail parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
					{
						return new DocumentAccessDetail(codedInputStream, extensionRegistryLite);
					}
				};
				public static final int OPENED_FIELD_NUMBER = 1;
				public static final int SAVED_FIELD_NUMBER = 2;
				public static final int COMMENT_FIELD_NUMBER = 3;

				public static final class Builder extends GeneratedMessage.Builder<Builder> implements DocumentAccessDetailOrBuilder
				{

					/**
					 * Presence bits 0x1 opened and 0x2 saved; bit 0x4 instead means this builder
					 * owns comment_ as a private ArrayList.
					 */
					private int bitField0_;
					private Time opened_;
					/**
					 * Each Time uses either its plain field or, once created, its
					 * SingleFieldBuilder, never both; the plain field is nulled when the field
					 * builder takes over.
					 */
					private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> openedBuilder_;
					private Time saved_;
					private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> savedBuilder_;
					private List<CommentAccessDetail> comment_;
					/**
					 * Created lazily; once it exists comment_ is null and every comment operation
					 * goes through it.
					 */
					private RepeatedFieldBuilder<CommentAccessDetail, CommentAccessDetail.Builder, CommentAccessDetailOrBuilder> commentBuilder_;

					private Builder()
					{
						// Same defaults as the message's initFields, so getters return values
						// before any setter is called.
						opened_ = Time.getDefaultInstance();
						saved_ = Time.getDefaultInstance();
						comment_ = Collections.emptyList();
						this.maybeForceBuilderInitialization();
					}

					private Builder(final GeneratedMessage.BuilderParent builderParent)
					{
						super(builderParent);
						opened_ = Time.getDefaultInstance();
						saved_ = Time.getDefaultInstance();
						comment_ = Collections.emptyList();
						this.maybeForceBuilderInitialization();
					}

					@Override
					public DocumentAccessDetail build()
					{
						final DocumentAccessDetail documentAccessDetail = this.buildPartial();
						// Throws UninitializedMessageException when a comment lacks its id or a
						// present Time is incomplete.
						if (documentAccessDetail.isInitialized())
						{
							return documentAccessDetail;
						}
						throw AbstractMessage.Builder.newUninitializedMessageException(documentAccessDetail);
					}

					@Override
					public Builder clear()
					{
						super.clear();
						if (openedBuilder_ == null)
						{
							opened_ = Time.getDefaultInstance();
						}
						else
						{
							openedBuilder_.clear();
						}
						// 0xFFFFFFFE, 0xFFFFFFFD and 0xFFFFFFFB clear bits 0x1, 0x2 and 0x4 in
						// turn; the comment bit is cleared only on the plain-list path, since a
						// field builder manages its own list.
						bitField0_ &= 0xFFFFFFFE;
						if (savedBuilder_ == null)
						{
							saved_ = Time.getDefaultInstance();
						}
						else
						{
							savedBuilder_.clear();
						}
						bitField0_ &= 0xFFFFFFFD;
						if (commentBuilder_ == null)
						{
							comment_ = Collections.emptyList();
							bitField0_ &= 0xFFFFFFFB;
						}
						else
						{
							commentBuilder_.clear();
						}
						return this;
					}

					public List<CommentAccessDetail.Builder> getCommentBuilderList()
					{
						// Switches comments to the field builder; the returned builders edit the
						// comments in place until the next buildPartial.
						return getCommentFieldBuilder().getBuilderList();
					}

					public Builder setOpened(final Time.Builder builder)
					{
						final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> openedBuilder = openedBuilder_;
						// Builds the Time from the given builder at once; later edits to that
						// builder are not seen by this one.
						final Time build = builder.build();
						if (openedBuilder == null)
						{
							opened_ = build;
							onChanged();
						}
						else
						{
							openedBuilder.setMessage(build);
						}
						bitField0_ |= 0x1;
						return this;
					}

					@Override
					public DocumentAccessDetail buildPartial()
					{
						final DocumentAccessDetail documentAccessDetail = new DocumentAccessDetail(this);
						// Local copy of the bits; n collects only the presence bits 0x1 and 0x2,
						// so the list ownership bit 0x4 never reaches the message.
						final int bitField0_ = this.bitField0_;
						int n = 0;
						if ((bitField0_ & 0x1) == 1)
						{
							n = 1;
						}
						if (openedBuilder_ == null)
						{
							documentAccessDetail.opened_ = opened_;
						}
						else
						{
							documentAccessDetail.opened_ = openedBuilder_.build();
						}
						if ((bitField0_ & 0x2) == 2)
						{
							n |= 0x2;
						}
						if (savedBuilder_ == null)
						{
							documentAccessDetail.saved_ = saved_;
						}
						else
						{
							documentAccessDetail.saved_ = savedBuilder_.build();
						}
						if (commentBuilder_ == null)
						{
							// The ownership bit is cleared on the builder's field, not on the
							// local copy, so the next edit copies the list now shared with the
							// message.
							if ((this.bitField0_ & 0x4) == 4)
							{
								comment_ = Collections.unmodifiableList(comment_);
								this.bitField0_ &= 0xFFFFFFFB;
							}
							documentAccessDetail.comment_ = comment_;
						}
						else
						{
							documentAccessDetail.comment_ = commentBuilder_.build();
						}
						documentAccessDetail.bitField0_ = n;
						this.onBuilt();
						return documentAccessDetail;
					}

					@Override
					public Time getSaved()
					{
						if (savedBuilder_ == null)
						{
							return saved_;
						}
						return savedBuilder_.getMessage();
					}

					@Override
					public CommentAccessDetail getComment(final int n)
					{
						if (commentBuilder_ == null)
						{
							return comment_.get(n);
						}
						return commentBuilder_.getMessage(n);
					}

					@Override
					public CommentAccessDetailOrBuilder getCommentOrBuilder(final int n)
					{
						if (commentBuilder_ == null)
						{
							return comment_.get(n);
						}
						return commentBuilder_.getMessageOrBuilder(n);
					}

					public Builder addComment(final CommentAccessDetail commentAccessDetail)
					{
						if (commentBuilder_ == null)
						{
							// Null is rejected with a NullPointerException before the list is made
							// private or changed.
							if (commentAccessDetail == null)
							{
								throw null;
							}
							this.ensureCommentIsMutable();
							comment_.add(commentAccessDetail);
							onChanged();
						}
						else
						{
							commentBuilder_.addMessage(commentAccessDetail);
						}
						return this;
					}

					public Builder addComment(final int n, final CommentAccessDetail commentAccessDetail)
					{
						if (commentBuilder_ == null)
						{
							if (commentAccessDetail == null)
							{
								throw null;
							}
							this.ensureCommentIsMutable();
							// Inserts at position n; n equal to the comment count appends, and
							// other out-of-range values throw IndexOutOfBoundsException.
							comment_.add(n, commentAccessDetail);
							onChanged();
						}
						else
						{
							commentBuilder_.addMessage(n, commentAccessDetail);
						}
						return this;
					}

					public Builder addComment(final CommentAccessDetail.Builder builder)
					{
						if (commentBuilder_ == null)
						{
							this.ensureCommentIsMutable();
							// build() on the given builder throws here if that comment has no id.
							comment_.add(builder.build());
							onChanged();
						}
						else
						{
							commentBuilder_.addMessage(builder.build());
						}
						return this;
					}

					public Builder addComment(final int n, final CommentAccessDetail.Builder builder)
					{
						if (commentBuilder_ == null)
						{
							this.ensureCommentIsMutable();
							comment_.add(n, builder.build());
							onChanged();
						}
						else
						{
							commentBuilder_.addMessage(n, builder.build());
						}
						return this;
					}

					public Builder setComment(final int n, final CommentAccessDetail commentAccessDetail)
					{
						if (commentBuilder_ == null)
						{
							if (commentAccessDetail == null)
							{
								throw null;
							}
							this.ensureCommentIsMutable();
							// Replaces the comment at n, which must already exist, after copying
							// the list if it is shared.
							comment_.set(n, commentAccessDetail);
							onChanged();
						}
						else
						{
							commentBuilder_.setMessage(n, commentAccessDetail);
						}
						return this;
					}

					public Builder setComment(final int n, final CommentAccessDetail.Builder builder)
					{
						if (commentBuilder_ == null)
						{
							this.ensureCommentIsMutable();
							comment_.set(n, builder.build());
							onChanged();
						}
						else
						{
							commentBuilder_.setMessage(n, builder.build());
						}
						return this;
					}


					public Builder clearOpened()
					{
						if (openedBuilder_ == null)
						{
							// Resets opened to Time's default; clearing bit 0x1 below makes the
							// built message omit field 1.
							opened_ = Time.getDefaultInstance();
							onChanged();
						}
						else
						{
							openedBuilder_.clear();
						}
						bitField0_ &= 0xFFFFFFFE;
						return this;
					}

					public Builder clearComment()
					{
						if (commentBuilder_ == null)
						{
							// Replaces the list rather than clearing it, because a built message
							// may share the old one.
							comment_ = Collections.emptyList();
							bitField0_ &= 0xFFFFFFFB;
							onChanged();
						}
						else
						{
							commentBuilder_.clear();
						}
						return this;
					}

					public Builder clearSaved()
					{
						if (savedBuilder_ == null)
						{
							saved_ = Time.getDefaultInstance();
							onChanged();
						}
						else
						{
							savedBuilder_.clear();
						}
						bitField0_ &= 0xFFFFFFFD;
						return this;
					}

					public Builder removeComment(final int n)
					{
						if (commentBuilder_ == null)
						{
							this.ensureCommentIsMutable();
							// Copies first, so a message built earlier keeps the removed comment.
							comment_.remove(n);
							onChanged();
						}
						else
						{
							commentBuilder_.remove(n);
						}
						return this;
					}

					@Override
					public Builder clone()
					{
						// Round-trips through buildPartial, so the clone and this builder share a
						// frozen comment list and each copies it on its own next edit.
						return Builder.create().mergeFrom(this.buildPartial());
					}

					public Builder setOpened(final Time opened_)
					{
						final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> openedBuilder = openedBuilder_;
						if (openedBuilder == null)
						{
							// On the plain-field path null is rejected with a
							// NullPointerException; otherwise the SingleFieldBuilder receives the
							// value.
							if (opened_ == null)
							{
								throw null;
							}
							this.opened_ = opened_;
							onChanged();
						}
						else
						{
							openedBuilder.setMessage(opened_);
						}
						bitField0_ |= 0x1;
						return this;
					}

					private RepeatedFieldBuilder<CommentAccessDetail, CommentAccessDetail.Builder, CommentAccessDetailOrBuilder> getCommentFieldBuilder()
					{
						if (commentBuilder_ == null)
						{
							// The ownership flag tells the RepeatedFieldBuilder whether it may
							// change the list it receives or must copy it first; comment_ is
							// nulled afterwards so no code path reads the stale list.
							commentBuilder_ = new RepeatedFieldBuilder<CommentAccessDetail, CommentAccessDetail.Builder, CommentAccessDetailOrBuilder>(comment_, (bitField0_ & 0x4) == 4, this.getParentForChildren(), isClean());
							comment_ = null;
						}
						return commentBuilder_;
					}

					@Override
					public boolean hasOpened()
					{
						return (bitField0_ & 0x1) == 1;
					}

					@Override
					public boolean hasSaved()
					{
						return (bitField0_ & 0x2) == 2;
					}

					public Builder addAllComment(final Iterable<? extends CommentAccessDetail> iterable)
					{
						if (commentBuilder_ == null)
						{
							this.ensureCommentIsMutable();
							// The list is made private first, then the comments are appended in
							// iteration order.
							AbstractMessageLite.Builder.addAll(iterable, comment_);
							onChanged();
						}
						else
						{
							commentBuilder_.addAllMessages(iterable);
						}
						return this;
					}

					public Builder setSaved(final Time.Builder builder)
					{
						final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> savedBuilder = savedBuilder_;
						// Builds the Time at once, so later edits to the given builder do not
						// reach saved.
						final Time build = builder.build();
						if (savedBuilder == null)
						{
							saved_ = build;
							onChanged();
						}
						else
						{
							savedBuilder.setMessage(build);
						}
						bitField0_ |= 0x2;
						return this;
					}

					private void maybeForceBuilderInitialization()
					{
						// With alwaysUseFieldBuilders all three field builders are created
						// eagerly, so opened_, saved_ and comment_ become null right after
						// construction.
						if (GeneratedMessage.alwaysUseFieldBuilders)
						{
							this.getOpenedFieldBuilder();
							this.getSavedFieldBuilder();
							this.getCommentFieldBuilder();
						}
					}

					private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> getOpenedFieldBuilder()
					{
						if (openedBuilder_ == null)
						{
							// The field builder is seeded through getOpened, which has to read
							// opened_ before it is nulled.
							openedBuilder_ = new SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder>(this.getOpened(), this.getParentForChildren(), isClean());
							opened_ = null;
						}
						return openedBuilder_;
					}

					@Override
					public DocumentAccessDetail getDefaultInstanceForType()
					{
						return DocumentAccessDetail.getDefaultInstance();
					}

					public Builder setSaved(final Time saved_)
					{
						final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> savedBuilder = savedBuilder_;
						if (savedBuilder == null)
						{
							if (saved_ == null)
							{
								throw null;
							}
							this.saved_ = saved_;
							onChanged();
						}
						else
						{
							savedBuilder.setMessage(saved_);
						}
						bitField0_ |= 0x2;
						return this;
					}

					public Builder mergeOpened(final Time time)
					{
						if (openedBuilder_ == null)
						{
							// A present, non-default opened is merged field by field with the
							// incoming Time; an absent or default one is simply replaced by it,
							// which gives the same result without a builder.
							if ((bitField0_ & 0x1) == 1 && opened_ != Time.getDefaultInstance())
							{
								this.opened_ = Time.newBuilder(opened_).mergeFrom(time).buildPartial();
							}
							else
							{
								this.opened_ = time;
							}
							this.onChanged();
						}
						else
						{
							openedBuilder_.mergeFrom(time);
						}
						bitField0_ |= 0x1;
						return this;
					}

					@Override
					public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
					{
						DocumentAccessDetail parsedMessage = null;
						try
						{
							parsedMessage = DocumentAccessDetail.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
						}
						catch (InvalidProtocolBufferException e)
						{
							// On a parse error the fields read so far are merged by the finally
							// block before the exception propagates.
							parsedMessage = (DocumentAccessDetail) e.getUnfinishedMessage();
							throw e;
						}
						finally
						{
							if (parsedMessage != null)
							{
								this.mergeFrom(parsedMessage);
							}
						}
						return this;
					}

					public Builder mergeSaved(final Time time)
					{
						if (savedBuilder_ == null)
						{
							// Merging into an absent or default saved would only copy the incoming
							// values, so the incoming Time is assigned directly instead.
							if ((bitField0_ & 0x2) == 2 && saved_ != Time.getDefaultInstance())
							{
								this.saved_ = Time.newBuilder(saved_).mergeFrom(time).buildPartial();
							}
							else
							{
								this.saved_ = time;
							}
							this.onChanged();
						}
						else
						{
							savedBuilder_.mergeFrom(time);
						}
						// Presence is set on every path, so merging marks saved as present even
						// when the incoming Time is the default.
						bitField0_ |= 0x2;
						return this;
					}

					@Override
					public TimeOrBuilder getOpenedOrBuilder()
					{
						if (openedBuilder_ != null)
						{
							return openedBuilder_.getMessageOrBuilder();
						}
						return opened_;
					}

					@Override
					public TimeOrBuilder getSavedOrBuilder()
					{
						if (savedBuilder_ != null)
						{
							return savedBuilder_.getMessageOrBuilder();
						}
						return saved_;
					}



					private static Builder create()
					{
						return new Builder();
					}




					@Override
					public Builder mergeFrom(final Message message)
					{
						if (message instanceof DocumentAccessDetail)
						{
							// Another DocumentAccessDetail takes the typed path; other messages go
							// through the base class's descriptor-based merge.
							return this.mergeFrom((DocumentAccessDetail) message);
						}
						super.mergeFrom(message);
						return this;
					}

					public Builder mergeFrom(final DocumentAccessDetail documentAccessDetail)
					{
						// Merging the default instance would change nothing, so it returns at
						// once.
						if (documentAccessDetail == DocumentAccessDetail.getDefaultInstance())
						{
							return this;
						}
						// Nested Time values are merged, not replaced, so fields set only in this
						// builder survive the merge.
						if (documentAccessDetail.hasOpened())
						{
							this.mergeOpened(documentAccessDetail.getOpened());
						}
						if (documentAccessDetail.hasSaved())
						{
							this.mergeSaved(documentAccessDetail.getSaved());
						}
						if (commentBuilder_ == null)
						{
							if (!documentAccessDetail.comment_.isEmpty())
							{
								// Comments from the other message are appended after the existing
								// ones; with none here, the other message's list is adopted by
								// reference and the ownership bit cleared, so no copy is made
								// until the next edit.
								if (comment_.isEmpty())
								{
									comment_ = documentAccessDetail.comment_;
									bitField0_ &= 0xFFFFFFFB;
								}
								else
								{
									this.ensureCommentIsMutable();
									comment_.addAll(documentAccessDetail.comment_);
								}
								onChanged();
							}
						}
						else if (!documentAccessDetail.comment_.isEmpty())
						{
							// An empty field builder is dropped in favour of the adopted list, and
							// recreated only when alwaysUseFieldBuilders requires it.
							if (commentBuilder_.isEmpty())
							{
								commentBuilder_.dispose();
								commentBuilder_ = null;
								comment_ = documentAccessDetail.comment_;
								bitField0_ &= 0xFFFFFFFB;
								commentBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? this.getCommentFieldBuilder() : null);
							}
							else
							{
								commentBuilder_.addAllMessages(documentAccessDetail.comment_);
							}
						}
						this.mergeUnknownFields(documentAccessDetail.getUnknownFields());
						return this;
					}

					@Override
					public final boolean isInitialized()
					{
						// Not cached: the builder's Time values and comments can change between
						// calls.
						if (this.hasOpened() && !this.getOpened().isInitialized())
						{
							return false;
						}
						if (this.hasSaved() && !this.getSaved().isInitialized())
						{
							return false;
						}
						for (int i = 0; i < this.getCommentCount(); ++i)
						{
							if (!this.getComment(i).isInitialized())
							{
								return false;
							}
						}
						return true;
					}

					@Override
					protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
					{
						return DocumentAccessProtos.documentAccessDetailTable.ensureFieldAccessorsInitialized(DocumentAccessDetail.class, Builder.class);
					}

					public CommentAccessDetail.Builder addCommentBuilder()
					{
						// The new comment starts from the default instance, without an id, so
						// build() on this detail fails until setId is called on the returned
						// builder.
						return (CommentAccessDetail.Builder) getCommentFieldBuilder().addBuilder(CommentAccessDetail.getDefaultInstance());
					}

					public CommentAccessDetail.Builder getCommentBuilder(final int n)
					{
						// Switches comments to the field builder and returns an editable builder
						// for the existing comment at n.
						return (CommentAccessDetail.Builder) getCommentFieldBuilder().getBuilder(n);
					}

					public static final Descriptors.Descriptor getDescriptor()
					{
						return DocumentAccessProtos.documentAccessDetailDescriptor;
					}

					@Override
					public Descriptors.Descriptor getDescriptorForType()
					{
						return DocumentAccessProtos.documentAccessDetailDescriptor;
					}

					@Override
					public Time getOpened()
					{
						if (openedBuilder_ == null)
						{
							return opened_;
						}
						return openedBuilder_.getMessage();
					}

					public CommentAccessDetail.Builder addCommentBuilder(final int n)
					{
						return (CommentAccessDetail.Builder) getCommentFieldBuilder().addBuilder(n, CommentAccessDetail.getDefaultInstance());
					}

					public Time.Builder getOpenedBuilder()
					{
						// Sets bit 0x1 before handing out the nested builder, so opened counts as
						// present even if nothing is set on it.
						bitField0_ |= 0x1;
						onChanged();
						return (Time.Builder) getOpenedFieldBuilder().getBuilder();
					}

					public Time.Builder getSavedBuilder()
					{
						// Same as getOpenedBuilder, for saved and bit 0x2.
						bitField0_ |= 0x2;
						onChanged();
						return (Time.Builder) getSavedFieldBuilder().getBuilder();
					}

					@Override
					public int getCommentCount()
					{
						if (commentBuilder_ == null)
						{
							return comment_.size();
						}
						return commentBuilder_.getCount();
					}

					private void ensureCommentIsMutable()
					{
						// Copy-on-write step: the first change after construction, buildPartial or
						// an adopting merge copies the list and sets bit 0x4; later changes reuse
						// that list.
						if ((bitField0_ & 0x4) != 4)
						{
							comment_ = new ArrayList<CommentAccessDetail>(comment_);
							bitField0_ |= 0x4;
						}
					}

					private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> getSavedFieldBuilder()
					{
						if (savedBuilder_ == null)
						{
							// Seeds the field builder from getSaved before saved_ is nulled, so
							// the current value is carried over.
							savedBuilder_ = new SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder>(this.getSaved(), this.getParentForChildren(), isClean());
							saved_ = null;
						}
						return savedBuilder_;
					}

					@Override
					public List<CommentAccessDetail> getCommentList()
					{
						if (commentBuilder_ == null)
						{
							// Wrapped on each call so callers cannot change the builder's list
							// behind its ownership bit.
							return Collections.unmodifiableList(comment_);
						}
						return commentBuilder_.getMessageList();
					}

					@Override
					public List<? extends CommentAccessDetailOrBuilder> getCommentOrBuilderList()
					{
						if (commentBuilder_ != null)
						{
							return commentBuilder_.getMessageOrBuilderList();
						}
						return Collections.unmodifiableList(comment_);
					}
				}

				public static final class CommentAccessDetail extends GeneratedMessage implements CommentAccessDetailOrBuilder
				{

					private static final long serialVersionUID = 0L;
					/**
					 * Assigned in the static block just below, before any parser or builder can
					 * read it.
					 */
					private static final CommentAccessDetail defaultInstance;
					/**
					 * Presence bits: 0x1 id, 0x2 date, 0x4 parentId.
					 */
					private int bitField0_;
					/**
					 * id_ and parentId_ each hold a String or a ByteString, switched lazily by
					 * their getters.
					 */
					private Object id_;
					private Time date_;
					private Object parentId_;
					private byte memoizedIsInitialized = -1;
					private int memoizedSerializedSize = -1;
					private final UnknownFieldSet unknownFields;

					static
					{
						defaultInstance = new CommentAccessDetail(true);
						// Fills the default instance with an empty id and parentId and Time's
						// default date, none of them marked present.
						CommentAccessDetail.defaultInstance.initFields();
					}

					private CommentAccessDetail(final GeneratedMessage.Builder<?> builder)
					{
						super(builder);
						unknownFields = builder.getUnknownFields();
					}

					private CommentAccessDetail(final boolean noInit)
					{
						unknownFields = UnknownFieldSet.getDefaultInstance();
					}

					private CommentAccessDetail(final CodedInputStream input, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
					{
						// Defaults are set first so fields missing from the input read as their
						// empty values.
						initFields();
						final UnknownFieldSet.Builder build = UnknownFieldSet.newBuilder();
						try
						{
							boolean done = false;
							while (!done)
							{
								final int tag = input.readTag();
								switch (tag)
								{
									case 0:
										done = true;
										break;
									default:
										if (CommentAccessDetail.this.parseUnknownField(input, build, extensionRegistryLite, tag))
										{
											break;
										}
										done = true;
										break;
									// Tag 10 is field 1, id, kept as raw bytes; if it repeats, the
									// last occurrence wins.
									case 10:
										final ByteString n = input.readBytes();
										bitField0_ |= 0x1;
										id_ = n;
										break;
									// Tag 18 is field 2, date; a second occurrence is merged into
									// the first through Time's builder.
									case 18:
										Time.Builder build2 = null;
										if ((bitField0_ & 0x2) == 2)
										{
											build2 = date_.toBuilder();
										}
										date_ = input.readMessage(Time.PARSER, extensionRegistryLite);
										if (build2 != null)
										{
											build2.mergeFrom(date_);
											date_ = build2.buildPartial();
										}
										bitField0_ |= 2;
										break;
									// Tag 26 is field 3, parentId, kept as raw bytes and, like id,
									// not checked as UTF-8 here.
									case 26:
										final ByteString n2 = input.readBytes();
										bitField0_ |= 0x4;
										parentId_ = n2;
										break;
								}
							}
						}
						catch (InvalidProtocolBufferException e1)
						{
							throw e1.setUnfinishedMessage(CommentAccessDetail.this);
						}
						catch (IOException e2)
						{
							throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(CommentAccessDetail.this);
						}
						finally
						{
							// Unknown fields are finalised even when parsing fails, so the
							// unfinished message attached to the exception is usable.
							this.unknownFields = build.build();
							makeExtensionsImmutable();
						}
					}

					public static CommentAccessDetail getDefaultInstance()
					{
						return CommentAccessDetail.defaultInstance;
					}

					public static CommentAccessDetail parseFrom(final ByteString bString) throws InvalidProtocolBufferException
					{
						return CommentAccessDetail.PARSER.parseFrom(bString);
					}

					public static CommentAccessDetail parseFrom(final ByteString bString, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
					{
						return CommentAccessDetail.PARSER.parseFrom(bString, extensionRegistryLite);
					}

					public static CommentAccessDetail parseFrom(final byte[] bytes) throws InvalidProtocolBufferException
					{
						return CommentAccessDetail.PARSER.parseFrom(bytes);
					}

					public static CommentAccessDetail parseDelimitedFrom(final InputStream inputStream) throws IOException
					{
						return CommentAccessDetail.PARSER.parseDelimitedFrom(inputStream);
					}

					public static CommentAccessDetail parseFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
					{
						return CommentAccessDetail.PARSER.parseFrom(codedInputStream, extensionRegistryLite);
					}

					public static CommentAccessDetail parseFrom(final InputStream inputStream) throws IOException
					{
						return CommentAccessDetail.PARSER.parseFrom(inputStream);
					}

					public static CommentAccessDetail parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
					{
						return CommentAccessDetail.PARSER.parseDelimitedFrom(inputStream, extensionRegistryLite);
					}

					public static CommentAccessDetail parseFrom(final byte[] bytes, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
					{
						return CommentAccessDetail.PARSER.parseFrom(bytes, extensionRegistryLite);
					}

					public static Builder newBuilder()
					{
						return Builder.create();
					}

					public static CommentAccessDetail parseFrom(final InputStream inputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
					{
						return CommentAccessDetail.PARSER.parseFrom(inputStream, extensionRegistryLite);
					}

					public static CommentAccessDetail parseFrom(final CodedInputStream codedInputStream) throws IOException
					{
						return CommentAccessDetail.PARSER.parseFrom(codedInputStream);
					}

					public static Builder newBuilder(final CommentAccessDetail commentAccessDetail)
					{
						// Starts a builder holding the given comment's present fields.
						return newBuilder().mergeFrom(commentAccessDetail);
					}

					public static final Descriptors.Descriptor getDescriptor()
					{
						return DocumentAccessProtos.commentAccessDetailDescriptor;
					}

					private void initFields()
					{
						// Defaults keep the getters from returning null; hasId, hasDate and
						// hasParentId tell whether a value was set.
						id_ = "";
						date_ = Time.getDefaultInstance();
						parentId_ = "";
					}



					@Override
					public CommentAccessDetail getDefaultInstanceForType()
					{
						return CommentAccessDetail.defaultInstance;
					}


					@Override
					public Builder toBuilder()
					{
						return newBuilder(this);
					}

					@Override
					public Builder newBuilderForType()
					{
						return newBuilder();
					}

					@Override
					protected Builder newBuilderForType(final GeneratedMessage.BuilderParent builderParent)
					{
						return new Builder(builderParent);
					}

					@Override
					public ByteString getParentIdBytes()
					{
						final Object parentId_ = this.parentId_;
						// A String is encoded to UTF-8 once and the ByteString replaces it, so
						// writeTo reuses the bytes.
						if (parentId_ instanceof String)
						{
							final ByteString byteString = ByteString.copyFromUtf8((String) parentId_);
							this.parentId_ = byteString;
							return byteString;
						}
						return (ByteString) parentId_;
					}

					@Override
					public Time getDate()
					{
						// Returns Time's default instance when no date was set; use hasDate to
						// tell that case apart.
						return date_;
					}

					@Override
					public Parser<CommentAccessDetail> getParserForType()
					{
						return CommentAccessDetail.PARSER;
					}

					@Override
					public ByteString getIdBytes()
					{
						final Object id_ = this.id_;
						if (id_ instanceof String)
						{
							final ByteString byteString = ByteString.copyFromUtf8((String) id_);
							this.id_ = byteString;
							return byteString;
						}
						return (ByteString) id_;
					}

					@Override
					public int getSerializedSize()
					{
						int size = memoizedSerializedSize;
						if (size != -1)
						{
							return size;
						}
						int e = 0;
						// Only present fields are counted; e.g. id "c1" and parentId "c0" with no
						// date give (1 + 1 + 2) + (1 + 1 + 2) = 8 bytes, plus any unknown fields.
						if ((bitField0_ & 0x1) == 1)
						{
							e += CodedOutputStream.computeBytesSize(1, this.getIdBytes());
						}
						if ((bitField0_ & 0x2) == 2)
						{
							e += CodedOutputStream.computeMessageSize(2, date_);
						}
						if ((bitField0_ & 0x4) == 4)
						{
							e += CodedOutputStream.computeBytesSize(3, this.getParentIdBytes());
						}
						size = e + this.getUnknownFields().getSerializedSize();
						return memoizedSerializedSize = size;
					}

					@Override
					public boolean hasId()
					{
						return (bitField0_ & 0x1) == 1;
					}

					@Override
					public String getParentId()
					{
						final Object parentId_ = this.parentId_;
						if (parentId_ instanceof String)
						{
							return (String) parentId_;
						}
						final ByteString byteString = (ByteString) parentId_;
						final String v = byteString.toStringUtf8();
						// The decoded String replaces the bytes only when they are valid UTF-8;
						// otherwise the bytes stay so they are written back unchanged.
						if (byteString.isValidUtf8())
						{
							this.parentId_ = v;
						}
						return v;
					}

					@Override
					public TimeOrBuilder getDateOrBuilder()
					{
						return date_;
					}

					@Override
					protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
					{
						return DocumentAccessProtos.commentAccessDetailTable.ensureFieldAccessorsInitialized(CommentAccessDetail.class, Builder.class);
					}

					@Override
					protected Object writeReplace() throws ObjectStreamException
					{
						return super.writeReplace();
					}

					@Override
					public String getId()
					{
						final Object id_ = this.id_;
						if (id_ instanceof String)
						{
							return (String) id_;
						}
						final ByteString byteString = (ByteString) id_;
						final String v = byteString.toStringUtf8();
						// Same caching rule as getParentId: invalid UTF-8 is decoded again on each
						// call.
						if (byteString.isValidUtf8())
						{
							this.id_ = v;
						}
						return v;
					}

					@Override
					public boolean hasDate()
					{
						return (bitField0_ & 0x2) == 2;
					}

					@Override
					public boolean hasParentId()
					{
						return (bitField0_ & 0x4) == 4;
					}

					@Override
					public final boolean isInitialized()
					{
						final byte b = memoizedIsInitialized;
						// A cached 1 or 0 is returned at once; only the unchecked state runs the
						// checks and stores the outcome.
						if (b != 1)
						{
							if (b != 0)
							{
								// id is required; parentId is optional and never checked here.
								if (!this.hasId())
								{
									memoizedIsInitialized = 0;
									return false;
								}
								// A present date must itself be complete; an absent date is fine.
								if (this.hasDate() && !this.getDate().isInitialized())
								{
									memoizedIsInitialized = 0;
									return false;
								}
								memoizedIsInitialized = 1;
								return true;
							}
							return false;
						}
						return true;
					}

					@Override
					public void writeTo(final CodedOutputStream codedOutputStream) throws IOException
					{
						this.getSerializedSize();
						// Fields are written in number order, id, date, parentId, each only when
						// its presence bit is set, followed by unknown fields.
						if ((bitField0_ & 0x1) == 1)
						{
							codedOutputStream.writeBytes(1, this.getIdBytes());
						}
						if ((bitField0_ & 0x2) == 2)
						{
							codedOutputStream.writeMessage(2, date_);
						}
						if ((bitField0_ & 0x4) == 4)
						{
							codedOutputStream.writeBytes(3, this.getParentIdBytes());
						}
						this.getUnknownFields().writeTo(codedOutputStream);
					}

					@Override
					public final UnknownFieldSet getUnknownFields()
					{
						return unknownFields;
					}

					/**
					 * Used by DocumentAccessDetail's parsing constructor through readMessage, once
					 * per field-3 entry.
					 */
					public static Parser<CommentAccessDetail> PARSER = new AbstractParser<CommentAccessDetail>()
					{
						@Override
						public CommentAccessDetail parsePartialFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException
						{
							return new CommentAccessDetail(codedInputStream, extensionRegistryLite);
						}
					};
					public static final int ID_FIELD_NUMBER = 1;
					public static final int DATE_FIELD_NUMBER = 2;
					public static final int PARENTID_FIELD_NUMBER = 3;

					public static final class Builder extends GeneratedMessage.Builder<Builder> implements CommentAccessDetailOrBuilder
					{

						/**
						 * Same layout as the message: 0x1 id, 0x2 date, 0x4 parentId.
						 */
						private int bitField0_;
						private Object id_;
						private Time date_;
						/**
						 * When non-null, date_ is null and the date lives in this field builder;
						 * see getDateFieldBuilder.
						 */
						private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> dateBuilder_;
						private Object parentId_;

						private Builder()
						{
							// Same defaults as the message's initFields, so getters return values
							// before any setter is called.
							id_ = "";
							date_ = Time.getDefaultInstance();
							parentId_ = "";
							this.maybeForceBuilderInitialization();
						}

						private Builder(final GeneratedMessage.BuilderParent builderParent)
						{
							super(builderParent);
							id_ = "";
							date_ = Time.getDefaultInstance();
							parentId_ = "";
							this.maybeForceBuilderInitialization();
						}

						@Override
						public CommentAccessDetail build()
						{
							final CommentAccessDetail commentAccessDetail = this.buildPartial();
							// Throws UninitializedMessageException when id was never set or a
							// present date is incomplete.
							if (commentAccessDetail.isInitialized())
							{
								return commentAccessDetail;
							}
							throw AbstractMessage.Builder.newUninitializedMessageException(commentAccessDetail);
						}

						@Override
						public Builder clear()
						{
							super.clear();
							// Each field returns to its default and loses its bit: 0xFFFFFFFE,
							// 0xFFFFFFFD and 0xFFFFFFFB clear 0x1, 0x2 and 0x4.
							id_ = "";
							bitField0_ &= 0xFFFFFFFE;
							if (dateBuilder_ == null)
							{
								date_ = Time.getDefaultInstance();
							}
							else
							{
								dateBuilder_.clear();
							}
							bitField0_ &= 0xFFFFFFFD;
							parentId_ = "";
							bitField0_ &= 0xFFFFFFFB;
							return this;
						}

						public Builder clearParentId()
						{
							// Clearing bit 0x4 makes the built message omit field 3; the value
							// returns to the default instance's parentId.
							bitField0_ &= 0xFFFFFFFB;
							parentId_ = CommentAccessDetail.getDefaultInstance().getParentId();
							onChanged();
							return this;
						}

						public Builder setDate(final Time.Builder builder)
						{
							final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> dateBuilder = dateBuilder_;
							// Builds the Time at once, so later edits to the given builder do not
							// reach this date.
							final Time build = builder.build();
							if (dateBuilder == null)
							{
								date_ = build;
								onChanged();
							}
							else
							{
								dateBuilder.setMessage(build);
							}
							bitField0_ |= 0x2;
							return this;
						}

						@Override
						public final boolean isInitialized()
						{
							// Same rule as the message's check, recomputed on each call because
							// the builder can change.
							return this.hasId() && (!this.hasDate() || this.getDate().isInitialized());
						}

						@Override
						public String getId()
						{
							final Object id_ = this.id_;
							if (!(id_ instanceof String))
							{
								final ByteString byteString = (ByteString) id_;
								final String v = byteString.toStringUtf8();
								// A String is cached only for valid UTF-8, so bytes set through
								// setIdBytes may be decoded again on each call.
								if (byteString.isValidUtf8())
								{
									this.id_ = v;
								}
								return v;
							}
							else
							{
								return (String) id_;
							}
						}

						@Override
						public CommentAccessDetail buildPartial()
						{
							final CommentAccessDetail commentAccessDetail = new CommentAccessDetail(this);
							final int bitField0_ = this.bitField0_;
							int n = 0;
							// n collects only the presence bits; the builder keeps its own bits
							// and can go on editing after this call.
							if ((bitField0_ & 0x1) == 1)
							{
								n = 1;
							}
							// id_ and parentId_ are handed over as the same String or ByteString
							// object; both types are immutable, so later builder changes never
							// reach the message.
							commentAccessDetail.id_ = id_;
							if ((bitField0_ & 0x2) == 2)
							{
								n |= 0x2;
							}
							if (dateBuilder_ == null)
							{
								commentAccessDetail.date_ = date_;
							}
							else
							{
								commentAccessDetail.date_ = dateBuilder_.build();
							}
							if ((bitField0_ & 0x4) == 4)
							{
								n |= 0x4;
							}
							commentAccessDetail.parentId_ = parentId_;
							commentAccessDetail.bitField0_ = n;
							this.onBuilt();
							return commentAccessDetail;
						}

						public Builder clearId()
						{
							bitField0_ &= 0xFFFFFFFE;
							// Restores the default by reading it from the default instance rather
							// than assigning a value here.
							id_ = CommentAccessDetail.getDefaultInstance().getId();
							onChanged();
							return this;
						}

						@Override
						public ByteString getIdBytes()
						{
							final Object id_ = this.id_;
							if (id_ instanceof String)
							{
								// Replaces a String with its UTF-8 bytes once, so buildPartial
								// then passes the ByteString on.
								final ByteString byteString = ByteString.copyFromUtf8((String) id_);
								this.id_ = byteString;
								return byteString;
							}
							return (ByteString) id_;
						}

						@Override
						public ByteString getParentIdBytes()
						{
							final Object parentId_ = this.parentId_;
							if (parentId_ instanceof String)
							{
								final ByteString byteString = ByteString.copyFromUtf8((String) parentId_);
								this.parentId_ = byteString;
								return byteString;
							}
							return (ByteString) parentId_;
						}


						@Override
						public Builder mergeFrom(final Message message)
						{
							// Another CommentAccessDetail takes the typed path; other messages go
							// through the base class's descriptor-based merge.
							if (message instanceof CommentAccessDetail)
							{
								return this.mergeFrom((CommentAccessDetail) message);
							}
							super.mergeFrom(message);
							return this;
						}

						public Builder setId(final String id_)
						{
							// A null id is rejected with a NullPointerException before any state
							// changes.
							if (id_ == null)
							{
								throw null;
							}
							bitField0_ |= 0x1;
							this.id_ = id_;
							onChanged();
							return this;
						}


						@Override
						public boolean hasId()
						{
							return (bitField0_ & 0x1) == 1;
						}

						@Override
						public boolean hasDate()
						{
							return (bitField0_ & 0x2) == 2;
						}

						public Builder setIdBytes(final ByteString id_)
						{
							// Accepts raw bytes without a UTF-8 check; getId decodes them with
							// replacement characters when they are not valid.
							if (id_ == null)
							{
								throw null;
							}
							bitField0_ |= 0x1;
							this.id_ = id_;
							onChanged();
							return this;
						}

						private void maybeForceBuilderInitialization()
						{
							// With alwaysUseFieldBuilders the date field builder exists from the
							// start and date_ is null right after construction.
							if (GeneratedMessage.alwaysUseFieldBuilders)
							{
								this.getDateFieldBuilder();
							}
						}

						@Override
						public String getParentId()
						{
							final Object parentId_ = this.parentId_;
							if (!(parentId_ instanceof String))
							{
								final ByteString byteString = (ByteString) parentId_;
								final String v = byteString.toStringUtf8();
								if (byteString.isValidUtf8())
								{
									this.parentId_ = v;
								}
								return v;
							}
							else
							{
								return (String) parentId_;
							}
						}

						public Builder setDate(final Time date_)
						{
							final SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> dateBuilder = dateBuilder_;
							if (dateBuilder == null)
							{
								// On the plain-field path null is rejected with a
								// NullPointerException; otherwise the SingleFieldBuilder receives
								// the value.
								if (date_ == null)
								{
									throw null;
								}
								this.date_ = date_;
								onChanged();
							}
							else
							{
								dateBuilder.setMessage(date_);
							}
							bitField0_ |= 0x2;
							return this;
						}


						@Override
						public boolean hasParentId()
						{
							return (bitField0_ & 0x4) == 4;
						}

						public Builder clearDate()
						{
							if (dateBuilder_ == null)
							{
								// Resets the date to Time's default; clearing bit 0x2 then makes
								// the built message omit field 2.
								date_ = Time.getDefaultInstance();
								onChanged();
							}
							else
							{
								dateBuilder_.clear();
							}
							bitField0_ &= 0xFFFFFFFD;
							return this;
						}


						public Builder setParentId(final String parentId_)
						{
							// A null parentId is rejected with a NullPointerException before bit
							// 0x4 is set.
							if (parentId_ == null)
							{
								throw null;
							}
							bitField0_ |= 0x4;
							this.parentId_ = parentId_;
							onChanged();
							return this;
						}

						public Builder setParentIdBytes(final ByteString parentId_)
						{
							if (parentId_ == null)
							{
								throw null;
							}
							bitField0_ |= 0x4;
							this.parentId_ = parentId_;
							onChanged();
							return this;
						}

						@Override
						public Time getDate()
						{
							if (dateBuilder_ == null)
							{
								return date_;
							}
							return dateBuilder_.getMessage();
						}

						public Time.Builder getDateBuilder()
						{
							// Sets bit 0x2 before handing out the nested builder, so the date
							// counts as present even if nothing is set on it.
							bitField0_ |= 0x2;
							onChanged();
							return (Time.Builder) getDateFieldBuilder().getBuilder();
						}

						@Override
						public TimeOrBuilder getDateOrBuilder()
						{
							if (dateBuilder_ != null)
							{
								return dateBuilder_.getMessageOrBuilder();
							}
							return date_;
						}

						@Override
						public Builder mergeFrom(final CodedInputStream codedInputStream, final ExtensionRegistryLite extensionRegistryLite) throws IOException
						{
							CommentAccessDetail parsedMessage = null;
							try
							{
								parsedMessage = CommentAccessDetail.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
							}
							catch (InvalidProtocolBufferException e)
							{
								// On a parse error the fields read so far are merged by the
								// finally block before the exception propagates.
								parsedMessage = (CommentAccessDetail) e.getUnfinishedMessage();
								throw e;
							}
							finally
							{
								if (parsedMessage != null)
								{
									this.mergeFrom(parsedMessage);
								}
							}
							return this;
						}

						public Builder mergeFrom(final CommentAccessDetail commentAccessDetail)
						{
							// Merging the default instance would change nothing, so it returns at
							// once.
							if (commentAccessDetail == CommentAccessDetail.getDefaultInstance())
							{
								return this;
							}
							// Present id and parentId overwrite this builder's values, date merges
							// field by field through mergeDate, and fields absent in the other
							// comment leave this builder's values alone.
							if (commentAccessDetail.hasId())
							{
								bitField0_ |= 0x1;
								id_ = commentAccessDetail.id_;
								onChanged();
							}
							if (commentAccessDetail.hasDate())
							{
								this.mergeDate(commentAccessDetail.getDate());
							}
							if (commentAccessDetail.hasParentId())
							{
								bitField0_ |= 0x4;
								parentId_ = commentAccessDetail.parentId_;
								onChanged();
							}
							this.mergeUnknownFields(commentAccessDetail.getUnknownFields());
							return this;
						}

						private SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder> getDateFieldBuilder()
						{
							if (dateBuilder_ == null)
							{
								// Seeds the field builder from getDate before date_ is nulled, so
								// the current value is carried over.
								dateBuilder_ = new SingleFieldBuilder<Time, Time.Builder, TimeOrBuilder>(this.getDate(), this.getParentForChildren(), isClean());
								date_ = null;
							}
							return dateBuilder_;
						}

						@Override
						protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
						{
							return DocumentAccessProtos.commentAccessDetailTable.ensureFieldAccessorsInitialized(CommentAccessDetail.class, Builder.class);
						}

						public Builder mergeDate(final Time time)
						{
							if (dateBuilder_ == null)
							{
								// A present, non-default date is merged field by field with the
								// incoming Time; otherwise the incoming Time is assigned directly,
								// which gives the same result without a builder.
								if ((bitField0_ & 0x2) == 2 && date_ != Time.getDefaultInstance())
								{
									this.date_ = Time.newBuilder(date_).mergeFrom(time).buildPartial();
								}
								else
								{
									this.date_ = time;
								}
								this.onChanged();
							}
							else
							{
								dateBuilder_.mergeFrom(time);
							}
							// Presence is set on every path, so merging marks the date as present
							// even when the incoming Time is the default.
							bitField0_ |= 0x2;
							return this;
						}

						public static final Descriptors.Descriptor getDescriptor()
						{
							return DocumentAccessProtos.commentAccessDetailDescriptor;
						}


						private static Builder create()
						{
							return new Builder();
						}

						@Override
						public CommentAccessDetail getDefaultInstanceForType()
						{
							return CommentAccessDetail.getDefaultInstance();
						}

						@Override
						public Builder clone()
						{
							// Round-trips through buildPartial, so the clone holds the built date
							// and neither builder sees the other's later edits.
							return Builder.create().mergeFrom(this.buildPartial());
						}


						@Override
						public Descriptors.Descriptor getDescriptorForType()
						{
							return DocumentAccessProtos.commentAccessDetailDescriptor;
						}
					}
				}

				/**
				 * Read view shared by CommentAccessDetail and its Builder, so code can read id,
				 * date and parentId through one type whichever it holds; the reflective methods
				 * repeat those of MessageOrBuilder.
				 */
				public static interface CommentAccessDetailOrBuilder extends MessageOrBuilder
				{
					List findInitializationErrors();

					@Override
					Map getAllFields();

					Time getDate();

					TimeOrBuilder getDateOrBuilder();

					Message getDefaultInstanceForType();


					@Override
					Descriptors.Descriptor getDescriptorForType();

					Object getField(final Descriptors.FieldDescriptor p0);

					String getId();

					ByteString getIdBytes();

					String getInitializationErrorString();

					Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);

					String getParentId();

					ByteString getParentIdBytes();

					Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);

					int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);

					@Override
					UnknownFieldSet getUnknownFields();

					boolean hasDate();

					@Override
					boolean hasField(final Descriptors.FieldDescriptor p0);

					boolean hasId();

					boolean hasOneof(final Descriptors.OneofDescriptor p0);

					boolean hasParentId();

					@Override
					boolean isInitialized();
				}
			}

			/**
			 * Read view shared by DocumentAccessDetail and its Builder; on the builder, the
			 * comment getters read from the plain list or the field builder, whichever is in use.
			 */
			public static interface DocumentAccessDetailOrBuilder extends MessageOrBuilder
			{
				List findInitializationErrors();

				@Override
				Map getAllFields();

				DocumentAccessDetail.CommentAccessDetail getComment(final int p0);

				int getCommentCount();

				List<DocumentAccessDetail.CommentAccessDetail> getCommentList();

				DocumentAccessDetail.CommentAccessDetailOrBuilder getCommentOrBuilder(final int p0);

				List<? extends DocumentAccessDetail.CommentAccessDetailOrBuilder> getCommentOrBuilderList();

				Message getDefaultInstanceForType();


				@Override
				Descriptors.Descriptor getDescriptorForType();

				Object getField(final Descriptors.FieldDescriptor p0);

				String getInitializationErrorString();

				Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);

				Time getOpened();

				TimeOrBuilder getOpenedOrBuilder();

				Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);

				int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);

				Time getSaved();

				TimeOrBuilder getSavedOrBuilder();

				@Override
				UnknownFieldSet getUnknownFields();

				@Override
				boolean hasField(final Descriptors.FieldDescriptor p0);

				boolean hasOneof(final Descriptors.OneofDescriptor p0);

				boolean hasOpened();

				boolean hasSaved();

				@Override
				boolean isInitialized();
			}
		}

		/**
		 * Read view shared by DocumentAccessedBy and its Builder, covering zuid in both String and
		 * byte form and the optional detail.
		 */
		public static interface DocumentAccessedByOrBuilder extends MessageOrBuilder
		{
			List findInitializationErrors();

			@Override
			Map getAllFields();

			Message getDefaultInstanceForType();


			@Override
			Descriptors.Descriptor getDescriptorForType();

			DocumentAccessedBy.DocumentAccessDetail getDetail();

			DocumentAccessedBy.DocumentAccessDetailOrBuilder getDetailOrBuilder();

			Object getField(final Descriptors.FieldDescriptor p0);

			String getInitializationErrorString();

			Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);

			Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);

			int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);

			@Override
			UnknownFieldSet getUnknownFields();

			String getZuid();

			ByteString getZuidBytes();

			boolean hasDetail();

			@Override
			boolean hasField(final Descriptors.FieldDescriptor p0);

			boolean hasOneof(final Descriptors.OneofDescriptor p0);

			boolean hasZuid();

			@Override
			boolean isInitialized();
		}
	}

	/**
	 * Read view shared by DocumentAccess and its Builder; on the builder, the list getters return
	 * unmodifiable views or the field builder's lists.
	 */
	public static interface DocumentAccessOrBuilder extends MessageOrBuilder
	{
		List findInitializationErrors();

		DocumentAccess.DocumentAccessedBy getAccess(final int p0);

		int getAccessCount();

		List<DocumentAccess.DocumentAccessedBy> getAccessList();

		DocumentAccess.DocumentAccessedByOrBuilder getAccessOrBuilder(final int p0);

		List<? extends DocumentAccess.DocumentAccessedByOrBuilder> getAccessOrBuilderList();

		@Override
		Map getAllFields();

		Message getDefaultInstanceForType();


		@Override
		Descriptors.Descriptor getDescriptorForType();

		Object getField(final Descriptors.FieldDescriptor p0);

		String getInitializationErrorString();

		Descriptors.FieldDescriptor getOneofFieldDescriptor(final Descriptors.OneofDescriptor p0);

		Object getRepeatedField(final Descriptors.FieldDescriptor p0, final int p1);

		int getRepeatedFieldCount(final Descriptors.FieldDescriptor p0);

		@Override
		UnknownFieldSet getUnknownFields();

		@Override
		boolean hasField(final Descriptors.FieldDescriptor p0);

		boolean hasOneof(final Descriptors.OneofDescriptor p0);

		@Override
		boolean isInitialized();
	}
}
