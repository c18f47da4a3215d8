/*
 * Defines an immutable protocol-buffer message that holds a draft's title, description,
 * created-date and updated-date strings, a repeated list of FDSlide messages and a tags string,
 * together with its mutable Builder and a read interface that both implement. Bytes enter through
 * PARSER, whose stream constructor reads tagged fields into a new message. The static block at the
 * end builds the descriptor and the reflection accessor table, which the message and the builder
 * both return. A builder records which fields are set in a bit mask, and buildPartial copies them
 * into a new message; mergeFrom combines messages field by field. String fields hold either a
 * String or a ByteString and are converted lazily when read.
 */
package com.adventnet.zoho.show.firstdraft;

import com.adventnet.zoho.show.firstdraft.FDSlideProtos.FDSlide;
import com.adventnet.zoho.show.firstdraft.FDSlideProtos.FDSlideOrBuilder;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class FirstDraftProtos {
	/**
	 * Descriptor of the one message type, taken as the first message type of the file descriptor
	 * in the static block; the message and its Builder both return it.
	 */
	private static final Descriptor firstDraftDescriptor;
	/**
	 * Reflection table that links the descriptor's fields to the accessor names listed in the
	 * static block; ensureFieldAccessorsInitialized binds it to FirstDraft and Builder on first
	 * use.
	 */
	private static com.google.protobuf.GeneratedMessage.FieldAccessorTable firstDraftFieldAccessorTable;

	/**
	 * After construction, only the lazy String/ByteString caching in the string getters writes to
	 * a message's fields; all other writes happen in the constructors and in Builder.buildPartial.
	 */
	public static final class FirstDraft extends GeneratedMessage implements FirstDraftOrBuilder
	{

		/**
		 * Presence bits for the singular fields: 0x01 title, 0x02 description, 0x04 created date,
		 * 0x08 updated date, 0x10 tags. Slides have no bit here; an empty list means no slides.
		 */
		private int bitField0_;
		public static final int PICOTITLE_FIELD_NUMBER = 1;
		/**
		 * Holds either a String or a ByteString, and the getters swap one for the other as they
		 * cache. Code that reads this field directly, as mergeFrom does, must accept both types.
		 */
		private Object picoTitle_;
		public static final int DESCRIPTION_FIELD_NUMBER = 2;
		private Object description_;
		public static final int CREATEDDATE_FIELD_NUMBER = 3;
		private Object createdDate_;
		public static final int UPDATEDDATE_FIELD_NUMBER = 4;
		private Object updatedDate_;
		public static final int SLIDES_FIELD_NUMBER = 5;
		/**
		 * Never changed after construction. It is the shared empty list, a list wrapped as
		 * unmodifiable by the parsing constructor, or the list that buildPartial takes from a
		 * builder.
		 */
		private List<FDSlide> slides_;
		public static final int TAGS_FIELD_NUMBER = 6;
		private Object tags_;
		private final UnknownFieldSet unknownFields;
		/**
		 * -1 means not computed yet; isInitialized stores 1 on its first call.
		 */
		private byte memoizedIsInitialized;
		/**
		 * Cached result of getSerializedSize; -1 until the first call.
		 */
		private int memoizedSerializedSize;

		/**
		 * Every static parseFrom overload and Builder.mergeFrom go through this parser, and each
		 * parse runs the stream constructor below.
		 */
		public static Parser<FirstDraft> PARSER = new AbstractParser<FirstDraft>(){
	        public FirstDraft parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
	            return new FirstDraft(input, extensionRegistry);
	        }
	    };
	    @Override
	    public com.google.protobuf.Parser<FirstDraft> getParserForType() {
	        return PARSER;
	    }
	    
		// constructor begins
	    private FirstDraft(boolean noInit){
	    	// Only the default instance is made this way; its field values come from initFields in
	    	// the static block right after.
	    	memoizedIsInitialized = -1;
	    	memoizedSerializedSize = -1;
	    	unknownFields = UnknownFieldSet.getDefaultInstance();
	    }
	    /**
	     * initFields has not run yet when this instance is created, so its fields stay null until
	     * the static block below completes.
	     */
	    private static final FirstDraft defaultInstance = new FirstDraft(true);

	    static {
	    	defaultInstance.initFields();
	    }

	    public static FirstDraft getDefaultInstance()
	    {
	    	return defaultInstance;
	    }

	    public FirstDraft getDefaultInstanceForType()
	    {
	    	return defaultInstance;
	    }
	    
		/**
		 * The builder path. buildPartial assigns the field values after this returns; unknown
		 * fields come from the builder.
		 */
		private FirstDraft(GeneratedMessage.Builder<?> builder)
		{
			super(builder);
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			unknownFields = builder.getUnknownFields();
		}
		
		/**
		 * Reads tags until the input ends (tag 0) or parseUnknownField reports the end of a group.
		 * Each tag is the field number shifted left by three, ORed with wire type 2
		 * (length-delimited). For example, field 3 gives 3<<3|2 = 26, and field 5 gives 42. A
		 * later value for a singular field overwrites an earlier one. Unknown tags are kept so
		 * they are written out again.
		 */
		private FirstDraft(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException
		{
			// Defaults must be in place first, because fields absent from the input keep these
			// values.
			initFields();
			memoizedIsInitialized = -1;
			memoizedSerializedSize = -1;
			// Collects unrecognised fields; the finally block stores the result even when parsing
			// fails.
			com.google.protobuf.UnknownFieldSet.Builder unknownFields_builder = UnknownFieldSet.newBuilder();
			boolean done = false;
			// Separate from bitField0_. Bit 0x10 here means slides_ has been replaced by a fresh
			// ArrayList, while bit 0x10 in bitField0_ is the tags presence bit.
			int mutable_bitField0_ = 0;
			try {
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10:
						bitField0_ |= 0x00000001;
						// Stored as raw bytes; getPicoTitle decodes the UTF-8 later, on demand.
						picoTitle_ = input.readBytes();
						break;
					case 18:
						bitField0_ |= 0x00000002;
						description_ = input.readBytes();
						break;
					case 26:
						bitField0_ |= 0x00000004;
						createdDate_ = input.readBytes();
						break;
					case 34:
						bitField0_ |= 0x00000008;
						updatedDate_ = input.readBytes();
						break;
					case 42:
						// The first slide replaces the shared empty list with a new ArrayList.
						// Later slides append to it, so slides keep their wire order.
						if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
							slides_ = new ArrayList<FDSlide>();
							mutable_bitField0_ |= 0x00000010;
						}
						slides_.add(input.readMessage(FDSlide.PARSER,
								extensionRegistry));
						break;
					case 50:
						bitField0_ |= 0x00000010;
						tags_ = input.readBytes();
						break;
					default:
						if (!parseUnknownField(input, unknownFields_builder,
								extensionRegistry, tag)) {
							// parseUnknownField returns false on an end-group tag, which ends this
							// message.
							done = true;
						}
						break;
					}	
				}
			} catch (com.google.protobuf.InvalidProtocolBufferException e) {
				// Attaching the partly built message lets callers such as Builder.mergeFrom keep
				// the fields read before the error.
				throw e.setUnfinishedMessage(this);
			} catch (IOException e) {
				throw new com.google.protobuf.InvalidProtocolBufferException(
						e.getMessage()).setUnfinishedMessage(this);
			} finally {
				// Runs on success and on failure, so even a partial message gets an unmodifiable
				// slide list.
				if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
					slides_ = Collections.unmodifiableList(slides_);
				}
				// unknownFields is final and is assigned exactly once, here, for this constructor.
				this.unknownFields = unknownFields_builder.build();
				makeExtensionsImmutable();
			}
		}

		/**
		 * Each parseFrom and parseDelimitedFrom overload delegates to PARSER; parseDelimitedFrom
		 * first reads a varint length prefix and then exactly that many bytes.
		 */
		public static FirstDraft parseFrom(ByteString data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static FirstDraft parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FirstDraft parseFrom(byte[] data) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data);
		}

		public static FirstDraft parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
		{
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static FirstDraft parseFrom(InputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static FirstDraft parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static FirstDraft parseDelimitedFrom(InputStream input) throws IOException
		{
			return PARSER.parseDelimitedFrom(input);
		}

		public static FirstDraft parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseDelimitedFrom(input, extensionRegistry);
		}

		public static FirstDraft parseFrom(CodedInputStream input) throws IOException
		{
			return PARSER.parseFrom(input);
		}

		public static FirstDraft parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
		{
			return PARSER.parseFrom(input, extensionRegistry);
		}

		public static Builder newBuilder()
		{
			return Builder.create();
		}

		public Builder newBuilderForType()
		{
			return newBuilder();
		}

		/**
		 * Returns a new builder seeded with the prototype's set fields, slides and unknown fields
		 * through mergeFrom.
		 */
		public static Builder newBuilder(FirstDraft prototype)
		{
			return newBuilder().mergeFrom(prototype);
		}

		public Builder toBuilder()
		{
			return newBuilder(this);
		}

		/**
		 * Called by the runtime when this message is edited as a nested field; the parent receives
		 * the builder's change notifications.
		 */
		protected Builder newBuilderForType(BuilderParent parent)
		{
			return new Builder(parent);
		}

		public final UnknownFieldSet getUnknownFields()
		{
			return unknownFields;
		}
	    
		public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
			return FirstDraftProtos.firstDraftDescriptor;
		}
		
		protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
		{
			// The first call performs the reflection lookup of accessor methods; later calls reuse
			// the bound table.
			return FirstDraftProtos.firstDraftFieldAccessorTable.ensureFieldAccessorsInitialized(FirstDraft.class, Builder.class);
		}
		
		/**
		 * Sets every field to its default: empty strings and the shared empty slide list. Presence
		 * bits are left alone, so has* stays false for any field that is only defaulted.
		 */
		private void initFields() {
			picoTitle_ = "";
			description_ = "";
			createdDate_ = "";
			updatedDate_ = "";
			slides_ = Collections.emptyList();
			tags_ = "";
		}

		//ACCESSORS BEGINS
		public ByteString getPicoTitleBytes() {
			java.lang.Object ref = picoTitle_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString
						.copyFromUtf8((java.lang.String) ref);
				picoTitle_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Decodes the stored bytes, but caches the String only when the bytes are valid UTF-8.
		 * Invalid bytes stay intact for re-serialization and are decoded again on each call.
		 */
		public java.lang.String getPicoTitle() {
			java.lang.Object ref = picoTitle_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				ByteString b = (ByteString) ref;
				java.lang.String s = b.toStringUtf8();
				if (b.isValidUtf8()) {
					picoTitle_ = s;
				}
				return s;
			}
		}

		/**
		 * Uses the same encode-and-cache scheme as getPicoTitleBytes, applied to description_.
		 */
		public ByteString getDescriptionBytes() {
			java.lang.Object ref = description_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString
						.copyFromUtf8((java.lang.String) ref);
				description_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Same decoding rule as getPicoTitle: the String is cached only when the bytes are valid
		 * UTF-8.
		 */
		public java.lang.String getDescription() {
			java.lang.Object ref = description_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				ByteString b = (ByteString) ref;
				java.lang.String s = b.toStringUtf8();
				if (b.isValidUtf8()) {
					description_ = s;
				}
				return s;
			}
		}

		/**
		 * Same caching as getPicoTitleBytes, applied to createdDate_.
		 */
		public ByteString getCreatedDateBytes() {
			java.lang.Object ref = createdDate_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString
						.copyFromUtf8((java.lang.String) ref);
				createdDate_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Same decoding rule as getPicoTitle, applied to createdDate_.
		 */
		public java.lang.String getCreatedDate() {
			java.lang.Object ref = createdDate_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				ByteString b = (ByteString) ref;
				java.lang.String s = b.toStringUtf8();
				if (b.isValidUtf8()) {
					createdDate_ = s;
				}
				return s;
			}
		}

		/**
		 * Same caching as getPicoTitleBytes, applied to updatedDate_.
		 */
		public ByteString getUpdatedDateBytes() {
			java.lang.Object ref = updatedDate_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString
						.copyFromUtf8((java.lang.String) ref);
				updatedDate_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Same decoding rule as getPicoTitle, applied to updatedDate_.
		 */
		public java.lang.String getUpdatedDate() {
			java.lang.Object ref = updatedDate_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				ByteString b = (ByteString) ref;
				java.lang.String s = b.toStringUtf8();
				if (b.isValidUtf8()) {
					updatedDate_ = s;
				}
				return s;
			}
		}

		/**
		 * Returns the internal list itself rather than a copy; it is unmodifiable, so callers
		 * cannot change the message through it.
		 */
		public List<FDSlide> getSlidesList()
		{
			return slides_;
		}
		
		public List<? extends FDSlideOrBuilder> getSlidesOrBuilderList()
		{
			return slides_;
		}
		
		public int getSlidesCount()
		{
			return slides_.size();
		}
		
		/**
		 * index must be between 0 and getSlidesCount() - 1, or the list throws
		 * IndexOutOfBoundsException.
		 */
		public FDSlide getSlides(int index)
		{
			return slides_.get(index);
		}
		
		public FDSlideOrBuilder getSlidesOrBuilder(int index)
		{
			return slides_.get(index);
		}

		/**
		 * Same caching as getPicoTitleBytes, applied to tags_.
		 */
		public ByteString getTagsBytes() {
			java.lang.Object ref = tags_;
			if (ref instanceof java.lang.String) {
				ByteString b = ByteString
						.copyFromUtf8((java.lang.String) ref);
				tags_ = b;
				return b;
			} else {
				return (ByteString) ref;
			}
		}

		/**
		 * Same decoding rule as getPicoTitle, applied to tags_.
		 */
		public java.lang.String getTags() {
			java.lang.Object ref = tags_;
			if (ref instanceof java.lang.String) {
				return (java.lang.String) ref;
			} else {
				ByteString b = (ByteString) ref;
				java.lang.String s = b.toStringUtf8();
				if (b.isValidUtf8()) {
					tags_ = s;
				}
				return s;
			}
		}
		//ACCESSORS END
		
		public boolean hasPicoTitle() {
			// Reports presence, not content: a title explicitly set to "" still counts as present.
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}

		public boolean hasDescription() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}

		public boolean hasCreatedDate() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}

		public boolean hasUpdatedDate() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}

		public boolean hasTags() {
			// In the message, tags use bit 0x10; the Builder keeps tags at 0x20, and buildPartial
			// remaps one to the other.
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		
		/**
		 * The message has no required fields, so the first call records 1 and every call returns
		 * true.
		 */
		public final boolean isInitialized()
		{
			byte isInitialized = memoizedIsInitialized;
			if(isInitialized != -1)
				return isInitialized == 1;
			
			memoizedIsInitialized = 1;
			return true;
		}
		
		public void writeTo(CodedOutputStream output) throws IOException
		{
			// Computing the size first memoizes the size of each nested slide, which writeMessage
			// needs for the length prefixes.
			getSerializedSize();
			// Writes set fields in field-number order, with the slides between the updated date
			// and the tags, and the unknown fields last.
			if(((bitField0_ & 0x00000001) == 0x00000001))
			{				
				output.writeBytes(1,getPicoTitleBytes() );
			}
			if(((bitField0_ & 0x00000002) == 0x00000002))
			{				
				output.writeBytes(2, getDescriptionBytes());
			}
			if(((bitField0_ & 0x00000004) == 0x00000004))
			{				
				output.writeBytes(3, getCreatedDateBytes());
			}
			if(((bitField0_ & 0x00000008) == 0x00000008))
			{				
				output.writeBytes(4, getUpdatedDateBytes());
			}
			// Each slide is written as its own length-delimited field-5 entry; an empty list
			// writes nothing.
			for(int i=0; i<slides_.size(); i++) {
                output.writeMessage(5, slides_.get(i));
            }
			if(((bitField0_ & 0x00000010) == 0x00000010))
			{				
				output.writeBytes(6, getTagsBytes());
			}
			getUnknownFields().writeTo(output);
		}
		
		/**
		 * Computed once and cached, which holds because the message's fields do not change after
		 * construction. For example, if only the title "ab" is set, the size is 1 tag byte + 1
		 * length byte + 2 data bytes = 4.
		 */
		public int getSerializedSize()
		{
			int serialized_size = memoizedSerializedSize;
			if(serialized_size != -1)
			{
				return serialized_size;
			}
			serialized_size = 0;
			
			if(((bitField0_ & 0x00000001) == 0x00000001))
			{
				serialized_size += CodedOutputStream.computeBytesSize(1, getPicoTitleBytes());
			}
			if(((bitField0_ & 0x00000002) == 0x00000002))
			{				
				serialized_size += CodedOutputStream.computeBytesSize(2, getDescriptionBytes());
			}
			if(((bitField0_ & 0x00000004) == 0x00000004))
			{				
				serialized_size += CodedOutputStream.computeBytesSize(3, getCreatedDateBytes());
			}
			if(((bitField0_ & 0x00000008) == 0x00000008))
			{				
				serialized_size += CodedOutputStream.computeBytesSize(4, getUpdatedDateBytes());
			}
			for(int i=0; i<slides_.size(); i++) {
                serialized_size+= CodedOutputStream.computeMessageSize(5, slides_.get(i));
            }
			if(((bitField0_ & 0x00000010) == 0x00000010))
			{				
				serialized_size += CodedOutputStream.computeBytesSize(6, getTagsBytes());
			}
			// Unknown fields count toward the size because writeTo writes them out as well.
			serialized_size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = serialized_size;
			return serialized_size;
		}
		
		private static final long serialVersionUID = 0L;
		
		/**
		 * Delegates to GeneratedMessage's replacement object for Java serialization.
		 */
		protected java.lang.Object writeReplace() throws ObjectStreamException {
			return super.writeReplace();
		}
	
		//FirstDraft builder begins
		public static final class Builder extends GeneratedMessage.Builder<Builder> implements FirstDraftProtos.FirstDraftOrBuilder
		{
			private int bitField0_;
			private Object picoTitle_ = "";
			private Object description_ = "";
			private Object createdDate_ = "";
			private Object updatedDate_ = "";
			/**
			 * Starts as the shared empty list; ensureSlidesIsMutable copies it before the first
			 * write.
			 */
			private List<FDSlide> slides_ = Collections.emptyList();
			/**
			 * Once getSlidesFieldBuilder creates it, it owns the slide storage and slides_ becomes
			 * null. Every slide method checks this field first to choose between the two paths.
			 */
			private com.google.protobuf.RepeatedFieldBuilder<FDSlide, FDSlide.Builder, FDSlideOrBuilder> slidesBuilder_;
			private Object tags_ = "";

			public static final Descriptor getDescriptor() {
				return FirstDraftProtos.firstDraftDescriptor;
			}
			
			//ACCESSORS
			//STRING ACCESSORS
			public java.lang.String getPicoTitle()
			{
				java.lang.Object ref = picoTitle_;
				if (ref instanceof java.lang.String) {
					return (java.lang.String) ref;
				} else {
					ByteString b = (ByteString) ref;
					java.lang.String s = b.toStringUtf8();
					if (b.isValidUtf8()) {
						picoTitle_ = s;
					}
					return s;
				}
			}

			public ByteString getPicoTitleBytes()
			{
				java.lang.Object ref = picoTitle_;
				if (ref instanceof java.lang.String) {
					ByteString b = ByteString
							.copyFromUtf8((java.lang.String) ref);
					picoTitle_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public java.lang.String getDescription()
			{
				java.lang.Object ref = description_;
				if (ref instanceof java.lang.String) {
					return (java.lang.String) ref;
				} else {
					ByteString b = (ByteString) ref;
					java.lang.String s = b.toStringUtf8();
					if (b.isValidUtf8()) {
						description_ = s;
					}
					return s;
				}
			}

			public ByteString getDescriptionBytes()
			{
				java.lang.Object ref = description_;
				if (ref instanceof java.lang.String) {
					ByteString b = ByteString
							.copyFromUtf8((java.lang.String) ref);
					description_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public java.lang.String getCreatedDate()
			{
				java.lang.Object ref = createdDate_;
				if (ref instanceof java.lang.String) {
					return (java.lang.String) ref;
				} else {
					ByteString b = (ByteString) ref;
					java.lang.String s = b.toStringUtf8();
					if (b.isValidUtf8()) {
						createdDate_ = s;
					}
					return s;
				}
			}

			public ByteString getCreatedDateBytes()
			{
				java.lang.Object ref = createdDate_;
				if (ref instanceof java.lang.String) {
					ByteString b = ByteString
							.copyFromUtf8((java.lang.String) ref);
					createdDate_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public java.lang.String getUpdatedDate()
			{
				java.lang.Object ref = updatedDate_;
				if (ref instanceof java.lang.String) {
					return (java.lang.String) ref;
				} else {
					ByteString b = (ByteString) ref;
					java.lang.String s = b.toStringUtf8();
					if (b.isValidUtf8()) {
						updatedDate_ = s;
					}
					return s;
				}
			}

			public ByteString getUpdatedDateBytes()
			{
				java.lang.Object ref = updatedDate_;
				if (ref instanceof java.lang.String) {
					ByteString b = ByteString
							.copyFromUtf8((java.lang.String) ref);
					updatedDate_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}
			
			public java.lang.String getTags()
			{
				java.lang.Object ref = tags_;
				if (ref instanceof java.lang.String) {
					return (java.lang.String) ref;
				} else {
					ByteString b = (ByteString) ref;
					java.lang.String s = b.toStringUtf8();
					if (b.isValidUtf8()) {
						tags_ = s;
					}
					return s;
				}
			}

			public ByteString getTagsBytes()
			{
				java.lang.Object ref = tags_;
				if (ref instanceof java.lang.String) {
					ByteString b = ByteString
							.copyFromUtf8((java.lang.String) ref);
					tags_ = b;
					return b;
				} else {
					return (ByteString) ref;
				}
			}

			/**
			 * The first four presence bits match the message's layout.
			 */
			public boolean hasPicoTitle() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}

			public boolean hasDescription() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}

			public boolean hasCreatedDate() {
				return ((bitField0_ & 0x00000004) == 0x00000004);
			}

			public boolean hasUpdatedDate() {
				return ((bitField0_ & 0x00000008) == 0x00000008);
			}

			/**
			 * Uses 0x20 because the Builder's 0x10 bit flags slide-list ownership.
			 */
			public boolean hasTags() {
				return ((bitField0_ & 0x00000020) == 0x00000020);
			}
			
			//REPEATED MESSAGE ACCESSORS
			public List<FDSlide> getSlidesList() {
                if (slidesBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(slides_);
                } else {
                    return slidesBuilder_.getMessageList();
                }
            }
			
			public int getSlidesCount() {
                if (slidesBuilder_ == null) {
                    return slides_.size();
                } else {
                    return slidesBuilder_.getCount();
                }
            }
			
			public FDSlide getSlides(int index) {
                if (slidesBuilder_ == null) {
                    return slides_.get(index);
                } else {
                    return slidesBuilder_.getMessage(index);
                }
            }

			public FDSlideOrBuilder getSlidesOrBuilder(int index) {
                if (slidesBuilder_ == null) {
                    return slides_.get(index);
                } else {
                    return slidesBuilder_.getMessageOrBuilder(index);
                }
            }
			
			public List<? extends FDSlideOrBuilder> getSlidesOrBuilderList() {
	            if (slidesBuilder_ != null) {
	                return slidesBuilder_.getMessageOrBuilderList();
	            } else {
	                return java.util.Collections.unmodifiableList(slides_);
	            }
            }
			//ACCESSORS END		
			
			public Builder clear() {
	            super.clear();
	            picoTitle_ = "";
	            bitField0_ = (bitField0_ & ~0x00000001);
	            description_ = "";
	            bitField0_ = (bitField0_ & ~0x00000002);
	            createdDate_ = "";
	            bitField0_ = (bitField0_ & ~0x00000004);
	            updatedDate_ = "";
	            bitField0_ = (bitField0_ & ~0x00000008);
	            if (slidesBuilder_ == null) {
	                slides_ = Collections.emptyList();
	                bitField0_ = (bitField0_ & ~0x00000010);
	            } else {
	                slidesBuilder_.clear();
	            }
	            tags_ = "";
	            bitField0_ = (bitField0_ & ~0x00000020);
	            return this;
	        }
			
			/**
			 * Builds a partial message and merges it into a new builder. buildPartial freezes the
			 * slide list and clears the ownership bit, so a later edit to either builder copies
			 * the list and leaves the other unaffected.
			 */
			public Builder clone()
			{
				return create().mergeFrom(buildPartial());
			}
			
			public Descriptor getDescriptorForType() {
	            return FirstDraftProtos.firstDraftDescriptor;
	        }

			public FirstDraft getDefaultInstanceForType()
			{
				return FirstDraft.getDefaultInstance();
			}
			
			/**
			 * Throws when the result is not initialized; because FirstDraft.isInitialized always
			 * returns true, this never throws here.
			 */
			public FirstDraft build()
			{
				FirstDraft result = buildPartial();
				if(!result.isInitialized())
				{
					throw newUninitializedMessageException(result);
				}
				return result;
			}
			
			/**
			 * Copies every field into a new message, set or not, and translates the presence bits.
			 * For example, builder bits 0x21 (title and tags) become message bits 0x11.
			 */
			public FirstDraft buildPartial()
			{
				FirstDraft result = new FirstDraft(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
	                to_bitField0_ |= 0x00000001;
	            }
	            result.picoTitle_ = picoTitle_;
	            if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
	                to_bitField0_ |= 0x00000002;
	            }
	            result.description_ = description_;
	            if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
	                to_bitField0_ |= 0x00000004;
	            }
	            result.createdDate_ = createdDate_;
	            if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
	                to_bitField0_ |= 0x00000008;
	            }
	            result.updatedDate_ = updatedDate_;
	            // An owned list is frozen and its ownership bit cleared, so the builder's next
	            // slide edit copies the list instead of changing the built message.
	            if (slidesBuilder_ == null) {
	                if (((bitField0_ & 0x00000010) == 0x00000010)) {
	                    slides_ = Collections.unmodifiableList(slides_);
	                    bitField0_ = (bitField0_ & ~0x00000010);
	                }
	                result.slides_ = slides_;
	            } else {
	                result.slides_ = slidesBuilder_.build();
	            }
	            // Remaps the Builder's tags bit 0x20 to the message's tags bit 0x10.
	            if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
	                to_bitField0_ |= 0x00000010;
	            }
	            result.tags_ = tags_;
	            result.bitField0_ = to_bitField0_;
	            onBuilt();
	            return result;
	        }	
			
			//MUTATOR BEGINS
			//REPEATED MESSAGE MUTATORS
			public Builder addSlides(int index, FDSlide value) {
	            if (slidesBuilder_ == null) {
	                if (value == null) {
	                    throw new NullPointerException();
	                }
	                ensureSlidesIsMutable();
	                slides_.add(index, value);
	                onChanged();
	            } else {
	                slidesBuilder_.addMessage(index, value);
	            }
	            return this;
	        }

	        /**
	         * builderForValue.build() runs at add time, so later changes to that builder are not
	         * reflected in this list.
	         */
	        public Builder addSlides(
	                FDSlide.Builder builderForValue) {
	            if (slidesBuilder_ == null) {
	                ensureSlidesIsMutable();
	                slides_.add(builderForValue.build());
	                onChanged();
	            } else {
	            	slidesBuilder_.addMessage(builderForValue.build());
	            }
	            return this;
	        }

	        public Builder addSlides(int index, FDSlide.Builder builderForValue)
	        {
	        	if (slidesBuilder_ == null)
	        	{
	        		ensureSlidesIsMutable();
	        		slides_.add(index, builderForValue.build());
	        		onChanged();
	        	}
	        	else
	        	{
	        		slidesBuilder_.addMessage(index, builderForValue.build());
	        	}
	        	return this;
	        }

	        public Builder addSlides(FDSlide value)
	        {
	        	if (slidesBuilder_ == null)
	        	{
	        		if (value == null)
	        		{
	        			throw new NullPointerException();
	        		}
	        		ensureSlidesIsMutable();
	        		slides_.add(value);
	        		onChanged();
	        	}
	        	else
	        	{
	        		slidesBuilder_.addMessage(value);
	        	}
	        	return this;
	        }

	        /**
	         * Appends the values in iteration order. The list path copies a shared list first, so
	         * the message that list came from is left unchanged.
	         */
	        public Builder addAllSlides(final Iterable<? extends FDSlide> values)
	        {
	        	if (slidesBuilder_ == null)
	        	{
	        		ensureSlidesIsMutable();
	        		com.google.protobuf.AbstractMessageLite.Builder.addAll(values, slides_);
	        		onChanged();
	        	}
	        	else
	        	{	
	        		slidesBuilder_.addAllMessages(values);
	        	}
	        	return this;
	        }

	        /**
	         * Forces the switch to the field builder. The returned nested builder stays linked, so
	         * edits to it appear in later reads and builds.
	         */
	        public FDSlide.Builder addSlidesBuilder()
	        {
	        	return getSlidesFieldBuilder().addBuilder(FDSlide.getDefaultInstance());
	        }

	        public FDSlide.Builder addSlidesBuilder(int index)
	        {
	        	return getSlidesFieldBuilder().addBuilder(index, FDSlide.getDefaultInstance());
	        }
			
			/**
			 * Replaces the slide at index, which must already exist.
			 */
			public Builder setSlides(int index, FDSlide value)
			{
				if (slidesBuilder_ == null)
				{
					if (value == null)
					{
						throw new NullPointerException();
					}
					ensureSlidesIsMutable();
					slides_.set(index, value);
					onChanged();
				}
				else
				{
					slidesBuilder_.setMessage(index, value);
				}
				return this;
			}
			
			public Builder setSlides(int index, FDSlide.Builder builderForValue)
			{
				if (slidesBuilder_ == null) {
					ensureSlidesIsMutable();
					slides_.set(index, builderForValue.build());
					onChanged();
				} else {
					slidesBuilder_.setMessage(index, builderForValue.build());
				}
				return this;
			}
			
			/**
			 * Restores the shared empty list and clears the ownership bit, so the next add copies
			 * again.
			 */
			public Builder clearSlides()
			{
				if (slidesBuilder_ == null)
				{
					slides_ = Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000010);
					onChanged();
				}
				else
				{
					slidesBuilder_.clear();
				}
				return this;
			}
			
			/**
			 * index must name an existing slide; the list path copies a shared list before
			 * removing from it.
			 */
			public Builder removeSlides(int index)
			{
				if (slidesBuilder_ == null)
				{
					ensureSlidesIsMutable();
					slides_.remove(index);
					onChanged();
				}
				else
				{
					slidesBuilder_.remove(index);
					
				}
				return this;
			}
			
			//GETTER
			public FDSlide.Builder getSlidesBuilder(int index)
			{
				return getSlidesFieldBuilder().getBuilder(index);
			}
			
		    public List<FDSlide.Builder> getSlidesBuilderList()
		    {
		        return getSlidesFieldBuilder().getBuilderList();
		    }
			
			//MUTATOR END
			
			public Builder mergeFrom(Message other) {
	            if (other instanceof FirstDraft) {
	                return mergeFrom((FirstDraft)other);
	            } else {
	                super.mergeFrom(other);
	                return this;
	            }
	        }
			
	        /**
	         * If parsing fails, the fields read before the error are still merged, in the finally
	         * block, before the exception reaches the caller.
	         */
	        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
	            FirstDraft parsedMessage = null;
	            try {
	                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
	            } catch (InvalidProtocolBufferException e) {
	                parsedMessage = (FirstDraft) e.getUnfinishedMessage();
	                throw e;
	            } finally {
	                if (parsedMessage != null) {
	                    mergeFrom(parsedMessage);
	                }
	            }
	            return this;
	        }
			
	        /**
	         * Each singular field set in other overwrites this one, slides are appended, and
	         * unknown fields are merged. For example, slides [a] merged with [b, c] give [a, b,
	         * c].
	         */
	        public Builder mergeFrom(FirstDraft other)
	        {
	        	// The default instance has nothing set, so merging it would change nothing.
	        	if(other == FirstDraft.getDefaultInstance()) return this;
	        	if(other.hasPicoTitle())
	        	{
	        		bitField0_ |= 0x00000001;
	        		picoTitle_ = other.picoTitle_;
	        		onChanged();
	        	}
	        	if(other.hasDescription())
	        	{
	        		bitField0_ |= 0x00000002;
	        		description_ = other.description_;
	        		onChanged();
	        	}
	        	if(other.hasCreatedDate())
	        	{
	        		bitField0_ |= 0x00000004;
	        		createdDate_ = other.createdDate_;
	        		onChanged();
	        	}
	        	if(other.hasUpdatedDate())
	        	{
	        		bitField0_ |= 0x00000008;
	        		updatedDate_ = other.updatedDate_;
	        		onChanged();
	        	}
	        	
	            if (slidesBuilder_ == null) {
	                if (!other.slides_.isEmpty()) {
	                    // When this builder has no slides, it adopts other's unmodifiable list
	                    // without copying and clears the ownership bit, so a later edit copies the
	                    // list first.
	                    if (slides_.isEmpty()) {
	                        slides_ = other.slides_;
	                        bitField0_ = (bitField0_ & ~0x00000010);
	                    } else {
	                        ensureSlidesIsMutable();
	                        slides_.addAll(other.slides_);
	                    }
	                    onChanged();
	                }
	            } else {
	                if (!other.slides_.isEmpty()) {
	                    // An empty field builder is discarded and the list adopted directly; a new
	                    // field builder is made only when alwaysUseFieldBuilders is set.
	                    if (slidesBuilder_.isEmpty()) {
	                        slidesBuilder_.dispose();
	                        slidesBuilder_ = null;
	                        slides_ = other.slides_;
	                        bitField0_ = (bitField0_ & ~0x00000010);
	                        slidesBuilder_ = 
	                          GeneratedMessage.alwaysUseFieldBuilders ?
	                             getSlidesFieldBuilder() : null;
	                    } else {
	                        slidesBuilder_.addAllMessages(other.slides_);
	                    }
	                }
	            }
	        	if(other.hasTags())
	        	{
	        		bitField0_ |= 0x00000020;
	        		tags_ = other.tags_;
	        		onChanged();
	        	}
	        	// Combines other's unknown fields with this builder's through the superclass.
	        	this.mergeUnknownFields(other.getUnknownFields());
	        	return this;	
	        }
			
			/**
			 * Returns true because the message has no required fields.
			 */
			public final boolean isInitialized() {
				return true;
			}
			
			protected FieldAccessorTable internalGetFieldAccessorTable()
			{
				return firstDraftFieldAccessorTable.ensureFieldAccessorsInitialized(FirstDraft.class, Builder.class);
			}
			
		
		/**
		 * Moves slide storage into a RepeatedFieldBuilder and tells it whether slides_ is owned,
		 * so it knows whether it may change that list. slides_ is then set to null so no path can
		 * read a stale list.
		 */
		private com.google.protobuf.RepeatedFieldBuilder<FDSlide, FDSlide.Builder, FDSlideOrBuilder> getSlidesFieldBuilder()
        {
            if (slidesBuilder_ == null) {
                slidesBuilder_ = new RepeatedFieldBuilder<FDSlide, FDSlide.Builder, FDSlideOrBuilder>(
                        slides_, ((bitField0_ & 0x00000010) == 0x00000010),
                        getParentForChildren(), isClean());
                slides_ = null;
            }
            return slidesBuilder_;
        } 
		
			private Builder()
			{
				maybeForceBuilderInitialization();
			}
		
			private Builder(BuilderParent parent)
			{
				super(parent);
				maybeForceBuilderInitialization();
			}
			
			/**
			 * When GeneratedMessage.alwaysUseFieldBuilders is set, every new builder starts on the
			 * field-builder path for slides.
			 */
			private void maybeForceBuilderInitialization() {
	            if (GeneratedMessage.alwaysUseFieldBuilders) {
	                getSlidesFieldBuilder();
	            }
	        }
			
			private static Builder create()
			{
				return new Builder();
			}
			
			/**
			 * Copy-on-write: the list is copied into a new ArrayList the first time it would
			 * change while shared. For example, after mergeFrom adopts another message's list, the
			 * first addSlides makes the copy.
			 */
			private void ensureSlidesIsMutable()
			{
				if(!((bitField0_ & 0x00000010) == 0x00000010))
				{
					slides_ = new ArrayList<FDSlide> (slides_);
					bitField0_ |= 0x00000010;
				}
			}
		    
		    /**
		     * Restores the default instance's value and clears the presence bit.
		     */
		    public Builder clearPicoTitle()
			{
				bitField0_ = (bitField0_ & ~0x00000001);
				picoTitle_ = getDefaultInstance().getPicoTitle();
				onChanged();
				return this;
			}
			
			/**
			 * Rejects null; an empty string is accepted and still marks the field present.
			 */
			public Builder setPicoTitle(java.lang.String value) {
	            if (value == null) {
	    	      throw new NullPointerException();
	    	    }
	    	    bitField0_ |= 0x00000001;
	    	    picoTitle_ = value;
	    	    onChanged();
	    	    return this;
	        }
			
			/**
			 * The bytes are stored as given; they are not checked for valid UTF-8 here.
			 */
			public Builder setPicoTitleBytes(ByteString value) {
	            if (value == null) {
	    	      throw new NullPointerException();
	    	    }
	    	    bitField0_ |= 0x00000001;
	    	    picoTitle_ = value;
	    	    onChanged();
	    	    return this;
	        }

			public Builder clearDescription()
			{
				bitField0_ = (bitField0_ & ~0x00000002);
				description_ = getDefaultInstance().getDescription();
				onChanged();
				return this;
			}
			
			public Builder setDescription(java.lang.String value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				description_ = value;
				onChanged();
				return this;
			}
			
			public Builder setDescriptionBytes(ByteString value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000002;
				description_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearCreatedDate()
			{
				bitField0_ = (bitField0_ & ~0x00000004);
				createdDate_ = getDefaultInstance().getCreatedDate();
				onChanged();
				return this;
			}
			
			public Builder setCreatedDate(java.lang.String value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				createdDate_ = value;
				onChanged();
				return this;
			}
			
			public Builder setCreatedDateBytes(ByteString value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000004;
				createdDate_ = value;
				onChanged();
				return this;
			}
			
			public Builder clearUpdatedDate()
			{
				bitField0_ = (bitField0_ & ~0x00000008);
				updatedDate_ = getDefaultInstance().getUpdatedDate();
				onChanged();
				return this;
			}

			public Builder setUpdatedDate(java.lang.String value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				updatedDate_ = value;
				onChanged();
				return this;
			}

			public Builder setUpdatedDateBytes(ByteString value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				updatedDate_ = value;
				onChanged();
				return this;
			}

			/**
			 * Clears 0x20, the Builder's tags bit.
			 */
			public Builder clearTags()
			{
				bitField0_ = (bitField0_ & ~0x00000020);
				tags_ = getDefaultInstance().getTags();
				onChanged();
				return this;
			}

			public Builder setTags(java.lang.String value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				tags_ = value;
				onChanged();
				return this;
			}

			public Builder setTagsBytes(ByteString value)
			{
				if(value == null)
				{
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000020;
				tags_ = value;
				onChanged();
				return this;
			}
		    
			//MUTATOR END
		}
		
	}
	/**
	 * Read-only view implemented by both the message and the Builder, so code can read either one
	 * without building. It also restates the reflection methods of MessageOrBuilder.
	 */
	public interface FirstDraftOrBuilder extends com.google.protobuf.MessageOrBuilder {
		
		public boolean hasPicoTitle();
		public com.google.protobuf.ByteString getPicoTitleBytes();
		public String getPicoTitle();
		public boolean hasDescription();
		public com.google.protobuf.ByteString getDescriptionBytes();
		public String getDescription();
		public boolean hasCreatedDate();
		public com.google.protobuf.ByteString getCreatedDateBytes();
		public String getCreatedDate();
		public boolean hasUpdatedDate();
		public com.google.protobuf.ByteString getUpdatedDateBytes();
		public String getUpdatedDate();
		public java.util.List<FDSlide> getSlidesList();
	    public FDSlide getSlides(int index);
	    public java.util.List<? extends FDSlideOrBuilder> getSlidesOrBuilderList();
	    public FDSlideOrBuilder getSlidesOrBuilder(int index);
	    public int getSlidesCount();
		public boolean hasTags();
		public com.google.protobuf.ByteString getTagsBytes();
		public java.lang.String getTags();

		public List findInitializationErrors();
		@Override
		public Map getAllFields();
		public Message getDefaultInstanceForType();
		@Override
		public Descriptor getDescriptorForType();
		public Object getField(Descriptors.FieldDescriptor field);
		public String getInitializationErrorString();
		public Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);
		public Object getRepeatedField(Descriptors.FieldDescriptor field, int index);
		public int getRepeatedFieldCount(Descriptors.FieldDescriptor field);
		@Override
		public UnknownFieldSet getUnknownFields();
		@Override
		public boolean hasField(Descriptors.FieldDescriptor field);
		public boolean hasOneof(Descriptors.OneofDescriptor oneof);
		@Override
		public boolean isInitialized();
		
	}
	/**
	 * Returns the file descriptor stored by the assigner in the static block below.
	 */
	public static Descriptors.FileDescriptor getFileDescriptor()
	{
		return FirstDraftProtos.fileDescriptor;
	}
	
	static{
		final String[] descriptorData = {
	            ""
	        };
	        // Receives the built file descriptor and keeps it; returning null means no extension
	        // registry is supplied.
	        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
	            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
	              public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
	              {
	                  fileDescriptor = root;
	                  return null;
	              }
	            };
	        // Builds the file descriptor from descriptorData, with the FDSlide file descriptor as
	        // its dependency, so that class is initialized first.
	        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{ FDSlideProtos.getDescriptor2() }, assigner);
	        
	        // Depends on FirstDraft being the first message type in the file descriptor.
	        firstDraftDescriptor= getFileDescriptor().getMessageTypes().get(0);
	        // The names are matched in order to the descriptor's fields and used to find accessor
	        // methods by name, for example "Tags" to getTags and hasTags.
	        firstDraftFieldAccessorTable = new GeneratedMessage.FieldAccessorTable(firstDraftDescriptor,
	        		new String[] { "PicoTitle", "Description", "CreatedDate", "UpdatedDate", "Slides", "Tags", });
	        FDSlideProtos.getDescriptor2();
	}
	
	/**
	 * Has no initializer, so the value assigned in the static block above is not reset when the
	 * class initializes.
	 */
	private static Descriptors.FileDescriptor fileDescriptor;
	
	
}
