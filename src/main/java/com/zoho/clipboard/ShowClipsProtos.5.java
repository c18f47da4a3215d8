package com.zoho.clipboard;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.zoho.common.DataLinkProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.show.SlideTypeProtos;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the descriptors and field accessor tables for the clipboard messages. Each message's
 * getDescriptor reads from these static fields.
 */
public final class ShowClipsProtos {

  private static final Descriptors.Descriptor showClipsDescriptor;
  private static GeneratedMessage.FieldAccessorTable showClipsFieldAccessorTable;
  private static final Descriptors.Descriptor clipDescriptor;
  private static GeneratedMessage.FieldAccessorTable clipFieldAccessorTable;
  private static final Descriptors.Descriptor principalDescriptor;
  private static GeneratedMessage.FieldAccessorTable principalFieldAccessorTable;
  private static final Descriptors.Descriptor clipDetailDescriptor;
  private static final Descriptors.Descriptor relatedDataDescriptor;

  public static final class ShowClips extends GeneratedMessage implements ShowClipsOrBuilder {

    public static Parser<ShowClips> PARSER = new AbstractParser<ShowClips>() {
      @Override
      public ShowClips parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        // parsePartialFrom does not check required fields. Callers that need a complete message
        // must check isInitialized themselves.
        return new ShowClips(input, extensionRegistry);
      }
    };

    public static final class Clip
      extends GeneratedMessage
      implements ClipOrBuilder {

      public static Parser<Clip> PARSER = new AbstractParser<Clip>() {
        @Override
        public Clip parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new Clip(input, extensionRegistry);
        }
      };
      private int bitField0_;

