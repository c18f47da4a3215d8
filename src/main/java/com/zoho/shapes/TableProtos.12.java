package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableProtos {

    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor;
    private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_fieldAccessorTable;

    public static final class Table extends GeneratedMessage implements TableOrBuilder {

        public static Parser<Table> PARSER = new AbstractParser<Table>() {
            // Required fields are not checked here. A message missing width still parses, and only
            // isInitialized reports it.
            public TableProtos.Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TableProtos.Table(input, extensionRegistry);
            }
        };
        private static final Table defaultInstance = new Table(true);
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private final UnknownFieldSet unknownFields;
        private int bitField0_;

        public static final class TableGrid extends GeneratedMessage implements TableGridOrBuilder {

            public static Parser<TableGrid> PARSER = new AbstractParser<TableGrid>() {
                public TableProtos.Table.TableGrid parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new TableProtos.Table.TableGrid(input, extensionRegistry);
                }
            };
            private static final TableGrid defaultInstance = new TableGrid(true);
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;

            public static final class GridColumn extends GeneratedMessage implements GridColumnOrBuilder {

                public static final int WIDTH_FIELD_NUMBER = 1;
                public static Parser<GridColumn> PARSER = new AbstractParser<GridColumn>() {
                    public TableProtos.Table.TableGrid.GridColumn parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new TableProtos.Table.TableGrid.GridColumn(input, extensionRegistry);
                    }
                };
                private static final long serialVersionUID = 0L;
                private static final GridColumn defaultInstance = new GridColumn(true);
                /**
                 * Cache for isInitialized, where -1 means unknown, 0 means false and 1 means true.
                 */
                private byte memoizedIsInitialized = -1;
                /**
                 * Cache for getSerializedSize, where -1 means not computed.
                 */
                private int memoizedSerializedSize = -1;
                private final UnknownFieldSet unknownFields;
                private List<AnimationDataProtos.AnimationData> animDatas_;
                private int bitField0_;
                private float width_;

                static {
                    // Gives the shared default instance a width of 0 and an empty list instead of
                    // null.
                    defaultInstance.initFields();
                }

                private GridColumn(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    initFields();
                    int initial_bitField0_ = 0;
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    try {
                        while (!done) {
                            int tag = input.readTag();
                            // tag 13: field 1 (width, float); tag 18: field 2 (animDatas, message)
                            switch (tag) {
                                // A tag of 0 means the input is exhausted.
                                case 0:
                                    done = true;
                                    break;
                                case 13:
                                    // Bit 1 records that width was present, so hasWidth can tell
                                    // an explicit 0.0 from an absent field. If the tag repeats,
                                    // the last value read wins.
                                    this.bitField0_ = (1 | this.bitField0_);
                                    this.width_ = input.readFloat();
                                    break;
                                case 18:
                                    // The list starts as the shared immutable empty list from
                                    // initFields, so the first animDatas entry in this parse must
                                    // swap in a fresh ArrayList before adding. Bit 2 of the local
                                    // mask records that this swap has happened, so later entries
                                    // append to the same list.
                                    if ((initial_bitField0_ & 2) != 2) {
                                        this.animDatas_ = new ArrayList<>();
                                        initial_bitField0_ |= 2;
                                    }
                                    this.animDatas_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
                                    break;
                                default:
                                    // parseUnknownField keeps unrecognised fields in unknownFields
                                    // so they are written back out. It returns false on an
                                    // end-group tag, which ends this message.
                                    if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                        done = true;
                                    }
                                    break;
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // The partly filled message is attached so callers can inspect what was
                        // read before the error.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // Any other I/O failure is rethrown as a protobuf error carrying the
                        // partial message.
                        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                    } finally {
                        // This runs even when parsing fails, so the partial message attached to
                        // the exception also gets a read-only list. It only wraps a list this
                        // parse created; otherwise the empty list stays.
                        if ((initial_bitField0_ & 2) == 2) {
                            this.animDatas_ = Collections.unmodifiableList(this.animDatas_);
                        }
                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }
                }

                /**
                 * Field values come from the builder through the superclass. Unknown fields are
                 * taken from the builder as they are.
                 */
                private GridColumn(GeneratedMessage.Builder<?> builder) {
                    super(builder);
                    this.unknownFields = builder.getUnknownFields();
                }

                /**
                 * Used only for the default instance. Its fields are filled by the static block
                 * below, not by this constructor.
                 */
                private GridColumn(boolean noInit) {
                    this.unknownFields = UnknownFieldSet.getDefaultInstance();
                }

                public static TableProtos.Table.TableGrid.GridColumn.Builder newBuilder() {
                    return TableProtos.Table.TableGrid.GridColumn.Builder.create();
                }

                public static TableProtos.Table.TableGrid.GridColumn.Builder newBuilder(TableProtos.Table.TableGrid.GridColumn prototype) {
                    return newBuilder().mergeFrom(prototype);
                }

                public TableProtos.Table.TableGrid.GridColumn.Builder toBuilder() {
                    return newBuilder(this);
                }

                public TableProtos.Table.TableGrid.GridColumn.Builder newBuilderForType() {
                    return newBuilder();
                }

                protected TableProtos.Table.TableGrid.GridColumn.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                    return new TableProtos.Table.TableGrid.GridColumn.Builder(parent);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseDelimitedFrom(InputStream input) throws IOException {
                    return PARSER.parseDelimitedFrom(input);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseDelimitedFrom(input, extensionRegistry);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(ByteString data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(CodedInputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(InputStream input) throws IOException {
                    return PARSER.parseFrom(input);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    return PARSER.parseFrom(input, extensionRegistry);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(byte[] data) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data);
                }

                public static TableProtos.Table.TableGrid.GridColumn parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return PARSER.parseFrom(data, extensionRegistry);
                }

                public static TableProtos.Table.TableGrid.GridColumn getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor;
                }

                /**
                 * These are the defaults seen when a field is absent: width 0.0 and no animation
                 * entries.
                 */
                private void initFields() {
                    width_ = 0.0F;
                    animDatas_ = Collections.emptyList();
                }

                public TableProtos.Table.TableGrid.GridColumn getDefaultInstanceForType() {
                    return defaultInstance;
                }

                public AnimationDataProtos.AnimationData getAnimDatas(int index) {
                    return animDatas_.get(index);
                }

                public int getAnimDatasCount() {
                    return animDatas_.size();
                }

                /**
                 * After parsing this list is unmodifiable or the shared empty list, so callers
                 * cannot add to it.
                 */
                public List<AnimationDataProtos.AnimationData> getAnimDatasList() {
                    return animDatas_;
                }

                public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index) {
                    return animDatas_.get(index);
                }

                public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList() {
                    return animDatas_;
                }

                public Parser<TableProtos.Table.TableGrid.GridColumn> getParserForType() {
                    return PARSER;
                }

                public int getSerializedSize() {
                    // A value of -1 means the size has not been computed yet. Nothing in this
                    // class resets the cache once it is set.
                    int memoizedSerializedSize = this.memoizedSerializedSize;
                    if (memoizedSerializedSize != -1) {
                        return memoizedSerializedSize;
                    }

                    int size = 0;
                    if ((bitField0_ & 1) == 1) {
                        // A float field costs one tag byte plus four data bytes. For example,
                        // width alone with no animDatas and no unknown fields gives a size of 5.
                        size += CodedOutputStream.computeFloatSize(1, width_);
                    }
                    for (int i = 0; i < animDatas_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(2, animDatas_.get(i));
                    }

                    size += getUnknownFields().getSerializedSize();
                    this.memoizedSerializedSize = size;
                    return size;
                }

                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                public float getWidth() {
                    return this.width_;
                }

                /**
                 * This reports presence only. getWidth returns 0.0 when the field is absent.
                 */
                public boolean hasWidth() {
                    return (1 == (bitField0_ & 1));
                }

                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(TableProtos.Table.TableGrid.GridColumn.class, TableProtos.Table.TableGrid.GridColumn.Builder.class);
                }

                /**
                 * Width is required, and every animDatas entry must itself be initialized. The
                 * answer is cached in memoizedIsInitialized: 1 means true, 0 means false, and -1
                 * means not yet checked.
                 */
                public final boolean isInitialized() {
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return true;
                    } else if (isInitialized == 0) {
                        return false;
                    }

                    if (!this.hasWidth()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }

                    for (int i = 0; i < this.getAnimDatasCount(); i++) {
                        if (!this.getAnimDatas(i).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return false;
                        }
                    }
                    this.memoizedIsInitialized = 1;
                    return true;
                }

                /**
                 * Java serialization writes the form chosen by the superclass in place of this
                 * object.
                 */
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                public void writeTo(CodedOutputStream output) throws IOException {
                    // Computing the size first fills the size caches of nested animDatas, which
                    // writeMessage needs for their length prefixes.
                    this.getSerializedSize();

                    if ((bitField0_ & 1) == 1) {
                        output.writeFloat(1, width_);
                    }
                    for (int i = 0; i < animDatas_.size(); i++) {
                        output.writeMessage(2, animDatas_.get(i));
                    }

                    getUnknownFields().writeTo(output);
                }

            }

        }

    }

}
