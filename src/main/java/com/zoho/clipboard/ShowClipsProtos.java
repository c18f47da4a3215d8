package com.zoho.clipboard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.DataLinkProtos;
import com.zoho.common.PageSetupProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.show.SlideTypeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowClipsProtos {

  public static final class ShowClips extends
          GeneratedMessage implements ShowClipsOrBuilder {
    private final UnknownFieldSet unknownFields;
    private ShowClips(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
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
                showClips_ = new ArrayList<ShowClip>();
                mutable_bitField0_ |= 0x00000001;
              }
              showClips_.add(input.readMessage(ShowClip.PARSER, extensionRegistry));
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          showClips_ = Collections.unmodifiableList(showClips_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    private ShowClips(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    // Constructor for the default instance only.
    private ShowClips(boolean noInit) {
      this.unknownFields = UnknownFieldSet.getDefaultInstance();
    }

    public static ShowClips getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static ShowClips parseDelimitedFrom(InputStream input) throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static ShowClips parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static ShowClips parseFrom(
            ByteString input)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            ByteString input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ShowClips parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static ShowClips parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static ShowClips parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static ShowClips parseFrom(CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static ShowClips parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public ShowClips getDefaultInstanceForType() {
      return defaultInstance;
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
      return ShowClipsProtos.showClipsDescriptor;
    }

    public static final int SHOWCLIPS_FIELD_NUMBER = 1;
    private List<ShowClip> showClips_;
    public List<ShowClip> getShowClipsList() {
      return showClips_;
    }
    public List<? extends ShowClipOrBuilder>
    getShowClipsOrBuilderList() {
      return showClips_;
    }
    public int getShowClipsCount() {
      return showClips_.size();
    }
    public ShowClip getShowClips(int index) {
      return showClips_.get(index);
    }
    public ShowClipOrBuilder getShowClipsOrBuilder(
            int index) {
      return showClips_.get(index);
    }

    private void initFields() {
      showClips_ = Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      for (int i = 0; i < getShowClipsCount(); i++) {
        if (!getShowClips(i).isInitialized()) {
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
      for (int i = 0; i < showClips_.size(); i++) {
        output.writeMessage(1, showClips_.get(i));
      }
      getUnknownFields().writeTo(output);
    }
    private int memoizedSerializedSize = -1;
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < showClips_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(1, showClips_.get(i));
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

    public static Parser<ShowClips> PARSER =
            new AbstractParser<ShowClips>() {
              public ShowClips parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new ShowClips(input, extensionRegistry);
              }
            };

    public Parser<ShowClips> getParserForType() {
      return PARSER;
    }

    private static final ShowClips defaultInstance;
    static {
      defaultInstance = new ShowClips(true);
      defaultInstance.initFields();
    }
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return ShowClipsProtos.showClipsFieldAccessorTable
              .ensureFieldAccessorsInitialized(ShowClips.class, Builder.class);
    }

    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(ShowClips prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() { return newBuilder(this); }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  private static final Descriptors.Descriptor
          showClipsDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          showClipsFieldAccessorTable;
  private static final Descriptors.Descriptor
          showClipsDescriptor2;
  private static
  GeneratedMessage.FieldAccessorTable
          clipsFieldAccessorTable;
  private static final Descriptors.Descriptor
          clipDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          clipFieldAccessorTable;
  private static final Descriptors.Descriptor
          clipDetailDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          clipDetailFieldAccessorTable;
  private static final Descriptors.Descriptor
          principalDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          principalFieldAccessorTable;
  private static final Descriptors.Descriptor
          relatedDataDescriptor;
  private static
  GeneratedMessage.FieldAccessorTable
          relatedDataFieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  private static Descriptors.FileDescriptor
          descriptor;
  static {
    String[] descriptorData = {
            "",
            "",
            ""
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              public ExtensionRegistry
              assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(descriptorData,
                    new Descriptors.FileDescriptor[] {
                            TableStyleProtos.getDescriptor(),
                            PageSetupProtos.getFileDescriptor(),
                            ClipTypeProtos.getFileDescriptor(),
                            DependentProtos.getFileDescriptor(),
                            SlideTypeProtos.getFileDescriptor(),
                            DataLinkProtos.getFileDescriptor(),
                    }, assigner);
    showClipsDescriptor =
            getDescriptor().getMessageTypes().get(0);
    showClipsFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            showClipsDescriptor,
            new String[] { "ShowClips", });
    showClipsDescriptor2 =
            showClipsDescriptor.getNestedTypes().get(0);
    clipsFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            showClipsDescriptor2,
            new String[] { "", "Clips", });
    clipDescriptor =
            showClipsDescriptor.getNestedTypes().get(1);
    clipFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            clipDescriptor,
            new String[] { "Type", "Detail", "Principal", "Dependents", });
    clipDetailDescriptor =
            clipDescriptor.getNestedTypes().get(0);
    clipDetailFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            clipDetailDescriptor,
            new String[] { "DocId", "Owner", "SlideId", "SlideSetup", });
    principalDescriptor =
            clipDescriptor.getNestedTypes().get(1);
    principalFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            principalDescriptor,
            new String[] { "Type", "FileIds", "Related", "FilesInBytes", });
    relatedDataDescriptor =
            principalDescriptor.getNestedTypes().get(0);
    relatedDataFieldAccessorTable = new
            GeneratedMessage.FieldAccessorTable(
            relatedDataDescriptor,
            new String[] { "TableStyles", "SourceSlideType", "DataLink", });
    TableStyleProtos.getDescriptor();
    PageSetupProtos.getFileDescriptor();
    ClipTypeProtos.getFileDescriptor();
    DependentProtos.getFileDescriptor();
    SlideTypeProtos.getFileDescriptor();
    DataLinkProtos.getFileDescriptor();
  }
}
