/*
 * Defines the DataLink protocol buffer message, which holds a DataField sub-message and a
 * DataSource sub-message, together with its reflection descriptor. Bytes enter through PARSER,
 * whose stream constructor reads tags into an immutable DataLink; a Builder collects values either
 * as plain messages or through lazily created SingleFieldBuilders, and buildPartial copies them
 * into a new message. In both classes bitField0_ records which of the two fields were set, and
 * writeTo and getSerializedSize emit only those fields. The static block at the end must run
 * before reflection is used: it builds the file descriptor from its two dependencies, then derives
 * the DataLink descriptor and accessor table from it.
 */
package com.zoho.common;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.InputStream;
import java.io.ObjectStreamException;

public final class DataLinkProtos {
  /**
   * Read-only view shared by DataLink and its Builder, so code that only reads fields can accept
   * either one.
   */
  public interface DataLinkOrBuilder extends MessageOrBuilder {

    boolean hasDataField();
    com.zoho.common.DataFieldProtos.DataField getDataField();
    com.zoho.common.DataFieldProtos.DataFieldOrBuilder getDataFieldOrBuilder();
    boolean hasDataSource();
    com.zoho.common.DataSourceProtos.DataSource getDataSource();
    com.zoho.common.DataSourceProtos.DataSourceOrBuilder getDataSourceOrBuilder();
  }
  /**
   * Immutable message whose fields are fixed once construction or parsing returns; changes go
   * through toBuilder() and a new build.
   */
  public static final class DataLink extends
      GeneratedMessage
      implements DataLinkOrBuilder {
    // Use DataLink.newBuilder() to construct.
    private DataLink(GeneratedMessage.Builder<?> builder) {
      super(builder);
      // Tags that the builder did not recognise are carried over, so serializing the built message
      // reproduces them.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Leaves the sub-message fields null; the static block calls initFields right after this to
     * make the default instance usable.
     */
    private DataLink(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with no presence bits set and both sub-fields at their own defaults;
     * mergeFrom compares against it by identity.
     */
    private static final DataLink defaultInstance;
    public static DataLink getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public DataLink getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds fields with unrecognised tags, so a parse-and-write round trip keeps data this class
     * cannot interpret.
     */
    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    // Tag 10 carries field 1 (dataField), tag 18 field 2 (dataSource); a repeated
    // occurrence of a field is merged into the value read before.
    private DataLink(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs first so that a field absent from the input reads as its default instance and never
      // as null.
      initFields();
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag of 0 means the end of the input, which the case below uses to stop the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // parseUnknownField returns false on an end-group tag, which also ends this message;
              // every other unknown tag is stored in unknownFields.
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              com.zoho.common.DataFieldProtos.DataField.Builder subBuilder = null;
              // Worked case: if field 1 occurs twice, with x set the first time and y the second,
              // the first value becomes a builder and the second is merged into it, so the result
              // has both x and y.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = dataField_.toBuilder();
              }
              dataField_ = input.readMessage(com.zoho.common.DataFieldProtos.DataField.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dataField_);
                dataField_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              com.zoho.common.DataSourceProtos.DataSource.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = dataSource_.toBuilder();
              }
              dataSource_ = input.readMessage(com.zoho.common.DataSourceProtos.DataSource.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dataSource_);
                dataSource_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly read message so a caller such as Builder.mergeFrom can still keep
        // what was parsed before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs in finally so the unknown fields gathered so far are stored even when parsing fails
        // and the unfinished message is handed on.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.common.DataLinkProtos.dataLinkDescriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this class and its Builder on first use; later calls
      // return the same table.
      return com.zoho.common.DataLinkProtos.dataLinkFieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.common.DataLinkProtos.DataLink.class,
              com.zoho.common.DataLinkProtos.DataLink.Builder.class);
    }

