/*
 * Defines a protocol buffer message with one optional submessage field, locks (field number 1, of
 * type Locks), along with its reader interface, parser, builder and descriptor setup. Bytes enter
 * through PARSER, whose parsing constructor reads tags until the input ends and keeps the Locks
 * value plus any unrecognized fields. Each message caches its initialization check and serialized
 * size once computed. The Builder holds the Locks value either directly or, once a nested builder
 * is requested, inside a SingleFieldBuilder, and buildPartial copies the presence bit and current
 * value into a new message. The static initializer at the bottom assigns the descriptors that
 * getDescriptor and the accessor tables read, and it depends on LocksProtos's descriptor.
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
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.zoho.shapes.LocksProtos.Locks;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class NonVisualPictureDrawingPropsProtos
{
    /**
     * Holder for the nested types and static descriptors only; the private constructor prevents
     * instances.
     */
    private NonVisualPictureDrawingPropsProtos()
    {
    }
    
    /**
     * The schema declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions( ExtensionRegistry registry )
    {
    }
    
    /**
     * Read view shared by the message and its Builder, so callers can inspect either without
     * building.
     */
    public interface NonVisualPictureDrawingPropsOrBuilder extends MessageOrBuilder
    {
        boolean hasLocks();
        
        LocksProtos.Locks getLocks();
        
        LocksProtos.LocksOrBuilder getLocksOrBuilder();
    }
    
    /**
     * Immutable message with a single optional Locks field whose presence is tracked by bit 0 of
     * bitField0_; it is built by Builder or parsed through PARSER.
     */
    public static final class NonVisualPictureDrawingProps extends GeneratedMessage implements NonVisualPictureDrawingPropsOrBuilder
    {
        
        /**
         * Every static parseFrom and parseDelimitedFrom below delegates here, and each parse runs
         * the parsing constructor, which leaves a partial message on the exception when input is
         * malformed.
         */
        public static Parser<NonVisualPictureDrawingProps> PARSER = new AbstractParser<NonVisualPictureDrawingProps>()
        {
            
            public NonVisualPictureDrawingProps parsePartialFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
            {
                return new NonVisualPictureDrawingProps( input, extensionRegistry );
            }
        };
        
        /**
         * Takes only the unknown fields from the builder; buildPartial assigns locks_ and
         * bitField0_ right after this returns.
         */
        private NonVisualPictureDrawingProps( GeneratedMessage.Builder<?> builder )
        {
            super( builder );
            this.unknownFields = builder.getUnknownFields();
        }
        
        /**
         * Used only for defaultInstance; its locks_ is filled later by the static block's call to
         * initFields.
         */
        private NonVisualPictureDrawingProps( boolean noInit )
        {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
        }
        
        /**
         * Shared empty message; Builder.mergeFrom compares against it by identity to skip merging.
         */
        private static final NonVisualPictureDrawingProps defaultInstance = new NonVisualPictureDrawingProps( true );
        private final UnknownFieldSet unknownFields;
        /**
         * Bit 0 (value 1) records whether locks was present on the wire or set in the builder; no
         * other bit is used.
         */
        private int bitField0_;
        public static final int LOCKS_FIELD_NUMBER = 1;
        private Locks locks_;
        /**
         * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * -1 means not yet computed; the fields never change after construction, so the first
         * computed size is reused.
         */
        private int memoizedSerializedSize = -1;
        private static final long serialVersionUID = 0;
        
        /**
         * Runs after defaultInstance is created above, giving it the Locks default so getLocks on
         * it never returns null.
         */
        static
        {
            defaultInstance.initFields();
        }
        
        public static final Descriptors.Descriptor getDescriptor()
        {
            return internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor;
        }
        
        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
        {
            return internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized( NonVisualPictureDrawingProps.class, Builder.class );
        }
        
        /**
         * Parsing constructor: reads tag by tag, storing field 1 and collecting every other field
         * into the unknown set.
         */
        private NonVisualPictureDrawingProps( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            // Starts locks_ at the Locks default so a message without field 1 still returns a
            // non-null Locks.
            initFields();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try
            {
                boolean done = false;
                while( !done )
                {
                    // readTag returns 0 at end of input, which is what ends the loop in the normal
                    // case.
                    int tag = input.readTag();
                    switch( tag )
                    {
                        case 0:
                            done = true;
                            break;
                        default:
                        {
                            // Fields this message does not know are kept rather than dropped;
                            // parseUnknownField returns false on an end-group tag, which also ends
                            // the loop.
                            if( !parseUnknownField( input, unknownFields, extensionRegistry, tag ) )
                            {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) |
                        // 2 = 10.
                        case 10:
                        {
                            Locks.Builder subBuilder = null;
                            // If field 1 already appeared earlier in the input, the new occurrence
                            // is merged into the earlier one instead of replacing it, as protobuf
                            // requires for singular message fields.
                            if( ( this.bitField0_ & 1 ) == 1 )
                            {
                                subBuilder = this.locks_.toBuilder();
                            }
                            this.locks_ = (Locks) input.readMessage( Locks.PARSER, extensionRegistry );
                            if( subBuilder != null )
                            {
                                subBuilder.mergeFrom( this.locks_ );
                                this.locks_ = (Locks) subBuilder.buildPartial();
                            }
                            this.bitField0_ |= 1;
                            break;
                        }
                    }
                }
            }
            catch( InvalidProtocolBufferException e )
            {
                // Attaches this partly filled message so Builder.mergeFrom can keep what was read
                // before the error.
                throw e.setUnfinishedMessage( this );
            }
            catch( IOException e )
            {
                // Other I/O failures are rethrown as InvalidProtocolBufferException, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException( e.getMessage() ).setUnfinishedMessage( this );
            }
            finally
            {
                // Runs on success and on failure alike, so even a partial message has its unknown
                // fields set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        
        public static Builder newBuilder()
        {
            return Builder.create();
        }
        
        /**
         * Copies the prototype by merging it into a fresh builder; only a present Locks and the
         * unknown fields are carried over.
         */
        public static Builder newBuilder( NonVisualPictureDrawingProps prototype )
        {
            return newBuilder().mergeFrom( prototype );
        }
        
        public static NonVisualPictureDrawingProps getDefaultInstance()
        {
            return defaultInstance;
        }
        
        public NonVisualPictureDrawingProps getDefaultInstanceForType()
        {
            return defaultInstance;
        }
        
        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }
        
        /**
         * Builder tied to a parent builder, so edits made through it are reported to that parent.
         */
        protected Builder newBuilderForType( BuilderParent parent )
        {
            return new Builder( parent );
        }
        
        public Builder newBuilderForType()
        {
            return newBuilder();
        }
        
        public Builder toBuilder()
        {
            return newBuilder( this );
        }
        
        /**
         * The parseFrom variants throw if the parsed message is not initialized, which here can
         * only happen through an uninitialized nested Locks.
         */
        public static NonVisualPictureDrawingProps parseFrom( ByteString data ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( ByteString data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data, extensionRegistry );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( byte[] data ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( byte[] data, ExtensionRegistryLite extensionRegistry ) throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom( data, extensionRegistry );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( InputStream input ) throws IOException
        {
            return PARSER.parseFrom( input );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseFrom( input, extensionRegistry );
        }
        
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can share one stream.
         */
        public static NonVisualPictureDrawingProps parseDelimitedFrom( InputStream input ) throws IOException
        {
            return PARSER.parseDelimitedFrom( input );
        }
        
        public static NonVisualPictureDrawingProps parseDelimitedFrom( InputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseDelimitedFrom( input, extensionRegistry );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( CodedInputStream input ) throws IOException
        {
            return PARSER.parseFrom( input );
        }
        
        public static NonVisualPictureDrawingProps parseFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
        {
            return PARSER.parseFrom( input, extensionRegistry );
        }
        
        public Parser<NonVisualPictureDrawingProps> getParserForType()
        {
            return PARSER;
        }
        
        /**
         * Gives locks_ its default value before any parsing or assignment.
         */
        private void initFields()
        {
            this.locks_ = Locks.getDefaultInstance();
        }
        
        /**
         * The message has no required fields of its own, so the result depends only on a present
         * Locks being initialized; the answer is cached in memoizedIsInitialized.
         */
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if( isInitialized == 1 )
            {
                return true;
            }
            if( isInitialized == 0 )
            {
                return false;
            }
            if( ( hasLocks() ) && ( !getLocks().isInitialized() ) )
            {
                this.memoizedIsInitialized = 0;
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        public void writeTo( CodedOutputStream output ) throws IOException
        {
            // Computing the size first fills the size caches of this message and its nested Locks,
            // which writeMessage needs for the length prefix.
            getSerializedSize();
            if( ( this.bitField0_ & 1 ) == 1 )
            {
                // Field 1 is written only when its presence bit is set, so an unset Locks adds no
                // bytes.
                output.writeMessage( 1, this.locks_ );
            }
            // Unknown fields are written after the known field, so data read from the wire
            // survives a round trip.
            getUnknownFields().writeTo( output );
        }
        
        /**
         * Sums the tagged Locks and the unknown fields, then caches the total; for example, a
         * 3-byte Locks body costs 1 tag byte + 1 length byte + 3 = 5 bytes.
         */
        public int getSerializedSize()
        {
            int size = this.memoizedSerializedSize;
            if( size != -1 )
            {
                return size;
            }
            size = 0;
            if( ( this.bitField0_ & 1 ) == 1 )
            {
                size += CodedOutputStream.computeMessageSize( 1, this.locks_ );
            }
            size += getUnknownFields().getSerializedSize();
            this.memoizedSerializedSize = size;
            return size;
        }
        
        /**
         * Java serialization is handed to GeneratedMessage's replacement object, which carries the
         * message's encoded bytes.
         */
        protected Object writeReplace() throws ObjectStreamException
        {
            return super.writeReplace();
        }
        
        public boolean hasLocks()
        {
            return ( this.bitField0_ & 1 ) == 1;
        }
        
        /**
         * Returns the Locks default instance, not null, when the field is absent; use hasLocks to
         * tell the two apart.
         */
        public Locks getLocks()
        {
            return this.locks_;
        }
        
        public LocksProtos.LocksOrBuilder getLocksOrBuilder()
        {
            return this.locks_;
        }
        
        /**
         * Mutable builder; the Locks value lives either in locks_ or in locksBuilder_, never both
         * at once.
         */
        public static final class Builder extends GeneratedMessage.Builder<Builder> implements NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingPropsOrBuilder
        {
            /**
             * Presence bit for locks, copied into the message by buildPartial.
             */
            private int bitField0_;
            /**
             * Holds the value while no nested builder exists; set to null once
             * getLocksFieldBuilder creates one.
             */
            private LocksProtos.Locks locks_;
            /**
             * Created lazily by getLocksFieldBuilder; after that, every read and write of Locks
             * goes through it.
             */
            private SingleFieldBuilder<LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> locksBuilder_;
            
            public static final Descriptors.Descriptor getDescriptor()
            {
                return NonVisualPictureDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor;
            }
            
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return NonVisualPictureDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_fieldAccessorTable.ensureFieldAccessorsInitialized( NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.class, Builder.class );
            }
            
            private Builder()
            {
                this.locks_ = LocksProtos.Locks.getDefaultInstance();
                // When the library's alwaysUseFieldBuilders flag is on, the nested field builder
                // is created eagerly.
                maybeForceBuilderInitialization();
            }
            
            private Builder( GeneratedMessage.BuilderParent parent )
            {
                super( parent );
                this.locks_ = LocksProtos.Locks.getDefaultInstance();
                maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization()
            {
                if( GeneratedMessage.alwaysUseFieldBuilders )
                {
                    getLocksFieldBuilder();
                }
            }
            
            private static Builder create()
            {
                return new Builder();
            }
            
            /**
             * Resets Locks to its default through whichever holder is active, then clears bit 0.
             */
            public Builder clear()
            {
                super.clear();
                if( this.locksBuilder_ == null )
                {
                    this.locks_ = LocksProtos.Locks.getDefaultInstance();
                }
                else
                {
                    this.locksBuilder_.clear();
                }
                // 0xFFFFFFFE clears only bit 0, the Locks presence bit.
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            /**
             * Goes through buildPartial so that a builder holding an uninitialized Locks can still
             * be cloned.
             */
            public Builder clone()
            {
                return create().mergeFrom( buildPartial() );
            }
            
            public Descriptors.Descriptor getDescriptorForType()
            {
                return NonVisualPictureDrawingPropsProtos.internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor;
            }
            
            public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps getDefaultInstanceForType()
            {
                return NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance();
            }
            
            /**
             * Like buildPartial, but throws UninitializedMessageException when a present Locks is
             * not initialized.
             */
            public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps build()
            {
                NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps result = buildPartial();
                if( !result.isInitialized() )
                {
                    throw newUninitializedMessageException( result );
                }
                return result;
            }
            
            /**
             * Creates the message and copies bit 0 and the current Locks into it, without checking
             * initialization.
             */
            public NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps buildPartial()
            {
                NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps result = new NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps( this );
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if( ( from_bitField0_ & 0x1 ) == 1 )
                {
                    to_bitField0_ |= 1;
                }
                // Locks is copied even when the bit is clear, so the built message holds the
                // default rather than null.
                result.locks_ = (this.locksBuilder_ == null ? this.locks_ : (Locks) this.locksBuilder_.build());
                result.bitField0_ = to_bitField0_;
                // Marks the builder as built so later changes notify its parent again.
                onBuilt();
                return result;
            }
            
            /**
             * Messages of this type take the typed merge below; any other Message goes through the
             * reflective merge of the superclass.
             */
            public Builder mergeFrom( Message other )
            {
                if( ( other instanceof NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps ) )
                {
                    return mergeFrom( (NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps) other );
                }
                super.mergeFrom( other );
                return this;
            }
            
            /**
             * Merging the shared default instance changes nothing, so it returns at once.
             */
            public Builder mergeFrom( NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps other )
            {
                if( other == NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.getDefaultInstance() )
                {
                    return this;
                }
                if( other.hasLocks() )
                {
                    // Locks is merged field by field into the existing value, not replaced.
                    mergeLocks( other.getLocks() );
                }
                mergeUnknownFields( other.getUnknownFields() );
                return this;
            }
            
            /**
             * Same rule as the message's isInitialized, but evaluated fresh on every call without
             * caching.
             */
            public final boolean isInitialized()
            {
                return ( !hasLocks() ) || ( getLocks().isInitialized() );
            }
            
            /**
             * Parses a whole message from the stream and merges it into this builder.
             */
            public Builder mergeFrom( CodedInputStream input, ExtensionRegistryLite extensionRegistry ) throws IOException
            {
                NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps parsedMessage = null;
                try
                {
                    parsedMessage = (NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps) NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps.PARSER.parsePartialFrom( input, extensionRegistry );
                }
                catch( InvalidProtocolBufferException e )
                {
                    // On a parse error the partial message is taken from the exception so the
                    // finally block can merge it before the exception propagates.
                    parsedMessage = (NonVisualPictureDrawingPropsProtos.NonVisualPictureDrawingProps) e.getUnfinishedMessage();
                    throw e;
                }
                finally
                {
                    if( parsedMessage != null )
                    {
                        mergeFrom( parsedMessage );
                    }
                }
                return this;
            }
            
            public boolean hasLocks()
            {
                return ( this.bitField0_ & 1 ) == 1;
            }
            
            /**
             * Reads from locks_ or from the nested builder, whichever currently holds the value.
             */
            public LocksProtos.Locks getLocks()
            {
                if( this.locksBuilder_ == null )
                {
                    return this.locks_;
                }
                return (LocksProtos.Locks) this.locksBuilder_.getMessage();
            }
            
            /**
             * Replaces Locks and sets its presence bit; with no nested builder, a null value
             * throws NullPointerException before anything changes.
             */
            public Builder setLocks( LocksProtos.Locks value )
            {
                if( this.locksBuilder_ == null )
                {
                    if( value == null )
                    {
                        throw new NullPointerException();
                    }
                    this.locks_ = value;
                    // onChanged tells a parent builder, if any, that this builder was modified.
                    onChanged();
                }
                else
                {
                    this.locksBuilder_.setMessage( value );
                }
                this.bitField0_ |= 1;
                return this;
            }
            
            /**
             * Builds the given builder right away, so later edits to builderForValue do not reach
             * this builder.
             */
            public Builder setLocks( LocksProtos.Locks.Builder builderForValue )
            {
                if( this.locksBuilder_ == null )
                {
                    this.locks_ = builderForValue.build();
                    onChanged();
                }
                else
                {
                    this.locksBuilder_.setMessage( builderForValue.build() );
                }
                this.bitField0_ |= 1;
                return this;
            }
            
            /**
             * Merges into an existing Locks; when none is set, the value is stored as is.
             */
            public Builder mergeLocks( LocksProtos.Locks value )
            {
                if( this.locksBuilder_ == null )
                {
                    // Only a present, non-default Locks needs a field-wise merge; otherwise, for
                    // example when bit 0 is clear, the incoming value is simply taken over.
                    if( ( ( this.bitField0_ & 1 ) == 1 ) && ( this.locks_ != LocksProtos.Locks.getDefaultInstance() ) )
                    {
                        this.locks_ = LocksProtos.Locks.newBuilder( this.locks_ ).mergeFrom( value ).buildPartial();
                    }
                    else
                    {
                        this.locks_ = value;
                    }
                    onChanged();
                }
                else
                {
                    this.locksBuilder_.mergeFrom( value );
                }
                this.bitField0_ |= 1;
                return this;
            }
            
            /**
             * Restores the Locks default and clears the presence bit, leaving any nested builder
             * in place.
             */
            public Builder clearLocks()
            {
                if( this.locksBuilder_ == null )
                {
                    this.locks_ = LocksProtos.Locks.getDefaultInstance();
                    onChanged();
                }
                else
                {
                    this.locksBuilder_.clear();
                }
                this.bitField0_ &= 0xFFFFFFFE;
                return this;
            }
            
            /**
             * Marks Locks present at once, so a built message reports hasLocks true even if the
             * returned builder is never edited.
             */
            public LocksProtos.Locks.Builder getLocksBuilder()
            {
                this.bitField0_ |= 1;
                onChanged();
                return (LocksProtos.Locks.Builder) getLocksFieldBuilder().getBuilder();
            }
            
            /**
             * Returns the live nested builder's view when one exists, else the stored message.
             */
            public LocksProtos.LocksOrBuilder getLocksOrBuilder()
            {
                if( this.locksBuilder_ != null )
                {
                    return (LocksProtos.LocksOrBuilder) this.locksBuilder_.getMessageOrBuilder();
                }
                return this.locks_;
            }
            
            /**
             * Creates the nested builder from the current value and this builder's parent and
             * clean state, then drops locks_ so the nested builder is the only holder.
             */
            private SingleFieldBuilder<LocksProtos.Locks, LocksProtos.Locks.Builder, LocksProtos.LocksOrBuilder> getLocksFieldBuilder()
            {
                if( this.locksBuilder_ == null )
                {
                    this.locksBuilder_ = new SingleFieldBuilder( getLocks(), getParentForChildren(), isClean() );
                    
                    this.locks_ = null;
                }
                return this.locksBuilder_;
            }
        }
        
    }
    
    /**
     * Descriptor of the message type, assigned in the static block below.
     */
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor;
    /**
     * Maps field names to accessor methods for reflection; it is filled in lazily by
     * ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;
    
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    /**
     * Builds the file descriptor with LocksProtos as its dependency, then takes the message
     * descriptor and accessor table from it.
     */
    static
    {
        String[] descriptorData = { "" };
        
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            
            // Stores the built root descriptor; returning null means no extensions need
            // registering.
            public ExtensionRegistry assignDescriptors( Descriptors.FileDescriptor root )
            {
                NonVisualPictureDrawingPropsProtos.descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom( descriptorData, new Descriptors.FileDescriptor[]
        {
        LocksProtos.getDescriptor()}, assigner );
        
        // The message type is the first and only one declared in the file descriptor.
        internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get( 0 );
        // The name "Locks" lets the accessor table find hasLocks, getLocks, setLocks and
        // clearLocks on the message and builder by reflection.
        internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable( internal_static_com_zoho_shapes_NonVisualPictureDrawingProps_descriptor, new String[]
        {
        "Locks"} );
        
        // Touches LocksProtos's descriptor once more so that class is fully initialized before
        // this one is used.
        LocksProtos.getDescriptor();
    }
}
