/*
 * Defines the protobuf message for area-chart details and its builder, with a list of series, an
 * optional show-drop-lines flag, an optional drop-line properties message and a list of category
 * animation entries. The static block builds the file descriptor against the series, properties
 * and animation descriptor files, then takes the first message type and its reflection accessor
 * table from it. Messages are made either by the parsing constructor, which PARSER and every
 * parseFrom call use, or by Builder.buildPartial, and both leave the lists unmodifiable. The
 * builder holds each list either as a plain list that is copied before its first change or through
 * a field builder, and every accessor checks which of the two is in use.
 */
package com.zoho.chart;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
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
import com.zoho.chart.AreaChartSeriesProtos.AreaChartSeries;
import com.zoho.chart.AreaChartSeriesProtos.AreaChartSeriesOrBuilder;
import com.zoho.shapes.AnimationDataProtos;
import com.zoho.shapes.AnimationDataProtos.AnimationData;
import com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder;
import com.zoho.shapes.PropertiesProtos;
import com.zoho.shapes.PropertiesProtos.Properties;
import com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class AreaChartDetailsProtos {
  /**
   * Set only by the assigner callback during static initialisation, so getDescriptor returns null
   * if read before that block finishes.
   */
  private static Descriptors.FileDescriptor fileDescriptor;
  private static final Descriptors.Descriptor detailsDescriptor;
  private static GeneratedMessage.FieldAccessorTable fieldAccessorTable;

  public static Descriptors.FileDescriptor getDescriptor() {
    return fileDescriptor;
  }
  static {
    java.lang.String[] descriptorData = {
        "" 
    };

    // The library calls this back with the built root descriptor. Returning null means no
    // extension registry is supplied for this file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
  public ExtensionRegistry assignDescriptors(
      Descriptors.FileDescriptor root) {
    fileDescriptor = root;
    return null;
  }
};
    // Dependencies are passed in this order and must be built before this file's descriptor can
    // resolve the message types it refers to.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
    descriptorData,
    	new Descriptors.FileDescriptor[]{AreaChartSeriesProtos.getDescriptor(), PropertiesProtos.getDescriptor(),
    			AnimationDataProtos.getDescriptor()}, 
    	assigner);
    // Index 0 assumes the area-chart details message is the first message type in the file.
    detailsDescriptor =
      getDescriptor().getMessageTypes().get(0);
    // The accessor table links reflective field access to the named getters and setters on the
    // message and builder. It is only fully set up later, in ensureFieldAccessorsInitialized.
    fieldAccessorTable = new
      GeneratedMessage.FieldAccessorTable(
        detailsDescriptor,
        new java.lang.String[] { "Series", "ShowDropLines", "DropLines", "", });
    AreaChartSeriesProtos.getDescriptor();
    PropertiesProtos.getDescriptor();
    AnimationDataProtos.getDescriptor();
  }


  
  /**
   * Immutable message. Its fields are set once, by the parsing constructor, by buildPartial or by
   * initFields for the default instance, and are then only read.
   */
  public static final class AreaChartDetails extends GeneratedMessage
  implements AreaChartDetailsOrBuilder{

    private static final long serialVersionUID = 0L;
    // Use AreaChartDetails.newBuilder() to construct.
    private AreaChartDetails(GeneratedMessage.Builder<?> builder)
    {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only for the default instance. It skips the superclass builder path, and initFields
     * must run afterwards to give the fields their empty values.
     */
    private AreaChartDetails(boolean noInit)
    {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    /**
     * Shared empty message. mergeFrom checks for it by identity and returns early when handed it.
     */
    private static final AreaChartDetails defaultInstance = new AreaChartDetails(true);
    static {
      defaultInstance.initFields();
    }
    public static AreaChartDetails getDefaultInstance()
    {
      return defaultInstance;
    }
    public AreaChartDetails getDefaultInstanceForType()
    {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;
    @Override
    public final UnknownFieldSet getUnknownFields()
    {
      return this.unknownFields;
    }
    /**
     * Reads fields until tag 0 (end of input) or until an unknown tag that parseUnknownField
     * refuses. initFields runs first so any field that is absent keeps its default.
     * mutable_bitField0_ records which lists were swapped for a fresh ArrayList in this parse, bit
     * 0x1 for series and 0x8 for catAnim, so each list is made only once however many entries
     * arrive.
     */
    private AreaChartDetails(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      initFields();
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try
      {
        boolean done = false;
        while (!done)
        {
          // A tag is the field number shifted left three bits, ORed with the wire type. Field 1
          // length-delimited gives 1<<3|2 = 10, field 2 varint gives 16, field 3 gives 26 and
          // field 4 gives 34.
          int tag = input.readTag();
          switch (tag)
          {
          case 0:
            done = true;
            break;
          default:
          {
            // Unrecognised fields are kept in unknownFields so that writeTo can write them out
            // again unchanged.
            if (parseUnknownField(input, unknownFields, extensionRegistry, tag))
            {
              break;
            }
            done = true;
            break;
          }
          case 10:
          {
            // The first series entry replaces the shared empty list from initFields with a private
            // ArrayList. Later entries append to that same list.
            if ((mutable_bitField0_ & 0x00000001) != 0x00000001) {
              series_ = new ArrayList<AreaChartSeries>();
              mutable_bitField0_ |= 0x00000001;
            }
            series_.add(input.readMessage(AreaChartSeries.PARSER, extensionRegistry));
            break;
          }
          case 16:
          {
            // If field 2 appears more than once, the last value read is kept.
            bitField0_ |= 0x00000001;
            showDropLines_ = input.readBool();
            break;
          }
          case 26:
          {
            Properties.Builder subBuilder = null;
            // A second occurrence of field 3 is merged into the value already read instead of
            // replacing it. For example, if the first occurrence sets one property and the second
            // sets another, the result holds both.
            if (((bitField0_ & 0x00000002) == 0x00000002))
            {
              subBuilder = dropLines_.toBuilder();
            }
            dropLines_ = input.readMessage(Properties.PARSER, extensionRegistry);
            if (subBuilder != null)
            {
              subBuilder.mergeFrom(dropLines_);
              dropLines_ = subBuilder.buildPartial();
            }
            bitField0_ |= 0x00000002;
            break;
          }
          case 34:
        	  {
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                catAnim_ = new ArrayList<AnimationData>();
                mutable_bitField0_ |= 0x00000008;
              }
              catAnim_.add(input.readMessage(AnimationData.PARSER, extensionRegistry));
              break;
        	  
        	  }
          }
        }
      }
      catch (InvalidProtocolBufferException e)
      {
        // The partly read message goes with the exception, so Builder.mergeFrom can still merge
        // the fields read before the error.
        throw e.setUnfinishedMessage(this);
      }
      catch (java.io.IOException e)
      {
        // Other I/O failures are rethrown as the protobuf exception type, again carrying the
        // partial message.
        throw new InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      }
      finally
      {
        // This runs on success and on failure alike, so even a partial message attached to an
        // exception holds only unmodifiable lists.
        if ((mutable_bitField0_ & 0x00000001) == 0x00000001) {
          series_ = Collections.unmodifiableList(series_);
        }if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
            catAnim_ = Collections.unmodifiableList(catAnim_);
          }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
    {
      return detailsDescriptor;
    }

    protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
    {
      return fieldAccessorTable
          .ensureFieldAccessorsInitialized(AreaChartDetails.class, Builder.class);
    }

    /**
     * Each parse builds a new message through the parsing constructor. The AbstractParser
     * parseFrom methods add the check that required nested fields are present.
     */
    public static Parser<AreaChartDetails> PARSER =
        new com.google.protobuf.AbstractParser<AreaChartDetails>() {
      public AreaChartDetails parsePartialFrom(
          CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AreaChartDetails(input, extensionRegistry);
      }
    };

    @Override
    public Parser<AreaChartDetails> getParserForType()
    {
      return PARSER;
    }
    
    /**
     * Presence bits of the built message: 0x1 marks showDropLines as set and 0x2 marks dropLines
     * as set. The repeated fields have no presence bit and are judged by their size.
     */
    private int bitField0_;
    public static final int SERIES_FIELD_NUMBER     = 1;
    public static final int SHOWDROPLINES_FIELD_NUMBER = 2;
    public static final int DROPLINES_FIELD_NUMBER     = 3;
    public static final int CATANIM_FIELD_NUMBER =4;

    private java.util.List<AreaChartSeries> series_;
    private boolean showDropLines_;
    private Properties dropLines_;
    private List<AnimationData> catAnim_;

    /**
     * The list returned is one of the unmodifiable or empty lists set by the parsing constructor
     * or by buildPartial, so callers cannot change the message through it.
     */
    public java.util.List<AreaChartSeries> getSeriesList()
    {
      return series_;
    }
    public java.util.List<? extends AreaChartSeriesOrBuilder>
    getSeriesOrBuilderList()
    {
      return series_;
    }
    public int getSeriesCount()
    {
      return series_.size();
    }
    public AreaChartSeries getSeries(int index)
    {
      return series_.get(index);
    }
    public AreaChartSeriesOrBuilder getSeriesOrBuilder(
        int index)
    {
      return series_.get(index);
    }
    /**
     * True only when field 2 was read or set. getShowDropLines returns false both when the field
     * is unset and when it was set to false.
     */
    public boolean hasShowDropLines()
    {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public boolean getShowDropLines()
    {
      return showDropLines_;
    }
    public boolean hasDropLines()
    {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Never null. When the field is absent this returns the Properties default instance, so use
     * hasDropLines to tell absent from empty.
     */
    public Properties getDropLines()
    {
      return dropLines_;
    }
    public PropertiesOrBuilder getDropLinesOrBuilder()
    {
      return dropLines_;
    }
    public List<AnimationData> getCatAnimList() {
      return catAnim_;
    }
    public List<? extends AnimationDataOrBuilder>
        getCatAnimOrBuilderList() {
      return catAnim_;
    }
    public int getCatAnimCount() {
      return catAnim_.size();
    }
    public AnimationData getCatAnim(int index) {
      return catAnim_.get(index);
    }
    public AnimationDataOrBuilder getCatAnimOrBuilder(
        int index) {
      return catAnim_.get(index);
    }

    /**
     * Empty immutable lists and default values, used by the default instance and as the starting
     * state of the parsing constructor.
     */
    private void initFields()
    {
      series_ = java.util.Collections.emptyList();
      showDropLines_ = false;
      dropLines_=Properties.getDefaultInstance();
      catAnim_=java.util.Collections.emptyList();
    }
    /**
     * Cache of the isInitialized result: -1 means not yet computed, 0 means false and 1 means
     * true. This is sound because the message never changes after it is built.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Only nested messages can be uninitialised here. Every series entry and every catAnim entry
     * is checked, but dropLines only when it is present, since the absent default needs no check.
     */
    public final boolean isInitialized()
    {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1)
      {
        return true;
      }
      if (isInitialized == 0)
      {
        return false;
      }
           
      for(int i=0;i<getSeriesCount () ;i++)
      
      {
        if (!getSeries(i).isInitialized())
        {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasDropLines() && !getDropLines().isInitialized())
      {
        memoizedIsInitialized = 0;
        return false;
      }
     
      for(int i=0;i<getCatAnimCount() ;i++)
      {
        if (!getCatAnim(i).isInitialized())
        {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
      
    }

    /**
     * getSerializedSize is called first so the size of this message is computed and cached before
     * any bytes are written. Fields are written in field-number order, and unknown fields are
     * written last.
     */
    public void writeTo(CodedOutputStream output) throws java.io.IOException
    {
      getSerializedSize();
      for (int i =0; i< series_.size(); i++)
      {
        output.writeMessage(1, series_.get(i));
      }
     
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
        output.writeBool(2, showDropLines_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
        output.writeMessage(3, dropLines_);
      }
      for (int i =0; i< catAnim_.size(); i++)
      {
        output.writeMessage(4, catAnim_.get(i));
      }
      getUnknownFields()
      .writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    /**
     * The result is cached in memoizedSerializedSize, which is valid because the message is
     * immutable. For example, a message whose only field is showDropLines=true has size 2: one tag
     * byte plus one byte for the boolean. An empty message with no unknown fields has size 0.
     */
    public int getSerializedSize()
    {
      int size = memoizedSerializedSize;
      if (size != -1)
      {
        return size;
      }

      size = 0;
      for (int i =0; i< series_.size(); i++)
      {
        size += CodedOutputStream
            .computeMessageSize(1, series_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001))
      {
        size += CodedOutputStream
          .computeBoolSize(2, showDropLines_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002))
      {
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
    @Override
    protected Object writeReplace() throws ObjectStreamException
    {
      return super.writeReplace();
    }
    public static AreaChartDetails parseFrom(ByteString data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static AreaChartDetails parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaChartDetails parseFrom(byte[] data) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data);
    }
    public static AreaChartDetails parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
    {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AreaChartDetails parseFrom(InputStream input) throws IOException
    {
      return PARSER.parseFrom(input);
    }
    public static AreaChartDetails parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then exactly that many bytes as one message, so several
     * messages can be read one after another from a single stream.
     */
    public static AreaChartDetails parseDelimitedFrom(InputStream input) throws IOException
    {
      return PARSER.parseDelimitedFrom(input);
    }
    public static AreaChartDetails parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException
    {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static AreaChartDetails parseFrom(CodedInputStream input) throws IOException
    {
      return PARSER.parseFrom(input);
    }
    public static AreaChartDetails parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws IOException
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
     * Copies the prototype by merging it into a new, empty builder.
     */
    public static Builder newBuilder(AreaChartDetails prototype)
    {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder()
    {
      return newBuilder(this);
    }
    /**
     * Makes a builder nested in a parent builder, so that changes to it mark the parent as
     * changed.
     */
    @Override
    protected Builder newBuilderForType(BuilderParent parent)
    {
      Builder builder = new Builder(parent);
      return builder;
    }
  

    /**
     * Mutable builder. Its bitField0_ uses 0x1 to mark series_ as a private mutable list, 0x2 for
     * showDropLines presence, 0x4 for dropLines presence and 0x8 to mark catAnim_ as a private
     * mutable list. buildPartial maps these onto the message's two presence bits.
     */
    public static final class Builder extends GeneratedMessage.Builder
    implements AreaChartDetailsOrBuilder{

      public static final com.google.protobuf.Descriptors.Descriptor getDescriptor()
      {
        return detailsDescriptor;
      }

      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable()
      {
        return fieldAccessorTable
            .ensureFieldAccessorsInitialized(AreaChartDetails.class, Builder.class);
      }

      private Builder(BuilderParent parent)
      {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private Builder()
      {
        maybeForceBuilderInitialization();
      }

      /**
       * Field builders are created eagerly only when the library's alwaysUseFieldBuilders flag is
       * set. Otherwise they are created lazily, on the first call that needs one.
       */
      private void maybeForceBuilderInitialization()
      {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders)
        {
          getSeriesFieldBuilder();
          getDropLinesFieldBuilder();
          getCatAnimFieldBuilder();
        }
      }

      private static Builder create()
      {
        return new Builder();
      }

      /**
       * Resets every field to empty or false and clears the presence and mutability bits. A field
       * builder that already exists is cleared in place and is not dropped.
       */
      public Builder clear()
      {
        super.clear();
        if (seriesBuilder_ == null)
        {
          series_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        else
        {
          seriesBuilder_.clear();
        }
       showDropLines_ = false;
        bitField0_ = (bitField0_ & ~0x00000002);
        if (dropLinesBuilder_ == null)
        {
          dropLines_ = Properties.getDefaultInstance();
        }
        else
        {
          dropLinesBuilder_.clear();
        }
        // Clears the dropLines presence bit on both paths, since neither of the clear calls above
        // touches bitField0_.
        bitField0_ = (bitField0_ & ~0x00000004);
        if (catAnimBuilder_ == null) {
            catAnim_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000008);
          } else {
            catAnimBuilder_.clear();
          }
        return this;
      }

      /**
       * Takes a snapshot with buildPartial and merges it into a fresh builder, so the clone shares
       * only immutable lists and messages with this builder.
       */
      public Builder clone()
      {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor getDescriptorForType()
      {
        return detailsDescriptor;
      }

      public AreaChartDetails getDefaultInstanceForType()
      {
        return AreaChartDetails.getDefaultInstance();
      }

      /**
       * Same as buildPartial, but it throws an UninitializedMessageException when a nested series,
       * dropLines or catAnim message is missing required fields.
       */
      public AreaChartDetails build()
      {
        AreaChartDetails result = buildPartial();
        if (!result.isInitialized())
        {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the current lists to the new message. A list this builder owns is wrapped as
       * unmodifiable and its mutable bit is cleared, so the builder's next change copies the list
       * instead of altering the message. Presence bits are moved across: builder 0x2 becomes
       * message 0x1 and builder 0x4 becomes message 0x2. For example, builder bits 0x6 give
       * message bits 0x3.
       */
      public AreaChartDetails buildPartial()
      {
        AreaChartDetails result = new AreaChartDetails(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0x00000000;
        if (seriesBuilder_ == null)
        {
          if (((bitField0_ & 0x00000001) == 0x00000001))
          {
            series_ = java.util.Collections.unmodifiableList(series_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.series_ = series_;
        }
        else
        {
          result.series_ = seriesBuilder_.build();
        }
        // Only presence is carried by the bit. The value of showDropLines is copied whether or not
        // it is set.
        if (((from_bitField0_ & 0x00000002) == 0x00000002))
        {
          to_bitField0_ |= 0x00000001;
        }
        result.showDropLines_ = showDropLines_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004))
        {
          to_bitField0_ |= 0x00000002;
        }
        // dropLines is copied even when its presence bit is clear. In that case it holds the
        // default instance and hasDropLines on the result returns false.
        if (dropLinesBuilder_ == null)
        {
          result.dropLines_ = dropLines_;
        }
        else
        {
          result.dropLines_ = dropLinesBuilder_.build();
        }
        if (catAnimBuilder_ == null) {
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              catAnim_ = java.util.Collections.unmodifiableList(catAnim_);
              bitField0_ = (bitField0_ & ~0x00000008);
            }
            result.catAnim_ = catAnim_;
          } else {
            result.catAnim_ = catAnimBuilder_.build();
          }
        result.bitField0_ = to_bitField0_;
        // Lets the builder base class know a message has been built, so later changes are reported
        // to the parent again.
        onBuilt();
        return result;
      }

      /**
       * Other AreaChartDetails messages take the typed merge below. Any other Message goes to the
       * reflective merge in the superclass.
       */
      public Builder mergeFrom(com.google.protobuf.Message other)
      {
        if (other instanceof AreaChartDetails)
        {
          return mergeFrom((AreaChartDetails)other);
        }
        else
        {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Lists are appended to, a set showDropLines replaces the current value, dropLines is merged
       * field by field, and unknown fields are merged. Merging the shared default instance does
       * nothing.
       */
      public Builder mergeFrom(AreaChartDetails other)
      {
        if (other == AreaChartDetails.getDefaultInstance())
        {
          return this;
        }
        if (seriesBuilder_ == null)
        {
          if (!other.series_.isEmpty())
          {
            // When this builder's list is empty it takes the other message's immutable list as it
            // is, with no copy, and clears the mutable bit. ensureSeriesIsMutable then copies it
            // before any later change.
            if (series_.isEmpty())
            {
              series_ = other.series_;
              bitField0_ = (bitField0_ & ~0x00000001);
            }
            else
            {
              ensureSeriesIsMutable();
              series_.addAll(other.series_);
            }
            onChanged();
          }
        }else
        {
          if (!other.series_.isEmpty())
          {
            // An empty field builder is thrown away so the other message's list can be shared the
            // same way. A new field builder is made only when the library flag forces one.
            if (seriesBuilder_.isEmpty())
            {
              seriesBuilder_.dispose();
              seriesBuilder_ = null;
              series_ = other.series_;
              bitField0_ = (bitField0_ & ~0x00000001);
              seriesBuilder_ =
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders
               ? getSeriesFieldBuilder()
               : null;
            }
            else
            {
              seriesBuilder_.addAllMessages(other.series_);
            }
          }

        }

        if (other.hasShowDropLines())
        {
          setShowDropLines(other.getShowDropLines());
        }
        if (other.hasDropLines())
        {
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
                  com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                     getCatAnimFieldBuilder() : null;
              } else {
                catAnimBuilder_.addAllMessages(other.catAnim_);
              }
            }
          }
        
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Unlike the message, this does not cache its result, since the builder can change between
       * calls.
       */
      public final boolean isInitialized()
      {
        for (int i=0; i < getSeriesCount(); i++)
        {
          if (!getSeries(i).isInitialized())
          {
            return false;
          }
        }
        if (hasDropLines() && !getDropLines().isInitialized())
        {
            return false;
        }
        for (int i =0; i < getCatAnimCount(); i++) {
            if (!getCatAnim(i).isInitialized()) {
              return false;
            }
          }
        return true;
      }

      /**
       * If parsing fails, the fields read before the error are still merged into this builder
       * before the exception reaches the caller.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
      {
        AreaChartDetails parsedMessage = null;
        try
        {
          parsedMessage = AreaChartDetails.PARSER.parsePartialFrom(input, extensionRegistry);
        }
        catch (InvalidProtocolBufferException e)
        {
          parsedMessage = (AreaChartDetails) e.getUnfinishedMessage();
          throw e;
        }
        finally
        {
          if (parsedMessage != null)
          {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      private int bitField0_;

      /**
       * Starts as the shared immutable empty list. It becomes null once seriesBuilder_ takes over
       * the entries.
       */
      private java.util.List<AreaChartSeries> series_ = java.util.Collections.emptyList();
      /**
       * Copies series_ into a new ArrayList unless bit 0x1 already shows that this builder owns a
       * mutable list. Every in-place change to series_ calls this first, so a list shared with a
       * built or merged message is never altered.
       */
      private void ensureSeriesIsMutable()
      {
        {
          if (!((bitField0_ & 0x00000001) == 0x00000001))
          {
            series_ = new ArrayList<AreaChartSeries>(series_);
            bitField0_ |= 0x00000001;
          }
          
        }
      }

      /**
       * While this is null the entries live in series_. Once it is created it holds all the
       * entries, and every series accessor sends its calls to it.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
      AreaChartSeries, AreaChartSeries.Builder, AreaChartSeriesOrBuilder> seriesBuilder_;

      /**
       * In list mode a read-only view is returned, so callers cannot bypass the copy-on-write
       * handling.
       */
      public java.util.List<AreaChartSeries> getSeriesList()
      {
        if (seriesBuilder_ == null)
        {
          return java.util.Collections.unmodifiableList(series_);
        }
        else
        {
          return seriesBuilder_.getMessageList();
        }
      }
      public int getSeriesCount()
      {
        if (seriesBuilder_ == null)
        {
          return series_.size();
        }
        else
        {
          return seriesBuilder_.getCount();
        }
      }
      public AreaChartSeries getSeries(int index)
      {
        if (seriesBuilder_ == null)
        {

          return series_.get(index);
        }
        else
        {
          return seriesBuilder_.getMessage(index);
        }
      }
      /**
       * In list mode a null value throws NullPointerException, and an index out of range throws
       * from List.set.
       */
      public Builder setSeries(
          int index, AreaChartSeries value)
      {
        if (seriesBuilder_ == null)
        {
          if (value == null)
          {
            throw new NullPointerException();
          }
          ensureSeriesIsMutable();
          series_.set(index, value);
          onChanged();
        }
        else
        {
          seriesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * builderForValue.build() runs at once, so later changes to that builder do not reach this
       * entry.
       */
      public Builder setSeries(
          int index, AreaChartSeries.Builder builderForValue)
      {
        if (seriesBuilder_ == null)
        {
          ensureSeriesIsMutable();
          series_.set(index, builderForValue.build());
          onChanged();
        }
        else
        {
          seriesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addSeries(AreaChartSeries value)
      {
        if (seriesBuilder_ == null)
        {
          if (value == null)
          {
            throw new NullPointerException();
          }
          ensureSeriesIsMutable();
          series_.add(value);
          onChanged();
        }
        else
        {
          seriesBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addSeries(
          int index, AreaChartSeries value)
      {
        if (seriesBuilder_ == null)
        {
          if (value == null)
          {
            throw new NullPointerException();
          }
          ensureSeriesIsMutable();
          series_.add(index, value);
          onChanged();
        }
        else
        {
          seriesBuilder_.addMessage(index, value);
        }
        return this;

      }
      public Builder addSeries(
          AreaChartSeries.Builder builderForValue)
      {
        if (seriesBuilder_ == null)
        {
          ensureSeriesIsMutable();
          series_.add(builderForValue.build());
          onChanged();
        }
        else
        {
          seriesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addSeries(
          int index, AreaChartSeries.Builder builderForValue)
      {
        if (seriesBuilder_ == null)
        {
          ensureSeriesIsMutable();
          series_.add(index, builderForValue.build());
          onChanged();
        }
        else
        {
          seriesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list first, then adds every element of values through the library helper.
       */
      public Builder addAllSeries(
          Iterable<? extends AreaChartSeries> values)
      {
        if (seriesBuilder_ == null)
        {
          ensureSeriesIsMutable();
          AbstractMessageLite.Builder.addAll(values, series_);
          onChanged();
        }
        else
        {
          seriesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * In list mode this goes back to the shared empty list and clears the mutable bit, so
       * nothing is copied until the next change.
       */
      public Builder clearSeries()
      {
        if (seriesBuilder_ == null)
        {
          series_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        }
        else
        {
          seriesBuilder_.clear();
        }
        return this;
      }
      public Builder removeSeries(int index)
      {
        if (seriesBuilder_ == null)
        {
          ensureSeriesIsMutable();
          series_.remove(index);
          onChanged();
        }
        else
        {
          seriesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Calling this switches the field into field-builder mode for the rest of this builder's
       * life. The returned builder is nested, so editing it changes this builder.
       */
      public AreaChartSeries.Builder getSeriesBuilder(
          int index){
        return getSeriesFieldBuilder().getBuilder(index);
      }
      public AreaChartSeriesOrBuilder getSeriesOrBuilder(
          int index){
        if (seriesBuilder_ == null)
        {
          return     series_.get(index);
        }
        else
        {
          return seriesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends AreaChartSeriesOrBuilder>
      getSeriesOrBuilderList(){
        if (seriesBuilder_ != null)
        {
          return seriesBuilder_.getMessageOrBuilderList();
        }
        else
        {
          return java.util.Collections.unmodifiableList(series_);
        }
      }
      /**
       * Appends a new empty series entry and returns its nested builder, which also switches to
       * field-builder mode.
       */
      public AreaChartSeries.Builder addSeriesBuilder()
      {
        return getSeriesFieldBuilder().addBuilder(
            AreaChartSeries.getDefaultInstance());
      }
      public AreaChartSeries.Builder addSeriesBuilder(
          int index)
      {
        return getSeriesFieldBuilder().addBuilder(
              index, AreaChartSeries.getDefaultInstance());
      }
      public java.util.List<AreaChartSeries.Builder>
      getSeriesBuilderList()
      {
        return getSeriesFieldBuilder().getBuilderList();
      }
      /**
       * Moves the current entries into a new RepeatedFieldBuilder, telling it whether the list is
       * already owned and mutable, then sets series_ to null so that only one copy of the entries
       * exists.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
      AreaChartSeries, AreaChartSeries.Builder, AreaChartSeriesOrBuilder>
      getSeriesFieldBuilder()
      {
        if (seriesBuilder_ == null)
        {
          seriesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
          AreaChartSeries, AreaChartSeries.Builder, AreaChartSeriesOrBuilder>
          (
              series_,
              ((bitField0_ & 0x00000001) == 0x00000001),
              getParentForChildren(),
              isClean());
          series_ = null;
        }
        return seriesBuilder_;
      }

      private boolean showDropLines_;
      public boolean hasShowDropLines()
      {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public boolean getShowDropLines()
      {
        return showDropLines_;
      }
      /**
       * Sets presence bit 0x2 as well as the value, so setting false still makes hasShowDropLines
       * return true.
       */
      public Builder setShowDropLines(boolean value)
      {
        bitField0_ |= 0x00000002;
        showDropLines_ = value;
        onChanged();
        return this;
      }
      public Builder clearShowDropLines()
      {
        bitField0_ = (bitField0_ & ~0x00000002);
        showDropLines_ = false;
        onChanged();
        return this;
      }

      /**
       * Starts as the default instance. It becomes null once dropLinesBuilder_ takes over.
       */
      private Properties dropLines_= Properties.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
      Properties, Properties.Builder, PropertiesOrBuilder> dropLinesBuilder_;
      public boolean hasDropLines()
      {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Properties getDropLines()
      {
        if (dropLinesBuilder_ == null)
        {
          return dropLines_;
        }
        else
        {
          return dropLinesBuilder_.getMessage();
        }
      }
      /**
       * Sets presence bit 0x4 on both paths. In plain mode a null value throws before any change
       * is made.
       */
      public Builder setDropLines(Properties value)
      {
        if (dropLinesBuilder_ == null)
        {
          if (value == null)
          {
            throw new NullPointerException();
          }
          dropLines_ = value;
          onChanged();
        }
        else
        {
          dropLinesBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      public Builder setDropLines(Properties.Builder builderForValue)
      {
        if (dropLinesBuilder_ == null)
        {
          dropLines_ = builderForValue.build();
          onChanged();
        }
        else
        {
          dropLinesBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * When a non-default value is already present, the two are merged field by field through a
       * Properties builder. Otherwise value simply replaces the current one. For example, merging
       * into an unset field keeps value as it is. Either way the field ends up marked present.
       */
      public Builder mergeDropLines(Properties value)
      {
        if (dropLinesBuilder_ == null)
        {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              dropLines_ != Properties.getDefaultInstance())
          {
            dropLines_ = Properties.newBuilder(dropLines_).mergeFrom(value).buildPartial();
          }
          else
          {
            dropLines_ = value;
          }
          onChanged();
        }
        else
        {
          dropLinesBuilder_.mergeFrom(value);

        }
   
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * Returns the field to the default instance and clears presence bit 0x4.
       */
      public Builder clearDropLines()
      {
        if (dropLinesBuilder_ == null)
        {
          dropLines_ = Properties.getDefaultInstance();
          onChanged();
        }
        else
        {
          dropLinesBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * Marks the field present before handing out the nested builder, so calling this counts as
       * setting dropLines even if the builder is never changed.
       */
      public Properties.Builder getDropLinesBuilder(){
        bitField0_ |= 0x00000004;
        onChanged();
        return getDropLinesFieldBuilder().getBuilder();
      }
      public PropertiesOrBuilder getDropLinesOrBuilder(){
        if (dropLinesBuilder_ != null)
        {
          return dropLinesBuilder_.getMessageOrBuilder();
        }
        else
        {
          return dropLines_;
        }
      }
      /**
       * Seeds the new single-field builder with getDropLines() while dropLines_ still holds the
       * value, and only then sets dropLines_ to null.
       */
      private com.google.protobuf.SingleFieldBuilder<
      Properties, Properties.Builder, PropertiesOrBuilder>
      getDropLinesFieldBuilder(){
        if (dropLinesBuilder_ == null)
        {
          dropLinesBuilder_ = new com.google.protobuf.SingleFieldBuilder<
          Properties, Properties.Builder, PropertiesOrBuilder>
          (
              getDropLines(),
          getParentForChildren(),
          isClean());
          dropLines_ = null;
        }
        return dropLinesBuilder_;
      }
      /**
       * Bit 0x8 marks this list as a private mutable copy, in the same way bit 0x1 does for
       * series_.
       */
      private List<AnimationData> catAnim_=java.util.Collections.emptyList();

      /**
       * Same copy-on-write rule as ensureSeriesIsMutable, applied to the catAnim list with bit
       * 0x8.
       */
      private void ensureCatAnimIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
            catAnim_ = new ArrayList<AnimationData>(catAnim_);
          bitField0_ |= 0x00000008;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
      AnimationData, AnimationData.Builder, AnimationDataOrBuilder> catAnimBuilder_;

      /**
       * Returns a read-only view in list mode, or the field builder's message list once that has
       * taken over.
       */
      public List<AnimationData> getCatAnimList () {
        if (catAnimBuilder_ == null) {
          return java.util.Collections.unmodifiableList(catAnim_);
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
      public AnimationData getCatAnim(int index) {
        if (catAnimBuilder_ == null) {
            return catAnim_.get(index);
        } else {
          return catAnimBuilder_.getMessage(index);
        }
      }
      /**
       * Like setSeries: in list mode a null value throws NullPointerException, and the list is
       * copied before it is changed.
       */
      public Builder setCatAnim(
          int index, AnimationData value) {
        if (catAnimBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCatAnimIsMutable();
          catAnim_.set(index, value);
          onChanged();
        } else {
          catAnimBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setCatAnim(
          int index, AnimationData.Builder builderForValue) {
        if (catAnimBuilder_ == null) {
            ensureCatAnimIsMutable();
          catAnim_.set(index, builderForValue.build());
          onChanged();
        } else {
          catAnimBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addCatAnim(AnimationData value) {
        if (catAnimBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCatAnimIsMutable();
          catAnim_.add(value);
          onChanged();
        } else {
          catAnimBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addCatAnim(
          int index, AnimationData value) {
        if (catAnimBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCatAnimIsMutable();
          catAnim_.add(index, value);
          onChanged();
        } else {
          catAnimBuilder_.addMessage(index, value);
        }
        return this;

      }
      public Builder addCatAnim(
          AnimationData.Builder builderForValue) {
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
          int index, AnimationData.Builder builderForValue) {
        if (catAnimBuilder_ == null) {
            ensureCatAnimIsMutable();
          catAnim_.add(index, builderForValue.build());
          onChanged();
        } else {
          catAnimBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies the list first, then adds every element of values through the library helper.
       */
      public Builder addAllCatAnim(
          Iterable<? extends AnimationData> values) {
        if (catAnimBuilder_ == null) {
            ensureCatAnimIsMutable();
          AbstractMessageLite.Builder.addAll(values, catAnim_);
          onChanged();
        } else {
          catAnimBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Goes back to the shared empty list and clears bit 0x8 in list mode. Otherwise the field
       * builder is cleared in place.
       */
      public Builder clearCatAnim() {
        if (catAnimBuilder_ == null) {
          catAnim_ = java.util.Collections.emptyList();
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
      /**
       * Switches catAnim into field-builder mode for the rest of this builder's life.
       */
      public AnimationData.Builder getCatAnimBuilder(
          int index) {
        return getCatAnimFieldBuilder().getBuilder(index);
      }
      public AnimationDataOrBuilder getCatAnimOrBuilder(
          int index) {
        if (catAnimBuilder_ == null) {
            return  catAnim_.get(index);
        } else {
          return catAnimBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends AnimationDataOrBuilder>
           getCatAnimOrBuilderList() {
        if (catAnimBuilder_ != null) {
          return catAnimBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(catAnim_);
        }
      }
      public AnimationData.Builder addCatAnimBuilder() {
        return getCatAnimFieldBuilder().addBuilder(
            AnimationData.getDefaultInstance());
      }
      public AnimationData.Builder addCatAnimBuilder(
          int index) {
        return getCatAnimFieldBuilder().addBuilder(
            index, AnimationData.getDefaultInstance());
      }
      public java.util.List<AnimationData.Builder>
           getCatAnimBuilderList() {
        return getCatAnimFieldBuilder().getBuilderList();
      }
      /**
       * Moves the catAnim entries into a new RepeatedFieldBuilder, passing along whether the list
       * is already owned, then sets catAnim_ to null so that only the field builder holds them.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
      AnimationData, AnimationData.Builder, AnimationDataOrBuilder>
           getCatAnimFieldBuilder() {
        if (catAnimBuilder_ == null) {
          catAnimBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              AnimationData, AnimationData.Builder, AnimationDataOrBuilder>(
                  catAnim_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          catAnim_ = null;
        }
        return catAnimBuilder_;
      }

    }
  }
  /**
   * Read-only view shared by the message and the builder, so code can read either one through the
   * same type. The methods after the catAnim getters repeat those of MessageOrBuilder.
   */
  public interface AreaChartDetailsOrBuilder extends MessageOrBuilder
  {
    public java.util.List<AreaChartSeries> getSeriesList();
    public AreaChartSeries getSeries(int index);
    public int getSeriesCount();
    public java.util.List<? extends AreaChartSeriesOrBuilder>
        getSeriesOrBuilderList();
    public AreaChartSeriesOrBuilder getSeriesOrBuilder(
        int index);
    /**
     * hasShowDropLines and hasDropLines report presence. The matching getters return false or the
     * default instance when the field is absent.
     */
    public boolean hasShowDropLines();
    public boolean getShowDropLines();
    public boolean hasDropLines();
    public Properties getDropLines();
    public PropertiesOrBuilder getDropLinesOrBuilder();
    public List<AnimationData> getCatAnimList();
    public AnimationData getCatAnim(int index);
    public int getCatAnimCount();
    public List<? extends AnimationDataOrBuilder>
        getCatAnimOrBuilderList();
    public AnimationDataOrBuilder getCatAnimOrBuilder(
        int index);
    public List<String> findInitializationErrors();
    @Override
    public Map<Descriptors.FieldDescriptor, Object> getAllFields();
    public Message getDefaultInstanceForType();
    @Override
    public Descriptors.Descriptor getDescriptorForType();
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
}
