/*
 * Defines a protocol buffer message with one embedded details field (field number 1), together
 * with its builder, its parser and the descriptors that reflection uses. The static initializer
 * builds the file descriptor against the details proto's descriptor, then derives the message
 * descriptor and the field accessor table that both the message and its Builder read. Parsing goes
 * through PARSER into the private stream constructor. Building goes through Builder.buildPartial,
 * which copies the presence bit and the details value into a new message. Serialization writes
 * field 1 only when its presence bit is set, followed by any unknown fields that were preserved.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class Pie3DChartProtos
{
  /**
   * Assigned by the assigner callback while the static initializer runs, so getDescriptor returns
   * null until that callback has fired.
   */
  private static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptors.Descriptor descriptor;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

  static
  {
    String[] descriptorData = { "" };

    // internalBuildGeneratedFileFrom calls this back with the built root descriptor; the callback
    // only records it and registers no extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
    {
      @Override
      public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
      {
        Pie3DChartProtos.fileDescriptor = root;
        return null; } } ;

    // The details descriptor is passed as a dependency so the field's embedded message type can be
    // resolved, and this call must precede the next line, which reads the descriptor the callback
    // stored.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { PieChartDetailsProtos.getDescriptor() }, assigner);

    // The first message type in the file is the one that Pie3DChart and its Builder describe.
    descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The name "Details" is the camel-case field name the accessor table uses to find the
    // hasDetails, getDetails and setDetails methods by reflection.
    Pie3DChartProtos.fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(Pie3DChartProtos.descriptor, new String[] { "Details" });

    PieChartDetailsProtos.getDescriptor(); }

  public static Descriptors.FileDescriptor getDescriptor()
  {
    return fileDescriptor;
  }

  public static interface Pie3DChartOrBuilder extends MessageOrBuilder
  {

    boolean hasDetails();

    PieChartDetailsProtos.PieChartDetails getDetails();

    PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder();
  }

  public static final class Pie3DChart extends GeneratedMessage
          implements Pie3DChartOrBuilder
  {
    public static final int DETAILS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;

    /**
     * Each parseFrom and parseDelimitedFrom overload funnels into this parser, which builds the
     * message through the stream-reading constructor.
     */
    public static Parser<Pie3DChart> PARSER = new AbstractParser<Pie3DChart>()
    {
      @Override
      public Pie3DChart parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException
      {
        return new Pie3DChart(input, extensionRegistry);
      }
    };

    /**
     * Built with the constructor that skips field setup; the static block below then calls
     * initFields so its details is the details default instance rather than null.
     */
    private static final Pie3DChart defaultInstance = new Pie3DChart(true);
    /**
     * Tri-state cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Cached result of getSerializedSize; -1 means not yet computed.
     */
    private int memoizedSerializedSize = -1;
    private final UnknownFieldSet unknownFields;
    private PieChartDetailsProtos.PieChartDetails details_;
    /**
     * Bit 0x1 records whether details was explicitly present, which distinguishes an absent field
     * from one holding the default value.
     */
    private int bitField0_;

    static
    {
      defaultInstance.initFields();
    }

    /**
     * Reads tags until readTag returns 0 at end of input, or until parseUnknownField reports that
     * it should stop. Tag 10 is field 1 with the length-delimited wire type (1 << 3 | 2).
     */
    private Pie3DChart(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException
    {
      initFields();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done)
        {
          int tag = input.readTag();
          switch (tag)
          {
            default:
            {
              if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
                continue;
              done = true;
              break;
            }
            case 0:
            {
              done = true;
              break;
            }
            case 10:
            {
              PieChartDetailsProtos.PieChartDetails.Builder subBuilder = null;
              // When field 1 appears more than once in the input, the later occurrence is merged
              // on top of the earlier one instead of replacing it.
              if (((this.bitField0_ & 0x1) == 1))
                subBuilder = this.details_.toBuilder();
              this.details_ = input.readMessage(PieChartDetailsProtos.PieChartDetails.PARSER, extensionRegistry);
              if (subBuilder != null)
              {
                subBuilder.mergeFrom(this.details_);
                this.details_ = subBuilder.buildPartial();
              }
              // No break follows, but this is the last case, so control returns to the loop for
              // the next tag.
              this.bitField0_ |= 1;
            }
          }
        }
      } catch (InvalidProtocolBufferException e)
      {
        // Attaches the partly filled message so callers such as Builder.mergeFrom can keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      }
      catch (IOException e)
      {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // Runs on both success and failure, so the final unknownFields field is always assigned
        // before the exception leaves the constructor.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Only the unknown fields come from the builder here; buildPartial assigns details_ and
     * bitField0_ after construction.
     */
    private Pie3DChart(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;

      this.unknownFields = builder.getUnknownFields();
    }

    /**
     * Used only for the default instance; the flag is ignored, and initFields is called later from
     * the static block.
     */
    private Pie3DChart(boolean noInit)
    {
      this.memoizedIsInitialized = -1;
      this.memoizedSerializedSize = -1;
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static final Descriptors.Descriptor getDescriptor()
    {
      return Pie3DChartProtos.descriptor;
    }

    public static Pie3DChart getDefaultInstance()
    {
      return defaultInstance;
    }

    @Override
    public Pie3DChart getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      // The accessor table resolves its reflective accessors lazily, on first use, for this
      // message class and its Builder.
      return Pie3DChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(Pie3DChart.class, Builder.class);
    }

    @Override
    public Parser<Pie3DChart> getParserForType()
    {
      return PARSER;
    }

    public static Pie3DChart parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Pie3DChart parseFrom(CodedInputStream input)
            throws IOException
    {
      return PARSER.parseFrom(input);
    }

    public static Pie3DChart parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Pie3DChart parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Pie3DChart parseFrom(InputStream input) throws IOException {
      return PARSER.parseFrom(input);
    }

    public static Pie3DChart parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Pie3DChart parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }

    public static Pie3DChart parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Pie3DChart parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static Pie3DChart parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }

    public static Builder newBuilder()
    {
      return Builder.create();
    }

    @Override
    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * The prototype's details is copied only when hasDetails is true, and a prototype that is the
     * default instance leaves the builder empty.
     */
    public static Builder newBuilder(Pie3DChart prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
      return newBuilder(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * True only after field 1 was parsed or set, while getDetails still returns the details
     * default instance when this is false.
     */
    @Override
    public boolean hasDetails() {
      return ((this.bitField0_ & 0x1) == 1);
    }

    @Override
    public PieChartDetailsProtos.PieChartDetails getDetails() {
      return this.details_;
    }

    @Override
    public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
      return this.details_;
    }

    private void initFields() {
      this.details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
    }

    /**
     * Details is required: a missing field or an uninitialized nested message makes this false.
     * Caching the answer works because the message does not change after construction.
     */
    @Override
    public final boolean isInitialized()
    {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (!hasDetails()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      if (!getDetails().isInitialized()) {
        this.memoizedIsInitialized = 0;
        return false;
      }
      this.memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Computing the size first memoizes the nested sizes, which writeMessage needs for its
      // length prefixes.
      getSerializedSize();
      if ((this.bitField0_ & 0x1) == 1) {
        output.writeMessage(1, this.details_);
      }
      getUnknownFields().writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      int size = this.memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if ((this.bitField0_ & 0x1) == 1) {
        // computeMessageSize includes the tag and the length prefix as well as the nested message
        // bytes.
        size += CodedOutputStream.computeMessageSize(1, this.details_);
      }
      size += getUnknownFields().getSerializedSize();
      this.memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected Object writeReplace()
            throws ObjectStreamException
    {
      // Java serialization uses the replacement object produced by GeneratedMessage instead of
      // this class's fields.
      return super.writeReplace();
    }

    public static final class Builder extends GeneratedMessage.Builder<Builder> implements Pie3DChartProtos.Pie3DChartOrBuilder {
      private int bitField0_;
      private PieChartDetailsProtos.PieChartDetails details_;
      /**
       * Once this nested builder exists it owns the details value and details_ is set to null, so
       * every accessor below checks detailsBuilder_ first.
       */
      private SingleFieldBuilder<PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> detailsBuilder_;

      public static final Descriptors.Descriptor getDescriptor()
      {
        return Pie3DChartProtos.descriptor;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return Pie3DChartProtos.fieldAccessorTable.ensureFieldAccessorsInitialized(Pie3DChartProtos.Pie3DChart.class, Builder.class);
      }

      private Builder() {
        this.details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();

        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessage.BuilderParent parent) {
        super(parent);
        this.details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();

        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        // When the library flag alwaysUseFieldBuilders is set, the nested field builder is created
        // as soon as the builder is constructed, instead of on first use.
        if (GeneratedMessage.alwaysUseFieldBuilders)
          getDetailsFieldBuilder();
      }

      private static Builder create()
      {
        return new Builder();
      }

      @Override
      public Builder clear()
      {
        super.clear();
        if (this.detailsBuilder_ == null)
          this.details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
        else {
          this.detailsBuilder_.clear();
        }
        // -2 is every bit except 0x1, so only the details presence bit is cleared.
        this.bitField0_ &= -2;
        return this;
      }

      @Override
      public Builder clone()
      {
        // Snapshots the current state through buildPartial and merges it into a fresh builder, so
        // the clone does not share the nested builder.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return Pie3DChartProtos.descriptor;
      }

      @Override
      public Pie3DChart getDefaultInstanceForType() {
        return Pie3DChart.getDefaultInstance();
      }

      /**
       * Throws when details is missing or not initialized; buildPartial skips that check.
       */
      @Override
      public Pie3DChart build() {
        Pie3DChart result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public Pie3DChart buildPartial() {
        // The result shares the details instance rather than copying it, and only bit 0x1 is
        // carried into the message's own bit field.
        Pie3DChart result = new Pie3DChart(this);
        int from_bitField0_ = this.bitField0_;
        int to_bitField0_ = 0;
        if ((from_bitField0_ & 0x1) == 1) {
          to_bitField0_ |= 1;
        }
        if (this.detailsBuilder_ == null)
          result.details_ = this.details_;
        else {
          result.details_ = ((PieChartDetailsProtos.PieChartDetails)this.detailsBuilder_.build());
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Messages of any other type fall back to the reflective merge in the superclass.
        if ((other instanceof Pie3DChart)) {
          return mergeFrom((Pie3DChart)other);
        }
        super.mergeFrom(other);
        return this;
      }

      public Builder mergeFrom(Pie3DChart other) {
        // An identity check against the default instance skips work, because the default instance
        // has nothing set.
        if (other == Pie3DChart.getDefaultInstance()) return this;
        if (other.hasDetails()) {
          mergeDetails(other.getDetails());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized()
      {
        if (!hasDetails()) {
          return false;
        }
        if (!getDetails().isInitialized()) {
          return false;
        }
        return true;
      }

      @Override
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
              throws IOException
      {
        // If parsing fails, the unfinished message is still merged in the finally block before the
        // exception is rethrown, so fields read up to the error are kept.
        Pie3DChart parsedMessage = null;
        try
        {
          parsedMessage = Pie3DChart.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          // keep whatever was read before the failure
          parsedMessage = (Pie3DChart) e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      public boolean hasDetails()
      {
        return ((this.bitField0_ & 0x1) == 1);
      }

      @Override
      public PieChartDetailsProtos.PieChartDetails getDetails() {
        if (this.detailsBuilder_ == null) {
          return this.details_;
        }
        return (PieChartDetailsProtos.PieChartDetails)this.detailsBuilder_.getMessage();
      }

      /**
       * The null check only guards the plain-field path; when a nested builder exists, the value
       * goes to setMessage unchecked here.
       */
      public Builder setDetails(PieChartDetailsProtos.PieChartDetails value) {
        if (this.detailsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          this.details_ = value;
          onChanged();
        } else {
          this.detailsBuilder_.setMessage(value);
        }
        this.bitField0_ |= 1;
        return this;
      }

      public Builder setDetails(PieChartDetailsProtos.PieChartDetails.Builder builderForValue) {
        if (this.detailsBuilder_ == null) {
          this.details_ = builderForValue.build();
          onChanged();
        } else {
          this.detailsBuilder_.setMessage(builderForValue.build());
        }
        this.bitField0_ |= 1;
        return this;
      }

      /**
       * Merges into the existing value only when it is present and is not the shared default
       * instance; otherwise the value replaces it. For example, on a fresh builder bit 0x1 is
       * unset, so details_ simply becomes the argument.
       */
      public Builder mergeDetails(PieChartDetailsProtos.PieChartDetails value) {
        if (this.detailsBuilder_ == null) {
          if (((this.bitField0_ & 0x1) == 1) && (this.details_ != PieChartDetailsProtos.PieChartDetails.getDefaultInstance()))
            this.details_ = PieChartDetailsProtos.PieChartDetails.newBuilder(this.details_).mergeFrom(value).buildPartial();
          else {
            this.details_ = value;
          }
          onChanged();
        } else {
          this.detailsBuilder_.mergeFrom(value);
        }
        this.bitField0_ |= 1;
        return this;
      }

      public Builder clearDetails() {
        if (this.detailsBuilder_ == null) {
          this.details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
          onChanged();
        } else {
          this.detailsBuilder_.clear();
        }
        this.bitField0_ &= -2;
        return this;
      }

      /**
       * Marks details present even if the caller never edits the returned builder, and moves this
       * Builder into nested-builder mode for good.
       */
      public PieChartDetailsProtos.PieChartDetails.Builder getDetailsBuilder() {
        this.bitField0_ |= 1;
        onChanged();
        return (PieChartDetailsProtos.PieChartDetails.Builder)getDetailsFieldBuilder().getBuilder();
      }

      @Override
      public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
        if (this.detailsBuilder_ != null) {
          return (PieChartDetailsProtos.PieChartDetailsOrBuilder)this.detailsBuilder_.getMessageOrBuilder();
        }
        return this.details_;
      }

      /**
       * The nested builder is seeded with the current details value, reports changes through
       * getParentForChildren, and starts from this builder's isClean state; after that, details_
       * is dropped to null.
       */
      private SingleFieldBuilder<PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> getDetailsFieldBuilder()
      {
        if (this.detailsBuilder_ == null) {
          this.detailsBuilder_ = new SingleFieldBuilder<PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder>(getDetails(), getParentForChildren(), isClean());

          this.details_ = null;
        }
        return this.detailsBuilder_;
      }
    }
  }
}
