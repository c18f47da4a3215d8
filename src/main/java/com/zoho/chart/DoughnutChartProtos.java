/*
 * Defines an immutable protobuf message and its mutable Builder; the message holds an optional
 * nested PieChartDetails (field 1) and two int32 values for first slide angle (field 2) and hole
 * size (field 3). Reading goes through PARSER into the private stream constructor, which fills the
 * fields tag by tag and records which ones were present in bitField0_. Writing goes through
 * writeTo, which emits only fields whose presence bit is set and then any unknown fields. A
 * Builder collects values, and buildPartial copies them with their presence bits into a new
 * message; build also rejects a result that lacks an initialized details message. The outer
 * class's static block must run before any descriptor or field-accessor lookup, and it needs
 * PieChartDetailsProtos' descriptor.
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

public final class DoughnutChartProtos {
  /**
   * Read-only view shared by the message and its Builder, so callers can query either one; each
   * has-method reports a presence bit, not whether the value is nonzero.
   */
  public interface DoughnutChartOrBuilder
      extends MessageOrBuilder {

    boolean hasDetails();
    PieChartDetailsProtos.PieChartDetails getDetails();
    PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder();

    boolean hasFirstSlideAngle();
    int getFirstSlideAngle();

    boolean hasHoleSize();
    int getHoleSize();
  }
  /**
   * Protobuf type {@code DoughnutChart}
   */
  public static final class DoughnutChart extends
      GeneratedMessage
      implements DoughnutChartOrBuilder {
    // Use DoughnutChart.newBuilder() to construct.
    private DoughnutChart(GeneratedMessage.Builder<?> builder) {
      // Used by buildPartial; the builder's unknown fields are carried over so they survive into
      // the built message.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the shared default instance; initFields sets its field values afterwards in
     * the static block.
     */
    private DoughnutChart(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Set once in the static block at the end of the class, with every presence bit clear and
     * details pointing at PieChartDetails' default instance.
     */
    private static final DoughnutChart defaultInstance;
    public static DoughnutChart getDefaultInstance() {
      return defaultInstance;
    }

    public DoughnutChart getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields read from the wire whose tags this message doesn't know, so writeTo can write
     * them back unchanged.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private DoughnutChart(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so any field absent from the input keeps its default: details becomes the
      // PieChartDetails default instance and both ints become 0.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is (field number << 3) | wire type, so 10 is field 1 length-delimited, 16 is
          // field 2 varint, 24 is field 3 varint, and 0 means end of input.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognized tags are kept in unknownFields; a false return, such as on an
              // end-group tag, also stops the loop.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              PieChartDetailsProtos.PieChartDetails.Builder subBuilder = null;
              // If details already appeared earlier in the same input, the new occurrence is
              // merged into the old one rather than replacing it.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = details_.toBuilder();
              }
              details_ = input.readMessage(PieChartDetailsProtos.PieChartDetails.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(details_);
                details_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 16: {
              // If an int field appears more than once, each read overwrites the last, so the
              // final value wins.
              bitField0_ |= 0x00000002;
              firstSlideAngle_ = input.readInt32();
              break;
            }
            case 24: {
              bitField0_ |= 0x00000004;
              holeSize_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached so Builder.mergeFrom can still merge what was read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so callers only ever see InvalidProtocolBufferException,
        // again carrying the partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so even an unfinished message attached to an
        // exception has its unknown fields set.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return DoughnutChartProtos.descriptor;
    }

    /**
     * Reflection table that binds descriptor fields to accessor methods;
     * ensureFieldAccessorsInitialized resolves them on first use.
     */
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return DoughnutChartProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DoughnutChart.class, Builder.class);
    }

    /**
     * Each static parseFrom and parseDelimitedFrom overload below delegates here; parsePartialFrom
     * skips the required-field check, which AbstractParser's parseFrom entry points perform after
     * parsing.
     */
    public static Parser<DoughnutChart> PARSER =
        new AbstractParser<DoughnutChart>() {
      public DoughnutChart parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DoughnutChart(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DoughnutChart> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 details, 0x2 firstSlideAngle, 0x4 holeSize; a set bit means the field was
     * read or set, even when its value is 0 or the default.
     */
    private int bitField0_;
    public static final int DETAILS_FIELD_NUMBER = 1;
    private PieChartDetailsProtos.PieChartDetails details_;
    public boolean hasDetails() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public PieChartDetailsProtos.PieChartDetails getDetails() {
      return details_;
    }
    public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
      return details_;
    }

    public static final int FIRSTSLIDEANGLE_FIELD_NUMBER = 2;
    private int firstSlideAngle_;
    public boolean hasFirstSlideAngle() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public int getFirstSlideAngle() {
      return firstSlideAngle_;
    }

    public static final int HOLESIZE_FIELD_NUMBER = 3;
    private int holeSize_;
    public boolean hasHoleSize() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    public int getHoleSize() {
      return holeSize_;
    }

    /**
     * Resets values only and leaves the presence bits alone; called before parsing and on the
     * default instance.
     */
    private void initFields() {
      details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
      firstSlideAngle_ = 0;
      holeSize_ = 0;
    }
    /**
     * Cache for isInitialized, where -1 means not yet computed, 0 false and 1 true; the message
     * has no setters, so a computed answer stays valid.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // details must be present and itself initialized, while the two ints impose nothing; for
      // example, a message with only holeSize set to 50 returns false here.
      if (!hasDetails()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getDetails().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Computes and caches the sizes, including the nested details message's, before any bytes
      // are written, so the length prefix for field 1 reuses the cached value.
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, details_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeInt32(2, firstSlideAngle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeInt32(3, holeSize_);
      }
      // Unknown fields always go after the known fields.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; the cached total includes the unknown fields.
     */
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: with only firstSlideAngle = 90 set, the size is 1 tag byte plus 1 varint byte,
      // giving 2; a negative int32 takes 10 value bytes because it is sign-extended to 64 bits.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeMessageSize(1, details_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeInt32Size(2, firstSlideAngle_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeInt32Size(3, holeSize_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the superclass's replacement object rather than this
      // class's fields.
      return super.writeReplace();
    }

    public static DoughnutChart parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DoughnutChart parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DoughnutChart parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DoughnutChart parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DoughnutChart parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DoughnutChart parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * The delimited form reads a varint length prefix first, so several messages can be read one
     * after another from a single stream.
     */
    public static DoughnutChart parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DoughnutChart parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DoughnutChart parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static DoughnutChart parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies through mergeFrom, so only the prototype's set fields become set in the new builder.
     */
    public static Builder newBuilder(DoughnutChart prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is nested inside another builder; the parent receives the change
     * notifications.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code DoughnutChart}
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements DoughnutChartOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return DoughnutChartProtos.descriptor;
      }

      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return DoughnutChartProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                DoughnutChart.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When GeneratedMessage.alwaysUseFieldBuilders is set, the nested details builder is created
       * at construction rather than on first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getDetailsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets each field and clears its presence bit; an existing nested builder is cleared in
       * place rather than replaced, so holders of it stay attached.
       */
      public Builder clear() {
        super.clear();
        if (detailsBuilder_ == null) {
          details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
        } else {
          detailsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        firstSlideAngle_ = 0;
        bitField0_ = (bitField0_ & ~0x00000002);
        holeSize_ = 0;
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      /**
       * The copy goes through buildPartial, so it works even while the required details is
       * missing.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptors.Descriptor
          getDescriptorForType() {
        return DoughnutChartProtos.descriptor;
      }

      public DoughnutChart getDefaultInstanceForType() {
        return DoughnutChart.getDefaultInstance();
      }

      /**
       * Throws when details is unset or not itself initialized; buildPartial skips this check.
       */
      public DoughnutChart build() {
        DoughnutChart result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Values are copied whether or not they are set, and only the bits decide what has-methods
       * report and what writeTo emits; after setHoleSize(40) alone, the result has bit 0x4,
       * holeSize 40, firstSlideAngle 0 and the default details.
       */
      public DoughnutChart buildPartial() {
        DoughnutChart result = new DoughnutChart(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // While a nested builder is active, details_ is null, so the value must come from
        // detailsBuilder_.
        if (detailsBuilder_ == null) {
          result.details_ = details_;
        } else {
          result.details_ = detailsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.firstSlideAngle_ = firstSlideAngle_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.holeSize_ = holeSize_;
        result.bitField0_ = to_bitField0_;
        // Marks this builder clean, so its next change notifies the parent again.
        onBuilt();
        return result;
      }

      /**
       * Messages of any other type go through the superclass's reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof DoughnutChart) {
          return mergeFrom((DoughnutChart)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(DoughnutChart other) {
        // Merging the default instance changes nothing, so it returns at once.
        if (other == DoughnutChart.getDefaultInstance()) return this;
        // Only set fields are copied: details merges field by field, while the ints overwrite.
        if (other.hasDetails()) {
          mergeDetails(other.getDetails());
        }
        if (other.hasFirstSlideAngle()) {
          setFirstSlideAngle(other.getFirstSlideAngle());
        }
        if (other.hasHoleSize()) {
          setHoleSize(other.getHoleSize());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same rule as the message's isInitialized, but recomputed on every call because the builder
       * can still change.
       */
      public final boolean isInitialized() {
        if (!hasDetails()) {
          
          return false;
        }
        if (!getDetails().isInitialized()) {
          
          return false;
        }
        return true;
      }

      /**
       * If parsing fails partway, the fields already read are still merged into this builder
       * before the exception propagates.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        DoughnutChart parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (DoughnutChart) e.getUnfinishedMessage();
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
       * details_ and detailsBuilder_ exclude each other: once the field builder exists, details_
       * is null and all access goes through detailsBuilder_.
       */
      private PieChartDetailsProtos.PieChartDetails details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
      private SingleFieldBuilder<
          PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> detailsBuilder_;
      public boolean hasDetails() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public PieChartDetailsProtos.PieChartDetails getDetails() {
        if (detailsBuilder_ == null) {
          return details_;
        } else {
          return detailsBuilder_.getMessage();
        }
      }
      /**
       * null is rejected here only on the plain path; otherwise SingleFieldBuilder.setMessage
       * receives the value.
       */
      public Builder setDetails(PieChartDetailsProtos.PieChartDetails value) {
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
      public Builder setDetails(
          PieChartDetailsProtos.PieChartDetails.Builder builderForValue) {
        if (detailsBuilder_ == null) {
          details_ = builderForValue.build();
          onChanged();
        } else {
          detailsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Merges into the existing value only when details is set and isn't the shared default
       * instance; otherwise value replaces it outright, so no copy is built.
       */
      public Builder mergeDetails(PieChartDetailsProtos.PieChartDetails value) {
        if (detailsBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              details_ != PieChartDetailsProtos.PieChartDetails.getDefaultInstance()) {
            details_ =
              PieChartDetailsProtos.PieChartDetails.newBuilder(details_).mergeFrom(value).buildPartial();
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
      /**
       * Drops the presence bit; a live nested builder is reset rather than discarded.
       */
      public Builder clearDetails() {
        if (detailsBuilder_ == null) {
          details_ = PieChartDetailsProtos.PieChartDetails.getDefaultInstance();
          onChanged();
        } else {
          detailsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks details present even if the returned builder is never changed; the nested builder is
       * created on the first call.
       */
      public PieChartDetailsProtos.PieChartDetails.Builder getDetailsBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getDetailsFieldBuilder().getBuilder();
      }
      public PieChartDetailsProtos.PieChartDetailsOrBuilder getDetailsOrBuilder() {
        if (detailsBuilder_ != null) {
          return detailsBuilder_.getMessageOrBuilder();
        } else {
          return details_;
        }
      }
      private SingleFieldBuilder<
          PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder> 
          getDetailsFieldBuilder() {
        if (detailsBuilder_ == null) {
          // Seeds the field builder with the current value and the parent callback, then nulls
          // details_ so only the field builder holds the value from now on.
          detailsBuilder_ = new SingleFieldBuilder<
              PieChartDetailsProtos.PieChartDetails, PieChartDetailsProtos.PieChartDetails.Builder, PieChartDetailsProtos.PieChartDetailsOrBuilder>(
                  getDetails(),
                  getParentForChildren(),
                  isClean());
          details_ = null;
        }
        return detailsBuilder_;
      }

      private int firstSlideAngle_ ;
      public boolean hasFirstSlideAngle() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public int getFirstSlideAngle() {
        return firstSlideAngle_;
      }
      /**
       * Any int is accepted; no range is applied to the angle.
       */
      public Builder setFirstSlideAngle(int value) {
        bitField0_ |= 0x00000002;
        firstSlideAngle_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets the value to 0 and drops the presence bit, so hasFirstSlideAngle then returns
       * false.
       */
      public Builder clearFirstSlideAngle() {
        bitField0_ = (bitField0_ & ~0x00000002);
        firstSlideAngle_ = 0;
        onChanged();
        return this;
      }

      private int holeSize_ ;
      public boolean hasHoleSize() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public int getHoleSize() {
        return holeSize_;
      }
      /**
       * Any int is accepted here too; the value is stored as given.
       */
      public Builder setHoleSize(int value) {
        bitField0_ |= 0x00000004;
        holeSize_ = value;
        onChanged();
        return this;
      }
      public Builder clearHoleSize() {
        bitField0_ = (bitField0_ & ~0x00000004);
        holeSize_ = 0;
        onChanged();
        return this;
      }
    }

    static {
      // Built through the no-init constructor and then given defaults by initFields, with all
      // presence bits left at 0.
      defaultInstance = new DoughnutChart(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled in by the assigner callback during the static block below.
   */
  private static Descriptors.FileDescriptor
    fileDescriptor;
  private static final Descriptors.Descriptor
    descriptor;
  private static
      GeneratedMessage.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }

  static {
    String[] descriptorData = {
      ""
    };
    // The runtime calls this back with the built file descriptor; returning null registers no
    // extensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        fileDescriptor = root;
        return null;
      }
    };
    // Builds the file descriptor from descriptorData, with PieChartDetailsProtos' file as its
    // dependency so the type of the details field can be resolved.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
          PieChartDetailsProtos.getDescriptor(),
        }, assigner);
    // The file's first message type is taken as DoughnutChart's descriptor.
    descriptor = getDescriptor().getMessageTypes().get(0);
    // Names are in field-number order; the reflection layer uses them to find accessors such as
    // getHoleSize and setHoleSize.
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
        descriptor,
        new String[] { "Details", "FirstSlideAngle", "HoleSize", });
      // Touches the dependency's descriptor so its static initialization has run.
      PieChartDetailsProtos.getDescriptor();
  }
}