    /**
     * Each parse goes through the stream constructor above; parsePartialFrom skips the
     * required-field check that parseFrom adds.
     */
    public static Parser<DataLink> PARSER =
        new AbstractParser<DataLink>() {
      @Override
      public DataLink parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new DataLink(input, extensionRegistry);
      }
    };

    @Override
    public Parser<DataLink> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits: 0x1 means dataField was set and 0x2 means dataSource was set. Getters return
     * default instances when a bit is clear, so has* is the only way to tell unset from set to a
     * default.
     */
    private int bitField0_;
    public static final int DATAFIELD_FIELD_NUMBER = 1;
    private com.zoho.common.DataFieldProtos.DataField dataField_;
    @Override
    public boolean hasDataField() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public com.zoho.common.DataFieldProtos.DataField getDataField() {
      // Never null: initFields or a parse always leaves at least the DataField default instance
      // here.
      return dataField_;
    }
    @Override
    public com.zoho.common.DataFieldProtos.DataFieldOrBuilder getDataFieldOrBuilder() {
      return dataField_;
    }

    public static final int DATASOURCE_FIELD_NUMBER = 2;
    private com.zoho.common.DataSourceProtos.DataSource dataSource_;
    @Override
    public boolean hasDataSource() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public com.zoho.common.DataSourceProtos.DataSource getDataSource() {
      return dataSource_;
    }
    @Override
    public com.zoho.common.DataSourceProtos.DataSourceOrBuilder getDataSourceOrBuilder() {
      return dataSource_;
    }

    private void initFields() {
      dataField_ = com.zoho.common.DataFieldProtos.DataField.getDefaultInstance();
      dataSource_ = com.zoho.common.DataSourceProtos.DataSource.getDefaultInstance();
    }
    /**
     * Caches isInitialized: -1 means not yet computed, 0 false, 1 true. Caching holds because a
     * built message is not changed afterwards.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // dataField must be present and complete; dataSource is checked only when it is present, so
      // leaving it out still passes.
      if (!hasDataField()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!getDataField().isInitialized()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasDataSource()) {
        if (!getDataSource().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computing the size first stores the sub-messages' sizes, which writeMessage needs for
      // their length prefixes.
      getSerializedSize();
      // Fields are written in ascending field-number order, followed by any unknown fields kept
      // from parsing.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, dataField_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, dataSource_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed. Example: a present dataField whose own size is 5 adds
     * computeMessageSize(1, ...) = 1 tag byte + 1 length byte + 5 = 7.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, dataField_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, dataSource_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @Override
    protected Object writeReplace()
        throws ObjectStreamException {
      // Java serialization goes through the superclass, which replaces the object with a
      // serialized-bytes form.
      return super.writeReplace();
    }

    /**
     * Every parseFrom overload delegates to PARSER, which throws InvalidProtocolBufferException
     * when the result is missing dataField or dataField is incomplete.
     */
    public static DataLink parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DataLink parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DataLink parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static DataLink parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static DataLink parseFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DataLink parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes; at a clean end of the
     * stream the library returns null and throws nothing.
     */
    public static DataLink parseDelimitedFrom(InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static DataLink parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static DataLink parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static DataLink parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    public static Builder newBuilder() { return Builder.create(); }
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Copies the prototype's present fields and unknown fields into a fresh builder through
     * mergeFrom.
     */
    public static Builder newBuilder(com.zoho.common.DataLinkProtos.DataLink prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Used when this message is edited as a nested field of another builder; the parent is told of
     * changes made here.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of DataLink. For each field, either the plain field (dataField_ or
     * dataSource_) or its SingleFieldBuilder holds the value, and never both; creating the field
     * builder nulls the plain field.
     */
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.zoho.common.DataLinkProtos.DataLinkOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.common.DataLinkProtos.dataLinkDescriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.common.DataLinkProtos.dataLinkFieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.common.DataLinkProtos.DataLink.class,
                com.zoho.common.DataLinkProtos.DataLink.Builder.class);
      }

      // Construct using com.zoho.common.DataLinkProtos.DataLink.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        // When the library flag is set, both nested field builders are created up front and do not
        // wait for first use.
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getDataFieldFieldBuilder();
          getDataSourceFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      @Override
      public Builder clear() {
        // Resets both values and clears both presence bits, whichever storage mode each field is
        // currently in.
        super.clear();
        if (dataFieldBuilder_ == null) {
          dataField_ = com.zoho.common.DataFieldProtos.DataField.getDefaultInstance();
        } else {
          dataFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (dataSourceBuilder_ == null) {
          dataSource_ = com.zoho.common.DataSourceProtos.DataSource.getDefaultInstance();
        } else {
          dataSourceBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Builder clone() {
        // Uses buildPartial and not build, so a builder that is still missing dataField can be
        // cloned without an exception.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.common.DataLinkProtos.dataLinkDescriptor;
      }

      @Override
      public com.zoho.common.DataLinkProtos.DataLink getDefaultInstanceForType() {
        return com.zoho.common.DataLinkProtos.DataLink.getDefaultInstance();
      }

      @Override
      public com.zoho.common.DataLinkProtos.DataLink build() {
        // Fails with an uninitialized-message exception when dataField is absent or incomplete, or
        // when a present dataSource is incomplete.
        com.zoho.common.DataLinkProtos.DataLink result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public com.zoho.common.DataLinkProtos.DataLink buildPartial() {
        // Only the two known presence bits are copied. Values are copied whether or not their bit
        // is set, so an unset field carries its default instance.
        com.zoho.common.DataLinkProtos.DataLink result = new com.zoho.common.DataLinkProtos.DataLink(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (dataFieldBuilder_ == null) {
          result.dataField_ = dataField_;
        } else {
          // When a nested builder is in use, its current state is built into an immutable
          // sub-message for the result.
          result.dataField_ = dataFieldBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (dataSourceBuilder_ == null) {
          result.dataSource_ = dataSource_;
        } else {
          result.dataSource_ = dataSourceBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        // Lets the base builder record that its current state has been built.
        onBuilt();
        return result;
      }

      @Override
      public Builder mergeFrom(Message other) {
        // Takes the typed field-by-field path for another DataLink; any other message type goes
        // through the reflective merge in the superclass.
        if (other instanceof com.zoho.common.DataLinkProtos.DataLink) {
          return mergeFrom((com.zoho.common.DataLinkProtos.DataLink)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zoho.common.DataLinkProtos.DataLink other) {
        // Merging the shared default instance would change nothing, so the method returns before
        // touching any state.
        if (other == com.zoho.common.DataLinkProtos.DataLink.getDefaultInstance()) return this;
        // Only fields present in other are merged, so an unset field in other never clears a value
        // here; its unknown fields are appended.
        if (other.hasDataField()) {
          mergeDataField(other.getDataField());
        }
        if (other.hasDataSource()) {
          mergeDataSource(other.getDataSource());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // Not cached, unlike the message version, because the builder's fields can change between
        // calls.
        if (!hasDataField()) {
          return false;
        }
        if (!getDataField().isInitialized()) {
          return false;
        }
        if (hasDataSource()) {
          if (!getDataSource().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        // Parses into a separate message and merges that in. On a parse error, the part read so
        // far is still merged in the finally block before the exception goes on, so the builder
        // keeps what was decoded.
        com.zoho.common.DataLinkProtos.DataLink parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.common.DataLinkProtos.DataLink) e.getUnfinishedMessage();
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
       * Starts as the default instance; set to null once dataFieldBuilder_ exists, after which all
       * reads go through the field builder.
       */
      private com.zoho.common.DataFieldProtos.DataField dataField_ = com.zoho.common.DataFieldProtos.DataField.getDefaultInstance();
      private SingleFieldBuilder<
          com.zoho.common.DataFieldProtos.DataField, com.zoho.common.DataFieldProtos.DataField.Builder, com.zoho.common.DataFieldProtos.DataFieldOrBuilder> dataFieldBuilder_;
      @Override
      public boolean hasDataField() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      @Override
      public com.zoho.common.DataFieldProtos.DataField getDataField() {
        if (dataFieldBuilder_ == null) {
          return dataField_;
        } else {
          return dataFieldBuilder_.getMessage();
        }
      }
      public Builder setDataField(com.zoho.common.DataFieldProtos.DataField value) {
        if (dataFieldBuilder_ == null) {
          // A null value is rejected before any state or presence bit changes.
          if (value == null) {
            throw new NullPointerException();
          }
          dataField_ = value;
          onChanged();
        } else {
          dataFieldBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder setDataField(
          com.zoho.common.DataFieldProtos.DataField.Builder builderForValue) {
        if (dataFieldBuilder_ == null) {
          // builderForValue.build() throws if that sub-builder is incomplete, so an incomplete
          // DataField cannot be stored this way.
          dataField_ = builderForValue.build();
          onChanged();
        } else {
          dataFieldBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder mergeDataField(com.zoho.common.DataFieldProtos.DataField value) {
        if (dataFieldBuilder_ == null) {
          // Merges field by field only when a real value is already set. If the bit is clear, or
          // the value is still the default instance, the argument replaces it as is: for example,
          // merging {y} into a set {x} gives {x, y}, but into an unset field gives {y}.
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              dataField_ != com.zoho.common.DataFieldProtos.DataField.getDefaultInstance()) {
            dataField_ =
              com.zoho.common.DataFieldProtos.DataField.newBuilder(dataField_).mergeFrom(value).buildPartial();
          } else {
            dataField_ = value;
          }
          onChanged();
        } else {
          dataFieldBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      public Builder clearDataField() {
        if (dataFieldBuilder_ == null) {
          dataField_ = com.zoho.common.DataFieldProtos.DataField.getDefaultInstance();
          onChanged();
        } else {
          dataFieldBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      public com.zoho.common.DataFieldProtos.DataField.Builder getDataFieldBuilder() {
        // Sets the presence bit before any edit, so hasDataField is true after this call even if
        // the returned builder is never changed.
        bitField0_ |= 0x00000001;
        onChanged();
        return (com.zoho.common.DataFieldProtos.DataField.Builder) getDataFieldFieldBuilder().getBuilder();
      }
      @Override
      public com.zoho.common.DataFieldProtos.DataFieldOrBuilder getDataFieldOrBuilder() {
        if (dataFieldBuilder_ != null) {
          return dataFieldBuilder_.getMessageOrBuilder();
        } else {
          return dataField_;
        }
      }
      private SingleFieldBuilder<
          com.zoho.common.DataFieldProtos.DataField, com.zoho.common.DataFieldProtos.DataField.Builder, com.zoho.common.DataFieldProtos.DataFieldOrBuilder>
          getDataFieldFieldBuilder() {
        if (dataFieldBuilder_ == null) {
          // Seeds the nested builder with the current value and this builder as parent, so edits
          // to the nested builder reach this one through onChanged.
          dataFieldBuilder_ = new SingleFieldBuilder<
              com.zoho.common.DataFieldProtos.DataField, com.zoho.common.DataFieldProtos.DataField.Builder, com.zoho.common.DataFieldProtos.DataFieldOrBuilder>(
                  getDataField(),
                  getParentForChildren(),
                  isClean());
          // From here on dataFieldBuilder_ is the only store of the value; the accessors check it
          // first.
          dataField_ = null;
        }
        return dataFieldBuilder_;
      }

      /**
       * Same two-mode storage as dataField_: holds the value until dataSourceBuilder_ is created,
       * then becomes null.
       */
      private com.zoho.common.DataSourceProtos.DataSource dataSource_ = com.zoho.common.DataSourceProtos.DataSource.getDefaultInstance();
      private SingleFieldBuilder<
          com.zoho.common.DataSourceProtos.DataSource, com.zoho.common.DataSourceProtos.DataSource.Builder, com.zoho.common.DataSourceProtos.DataSourceOrBuilder> dataSourceBuilder_;
      @Override
      public boolean hasDataSource() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      @Override
      public com.zoho.common.DataSourceProtos.DataSource getDataSource() {
        if (dataSourceBuilder_ == null) {
          return dataSource_;
        } else {
          return dataSourceBuilder_.getMessage();
        }
      }
      public Builder setDataSource(com.zoho.common.DataSourceProtos.DataSource value) {
        if (dataSourceBuilder_ == null) {
          // Same null rejection as setDataField, before the presence bit 0x2 is set.
          if (value == null) {
            throw new NullPointerException();
          }
          dataSource_ = value;
          onChanged();
        } else {
          dataSourceBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setDataSource(
          com.zoho.common.DataSourceProtos.DataSource.Builder builderForValue) {
        if (dataSourceBuilder_ == null) {
          dataSource_ = builderForValue.build();
          onChanged();
        } else {
          dataSourceBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder mergeDataSource(com.zoho.common.DataSourceProtos.DataSource value) {
        if (dataSourceBuilder_ == null) {
          // Same rule as mergeDataField: merge into an existing non-default value, otherwise take
          // the argument directly.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              dataSource_ != com.zoho.common.DataSourceProtos.DataSource.getDefaultInstance()) {
            dataSource_ =
              com.zoho.common.DataSourceProtos.DataSource.newBuilder(dataSource_).mergeFrom(value).buildPartial();
          } else {
            dataSource_ = value;
          }
          onChanged();
        } else {
          dataSourceBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder clearDataSource() {
        if (dataSourceBuilder_ == null) {
          dataSource_ = com.zoho.common.DataSourceProtos.DataSource.getDefaultInstance();
          onChanged();
        } else {
          dataSourceBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      public com.zoho.common.DataSourceProtos.DataSource.Builder getDataSourceBuilder() {
        // Marks dataSource present before editing starts, as getDataFieldBuilder does for
        // dataField.
        bitField0_ |= 0x00000002;
        onChanged();
        return (com.zoho.common.DataSourceProtos.DataSource.Builder) getDataSourceFieldBuilder().getBuilder();
      }
      @Override
      public com.zoho.common.DataSourceProtos.DataSourceOrBuilder getDataSourceOrBuilder() {
        if (dataSourceBuilder_ != null) {
          return dataSourceBuilder_.getMessageOrBuilder();
        } else {
          return dataSource_;
        }
      }
      private SingleFieldBuilder<
          com.zoho.common.DataSourceProtos.DataSource, com.zoho.common.DataSourceProtos.DataSource.Builder, com.zoho.common.DataSourceProtos.DataSourceOrBuilder>
          getDataSourceFieldBuilder() {
        // Created lazily on first call; the current dataSource becomes the seed and dataSource_ is
        // then nulled.
        if (dataSourceBuilder_ == null) {
          dataSourceBuilder_ = new SingleFieldBuilder<
              com.zoho.common.DataSourceProtos.DataSource, com.zoho.common.DataSourceProtos.DataSource.Builder, com.zoho.common.DataSourceProtos.DataSourceOrBuilder>(
                  getDataSource(),
                  getParentForChildren(),
                  isClean());
          dataSource_ = null;
        }
        return dataSourceBuilder_;
      }
    }

    static {
      // Built without a builder so it has no presence bits set; initFields then fills both
      // sub-fields with their default instances.
      defaultInstance = new DataLink(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Filled in by the static block below; reflection and both getDescriptor methods depend on it.
   */
  private static final Descriptors.Descriptor
    dataLinkDescriptor;
  private static
    FieldAccessorTable dataLinkFieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor descriptor;
  // Builds this file's descriptor on top of the descriptors it depends on.
  static {
    String[] descriptorData = {
      ""
    };
    // The library calls this while building the file; it stores the built descriptor, and
    // returning null means no extensions need to be registered.
    FileDescriptor.InternalDescriptorAssigner assigner =
      new FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(
            FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // The dependency descriptors are passed in so DataLink's fields can refer to DataField and
    // DataSource types declared elsewhere.
    FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new FileDescriptor[] {
          com.zoho.common.DataFieldProtos.getDescriptor(),
          com.zoho.common.DataSourceProtos.getDescriptor(),
        }, assigner);
    // Has to come after the build call above, because getDescriptor() returns what the assigner
    // stored; DataLink is taken as the file's first message type.
    dataLinkDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names give the accessor stems (hasDataField, getDataSource and so on) that reflection
    // looks up, listed in field-number order.
    dataLinkFieldAccessorTable = new
      FieldAccessorTable(
        dataLinkDescriptor,
        new String[] { "DataField", "DataSource", });
    com.zoho.common.DataFieldProtos.getDescriptor();
    com.zoho.common.DataSourceProtos.getDescriptor();
  }
}
