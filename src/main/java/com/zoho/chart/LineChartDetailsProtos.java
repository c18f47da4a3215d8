package com.zoho.chart;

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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.AnimationDataProtos;
import com.zoho.shapes.PropertiesProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class LineChartDetailsProtos {

  public interface LineChartDetailsOrBuilder
      extends MessageOrBuilder {
    
    
    List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries> 
        getSeriesList();
    
    com.zoho.chart.LineChartSeriesProtos.LineChartSeries getSeries(int index);
    
    int getSeriesCount();
    
    List<? extends com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder> 
        getSeriesOrBuilderList();
    
    com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(
        int index);
    
    boolean hasShowDropLines();
    
    boolean getShowDropLines();
    
    
    boolean hasDropLines();
    
    com.zoho.shapes.PropertiesProtos.Properties getDropLines();
    
    com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getDropLinesOrBuilder();
    
    
    List<com.zoho.shapes.AnimationDataProtos.AnimationData> 
        getCatAnimList();
    
    com.zoho.shapes.AnimationDataProtos.AnimationData getCatAnim(int index);
    
    int getCatAnimCount();
    
    List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getCatAnimOrBuilderList();
    
    com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(
        int index);
  }
  
  public final static class LineChartDetails extends GeneratedMessage
      implements LineChartDetailsOrBuilder {
    private LineChartDetails(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    private LineChartDetails(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }
    
    private static final LineChartDetails defaultInstance;
    public static LineChartDetails getDefaultInstance() {
      return defaultInstance;
    }
    
    public LineChartDetails getDefaultInstanceForType() {
      return defaultInstance;
    }
    
    private final UnknownFieldSet unknownFields;
    public final UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    private LineChartDetails(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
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
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                series_ = new ArrayList<com.zoho.chart.LineChartSeriesProtos.LineChartSeries>();
                mutable_bitField0_ |= 0x00000001;
              }
              series_.add(input.readMessage(com.zoho.chart.LineChartSeriesProtos.LineChartSeries.PARSER, extensionRegistry));
              break;
            }
            case 16: {
              bitField0_ |= 0x00000001;
              showDropLines_ = input.readBool();
              break;
            }
            case 26: {
              com.zoho.shapes.PropertiesProtos.Properties.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = dropLines_.toBuilder();
              }
              dropLines_ = input.readMessage(com.zoho.shapes.PropertiesProtos.Properties.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(dropLines_);
                dropLines_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                catAnim_ = new ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>();
                mutable_bitField0_ |= 0x00000008;
              }
              catAnim_.add(input.readMessage(com.zoho.shapes.AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          series_ = Collections.unmodifiableList(series_);
        }
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          catAnim_ = Collections.unmodifiableList(catAnim_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.chart.LineChartDetailsProtos.lineChartDetailsDescriptor;
    }
    
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.zoho.chart.LineChartDetailsProtos.fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              com.zoho.chart.LineChartDetailsProtos.LineChartDetails.class,
              com.zoho.chart.LineChartDetailsProtos.LineChartDetails.Builder.class);
    }
    
    public static Parser<LineChartDetails> PARSER =
        new AbstractParser<LineChartDetails>() {
      public LineChartDetails parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new LineChartDetails(input, extensionRegistry);
      }
    };
    
    public Parser<LineChartDetails> getParserForType() {
      return PARSER;
    }
    
    private int bitField0_;
    public static final int SERIES_FIELD_NUMBER = 1;
    private List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries> series_;
    
    public List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries> getSeriesList() {
      return series_;
    }
    
    public List<? extends com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder> 
        getSeriesOrBuilderList() {
      return series_;
    }
    
    public int getSeriesCount() {
      return series_.size();
    }
    
    public com.zoho.chart.LineChartSeriesProtos.LineChartSeries getSeries(int index) {
      return series_.get(index);
    }
    
    public com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(
        int index) {
      return series_.get(index);
    }
    
    public static final int SHOWDROPLINES_FIELD_NUMBER = 2;
    private boolean showDropLines_;
    
    public boolean hasShowDropLines() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    
    public boolean getShowDropLines() {
      return showDropLines_;
    }
    
    public static final int DROPLINES_FIELD_NUMBER = 3;
    private com.zoho.shapes.PropertiesProtos.Properties dropLines_;
    
    public boolean hasDropLines() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    
    public com.zoho.shapes.PropertiesProtos.Properties getDropLines() {
      return dropLines_;
    }
    
    public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getDropLinesOrBuilder() {
      return dropLines_;
    }
    
    public static final int CATANIM_FIELD_NUMBER = 4;
    private List<com.zoho.shapes.AnimationDataProtos.AnimationData> catAnim_;
    
    public List<com.zoho.shapes.AnimationDataProtos.AnimationData> getCatAnimList() {
      return catAnim_;
    }
    
    public List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getCatAnimOrBuilderList() {
      return catAnim_;
    }
    
    public int getCatAnimCount() {
      return catAnim_.size();
    }
    
    public com.zoho.shapes.AnimationDataProtos.AnimationData getCatAnim(int index) {
      return catAnim_.get(index);
    }
    
    public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(
        int index) {
      return catAnim_.get(index);
    }
    
    private void initFields() {
      series_ = Collections.emptyList();
      showDropLines_ = false;
      dropLines_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
      catAnim_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      for (int i = 0; i < getSeriesCount(); i++) {
        if (!getSeries(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasDropLines()) {
        if (!getDropLines().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getCatAnimCount(); i++) {
        if (!getCatAnim(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }
    
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      getSerializedSize();
      for (int i = 0; i < series_.size(); i++) {
        output.writeMessage(1, series_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(2, showDropLines_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(3, dropLines_);
      }
      for (int i = 0; i < catAnim_.size(); i++) {
        output.writeMessage(4, catAnim_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;
    
      size = 0;
      for (int i = 0; i < series_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(1, series_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
          .computeBoolSize(2, showDropLines_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
          .computeMessageSize(3, dropLines_);
      }
      for (int i = 0; i < catAnim_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, catAnim_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    
    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected Object writeReplace()
        throws ObjectStreamException {
      return super.writeReplace();
    }
    
    
    public static LineChartDetails parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LineChartDetails parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LineChartDetails parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static LineChartDetails parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static LineChartDetails parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LineChartDetails parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static LineChartDetails parseDelimitedFrom(InputStream input)
        throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static LineChartDetails parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static LineChartDetails parseFrom(
        CodedInputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static LineChartDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(com.zoho.chart.LineChartDetailsProtos.LineChartDetails prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }
    
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    
    public static final class Builder extends
        GeneratedMessage.Builder<Builder>
       implements com.zoho.chart.LineChartDetailsProtos.LineChartDetailsOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.chart.LineChartDetailsProtos.lineChartDetailsDescriptor;
      }
      
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.chart.LineChartDetailsProtos.fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.chart.LineChartDetailsProtos.LineChartDetails.class,
                com.zoho.chart.LineChartDetailsProtos.LineChartDetails.Builder.class);
      }
      
      private Builder() {
        maybeForceBuilderInitialization();
      }
      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getSeriesFieldBuilder();
          getDropLinesFieldBuilder();
          getCatAnimFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }
      
      public Builder clear() {
        super.clear();
        if (seriesBuilder_ == null) {
          series_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          seriesBuilder_.clear();
        }
        showDropLines_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (dropLinesBuilder_ == null) {
          dropLines_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
        } else {
          dropLinesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (catAnimBuilder_ == null) {
          catAnim_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          catAnimBuilder_.clear();
        }
        return this;
      }
      
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }
      
      public Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.chart.LineChartDetailsProtos.lineChartDetailsDescriptor;
      }
      
      public com.zoho.chart.LineChartDetailsProtos.LineChartDetails getDefaultInstanceForType() {
        return com.zoho.chart.LineChartDetailsProtos.LineChartDetails.getDefaultInstance();
      }
      
      public com.zoho.chart.LineChartDetailsProtos.LineChartDetails build() {
        com.zoho.chart.LineChartDetailsProtos.LineChartDetails result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
      
      public com.zoho.chart.LineChartDetailsProtos.LineChartDetails buildPartial() {
        com.zoho.chart.LineChartDetailsProtos.LineChartDetails result = new com.zoho.chart.LineChartDetailsProtos.LineChartDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (seriesBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            series_ = Collections.unmodifiableList(series_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.series_ = series_;
        } else {
          result.series_ = seriesBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000001;
        }
        result.showDropLines_ = showDropLines_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000002;
        }
        if (dropLinesBuilder_ == null) {
          result.dropLines_ = dropLines_;
        } else {
          result.dropLines_ = dropLinesBuilder_.build();
        }
        if (catAnimBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            catAnim_ = Collections.unmodifiableList(catAnim_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.catAnim_ = catAnim_;
        } else {
          result.catAnim_ = catAnimBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }
      
      public Builder mergeFrom(Message other) {
        if (other instanceof com.zoho.chart.LineChartDetailsProtos.LineChartDetails) {
          return mergeFrom((com.zoho.chart.LineChartDetailsProtos.LineChartDetails)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
      
      public Builder mergeFrom(com.zoho.chart.LineChartDetailsProtos.LineChartDetails other) {
        if (other == com.zoho.chart.LineChartDetailsProtos.LineChartDetails.getDefaultInstance()) return this;
        if (seriesBuilder_ == null) {
          if (!other.series_.isEmpty()) {
            if (series_.isEmpty()) {
              series_ = other.series_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensureSeriesIsMutable();
              series_.addAll(other.series_);
            }
            onChanged();
          }
        } else {
          if (!other.series_.isEmpty()) {
            if (seriesBuilder_.isEmpty()) {
              seriesBuilder_.dispose();
              seriesBuilder_ = null;
              series_ = other.series_;
              bitField0_ = (bitField0_ & ~0x00000001);
              seriesBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getSeriesFieldBuilder() : null;
            } else {
              seriesBuilder_.addAllMessages(other.series_);
            }
          }
        }
        if (other.hasShowDropLines()) {
          setShowDropLines(other.getShowDropLines());
        }
        if (other.hasDropLines()) {
          mergeDropLines(other.getDropLines());
        }
        if (catAnimBuilder_ == null) {
          if (!other.catAnim_.isEmpty()) {
            if (catAnim_.isEmpty()) {
              catAnim_ = other.catAnim_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureCatAnimIsMutable();
              catAnim_.addAll(other.catAnim_);
            }
            onChanged();
          }
        } else {
          if (!other.catAnim_.isEmpty()) {
            if (catAnimBuilder_.isEmpty()) {
              catAnimBuilder_.dispose();
              catAnimBuilder_ = null;
              catAnim_ = other.catAnim_;
              bitField0_ = (bitField0_ & ~0x00000008);
              catAnimBuilder_ = 
                GeneratedMessage.alwaysUseFieldBuilders ?
                   getCatAnimFieldBuilder() : null;
            } else {
              catAnimBuilder_.addAllMessages(other.catAnim_);
            }
          }
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }
      
      public final boolean isInitialized() {
        
        for (int i = 0; i < getSeriesCount(); i++) {
          if (!getSeries(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasDropLines()) {
          if (!getDropLines().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getCatAnimCount(); i++) {
          if (!getCatAnim(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }
      
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        com.zoho.chart.LineChartDetailsProtos.LineChartDetails parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was read before the failure
          parsedMessage = (com.zoho.chart.LineChartDetailsProtos.LineChartDetails) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
      
      private List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries> series_ =
        Collections.emptyList();
      private void ensureSeriesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          series_ = new ArrayList<com.zoho.chart.LineChartSeriesProtos.LineChartSeries>(series_);
          bitField0_ |= 0x00000001;
         }
      }
      
      private RepeatedFieldBuilder<
          com.zoho.chart.LineChartSeriesProtos.LineChartSeries, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder, com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder> seriesBuilder_;
      
      public List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries> getSeriesList() {
        if (seriesBuilder_ == null) {
          return Collections.unmodifiableList(series_);
        } else {
          return seriesBuilder_.getMessageList();
        }
      }
      
      public int getSeriesCount() {
        if (seriesBuilder_ == null) {
          return series_.size();
        } else {
          return seriesBuilder_.getCount();
        }
      }
      
      public com.zoho.chart.LineChartSeriesProtos.LineChartSeries getSeries(int index) {
        if (seriesBuilder_ == null) {
          return series_.get(index);
        } else {
          return seriesBuilder_.getMessage(index);
        }
      }
      
      public Builder setSeries(
          int index, com.zoho.chart.LineChartSeriesProtos.LineChartSeries value) {
        if (seriesBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureSeriesIsMutable();
          series_.set(index, value);
          onChanged();
        } else {
          seriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setSeries(
          int index, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
        if (seriesBuilder_ == null) {
          ensureSeriesIsMutable();
          series_.set(index, builderForValue.build());
          onChanged();
        } else {
          seriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addSeries(com.zoho.chart.LineChartSeriesProtos.LineChartSeries value) {
        if (seriesBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureSeriesIsMutable();
          series_.add(value);
          onChanged();
        } else {
          seriesBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addSeries(
          int index, com.zoho.chart.LineChartSeriesProtos.LineChartSeries value) {
        if (seriesBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureSeriesIsMutable();
          series_.add(index, value);
          onChanged();
        } else {
          seriesBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addSeries(
          com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
        if (seriesBuilder_ == null) {
          ensureSeriesIsMutable();
          series_.add(builderForValue.build());
          onChanged();
        } else {
          seriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addSeries(
          int index, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder builderForValue) {
        if (seriesBuilder_ == null) {
          ensureSeriesIsMutable();
          series_.add(index, builderForValue.build());
          onChanged();
        } else {
          seriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllSeries(
          Iterable<? extends com.zoho.chart.LineChartSeriesProtos.LineChartSeries> values) {
        if (seriesBuilder_ == null) {
          ensureSeriesIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, series_);
          onChanged();
        } else {
          seriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      public Builder clearSeries() {
        if (seriesBuilder_ == null) {
          series_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          seriesBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeSeries(int index) {
        if (seriesBuilder_ == null) {
          ensureSeriesIsMutable();
          series_.remove(index);
          onChanged();
        } else {
          seriesBuilder_.remove(index);
        }
        return this;
      }
      
      public com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder getSeriesBuilder(
          int index) {
        return getSeriesFieldBuilder().getBuilder(index);
      }
      
      public com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder getSeriesOrBuilder(
          int index) {
        if (seriesBuilder_ == null) {
          return series_.get(index);  } else {
          return seriesBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder> 
           getSeriesOrBuilderList() {
        if (seriesBuilder_ != null) {
          return seriesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(series_);
        }
      }
      
      public com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder addSeriesBuilder() {
        return getSeriesFieldBuilder().addBuilder(
            com.zoho.chart.LineChartSeriesProtos.LineChartSeries.getDefaultInstance());
      }
      
      public com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder addSeriesBuilder(
          int index) {
        return getSeriesFieldBuilder().addBuilder(
            index, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.getDefaultInstance());
      }
      
      public List<com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder> 
           getSeriesBuilderList() {
        return getSeriesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          com.zoho.chart.LineChartSeriesProtos.LineChartSeries, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder, com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder> 
          getSeriesFieldBuilder() {
        if (seriesBuilder_ == null) {
          seriesBuilder_ = new RepeatedFieldBuilder<
              com.zoho.chart.LineChartSeriesProtos.LineChartSeries, com.zoho.chart.LineChartSeriesProtos.LineChartSeries.Builder, com.zoho.chart.LineChartSeriesProtos.LineChartSeriesOrBuilder>(
                  series_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          series_ = null;
        }
        return seriesBuilder_;
      }
      
      private boolean showDropLines_ ;
      
      public boolean hasShowDropLines() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      
      public boolean getShowDropLines() {
        return showDropLines_;
      }
      
      public Builder setShowDropLines(boolean value) {
        bitField0_ |= 0x00000002;
        showDropLines_ = value;
        onChanged();
        return this;
      }
      
      public Builder clearShowDropLines() {
        bitField0_ = (bitField0_ & ~0x00000002);
        showDropLines_ = false;
        onChanged();
        return this;
      }
      
      private com.zoho.shapes.PropertiesProtos.Properties dropLines_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
      
      private SingleFieldBuilder<
          com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> dropLinesBuilder_;
      
      public boolean hasDropLines() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      
      public com.zoho.shapes.PropertiesProtos.Properties getDropLines() {
        if (dropLinesBuilder_ == null) {
          return dropLines_;
        } else {
          return dropLinesBuilder_.getMessage();
        }
      }
      
      public Builder setDropLines(com.zoho.shapes.PropertiesProtos.Properties value) {
        if (dropLinesBuilder_ == null) {
          Objects.requireNonNull(value);
          dropLines_ = value;
          onChanged();
        } else {
          dropLinesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      
      public Builder setDropLines(
          com.zoho.shapes.PropertiesProtos.Properties.Builder builderForValue) {
        if (dropLinesBuilder_ == null) {
          dropLines_ = builderForValue.build();
          onChanged();
        } else {
          dropLinesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      
      public Builder mergeDropLines(com.zoho.shapes.PropertiesProtos.Properties value) {
        if (dropLinesBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              dropLines_ != com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance()) {
            dropLines_ =
              com.zoho.shapes.PropertiesProtos.Properties.newBuilder(dropLines_).mergeFrom(value).buildPartial();
          } else {
            dropLines_ = value;
          }
          onChanged();
        } else {
          dropLinesBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      
      public Builder clearDropLines() {
        if (dropLinesBuilder_ == null) {
          dropLines_ = com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
          onChanged();
        } else {
          dropLinesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      
      public com.zoho.shapes.PropertiesProtos.Properties.Builder getDropLinesBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getDropLinesFieldBuilder().getBuilder();
      }
      
      public com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder getDropLinesOrBuilder() {
        if (dropLinesBuilder_ != null) {
          return dropLinesBuilder_.getMessageOrBuilder();
        } else {
          return dropLines_;
        }
      }
      
      private SingleFieldBuilder<
          com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder> 
          getDropLinesFieldBuilder() {
        if (dropLinesBuilder_ == null) {
          dropLinesBuilder_ = new SingleFieldBuilder<
              com.zoho.shapes.PropertiesProtos.Properties, com.zoho.shapes.PropertiesProtos.Properties.Builder, com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder>(
                  getDropLines(),
                  getParentForChildren(),
                  isClean());
          dropLines_ = null;
        }
        return dropLinesBuilder_;
      }
      
      private List<com.zoho.shapes.AnimationDataProtos.AnimationData> catAnim_ =
        Collections.emptyList();
      private void ensureCatAnimIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          catAnim_ = new ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>(catAnim_);
          bitField0_ |= 0x00000008;
         }
      }
      
      private RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> catAnimBuilder_;
      
      public List<com.zoho.shapes.AnimationDataProtos.AnimationData> getCatAnimList() {
        if (catAnimBuilder_ == null) {
          return Collections.unmodifiableList(catAnim_);
        } else {
          return catAnimBuilder_.getMessageList();
        }
      }
      
      public int getCatAnimCount() {
        if (catAnimBuilder_ == null) {
          return catAnim_.size();
        } else {
          return catAnimBuilder_.getCount();
        }
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData getCatAnim(int index) {
        if (catAnimBuilder_ == null) {
          return catAnim_.get(index);
        } else {
          return catAnimBuilder_.getMessage(index);
        }
      }
      
      public Builder setCatAnim(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (catAnimBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureCatAnimIsMutable();
          catAnim_.set(index, value);
          onChanged();
        } else {
          catAnimBuilder_.setMessage(index, value);
        }
        return this;
      }
      
      public Builder setCatAnim(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (catAnimBuilder_ == null) {
          ensureCatAnimIsMutable();
          catAnim_.set(index, builderForValue.build());
          onChanged();
        } else {
          catAnimBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addCatAnim(com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (catAnimBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureCatAnimIsMutable();
          catAnim_.add(value);
          onChanged();
        } else {
          catAnimBuilder_.addMessage(value);
        }
        return this;
      }
      
      public Builder addCatAnim(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (catAnimBuilder_ == null) {
          Objects.requireNonNull(value);
          ensureCatAnimIsMutable();
          catAnim_.add(index, value);
          onChanged();
        } else {
          catAnimBuilder_.addMessage(index, value);
        }
        return this;
      }
      
      public Builder addCatAnim(
          com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (catAnimBuilder_ == null) {
          ensureCatAnimIsMutable();
          catAnim_.add(builderForValue.build());
          onChanged();
        } else {
          catAnimBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      
      public Builder addCatAnim(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (catAnimBuilder_ == null) {
          ensureCatAnimIsMutable();
          catAnim_.add(index, builderForValue.build());
          onChanged();
        } else {
          catAnimBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      
      public Builder addAllCatAnim(
          Iterable<? extends com.zoho.shapes.AnimationDataProtos.AnimationData> values) {
        if (catAnimBuilder_ == null) {
          ensureCatAnimIsMutable();
          AbstractMessageLite.Builder.addAll(
              values, catAnim_);
          onChanged();
        } else {
          catAnimBuilder_.addAllMessages(values);
        }
        return this;
      }
      
      public Builder clearCatAnim() {
        if (catAnimBuilder_ == null) {
          catAnim_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          catAnimBuilder_.clear();
        }
        return this;
      }
      
      public Builder removeCatAnim(int index) {
        if (catAnimBuilder_ == null) {
          ensureCatAnimIsMutable();
          catAnim_.remove(index);
          onChanged();
        } else {
          catAnimBuilder_.remove(index);
        }
        return this;
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder getCatAnimBuilder(
          int index) {
        return getCatAnimFieldBuilder().getBuilder(index);
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getCatAnimOrBuilder(
          int index) {
        if (catAnimBuilder_ == null) {
          return catAnim_.get(index);  } else {
          return catAnimBuilder_.getMessageOrBuilder(index);
        }
      }
      
      public List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
           getCatAnimOrBuilderList() {
        if (catAnimBuilder_ != null) {
          return catAnimBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(catAnim_);
        }
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addCatAnimBuilder() {
        return getCatAnimFieldBuilder().addBuilder(
            com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addCatAnimBuilder(
          int index) {
        return getCatAnimFieldBuilder().addBuilder(
            index, com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      
      public List<com.zoho.shapes.AnimationDataProtos.AnimationData.Builder> 
           getCatAnimBuilderList() {
        return getCatAnimFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
          getCatAnimFieldBuilder() {
        if (catAnimBuilder_ == null) {
          catAnimBuilder_ = new RepeatedFieldBuilder<
              com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder>(
                  catAnim_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          catAnim_ = null;
        }
        return catAnimBuilder_;
      }
    }
    
    static {
      defaultInstance = new LineChartDetails(true);
      defaultInstance.initFields();
    }
    
  }
  
  private static final Descriptors.Descriptor
    lineChartDetailsDescriptor;
  private static 
    GeneratedMessage.FieldAccessorTable fieldAccessorTable;
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return fileDescriptor;
  }
  private static Descriptors.FileDescriptor
      fileDescriptor;
  static {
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
         com.zoho.shapes.PropertiesProtos.getDescriptor(), com.zoho.chart.LineChartSeriesProtos.getDescriptor(), com.zoho.shapes.AnimationDataProtos.getDescriptor(), 
        }, assigner);
    lineChartDetailsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(
      lineChartDetailsDescriptor,
        new String[] { "Series", "ShowDropLines", "DropLines", "", });
    com.zoho.shapes.PropertiesProtos.getDescriptor();
    com.zoho.chart.LineChartSeriesProtos.getDescriptor();
    com.zoho.shapes.AnimationDataProtos.getDescriptor();
  }
  
}