      public static final class Principal
        extends GeneratedMessage
        implements PrincipalOrBuilder {
        private int bitField0_;
        public static Parser<Principal> PARSER = new AbstractParser<Principal>() {
          @Override
          public Principal parsePartialFrom(CodedInputStream input,
                                            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new Principal(input, extensionRegistry);
          }
        };

        public static final class RelatedData
          extends GeneratedMessage
          implements RelatedDataOrBuilder {
          private int bitField0_;
          public static Parser<RelatedData> PARSER =
            new AbstractParser<RelatedData>() {
              @Override
              public RelatedData parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
                return new RelatedData(input, extensionRegistry);
              }
            };
          private List<TableStyleProtos.TableStyle> tableStyles_;
          private SlideTypeProtos.SlideType sourceSlideType_;
          private List<DataLinkProtos.DataLink> dataLink_;

          public static final class Builder
            extends GeneratedMessage.Builder<RelatedData.Builder>
            implements RelatedDataOrBuilder {
            private List<TableStyleProtos.TableStyle> tableStyles_ = java.util.Collections.emptyList();
            private RepeatedFieldBuilder<TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> tableStylesBuilder_;
            private SlideTypeProtos.SlideType sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
            private List<DataLinkProtos.DataLink> dataLink_ = java.util.Collections.emptyList();
            private RepeatedFieldBuilder<DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder> dataLinkBuilder_;
            private int bitField0_;

            private void maybeForceBuilderInitialization() {
              // When access$3700() is true, both repeated fields get their field builders up
              // front. The plain lists are then never used.
              if (RelatedData.access$3700()) {
                getTableStylesFieldBuilder();
                getDataLinkFieldBuilder();
              }
            }

            private static RelatedData.Builder create() {
              return new RelatedData.Builder();
            }

            public static final Descriptors.Descriptor getDescriptor() {
              return ShowClipsProtos.relatedDataDescriptor;
            }

            /**
             * Copy-on-write: the list may be the shared empty list, a frozen list from
             * buildPartial, or another message's list. It is copied once, and bit 0x1 then records
             * that it is ours.
             */
            private void ensureTableStylesIsMutable() {
              if (!((bitField0_ & 0x00000001)
                == 0x00000001)) {
                tableStyles_ = new ArrayList<>(tableStyles_);
                bitField0_ |= 0x00000001;
              }
            }

            @Override
            public TableStyleProtos.TableStyle getTableStyles(int index) {
              if (tableStylesBuilder_ == null) {
                return tableStyles_.get(index);
              } else {
                return tableStylesBuilder_.getMessage(index);
              }
            }

            @Override
            public int getTableStylesCount() {
              if (tableStylesBuilder_ == null) {
                return tableStyles_.size();
              } else {
                return tableStylesBuilder_.getCount();
              }
            }

            @Override
            public RelatedData.Builder clone() {
              // The copy goes through buildPartial, so it also freezes this builder's lists. Both
              // builders then copy again before their next add.
              return create().mergeFrom(buildPartial());
            }

            public RelatedData.Builder addTableStyles(TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                // A null element is rejected here, before the list is copied or changed.
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.add(value);
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(value);
              }
              return this;
            }

            public RelatedData.Builder addTableStyles(TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                // build() on the given builder throws if that TableStyle is not initialized.
                // Nothing is added then.
                tableStyles_.add(builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(builderForValue.build());
              }
              return this;
            }

            public RelatedData.Builder addAllTableStyles(Iterable<? extends TableStyleProtos.TableStyle> values) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                // The list is made private before the bulk add, so frozen or shared lists are not
                // changed.
                AbstractMessageLite.Builder.addAll(values, tableStyles_);
                onChanged();
              } else {
                tableStylesBuilder_.addAllMessages(values);
              }
              return this;
            }

            @Override
            public RelatedData build() {
              // Unlike buildPartial, this rejects a result whose isInitialized() is false.
              RelatedData result = buildPartial();
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public RelatedData buildPartial() {
              RelatedData result = new RelatedData(this);
              // Builder bits are not message bits. Builder 0x1 and 0x4 mean "this list is a
              // private mutable copy", and 0x2 means sourceSlideType was set. Only 0x2 carries
              // over, as message bit 0x1. For example, builder bits 0x7 give the message 0x1, and
              // leave the builder at 0x2 once both lists are frozen.
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (tableStylesBuilder_ == null) {
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  // The list is frozen and shared with the result, and its mutable bit is cleared.
                  // A later add on this builder then copies first and never changes the built
                  // message.
                  tableStyles_ = Collections.unmodifiableList(tableStyles_);
                  bitField0_ = (bitField0_ & ~0x00000001);
                }
                result.tableStyles_ = tableStyles_;
              } else {
                result.tableStyles_ = tableStylesBuilder_.build();
              }
              // Only the builder's "set" bit for sourceSlideType is copied. The value itself is
              // always copied, default or not.
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000001;
              }
              result.sourceSlideType_ = sourceSlideType_;
              if (dataLinkBuilder_ == null) {
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  dataLink_ = Collections.unmodifiableList(dataLink_);
                  bitField0_ = (bitField0_ & ~0x00000004);
                }
                result.dataLink_ = dataLink_;
              } else {
                result.dataLink_ = dataLinkBuilder_.build();
              }
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            @Override
            public RelatedData.Builder clear() {
              super.clear();
              if (tableStylesBuilder_ == null) {
                tableStyles_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
              } else {
                tableStylesBuilder_.clear();
              }
              // MASTER is the field default. Clearing bit 0x2 makes hasSourceSlideType false on
              // the next build, even though the getter still returns MASTER.
              sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
              bitField0_ = (bitField0_ & ~0x00000002);
              if (dataLinkBuilder_ == null) {
                dataLink_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                dataLinkBuilder_.clear();
              }
              return this;
            }

            private void ensureDataLinkIsMutable() {
              if (!((bitField0_ & 0x00000004)
                == 0x00000004)) {
                dataLink_ = new ArrayList<DataLinkProtos.DataLink>(dataLink_);
                bitField0_ |= 0x00000004;
              }
            }

            @Override
            public RelatedData getDefaultInstanceForType() {
              return RelatedData.getDefaultInstance();
            }

            @Override
            public RelatedData.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
              RelatedData parsedMessage = null;
              try {
                parsedMessage = RelatedData.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
                // keep whatever was read before the failure
                parsedMessage = (RelatedData) invalidProtocolBufferException.getUnfinishedMessage();
                throw invalidProtocolBufferException;
              } finally {
                // This runs on both success and failure. After a parse error the builder keeps the
                // fields read before it, and the exception still reaches the caller.
                if (parsedMessage != null)
                  mergeFrom(parsedMessage);
              }
              return this;
            }

            public RelatedData.Builder mergeFrom(RelatedData other) {
              // Identity check: merging the default instance changes nothing, not even unknown
              // fields.
              if (other == RelatedData.getDefaultInstance())
                return this;
              if (tableStylesBuilder_ == null) {
                // Repeated fields append on merge and never replace. An empty list on the other
                // side is a no-op and does not mark the builder changed.
                if (!other.tableStyles_.isEmpty()) {
                  if (tableStyles_.isEmpty()) {
                    // With nothing of its own, the builder adopts the other message's list without
                    // copying. The mutable bit is cleared so the next add copies rather than
                    // writing into the other message's list.
                    tableStyles_ = other.tableStyles_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                  } else {
                    ensureTableStylesIsMutable();
                    tableStyles_.addAll(other.tableStyles_);
                  }
                  onChanged();
                }
              } else {
                if (!other.tableStyles_.isEmpty()) {
                  if (tableStylesBuilder_.isEmpty()) {
                    // An empty field builder is dropped and the other list adopted as is. A new
                    // field builder is made only when access$4300() is true; otherwise the plain
                    // list path is used from here on.
                    tableStylesBuilder_.dispose();
                    tableStylesBuilder_ = null;
                    tableStyles_ = other.tableStyles_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                    tableStylesBuilder_ =
                      RelatedData.access$4300() ? getTableStylesFieldBuilder() : null;
                  } else {
                    tableStylesBuilder_.addAllMessages(other.tableStyles_);
                  }
                }
              }
              // An unset sourceSlideType in the other message leaves ours as it is. Only an
              // explicit value, MASTER included, overwrites it.
              if (other.hasSourceSlideType()) {
                setSourceSlideType(other.getSourceSlideType());
              }
              if (dataLinkBuilder_ == null) {
                if (!other.dataLink_.isEmpty()) {
                  if (dataLink_.isEmpty()) {
                    dataLink_ = other.dataLink_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                  } else {
                    ensureDataLinkIsMutable();
                    dataLink_.addAll(other.dataLink_);
                  }
                  onChanged();
                }
              } else {
                if (!other.dataLink_.isEmpty()) {
                  if (dataLinkBuilder_.isEmpty()) {
                    dataLinkBuilder_.dispose();
                    dataLinkBuilder_ = null;
                    dataLink_ = other.dataLink_;
                    bitField0_ = (bitField0_ & ~0x00000004);
                    dataLinkBuilder_ =
                      RelatedData.access$4400() ? getDataLinkFieldBuilder() : null;
                  } else {
                    dataLinkBuilder_.addAllMessages(other.dataLink_);
                  }
                }
              }
              // Unknown fields are merged as well, so data this schema does not know survives the
              // merge.
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            private RepeatedFieldBuilder<DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder> getDataLinkFieldBuilder() {
              if (dataLinkBuilder_ == null) {
                // Ownership of the plain list, and whether it is already a private copy, passes to
                // the field builder. The field is nulled so that from here on every read and write
                // goes through the builder. That is why each accessor checks the builder for null
                // first.
                dataLinkBuilder_ = new RepeatedFieldBuilder<DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder>(dataLink_, ((bitField0_ & 0x00000004) == 0x00000004), getParentForChildren(), isClean());
                dataLink_ = null;
              }
              return dataLinkBuilder_;
            }

            @Override
            public RelatedData.Builder mergeFrom(Message other) {
              // Same-type messages take the typed merge, which shares lists. Other types use the
              // generic field-by-field merge.
              if (other instanceof RelatedData) {
                return mergeFrom((RelatedData) other);
              }
              super.mergeFrom(other);
              return this;
            }

            @Override
            public DataLinkProtos.DataLinkOrBuilder getDataLinkOrBuilder(int index) {
              if (dataLinkBuilder_ == null) {
                return dataLink_.get(index);
              } else {
                return dataLinkBuilder_.getMessageOrBuilder(index);
              }
            }

            @Override
            public List<? extends DataLinkProtos.DataLinkOrBuilder> getDataLinkOrBuilderList() {
              if (dataLinkBuilder_ != null) {
                return dataLinkBuilder_.getMessageOrBuilderList();
              } else {
                // A read-only view; adds must go through addDataLink or addAllDataLink.
                return Collections.unmodifiableList(dataLink_);
              }
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              return ShowClipsProtos.relatedDataDescriptor;
            }

            public RelatedData.Builder addDataLink(DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.add(value);
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(value);
              }
              return this;
            }

            @Override
            public SlideTypeProtos.SlideType getSourceSlideType() {
              return sourceSlideType_;
            }

            public RelatedData.Builder addDataLink(DataLinkProtos.DataLink.Builder builderForValue) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.add(builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(builderForValue.build());
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder getTableStylesBuilder(int index) {
              // Calling this moves the field onto its field builder for good. The index must be
              // within getTableStylesCount().
              return getTableStylesFieldBuilder().getBuilder(index);
            }

            public List<TableStyleProtos.TableStyle.Builder> getTableStylesBuilderList() {
              return getTableStylesFieldBuilder().getBuilderList();
            }

            @Override
            public DataLinkProtos.DataLink getDataLink(int index) {
              if (dataLinkBuilder_ == null) {
                return dataLink_.get(index);
              } else {
                return dataLinkBuilder_.getMessage(index);
              }
            }

            @Override
            public List<DataLinkProtos.DataLink> getDataLinkList() {
              if (dataLinkBuilder_ == null) {
                return Collections.unmodifiableList(dataLink_);
              } else {
                return dataLinkBuilder_.getMessageList();
              }
            }

            public RelatedData.Builder addAllDataLink(Iterable<? extends DataLinkProtos.DataLink> values) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                AbstractMessageLite.Builder.addAll(values, dataLink_);
                onChanged();
              } else {
                dataLinkBuilder_.addAllMessages(values);
              }
              return this;
            }

            @Override
            public int getDataLinkCount() {
              if (dataLinkBuilder_ == null) {
                return dataLink_.size();
              } else {
                return dataLinkBuilder_.getCount();
              }
            }

            public DataLinkProtos.DataLink.Builder getDataLinkBuilder(int index) {
              return getDataLinkFieldBuilder().getBuilder(index);
            }

            public List<DataLinkProtos.DataLink.Builder> getDataLinkBuilderList() {
              return getDataLinkFieldBuilder().getBuilderList();
            }

            public RelatedData.Builder clearTableStyles() {
              if (tableStylesBuilder_ == null) {
                tableStyles_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000001);
                onChanged();
              } else {
                tableStylesBuilder_.clear();
              }
              return this;
            }

            public RelatedData.Builder clearSourceSlideType() {
              // The value goes back to the default and the bit is cleared, so "unset" and "set to
              // MASTER" stay distinct.
              bitField0_ = (bitField0_ & ~0x00000002);
              sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
              onChanged();
              return this;
            }

            public RelatedData.Builder clearDataLink() {
              if (dataLinkBuilder_ == null) {
                dataLink_ = Collections.emptyList();
                bitField0_ = (bitField0_ & ~0x00000004);
                onChanged();
              } else {
                dataLinkBuilder_.clear();
              }
              return this;
            }

            private RepeatedFieldBuilder<TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> getTableStylesFieldBuilder() {
              if (tableStylesBuilder_ == null) {
                tableStylesBuilder_ = new RepeatedFieldBuilder<TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder>(tableStyles_, ((bitField0_ & 0x00000001) == 0x00000001), getParentForChildren(), isClean());
                tableStyles_ = null;
              }
              return tableStylesBuilder_;
            }
          }
        }
      }
    }
  }
}
