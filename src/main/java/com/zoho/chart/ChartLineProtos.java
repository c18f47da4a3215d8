package com.zoho.chart;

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
import com.zoho.shapes.PropertiesProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class ChartLineProtos
{
	/** Returns the file descriptor for this proto. */
	private static Descriptors.FileDescriptor fileDescriptor;
	private static final Descriptors.Descriptor descriptor;
	private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
	static {
		String[] descriptorData ={""};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				fileDescriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {PropertiesProtos.getDescriptor() }, assigner);
		descriptor = getDescriptor().getMessageTypes().get(0);
		String[] resources ={"Type" ,"Custom" };
		fieldAccessorTable= new GeneratedMessage.FieldAccessorTable(descriptor , resources);
		PropertiesProtos.getDescriptor();
	}
	/** Returns the file descriptor for this proto. */
	public static Descriptors.FileDescriptor getDescriptor(){
		return fileDescriptor;
	}

	public static final class ChartLine
		extends GeneratedMessage
		implements ChartLineOrBuilder
	{
		public static Parser<ChartLine> PARSER = new AbstractParser<ChartLine>() {
			public ChartLine parsePartialFrom(CodedInputStream input ,ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
				return new ChartLine(input,extensions);
			}
		};
		private static final ChartLine defaultInstance = new ChartLine(true);
		public static final int CUSTOM_FIELD_NUMBER = 2;
		public static final int TYPE_FIELD_NUMBER = 1;
		private static final long serialVersionUID = 0L;
		/** Returns the default instance of the message type. */
		public static ChartLine getDefaultInstance() {
			return defaultInstance;
		}
		/** Returns the message descriptor for this proto. */
		public static final Descriptors.Descriptor getDescriptor() {
			return ChartLineProtos.descriptor;
		}
		static {defaultInstance.initFields();}
		private int bitField0_;
		private PropertiesProtos.Properties custom_;
		private byte memoizedIsInitialized =  -1;
		private int memoizedSerializedSize =  -1;
		private ChartLine.ChartLinePropsType type_;
		private final UnknownFieldSet unknownFields;
		/** Constructs the default instance of <code>ChartLine</code>. */
		private ChartLine(boolean noInit) {
			this. unknownFields = UnknownFieldSet.getDefaultInstance();
		}
		/** Constructs a new instance by deserializing the given stream and registry. */
		private ChartLine(CodedInputStream input ,ExtensionRegistryLite extensions)throws InvalidProtocolBufferException{
			initFields();
			UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
			boolean done = false;
			try{
				while(!done) {
					int tag = input.readTag();
					switch (tag){
						case 0:
							done = true;
							break;
						case 8:
						{
							int rawValue = input.readEnum();
							ChartLine.ChartLinePropsType value = ChartLine.ChartLinePropsType.valueOf(rawValue);
							if (value == null)
							{
								unknownFieldsBuilder.mergeVarintField(1,rawValue);
							}
							else
							{
								bitField0_ |= 0x00000001;
								type_ = value;
							}
							break;
						}
						case 18:
						{
							PropertiesProtos.Properties.Builder subBuilder = null;
							if(((bitField0_ & 0x00000002) == 0x00000002))
							{
								subBuilder = custom_.toBuilder();
							}
							custom_ = input.readMessage(PropertiesProtos.Properties .PARSER ,extensions);
							if (subBuilder != null) {
								subBuilder.mergeFrom(custom_);
								custom_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000002;
							break;
						}
						default:
							if (!parseUnknownField(input ,unknownFieldsBuilder ,extensions ,tag)){
								done = true;
							}
							break;
					}
				}
			}
			catch(InvalidProtocolBufferException e){
				throw e.setUnfinishedMessage(this);
			}
			catch(IOException e)
			{
				throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
			}
			finally{
				this.unknownFields = unknownFieldsBuilder.build();
				makeExtensionsImmutable();
			}
		}
		/** Returns a new builder for this message type. */
		public static ChartLine.Builder newBuilder() {
			return ChartLine.Builder.create();
		}
		/** Returns a new builder initialized with the given message. */
		public static ChartLine.Builder newBuilder(ChartLine prototype) {
			return newBuilder().mergeFrom(prototype);
		}
		/** Parses a length-delimited message from the given stream. */
		public static ChartLine parseDelimitedFrom(InputStream input) throws IOException {
			return PARSER.parseDelimitedFrom(input);
		}
		/** Parses a length-delimited message from the given stream and registry. */
		public static ChartLine parseDelimitedFrom(InputStream input ,ExtensionRegistryLite extensions) throws IOException {
			return PARSER.parseDelimitedFrom(input,extensions);
		}
		/** Parses a message from the given bytes. */
		public static ChartLine parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		/** Parses a message from the given bytes and registry. */
		public static ChartLine parseFrom(ByteString data ,ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,extensions);
		}
		/** Parses a message from the given stream. */
		public static ChartLine parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
		/** Parses a message from the given stream and registry. */
		public static ChartLine parseFrom(CodedInputStream input ,ExtensionRegistryLite extensions) throws IOException {
			return PARSER.parseFrom(input,extensions);
		}
		/** Parses a message from the given stream. */
		public static ChartLine parseFrom(InputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}
		/** Parses a message from the given stream and registry. */
		public static ChartLine parseFrom(InputStream input ,ExtensionRegistryLite extensions) throws IOException {
			return PARSER.parseFrom(input,extensions);
		}
		/** Parses a message from the given bytes. */
		public static ChartLine parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}
		/** Parses a message from the given bytes and registry. */
		public static ChartLine parseFrom(byte[] data ,ExtensionRegistryLite extensions) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data,extensions);
		}
		/** Constructs a new instance with the given builder. */
		private ChartLine(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this. unknownFields = builder.getUnknownFields();
		}
		/** Constructs a builder for this message. */
		public ChartLine.Builder toBuilder() {
			return ChartLine.newBuilder(this);
		}
		/** Returns the value of the custom field. */
		public PropertiesProtos.Properties getCustom() {
			return custom_;
		}
		/** Returns a new builder for this message type. */
		public ChartLine.Builder newBuilderForType() {
			return newBuilder();
		}
		/** Returns a new builder with the given parent. */
		protected ChartLine.Builder newBuilderForType(BuilderParent parent) {
			return new ChartLine.Builder(parent);
		}
		/** Returns the value of the custom field. */
		public PropertiesProtos.PropertiesOrBuilder getCustomOrBuilder() {
			return custom_;
		}
		/** Returns the default instance of the message type. */
		public ChartLine getDefaultInstanceForType() {
			return defaultInstance;
		}
		/** Returns the parser for this message type. */
		public Parser<ChartLine> getParserForType() {
			return PARSER;
		}
		/** Returns the serialized size, computing and memoizing it if needed. */
		public int getSerializedSize() {
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			size = 0;
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				size += CodedOutputStream.computeEnumSize(1, type_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				size += CodedOutputStream.computeMessageSize(2, custom_);
			}
			size += getUnknownFields().getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}
		/** Returns the value of the type field. */
		public ChartLine.ChartLinePropsType getType() {
			return type_;
		}
		/** Returns the unknown field set. */
		public final UnknownFieldSet getUnknownFields() {
			return this. unknownFields;
		}
		/** Returns true if the custom field has been set. */
		public boolean hasCustom() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		/** Returns true if the type field has been set. */
		public boolean hasType() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		/** Initializes the fields to their default values. */
		private void initFields() {
			type_ = ChartLine.ChartLinePropsType.STD;
			custom_ = PropertiesProtos.Properties.getDefaultInstance();
		}
		/** Returns the field accessor table for this proto. */
		protected FieldAccessorTable internalGetFieldAccessorTable() {
			return ChartLineProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ChartLine .class,ChartLine.Builder .class);
		}
		/** Returns true if all set fields are initialized. */
		public final boolean isInitialized() {
			byte isInitialized = memoizedIsInitialized;
			if (isInitialized == 1) return true;
			if (isInitialized == 0) return false;
			if (hasCustom()) {
				if (!getCustom().isInitialized() ) {
					memoizedIsInitialized = 0;
					return false;
				}
			}
			memoizedIsInitialized = 1;
			return true;
		}
		/** Returns a replacement object for serialization. */
		protected Object writeReplace()throws ObjectStreamException{
			return super.writeReplace();
		}
		/** Serializes all fields in this message. */
		public void writeTo(CodedOutputStream output)throws IOException{
			getSerializedSize();
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeEnum(1 ,type_.getNumber());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				output.writeMessage(2 ,custom_);
			}
			getUnknownFields().writeTo(output);
		}

		public enum ChartLinePropsType
			implements ProtocolMessageEnum
		{
			/** <code>STD = 0;</code> */
			STD(0 ,0),
			/** <code>CUSTOM = 1;</code> */
			CUSTOM(1 ,1);
			/** <code>STD = 0;</code> */
			public static final int STD_VALUE = 0;
			/** <code>CUSTOM = 1;</code> */
			public static final int CUSTOM_VALUE = 1;
			public static Internal.EnumLiteMap<ChartLinePropsType> internalGetValueMap() {
				return internalValueMap;
			}
			/** Returns the enum descriptor for this enum. */
			public static final Descriptors.EnumDescriptor getDescriptor() {
				return ChartLine.getDescriptor().getEnumTypes().get(0);
			}
			private final static ChartLinePropsType[] VALUES = values();
			private static Internal.EnumLiteMap<ChartLinePropsType> internalValueMap = new Internal.EnumLiteMap<ChartLinePropsType>() {
				public ChartLinePropsType findValueByNumber(int number) {
					return ChartLinePropsType.valueOf(number);
				}
			};
			private final int index;
			private final int value;
			/** Returns the enum constant for the given value descriptor. */
			public static ChartLinePropsType valueOf(Descriptors.EnumValueDescriptor desc) {
				if (desc.getType() != getDescriptor()) {
					throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
				}
				return VALUES[desc.getIndex()];
			}
			/** Constructs a new instance of <code>ChartLinePropsType</code> with the specified value. */
			private ChartLinePropsType(int index ,int value) {
				this. index = index;
				this. value = value;
			}
			/** Returns the value of this enum. */
			public final int getNumber() {
				return value;
			}
			/** Returns the value descriptor for this enum. */
			public final Descriptors.EnumValueDescriptor getValueDescriptor() {
				return getDescriptor().getValues().get(index);
			}
			/** Returns the enum descriptor of this enum value. */
			public final Descriptors.EnumDescriptor getDescriptorForType() {
				return getDescriptor();
			}
			/** Returns the enum constant of this type with the specified value. */
			public static ChartLinePropsType valueOf(int value) {
				switch (value) {
					case 0:
						return STD;
					case 1:
						return CUSTOM;
				}
				return null;
			}
		}
		/** Builder for a {@link ChartLine} object. */
		public static final class Builder
			extends GeneratedMessage.Builder<ChartLine.Builder>
			implements ChartLineOrBuilder
		{
			private int bitField0_;
			private PropertiesProtos.Properties custom_ = PropertiesProtos.Properties.getDefaultInstance();
			private SingleFieldBuilder<PropertiesProtos.Properties ,PropertiesProtos.Properties.Builder ,PropertiesProtos.PropertiesOrBuilder > customBuilder_;
			private ChartLine.ChartLinePropsType type_ = ChartLine.ChartLinePropsType.STD;
			/** Constructs a new builder with a parent. */
			private Builder(BuilderParent parent) {
				super(parent);
				maybeForceBuilderInitialization();
			}
			/** Returns the builder for the custom field, creating it if necessary. */
			private SingleFieldBuilder<PropertiesProtos.Properties,PropertiesProtos.Properties.Builder,PropertiesProtos.PropertiesOrBuilder> getCustomFieldBuilder() {
				if (customBuilder_ == null) {
					customBuilder_ = new SingleFieldBuilder<PropertiesProtos.Properties,PropertiesProtos.Properties.Builder,PropertiesProtos.PropertiesOrBuilder> (getCustom(),getParentForChildren(),isClean());
					custom_ = null;
				}
				return customBuilder_;
			}
			/** Returns the message descriptor for this proto. */
			public static final Descriptors.Descriptor getDescriptor() {
				return ChartLineProtos.descriptor;
			}
			/** Constructs a new builder. */
			private Builder() {
				maybeForceBuilderInitialization();
			}
			/** Creates a new builder. */
			private static ChartLine.Builder create() {
				return new ChartLine.Builder();
			}
			/** Builds the message, throwing if it is not initialized. */
			public ChartLine build() {
				ChartLine result = buildPartial();
				if (!result.isInitialized()) {
					throw AbstractMessage.Builder.newUninitializedMessageException(result);
				}
				return result;
			}
			/** Builds the message without checking initialization. */
			public ChartLine buildPartial() {
				ChartLine result = new ChartLine(this);
				int from_bitField0_ = bitField0_;
				int to_bitField0_ = 0;
				if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
					to_bitField0_ |= 0x00000001;
				}
				result.type_ = type_;
				if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
					to_bitField0_ |= 0x00000002;
				}
				if (customBuilder_ == null) {
					result.custom_ = custom_;
				}else {
					result.custom_ = customBuilder_.build();
				}
				result.bitField0_ = to_bitField0_;
				onBuilt();
				return result;
			}
			/** Returns the default instance of the message type. */
			public ChartLine getDefaultInstanceForType() {
				return ChartLine.getDefaultInstance();
			}
			/** Returns a copy of this builder. */
			public ChartLine.Builder clone() {
				return create().mergeFrom(buildPartial());
			}
			/** Clears all fields to their default values. */
			public ChartLine.Builder clear() {
				super.clear();
				type_ = ChartLine.ChartLinePropsType.STD;
				bitField0_ = (bitField0_ & ~0x00000001);
				if (customBuilder_ == null) {
					custom_ = PropertiesProtos.Properties.getDefaultInstance();
				}else {
					customBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}
			/**
			* Performs likely expensive operations to initialize sub-builders.
			* For internal use only.
			*/
			private void maybeForceBuilderInitialization() {
				if (GeneratedMessage.alwaysUseFieldBuilders) {
					getCustomFieldBuilder();
				}
			}
			/** Clears the custom field. */
			public Builder clearCustom() {
				if (customBuilder_ == null) {
					custom_ = PropertiesProtos.Properties.getDefaultInstance();
					onChanged();
				}else {
					customBuilder_.clear();
				}
				bitField0_ = (bitField0_ & ~0x00000002);
				return this;
			}
			/** Clears the type field. */
			public Builder clearType() {
				bitField0_ = (bitField0_ & ~0x00000001);
				type_ = ChartLine.ChartLinePropsType.STD;
				onChanged();
				return this;
			}
			/** Returns the custom message, or the default instance if none have been set. */
			public PropertiesProtos.Properties getCustom() {
				if (customBuilder_ == null) {
					return custom_;
				}else {
					return customBuilder_.getMessage();
				}
			}
			/** Returns a builder for the custom field and marks it as set. */
			public PropertiesProtos.Properties.Builder getCustomBuilder() {
				bitField0_ |= 0x00000002;
				onChanged();
				return getCustomFieldBuilder().getBuilder();
			}
			/** Returns the custom message, or its builder view if a field builder exists. */
			public PropertiesProtos.PropertiesOrBuilder getCustomOrBuilder() {
				if (customBuilder_ != null) {
					return customBuilder_.getMessageOrBuilder();
				}else {
					return custom_;
				}
			}
			/** Returns the message descriptor for this proto. */
			public Descriptors.Descriptor getDescriptorForType() {
				return ChartLineProtos.descriptor;
			}
			/** Returns the type field. */
			public ChartLine.ChartLinePropsType getType() {
				return type_;
			}
			/** Returns true if the custom field has been set. */
			public boolean hasCustom() {
				return ((bitField0_ & 0x00000002) == 0x00000002);
			}
			/** Returns true if the type field has been set. */
			public boolean hasType() {
				return ((bitField0_ & 0x00000001) == 0x00000001);
			}
			/** Returns the field accessor table for this proto. */
			protected FieldAccessorTable internalGetFieldAccessorTable() {
				return ChartLineProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(ChartLine .class,ChartLine.Builder .class);
			}
			/** Returns true if all set fields are initialized. */
			public final boolean isInitialized() {
				return !hasCustom() || getCustom().isInitialized();
			}
			/** Merges the given message into the custom field. */
			public ChartLine.Builder mergeCustom(PropertiesProtos.Properties customValue_) {
				if (customBuilder_ == null) {
					if(((bitField0_ & 0x00000002) == 0x00000002) && (this.custom_ != PropertiesProtos.Properties.getDefaultInstance())) {
						this.custom_ = PropertiesProtos.Properties.newBuilder(this.custom_).mergeFrom(customValue_).buildPartial();
					}else {
						this.custom_ = (customValue_);
					}
					onChanged();
				}else {
					customBuilder_.mergeFrom(customValue_);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/** Merges the given message into this builder. */
			public ChartLine.Builder mergeFrom(Message other) {
				if (other instanceof ChartLine) {
					return mergeFrom((ChartLine)other);
				}else {
					super.mergeFrom(other);
					return this;
				}
			}
			/** Merges the set fields of the given message into this builder. */
			public ChartLine.Builder mergeFrom(ChartLine other) {
				if (other == ChartLine.getDefaultInstance()) return this;
				if (other.hasType()) {
					setType(other.getType());
				}
				if (other.hasCustom()) {
					mergeCustom(other.getCustom());
				}
				mergeUnknownFields(other.getUnknownFields());
				return this;
			}
			/** Parses a message from the given stream and merges it into this builder. */
			public ChartLine.Builder mergeFrom(CodedInputStream input ,ExtensionRegistryLite extensions) throws IOException{
				ChartLine parsedMessage = null;
				try{
					parsedMessage = PARSER.parsePartialFrom(input,extensions);
				}catch(InvalidProtocolBufferException e) {
					parsedMessage = (ChartLine) e.getUnfinishedMessage();
					throw e;
				}finally {
					if (parsedMessage != null) {
						mergeFrom(parsedMessage);
					}
				}
				return this;
			}
			/** Sets the custom field. */
			public ChartLine.Builder setCustom(PropertiesProtos.Properties customValue_) {
				if (customBuilder_ == null) {
					if (customValue_ == null) {
						throw new NullPointerException();
					}
					custom_ = customValue_;
					onChanged();
				}else {
					customBuilder_.setMessage(customValue_);
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/** Sets the custom field. */
			public ChartLine.Builder setCustom(PropertiesProtos.Properties.Builder builderForValue_) {
				if (customBuilder_ == null) {
					custom_ = builderForValue_.build();
					onChanged();
				}else {
					customBuilder_.setMessage(builderForValue_.build());
				}
				bitField0_ |= 0x00000002;
				return this;
			}
			/** Sets the type field. */
			public ChartLine.Builder setType(ChartLine.ChartLinePropsType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000001;
				type_ = value;
				onChanged();
				return this;
			}
		}
	}

	public interface ChartLineOrBuilder
		extends MessageOrBuilder
	{
		public PropertiesProtos.Properties getCustom() ;
		public PropertiesProtos.PropertiesOrBuilder getCustomOrBuilder() ;
		public ChartLine.ChartLinePropsType getType() ;
		public boolean hasCustom() ;
		public boolean hasType() ;
	}
}
