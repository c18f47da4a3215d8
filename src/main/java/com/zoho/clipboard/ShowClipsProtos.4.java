package com.zoho.clipboard;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.common.DataLinkProtos;
import com.zoho.shapes.TableStyleProtos;
import com.zoho.show.SlideTypeProtos;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShowClipsProtos {
  private static final Descriptors.Descriptor showClipsDescriptor2;
  private static final Descriptors.Descriptor clipDescriptor;
  /**
   * Field accessor tables are not final. They are bound to their classes through
   * ensureFieldAccessorsInitialized on first use.
   */
  private static GeneratedMessage.FieldAccessorTable clipFieldAccessorTable;
  private static final Descriptors.Descriptor principalDescriptor;
  private static GeneratedMessage.FieldAccessorTable principalFieldAccessorTable2;
  private static final Descriptors.Descriptor relatedDataDescriptor;
  private static GeneratedMessage.FieldAccessorTable relatedDataFieldAccessorTable;

  public static final class ShowClips extends
      GeneratedMessage implements ShowClipsOrBuilder {
    public static Parser<ShowClips> PARSER =
        new AbstractParser<ShowClips>() {
          // parsePartialFrom builds the message without running isInitialized().
          @Override
          public ShowClips parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Parsing of each message class is done by its private stream constructor.
            return new ShowClips(input, extensionRegistry);
          }
        };

    /**
     * The shared default instance is returned by getDefaultInstance() and
     * getDefaultInstanceForType().
     */
    private static final ShowClips defaultInstance = new ShowClips(true);

    /**
     * -1 marks the initialization check as not yet run.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 marks the serialized size as not yet computed.
     */
    private int memoizedSerializedSize = -1;

    private final UnknownFieldSet unknownFields;

    public static final class Clip extends
        GeneratedMessage implements ClipOrBuilder {
      public static Parser<Clip> PARSER =
          new AbstractParser<Clip>() {
            @Override
            public Clip parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new Clip(input, extensionRegistry);
            }
          };

      private static final Clip defaultInstance = new Clip(true);

      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;

      private final UnknownFieldSet unknownFields;

      /**
       * Presence bits for Clip's optional fields.
       */
      private int bitField0_;

      public static final class Principal extends
          GeneratedMessage implements PrincipalOrBuilder {
        public static Parser<Principal> PARSER =
            new AbstractParser<Principal>() {
              @Override
              public Principal parsePartialFrom(
                  CodedInputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                return new Principal(input, extensionRegistry);
              }
            };

        private static final Principal defaultInstance = new Principal(true);

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;

        private final UnknownFieldSet unknownFields;

        /**
         * Presence bits for Principal's optional fields.
         */
        private int bitField0_;

        public static final class RelatedData extends
            GeneratedMessage implements RelatedDataOrBuilder {
          public static Parser<RelatedData> PARSER =
              new AbstractParser<RelatedData>() {
                @Override
                public RelatedData parsePartialFrom(
                    CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                  return new RelatedData(input, extensionRegistry);
                }
              };

          private static final RelatedData defaultInstance = new RelatedData(true);

          private byte memoizedIsInitialized = -1;
          private int memoizedSerializedSize = -1;

          private final UnknownFieldSet unknownFields;

          private List<DataLinkProtos.DataLink> dataLink_;

          private int bitField0_;

          private SlideTypeProtos.SlideType sourceSlideType_;

          private List<TableStyleProtos.TableStyle> tableStyles_;

          /**
           * Parsing constructor. Repeated occurrences of fields 1 and 3 append in input order, and
           * a repeated field 2 keeps the last known value.
           */
          private RelatedData(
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
                // Each tag is (field number << 3) | wire type: 10 is field 1 length-delimited, 16
                // is field 2 varint, 26 is field 3 length-delimited. A tag of 0 means the input
                // has ended.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  case 10: {
                    // Bit 0x1 of mutable_bitField0_ records that tableStyles_ has been swapped
                    // from the shared empty list to a private ArrayList. It is unrelated to bit
                    // 0x1 of bitField0_, which marks sourceSlideType_ as present.
                    if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                      tableStyles_ = new ArrayList<TableStyleProtos.TableStyle>();
                      mutable_bitField0_ |= 0x00000001;
                    }
                    tableStyles_.add(input.readMessage(TableStyleProtos.TableStyle.PARSER, extensionRegistry));
                    break;
                  }
                  case 16: {
                    // A number with no matching SlideType constant goes into the unknown fields
                    // under field 2. It is re-emitted on write, after field 3, and
                    // hasSourceSlideType() stays false.
                    int rawValue = input.readEnum();
                    SlideTypeProtos.SlideType value = SlideTypeProtos.SlideType.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      sourceSlideType_ = value;
                    }
                    break;
                  }
                  case 26: {
                    // Bit 0x4 plays the same role for dataLink_. Only bits 0x1 and 0x4 are ever
                    // tested in finally, so only the two lists get wrapped.
                    if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                      dataLink_ = new ArrayList<DataLinkProtos.DataLink>();
                      mutable_bitField0_ |= 0x00000004;
                    }
                    dataLink_.add(input.readMessage(DataLinkProtos.DataLink.PARSER, extensionRegistry));
                    break;
                  }
                  default: {
                    // A false result stops the loop at an end-group tag. Any other unrecognised
                    // field is kept in unknownFields, so it survives a round trip.
                    if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly filled message rides on the exception, so callers can inspect what was
              // read before the failure.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // This runs on failure too, so even the unfinished message attached to the exception
              // exposes read-only lists. Lists never allocated keep the immutable empty list from
              // initFields().
              if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                tableStyles_ = Collections.unmodifiableList(tableStyles_);
              }
              if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                dataLink_ = Collections.unmodifiableList(dataLink_);
              }
              // Unknown fields and extensions are frozen here, on every exit path.
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }

          public static Builder newBuilder() {
            return Builder.create();
          }

          public static RelatedData parseDelimitedFrom(InputStream input)
              throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }

          public static RelatedData parseFrom(ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static Builder newBuilder(RelatedData prototype) {
            return newBuilder().mergeFrom(prototype);
          }

          public static RelatedData parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }

          public static RelatedData parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          // Use RelatedData.newBuilder() to construct.
          private RelatedData(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }

          public static RelatedData parseFrom(CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }

          @Override
          public RelatedData getDefaultInstanceForType() {
            return defaultInstance;
          }

          @Override
          public Builder toBuilder() {
            return newBuilder(this);
          }

          public static RelatedData parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          @Override
          public Builder newBuilderForType() {
            return newBuilder();
          }

          /**
           * Used only for the default instance. It skips initFields(), so the field values are not
           * set by this constructor.
           */
          private RelatedData(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
          }

          public static RelatedData parseFrom(InputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }

          @Override
          protected Builder newBuilderForType(
              GeneratedMessage.BuilderParent parent) {
            return new Builder(parent);
          }

          public static RelatedData parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static RelatedData parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static RelatedData parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static RelatedData getDefaultInstance() {
            return defaultInstance;
          }

          public static final Descriptors.Descriptor
          getDescriptor() {
            return ShowClipsProtos.relatedDataDescriptor;
          }

          /**
           * Defaults for an absent field: empty lists, and MASTER for sourceSlideType_, which
           * getSourceSlideType() returns while hasSourceSlideType() is false.
           */
          private void initFields() {
            tableStyles_ = Collections.emptyList();
            sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;
            dataLink_ = Collections.emptyList();
          }

          @Override
          public DataLinkProtos.DataLink getDataLink(int index) {
            return dataLink_.get(index);
          }

          @Override
          public int getDataLinkCount() {
            return dataLink_.size();
          }

          @Override
          public List<DataLinkProtos.DataLink> getDataLinkList() {
            return dataLink_;
          }

          /**
           * A message is also its own OrBuilder, so the element is returned directly.
           */
          @Override
          public DataLinkProtos.DataLinkOrBuilder getDataLinkOrBuilder(
              int index) {
            return dataLink_.get(index);
          }

          @Override
          public List<? extends DataLinkProtos.DataLinkOrBuilder>
          getDataLinkOrBuilderList() {
            return dataLink_;
          }

          @Override
          public Parser<RelatedData> getParserForType() {
            return PARSER;
          }

          /**
           * The size is cached in memoizedSerializedSize, with -1 meaning not yet computed. The
           * field order and presence checks must stay identical to writeTo(), or the length
           * prefixes written by enclosing messages will not match the bytes.
           */
          @Override
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < tableStyles_.size(); i++) {
              size += CodedOutputStream
                  .computeMessageSize(1, tableStyles_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                  .computeEnumSize(2, sourceSlideType_.getNumber());
            }
            for (int i = 0; i < dataLink_.size(); i++) {
              size += CodedOutputStream
                  .computeMessageSize(3, dataLink_.get(i));
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          @Override
          public SlideTypeProtos.SlideType getSourceSlideType() {
            return sourceSlideType_;
          }

          @Override
          public TableStyleProtos.TableStyle getTableStyles(int index) {
            return tableStyles_.get(index);
          }

          @Override
          public int getTableStylesCount() {
            return tableStyles_.size();
          }

          @Override
          public List<TableStyleProtos.TableStyle> getTableStylesList() {
            return tableStyles_;
          }

          @Override
          public TableStyleProtos.TableStyleOrBuilder getTableStylesOrBuilder(
              int index) {
            return tableStyles_.get(index);
          }

          @Override
          public List<? extends TableStyleProtos.TableStyleOrBuilder>
          getTableStylesOrBuilderList() {
            return tableStyles_;
          }

          @Override
          public final UnknownFieldSet
          getUnknownFields() {
            return this.unknownFields;
          }

          /**
           * This tests the presence bit set only when a known enum value was parsed or set.
           */
          @Override
          public boolean hasSourceSlideType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          /**
           * The accessor table is bound to the message and builder classes on first use, not when
           * the class loads.
           */
          @Override
          protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
            return ShowClipsProtos.relatedDataFieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    RelatedData.class, Builder.class);
          }

          /**
           * memoizedIsInitialized is tri-state: -1 not checked, 0 false, 1 true. No field of this
           * message is checked itself. Only nested TableStyle and DataLink entries can make it
           * false.
           */
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            for (int i = 0; i < getTableStylesCount(); i++) {
              if (!getTableStyles(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
              }
            }
            for (int i = 0; i < getDataLinkCount(); i++) {
              if (!getDataLink(i).isInitialized()) {
                memoizedIsInitialized = 0;
                return false;
              }
            }
            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          protected Object writeReplace()
              throws ObjectStreamException {
            return super.writeReplace();
          }

          @Override
          public void writeTo(CodedOutputStream output)
              throws IOException {
            // Computing the size first fills the size caches down the tree before any nested
            // length prefix is written.
            getSerializedSize();
            // Fields are written in number order 1, 2, 3, followed by the unknown fields.
            for (int i = 0; i < tableStyles_.size(); i++) {
              output.writeMessage(1, tableStyles_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeEnum(2, sourceSlideType_.getNumber());
            }
            for (int i = 0; i < dataLink_.size(); i++) {
              output.writeMessage(3, dataLink_.get(i));
            }
            getUnknownFields().writeTo(output);
          }

          /**
           * Each repeated field is held either in its plain list or in a RepeatedFieldBuilder once
           * one exists. The index-based add and set methods branch on which of the two is active.
           */
          public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements RelatedDataOrBuilder {
            private int bitField0_;

            private RepeatedFieldBuilder<
                DataLinkProtos.DataLink, DataLinkProtos.DataLink.Builder, DataLinkProtos.DataLinkOrBuilder> dataLinkBuilder_;

            private RepeatedFieldBuilder<
                TableStyleProtos.TableStyle, TableStyleProtos.TableStyle.Builder, TableStyleProtos.TableStyleOrBuilder> tableStylesBuilder_;

            private List<TableStyleProtos.TableStyle> tableStyles_ =
                Collections.emptyList();

            private SlideTypeProtos.SlideType sourceSlideType_ = SlideTypeProtos.SlideType.MASTER;

            private List<DataLinkProtos.DataLink> dataLink_ =
                Collections.emptyList();

            private Builder() {
              maybeForceBuilderInitialization();
            }

            /**
             * builderForValue is built at the time of the call. Later edits to that builder do not
             * reach this list.
             */
            public Builder addDataLink(
                int index, DataLinkProtos.DataLink.Builder builderForValue) {
              // The null check and onChanged() are done here only on the list path. With a field
              // builder present, the call goes straight to it.
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.add(index, builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(index, builderForValue.build());
              }
              return this;
            }

            /**
             * The new DataLink builder starts from the default instance and is appended at the
             * end.
             */
            public DataLinkProtos.DataLink.Builder addDataLinkBuilder() {
              return getDataLinkFieldBuilder().addBuilder(
                  DataLinkProtos.DataLink.getDefaultInstance());
            }

            /**
             * As with addDataLink, the TableStyle is built at once, so a copy of the builder's
             * state at this moment is stored.
             */
            public Builder addTableStyles(
                int index, TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                tableStyles_.add(index, builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(index, builderForValue.build());
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder addTableStylesBuilder() {
              return getTableStylesFieldBuilder().addBuilder(
                  TableStyleProtos.TableStyle.getDefaultInstance());
            }

            public Builder setDataLink(
                int index, DataLinkProtos.DataLink.Builder builderForValue) {
              if (dataLinkBuilder_ == null) {
                ensureDataLinkIsMutable();
                dataLink_.set(index, builderForValue.build());
                onChanged();
              } else {
                dataLinkBuilder_.setMessage(index, builderForValue.build());
              }
              return this;
            }

            public Builder setTableStyles(
                int index, TableStyleProtos.TableStyle.Builder builderForValue) {
              if (tableStylesBuilder_ == null) {
                ensureTableStylesIsMutable();
                tableStyles_.set(index, builderForValue.build());
                onChanged();
              } else {
                tableStylesBuilder_.setMessage(index, builderForValue.build());
              }
              return this;
            }

            /**
             * A builder created with a parent is nested inside an enclosing builder. onChanged()
             * then lets changes here reach that enclosing builder.
             */
            private Builder(
                GeneratedMessage.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            /**
             * A null value is rejected before the list is touched, so a failed call leaves the
             * list unchanged.
             */
            public Builder addDataLink(
                int index, DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.add(index, value);
                onChanged();
              } else {
                dataLinkBuilder_.addMessage(index, value);
              }
              return this;
            }

            /**
             * index is an insertion position: existing entries at or after it shift up by one.
             */
            public DataLinkProtos.DataLink.Builder addDataLinkBuilder(
                int index) {
              return getDataLinkFieldBuilder().addBuilder(
                  index, DataLinkProtos.DataLink.getDefaultInstance());
            }

            public Builder addTableStyles(
                int index, TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.add(index, value);
                onChanged();
              } else {
                tableStylesBuilder_.addMessage(index, value);
              }
              return this;
            }

            public TableStyleProtos.TableStyle.Builder addTableStylesBuilder(
                int index) {
              return getTableStylesFieldBuilder().addBuilder(
                  index, TableStyleProtos.TableStyle.getDefaultInstance());
            }

            /**
             * set replaces the entry at index in place. It neither appends nor changes the count.
             */
            public Builder setDataLink(
                int index, DataLinkProtos.DataLink value) {
              if (dataLinkBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureDataLinkIsMutable();
                dataLink_.set(index, value);
                onChanged();
              } else {
                dataLinkBuilder_.setMessage(index, value);
              }
              return this;
            }

            public Builder setTableStyles(
                int index, TableStyleProtos.TableStyle value) {
              if (tableStylesBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                ensureTableStylesIsMutable();
                tableStyles_.set(index, value);
                onChanged();
              } else {
                tableStylesBuilder_.setMessage(index, value);
              }
              return this;
            }
          }
        }
      }
    }
  }
}
