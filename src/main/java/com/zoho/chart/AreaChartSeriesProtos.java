/*
 * Defines a protocol buffer message that holds one optional nested SeriesDetails as field number
 * 1. It also provides a read-only view interface, a mutable Builder, and the static descriptor
 * setup that both depend on. Parsing goes through PARSER into a private stream constructor that
 * fills details_ and sets a presence bit, and writeTo and getSerializedSize emit that field plus
 * any preserved unknown fields. The Builder keeps details either as a plain message or, once a
 * nested builder is requested, inside a SingleFieldBuilder, and buildPartial copies from whichever
 * one holds the value. The static block at the bottom assigns messageDescriptor and
 * fieldAccessorTable, which descriptor and reflective access read.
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

public final class AreaChartSeriesProtos {
  /**
   * Read access shared by the immutable message and its Builder, so callers can inspect details
   * without knowing which of the two they hold.
   */
  public interface AreaChartSeriesOrBuilder extends
      MessageOrBuilder {

    boolean hasDetails();
    SeriesDetailsProtos.SeriesDetails getDetails();
    SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder();
  }
  /**
   * Immutable once constructed: no public method changes details_ or bitField0_, so a changed copy
   * has to be made through toBuilder or newBuilder(prototype).
   */
  public  static final class AreaChartSeries extends
      GeneratedMessage implements
      AreaChartSeriesOrBuilder {
    // Use AreaChartSeries.newBuilder() to construct.
    private AreaChartSeries(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Carries over unknown fields from the builder, so fields this type does not declare survive
      // a rebuild and are written back out by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to create the default instance; the static block calls initFields on it
     * afterwards.
     */
    private AreaChartSeries(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final AreaChartSeries defaultInstance;
    public static AreaChartSeries getDefaultInstance() {
      return defaultInstance;
    }

    public AreaChartSeries getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Stream constructor reached through PARSER. It reads tags until tag 0 (end of input) or until
     * parseUnknownField returns false. Tag 10 is field 1 with the length-delimited wire type,
     * since (1 << 3) | 2 = 10. Any other tag is kept in unknownFields instead of being dropped.
     */
    private AreaChartSeries(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          try {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                SeriesDetailsProtos.SeriesDetails.Builder subBuilder = null;
                // If details already appeared earlier in the same input, the new occurrence is
                // merged into the earlier one rather than replacing it. For example, two details
                // records that each set a different subfield end up as one message with both
                // subfields set.
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = details_.toBuilder();
                }
                details_ = input.readMessage(SeriesDetailsProtos.SeriesDetails.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(details_);
                  details_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
            }
          }
          catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled message, so Builder.mergeFrom can still merge what was
            // read before the error.
            throw e.setUnfinishedMessage(this);
          } catch (IOException e) {
            throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          }
        }
      } finally {
        // Runs even when parsing throws, so the unfinished message attached to the exception also
        // carries the unknown fields collected up to that point.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static AreaChartSeries.Builder newBuilder() { return AreaChartSeries.Builder.create(); }
    public AreaChartSeries.Builder newBuilderForType() { return newBuilder(); }
    public static AreaChartSeries.Builder newBuilder(AreaChartSeries prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public AreaChartSeries.Builder toBuilder() { return newBuilder(this); }

    @Override
    protected AreaChartSeries.Builder newBuilderForType(
        BuilderParent parent) {
      AreaChartSeries.Builder builder = new AreaChartSeries.Builder(parent);
      return builder;
    }

    public static final Descriptors.Descriptor
        getDescriptor() {
      return AreaChartSeriesProtos.messageDescriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return AreaChartSeriesProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(AreaChartSeries.class, AreaChartSeries.Builder.class);
    }

    public static Parser<AreaChartSeries> PARSER =
        new AbstractParser<AreaChartSeries>() {
      public AreaChartSeries parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AreaChartSeries(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AreaChartSeries> getParserForType() {
      return PARSER;
    }

    /**
     * Bit 0 records whether details is present, because details_ alone cannot tell an unset field
     * from one explicitly set to the default instance.
     */
    private int bitField0_;
    public static final int DETAILS_FIELD_NUMBER = 1;
    private SeriesDetailsProtos.SeriesDetails details_;
    public boolean hasDetails() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public SeriesDetailsProtos.SeriesDetails getDetails() {
      return details_;
    }
    public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
      return details_;
    }

    private void initFields() {
      // Ensures getDetails returns the default instance rather than null when details was never
      // set.
      details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
    }
    /**
     * Holds -1 before isInitialized is first computed, then 0 for false or 1 for true. Caching the
     * answer is valid because the message cannot change after construction.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasDetails()) {
        if (!getDetails().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes first, so the length prefix that writeMessage emits for the
      // nested message uses the memoized value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, details_);
      }
      getUnknownFields().writeTo(output);
    }

    private int memoizedSerializedSize = -1;
    /**
     * Sums the tagged nested message and the unknown fields, then caches the total. For example,
     * details whose own encoding is 5 bytes adds 1 tag byte, 1 length byte and 5 bytes, which is
     * 7.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, details_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws if the result fails
     * isInitialized. The parseDelimitedFrom variants first read a varint length prefix and parse
     * only that many bytes.
     */
    public static AreaChartSeries parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AreaChartSeries parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaChartSeries parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AreaChartSeries parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaChartSeries parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AreaChartSeries parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static AreaChartSeries parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AreaChartSeries parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AreaChartSeries parseFrom(CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static AreaChartSeries parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Mutable counterpart of the message, with its own presence bits and details storage; nothing
     * it holds is shared with messages it has already built.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<AreaChartSeries.Builder> implements
        AreaChartSeriesOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return AreaChartSeriesProtos.messageDescriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return AreaChartSeriesProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(AreaChartSeries.class, AreaChartSeries.Builder.class);
      }

      // Construct using AreaChartSeriesProtos.AreaChartSeries.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the GeneratedMessage flag is set, the nested field builder is created at once;
       * otherwise it is created only on the first call to getDetailsBuilder.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getDetailsFieldBuilder();
        }
      }
      private static AreaChartSeries.Builder create() {
        return new AreaChartSeries.Builder();
      }

      /**
       * Resets whichever storage form is active and clears the presence bit, so hasDetails returns
       * false afterwards.
       */
      public AreaChartSeries.Builder clear() {
        super.clear();
        if (detailsBuilder_ == null) {
          details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
        } else {
          detailsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      public AreaChartSeries.Builder clone() {
        // Copies by building a partial message and merging it into a fresh builder, so the clone
        // shares no nested-builder state with this one.
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return AreaChartSeriesProtos.messageDescriptor;
      }

      public AreaChartSeries getDefaultInstanceForType() {
        return AreaChartSeries.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, refuses to return a message whose present details fail their own
       * isInitialized check.
       */
      public AreaChartSeries build() {
        AreaChartSeries result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the presence bit and takes the value from detailsBuilder_ if it exists, otherwise
       * from details_. When the bit is clear, the result still gets the default instance, so
       * getDetails on it never returns null.
       */
      public AreaChartSeries buildPartial() {
        AreaChartSeries result = new AreaChartSeries(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (detailsBuilder_ == null) {
          result.details_ = details_;
        } else {
          result.details_ = detailsBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Any message type other than AreaChartSeries falls through to the superclass, which merges
       * field by field using descriptors.
       */
      public AreaChartSeries.Builder mergeFrom(Message other) {
        if (other instanceof AreaChartSeries) {
          return mergeFrom((AreaChartSeries)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public AreaChartSeries.Builder mergeFrom(AreaChartSeries other) {
        // An identity comparison with the default instance skips a merge that could change
        // nothing; otherwise a present details is merged and unknown fields are appended.
        if (other == AreaChartSeries.getDefaultInstance()) return this;
        if (other.hasDetails()) {
          mergeDetails(other.getDetails());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public final boolean isInitialized() {
        if (hasDetails()) {
          if (!getDetails().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * Merges whatever was parsed even when the input is malformed, then rethrows the exception,
       * so fields read before the failure are kept in this builder.
       */
      public AreaChartSeries.Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AreaChartSeries parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (AreaChartSeries) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      /**
       * details_ and detailsBuilder_ are alternative storage for the same value; once
       * detailsBuilder_ exists, details_ is set to null and every access goes through the field
       * builder.
       */
      private SeriesDetailsProtos.SeriesDetails details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
      private SingleFieldBuilder<
          SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder> detailsBuilder_;
      public boolean hasDetails() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public SeriesDetailsProtos.SeriesDetails getDetails() {
        if (detailsBuilder_ == null) {
          return details_;
        } else {
          return detailsBuilder_.getMessage();
        }
      }
      /**
       * In the plain-storage branch a null value is rejected with a NullPointerException before
       * any state changes.
       */
      public AreaChartSeries.Builder setDetails(SeriesDetailsProtos.SeriesDetails value) {
        if (detailsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          details_ = value;
          onChanged();
        } else {
          detailsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public AreaChartSeries.Builder setDetails(
          SeriesDetailsProtos.SeriesDetails.Builder builderForValue) {
        if (detailsBuilder_ == null) {
          // build() on the given builder throws if that nested message is not initialized, so the
          // field is left as it was in that case.
          details_ = builderForValue.build();
          onChanged();
        } else {
          detailsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges only when details is present and is not the default instance; otherwise it simply
       * takes value. For example, if existing details set one subfield and value sets another, the
       * merged result keeps both.
       */
      public AreaChartSeries.Builder mergeDetails(SeriesDetailsProtos.SeriesDetails value) {
        if (detailsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              details_ != SeriesDetailsProtos.SeriesDetails.getDefaultInstance()) {
            details_ =
              SeriesDetailsProtos.SeriesDetails.newBuilder(details_).mergeFrom(value).buildPartial();
          } else {
            details_ = value;
          }
          onChanged();
        } else {
          detailsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public AreaChartSeries.Builder clearDetails() {
        if (detailsBuilder_ == null) {
          details_ = SeriesDetailsProtos.SeriesDetails.getDefaultInstance();
          onChanged();
        } else {
          detailsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks details present even if the caller never changes the returned builder, so hasDetails
       * becomes true and the field is written out.
       */
      public SeriesDetailsProtos.SeriesDetails.Builder getDetailsBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getDetailsFieldBuilder().getBuilder();
      }
      public SeriesDetailsProtos.SeriesDetailsOrBuilder getDetailsOrBuilder() {
        if (detailsBuilder_ != null) {
          return detailsBuilder_.getMessageOrBuilder();
        } else {
          return details_;
        }
      }
      /**
       * Seeds the field builder with the current value and the parent link, so nested edits call
       * onChanged on this builder. details_ is then set to null so no stale copy can be read
       * later.
       */
      private SingleFieldBuilder<
          SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder>
          getDetailsFieldBuilder() {
        if (detailsBuilder_ == null) {
          detailsBuilder_ = new SingleFieldBuilder<
              SeriesDetailsProtos.SeriesDetails, SeriesDetailsProtos.SeriesDetails.Builder, SeriesDetailsProtos.SeriesDetailsOrBuilder>(
                  getDetails(),
                  getParentForChildren(),
                  isClean());
          details_ = null;
        }
        return detailsBuilder_;
      }
    }

    static {
      // Built with the no-init constructor and then given default field values; getDefaultInstance
      // returns this same object every time.
      defaultInstance = new AreaChartSeries(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Both fields are assigned only in the static block below and are read by getDescriptor and
   * internalGetFieldAccessorTable.
   */
  private static Descriptors.Descriptor
    messageDescriptor;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  public static Descriptors.FileDescriptor
      	getDescriptor() {
	  	return fileDescriptor;
  	}  
  private static Descriptors.FileDescriptor fileDescriptor;
  static {
    // Builds the file descriptor with SeriesDetailsProtos as its dependency; the assigner callback
    // stores the resulting root in fileDescriptor.
    String[] descriptorData = {
      ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
    	  fileDescriptor = root;
        return null;
      }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          SeriesDetailsProtos.getDescriptor(),
        }, assigner);
   	    // Takes the first message type of the file as this message's descriptor. The accessor
   	    // table maps the name Details to the hasDetails, getDetails and setDetails methods used
   	    // for reflective access.
   	    messageDescriptor = getDescriptor().getMessageTypes().get(0);
	    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
	      messageDescriptor,
	      new String[] { "Details", });
	    SeriesDetailsProtos.getDescriptor();
	    
  }
}
