/*
 * Defines a protobuf page-size message with a required float width and height and an optional
 * measuring unit, plus the reflection metadata that backs it. The outer class's static block
 * builds the file descriptor, which depends on the descriptor of Fields, and derives the message
 * descriptor and field accessor table from it. PageSize is immutable once built; Builder
 * accumulates values and presence bits and copies them into a new PageSize. Parsing goes through
 * the static PARSER into the stream constructor, and serialisation walks the same three fields by
 * presence bit. PageSizeOrBuilder gives the message and its builder one shared read interface.
 */
package com.zoho.common;

import Show.Fields;
import Show.Fields.CommonField.MeasuringUnit;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class PageSizeProtos
{
    /**
     * Assigned only from the assigner callback below, so it stays null until
     * internalBuildGeneratedFileFrom has run.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    private static final Descriptors.Descriptor descriptor;
    private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

    static {
        final String[] descriptorData = { "" };
        // The protobuf runtime hands the built FileDescriptor to this callback; storing it here is
        // what lets getDescriptor() on the next lines return a non-null value.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                PageSizeProtos.fileDescriptor = root;
                return null;
            }
        };
        // Passing Fields' descriptor as a dependency lets this file's message refer to the
        // MeasuringUnit type declared there.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { Fields.getDescriptor() }, assigner);
        // Must run after the build call above, because getDescriptor() reads the field the
        // assigner set; the page-size message is the first message type in the file.
        descriptor = getDescriptor().getMessageTypes().get(0);
        // These names are matched against the descriptor's fields to locate the reflective
        // accessors, so they must keep the same order and spelling as the getters and setters
        // below.
        final String[] fieldNames = { "Width", "Height", "Unit" };
        fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(descriptor, fieldNames);
        Fields.getDescriptor();
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return PageSizeProtos.fileDescriptor;
    }

/**
 * Immutable message holding width, height and unit, with bitField0_ recording which were
 * explicitly present: bit 0x1 width, 0x2 height, 0x4 unit.
 */
public static final class PageSize extends GeneratedMessage implements PageSizeOrBuilder
{
    /**
     * Reads one message from the stream until tag 0 or an end-group tag, filling fields and
     * presence bits as each tag arrives.
     */
    private PageSize(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Gives every field its default first, so any field absent from the input reads as 0.0 or
        // PIXEL.
        this.initFields();
        final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is (field number << 3) | wire type, so the cases below match one field
                // number and wire type together.
                final int tag = input.readTag();
                switch (tag) {
                    // Tag 0 means the input has ended.
                    case 0: {
                        done = true;
                        continue;
                    }
                    default: {
                        // Unrecognised fields are kept in unknownFields; a false return means an
                        // end-group tag was read, which also ends this message.
                        if (this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            continue;
                        }
                        done = true;
                        continue;
                    }
                    // 13 = (1 << 3) | 5: field 1 with the 32-bit fixed wire type, read as a float.
                    case 13: {
                        this.bitField0_ |= 0x1;
                        this.width_ = input.readFloat();
                        continue;
                    }
                    // 21 = (2 << 3) | 5: field 2, a 32-bit float.
                    case 21: {
                        this.bitField0_ |= 0x2;
                        this.height_ = input.readFloat();
                        continue;
                    }
                    // 24 = (3 << 3) | 0: field 3 as a varint enum number.
                    case 24: {
                        final int rawValue = input.readEnum();
                        final MeasuringUnit value = MeasuringUnit.valueOf(rawValue);
                        // A number MeasuringUnit does not recognise is stored as a raw varint
                        // under field 3 in the unknown fields, so it is written back out on
                        // serialisation; hasUnit stays false and getUnit returns PIXEL.
                        if (value == null) {
                            unknownFields.mergeVarintField(3, rawValue);
                            continue;
                        }
                        this.bitField0_ |= 0x4;
                        this.unit_ = value;
                        continue;
                    }
                }
            }
        }
        catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message so callers such as Builder.mergeFrom can still
            // merge whatever fields were read before the error.
            throw e.setUnfinishedMessage(this);
        }
        catch (IOException e2) {
            // Other I/O failures are rewrapped as protocol errors carrying the partial message
            // too.
            throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so a partial message never has a null
            // unknownFields.
            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }
    }
    
    public static Builder newBuilder() {
        return Builder.create();
    }
    
    /**
     * These static parse helpers all delegate to PARSER; the delimited forms first read a varint
     * length prefix from the stream.
     */
    public static PageSize parseDelimitedFrom(final InputStream input) throws IOException {
        return PageSize.PARSER.parseDelimitedFrom(input);
    }
    
    public static PageSize parseFrom(final ByteString data) throws InvalidProtocolBufferException {
        return PageSize.PARSER.parseFrom(data);
    }
    
    public static Builder newBuilder(final PageSize prototype) {
        return newBuilder().mergeFrom(prototype);
    }
    
    public static PageSize parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return PageSize.PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
    public static PageSize parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PageSize.PARSER.parseFrom(data, extensionRegistry);
    }
    
    /**
     * Used by Builder.buildPartial, which copies the field values and presence bits in afterwards.
     */
    private PageSize(final GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.getUnknownFields();
    }
    
    public static PageSize parseFrom(final CodedInputStream input) throws IOException {
        return PageSize.PARSER.parseFrom(input);
    }
    
    @Override
    public PageSize getDefaultInstanceForType() {
        return PageSize.defaultInstance;
    }
    
    @Override
    public Builder toBuilder() {
        return newBuilder(this);
    }
    
    public static PageSize parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return PageSize.PARSER.parseFrom(input, extensionRegistry);
    }
    
    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }
    
    /**
     * Used only for the default instance; the parameter just selects this overload and performs no
     * field initialisation.
     */
    private PageSize(final boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }
    
    public static PageSize parseFrom(final InputStream input) throws IOException {
        return PageSize.PARSER.parseFrom(input);
    }
    
    @Override
    protected Builder newBuilderForType(final BuilderParent parent) {
        return new Builder(parent);
    }
    
    public static PageSize parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
        return PageSize.PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static PageSize parseFrom(final byte[] data) throws InvalidProtocolBufferException {
        return PageSize.PARSER.parseFrom(data);
    }
    
    public static PageSize parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PageSize.PARSER.parseFrom(data, extensionRegistry);
    }
    
    public static PageSize getDefaultInstance() {
        return PageSize.defaultInstance;
    }
    
    public static final Descriptors.Descriptor getDescriptor() {
        return PageSizeProtos.descriptor;
    }
    
    /**
     * Also called on the default instance, so its getters return these same defaults.
     */
    private void initFields() {
        this.width_ = 0.0f;
        this.height_ = 0.0f;
        this.unit_ = MeasuringUnit.PIXEL;
    }
    
    @Override
    public float getHeight() {
        return this.height_;
    }
    
    @Override
    public Parser<PageSize> getParserForType() {
        return PageSize.PARSER;
    }
    
    /**
     * Caching is sound because the fields never change after construction. With all three fields
     * set and no unknown fields the size is 12: 5 bytes per float (one tag byte plus four data
     * bytes) and 2 for a small enum number.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        // Only fields whose presence bit is set count, mirroring writeTo so the size matches what
        // is written.
        if ((this.bitField0_ & 0x1) == 0x1) {
            size += CodedOutputStream.computeFloatSize(1, this.width_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            size += CodedOutputStream.computeFloatSize(2, this.height_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            size += CodedOutputStream.computeEnumSize(3, this.unit_.getNumber());
        }
        // Unknown fields, including unrecognised unit numbers, are written too, so they are
        // counted here.
        size += this.getUnknownFields().getSerializedSize();
        return this.memoizedSerializedSize = size;
    }
    
    @Override
    public MeasuringUnit getUnit() {
        return this.unit_;
    }
    
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }
    
    @Override
    public float getWidth() {
        return this.width_;
    }
    
    @Override
    public boolean hasHeight() {
        return (this.bitField0_ & 0x2) == 0x2;
    }
    
    @Override
    public boolean hasUnit() {
        return (this.bitField0_ & 0x4) == 0x4;
    }
    
    @Override
    public boolean hasWidth() {
        return (this.bitField0_ & 0x1) == 0x1;
    }
    
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return PageSizeProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PageSize.class, Builder.class);
    }
    
    /**
     * Width and height are required and unit is not; the answer is cached in memoizedIsInitialized
     * as -1 unknown, 0 false or 1 true.
     */
    @Override
    public final boolean isInitialized() {
        final byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        if (!this.hasWidth()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        if (!this.hasHeight()) {
            this.memoizedIsInitialized = 0;
            return false;
        }
        return (this.memoizedIsInitialized = 1) != 0;
    }
    
    @Override
    protected Object writeReplace() throws ObjectStreamException {
        return super.writeReplace();
    }
    
    @Override
    public void writeTo(final CodedOutputStream output) throws IOException {
        // Computes and caches the size ahead of writing so later size queries reuse it; writing
        // order is field 1, 2, 3, then unknown fields.
        this.getSerializedSize();
        if ((this.bitField0_ & 0x1) == 0x1) {
            output.writeFloat(1, this.width_);
        }
        if ((this.bitField0_ & 0x2) == 0x2) {
            output.writeFloat(2, this.height_);
        }
        if ((this.bitField0_ & 0x4) == 0x4) {
            output.writeEnum(3, this.unit_.getNumber());
        }
        this.getUnknownFields().writeTo(output);
    }
    
    static {
        // This static block runs before the field declarations below, but Java allows assigning
        // them here; PARSER must exist before any parse helper is used.
        PARSER = new AbstractParser<PageSize>() {
            @Override
            public PageSize parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new PageSize(input, extensionRegistry);
            }
        };
        // Built through the no-init constructor with every presence bit clear, then given default
        // values.
        defaultInstance = new PageSize(true);
        PageSize.defaultInstance.initFields();
    }
    
    private static final PageSize defaultInstance;
    public static Parser<PageSize> PARSER;
    /**
     * Presence bits: 0x1 width, 0x2 height, 0x4 unit.
     */
    private int bitField0_;
    public static final int WIDTH_FIELD_NUMBER = 1;
    private float width_;
    public static final int HEIGHT_FIELD_NUMBER = 2;
    private float height_;
    public static final int UNIT_FIELD_NUMBER = 3;
    private MeasuringUnit unit_;
    /**
     * -1 means not yet computed; isInitialized sets it to 0 or 1.
     */
    private byte memoizedIsInitialized;
    private int memoizedSerializedSize;
    private final UnknownFieldSet unknownFields;
    private static final long serialVersionUID = 0L;

    
    /**
     * Mutable builder holding its own copies of the three fields and presence bits; build checks
     * the required fields, buildPartial does not.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements PageSizeOrBuilder
    {
        private Builder(final BuilderParent parent) {
            super(parent);
            // Unit starts at PIXEL to match the message default, even though its presence bit is
            // clear.
            this.unit_ = MeasuringUnit.PIXEL;
            this.maybeForceBuilderInitialization();
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return PageSizeProtos.descriptor;
        }
        
        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return PageSizeProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(PageSize.class, Builder.class);
        }
        
        private Builder() {
            this.unit_ = MeasuringUnit.PIXEL;
            this.maybeForceBuilderInitialization();
        }
        
        private void maybeForceBuilderInitialization() {
        }
        
        private static Builder create() {
            return new Builder();
        }
        
        @Override
        public Builder clear() {
            super.clear();
            this.width_ = 0.0f;
            // Each mask clears one presence bit: 0xFFFFFFFE clears 0x1, 0xFFFFFFFD clears 0x2 and
            // 0xFFFFFFFB clears 0x4.
            this.bitField0_ &= 0xFFFFFFFE;
            this.height_ = 0.0f;
            this.bitField0_ &= 0xFFFFFFFD;
            this.unit_ = MeasuringUnit.PIXEL;
            this.bitField0_ &= 0xFFFFFFFB;
            return this;
        }
        
        @Override
        public Builder mergeFrom(final Message other) {
            if (other instanceof PageSize) {
                return this.mergeFrom((PageSize)other);
            }
            super.mergeFrom(other);
            return this;
        }
        
        @Override
        public Builder clone() {
            // Copies through buildPartial so a clone can be made while required fields are still
            // missing.
            return create().mergeFrom(this.buildPartial());
        }
        
        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return PageSizeProtos.descriptor;
        }
        
        @Override
        public PageSize getDefaultInstanceForType() {
            return PageSize.getDefaultInstance();
        }
        
        @Override
        public PageSize build() {
            final PageSize result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }
        
        /**
         * Values are copied even when their bit is clear, which keeps defaults such as 0.0 or
         * PIXEL; only the set bits move into the result's bitField0_.
         */
        @Override
        public PageSize buildPartial() {
            final PageSize result = new PageSize(this);
            int from_bitField0_ = this.bitField0_;
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 0x1) == 0x1) {
                to_bitField0_ |= 0x1;
            }
            result.width_ = this.width_;
            if ((from_bitField0_ & 0x2) == 0x2) {
                to_bitField0_ |= 0x2;
            }
            result.height_ = this.height_;
            if ((from_bitField0_ & 0x4) == 0x4) {
                to_bitField0_ |= 0x4;
            }
            result.unit_ = this.unit_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
        }
        
        /**
         * Only fields present in other overwrite this builder; absent ones leave current values
         * alone, and unknown fields are combined.
         */
        public Builder mergeFrom(final PageSize other) {
            // Merging the default instance would change nothing, so this returns early.
            if (other == PageSize.getDefaultInstance()) {
                return this;
            }
            if (other.hasWidth()) {
                this.setWidth(other.getWidth());
            }
            if (other.hasHeight()) {
                this.setHeight(other.getHeight());
            }
            if (other.hasUnit()) {
                this.setUnit(other.getUnit());
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
        }
        
        @Override
        public final boolean isInitialized() {
            return this.hasWidth() && this.hasHeight();
        }
        
        @Override
        public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            PageSize parsedMessage = null;
            try {
                parsedMessage = PageSize.PARSER.parsePartialFrom(input, extensionRegistry);
            }
            catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read so far are still merged by the finally block
                // before the exception propagates.
                parsedMessage = (PageSize)e.getUnfinishedMessage();
                throw e;
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        
        @Override
        public boolean hasWidth() {
            return (this.bitField0_ & 0x1) == 0x1;
        }
        
        @Override
        public float getWidth() {
            return this.width_;
        }
        
        public Builder setWidth(final float value) {
            this.bitField0_ |= 0x1;
            this.width_ = value;
            this.onChanged();
            return this;
        }
        
        public Builder clearWidth() {
            this.bitField0_ &= 0xFFFFFFFE;
            this.width_ = 0.0f;
            this.onChanged();
            return this;
        }
        
        @Override
        public boolean hasHeight() {
            return (this.bitField0_ & 0x2) == 0x2;
        }
        
        @Override
        public float getHeight() {
            return this.height_;
        }
        
        public Builder setHeight(final float value) {
            this.bitField0_ |= 0x2;
            this.height_ = value;
            this.onChanged();
            return this;
        }
        
        public Builder clearHeight() {
            this.bitField0_ &= 0xFFFFFFFD;
            this.height_ = 0.0f;
            this.onChanged();
            return this;
        }
        
        @Override
        public boolean hasUnit() {
            return (this.bitField0_ & 0x4) == 0x4;
        }
        
        @Override
        public MeasuringUnit getUnit() {
            return this.unit_;
        }
        
        /**
         * Null is rejected because writeTo and getSerializedSize call getNumber() on the unit.
         */
        public Builder setUnit(final MeasuringUnit value) {
            if (value == null) {
                throw new NullPointerException();
            }
            this.bitField0_ |= 0x4;
            this.unit_ = value;
            this.onChanged();
            return this;
        }
        
        /**
         * Resets to PIXEL, the same default initFields uses.
         */
        public Builder clearUnit() {
            this.bitField0_ &= 0xFFFFFFFB;
            this.unit_ = MeasuringUnit.PIXEL;
            this.onChanged();
            return this;
        }
        
        private int bitField0_;
        private float width_;
        private float height_;
        private MeasuringUnit unit_;
    }
}

/**
 * Read-only view shared by PageSize and its Builder, so callers can inspect either through one
 * type; it also redeclares the reflective MessageOrBuilder methods.
 */
public interface PageSizeOrBuilder extends MessageOrBuilder {
    boolean hasWidth();
    
    float getWidth();
    
    boolean hasHeight();
    
    float getHeight();
    
    boolean hasUnit();
    
    MeasuringUnit getUnit();

    List findInitializationErrors();

    @Override
    Map getAllFields();

    Message getDefaultInstanceForType();

    @Override
    Descriptors.Descriptor getDescriptorForType();

    Object getField(Descriptors.FieldDescriptor field);

    String getInitializationErrorString();

    Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

    Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

    int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

    @Override
    UnknownFieldSet getUnknownFields();

    @Override
    boolean hasField(Descriptors.FieldDescriptor field);

    boolean hasOneof(Descriptors.OneofDescriptor oneof);

    @Override
    boolean isInitialized();
}
}
