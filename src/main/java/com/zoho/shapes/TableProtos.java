package com.zoho.shapes;

import Show.Fields;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.io.ObjectStreamException;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.Message;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageOrBuilder;
import java.util.Map;
import com.zoho.shapes.AnimationDataProtos.AnimationData;
import com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.ProtocolStringList;

public final class TableProtos {

	private static Descriptors.FileDescriptor descriptor;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableGrid_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableGrid_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable;
	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable;

	// Builds the file descriptor and the field accessor tables of the Table messages.
	static {
		String[] descriptorData = {"",
				"",
				"",
				"",
				""};
		Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
			@Override
			public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
				TableProtos.descriptor = root;
				return null;
			}
		};
		Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
				new Descriptors.FileDescriptor[]{Fields.getDescriptor(), TextBodyProtos.getDescriptor(), FillProtos.getDescriptor(),
				MarginProtos.getDescriptor(), EffectsProtos.getDescriptor(), VerticalAlignTypeProtos.getDescriptor(),
				TableCellStyleProtos.getDescriptor(), ColorProtos.getDescriptor(), AnimationProtos.getDescriptor(),
				AnimationDataProtos.getDescriptor()}, assigner);
		internal_static_com_zoho_shapes_Table_descriptor = getDescriptor().getMessageTypes().get(0);
		String[] tableFieldNames = {"Grid", "Row", "Props", "IgnoreMinimumHeight", "DatafieldId"};
		internal_static_com_zoho_shapes_Table_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_descriptor,
				tableFieldNames);
		internal_static_com_zoho_shapes_Table_TableGrid_descriptor = internal_static_com_zoho_shapes_Table_descriptor.getNestedTypes()
				.get(0);
		String[] tableGridFieldNames = {"Col"};
		internal_static_com_zoho_shapes_Table_TableGrid_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableGrid_descriptor,
				tableGridFieldNames);
		internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor = internal_static_com_zoho_shapes_Table_TableGrid_descriptor.getNestedTypes()
				.get(0);
		String[] gridColumnFieldNames = {"Width", "AnimDatas"};
		internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor,
				gridColumnFieldNames);
		internal_static_com_zoho_shapes_Table_TableRow_descriptor = internal_static_com_zoho_shapes_Table_descriptor.getNestedTypes()
				.get(1);
		String[] tableRowFieldNames = {"Height", "Cell", "AnimDatas", "DatafieldId"};
		internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableRow_descriptor,
				tableRowFieldNames);
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor = internal_static_com_zoho_shapes_Table_TableRow_descriptor.getNestedTypes()
				.get(0);
		String[] tableCellFieldNames = {"", "TextBody", "Col", "Row", "Props", "AnimDatas"};
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor,
				tableCellFieldNames);
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor = internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor.getNestedTypes()
				.get(0);
		String[] mergeCellFieldNames = {"Span", "Merge"};
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor,
				mergeCellFieldNames);
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor = internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor.getNestedTypes()
				.get(1);
		String[] tableCellPropertiesFieldNames = {"Style", "Headers", "Margin", "Valign", "TextDir", "TextOverflow"};
		internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor,
				tableCellPropertiesFieldNames);
		internal_static_com_zoho_shapes_Table_TableProperties_descriptor = internal_static_com_zoho_shapes_Table_descriptor.getNestedTypes()
				.get(2);
		String[] tablePropertiesFieldNames = {"Fill", "Effects", "StyleId", "FirstRow", "LastRow", "BandCol", "BandRow", "FirstCol",
				"LastCol", "StyleColor", "Anim"};
		internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable = new GeneratedMessage.FieldAccessorTable(internal_static_com_zoho_shapes_Table_TableProperties_descriptor,
				tablePropertiesFieldNames);
		Fields.getDescriptor();
		TextBodyProtos.getDescriptor();
		FillProtos.getDescriptor();
		MarginProtos.getDescriptor();
		EffectsProtos.getDescriptor();
		VerticalAlignTypeProtos.getDescriptor();
		TableCellStyleProtos.getDescriptor();
		ColorProtos.getDescriptor();
		AnimationProtos.getDescriptor();
		AnimationDataProtos.getDescriptor();
	}

	private TableProtos() {}

	public static Descriptors.FileDescriptor getDescriptor() {
		return descriptor;
	}

	public static void registerAllExtensions(ExtensionRegistry registry) {}

	public static final class Table extends GeneratedMessage implements TableOrBuilder {

		private static final Table defaultInstance = new Table(true);
		public static final int GRID_FIELD_NUMBER = 1;
		public static Parser<Table> PARSER = new AbstractParser<Table>() {

			@Override
			public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Table(input, extensionRegistry);
			}
		};
		public static final int PROPS_FIELD_NUMBER = 3;
		public static final int ROW_FIELD_NUMBER = 2;
		private static final long serialVersionUID = 0L;
		public static final int IGNOREMINIMUMHEIGHT_FIELD_NUMBER = 4;
		public static final int DATAFIELDID_FIELD_NUMBER = 5;
		private Object datafieldId_;
		private boolean ignoreMinimumHeight_;
		private TableProperties props_;
		private List<TableRow> row_;
		private TableGrid grid_;
		private int bitField0_;
		private int memoizedSerializedSize = -1;
		private byte memoizedIsInitialized = -1;
		private final UnknownFieldSet unknownFields;

		static {
			defaultInstance.initFields();
		}

		private Table(GeneratedMessage.Builder<?> builder) {
			super(builder);
			this.unknownFields = builder.getUnknownFields();
		}

		private Table(boolean noInit) {
			this.unknownFields = UnknownFieldSet.getDefaultInstance();
		}

		private Table(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			this.initFields();
			int mutable_bitField0_ = 0;
			UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
			try {
				boolean done = false;
				while (!done) {
					int tag = input.readTag();
					switch (tag) {
						case 0: {
							done = true;
							break;
						}
						default: {
							if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
								done = true;
							}
							break;
						}
						case 10: {
							TableGrid.Builder subBuilder = null;
							if ((this.bitField0_ & 0x1) == 1) {
								subBuilder = this.grid_.toBuilder();
							}
							this.grid_ = input.readMessage(TableGrid.PARSER, extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(this.grid_);
								this.grid_ = subBuilder.buildPartial();
							}
							this.bitField0_ |= 1;
							continue;
						}
						case 18: {
							if ((mutable_bitField0_ & 0x2) != 2) {
								this.row_ = new ArrayList<TableRow>();
								mutable_bitField0_ |= 2;
							}
							this.row_.add(input.readMessage(TableRow.PARSER, extensionRegistry));
							continue;
						}
						case 26: {
							TableProperties.Builder subBuilder2 = null;
							if ((this.bitField0_ & 0x2) == 2) {
								subBuilder2 = this.props_.toBuilder();
							}
							this.props_ = input.readMessage(TableProperties.PARSER, extensionRegistry);
							if (subBuilder2 != null) {
								subBuilder2.mergeFrom(this.props_);
								this.props_ = subBuilder2.buildPartial();
							}
							this.bitField0_ |= 2;
							continue;
						}
						case 32: {
							this.bitField0_ |= 4;
							this.ignoreMinimumHeight_ = input.readBool();
							continue;
						}
						case 42: {
							ByteString bs = input.readBytes();
							this.bitField0_ |= 8;
							this.datafieldId_ = bs;
							continue;
						}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				throw e.setUnfinishedMessage(this);
			} catch (IOException e2) {
				throw new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this);
			} finally {
				if ((mutable_bitField0_ & 0x2) == 2) {
					this.row_ = Collections.unmodifiableList((List<? extends TableRow>)this.row_);
				}
				this.unknownFields = unknownFields.build();
				this.makeExtensionsImmutable();
			}
		}

		public static Table.Builder newBuilder() {
			return Table.Builder.create();
		}

		public static Table parseDelimitedFrom(InputStream stream) throws IOException {
			return PARSER.parseDelimitedFrom(stream);
		}

		public static Table parseFrom(ByteString data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Table.Builder newBuilder(Table prototype) {
			return newBuilder().mergeFrom(prototype);
		}

		public static Table parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseDelimitedFrom(stream, extensionRegistry);
		}

		public static Table parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Table parseFrom(CodedInputStream input) throws IOException {
			return PARSER.parseFrom(input);
		}

		@Override
		public Table getDefaultInstanceForType() {
			return Table.defaultInstance;
		}

		@Override
		public Table.Builder toBuilder() {
			return newBuilder(this);
		}

		public static Table parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(input, extensionRegistry);
		}

		@Override
		public Table.Builder newBuilderForType() {
			return newBuilder();
		}

		public static Table parseFrom(InputStream stream) throws IOException {
			return PARSER.parseFrom(stream);
		}

		@Override
		protected Table.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
			return new Table.Builder(parent);
		}

		public static Table parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws IOException {
			return PARSER.parseFrom(stream, extensionRegistry);
		}

		public static Table parseFrom(byte[] data) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data);
		}

		public static Table parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
			return PARSER.parseFrom(data, extensionRegistry);
		}

		public static Table getDefaultInstance() {
			return defaultInstance;
		}

		public static final Descriptors.Descriptor getDescriptor() {
			return TableProtos.internal_static_com_zoho_shapes_Table_descriptor;
		}

		private void initFields() {
			this.grid_ = TableGrid.getDefaultInstance();
			this.row_ = Collections.emptyList();
			this.props_ = TableProperties.getDefaultInstance();
			this.ignoreMinimumHeight_ = false;
			this.datafieldId_ = "";
		}

		@Override
		public String getDatafieldId() {
			Object ref = this.datafieldId_;
			if (ref instanceof String) {
				return (String)ref;
			}
			ByteString bs = (ByteString)ref;
			String s = bs.toStringUtf8();
			if (bs.isValidUtf8()) {
				this.datafieldId_ = s;
			}
			return s;
		}

		@Override
		public ByteString getDatafieldIdBytes() {
			Object ref = this.datafieldId_;
			if (ref instanceof String) {
				ByteString bs = ByteString.copyFromUtf8((String)ref);
				this.datafieldId_ = bs;
				return bs;
			}
			return (ByteString)ref;
		}

		@Override
		public TableGrid getGrid() {
			return this.grid_;
		}

		@Override
		public TableGridOrBuilder getGridOrBuilder() {
			return this.grid_;
		}

		@Override
		public boolean getIgnoreMinimumHeight() {
			return this.ignoreMinimumHeight_;
		}

		@Override
		public Parser<Table> getParserForType() {
			return Table.PARSER;
		}

		@Override
		public TableProperties getProps() {
			return this.props_;
		}

		@Override
		public TablePropertiesOrBuilder getPropsOrBuilder() {
			return this.props_;
		}

		@Override
		public TableRow getRow(int index) {
			return this.row_.get(index);
		}

		@Override
		public int getRowCount() {
			return this.row_.size();
		}

		@Override
		public List<TableRow> getRowList() {
			return this.row_;
		}

		@Override
		public TableRowOrBuilder getRowOrBuilder(int index) {
			return this.row_.get(index);
		}

		@Override
		public List<? extends TableRowOrBuilder> getRowOrBuilderList() {
			return this.row_;
		}

        @Override
        public final UnknownFieldSet getUnknownFields() {
          return unknownFields;
        }
        /**
         * <code>required .com.zoho.shapes.TableGrid grid = 1;</code>
         */
        @Override
        public boolean hasGrid() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .com.zoho.shapes.TableProperties props = 3;</code>
         */
        @Override
        public boolean hasProps() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional bool ignoreMinimumHeight = 4;</code>
         */
        @Override
        public boolean hasIgnoreMinimumHeight() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        // optional string datafieldId = 5;
        /**
         * <code>optional string datafieldId = 5;</code>
         */
        @Override
        public boolean hasDatafieldId() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        
        @Override
        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableProtos.internal_static_com_zoho_shapes_Table_fieldAccessorTable.ensureFieldAccessorsInitialized(
              Table.class, Builder.class);
        }
        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;
          
          // grid is required, so a message without it is never initialized.
          if (!hasGrid()) {
            memoizedIsInitialized = 0;
            return false;
          }
          if (!getGrid().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
          // An empty row list passes; every present row must itself be initialized.
          for (int i = 0; i < getRowCount(); i++) {
            if (!getRow(i).isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          // Optional props is checked only when set.
          if (hasProps()) {
            if (!getProps().isInitialized()) {
              memoizedIsInitialized = 0;
              return false;
            }
          }
          memoizedIsInitialized = 1;
          return true;
        }

        @Override
        protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
        }
        
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws IOException {
          // Computes and memoizes sizes, including nested ones, before any length prefix is
          // written; the return value is not needed.
          getSerializedSize();
          // Fields go out in ascending field number, then unknown fields last.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeMessage(1, grid_);
          }
          for (int i = 0; i < row_.size(); i++) {
            output.writeMessage(2, row_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(3, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeBool(4, ignoreMinimumHeight_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            output.writeBytes(5, getDatafieldIdBytes());
          }
          getUnknownFields().writeTo(output);
        }
        @Override
        public int getSerializedSize() {
          int size = memoizedSerializedSize;
          if (size != -1) return size;
        
          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, grid_);
          }
          for (int i = 0; i < row_.size(); i++) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, row_.get(i));
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(3, props_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBoolSize(4, ignoreMinimumHeight_);
          }
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            size += com.google.protobuf.CodedOutputStream
              .computeBytesSize(5, getDatafieldIdBytes());
          }
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

      /**
       * Builder presence bits: 1 grid, 2 row list is a private mutable copy (not a presence bit),
       * 4 props, 8 ignoreMinimumHeight, 16 datafieldId. A field's value can sit either in its
       * plain field or in its field builder, never both; every accessor branches on whether the
       * builder exists.
       */
      public static final class Builder extends GeneratedMessage.Builder<TableProtos.Table.Builder> implements TableProtos.TableOrBuilder {
         private int bitField0_;
         private TableGrid grid_;
         private SingleFieldBuilder<TableGrid, TableGrid.Builder, TableGridOrBuilder> gridBuilder_;
         private List<TableRow> row_;
         private RepeatedFieldBuilder<TableRow, TableRow.Builder, TableRowOrBuilder> rowBuilder_;
         private TableProperties props_;
         private SingleFieldBuilder<TableProperties, TableProperties.Builder, TablePropertiesOrBuilder> propsBuilder_;
         private boolean ignoreMinimumHeight_;
         private Object datafieldId_;

         public static final Descriptors.Descriptor getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_descriptor;
         }

         protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            return TableProtos.internal_static_com_zoho_shapes_Table_fieldAccessorTable.ensureFieldAccessorsInitialized(TableProtos.Table.class, TableProtos.Table.Builder.class);
         }

         private Builder() {
            this.grid_ = TableGrid.getDefaultInstance();
            this.row_ = Collections.emptyList();
            this.props_ = TableProperties.getDefaultInstance();
            this.datafieldId_ = "";
            this.maybeForceBuilderInitialization();
         }

         private Builder(GeneratedMessage.BuilderParent parent) {
            super(parent);
            this.grid_ = TableGrid.getDefaultInstance();
            this.row_ = Collections.emptyList();
            this.props_ = TableProperties.getDefaultInstance();
            this.datafieldId_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * With alwaysUseFieldBuilders set, all three field builders are created at once, which
          * moves the values out of grid_, row_ and props_.
          */
         private void maybeForceBuilderInitialization() {
            if (TableProtos.Table.alwaysUseFieldBuilders) {
               this.getGridFieldBuilder();
               this.getRowFieldBuilder();
               this.getPropsFieldBuilder();
            }

         }

         private static TableProtos.Table.Builder create() {
            return new TableProtos.Table.Builder();
         }

         public TableProtos.Table.Builder clear() {
            super.clear();
            if (this.gridBuilder_ == null) {
               this.grid_ = TableGrid.getDefaultInstance();
            } else {
               this.gridBuilder_.clear();
            }

            // Each mask clears one bit: -2 is ~1, -3 is ~2, -5 is ~4, -9 is ~8, -17 is ~16. The
            // grid presence bit is cleared on both branches.
            this.bitField0_ &= -2;
            if (this.rowBuilder_ == null) {
               this.row_ = Collections.emptyList();
               // Back to the shared empty list, so the "owned copy" bit must go too.
               this.bitField0_ &= -3;
            } else {
               this.rowBuilder_.clear();
            }

            if (this.propsBuilder_ == null) {
               this.props_ = TableProperties.getDefaultInstance();
            } else {
               this.propsBuilder_.clear();
            }

            this.bitField0_ &= -5;
            this.ignoreMinimumHeight_ = false;
            this.bitField0_ &= -9;
            this.datafieldId_ = "";
            this.bitField0_ &= -17;
            return this;
         }

         /**
          * Goes through buildPartial, so a builder missing the required grid can still be cloned.
          * The clone shares the row list until either side edits it.
          */
         public TableProtos.Table.Builder clone() {
            return create().mergeFrom(this.buildPartial());
         }

         public Descriptors.Descriptor getDescriptorForType() {
            return TableProtos.internal_static_com_zoho_shapes_Table_descriptor;
         }

         public TableProtos.Table getDefaultInstanceForType() {
            return TableProtos.Table.getDefaultInstance();
         }

         /**
          * Throws when grid is missing or any nested message is uninitialized; use buildPartial to
          * get the message anyway.
          */
         public TableProtos.Table build() {
            TableProtos.Table result = this.buildPartial();
            if (!result.isInitialized()) {
               throw Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         public TableProtos.Table buildPartial() {
            TableProtos.Table result = new TableProtos.Table(this);
            int from_bitField0_ = this.bitField0_;
            // The message has no presence bit for the repeated row field, so the builder bits shift down.
            int to_bitField0_ = 0;
            if ((from_bitField0_ & 1) == 1) {
               to_bitField0_ |= 1;
            }

            if (this.gridBuilder_ == null) {
               result.grid_ = this.grid_;
            } else {
               result.grid_ = (TableGrid)this.gridBuilder_.build();
            }

            // The built message shares this list rather than copying it. Wrapping it and dropping
            // bit 2 makes the next builder edit copy first, so the built message never changes
            // afterwards.
            if (this.rowBuilder_ == null) {
               if ((this.bitField0_ & 2) == 2) {
                  this.row_ = Collections.unmodifiableList(this.row_);
                  this.bitField0_ &= -3;
               }

               result.row_ = this.row_;
            } else {
               result.row_ = this.rowBuilder_.build();
            }

            if ((from_bitField0_ & 4) == 4) {
               to_bitField0_ |= 2;
            }

            if (this.propsBuilder_ == null) {
               result.props_ = this.props_;
            } else {
               result.props_ = (TableProperties)this.propsBuilder_.build();
            }

            if ((from_bitField0_ & 8) == 8) {
               to_bitField0_ |= 4;
            }

            // Values are copied unconditionally; only the presence bits are translated to the
            // message layout.
            result.ignoreMinimumHeight_ = this.ignoreMinimumHeight_;
            if ((from_bitField0_ & 16) == 16) {
               to_bitField0_ |= 8;
            }

            result.datafieldId_ = this.datafieldId_;
            result.bitField0_ = to_bitField0_;
            this.onBuilt();
            return result;
         }

         /**
          * Other message types fall back to the generic field-by-field merge in the superclass.
          */
         public TableProtos.Table.Builder mergeFrom(Message other) {
            return other instanceof TableProtos.Table ? this.mergeFrom((TableProtos.Table)other) : super.mergeFrom(other);
         }

         public TableProtos.Table.Builder mergeFrom(TableProtos.Table other) {
            // Identity check: merging the default instance changes nothing, including unknown
            // fields.
            if (other == TableProtos.Table.getDefaultInstance()) {
               return this;
            } else {
               if (other.hasGrid()) {
                  this.mergeGrid(other.getGrid());
               }

               if (this.rowBuilder_ == null) {
                  if (!other.row_.isEmpty()) {
                     // With no rows of its own, the builder adopts the other message's list
                     // without copying and clears bit 2, so a later edit copies it instead of
                     // changing that message.
                     if (this.row_.isEmpty()) {
                        this.row_ = other.row_;
                        this.bitField0_ &= -3;
                     } else {
                        this.ensureRowIsMutable();
                        this.row_.addAll(other.row_);
                     }

                     this.onChanged();
                  }
               } else if (!other.row_.isEmpty()) {
                  if (this.rowBuilder_.isEmpty()) {
                     this.rowBuilder_.dispose();
                     this.rowBuilder_ = null;
                     this.row_ = other.row_;
                     this.bitField0_ &= -3;
                     // A new field builder is made only when alwaysUseFieldBuilders is set;
                     // otherwise the adopted list stays in row_.
                     this.rowBuilder_ = TableProtos.Table.alwaysUseFieldBuilders ? this.getRowFieldBuilder() : null;
                  } else {
                     this.rowBuilder_.addAllMessages(other.row_);
                  }
               }

               if (other.hasProps()) {
                  this.mergeProps(other.getProps());
               }

               if (other.hasIgnoreMinimumHeight()) {
                  this.setIgnoreMinimumHeight(other.getIgnoreMinimumHeight());
               }

               // The stored form is copied as is, String or ByteString, without decoding.
               if (other.hasDatafieldId()) {
                  this.bitField0_ |= 16;
                  this.datafieldId_ = other.datafieldId_;
                  this.onChanged();
               }

               this.mergeUnknownFields(other.getUnknownFields());
               return this;
            }
         }

         /**
          * grid is required: without it, or with an uninitialized grid, build() throws. Rows are
          * each checked, and props only when present.
          */
         public final boolean isInitialized() {
            if (!this.hasGrid()) {
               return false;
            } else if (!this.getGrid().isInitialized()) {
               return false;
            } else {
               for(int i = 0; i < this.getRowCount(); ++i) {
                  if (!this.getRow(i).isInitialized()) {
                     return false;
                  }
               }

               return !this.hasProps() || this.getProps().isInitialized();
            }
         }

         public TableProtos.Table.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            TableProtos.Table parsedMessage = null;

            // parsedMessage is assigned from the exception before the rethrow, so the finally
            // block still merges it. After a failed parse the builder keeps whatever that message
            // holds, and the exception still reaches the caller.
            try {
               parsedMessage = (TableProtos.Table)TableProtos.Table.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (TableProtos.Table)e.getUnfinishedMessage();
               throw e;
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         public boolean hasGrid() {
            return (this.bitField0_ & 1) == 1;
         }

         public TableGrid getGrid() {
            return this.gridBuilder_ == null ? this.grid_ : (TableGrid)this.gridBuilder_.getMessage();
         }

         /**
          * A null value throws only when no field builder exists yet; otherwise the check is left
          * to the field builder.
          */
         public TableProtos.Table.Builder setGrid(TableGrid value) {
            if (this.gridBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.grid_ = value;
               this.onChanged();
            } else {
               this.gridBuilder_.setMessage(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder setGrid(TableGrid.Builder builderForValue) {
            if (this.gridBuilder_ == null) {
               this.grid_ = builderForValue.build();
               this.onChanged();
            } else {
               this.gridBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder mergeGrid(TableGrid value) {
            if (this.gridBuilder_ == null) {
               // Identity comparison with the default instance. A grid that is set and not the
               // default instance is merged field by field; otherwise the incoming value replaces
               // it outright.
               if ((this.bitField0_ & 1) == 1 && this.grid_ != TableGrid.getDefaultInstance()) {
                  this.grid_ = TableGrid.newBuilder(this.grid_).mergeFrom(value).buildPartial();
               } else {
                  this.grid_ = value;
               }

               this.onChanged();
            } else {
               this.gridBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 1;
            return this;
         }

         public TableProtos.Table.Builder clearGrid() {
            if (this.gridBuilder_ == null) {
               this.grid_ = TableGrid.getDefaultInstance();
               this.onChanged();
            } else {
               this.gridBuilder_.clear();
            }

            this.bitField0_ &= -2;
            return this;
         }

         /**
          * Asking for the nested builder marks grid as present even if the caller never changes
          * it, and switches this field to builder mode for good.
          */
         public TableGrid.Builder getGridBuilder() {
            this.bitField0_ |= 1;
            this.onChanged();
            return (TableGrid.Builder)this.getGridFieldBuilder().getBuilder();
         }

         public TableGridOrBuilder getGridOrBuilder() {
            return (TableGridOrBuilder)(this.gridBuilder_ != null ? this.gridBuilder_.getMessageOrBuilder() : this.grid_);
         }

         private SingleFieldBuilder<TableGrid, TableGrid.Builder, TableGridOrBuilder> getGridFieldBuilder() {
            if (this.gridBuilder_ == null) {
               // From here on only gridBuilder_ holds the value; grid_ stays null until clear or
               // build logic resets it, so never read grid_ directly once this has run.
               this.gridBuilder_ = new SingleFieldBuilder<>(this.getGrid(), this.getParentForChildren(), this.isClean());
               this.grid_ = null;
            }

            return this.gridBuilder_;
         }

         /**
          * Copy-on-write for rows. row_ may be the shared empty list, another message's list
          * adopted by mergeFrom, or the unmodifiable list handed to a built message. Bit 2 marks
          * that row_ is this builder's own ArrayList, so every in-place edit must come through
          * here first.
          */
         private void ensureRowIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.row_ = new ArrayList(this.row_);
               this.bitField0_ |= 2;
            }

         }

         public List<TableRow> getRowList() {
            return this.rowBuilder_ == null ? Collections.unmodifiableList(this.row_) : this.rowBuilder_.getMessageList();
         }

         public int getRowCount() {
            return this.rowBuilder_ == null ? this.row_.size() : this.rowBuilder_.getCount();
         }

         public TableRow getRow(int index) {
            return this.rowBuilder_ == null ? (TableRow)this.row_.get(index) : (TableRow)this.rowBuilder_.getMessage(index);
         }

         /**
          * The index must already exist; set does not grow the list.
          */
         public TableProtos.Table.Builder setRow(int index, TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.set(index, value);
               this.onChanged();
            } else {
               this.rowBuilder_.setMessage(index, value);
            }

            return this;
         }

         public TableProtos.Table.Builder setRow(int index, TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.add(value);
               this.onChanged();
            } else {
               this.rowBuilder_.addMessage(value);
            }

            return this;
         }

         /**
          * index may equal the current size to append; larger values throw from the list.
          */
         public TableProtos.Table.Builder addRow(int index, TableRow value) {
            if (this.rowBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureRowIsMutable();
               this.row_.add(index, value);
               this.onChanged();
            } else {
               this.rowBuilder_.addMessage(index, value);
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public TableProtos.Table.Builder addRow(int index, TableRow.Builder builderForValue) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.rowBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Copies the elements into the private list; the source iterable is not kept.
          */
         public TableProtos.Table.Builder addAllRow(Iterable<? extends TableRow> values) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.row_);
               this.onChanged();
            } else {
               this.rowBuilder_.addAllMessages(values);
            }

            return this;
         }

         public TableProtos.Table.Builder clearRow() {
            if (this.rowBuilder_ == null) {
               this.row_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.rowBuilder_.clear();
            }

            return this;
         }

         /**
          * The list is made private before removal, so a shared list is never changed.
          */
         public TableProtos.Table.Builder removeRow(int index) {
            if (this.rowBuilder_ == null) {
               this.ensureRowIsMutable();
               this.row_.remove(index);
               this.onChanged();
            } else {
               this.rowBuilder_.remove(index);
            }

            return this;
         }

         /**
          * Switches the row field to builder mode permanently; later row reads go through the
          * field builder.
          */
         public TableRow.Builder getRowBuilder(int index) {
            return (TableRow.Builder)this.getRowFieldBuilder().getBuilder(index);
         }

         public TableRowOrBuilder getRowOrBuilder(int index) {
            return (TableRowOrBuilder)(this.rowBuilder_ == null ? (TableRowOrBuilder)this.row_.get(index) : (TableRowOrBuilder)this.rowBuilder_.getMessageOrBuilder(index));
         }

         public List<? extends TableRowOrBuilder> getRowOrBuilderList() {
            return this.rowBuilder_ != null ? this.rowBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.row_);
         }

         /**
          * Appends a default row and returns its builder. The row list changes without any
          * presence bit, since repeated fields have none.
          */
         public TableRow.Builder addRowBuilder() {
            return (TableRow.Builder)this.getRowFieldBuilder().addBuilder(TableRow.getDefaultInstance());
         }

         public TableRow.Builder addRowBuilder(int index) {
            return (TableRow.Builder)this.getRowFieldBuilder().addBuilder(index, TableRow.getDefaultInstance());
         }

         public List<TableRow.Builder> getRowBuilderList() {
            return this.getRowFieldBuilder().getBuilderList();
         }

         private RepeatedFieldBuilder<TableRow, TableRow.Builder, TableRowOrBuilder> getRowFieldBuilder() {
            if (this.rowBuilder_ == null) {
               // From here on the field builder owns the rows and row_ is null. The bit 2 flag
               // tells it whether the list it receives is already a private copy or must be copied
               // before its first change.
               this.rowBuilder_ = new RepeatedFieldBuilder(this.row_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.row_ = null;
            }

            return this.rowBuilder_;
         }

         public boolean hasProps() {
            return (this.bitField0_ & 4) == 4;
         }

         public TableProperties getProps() {
            return this.propsBuilder_ == null ? this.props_ : (TableProperties)this.propsBuilder_.getMessage();
         }

         public TableProtos.Table.Builder setProps(TableProperties value) {
            if (this.propsBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.props_ = value;
               this.onChanged();
            } else {
               this.propsBuilder_.setMessage(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public TableProtos.Table.Builder setProps(TableProperties.Builder builderForValue) {
            if (this.propsBuilder_ == null) {
               this.props_ = builderForValue.build();
               this.onChanged();
            } else {
               this.propsBuilder_.setMessage(builderForValue.build());
            }

            this.bitField0_ |= 4;
            return this;
         }

         /**
          * Same merge rule as mergeGrid: a set, non-default props is merged field by field,
          * otherwise it is replaced.
          */
         public TableProtos.Table.Builder mergeProps(TableProperties value) {
            if (this.propsBuilder_ == null) {
               if ((this.bitField0_ & 4) == 4 && this.props_ != TableProperties.getDefaultInstance()) {
                  this.props_ = TableProperties.newBuilder(this.props_).mergeFrom(value).buildPartial();
               } else {
                  this.props_ = value;
               }

               this.onChanged();
            } else {
               this.propsBuilder_.mergeFrom(value);
            }

            this.bitField0_ |= 4;
            return this;
         }

         public TableProtos.Table.Builder clearProps() {
            if (this.propsBuilder_ == null) {
               this.props_ = TableProperties.getDefaultInstance();
               this.onChanged();
            } else {
               this.propsBuilder_.clear();
            }

            this.bitField0_ &= -5;
            return this;
         }

         /**
          * Like getGridBuilder: this alone marks props as present.
          */
         public TableProperties.Builder getPropsBuilder() {
            this.bitField0_ |= 4;
            this.onChanged();
            return (TableProperties.Builder)this.getPropsFieldBuilder().getBuilder();
         }

         public TablePropertiesOrBuilder getPropsOrBuilder() {
            return (TablePropertiesOrBuilder)(this.propsBuilder_ != null ? this.propsBuilder_.getMessageOrBuilder() : this.props_);
         }

         private SingleFieldBuilder<TableProperties, TableProperties.Builder, TablePropertiesOrBuilder> getPropsFieldBuilder() {
            if (this.propsBuilder_ == null) {
               this.propsBuilder_ = new SingleFieldBuilder<>(this.getProps(), this.getParentForChildren(), this.isClean());
               this.props_ = null;
            }

            return this.propsBuilder_;
         }

         public boolean hasIgnoreMinimumHeight() {
            return (this.bitField0_ & 8) == 8;
         }

         public boolean getIgnoreMinimumHeight() {
            return this.ignoreMinimumHeight_;
         }

         /**
          * The presence bit separates an explicit false from an unset value; both read back as
          * false.
          */
         public TableProtos.Table.Builder setIgnoreMinimumHeight(boolean value) {
            this.bitField0_ |= 8;
            this.ignoreMinimumHeight_ = value;
            this.onChanged();
            return this;
         }

         public TableProtos.Table.Builder clearIgnoreMinimumHeight() {
            this.bitField0_ &= -9;
            this.ignoreMinimumHeight_ = false;
            this.onChanged();
            return this;
         }

         public boolean hasDatafieldId() {
            return (this.bitField0_ & 16) == 16;
         }

         /**
          * The field holds either a String or the ByteString it was parsed from. The decoded
          * String replaces the stored bytes only when bs.m() holds; otherwise every call decodes
          * again.
          */
         public String getDatafieldId() {
            Object ref = this.datafieldId_;
            if (!(ref instanceof String)) {
               ByteString bs = (ByteString)ref;
               String s = bs.toStringUtf8();
               if (bs.isValidUtf8()) {
                  this.datafieldId_ = s;
               }

               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Converts once and keeps the bytes, so the stored form can flip between String and
          * ByteString; both stand for the same value.
          */
         public ByteString getDatafieldIdBytes() {
            Object ref = this.datafieldId_;
            if (ref instanceof String) {
               ByteString b = ByteString.copyFromUtf8((String)ref);
               this.datafieldId_ = b;
               return b;
            } else {
               return (ByteString)ref;
            }
         }

         public TableProtos.Table.Builder setDatafieldId(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.datafieldId_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets to the default instance's value rather than a literal, and drops the presence
          * bit.
          */
         public TableProtos.Table.Builder clearDatafieldId() {
            this.bitField0_ &= -17;
            this.datafieldId_ = TableProtos.Table.getDefaultInstance().getDatafieldId();
            this.onChanged();
            return this;
         }

         public TableProtos.Table.Builder setDatafieldIdBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.bitField0_ |= 16;
               this.datafieldId_ = value;
               this.onChanged();
               return this;
            }
         }
      }

    /**
     * Immutable table style message. Presence of each optional field is tracked by one bit in
     * bitField0_, from bit 0x1 for fill up to bit 0x200 for styleColor.
     */
    public static final class TableProperties extends
    GeneratedMessage implements TablePropertiesOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use TableProperties.newBuilder() to construct.
    private TableProperties(GeneratedMessage.Builder<?> builder) {
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    
    /**
     * Used only for the default instance. Field values come from initFields in the static block
     * below, not from this constructor.
     */
    private TableProperties(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    private static final TableProperties defaultInstance = new TableProperties(true);
    static {
      // Runs once at class load, so getDefaultInstance always returns a fully defaulted message.
      defaultInstance.initFields();
    }
    public static TableProperties getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public TableProperties getDefaultInstanceForType() {
      return defaultInstance;
    }

    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    private TableProperties(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      initFields();
      // This tracks parse-local ownership of the repeated list. It is kept apart from bitField0_,
      // because anim has no has-method or presence bit.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields_ =
              UnknownFieldSet.newBuilder();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is used up, which ends the loop.
            case 0:
              done = true;
              break;
            // Each tag is (field number << 3) | wire type. 10 = 1<<3|2 is field 1,
            // length-delimited; 32 = 4<<3|0 is field 4, varint; 90 = 11<<3|2 is field 11.
            case 10: {
              FillProtos.Fill.Builder subBuilder = null;
              // When a singular message field appears twice on the wire, the later copy is merged
              // into the earlier one rather than replacing it. For example, two fill entries that
              // each set different subfields end up with both sets.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = fill_.toBuilder();
              }
              fill_ = input.readMessage(FillProtos.Fill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fill_);
                fill_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000001;
              break;
            }
            case 18: {
              EffectsProtos.Effects.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = effects_.toBuilder();
              }
              effects_ = input.readMessage(EffectsProtos.Effects.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(effects_);
                effects_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            case 26: {
              // For scalar fields the last value read wins, and the presence bit is set even when
              // the value equals the default.
              bitField0_ |= 0x00000004;
              styleId_ = input.readBytes();
              break;
            }
            case 32: {
              bitField0_ |= 0x00000008;
              firstRow_ = input.readBool();
              break;
            }
            case 40: {
              bitField0_ |= 0x00000010;
              lastRow_ = input.readBool();
              break;
            }
            case 48: {
              bitField0_ |= 0x00000020;
              bandCol_ = input.readBool();
              break;
            }
            case 56: {
              bitField0_ |= 0x00000040;
              bandRow_ = input.readBool();
              break;
            }
            case 64: {
              bitField0_ |= 0x00000080;
              firstCol_ = input.readBool();
              break;
            }
            case 72: {
              bitField0_ |= 0x00000100;
              lastCol_ = input.readBool();
              break;
            }
            case 82: {
              ColorProtos.Color.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = styleColor_.toBuilder();
              }
              styleColor_ = input.readMessage(ColorProtos.Color.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(styleColor_);
                styleColor_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            case 90: {
              // The first element of field 11 swaps the shared immutable empty list from
              // initFields for a private ArrayList. This bit records the swap, because adding to
              // Collections.emptyList would throw UnsupportedOperationException.
              if(!((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
                anim_ = new ArrayList<AnimationProtos.Animation>();
                mutable_bitField0_ |= 0x00000400;
              }
              anim_.add(
                      input.readMessage(AnimationProtos.Animation.PARSER, extensionRegistry));
              break;
            }
            default: {
              // Unrecognised tags are kept in unknownFields_ so writeTo can emit them again. A
              // false return from parseUnknownField means an end-group tag, which also stops
              // parsing.
              if (!parseUnknownField(input, unknownFields_,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message goes with the exception, so a caller can see which fields were
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // This runs in finally, so even a message left by a failed parse only ever exposes a
        // read-only anim list.
        if(((mutable_bitField0_ & 0x00000400) == 0x00000400)) {
          anim_ = Collections.unmodifiableList(anim_);
        }
        
        this.unknownFields = unknownFields_.build();
        makeExtensionsImmutable();
      }
    }
    
    public static final Descriptors.Descriptor
    getDescriptor() {
        return internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
    }

    @Override
    protected GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TableProperties.class, Builder.class);
    }

    /**
     * The stream constructor does the actual decoding. Parsing through here skips the
     * initialisation check.
     */
    public static Parser<TableProperties> PARSER = new AbstractParser<TableProperties>() {
	        @Override
	        public TableProperties parsePartialFrom(
	                CodedInputStream input,
	                ExtensionRegistryLite extensionRegistry)
	                throws InvalidProtocolBufferException {
	          return new TableProperties(input, extensionRegistry);
	        }
	      };

    @Override
    public Parser<TableProperties> getParserForType() {
      return PARSER;
    }
    
    /**
     * Mutable counterpart used to assemble a TableProperties. Presence bits mirror those of the
     * message.
     */
    public static final class Builder extends
    GeneratedMessage.Builder<Builder> implements TablePropertiesOrBuilder {
    
        private Builder() {
          maybeForceBuilderInitialization();
        }
    	    
    	    private int bitField0_;

    	    private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
    	    private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

    	    public Builder setFill(FillProtos.Fill.Builder builderForValue) {
    	      // Without a nested field builder the value is stored directly and listeners are
    	      // notified. With one, the builder owns the value. In both cases the presence bit is
    	      // set.
    	      if (fillBuilder_ == null) {
    	        // build() throws if the supplied builder is not initialised, so an incomplete fill
    	        // is rejected here.
    	        fill_ = builderForValue.build();
    	        onChanged();
    	      } else {
    	        fillBuilder_.setMessage(builderForValue.build());
    	      }
    	      bitField0_ |= 0x00000001;
    	      return this;
    	    }

    	    private EffectsProtos.Effects effects_ = EffectsProtos.Effects.getDefaultInstance();
    	    private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder> effectsBuilder_;

    	    public Builder setEffects(EffectsProtos.Effects.Builder builderForValue) {
    	      if (effectsBuilder_ == null) {
    	        effects_ = builderForValue.build();
    	        onChanged();
    	      } else {
    	        effectsBuilder_.setMessage(builderForValue.build());
    	      }
    	      bitField0_ |= 0x00000002;
    	      return this;
    	    }

    	    /**
    	     * Like the message field, this holds either a String or a ByteString.
    	     */
    	    private Object styleId_ = "";
    	    private boolean firstRow_;
    	    private boolean lastRow_;
    	    private boolean bandCol_;
    	    private boolean bandRow_;
    	    private boolean firstCol_;
    	    private boolean lastCol_;

    	    private ColorProtos.Color styleColor_ = ColorProtos.Color.getDefaultInstance();
    	    private SingleFieldBuilder<ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> styleColorBuilder_;
    	    
    	    /**
    	     * The immutable empty list is shared, so it has to be made mutable before any add or
    	     * set.
    	     */
    	    private List<AnimationProtos.Animation> anim_ = Collections.emptyList();
    	    private RepeatedFieldBuilder<AnimationProtos.Animation, AnimationProtos.Animation.Builder, AnimationProtos.AnimationOrBuilder> animBuilder_;

    	    /**
    	     * The index must lie in 0..size inclusive. Otherwise the list throws
    	     * IndexOutOfBoundsException.
    	     */
    	    public Builder addAnim(int index, AnimationProtos.Animation.Builder builderForValue) {
    	      if (animBuilder_ == null) {
    	        ensureAnimIsMutable();
    	        anim_.add(index, builderForValue.build());
    	        onChanged();
    	      } else {
    	        animBuilder_.addMessage(index, builderForValue.build());
    	      }
    	      return this;
    	    }
    	    /**
    	     * The new element starts from the Animation default and is edited through the returned
    	     * builder.
    	     */
    	    public AnimationProtos.Animation.Builder addAnimBuilder() {
    	      return getAnimFieldBuilder().addBuilder(
    	          AnimationProtos.Animation.getDefaultInstance());
    	    }
    	    /**
    	     * Replaces an existing element, so the index must be below the current size.
    	     */
    	    public Builder setAnim(int index, AnimationProtos.Animation.Builder builderForValue) {
    	      if (animBuilder_ == null) {
    	        ensureAnimIsMutable();
    	        anim_.set(index, builderForValue.build());
    	        onChanged();
    	      } else {
    	        animBuilder_.setMessage(index, builderForValue.build());
    	      }
    	      return this;
    	    }

				public Builder setStyleColor(ColorProtos.Color.Builder builderForValue) {
					if(styleColorBuilder_ == null) {
						// The builder is built now, so later edits to builderForValue do not reach
						// this field.
						styleColor_ = builderForValue.build();
						onChanged();
					} else {
						styleColorBuilder_.setMessage(builderForValue.build());
					}
					// The has-bit is set even when the value equals the default, so
					// hasStyleColor() reports true afterwards.
					bitField0_ |= 0x0200;
					return this;
				}

				/**
				 * With alwaysUseFieldBuilders set, all nested field builders are created up front,
				 * and the direct fields are nulled.
				 */
				private Builder(GeneratedMessage.BuilderParent parent) { 
					super(parent);
					maybeForceBuilderInitialization();
				}

				public Builder addAnim(int index, AnimationProtos.Animation value) {
					if (animBuilder_ == null) {
						// Null is rejected before the list is touched, so a failed call leaves
						// anim_ unchanged.
						if(value == null) {
							throw new NullPointerException();
						}
						ensureAnimIsMutable();
						// ArrayList.add throws IndexOutOfBoundsException unless 0 <= index <=
						// size.
						anim_.add(index, value);
						onChanged();
					} else {
						animBuilder_.addMessage(index, value);
					}
					return this;
				}
				public AnimationProtos.Animation.Builder addAnimBuilder(int index) {
					return getAnimFieldBuilder().addBuilder(index,AnimationProtos.Animation.getDefaultInstance());
				}
				public Builder setAnim(int index, AnimationProtos.Animation value) {
					if(animBuilder_ == null) {
						if(value == null) {
							throw new NullPointerException();
						}
						ensureAnimIsMutable();
						// ArrayList.set throws IndexOutOfBoundsException unless 0 <= index < size.
						anim_.set(index, value);
						onChanged();
					} else {
						animBuilder_.setMessage(index, value);
					} 
					return this;
				}
				public Builder setEffects(EffectsProtos.Effects value) {
					if (effectsBuilder_ == null) {
						if (value == null) {
							throw new NullPointerException();
						}
						effects_ = value;
						onChanged();
					} else {
						effectsBuilder_.setMessage(value);
					}
					bitField0_ |= 0x0002;
					return this;
				}
				public Builder setFill(FillProtos.Fill value) {
					if (fillBuilder_ == null) {
						if(value == null) {
							throw new NullPointerException();
						}
						fill_ = value;
						onChanged();
					} else {
						fillBuilder_.setMessage(value);
					}
					bitField0_ |= 0x0001;
					return this;
				}

				public Builder setStyleColor(ColorProtos.Color value) {
					if (styleColorBuilder_ == null) {
						if(value == null) {
							throw new NullPointerException();
						}
						styleColor_ = value;
						onChanged();
					} else {
						styleColorBuilder_.setMessage(value);
					} 
					bitField0_ |= 0x0200;
					return this;
				}
				public Builder addAnim(AnimationProtos.Animation.Builder builderForValue) {
					if (animBuilder_ == null) {
						ensureAnimIsMutable();
						// No explicit null check here; a null builderForValue fails on build().
						anim_.add(builderForValue.build());
						onChanged();
					} else {
						animBuilder_.addMessage(builderForValue.build());
					}
					return this;
				}
				@Override
				public TableProperties build(){
					TableProperties result = buildPartial();
					// buildPartial skips the initialization check; build adds it and throws
					// instead of returning an incomplete message.
					if (!result.isInitialized()) {
						throw AbstractMessage.Builder.newUninitializedMessageException(result);
					}
					return result;
				}
				@Override
				public TableProperties buildPartial(){
					TableProperties result = new TableProperties(this);
					// Has-bits keep the same positions in builder and message. For example, a
					// builder with fill and lastCol set (0x0101) yields a message with bitField0_
					// 0x0101.
					int from_bitField0_ = bitField0_;
					int to_bitField0_ = 0;
					boolean hf = ((from_bitField0_ & 0x0001) == 0x0001);
					if(hf) {
						to_bitField0_ |= 0x0001;
					}
					result.fill_ = fillBuilder_ == null ? fill_ : fillBuilder_.build();
					int toF = 0x0002;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.effects_ = effectsBuilder_ == null ? effects_ : effectsBuilder_.build();
					toF = 0x0004;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.styleId_ = styleId_;
					toF = 0x0008;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.firstRow_ = firstRow_;
					toF = 0x0010;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.lastRow_ = lastRow_;
					toF = 0x0020;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.bandCol_ = bandCol_;
					toF = 0x0040;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.bandRow_ = bandRow_;
					toF = 0x0080;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.firstCol_ = firstCol_;
					toF = 0x0100;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.lastCol_ = lastCol_;
					toF = 0x0200;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.styleColor_ = styleColorBuilder_ == null ? styleColor_ : styleColorBuilder_.build();
					if(animBuilder_ == null) {
						// The 0x0400 bit exists only in the builder. Freezing the list and
						// clearing the bit lets the built message share anim_, and makes the next
						// builder edit copy the list first so the message never changes.
						if (((bitField0_ & 0x0400) == 0x0400)) {
							anim_ = Collections.unmodifiableList(anim_);
							bitField0_ = (bitField0_ & ~0x0400);
						}
						result.anim_ = anim_;
					} else {
						result.anim_ = animBuilder_.build();
					}
					// Only bits 0x0001 to 0x0200 reach the message. Field values are copied even
					// when their has-bit is clear, so an unset field carries its default.
					result.bitField0_ = to_bitField0_;
					onBuilt();
					return result;
				}
 
				@Override
				public TableProperties getDefaultInstanceForType() {
					return TableProperties.getDefaultInstance();
				}
				public Builder addAnim(AnimationProtos.Animation value){
					if (animBuilder_ == null) {
						if(value == null) {
							throw new NullPointerException();
						}
						ensureAnimIsMutable();
						anim_.add(value);
						onChanged();
					} else {
						animBuilder_.addMessage(value);
					}
					return this;
				}

				@Override
				public Builder clear() {
					// Each field is reset together with its has-bit. The anim ownership bit is
					// cleared only when no field builder holds the list.
					super.clear();
					if (fillBuilder_ == null) {
						fill_ = FillProtos.Fill.getDefaultInstance();
					} else {
						fillBuilder_.clear();
					}
					bitField0_ &= ~0x0001;
					if (effectsBuilder_ == null) {
						effects_ = EffectsProtos.Effects.getDefaultInstance();
					} else {
						effectsBuilder_.clear();
					}
					bitField0_ &= ~0x0002;
					styleId_ = "";
					bitField0_ &= ~0x0004;
					firstRow_ = false;
					bitField0_ &= ~0x0008;
					lastRow_ = false; 
					bitField0_ &= ~0x0010;
					bandCol_ = false; 
					bitField0_ &= ~0x0020;
					bandRow_ = false; 
					bitField0_ &= ~0x0040;
					firstCol_ = false;
					bitField0_ &= ~0x0080;
					lastCol_ = false; 
					bitField0_ &= ~0x0100;
					if (styleColorBuilder_ == null) {
						styleColor_ = ColorProtos.Color.getDefaultInstance();
					} else {
						styleColorBuilder_.clear();
					}
					bitField0_ &= ~0x0200;
					if (animBuilder_ == null) {
						// A shared empty list with the ownership bit clear; the first add then
						// allocates a private copy.
						anim_ = Collections.emptyList();
						bitField0_ &= ~0x0400;
					} else {
						animBuilder_.clear();
					}
					return this;
				}
				@Override
				public Builder clone() {
					// Goes through buildPartial, so cloning a builder with missing required fields
					// does not throw.
					return create().mergeFrom(buildPartial());
				}
				@Override
				public Builder mergeFrom(com.google.protobuf.CodedInputStream input,
						com.google.protobuf.ExtensionRegistryLite extensionRegistry)
						throws IOException {
					TableProperties parsedMessage = null;
					try {
						parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
					} catch (InvalidProtocolBufferException ipe) {
						// Keep whatever was read before the failure
						parsedMessage = (TableProperties) ipe.getUnfinishedMessage();
						throw ipe;
					} finally {
						// Runs on success and on failure, so fields decoded before an error are
						// kept in this builder even though the exception still propagates.
						if(parsedMessage != null) {
							mergeFrom(parsedMessage);
						}
					}
					return this;
				}
				@Override
				public Builder mergeFrom(Message other) {
					if(other instanceof TableProperties) {
						return mergeFrom((TableProperties)other);
					} else {
						super.mergeFrom(other);
					}
					return this;
				}
				public Builder mergeFrom(TableProperties other) {
					// Merging the default instance is a no-op, so return early.
					if (other == TableProperties.getDefaultInstance()) {
						return this;
					}
					// Message fields are merged into what is already set. Scalars and styleId are
					// replaced, and only when other has them.
					if (other.hasFill()) {
						mergeFill(other.getFill());
					}
					if(other.hasEffects()) {
						mergeEffects(other.getEffects());
					}
					if(other.hasStyleId()) {
						bitField0_ |= 0x0004;
						// styleId_ is copied as stored, without conversion.
						styleId_ = other.styleId_;
						onChanged();
					}
					if(other.hasFirstRow()) {
						setFirstRow(other.getFirstRow());
					}
					if(other.hasLastRow()) {
						setLastRow(other.getLastRow());
					}
					if(other.hasBandCol()) {
						setBandCol(other.getBandCol());
					}
					if(other.hasBandRow()) {
						setBandRow(other.getBandRow());
					}
					if(other.hasFirstCol()) {
						setFirstCol(other.getFirstCol());
					}
					if(other.hasLastCol()) {
						setLastCol(other.getLastCol());
					}
					if(other.hasStyleColor()) {
						mergeStyleColor(other.getStyleColor());
					}
					if(animBuilder_ == null) {
						if(!other.anim_.isEmpty()) {
							// An empty builder list takes other's list by reference with the
							// ownership bit clear, so a later add copies it rather than altering
							// other.
							if (anim_.isEmpty()) {
								anim_ = other.anim_;
								bitField0_ = (bitField0_ & ~0x0400);
							} else {
								ensureAnimIsMutable();
								anim_.addAll(other.anim_);
							}
							onChanged();
						}
					} else {
						if (!other.anim_.isEmpty()) {
							// In this branch the field builder is discarded and rebuilt around
							// other's list, and it is recreated only when alwaysUseFieldBuilders
							// is set.
							if (animBuilder_.isEmpty()) {
								animBuilder_.dispose();
								animBuilder_ = null;
								anim_ = other.anim_;
								bitField0_ = (bitField0_ & ~0x0400);
								animBuilder_ = 
									com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
									getAnimFieldBuilder() : null;
							} else {
								animBuilder_.addAllMessages(other.anim_);
							}
						}
					}
					// Unknown fields are merged last, after all known fields.
					this.mergeUnknownFields(other.getUnknownFields());
					return this;
				}
				private static Builder create() {
					return new Builder();
				}

				// Bit 0x0400 marks anim_ as a private, mutable copy
				private void ensureAnimIsMutable() {
					if(!((bitField0_ & 0x0400) == 0x0400)) {
						anim_ = new ArrayList<AnimationProtos.Animation>(anim_);
						bitField0_ |= 0x0400;
					}
				}

				private RepeatedFieldBuilder<AnimationProtos.Animation, 
				AnimationProtos.Animation.Builder, AnimationProtos.AnimationOrBuilder>getAnimFieldBuilder() {
					if(animBuilder_ == null) {
						// The ownership bit is passed along so the field builder knows whether it
						// may change anim_ in place.
						animBuilder_ = new RepeatedFieldBuilder<AnimationProtos.Animation,
            			AnimationProtos.Animation.Builder,
            			AnimationProtos.AnimationOrBuilder>(anim_,(bitField0_ & 0x0400) == 0x0400,
						getParentForChildren(),isClean());
						// From here on the list lives in animBuilder_, so every accessor must
						// check animBuilder_ before touching anim_.
						anim_ = null;
					}
					return animBuilder_;
				}
				public static final Descriptors.Descriptor getDescriptor() {
					return TableProtos.internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
				}
				private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, 
				EffectsProtos.EffectsOrBuilder> getEffectsFieldBuilder() {
					if (effectsBuilder_ == null) {
						// getEffects() must run before effects_ is nulled, so the field builder
						// starts from the current value.
						effectsBuilder_ = new SingleFieldBuilder<EffectsProtos.Effects,
            				EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder>(getEffects(),
            				getParentForChildren(), isClean());
						effects_ = null;
					}
					return effectsBuilder_;
				} 
				private SingleFieldBuilder<FillProtos.Fill,FillProtos.Fill.Builder,
				FillProtos.FillOrBuilder> getFillFieldBuilder() {
					if (fillBuilder_ == null) {
						// Same order as for effects: read the current fill, then drop the direct
						// reference.
						fillBuilder_ = new SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.
						Builder, FillProtos.FillOrBuilder>(getFill(), getParentForChildren(), 
						isClean());
						fill_ = null;
					}
					return fillBuilder_;
				}
				private SingleFieldBuilder<ColorProtos.Color, ColorProtos.Color.Builder, 
				ColorProtos.ColorOrBuilder> getStyleColorFieldBuilder() {
					if(styleColorBuilder_ == null) {
						// Same order: read the current styleColor, then drop the direct reference.
						styleColorBuilder_ = new SingleFieldBuilder<ColorProtos.Color, 
						ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder>(getStyleColor(),
						getParentForChildren(), isClean());
						styleColor_ = null;
					}
					return styleColorBuilder_;
				}

				private void maybeForceBuilderInitialization() {
					if(com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
						getFillFieldBuilder();
						getEffectsFieldBuilder();
						getStyleColorFieldBuilder();
						getAnimFieldBuilder();
					}
				}

				/**
				 * Without a field builder, anim_ is made a private copy first so the values are
				 * never appended to a list shared with a message.
				 */
				public Builder addAllAnim(Iterable<? extends AnimationProtos.Animation> values) {
					if(animBuilder_ == null) {
						ensureAnimIsMutable();
						com.google.protobuf.AbstractMessageLite.Builder.addAll(values, anim_);
						onChanged();
					} else {
						animBuilder_.addAllMessages(values);
					}
					return this;
				}
 
				public Builder clearAnim() {
					if(animBuilder_ == null) {
						// Same reset as in clear(): the next add copies before mutating.
						anim_ = Collections.emptyList();
						bitField0_ = (bitField0_ & ~0x0400);
						onChanged();
					} else {
						animBuilder_.clear();
					}
					return this;
				}
				public Builder clearBandCol() {
					bitField0_ = (bitField0_ & ~0x0020);
					bandCol_ = false;
					onChanged();
					return this;
				}
				public Builder clearBandRow() {
					bitField0_ = (bitField0_ & ~0x0040);
					bandRow_ = false;
					onChanged();
					return this;
				}
				public Builder clearEffects() {
					if(effectsBuilder_ == null) {
						effects_ = EffectsProtos.Effects.getDefaultInstance();
						onChanged();
					} else {
						effectsBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x0002);
					return this;
				}
				public Builder clearFill() {
					if(fillBuilder_ == null) {
						fill_ = FillProtos.Fill.getDefaultInstance();
						onChanged();
					} else {
						fillBuilder_.clear();
					}
					bitField0_ = (bitField0_ & ~0x0001);
					return this;
				}
				public Builder clearFirstCol() {
					bitField0_ = (bitField0_ & ~0x0080);
					firstCol_ = false;
					onChanged();
					return this;
				}
				public Builder clearFirstRow() {
					bitField0_ = (bitField0_ & ~0x0008);
					firstRow_ = false;
					onChanged();
					return this;
				}
				public Builder clearLastCol() {
					bitField0_ = (bitField0_ & ~0x0100);
					lastCol_ = false;
					onChanged();
					return this;
				}

				public Builder clearLastRow() {
					bitField0_ = (bitField0_ & ~0x0010);
					lastRow_ = false;
					onChanged();
					return this;
				}

				public Builder clearStyleColor() {
					if(styleColorBuilder_ == null) {
						styleColor_ = ColorProtos.Color.getDefaultInstance();
						onChanged();
					} else {
						styleColorBuilder_.clear();
					} 
					bitField0_ = (bitField0_ & ~0x0200);
					return this;
				}

				public Builder clearStyleId() {
					bitField0_ = (bitField0_ & ~0x0004);
					// Restores whatever styleId the default instance reports rather than a
					// literal.
					styleId_ = TableProperties.getDefaultInstance().getStyleId();
					onChanged();
					return this;
				}

				@Override
				public AnimationProtos.Animation getAnim(int index) {
					// animBuilder_ is checked first because anim_ is null once the field builder
					// exists.
					if(animBuilder_ == null) {
						return anim_.get(index);
					} else {
						return animBuilder_.getMessage(index);
					}
				}
				public AnimationProtos.Animation.Builder getAnimBuilder(int index) {
					return getAnimFieldBuilder().getBuilder(index);
				}
				public List<AnimationProtos.Animation.Builder> getAnimBuilderList() {
					return getAnimFieldBuilder().getBuilderList();
				}


                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableProperties_descriptor;
                }

                @Override
                protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                    // Accessors are bound lazily, on the first reflective use.
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableProperties_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(TableProperties.class, TableProperties.Builder.class);
                }

                /**
                 * Only submessages that are present are checked; an unset fill, effects or
                 * styleColor never makes the builder uninitialized. Every anim element is checked,
                 * so a single incomplete animation fails the whole builder.
                 */
                @Override
                public final boolean isInitialized() {
                    if (hasFill() && !getFill().isInitialized()) {
                        return false;
                    }
                    if (hasEffects() && !getEffects().isInitialized()) {
                        return false;
                    }
                    if (hasStyleColor() && !getStyleColor().isInitialized()) {
                        return false;
                    }
                    // An empty anim list passes this loop trivially.
                    for (int i = 0; i < getAnimCount(); i++) {
                        if (!getAnim(i).isInitialized()) {
                            return false;
                        }
                    }
                    return true;
                }

                public boolean hasFill() {
                    return ((bitField0_ & 0x00000001) == 0x00000001);
                }

                public FillProtos.Fill getFill() {
                    if (fillBuilder_ == null) {
                        return fill_;
                    } else {
                        return fillBuilder_.getMessage();
                    }
                }

                /**
                 * If fill is already set to something other than the default instance, value is
                 * merged field by field into it. Otherwise value replaces it outright, even when
                 * the bit was set but still held the default.
                 */
                public Builder mergeFill(FillProtos.Fill value) {
                    if (fillBuilder_ == null) {
                        if (((bitField0_ & 0x00000001) == 0x00000001) &&
                                fill_ != FillProtos.Fill.getDefaultInstance()) {
                            fill_ =
                                    FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
                        } else {
                            fill_ = value;
                        }
                        onChanged();
                    } else {
                        fillBuilder_.mergeFrom(value);
                    }
                    // The presence bit is set after the merge, so the check above sees the state
                    // from before this call.
                    bitField0_ |= 0x00000001;
                    return this;
                }

                /**
                 * Asking for the builder marks fill as present, even if the caller never changes
                 * it.
                 */
                public FillProtos.Fill.Builder getFillBuilder() {
                    bitField0_ |= 0x00000001;
                    onChanged();
                    return getFillFieldBuilder().getBuilder();
                }

                /**
                 * Returns the live builder when one exists, so the result can change as the
                 * builder is edited.
                 */
                public FillProtos.FillOrBuilder getFillOrBuilder() {
                    if (fillBuilder_ != null) {
                        return fillBuilder_.getMessageOrBuilder();
                    } else {
                        return fill_;
                    }
                }


                public boolean hasEffects() {
                    return ((bitField0_ & 0x00000002) == 0x00000002);
                }

                public EffectsProtos.Effects getEffects() {
                    if (effectsBuilder_ == null) {
                        return effects_;
                    } else {
                        return effectsBuilder_.getMessage();
                    }
                }

                /**
                 * Same merge-or-replace rule as mergeFill, using bit 0x2.
                 */
                public Builder mergeEffects(EffectsProtos.Effects value) {
                    if (effectsBuilder_ == null) {
                        if (((bitField0_ & 0x00000002) == 0x00000002) &&
                                effects_ != EffectsProtos.Effects.getDefaultInstance()) {
                            effects_ =
                                    EffectsProtos.Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
                        } else {
                            effects_ = value;
                        }
                        onChanged();
                    } else {
                        effectsBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000002;
                    return this;
                }

                /**
                 * Like getFillBuilder: merely fetching the builder sets the effects bit.
                 */
                public EffectsProtos.Effects.Builder getEffectsBuilder() {
                    bitField0_ |= 0x00000002;
                    onChanged();
                    return getEffectsFieldBuilder().getBuilder();
                }

                public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
                    if (effectsBuilder_ != null) {
                        return effectsBuilder_.getMessageOrBuilder();
                    } else {
                        return effects_;
                    }
                }


                public boolean hasStyleId() {
                    return ((bitField0_ & 0x00000004) == 0x00000004);
                }

                /**
                 * Returns the String form directly; a ByteString is decoded on every call.
                 */
                public String getStyleId() {
                    Object ref = styleId_;
                    if (!(ref instanceof String)) {
                        String s = ((ByteString) ref).toStringUtf8();
                        // The decoded String replaces the stored bytes only when this check
                        // passes. Otherwise the bytes stay and later calls decode again.
                        if (((ByteString) ref).isValidUtf8()) {
                            styleId_ = s;
                        }
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                public ByteString getStyleIdBytes() {
                    Object ref = styleId_;
                    // The UTF-8 bytes are stored back, so repeated calls reuse one ByteString. The
                    // field switches representation as a result.
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8((String) ref);
                        styleId_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * Null is rejected here, so the field never holds null after a set.
                 */
                public Builder setStyleId(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    styleId_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * The bytes are stored exactly as given; nothing checks them when they are set.
                 */
                public Builder setStyleIdBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    bitField0_ |= 0x00000004;
                    styleId_ = value;
                    onChanged();
                    return this;
                }


                /**
                 * Unlike the message fields, the boolean getters return false when unset. Use
                 * hasFirstRow to tell false apart from absent.
                 */
                public boolean hasFirstRow() {
                    return ((bitField0_ & 0x00000008) == 0x00000008);
                }

                public boolean getFirstRow() {
                    return firstRow_;
                }

                /**
                 * Setting false still marks the field present.
                 */
                public Builder setFirstRow(boolean value) {
                    bitField0_ |= 0x00000008;
                    firstRow_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasLastRow() {
                    return ((bitField0_ & 0x00000010) == 0x00000010);
                }

                public boolean getLastRow() {
                    return lastRow_;
                }

                public Builder setLastRow(boolean value) {
                    bitField0_ |= 0x00000010;
                    lastRow_ = value;
                    onChanged();
                    return this;
                }


                /**
                 * bandRow uses bit 0x40 while bandCol uses 0x20, so the bits do not follow the
                 * order of the getters in this file.
                 */
                public boolean hasBandRow() {
                    return ((bitField0_ & 0x00000040) == 0x00000040);
                }

                public boolean getBandRow() {
                    return bandRow_;
                }

                public Builder setBandRow(boolean value) {
                    bitField0_ |= 0x00000040;
                    bandRow_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasFirstCol() {
                    return ((bitField0_ & 0x00000080) == 0x00000080);
                }

                public boolean getFirstCol() {
                    return firstCol_;
                }

                public Builder setFirstCol(boolean value) {
                    bitField0_ |= 0x00000080;
                    firstCol_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasLastCol() {
                    return ((bitField0_ & 0x00000100) == 0x00000100);
                }

                public boolean getLastCol() {
                    return lastCol_;
                }

                public Builder setLastCol(boolean value) {
                    bitField0_ |= 0x00000100;
                    lastCol_ = value;
                    onChanged();
                    return this;
                }


                public boolean hasStyleColor() {
                    return ((bitField0_ & 0x00000200) == 0x00000200);
                }

                public ColorProtos.Color getStyleColor() {
                    if (styleColorBuilder_ == null) {
                        return styleColor_;
                    } else {
                        return styleColorBuilder_.getMessage();
                    }
                }

                /**
                 * Same merge-or-replace rule as mergeFill, using bit 0x200.
                 */
                public Builder mergeStyleColor(ColorProtos.Color value) {
                    if (styleColorBuilder_ == null) {
                        if (((bitField0_ & 0x00000200) == 0x00000200) &&
                                styleColor_ != ColorProtos.Color.getDefaultInstance()) {
                            styleColor_ =
                                    ColorProtos.Color.newBuilder(styleColor_).mergeFrom(value).buildPartial();
                        } else {
                            styleColor_ = value;
                        }
                        onChanged();
                    } else {
                        styleColorBuilder_.mergeFrom(value);
                    }
                    bitField0_ |= 0x00000200;
                    return this;
                }


                public ColorProtos.Color.Builder getStyleColorBuilder() {
                    bitField0_ |= 0x00000200;
                    onChanged();
                    return getStyleColorFieldBuilder().getBuilder();
                }

                public ColorProtos.ColorOrBuilder getStyleColorOrBuilder() {
                    if (styleColorBuilder_ != null) {
                        return styleColorBuilder_.getMessageOrBuilder();
                    } else {
                        return styleColor_;
                    }
                }


                /**
                 * Bit 0x20, between lastRow (0x10) and bandRow (0x40).
                 */
                public boolean hasBandCol() {
                    return ((bitField0_ & 0x00000020) == 0x00000020);
                }

                public boolean getBandCol() {
                    return bandCol_;
                }

                public Builder setBandCol(boolean value) {
                    bitField0_ |= 0x00000020;
                    bandCol_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Without a field builder the caller gets a read-only view, so the list cannot be
                 * changed through it.
                 */
                public java.util.List<AnimationProtos.Animation> getAnimList() {
                    if (animBuilder_ == null) {
                        return java.util.Collections.unmodifiableList(anim_);
                    } else {
                        return animBuilder_.getMessageList();
                    }
                }

                public int getAnimCount() {
                    if (animBuilder_ == null) {
                        return anim_.size();
                    } else {
                        return animBuilder_.getCount();
                    }
                }


                /**
                 * An index out of range throws from the underlying list.
                 */
                public Builder removeAnim(int index) {
                    if (animBuilder_ == null) {
                        // Removing from the initial empty list, or from an unmodifiable one, would
                        // throw UnsupportedOperationException. The list has to be made mutable
                        // first.
                        ensureAnimIsMutable();
                        anim_.remove(index);
                        onChanged();
                    } else {
                        animBuilder_.remove(index);
                    }
                    return this;
                }

                public AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
                        int index) {
                    if (animBuilder_ == null) {
                        return anim_.get(index);
                    } else {
                        return animBuilder_.getMessageOrBuilder(index);
                    }
                }

                public java.util.List<? extends AnimationProtos.AnimationOrBuilder> getAnimOrBuilderList() {
                    if (animBuilder_ != null) {
                        return animBuilder_.getMessageOrBuilderList();
                    } else {
                        return java.util.Collections.unmodifiableList(anim_);
                    }
                }
    	  
}

    	/**
    	 * Sets every field to its proto default. The anim list starts as the shared immutable
    	 * empty list.
    	 */
    	private void initFields() {
    		fill_ = FillProtos.Fill.getDefaultInstance();
    	    effects_ = EffectsProtos.Effects.getDefaultInstance();
    	    styleId_ = "";
    	    firstRow_ = false;
    	    lastRow_ = false;
    	    bandCol_ = false;
    	    bandRow_ = false;
    	    firstCol_ = false;
    	    lastCol_ = false;
    	    styleColor_ = ColorProtos.Color.getDefaultInstance();
    	    anim_ = Collections.emptyList();
    	  }
    	  private byte memoizedIsInitialized = -1;
    	  @Override
    	  public final boolean isInitialized() {
    	    // Tri-state cache: -1 means not yet checked, 0 means known false, 1 means known true.
    	    // It is valid only because the message is immutable after construction.
    	    byte isInitialized = memoizedIsInitialized;
    	    if (isInitialized == 1) return true;
    	    if (isInitialized == 0) return false;
    	    
    	    if (hasFill()) {
    	      if (!getFill().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    if (hasEffects()) {
    	      if (!getEffects().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    if (hasStyleColor()) {
    	      if (!getStyleColor().isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    // Every animation must itself be initialised. An empty list passes.
    	    for (int i = 0; i < getAnimCount(); i++) {
    	      if (!getAnim(i).isInitialized()) {
    	        memoizedIsInitialized = 0;
    	        return false;
    	      }
    	    }
    	    memoizedIsInitialized = 1;
    	    return true;
    	  }
    	  @Override
    	  public void writeTo(CodedOutputStream output)
  	                        throws IOException {
    	    // Computes and caches this message's size before any bytes are written.
    	    getSerializedSize();
    	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
    	      output.writeMessage(1, fill_);
    	    }
    	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
    	      output.writeMessage(2, effects_);
    	    }
    	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
    	      output.writeBytes(3, getStyleIdBytes());
    	    }
    	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
    	      output.writeBool(4, firstRow_);
    	    }
    	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
    	      output.writeBool(5, lastRow_);
    	    }
    	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
    	      output.writeBool(6, bandCol_);
    	    }
    	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	      output.writeBool(7, bandRow_);
    	    }
    	    if (((bitField0_ & 0x00000080) == 0x00000080)) {
    	      output.writeBool(8, firstCol_);
    	    }
    	    if (((bitField0_ & 0x00000100) == 0x00000100)) {
    	      output.writeBool(9, lastCol_);
    	    }
    	    if (((bitField0_ & 0x00000200) == 0x00000200)) {
    	      output.writeMessage(10, styleColor_);
    	    }
    	    // The repeated field has no presence bit. An empty list writes nothing, and elements
    	    // are written in list order.
    	    for (int i = 0; i < anim_.size(); i++) {
    	      output.writeMessage(11, anim_.get(i));
    	    }
    	    // Unknown fields from parsing are appended after the known fields.
    	    getUnknownFields().writeTo(output);
    	  }
    	  private int memoizedSerializedSize = -1;
    	  @Override
    	  public int getSerializedSize() {
    		int size = memoizedSerializedSize;
    	    // -1 marks "not computed". Later calls reuse the cached total, which assumes the
    	    // fields never change afterwards.
    	    if (size != -1) return size;

    	    size = 0;
    	    if (((bitField0_ & 0x00000001) == 0x00000001)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(1, fill_);
    	    }
    	    if (((bitField0_ & 0x00000002) == 0x00000002)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(2, effects_);
    	    }
    	    if (((bitField0_ & 0x00000004) == 0x00000004)) {
    	      size += CodedOutputStream
    	        .computeBytesSize(3, getStyleIdBytes());
    	    }
    	    if (((bitField0_ & 0x00000008) == 0x00000008)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(4, firstRow_);
    	    }
    	    if (((bitField0_ & 0x00000010) == 0x00000010)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(5, lastRow_);
    	    }
    	    if (((bitField0_ & 0x00000020) == 0x00000020)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(6, bandCol_);
    	    }
    	    if (((bitField0_ & 0x00000040) == 0x00000040)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(7, bandRow_);
    	    }
    	    if (((bitField0_ & 0x00000080) == 0x00000080)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(8, firstCol_);
    	    }
    	    if (((bitField0_ & 0x00000100) == 0x00000100)) {
    	      size += CodedOutputStream
    	        .computeBoolSize(9, lastCol_);
    	    }
    	    if (((bitField0_ & 0x00000200) == 0x00000200)) {
    	      size += CodedOutputStream
    	        .computeMessageSize(10, styleColor_);
    	    }
    	    
    	    for (int i = 0; i < anim_.size(); i++) {
    	      size += CodedOutputStream
    	        .computeMessageSize(11, anim_.get(i));
    	    }
    	    
    	    // Unknown fields count toward the size, so it matches exactly what writeTo emits.
    	    size += getUnknownFields().getSerializedSize();
    	    memoizedSerializedSize = size;
    	    return size;
    	  }

    	  /**
    	   * Java serialisation is handed to the base class's replacement object instead of writing
    	   * these fields directly.
    	   */
    	  @Override
    	  protected Object writeReplace()
    	      throws ObjectStreamException {
    	    return super.writeReplace();
    	  }

    	  /**
    	   * Unlike parsePartialFrom, these parseFrom overloads also check isInitialized and throw
    	   * if the result is incomplete.
    	   */
    	  public static TableProperties parseFrom(
    	      ByteString data)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data);
    	  }
    	  public static TableProperties parseFrom(
    	      ByteString data,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(byte[] data)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data);
    	  }
    	  public static TableProperties parseFrom(
    	      byte[] data,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws InvalidProtocolBufferException {
    	    return PARSER.parseFrom(data, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(InputStream input)
    	      throws IOException {
    	    return PARSER.parseFrom(input);
    	  }
    	  public static TableProperties parseFrom(
    	      InputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseFrom(input, extensionRegistry);
    	  }
    	  /**
    	   * Reads a varint length prefix and then that many bytes. Returns null if the stream is
    	   * already at end of input.
    	   */
    	  public static TableProperties parseDelimitedFrom(InputStream input)
    	      throws IOException {
    	    return PARSER.parseDelimitedFrom(input);
    	  }
    	  public static TableProperties parseDelimitedFrom(
    	      InputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseDelimitedFrom(input, extensionRegistry);
    	  }
    	  public static TableProperties parseFrom(
    	      CodedInputStream input)
    	      throws IOException {
    	    return PARSER.parseFrom(input);
    	  }
    	  public static TableProperties parseFrom(
    	      CodedInputStream input,
    	      ExtensionRegistryLite extensionRegistry)
    	      throws IOException {
    	    return PARSER.parseFrom(input, extensionRegistry);
    	  }
    	  
    	  public static Builder newBuilder() { return Builder.create(); }
    	  @Override
    	  public Builder newBuilderForType() { return newBuilder(); }
    	  /**
    	   * Starts a builder holding a copy of every set field of the prototype.
    	   */
    	  public static Builder newBuilder(TableProperties prototype) {
    	    return newBuilder().mergeFrom(prototype);
    	  }
    	  @Override
    	  public Builder toBuilder() { return newBuilder(this); }

    	  @Override
    	  protected Builder newBuilderForType(
    	      GeneratedMessage.BuilderParent parent) {
    	    Builder builder = new Builder(parent);
    	    return builder;
    	  }

    	  private int bitField0_;

    	  public static final int FILL_FIELD_NUMBER = 1;
    	  private FillProtos.Fill fill_;
    	  @Override
    	  public boolean hasFill() {
    	    return ((bitField0_ & 0x00000001) == 0x00000001);
    	  }
    	  @Override
    	  public FillProtos.Fill getFill() {
    	    return fill_;
    	  }
    	  @Override
    	  public FillProtos.FillOrBuilder getFillOrBuilder() {
    	    return fill_;
    	  }

    	  public static final int EFFECTS_FIELD_NUMBER = 2;
    	  private EffectsProtos.Effects effects_;
    	  @Override
    	  public boolean hasEffects() {
    	    return ((bitField0_ & 0x00000002) == 0x00000002);
    	  }
    	  @Override
    	  public EffectsProtos.Effects getEffects() {
    	    return effects_;
    	  }
    	  @Override
    	  public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
    	    return effects_;
    	  }

    	  public static final int STYLEID_FIELD_NUMBER = 3;
    	  // Holds either a String or the raw ByteString read from the wire
    	  private Object styleId_;
    	  @Override
    	  public boolean hasStyleId() {
    	    return ((bitField0_ & 0x00000004) == 0x00000004);
    	  }
    	  @Override
    	  public java.lang.String getStyleId() {
    	    Object ref = styleId_;
    	    if (ref instanceof java.lang.String) {
    	      return (java.lang.String) ref;
    	    } else {
    	      ByteString bs = 
    	          (ByteString) ref;
    	      java.lang.String s = bs.toStringUtf8();
    	      // The decoded String is cached only when the bytes are valid UTF-8. Otherwise the
    	      // raw ByteString stays, so reserialising gives back the exact bytes that were read.
    	      if (bs.isValidUtf8()) {
    	        styleId_ = s;
    	      }
    	      return s;
    	    }
    	  }
    	  @Override
    	  public ByteString
    	      getStyleIdBytes() {
    	    // Caches the UTF-8 encoding in place of the String, so styleId_ switches between the
    	    // two forms depending on which getter ran last.
    	    Object ref = styleId_;
    	    if (ref instanceof java.lang.String) {
    	      ByteString b = 
    	          ByteString.copyFromUtf8(
    	              (java.lang.String) ref);
    	      styleId_ = b;
    	      return b;
    	    } else {
    	      return (ByteString) ref;
    	    }
    	  }

    	  public static final int FIRSTROW_FIELD_NUMBER = 4;
    	  private boolean firstRow_;
    	  @Override
    	  public boolean hasFirstRow() {
    	    return ((bitField0_ & 0x00000008) == 0x00000008);
    	  }
    	  @Override
    	  public boolean getFirstRow() {
    	    return firstRow_;
    	  }

    	  public static final int LASTROW_FIELD_NUMBER = 5;
    	  private boolean lastRow_;
    	  @Override
    	  public boolean hasLastRow() {
    	    return ((bitField0_ & 0x00000010) == 0x00000010);
    	  }
    	  @Override
    	  public boolean getLastRow() {
    	    return lastRow_;
    	  }

    	  public static final int BANDCOL_FIELD_NUMBER = 6;
    	  private boolean bandCol_;
    	  @Override
    	  public boolean hasBandCol() {
    	    return ((bitField0_ & 0x00000020) == 0x00000020);
    	  }
    	  @Override
    	  public boolean getBandCol() {
    	    return bandCol_;
    	  }

    	  public static final int BANDROW_FIELD_NUMBER = 7;
    	  private boolean bandRow_;
    	  @Override
    	  public boolean hasBandRow() {
    	    return ((bitField0_ & 0x00000040) == 0x00000040);
    	  }
    	  @Override
    	  public boolean getBandRow() {
    	    return bandRow_;
    	  }

    	  public static final int FIRSTCOL_FIELD_NUMBER = 8;
    	  private boolean firstCol_;
    	  @Override
    	  public boolean hasFirstCol() {
    	    return ((bitField0_ & 0x00000080) == 0x00000080);
    	  }
    	  @Override
    	  public boolean getFirstCol() {
    	    return firstCol_;
    	  }

    	  public static final int LASTCOL_FIELD_NUMBER = 9;
    	  private boolean lastCol_;
    	  @Override
    	  public boolean hasLastCol() {
    	    return ((bitField0_ & 0x00000100) == 0x00000100);
    	  }
    	  @Override
    	  public boolean getLastCol() {
    	    return lastCol_;
    	  }

    	  public static final int STYLECOLOR_FIELD_NUMBER = 10;
    	  private ColorProtos.Color styleColor_;
    	  @Override
    	  public boolean hasStyleColor() {
    	    return ((bitField0_ & 0x00000200) == 0x00000200);
    	  }
    	  @Override
    	  public ColorProtos.Color getStyleColor() {
    	    return styleColor_;
    	  }
    	  @Override
    	  public ColorProtos.ColorOrBuilder getStyleColorOrBuilder() {
    	    return styleColor_;
    	  }

    	  public static final int ANIM_FIELD_NUMBER = 11;
    	  private List<AnimationProtos.Animation> anim_;
    	  @Override
    	  public List<AnimationProtos.Animation> getAnimList() {
    	    return anim_;
    	  }
    	  @Override
    	  public List<? extends AnimationProtos.AnimationOrBuilder> 
    	      getAnimOrBuilderList() {
    	    return anim_;
    	  }
    	  @Override
    	  public int getAnimCount() {
    	    return anim_.size();
    	  }
    	  @Override
    	  public AnimationProtos.Animation getAnim(int index) {
    	    return anim_.get(index);
    	  }
    	  @Override
    	  public AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
    	      int index) {
    	    return anim_.get(index);
    	  }
  



      public static final int STYLE_ID_FIELD_NUMBER = 3;

      public static final int FIRST_ROW_FIELD_NUMBER = 4;

      public static final int LAST_ROW_FIELD_NUMBER = 5;

      public static final int BAND_COL_FIELD_NUMBER = 6;

      public static final int BAND_ROW_FIELD_NUMBER = 7;

      public static final int FIRST_COL_FIELD_NUMBER = 8;

      public static final int LAST_COL_FIELD_NUMBER = 9;

      public static final int STYLE_COLOR_FIELD_NUMBER = 10;
}

        /**
         * Read-only view shared by the TableProperties message and its Builder, so code can read
         * either one without building.
         */
        public interface TablePropertiesOrBuilder extends MessageOrBuilder {
            boolean hasFill();
            FillProtos.Fill getFill();
            FillProtos.FillOrBuilder getFillOrBuilder();
            boolean hasEffects();

            EffectsProtos.Effects getEffects();

            EffectsProtos.EffectsOrBuilder getEffectsOrBuilder();

            boolean hasBandRow();

            boolean getBandRow();

            boolean hasLastRow();

            boolean getLastRow();

            boolean hasLastCol();

            boolean getLastCol();

            boolean hasFirstCol();

            boolean getFirstCol();

            boolean hasFirstRow();

            boolean getFirstRow();

            boolean hasStyleColor();

            ColorProtos.Color getStyleColor();

            ColorProtos.ColorOrBuilder getStyleColorOrBuilder();

            boolean hasBandCol();

            boolean getBandCol();

            int getAnimCount();

            List<AnimationProtos.Animation> getAnimList();

            AnimationProtos.Animation getAnim(int index);

            AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
                    int index);

            List<? extends AnimationProtos.AnimationOrBuilder> getAnimOrBuilderList();

            boolean hasStyleId();

            String getStyleId();

            ByteString getStyleIdBytes();

            List findInitializationErrors();

            @Override
            Map getAllFields();

            Message getDefaultInstanceForType();

            @Override
            Descriptors.Descriptor getDescriptorForType();

            Object getField(Descriptors.FieldDescriptor field);

            String getInitializationErrorString();

            Descriptors.FieldDescriptor getOneofFieldDescriptor(Descriptors.OneofDescriptor oneof);

            Object getRepeatedField(Descriptors.FieldDescriptor field, int index);

            int getRepeatedFieldCount(Descriptors.FieldDescriptor field);

            @Override
            UnknownFieldSet getUnknownFields();

            @Override
            boolean hasField(Descriptors.FieldDescriptor field);

            boolean hasOneof(Descriptors.OneofDescriptor oneof);

            @Override
            boolean isInitialized();
        }

        /**
         * One table row: a float height (field 1), repeated cells (2), repeated animation data (3)
         * and a datafieldId (4).
         */
        public static final class TableRow extends GeneratedMessage implements TableRowOrBuilder {
            /**
             * Wire tag = field number << 3 | wire type. For example, height is field 1 with wire
             * type 5 (32-bit), giving 1<<3|5 = 13; cell is 2<<3|2 = 18, animDatas 3<<3|2 = 26 and
             * datafieldId 4<<3|2 = 34.
             */
            public static final int ANIMDATAS_FIELD_NUMBER = 3;
            public static final int CELL_FIELD_NUMBER = 2;
            public static final int DATAFIELDID_FIELD_NUMBER = 4;
            public static final int HEIGHT_FIELD_NUMBER = 1;
            private static final long serialVersionUID = 0L;
            public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
                @Override
                public TableRow parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new TableRow(input, extensionRegistry);
                }
            };
            private static final TableRow defaultInstance = new TableRow(true);
            /**
             * -1 means not yet computed.
             */
            private byte memoizedIsInitialized = -1;
            private int memoizedSerializedSize = -1;
            private final UnknownFieldSet unknownFields;
            private int bitField0_;
            private Object datafieldId_;
            private List<AnimationDataProtos.AnimationData> animDatas_;
            private List<TableCell> cell_;
            private float height_;

            static {
                // The default instance was built without initFields, so its fields are filled
                // here. This only works because defaultInstance is declared above this block.
                defaultInstance.initFields();
            }

            // Reads tagged fields until the end of input (tag 0); unknown tags are kept in unknownFields.
            private TableRow(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Sets every field to its default before parsing, so fields absent from the input
                // keep default values.
                initFields();
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                int done = 0;
                // Records which repeated lists this parse has allocated (2 = cell, 4 = animDatas).
                // It is kept separate from bitField0_, which records presence of singular fields.
                int mutableBitField0 = 0;
                while (done == 0) {
                    try {
                        try {
                            int tag = input.readTag();
                            if (tag != 0) {
                                // Tag 13 is height as a 32-bit float. A repeated tag overwrites
                                // the earlier value, so the last one wins.
                                if (tag == 13) {
                                    bitField0_ |= 1;
                                    height_ = input.readFloat();
                                    continue;
                                }
                                List list;
                                MessageLite message;
                                if (tag == 18) {
                                    // The list is created on the first cell only, so a row without
                                    // cells keeps the value from initFields.
                                    if ((mutableBitField0 & 2) != 2) {
                                        this.cell_ = new ArrayList<>();
                                        mutableBitField0 |= 2;
                                    }
                                    list = this.cell_;
                                    message = input.readMessage(TableCell.PARSER, extensionRegistry);
                                    // Elements are appended in the order they appear on the wire.
                                    list.add(message);
                                    continue;
                                }
                                if (tag == 26) {
                                    if ((mutableBitField0 & 4) != 4) {
                                        animDatas_ = new ArrayList<>();
                                        mutableBitField0 |= 4;
                                    }
                                    list = animDatas_;
                                    message = input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry);
                                    list.add(message);
                                    continue;
                                }
                                // Tag 34 is datafieldId, kept as raw bytes; this step does no
                                // UTF-8 decoding. The last occurrence wins.
                                if (tag == 34) {
                                    ByteString bytes = input.readBytes();
                                    bitField0_ |= 2;
                                    datafieldId_ = bytes;
                                    continue;
                                }
                                // Unrecognised tags are kept in unknownFields. The loop stops only
                                // when parseUnknownField declines the tag.
                                if (parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                    continue;
                                }
                            }
                            // Reached on tag 0 (end of input) or on a tag that parseUnknownField
                            // declined.
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly parsed row to the exception so callers can
                            // inspect it.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Plain I/O failures are rewrapped, so callers only need to handle
                            // InvalidProtocolBufferException.
                            throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Runs on any failure before rethrowing, so the partial message attached
                        // above still ends up with frozen lists and unknown fields.
                        if ((mutableBitField0 & 2) == 2) {
                            this.cell_ = Collections.unmodifiableList(this.cell_);
                        }
                        if ((mutableBitField0 & 4) == 4) {
                            animDatas_ = Collections.unmodifiableList(animDatas_);
                        }
                        unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                // Lists are frozen only if this parse created them; otherwise the values from
                // initFields stay.
                if ((mutableBitField0 & 2) == 2) {
                    this.cell_ = Collections.unmodifiableList(this.cell_);
                }
                if ((mutableBitField0 & 4) == 4) {
                    animDatas_ = Collections.unmodifiableList(animDatas_);
                }
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }

            public static TableRow.Builder newBuilder() {
                return TableRow.Builder.create();
            }

            /**
             * Reads a varint length prefix and then that many bytes. Returns null if the stream is
             * already at its end.
             */
            public static TableRow parseDelimitedFrom(InputStream stream) throws IOException {
                return PARSER.parseDelimitedFrom(stream);
            }

            public static TableRow parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            /**
             * Copies row into a fresh builder, so edits to the builder do not touch row.
             */
            public static TableRow.Builder newBuilder(TableRow row) {
                return newBuilder().mergeFrom(row);
            }

            public static TableRow parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseDelimitedFrom(stream, extensionRegistry);
            }

            public static TableRow parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Unknown fields come from the builder so that they survive a build.
             */
            private TableRow(GeneratedMessage.Builder<?> builder) {
                super(builder);
                unknownFields = builder.getUnknownFields();
            }

            public static TableRow parseFrom(CodedInputStream input) throws IOException {
                return PARSER.parseFrom(input);
            }

            @Override
            public TableRow getDefaultInstanceForType() {
                return defaultInstance;
            }

            @Override
            public TableRow.Builder toBuilder() {
                return newBuilder(this);
            }

            public static TableRow parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(input, extensionRegistry);
            }

            @Override
            public TableRow.Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Used only for the default instance; the fields are filled later by the static block.
             */
            private TableRow(boolean noInit) {
                unknownFields = UnknownFieldSet.getDefaultInstance();
            }

            public static TableRow parseFrom(InputStream stream) throws IOException {
                return PARSER.parseFrom(stream);
            }

            @Override
            protected TableRow.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
                return new TableRow.Builder(parent);
            }

            public static TableRow parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return PARSER.parseFrom(stream, extensionRegistry);
            }

      public static TableRow getDefaultInstance() {
        return defaultInstance;
      }

      public static final Descriptors.Descriptor
      getDescriptor() {
        return internal_static_com_zoho_shapes_Table_TableRow_descriptor;
      }

      public final UnknownFieldSet getUnknownFields() {
        return unknownFields;
      }

      protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableRow.class, TableRow.Builder.class);
      }

      /**
       * The presence bit is needed because an unset height and an explicit 0F hold the same value.
       */
      public boolean hasHeight() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public float getHeight() {
        return height_;
      }


      public List<TableCell> getCellList() {
        return cell_;
      }
      public List<? extends TableCellOrBuilder>
      getCellOrBuilderList() {
        return cell_;
      }
      public int getCellCount() {
        return cell_.size();
      }
      public TableCell getCell(int index) {
        return cell_.get(index);
      }
      public TableCellOrBuilder getCellOrBuilder(
          int index) {
        return cell_.get(index);
      }


      public List<AnimationData> getAnimDatasList() {
        return animDatas_;
      }
      public List<? extends AnimationDataOrBuilder>
      getAnimDatasOrBuilderList() {
        return animDatas_;
      }
      public int getAnimDatasCount() {
        return animDatas_.size();
      }
      public AnimationData getAnimDatas(int index) {
        return animDatas_.get(index);
      }
      public AnimationDataOrBuilder getAnimDatasOrBuilder(
          int index) {
        return animDatas_.get(index);
      }


      public boolean hasDatafieldId() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public String getDatafieldId() {
        Object ref = datafieldId_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
          (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // The decoded String is cached only when the bytes are valid UTF-8. Invalid input keeps
          // the original ByteString, so getDatafieldIdBytes and writeTo reproduce the exact bytes
          // that were received instead of replacement characters.
          if (bs.isValidUtf8()) {
            datafieldId_ = s;
          }
          return s;
        }
      }
      public com.google.protobuf.ByteString
      getDatafieldIdBytes() {
        Object ref = datafieldId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
          com.google.protobuf.ByteString.copyFromUtf8(
              (String) ref);
          // The field caches whichever form was asked for last. After this call the UTF-8 bytes
          // are stored, and getDatafieldId will decode them again.
          datafieldId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      private void initFields() {
        height_ = 0F;
        cell_ = java.util.Collections.emptyList();
        animDatas_ = java.util.Collections.emptyList();
        datafieldId_ = "";
      }
      /**
       * memoizedIsInitialized is tri-state: -1 unknown, 0 false, 1 true. Height is required. Every
       * cell and animation entry must itself be initialized, while empty lists pass.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (!hasHeight()) {
          memoizedIsInitialized = 0;
          return false;
        }
        for (int i = 0; i < getCellCount(); i++) {
          if (!getCell(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        for (int i = 0; i < getAnimDatasCount(); i++) {
          if (!getAnimDatas(i).isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
      throws java.io.IOException {
        // The size is computed first so that it and the nested message sizes are memoized before
        // writing. writeMessage needs each length prefix. Fields go out in tag order 1 to 4,
        // followed by any unknown fields.
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeFloat(1, height_);
        }
        for (int i = 0; i < cell_.size(); i++) {
          output.writeMessage(2, cell_.get(i));
        }
        for (int i = 0; i < animDatas_.size(); i++) {
          output.writeMessage(3, animDatas_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeBytes(4, getDatafieldIdBytes());
        }
        getUnknownFields().writeTo(output);
      }
      public int getSerializedSize() {
        // The memoized size is valid only because a built message never changes. -1 means not yet
        // computed.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, height_);
        }
        for (int i = 0; i < cell_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, cell_.get(i));
        }
        for (int i = 0; i < animDatas_.size(); i++) {
          size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, animDatas_.get(i));
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(4, getDatafieldIdBytes());
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
      throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static TableRow parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableRow parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }

      public Parser<TableRow> getParserForType() {
        return PARSER;
      }

      public static final class Builder extends
      com.google.protobuf.GeneratedMessage.Builder<TableRow.Builder>
      implements TableRowOrBuilder {
        private int bitField0_;

        private float height_ ;


        private List<TableCell> cell_ =
        java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilder<
        TableCell, TableCell.Builder, TableCellOrBuilder> cellBuilder_;


        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }


        public TableRow.Builder setCell(
            int index, TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.set(index, value);
            onChanged();
          } else {
            cellBuilder_.setMessage(index, value);
          }
          return this;
        }
        /**
         * The passed builder is built immediately. Later changes to builderForValue do not reach
         * this row, and a null builderForValue throws NullPointerException on the build call.
         */
        public TableRow.Builder setCell(
            int index, TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.set(index, builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }


        public TableRow.Builder addCell(TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.add(value);
            onChanged();
          } else {
            cellBuilder_.addMessage(value);
          }
          return this;
        }
        public TableRow.Builder addCell(
            int index, TableCell value) {
          if (cellBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureCellIsMutable();
            cell_.add(index, value);
            onChanged();
          } else {
            cellBuilder_.addMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder addCell(
            TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.add(builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public TableRow.Builder addCell(
            int index, TableCell.Builder builderForValue) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.add(index, builderForValue.build());
            onChanged();
          } else {
            cellBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }


        /**
         * Asking for a child builder switches the cell field into field-builder mode. From then
         * on, cellBuilder_ is non-null and the else branches handle every edit.
         */
        public TableCell.Builder addCellBuilder() {
          return getCellFieldBuilder().addBuilder(
              TableCell.getDefaultInstance());
        }
        public TableCell.Builder addCellBuilder(
            int index) {
          return getCellFieldBuilder().addBuilder(
              index, TableCell.getDefaultInstance());
        }
        private List<AnimationData> animDatas_ =
        java.util.Collections.emptyList();
        private com.google.protobuf.RepeatedFieldBuilder<
        AnimationData, AnimationData.Builder, AnimationDataOrBuilder> animDatasBuilder_;


        public TableRow.Builder setAnimDatas(
            int index, AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.set(index, value);
            onChanged();
          } else {
            animDatasBuilder_.setMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder setAnimDatas(
            int index, AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.set(index, builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }


        public TableRow.Builder addAnimDatas(AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.add(value);
            onChanged();
          } else {
            animDatasBuilder_.addMessage(value);
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            int index, AnimationData value) {
          if (animDatasBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureAnimDatasIsMutable();
            animDatas_.add(index, value);
            onChanged();
          } else {
            animDatasBuilder_.addMessage(index, value);
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.add(builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        public TableRow.Builder addAnimDatas(
            int index, AnimationData.Builder builderForValue) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.add(index, builderForValue.build());
            onChanged();
          } else {
            animDatasBuilder_.addMessage(index, builderForValue.build());
          }
          return this;
        }


        public AnimationData.Builder addAnimDatasBuilder() {
          return getAnimDatasFieldBuilder().addBuilder(
              AnimationData.getDefaultInstance());
        }
        public AnimationData.Builder addAnimDatasBuilder(
            int index) {
          return getAnimDatasFieldBuilder().addBuilder(
              index, AnimationData.getDefaultInstance());
        }


        private Object datafieldId_ = "";


        /**
         * Clearing resets every presence and ownership bit. An active field builder is emptied in
         * place rather than discarded.
         */
        public TableRow.Builder clear() {
          super.clear();
          height_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          if (cellBuilder_ == null) {
            cell_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            cellBuilder_.clear();
          }
          if (animDatasBuilder_ == null) {
            animDatas_ = Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
          } else {
            animDatasBuilder_.clear();
          }
          datafieldId_ = "";
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }

        public TableRow.Builder clone() {
          // Cloning goes through buildPartial, so an uninitialized builder can still be cloned. As
          // a side effect, this builder's lists become shared with the snapshot.
          return create().mergeFrom(buildPartial());
        }

        public TableRow getDefaultInstanceForType() {
          return TableRow.getDefaultInstance();
        }

        public TableRow build() {
          TableRow result = buildPartial();
          // build rejects a row without height. Use buildPartial to get an incomplete row without
          // this check.
          if (!result.isInitialized()) {
            throw AbstractMessage.Builder.newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Builder and message use different bit layouts. In the builder, 0x1 is height, 0x2 and
         * 0x4 mean the cell and animDatas lists are owned by the builder, and 0x8 is datafieldId.
         * In the message, 0x1 is height and 0x2 is datafieldId, so 0x8 is translated to 0x2 below.
         * A new field needs its bit mapped on both sides.
         */
        public TableRow buildPartial() {
          TableRow result = new TableRow(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.height_ = height_;
          if (cellBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              // The list is handed to the result, so it is wrapped read-only and the ownership bit
              // is cleared. The builder and the message then share one list, and the builder may
              // not edit it in place.
              cell_ = Collections.unmodifiableList(cell_);
              bitField0_ = (bitField0_ & ~0x00000002);
            }
            result.cell_ = cell_;
          } else {
            result.cell_ = cellBuilder_.build();
          }
          if (animDatasBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              animDatas_ = Collections.unmodifiableList(animDatas_);
              bitField0_ = (bitField0_ & ~0x00000004);
            }
            result.animDatas_ = animDatas_;
          } else {
            result.animDatas_ = animDatasBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000002;
          }
          result.datafieldId_ = datafieldId_;
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        public TableRow.Builder mergeFrom(Message other) {
          if (other instanceof TableRow) {
            return mergeFrom((TableRow) other);
          } else {
            // Messages of any other type fall back to the generic field-by-field merge of the
            // superclass.
            super.mergeFrom(other);
            return this;
          }
        }

        public TableRow.Builder mergeFrom(TableRow other) {
          // Merging the shared default instance is a no-op, checked by identity.
          if (other == TableRow.getDefaultInstance()) return this;
          // Scalar fields that are set in other overwrite this builder's values. The repeated
          // cells and animations are appended after the existing entries and are not replaced.
          if (other.hasHeight()) {
            setHeight(other.getHeight());
          }
          if (cellBuilder_ == null) {
            if (!other.cell_.isEmpty()) {
              // An empty local list adopts the other message's list by reference. Bit 0x2 is
              // cleared because that list belongs to the other message, so it must not be written
              // through this builder.
              if (cell_.isEmpty()) {
                cell_ = other.cell_;
                bitField0_ = (bitField0_ & ~0x00000002);
              } else {
                ensureCellIsMutable();
                cell_.addAll(other.cell_);
              }
              onChanged();
            }
          } else {
            if (!other.cell_.isEmpty()) {
              // An empty field builder is dropped in favour of sharing the other list. It is
              // recreated only when alwaysUseFieldBuilders is set, and otherwise stays null so the
              // plain-list branches take over.
              if (cellBuilder_.isEmpty()) {
                cellBuilder_.dispose();
                cellBuilder_ = null;
                cell_ = other.cell_;
                bitField0_ = (bitField0_ & ~0x00000002);
                cellBuilder_ =
                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                    getCellFieldBuilder() : null;
              } else {
                cellBuilder_.addAllMessages(other.cell_);
              }
            }
          }
          if (animDatasBuilder_ == null) {
            if (!other.animDatas_.isEmpty()) {
              if (animDatas_.isEmpty()) {
                animDatas_ = other.animDatas_;
                bitField0_ = (bitField0_ & ~0x00000004);
              } else {
                ensureAnimDatasIsMutable();
                animDatas_.addAll(other.animDatas_);
              }
              onChanged();
            }
          } else {
            if (!other.animDatas_.isEmpty()) {
              if (animDatasBuilder_.isEmpty()) {
                animDatasBuilder_.dispose();
                animDatasBuilder_ = null;
                animDatas_ = other.animDatas_;
                bitField0_ = (bitField0_ & ~0x00000004);
                animDatasBuilder_ =
                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                    getAnimDatasFieldBuilder() : null;
              } else {
                animDatasBuilder_.addAllMessages(other.animDatas_);
              }
            }
          }
          if (other.hasDatafieldId()) {
            bitField0_ |= 0x00000008;
            // The raw String or ByteString is copied without decoding, so invalid UTF-8 survives a
            // merge.
            datafieldId_ = other.datafieldId_;
            onChanged();
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public TableRow.Builder mergeFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          TableRow parsedMessage = null;
          // If parsing fails partway, whatever was read before the error is still merged into this
          // builder in the finally block, and then the exception is rethrown. Callers can see
          // partially merged fields after an InvalidProtocolBufferException.
          try {
            parsedMessage = TableRow.PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (TableRow) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
      

        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TableProtos.Table.TableRow.class, TableProtos.Table.TableRow.Builder.class);
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getCellFieldBuilder();
            getAnimDatasFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_descriptor;
        }

        public final boolean isInitialized() {
          return true;
        }
        /**
         * <code>optional float height = 1;</code>
         */
        public boolean hasHeight() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional float height = 1;</code>
         */
        public float getHeight() {
          return height_;
        }
        /**
         * <code>optional float height = 1;</code>
         */
        public Builder setHeight(float value) {
          bitField0_ |= 0x00000001;
          height_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float height = 1;</code>
         */
        public Builder clearHeight() {
          bitField0_ = (bitField0_ & ~0x00000001);
          height_ = 0F;
          onChanged();
          return this;
        }
        private void ensureCellIsMutable() {
          if (!((bitField0_ & 0x00000002) == 0x00000002)) {
            cell_ = new java.util.ArrayList<TableProtos.Table.TableRow.TableCell>(cell_);
            bitField0_ |= 0x00000002;
           }
        }

        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public java.util.List<TableProtos.Table.TableRow.TableCell> getCellList() {
          if (cellBuilder_ == null) {
            return java.util.Collections.unmodifiableList(cell_);
          } else {
            return cellBuilder_.getMessageList();
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public int getCellCount() {
          if (cellBuilder_ == null) {
            return cell_.size();
          } else {
            return cellBuilder_.getCount();
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public TableProtos.Table.TableRow.TableCell getCell(int index) {
          if (cellBuilder_ == null) {
            return cell_.get(index);
          } else {
            return cellBuilder_.getMessage(index);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public Builder addAllCell(
            java.lang.Iterable<? extends TableProtos.Table.TableRow.TableCell> values) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, cell_);
            onChanged();
          } else {
            cellBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public Builder clearCell() {
          if (cellBuilder_ == null) {
            cell_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000002);
            onChanged();
          } else {
            cellBuilder_.clear();
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public Builder removeCell(int index) {
          if (cellBuilder_ == null) {
            ensureCellIsMutable();
            cell_.remove(index);
            onChanged();
          } else {
            cellBuilder_.remove(index);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public TableProtos.Table.TableRow.TableCell.Builder getCellBuilder(
            int index) {
          return getCellFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public TableProtos.Table.TableRow.TableCellOrBuilder getCellOrBuilder(
            int index) {
          if (cellBuilder_ == null) {
            return cell_.get(index);  } else {
            return cellBuilder_.getMessageOrBuilder(index);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public java.util.List<? extends TableProtos.Table.TableRow.TableCellOrBuilder> 
             getCellOrBuilderList() {
          if (cellBuilder_ != null) {
            return cellBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(cell_);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
         */
        public java.util.List<TableProtos.Table.TableRow.TableCell.Builder> 
             getCellBuilderList() {
          return getCellFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
              TableProtos.Table.TableRow.TableCell, TableProtos.Table.TableRow.TableCell.Builder, TableProtos.Table.TableRow.TableCellOrBuilder> 
            getCellFieldBuilder() {
          if (cellBuilder_ == null) {
            cellBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                TableProtos.Table.TableRow.TableCell, TableProtos.Table.TableRow.TableCell.Builder, TableProtos.Table.TableRow.TableCellOrBuilder>(
                    cell_,
                    ((bitField0_ & 0x00000002) == 0x00000002),
                    getParentForChildren(),
                    isClean());
            cell_ = null;
          }
          return cellBuilder_;
        }
        private void ensureAnimDatasIsMutable() {
          if (!((bitField0_ & 0x00000004) == 0x00000004)) {
            animDatas_ = new java.util.ArrayList<AnimationDataProtos.AnimationData>(animDatas_);
            bitField0_ |= 0x00000004;
           }
        }

        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public java.util.List<AnimationDataProtos.AnimationData> getAnimDatasList() {
          if (animDatasBuilder_ == null) {
            return java.util.Collections.unmodifiableList(animDatas_);
          } else {
            return animDatasBuilder_.getMessageList();
          }
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public int getAnimDatasCount() {
          if (animDatasBuilder_ == null) {
            return animDatas_.size();
          } else {
            return animDatasBuilder_.getCount();
          }
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public AnimationDataProtos.AnimationData getAnimDatas(int index) {
          if (animDatasBuilder_ == null) {
            return animDatas_.get(index);
          } else {
            return animDatasBuilder_.getMessage(index);
          }
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public Builder addAllAnimDatas(
            java.lang.Iterable<? extends AnimationDataProtos.AnimationData> values) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, animDatas_);
            onChanged();
          } else {
            animDatasBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public Builder clearAnimDatas() {
          if (animDatasBuilder_ == null) {
            animDatas_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000004);
            onChanged();
          } else {
            animDatasBuilder_.clear();
          }
          return this;
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public Builder removeAnimDatas(int index) {
          if (animDatasBuilder_ == null) {
            ensureAnimDatasIsMutable();
            animDatas_.remove(index);
            onChanged();
          } else {
            animDatasBuilder_.remove(index);
          }
          return this;
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public AnimationDataProtos.AnimationData.Builder getAnimDatasBuilder(
            int index) {
          return getAnimDatasFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(
            int index) {
          if (animDatasBuilder_ == null) {
            return animDatas_.get(index);  } else {
            return animDatasBuilder_.getMessageOrBuilder(index);
          }
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
             getAnimDatasOrBuilderList() {
          if (animDatasBuilder_ != null) {
            return animDatasBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(animDatas_);
          }
        }
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
         */
        public java.util.List<AnimationDataProtos.AnimationData.Builder> 
             getAnimDatasBuilderList() {
          return getAnimDatasFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
              AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> 
            getAnimDatasFieldBuilder() {
          if (animDatasBuilder_ == null) {
            animDatasBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder>(
                    animDatas_,
                    ((bitField0_ & 0x00000004) == 0x00000004),
                    getParentForChildren(),
                    isClean());
            animDatas_ = null;
          }
          return animDatasBuilder_;
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public boolean hasDatafieldId() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public java.lang.String getDatafieldId() {
          java.lang.Object ref = datafieldId_;
          if (!(ref instanceof java.lang.String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            java.lang.String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
              datafieldId_ = s;
            }
            return s;
          } else {
            return (java.lang.String) ref;
          }
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public com.google.protobuf.ByteString
            getDatafieldIdBytes() {
          java.lang.Object ref = datafieldId_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (java.lang.String) ref);
            datafieldId_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public Builder setDatafieldId(
            java.lang.String value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          datafieldId_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public Builder clearDatafieldId() {
          bitField0_ = (bitField0_ & ~0x00000008);
          datafieldId_ = getDefaultInstance().getDatafieldId();
          onChanged();
          return this;
        }
        /**
         * <code>optional string datafieldId = 4;</code>
         */
        public Builder setDatafieldIdBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
            throw new NullPointerException();
          }
          bitField0_ |= 0x00000008;
          datafieldId_ = value;
          onChanged();
          return this;
        }
}

            public static final class TableCell extends GeneratedMessage implements TableCellOrBuilder {
                public static Parser<TableCell> PARSER = new AbstractParser<TableCell>() {
                    @Override
                    public TableCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite eRegistry) throws InvalidProtocolBufferException {
                        return new TableCell(input, eRegistry);
                    }
                };
                private static final TableCell defaultInstance = new TableCell(true);
                private List<AnimationDataProtos.AnimationData> animDatas_;
                private TableCellProperties props_;
                private MergeCell row_;
                private MergeCell col_;
                private TextBodyProtos.TextBody textBody_;
                private int bitField0_;
                private Object id_;
                private byte memoizedIsInitialized = -1;
                private int memoizedSerializedSize = -1;
                private final UnknownFieldSet unknownFields;

                public static TableCell getDefaultInstance() {
                    return defaultInstance;
                }

                public static final Descriptors.Descriptor getDescriptor() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
                }

                /**
                 * Every field starts at its default, and message fields start at default instances
                 * rather than null, so getters return a value even when has* is false.
                 */
                private void initFields() {
                    this.id_ = "";
                    this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                    this.col_ = MergeCell.getDefaultInstance();
                    this.row_ = MergeCell.getDefaultInstance();
                    this.props_ = TableCellProperties.getDefaultInstance();
                    // The shared empty list cannot be modified; builders make their own copy
                    // before adding.
                    this.animDatas_ = Collections.emptyList();
                }

                @Override
                public AnimationDataProtos.AnimationData getAnimDatas(int index) {
                    // Throws IndexOutOfBoundsException when the index is outside 0 to count minus
                    // 1.
                    return this.animDatas_.get(index);
                }

                @Override
                public int getAnimDatasCount() {
                    return this.animDatas_.size();
                }

                @Override
                public List<AnimationDataProtos.AnimationData> getAnimDatasList() {
                    // Returns the internal list itself, with no copy.
                    return this.animDatas_;
                }

                @Override
                public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index) {
                    return this.animDatas_.get(index);
                }

                @Override
                public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList() {
                    return this.animDatas_;
                }

                @Override
                public MergeCell getCol() {
                    return this.col_;
                }

                @Override
                public MergeCellOrBuilder getColOrBuilder() {
                    return this.col_;
                }

                @Override
                public String getId() {
                    Object ref = this.id_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    // Decode the bytes and keep the string only when it is valid UTF-8
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.id_ = s;
                    }
                    return s;
                }

                @Override
                public ByteString getIdBytes() {
                    Object ref = this.id_;
                    // The id is held either as a String or as a ByteString, and this method leaves
                    // it in byte form. A later getId decodes it again and may store the String
                    // back.
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.id_ = b;
                    return b;
                }

                @Override
                public Parser<TableCell> getParserForType() {
                    return PARSER;
                }

                @Override
                public TableCellProperties getProps() {
                    return this.props_;
                }

                @Override
                public TableCellPropertiesOrBuilder getPropsOrBuilder() {
                    return this.props_;
                }

                @Override
                public MergeCell getRow() {
                    return this.row_;
                }

                @Override
                public MergeCellOrBuilder getRowOrBuilder() {
                    return this.row_;
                }

                @Override
                public int getSerializedSize() {
                    // The value -1 means not yet computed. The message never changes after it is
                    // built, so the first computed size stays valid for later calls.
                    int size = this.memoizedSerializedSize;
                    if (size != -1) {
                        return size;
                    }
                    // Presence bits are 1 for id, 2 for textBody, 4 for col, 8 for row and 16 for
                    // props; a cell with only id and props set has bitField0_ equal to 17. The
                    // animDatas list has no presence bit and is counted by its length.
                    size = (this.bitField0_ & 1) == 1 ? CodedOutputStream.computeBytesSize(1, getIdBytes()) : 0;
                    if ((this.bitField0_ & 2) == 2) {
                        size += CodedOutputStream.computeMessageSize(2, this.textBody_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        size += CodedOutputStream.computeMessageSize(3, this.col_);
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        size += CodedOutputStream.computeMessageSize(4, this.row_);
                    }
                    if ((this.bitField0_ & 16) == 16) {
                        size += CodedOutputStream.computeMessageSize(5, this.props_);
                    }
                    // Each entry is counted under field number 6, and an empty list adds nothing.
                    for (int i = 0; i < this.animDatas_.size(); i++) {
                        size += CodedOutputStream.computeMessageSize(6, this.animDatas_.get(i));
                    }
                    // Unknown fields kept from parsing are counted so they survive a round trip.
                    size += getUnknownFields().getSerializedSize();
                    // Set only after every field is added, so a call that fails partway leaves -1
                    // and the next call computes the size again.
                    this.memoizedSerializedSize = size;
                    return size;
                }

                @Override
                public TextBodyProtos.TextBody getTextBody() {
                    return this.textBody_;
                }

                @Override
                public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
                    return this.textBody_;
                }

                @Override
                public final UnknownFieldSet getUnknownFields() {
                    return this.unknownFields;
                }

                @Override
                public boolean hasCol() {
                    return (this.bitField0_ & 4) == 4;
                }

                @Override
                public boolean hasId() {
                    return (this.bitField0_ & 1) == 1;
                }

                @Override
                public boolean hasProps() {
                    return (this.bitField0_ & 16) == 16;
                }

                @Override
                public boolean hasRow() {
                    return (this.bitField0_ & 8) == 8;
                }

                @Override
                public boolean hasTextBody() {
                    return (this.bitField0_ & 2) == 2;
                }

                @Override
                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable.ensureFieldAccessorsInitialized(TableCell.class, Builder.class);
                }

                @Override
                public final boolean isInitialized() {
                    // Cached result: -1 means not checked yet, 0 means a required part was
                    // missing, 1 means complete. A message cannot change once built, so the first
                    // answer is kept.
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == (byte) 1) {
                        return true;
                    }
                    if (isInitialized == (byte) 0) {
                        return false;
                    }
                    // Only fields whose presence bit is set are checked, and an unset textBody or
                    // props never fails the check. Every animDatas entry is checked in order and
                    // the first incomplete one stops the loop.
                    if (hasTextBody() && !getTextBody().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    } else if (hasProps() && !getProps().isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    } else {
                        for (int i = 0; i < getAnimDatasCount(); i++) {
                            if (!getAnimDatas(i).isInitialized()) {
                                this.memoizedIsInitialized = (byte) 0;
                                return false;
                            }
                        }
                        this.memoizedIsInitialized = (byte) 1;
                        return true;
                    }
                }

                @Override
                protected Object writeReplace() throws ObjectStreamException {
                    return super.writeReplace();
                }

                @Override
                public void writeTo(CodedOutputStream output) throws IOException {
                    // The call caches the serialized size before any bytes are written, so the
                    // value is ready when writing starts.
                    getSerializedSize();
                    // Fields are written in the same order and under the same bit tests as
                    // getSerializedSize counts them, so the cached size matches the bytes written;
                    // change both methods together.
                    if ((this.bitField0_ & 1) == 1) {
                        output.writeBytes(1, getIdBytes());
                    }
                    if ((this.bitField0_ & 2) == 2) {
                        output.writeMessage(2, this.textBody_);
                    }
                    if ((this.bitField0_ & 4) == 4) {
                        output.writeMessage(3, this.col_);
                    }
                    if ((this.bitField0_ & 8) == 8) {
                        output.writeMessage(4, this.row_);
                    }
                    if ((this.bitField0_ & 16) == 16) {
                        output.writeMessage(5, this.props_);
                    }
                    for (int i = 0; i < this.animDatas_.size(); i++) {
                        output.writeMessage(6, this.animDatas_.get(i));
                    }
                    // Unknown fields go last, after every known field.
                    getUnknownFields().writeTo(output);
                }

                public static final class Builder extends GeneratedMessage.Builder<Builder> implements TableCellOrBuilder {
                    private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animDatasBuilder_;
                    private int bitField0_;
                    private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> colBuilder_;
                    private SingleFieldBuilder<TableCellProperties, TableCellProperties.Builder, TableCellPropertiesOrBuilder> propsBuilder_;
                    private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> rowBuilder_;
                    private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
                    private Object id_;
                    private TextBodyProtos.TextBody textBody_;
                    private MergeCell col_;
                    private MergeCell row_;
                    private TableCellProperties props_;
                    private List<AnimationDataProtos.AnimationData> animDatas_;

                    private Builder() {
                        // These defaults must stay identical to initFields in the message, or a
                        // fresh builder and the default instance would disagree.
                        this.id_ = "";
                        this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                        this.col_ = MergeCell.getDefaultInstance();
                        this.row_ = MergeCell.getDefaultInstance();
                        this.props_ = TableCellProperties.getDefaultInstance();
                        this.animDatas_ = Collections.emptyList();
                        maybeForceBuilderInitialization();
                    }

                    private Builder(GeneratedMessage.BuilderParent parent) {
                        // Same defaults as the no-argument constructor; the parent receives change
                        // notices from this builder.
                        super(parent);
                        this.id_ = "";
                        this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
                        this.col_ = MergeCell.getDefaultInstance();
                        this.row_ = MergeCell.getDefaultInstance();
                        this.props_ = TableCellProperties.getDefaultInstance();
                        this.animDatas_ = Collections.emptyList();
                        maybeForceBuilderInitialization();
                    }

                    public Builder addAnimDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            // Called before every direct list edit, because the list may be the
                            // shared empty list or one already handed to a built message.
                            ensureAnimDatasIsMutable();
                            // The index follows List.add rules: 0 to size inclusive; a larger
                            // index throws IndexOutOfBoundsException.
                            this.animDatas_.add(index, builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.addMessage(index, builderForValue.build());
                        }
                        return this;
                    }

                    public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder() {
                        return (AnimationDataProtos.AnimationData.Builder) getAnimDatasFieldBuilder().addBuilder(AnimationDataProtos.AnimationData.getDefaultInstance());
                    }

                    public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder(int index) {
                        return (AnimationDataProtos.AnimationData.Builder) getAnimDatasFieldBuilder().addBuilder(index, AnimationDataProtos.AnimationData.getDefaultInstance());
                    }

                    public Builder setAnimDatas(int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            ensureAnimDatasIsMutable();
                            // The index follows List.set rules and must name an existing entry,
                            // from 0 to size minus 1.
                            this.animDatas_.set(index, builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.setMessage(index, builderForValue.build());
                        }
                        return this;
                    }

                    public Builder setCol(MergeCell.Builder builderForValue) {
                        if (this.colBuilder_ == null) {
                            this.col_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.colBuilder_.setMessage(builderForValue.build());
                        }
                        // Calls build() on the given builder, so that builder's later changes do
                        // not reach this cell.
                        this.bitField0_ |= 4;
                        return this;
                    }

                    public Builder setProps(TableCellProperties.Builder builderForValue) {
                        if (this.propsBuilder_ == null) {
                            this.props_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.propsBuilder_.setMessage(builderForValue.build());
                        }
                        this.bitField0_ |= 16;
                        return this;
                    }

                    public Builder setRow(MergeCell.Builder builderForValue) {
                        if (this.rowBuilder_ == null) {
                            this.row_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.rowBuilder_.setMessage(builderForValue.build());
                        }
                        this.bitField0_ |= 8;
                        return this;
                    }

                    public Builder setTextBody(TextBodyProtos.TextBody.Builder builderForValue) {
                        if (this.textBodyBuilder_ == null) {
                            this.textBody_ = builderForValue.build();
                            onChanged();
                        } else {
                            this.textBodyBuilder_.setMessage(builderForValue.build());
                        }
                        this.bitField0_ |= 2;
                        return this;
                    }

                    @Override
                    public TableCell build() {
                        TableCell result = buildPartial();
                        // build refuses an incomplete cell by throwing, while buildPartial returns
                        // one as is; use buildPartial only when missing parts are acceptable.
                        if (result.isInitialized()) {
                            return result;
                        }
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }

                    @Override
                    public TableCell buildPartial() {
                        // Fields are filled in below; the bit word is set last, after every value
                        // has been copied.
                        TableCell result = new TableCell(this);
                        int from_bitField0_ = this.bitField0_;
                        int to_bitField0_ = 0;
                        if ((from_bitField0_ & 1) == 1) {
                            to_bitField0_ = 0 | 1;
                        }
                        // The id is copied whether or not bit 1 is set; hasId on the result
                        // follows the bit alone, so an unset id reads as the builder's current
                        // value.
                        result.id_ = this.id_;
                        if ((from_bitField0_ & 2) == 2) {
                            to_bitField0_ |= 2;
                        }
                        // A nested field builder, once created, holds the current value and takes
                        // precedence over the plain field; the same rule applies to col, row and
                        // props below.
                        if (this.textBodyBuilder_ == null) {
                            result.textBody_ = this.textBody_;
                        } else {
                            result.textBody_ = this.textBodyBuilder_.build();
                        }
                        if ((from_bitField0_ & 4) == 4) {
                            to_bitField0_ |= 4;
                        }
                        if (this.colBuilder_ == null) {
                            result.col_ = this.col_;
                        } else {
                            result.col_ = this.colBuilder_.build();
                        }
                        if ((from_bitField0_ & 8) == 8) {
                            to_bitField0_ |= 8;
                        }
                        if (this.rowBuilder_ == null) {
                            result.row_ = this.row_;
                        } else {
                            result.row_ = this.rowBuilder_.build();
                        }
                        if ((from_bitField0_ & 16) == 16) {
                            to_bitField0_ |= 16;
                        }
                        if (this.propsBuilder_ == null) {
                            result.props_ = this.props_;
                        } else {
                            result.props_ = this.propsBuilder_.build();
                        }
                        // When a list builder exists it owns the entries and the plain list is
                        // ignored; otherwise the builder's own list is handed to the result.
                        if (this.animDatasBuilder_ == null) {
                            // Freeze the list so the built message cannot be changed through this builder
                            if ((this.bitField0_ & 32) == 32) {
                                this.animDatas_ = Collections.unmodifiableList(this.animDatas_);
                                // Clearing bit 32 records that the list now belongs to the built
                                // message, so later edits through this builder must not change it
                                // in place.
                                this.bitField0_ &= -33;
                            }
                            result.animDatas_ = this.animDatas_;
                        } else {
                            result.animDatas_ = this.animDatasBuilder_.build();
                        }
                        // Only bits 1 to 16 are carried over. Bit 32 describes the builder's list,
                        // not a field, and never reaches the message.
                        result.bitField0_ = to_bitField0_;
                        onBuilt();
                        return result;
                    }

                    @Override
                    public TableCell getDefaultInstanceForType() {
                        return TableCell.getDefaultInstance();
                    }

                    public Builder setTextBody(TextBodyProtos.TextBody value) {
                        // With a field builder present the value goes to it without the null test
                        // below. Without one, null is rejected before any state changes, so the
                        // presence bit stays as it was.
                        if (this.textBodyBuilder_ != null) {
                            this.textBodyBuilder_.setMessage(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.textBody_ = value;
                            onChanged();
                        }
                        // The presence bit is set even when the value equals the default instance,
                        // so the field is still written out.
                        this.bitField0_ |= 2;
                        return this;
                    }

                    public Builder setCol(MergeCell value) {
                        if (this.colBuilder_ != null) {
                            this.colBuilder_.setMessage(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.col_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 4;
                        return this;
                    }

                    public Builder setRow(MergeCell value) {
                        if (this.rowBuilder_ != null) {
                            this.rowBuilder_.setMessage(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.row_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 8;
                        return this;
                    }

                    public Builder setProps(TableCellProperties value) {
                        if (this.propsBuilder_ != null) {
                            this.propsBuilder_.setMessage(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            this.props_ = value;
                            onChanged();
                        }
                        this.bitField0_ |= 16;
                        return this;
                    }

                    /**
                     * Replaces an existing entry only; with no field builder, a null value throws
                     * before the list is touched.
                     */
                    public Builder setAnimDatas(int index, AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.setMessage(index, value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.set(index, value);
                            onChanged();
                        }
                        return this;
                    }

                    /**
                     * Appends at the end; with no field builder, a null value throws and the list
                     * keeps its size.
                     */
                    public Builder addAnimDatas(AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.addMessage(value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(value);
                            onChanged();
                        }
                        return this;
                    }

                    public Builder addAnimDatas(int index, AnimationDataProtos.AnimationData value) {
                        if (this.animDatasBuilder_ != null) {
                            this.animDatasBuilder_.addMessage(index, value);
                        } else if (value == null) {
                            throw new NullPointerException();
                        } else {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(index, value);
                            onChanged();
                        }
                        return this;
                    }

                    public Builder addAnimDatas(AnimationDataProtos.AnimationData.Builder builderForValue) {
                        if (this.animDatasBuilder_ == null) {
                            ensureAnimDatasIsMutable();
                            this.animDatas_.add(builderForValue.build());
                            onChanged();
                        } else {
                            this.animDatasBuilder_.addMessage(builderForValue.build());
                        }
                        return this;
                    }

					@Override
					public Builder clear() {
						super.clear();
						this.id_ = "";

						// Has-bits in bitField0_: 1 id, 2 textBody, 4 col, 8 row, 16 props. Bit 32
						// marks animDatas_ as owned, not present. Each mask is the complement of
						// one bit, for example -5 is ~4.
						this.bitField0_ = (this.bitField0_ & -2);
						if (this.textBodyBuilder_ == null) {
							this.textBody_ = com.zoho.shapes.TextBodyProtos.TextBody.getDefaultInstance();
						} else {
							this.textBodyBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -3);
						if (this.colBuilder_ == null) {
							this.col_ = MergeCell.getDefaultInstance();
						} else {
							this.colBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -5);
						if (this.rowBuilder_ == null) {
							this.row_ = MergeCell.getDefaultInstance();
						} else {
							this.rowBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -9);
						if (this.propsBuilder_ == null) {
							this.props_ = TableCellProperties.getDefaultInstance();
						} else {
							this.propsBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -17);
						// With a list builder in place, bit 32 is left alone, because ownership is
						// tracked inside the builder.
						if (this.animDatasBuilder_ == null) {
							this.animDatas_ = Collections.emptyList();
							this.bitField0_ = (this.bitField0_ & -33);
						} else {
							this.animDatasBuilder_.clear();
						}
						return this;
					}

					@Override
					public Builder clone() {
						// Built with buildPartial, so a builder whose nested fields are not
						// initialized can still be cloned.
						return create().mergeFrom(buildPartial());
					}

					@Override
					public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
							throws IOException {
						// Whatever was read before a parse error is still merged by the finally
						// block, and then the error is rethrown. A failed read can therefore leave
						// the builder partly updated.
						TableProtos.Table.TableRow.TableCell parsedMessage = null;
						try {
							parsedMessage = (TableProtos.Table.TableRow.TableCell) TableProtos.Table.TableRow.TableCell.PARSER
									.parsePartialFrom(input, extensionRegistry);
						} catch (InvalidProtocolBufferException e) {
							// keep whatever was parsed before the failure
							parsedMessage = (TableProtos.Table.TableRow.TableCell) e.getUnfinishedMessage();
							throw e;
						} finally {
							if (parsedMessage != null) {
								mergeFrom(parsedMessage);
							}
						}
						return this;
					}

					@Override
					public Builder mergeFrom(Message other) {
						if ((other instanceof TableProtos.Table.TableRow.TableCell)) {
							return mergeFrom((TableProtos.Table.TableRow.TableCell) other);
						}
						super.mergeFrom(other);
						return this;
					}

					public Builder mergeFrom(TableProtos.Table.TableRow.TableCell other) {
						// Identity check against the shared default instance. Merging it would
						// change nothing, so it returns at once.
						if (other == TableProtos.Table.TableRow.TableCell.getDefaultInstance()) {
							return this;
						}
						// Scalar id is overwritten (last one wins). Singular message fields are
						// merged field by field, and the repeated list is appended.
						if (other.hasId()) {
							this.bitField0_ |= 1;
							this.id_ = other.id_;
							onChanged();
						}
						if (other.hasTextBody()) {
							mergeTextBody(other.getTextBody());
						}
						if (other.hasCol()) {
							mergeCol(other.getCol());
						}
						if (other.hasRow()) {
							mergeRow(other.getRow());
						}
						if (other.hasProps()) {
							mergeProps(other.getProps());
						}
						if (this.animDatasBuilder_ == null) {
							if (!other.animDatas_.isEmpty()) {
								if (this.animDatas_.isEmpty()) {
									// Adopts the other message's list without copying and clears
									// bit 0x20. The next add then copies it, so the other message
									// is never changed.
									this.animDatas_ = other.animDatas_;
									this.bitField0_ = (this.bitField0_ & -33);
								} else {
									ensureAnimDatasIsMutable();
									this.animDatas_.addAll(other.animDatas_);
								}
								onChanged();
							}
						} else if (!other.animDatas_.isEmpty()) {
							// An empty builder is dropped so the incoming list can be adopted as
							// is, rather than copied element by element into builders.
							if (this.animDatasBuilder_.isEmpty()) {
								this.animDatasBuilder_.dispose();
								this.animDatasBuilder_ = null;
								this.animDatas_ = other.animDatas_;
								this.bitField0_ = (this.bitField0_ & -33);
								// The new builder wraps the adopted list with the ownership bit
								// cleared, so it too copies before changing it.
								this.animDatasBuilder_ = (GeneratedMessage.alwaysUseFieldBuilders ? getAnimDatasFieldBuilder()
										: null);
							} else {
								this.animDatasBuilder_.addAllMessages(other.animDatas_);
							}
						}
						mergeUnknownFields(other.getUnknownFields());
						return this;
					}

					private static Builder create() {
						return new Builder();
					}

					/**
					 * Bit 0x20 means animDatas_ is a private ArrayList this builder may write to.
					 * Without it the list may be shared with another message or be the immutable
					 * empty list, so it is copied before the first write.
					 */
					private void ensureAnimDatasIsMutable() {
						if ((this.bitField0_ & 0x20) != 32) {
							this.animDatas_ = new ArrayList(this.animDatas_);
							this.bitField0_ |= 32;
						}
					}

					private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasFieldBuilder() {
						if (this.animDatasBuilder_ == null) {
							// Hands the list to the builder along with whether it is owned. From
							// here on animDatas_ stays null and every accessor must read through
							// animDatasBuilder_.
							this.animDatasBuilder_ = new RepeatedFieldBuilder(this.animDatas_,
									(this.bitField0_ & 0x20) == 32, getParentForChildren(), isClean());

							this.animDatas_ = null;
						}
						return this.animDatasBuilder_;
					}

					private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> getColFieldBuilder() {
						if (this.colBuilder_ == null) {
							this.colBuilder_ = new SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder>(
									getCol(), getParentForChildren(), isClean());

							// Once a field builder exists, col_ is null and getCol reads from the
							// builder. The same rule holds for props_, row_ and textBody_.
							this.col_ = null;
						}
						return this.colBuilder_;
					}

					public static final Descriptors.Descriptor getDescriptor() {
						return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
					}

					private SingleFieldBuilder<TableCellProperties, TableCellProperties.Builder, TableCellPropertiesOrBuilder> getPropsFieldBuilder() {
						if (this.propsBuilder_ == null) {
							this.propsBuilder_ = new SingleFieldBuilder<TableCellProperties, TableCellProperties.Builder, TableCellPropertiesOrBuilder>(
									getProps(), getParentForChildren(), isClean());

							this.props_ = null;
						}
						return this.propsBuilder_;
					}

					private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> getRowFieldBuilder() {
						if (this.rowBuilder_ == null) {
							this.rowBuilder_ = new SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder>(
									getRow(), getParentForChildren(), isClean());

							this.row_ = null;
						}
						return this.rowBuilder_;
					}

					private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> getTextBodyFieldBuilder() {
						if (this.textBodyBuilder_ == null) {
							this.textBodyBuilder_ = new SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder>(
									getTextBody(), getParentForChildren(), isClean());

							this.textBody_ = null;
						}
						return this.textBodyBuilder_;
					}

					/**
					 * Only when alwaysUseFieldBuilders is set, every nested field is switched to
					 * builder form at once. Otherwise builders are created on first request.
					 */
					private void maybeForceBuilderInitialization() {
						if (GeneratedMessage.alwaysUseFieldBuilders) {
							getTextBodyFieldBuilder();
							getColFieldBuilder();
							getRowFieldBuilder();
							getPropsFieldBuilder();
							getAnimDatasFieldBuilder();
						}
					}

					/**
					 * Without a list builder, the values are added to the owned copy of the list.
					 * With one, they become builder entries.
					 */
					public Builder addAllAnimDatas(Iterable<? extends AnimationDataProtos.AnimationData> values) {
						if (this.animDatasBuilder_ == null) {
							ensureAnimDatasIsMutable();
							AbstractMessageLite.Builder.addAll(values, this.animDatas_);
							onChanged();
						} else {
							this.animDatasBuilder_.addAllMessages(values);
						}
						return this;
					}

					/**
					 * Empties the list and drops ownership, so the next add starts a new
					 * ArrayList.
					 */
					public Builder clearAnimDatas() {
						if (this.animDatasBuilder_ == null) {
							this.animDatas_ = Collections.emptyList();
							this.bitField0_ = (this.bitField0_ & -33);
							onChanged();
						} else {
							this.animDatasBuilder_.clear();
						}
						return this;
					}

					public Builder clearCol() {
						if (this.colBuilder_ == null) {
							this.col_ = MergeCell.getDefaultInstance();
							onChanged();
						} else {
							this.colBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -5);
						return this;
					}

					/**
					 * Resets id_ to the default instance's id, so hasId turns false and getId
					 * returns that default.
					 */
					public Builder clearId() {
						this.bitField0_ = (this.bitField0_ & -2);
						this.id_ = TableProtos.Table.TableRow.TableCell.getDefaultInstance().getId();
						onChanged();
						return this;
					}

					public Builder clearProps() {
						if (this.propsBuilder_ == null) {
							this.props_ = TableCellProperties.getDefaultInstance();
							onChanged();
						} else {
							this.propsBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -17);
						return this;
					}

					public Builder clearRow() {
						if (this.rowBuilder_ == null) {
							this.row_ = MergeCell.getDefaultInstance();
							onChanged();
						} else {
							this.rowBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -9);
						return this;
					}

					public Builder clearTextBody() {
						if (this.textBodyBuilder_ == null) {
							this.textBody_ = TextBodyProtos.TextBody.getDefaultInstance();
							onChanged();
						} else {
							this.textBodyBuilder_.clear();
						}
						this.bitField0_ = (this.bitField0_ & -3);
						return this;
					}

					@Override
					public AnimationDataProtos.AnimationData getAnimDatas(int index) {
						if (this.animDatasBuilder_ == null) {
							return this.animDatas_.get(index);
						}
						return this.animDatasBuilder_.getMessage(index);
					}

					public AnimationDataProtos.AnimationData.Builder getAnimDatasBuilder(int index) {
						return getAnimDatasFieldBuilder().getBuilder(index);
					}

					public List<AnimationDataProtos.AnimationData.Builder> getAnimDatasBuilderList() {
						return getAnimDatasFieldBuilder().getBuilderList();
					}

					@Override
					public int getAnimDatasCount() {
						if (this.animDatasBuilder_ == null) {
							return this.animDatas_.size();
						}
						return this.animDatasBuilder_.getCount();
					}

					@Override
					public List<AnimationDataProtos.AnimationData> getAnimDatasList() {
						if (this.animDatasBuilder_ == null) {
							return Collections.unmodifiableList(this.animDatas_);
						}
						return this.animDatasBuilder_.getMessageList();
					}

					@Override
					public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index) {
						if (this.animDatasBuilder_ == null) {
							return this.animDatas_.get(index);
						}
						return this.animDatasBuilder_.getMessageOrBuilder(index);
					}

					@Override
					public List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList() {
						if (this.animDatasBuilder_ != null) {
							return this.animDatasBuilder_.getMessageOrBuilderList();
						}
						return Collections.unmodifiableList(this.animDatas_);
					}

					@Override
					public MergeCell getCol() {
						if (this.colBuilder_ == null) {
							return this.col_;
						}
						return this.colBuilder_.getMessage();
					}

					/**
					 * Asking for a nested builder marks the field present (bit 4) even if nothing
					 * is then set on it. getRowBuilder, getPropsBuilder and getTextBodyBuilder do
					 * the same.
					 */
					public MergeCell.Builder getColBuilder() {
						this.bitField0_ |= 4;
						onChanged();
						return getColFieldBuilder().getBuilder();
					}

					@Override
					public MergeCellOrBuilder getColOrBuilder() {
						if (this.colBuilder_ != null) {
							return this.colBuilder_.getMessageOrBuilder();
						}
						return this.col_;
					}

					@Override
					public Descriptors.Descriptor getDescriptorForType() {
						return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
					}

					@Override
					public String getId() {
						// id_ holds either a String or a UTF-8 ByteString. It is converted lazily
						// on read and caches the converted form.
						Object ref = this.id_;
						if (!(ref instanceof String)) {
							ByteString bytes = (ByteString) ref;
							String s = bytes.toStringUtf8();
							// cache the decoded form only when the bytes are valid UTF-8
							if (bytes.isValidUtf8()) {
								this.id_ = s;
							}
							return s;
						}
						return (String) ref;
					}

					@Override
					public ByteString getIdBytes() {
						Object ref = this.id_;
						if (ref instanceof String) {
							// Replaces the cached String with its encoded bytes. A later getId
							// decodes again and caches the String.
							ByteString bytes = ByteString.copyFromUtf8((String) ref);
							this.id_ = bytes;
							return bytes;
						}
						return (ByteString) ref;
					}

					@Override
					public TableCellProperties getProps() {
						if (this.propsBuilder_ == null) {
							return this.props_;
						}
						return this.propsBuilder_.getMessage();
					}

					public TableCellProperties.Builder getPropsBuilder() {
						this.bitField0_ |= 16;
						onChanged();
						return getPropsFieldBuilder().getBuilder();
					}

					@Override
					public TableCellPropertiesOrBuilder getPropsOrBuilder() {
						if (this.propsBuilder_ != null) {
							return this.propsBuilder_.getMessageOrBuilder();
						}
						return this.props_;
					}

					@Override
					public MergeCell getRow() {
						if (this.rowBuilder_ == null) {
							return this.row_;
						}
						return this.rowBuilder_.getMessage();
					}

					public MergeCell.Builder getRowBuilder() {
						this.bitField0_ |= 8;
						onChanged();
						return getRowFieldBuilder().getBuilder();
					}

					@Override
					public MergeCellOrBuilder getRowOrBuilder() {
						if (this.rowBuilder_ != null) {
							return this.rowBuilder_.getMessageOrBuilder();
						}
						return this.row_;
					}

					@Override
					public TextBodyProtos.TextBody getTextBody() {
						if (this.textBodyBuilder_ == null) {
							return this.textBody_;
						}
						return this.textBodyBuilder_.getMessage();
					}

					public TextBodyProtos.TextBody.Builder getTextBodyBuilder() {
						this.bitField0_ |= 2;
						onChanged();
						return getTextBodyFieldBuilder().getBuilder();
					}

					@Override
					public TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder() {
						if (this.textBodyBuilder_ != null) {
							return this.textBodyBuilder_.getMessageOrBuilder();
						}
						return this.textBody_;
					}

					@Override
					public boolean hasCol() {
						return (this.bitField0_ & 4) == 4;
					}

					@Override
					public boolean hasId() {
						return (this.bitField0_ & 1) == 1;
					}

					@Override
					public boolean hasProps() {
						return (this.bitField0_ & 0x10) == 16;
					}

					@Override
					public boolean hasRow() {
						return (this.bitField0_ & 8) == 8;
					}

					@Override
					public boolean hasTextBody() {
						return (this.bitField0_ & 2) == 2;
					}

					@Override
					protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
						return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable
								.ensureFieldAccessorsInitialized(TableProtos.Table.TableRow.TableCell.class, Builder.class);
					}

					/**
					 * Checks only the nested messages that are present, plus every animation
					 * entry. col and row are not checked here.
					 */
					@Override
					public final boolean isInitialized() {
						if (hasTextBody() && !getTextBody().isInitialized()) {
							return false;
						}
						if (hasProps() && !getProps().isInitialized()) {
							return false;
						}
						for (int i = 0; i < getAnimDatasCount(); i++) {
							if (!getAnimDatas(i).isInitialized()) {
								return false;
							}
						}
						return true;
					}
                


          /**
           * <code>optional string id = 1;</code>
           */
          public Builder setId(
              java.lang.String value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
          }
          /**
           * <code>optional string id = 1;</code>
           */
          public Builder setIdBytes(
              com.google.protobuf.ByteString value) {
            if (value == null) {
              throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            id_ = value;
            onChanged();
            return this;
          }
          /**
           * <code>optional .TextBodyProtos.TextBody textBody = 2;</code>
           */
          public Builder mergeTextBody(TextBodyProtos.TextBody value) {
            if (textBodyBuilder_ == null) {
              if (((bitField0_ & 0x00000002) == 0x00000002) &&
                  textBody_ != TextBodyProtos.TextBody.getDefaultInstance()) {
                textBody_ =
                  TextBodyProtos.TextBody.newBuilder(textBody_).mergeFrom(value).buildPartial();
              } else {
                textBody_ = value;
              }
              onChanged();
            } else {
              textBodyBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000002;
            return this;
          }
          /**
           * <code>optional .TableProtos.Table.TableRow.TableCell.MergeCell col = 3;</code>
           */
          public Builder mergeCol(TableProtos.Table.TableRow.TableCell.MergeCell value) {
            if (colBuilder_ == null) {
              if (((bitField0_ & 0x00000004) == 0x00000004) &&
                  col_ != TableProtos.Table.TableRow.TableCell.MergeCell.getDefaultInstance()) {
                col_ =
                  TableProtos.Table.TableRow.TableCell.MergeCell.newBuilder(col_).mergeFrom(value).buildPartial();
              } else {
                col_ = value;
              }
              onChanged();
            } else {
              colBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000004;
            return this;
          }
          /**
           * <code>optional .TableProtos.Table.TableRow.TableCell.MergeCell row = 4;</code>
           */
          public Builder mergeRow(TableProtos.Table.TableRow.TableCell.MergeCell value) {
            if (rowBuilder_ == null) {
              if (((bitField0_ & 0x00000008) == 0x00000008) &&
                  row_ != TableProtos.Table.TableRow.TableCell.MergeCell.getDefaultInstance()) {
                row_ =
                  TableProtos.Table.TableRow.TableCell.MergeCell.newBuilder(row_).mergeFrom(value).buildPartial();
              } else {
                row_ = value;
              }
              onChanged();
            } else {
              rowBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000008;
            return this;
          }
          /**
           * <code>optional .TableProtos.Table.TableRow.TableCell.TableCellProperties props = 5;</code>
           */
          public Builder mergeProps(TableProtos.Table.TableRow.TableCell.TableCellProperties value) {
            if (propsBuilder_ == null) {
              if (((bitField0_ & 0x00000010) == 0x00000010) &&
                  props_ != TableProtos.Table.TableRow.TableCell.TableCellProperties.getDefaultInstance()) {
                props_ =
                  TableProtos.Table.TableRow.TableCell.TableCellProperties.newBuilder(props_).mergeFrom(value).buildPartial();
              } else {
                props_ = value;
              }
              onChanged();
            } else {
              propsBuilder_.mergeFrom(value);
            }
            bitField0_ |= 0x00000010;
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 6;</code>
           */
          public Builder removeAnimDatas(int index) {
            if (animDatasBuilder_ == null) {
              ensureAnimDatasIsMutable();
              animDatas_.remove(index);
              onChanged();
            } else {
              animDatasBuilder_.remove(index);
            }
            return this;
          }
}

                public static final class TableCellProperties extends GeneratedMessage implements TableCellPropertiesOrBuilder {
                    public static Parser<TableCellProperties> PARSER = new AbstractParser<TableCellProperties>() {
                        @Override
                        public TableCellProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                            return new TableCellProperties(input, extensionRegistry);
                        }
                    };
                    /**
                     * These bits are in message order: style 1, margin 2, valign 4, textDir 8,
                     * textOverflow 16. Headers have no presence bit.
                     */
                    private int bitField0_;
                    private TextOverflow textOverflow_;
                    private Fields.TableField.TextDirection textDir_;
                    private VerticalAlignTypeProtos.VerticalAlignType valign_;
                    private MarginProtos.Margin margin_;
                    private LazyStringList headers_;
                    private TableCellStyleProtos.TableCellStyle style_;

                    public static final class Builder extends GeneratedMessage.Builder<Builder> implements TableCellPropertiesOrBuilder {
                        /**
                         * Bit 2 is not a presence bit. It means headers_ is a private mutable list
                         * that this builder may change in place. When it is clear, headers_ may be
                         * shared with a built message, another message or the EMPTY constant.
                         */
                        private int bitField0_;
                        private SingleFieldBuilder<MarginProtos.Margin, MarginProtos.Margin.Builder, MarginProtos.MarginOrBuilder> marginBuilder_;
                        private SingleFieldBuilder<TableCellStyleProtos.TableCellStyle, TableCellStyleProtos.TableCellStyle.Builder, TableCellStyleProtos.TableCellStyleOrBuilder> styleBuilder_;
                        /**
                         * These defaults must match clear() and the clearX methods. The enums
                         * start at MIDDLE, HORIZONTAL and CLIP, which are the values reported when
                         * the matching has bit is false.
                         */
                        private TableCellStyleProtos.TableCellStyle style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                        private LazyStringList headers_ = LazyStringArrayList.EMPTY;
                        private MarginProtos.Margin margin_ = MarginProtos.Margin.getDefaultInstance();
                        private VerticalAlignTypeProtos.VerticalAlignType valign_ = VerticalAlignTypeProtos.VerticalAlignType.MIDDLE;
                        private Fields.TableField.TextDirection textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                        private TextOverflow textOverflow_ = TextOverflow.CLIP;

                        private Builder() {
                            maybeForceBuilderInitialization();
                        }

                        /**
                         * The given builder is built immediately. Later changes to builderForValue
                         * do not reach this field.
                         */
                        public Builder setMargin(com.zoho.shapes.MarginProtos.Margin.Builder builderForValue) {
                            if (this.marginBuilder_ == null) {
                                this.margin_ = builderForValue.build();
                                onChanged();
                            } else {
                                this.marginBuilder_.setMessage(builderForValue.build());
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder setStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle.Builder builderForValue) {
                            if (this.styleBuilder_ == null) {
                                this.style_ = builderForValue.build();
                                onChanged();
                            } else {
                                this.styleBuilder_.setMessage(builderForValue.build());
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        /**
                         * This builder is tied to a parent builder. Changes here are reported
                         * through onChanged() to that parent.
                         */
                        private Builder(GeneratedMessage.BuilderParent parent) {
                            super(parent);
                            maybeForceBuilderInitialization();
                        }

                        public Builder setMargin(com.zoho.shapes.MarginProtos.Margin value) {
                            if (this.marginBuilder_ == null) {
                                if (value != null) {
                                    this.margin_ = value;
                                    onChanged();
                                } else {
                                    // throw null raises a NullPointerException, so a null value is
                                    // rejected before any state changes.
                                    throw null;
                                }
                            } else {
                                this.marginBuilder_.setMessage(value);
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder setStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle value) {
                            if (this.styleBuilder_ == null) {
                                if (value != null) {
                                    this.style_ = value;
                                    onChanged();
                                } else {
                                    throw null;
                                }
                            } else {
                                this.styleBuilder_.setMessage(value);
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        @Override
                        public TableCellProperties build() {
                            // Only style takes part in the initialization check. An unset style,
                            // or any margin, passes.
                            TableCellProperties result = buildPartial();
                            if (result.isInitialized()) {
                                return result;
                            }
                            throw AbstractMessage.Builder.newUninitializedMessageException(result);
                        }

                        @Override
                        public TableCellProperties buildPartial() {
                            TableCellProperties result = new TableCellProperties(this);
                            // The builder and the message number their presence bits differently.
                            // Builder bits: style 1, header list owned 2, margin 4, valign 8,
                            // textDir 16, textOverflow 32. Message bits: style 1, margin 2, valign
                            // 4, textDir 8, textOverflow 16. So builder 4 becomes message 2, 8
                            // becomes 4, 16 becomes 8 and 32 becomes 16, and the header bit is
                            // dropped.
                            int from_bitField0_2 = this.bitField0_;
                            int to_bitField0_ = 0;
                            if ((from_bitField0_2 & 1) == 1) {
                                to_bitField0_ = 0 | 1;
                            }
                            result.style_ = this.styleBuilder_ == null ? this.style_ : this.styleBuilder_.build();
                            // The built message shares this header list instead of copying it.
                            // Freezing it and clearing bit 2 means the next header change on this
                            // builder copies the list first, so the message already returned never
                            // sees the change.
                            if ((this.bitField0_ & 2) == 2) {
                                this.headers_ = this.headers_.getUnmodifiableView();
                                this.bitField0_ &= -3;
                            }
                            result.headers_ = this.headers_;
                            if ((from_bitField0_2 & 4) == 4) {
                                to_bitField0_ |= 2;
                            }
                            result.margin_ = this.marginBuilder_ == null ? this.margin_ : this.marginBuilder_.build();
                            if ((from_bitField0_2 & 8) == 8) {
                                to_bitField0_ |= 4;
                            }
                            result.valign_ = this.valign_;
                            if ((from_bitField0_2 & 16) == 16) {
                                to_bitField0_ |= 8;
                            }
                            result.textDir_ = this.textDir_;
                            if ((from_bitField0_2 & 32) == 32) {
                                to_bitField0_ |= 16;
                            }
                            result.textOverflow_ = this.textOverflow_;
                            result.bitField0_ = to_bitField0_;
                            onBuilt();
                            return result;
                        }

                        @Override
                        public TableCellProperties getDefaultInstanceForType() {
                            return TableCellProperties.getDefaultInstance();
                        }

                        /**
                         * This resets every field to the same defaults as the field initializers
                         * and clears every bit, including header ownership. headers_ goes back to
                         * the shared EMPTY list, which is copied before any later change.
                         */
                        @Override
                        public Builder clear() {
                            super.clear();
                            if (this.styleBuilder_ == null) {
                                this.style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                            } else {
                                this.styleBuilder_.clear();
                            }
                            this.bitField0_ &= -2;
                            this.headers_ = LazyStringArrayList.EMPTY;
                            this.bitField0_ &= -3;
                            if (this.marginBuilder_ == null) {
                                this.margin_ = MarginProtos.Margin.getDefaultInstance();
                            } else {
                                this.marginBuilder_.clear();
                            }
                            this.bitField0_ &= -5;
                            this.valign_ = VerticalAlignTypeProtos.VerticalAlignType.MIDDLE;
                            this.bitField0_ &= -9;
                            this.textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                            this.bitField0_ &= -17;
                            this.textOverflow_ = TextOverflow.CLIP;
                            this.bitField0_ &= -33;
                            return this;
                        }

                        @Override
                        public Builder clone() {
                            // The clone goes through buildPartial, so it works on an incomplete
                            // builder. It also freezes this builder's header list, so the next
                            // header change here copies the list first.
                            return create().mergeFrom(buildPartial());
                        }

                        @Override
                        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                            // parsedMessage holds a partial result only when parsing fails. In
                            // that case it is merged before the exception is rethrown, so fields
                            // read before the error still land in this builder.
                            TableCellProperties parsedMessage = null;
                            TableCellProperties parsedMessage2;
                            try {
                                try {
                                    parsedMessage2 = TableCellProperties.PARSER.parsePartialFrom(input, extensionRegistry);
                                } catch (InvalidProtocolBufferException e) {
                                    // keep whatever was read before the failure so it can still be merged
                                    parsedMessage = (TableCellProperties) e.getUnfinishedMessage();
                                    throw e;
                                }
                            } catch (Throwable th) {
                                if (parsedMessage != null) {
                                    mergeFrom(parsedMessage);
                                }
                                throw th;
                            }
                            // On success the whole parsed message is merged into the current
                            // contents, not swapped in for them.
                            if (parsedMessage2 != null) {
                                mergeFrom(parsedMessage2);
                            }
                            return this;
                        }

                        @Override
                        public Builder mergeFrom(Message other) {
                            // A message of another type is merged through the generic
                            // descriptor-based path, matching fields by descriptor.
                            if (other instanceof TableCellProperties) {
                                return mergeFrom((TableCellProperties) other);
                            }
                            super.mergeFrom(other);
                            return this;
                        }

                        public Builder mergeFrom(TableCellProperties other) {
                            // Merging the shared default instance is a no-op. This is an identity
                            // check, so an equal but separate empty message still runs the merge
                            // below.
                            if (other == TableCellProperties.getDefaultInstance()) {
                                return this;
                            }
                            if (other.hasStyle()) {
                                mergeStyle(other.getStyle());
                            }
                            if (!other.headers_.isEmpty()) {
                                // If this builder has no headers yet, it adopts the other
                                // message's list without copying and marks it as not owned.
                                // Otherwise the other entries are appended after the existing
                                // ones, so merging [a] into [b] gives [b, a].
                                if (this.headers_.isEmpty()) {
                                    this.headers_ = other.headers_;
                                    this.bitField0_ &= -3;
                                } else {
                                    ensureHeadersIsMutable();
                                    this.headers_.addAll(other.headers_);
                                }
                                onChanged();
                            }
                            if (other.hasMargin()) {
                                mergeMargin(other.getMargin());
                            }
                            if (other.hasValign()) {
                                setValign(other.getValign());
                            }
                            if (other.hasTextDir()) {
                                setTextDir(other.getTextDir());
                            }
                            if (other.hasTextOverflow()) {
                                setTextOverflow(other.getTextOverflow());
                            }
                            // Fields this class has no accessor for are carried over as unknown
                            // fields, so they survive a merge.
                            mergeUnknownFields(other.getUnknownFields());
                            return this;
                        }

                        private static Builder create() {
                            return new Builder();
                        }

                        /**
                         * This is copy-on-write for headers. The first change after a share copies
                         * the list and takes ownership. For example, after mergeFrom has adopted
                         * another message's list, addHeaders("a") copies it first, so the other
                         * message keeps its original entries.
                         */
                        private void ensureHeadersIsMutable() {
                            if ((this.bitField0_ & 2) != 2) {
                                this.headers_ = new LazyStringArrayList(this.headers_);
                                this.bitField0_ |= 2;
                            }
                        }

                        public static final Descriptors.Descriptor getDescriptor() {
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
                        }

                        /**
                         * Once the nested builder exists, margin_ is set to null and every read
                         * and write goes through marginBuilder_. Exactly one of the two holds the
                         * value, which is why each margin method checks marginBuilder_ first.
                         */
                        private SingleFieldBuilder<com.zoho.shapes.MarginProtos.Margin, com.zoho.shapes.MarginProtos.Margin.Builder, com.zoho.shapes.MarginProtos.MarginOrBuilder> getMarginFieldBuilder() {
                            if (this.marginBuilder_ == null) {
                                this.marginBuilder_ = new SingleFieldBuilder<>(getMargin(), getParentForChildren(), isClean());
                                this.margin_ = null;
                            }
                            return this.marginBuilder_;
                        }

                        /**
                         * The same handoff as for margin applies here. After this call style_ is
                         * null and styleBuilder_ holds the value.
                         */
                        private SingleFieldBuilder<com.zoho.shapes.TableCellStyleProtos.TableCellStyle, com.zoho.shapes.TableCellStyleProtos.TableCellStyle.Builder, com.zoho.shapes.TableCellStyleProtos.TableCellStyleOrBuilder> getStyleFieldBuilder() {
                            if (this.styleBuilder_ == null) {
                                this.styleBuilder_ = new SingleFieldBuilder<>(getStyle(), getParentForChildren(), isClean());
                                this.style_ = null;
                            }
                            return this.styleBuilder_;
                        }

                        /**
                         * When the global flag is set, both nested builders are created up front.
                         * style_ and margin_ are then null from construction onward.
                         */
                        private void maybeForceBuilderInitialization() {
                            if (GeneratedMessage.alwaysUseFieldBuilders) {
                                getStyleFieldBuilder();
                                getMarginFieldBuilder();
                            }
                        }

                        /**
                         * The header list is made private before the bulk add, so the values are
                         * never appended to a list that is shared.
                         */
                        public Builder addAllHeaders(Iterable<String> values) {
                            ensureHeadersIsMutable();
                            AbstractMessageLite.Builder.addAll(values, this.headers_);
                            onChanged();
                            return this;
                        }

                        public Builder addHeaders(String value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.add(value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * This adds the raw bytes as one header entry. getHeaders(index) returns
                         * it as a String, and getHeadersBytes(index) returns it as bytes.
                         */
                        public Builder addHeadersBytes(ByteString value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.add(value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * This drops back to the shared EMPTY list instead of emptying the current
                         * one. A built message that shares the old list keeps its entries.
                         */
                        public Builder clearHeaders() {
                            this.headers_ = LazyStringArrayList.EMPTY;
                            this.bitField0_ &= -3;
                            onChanged();
                            return this;
                        }

                        /**
                         * This resets margin to the shared default and clears bit 4. hasMargin()
                         * is then false, even though getMargin() still returns a non-null value.
                         */
                        public Builder clearMargin() {
                            if (this.marginBuilder_ == null) {
                                this.margin_ = MarginProtos.Margin.getDefaultInstance();
                                onChanged();
                            } else {
                                this.marginBuilder_.clear();
                            }
                            this.bitField0_ &= -5;
                            return this;
                        }

                        /**
                         * This resets style to the shared default and clears bit 1, so
                         * isInitialized() no longer checks the style.
                         */
                        public Builder clearStyle() {
                            if (this.styleBuilder_ == null) {
                                this.style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
                                onChanged();
                            } else {
                                this.styleBuilder_.clear();
                            }
                            this.bitField0_ &= -2;
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores HORIZONTAL, so getTextDir()
                         * keeps returning a value when the field is unset.
                         */
                        public Builder clearTextDir() {
                            this.bitField0_ &= -17;
                            this.textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
                            onChanged();
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores CLIP.
                         */
                        public Builder clearTextOverflow() {
                            this.bitField0_ &= -33;
                            this.textOverflow_ = TextOverflow.CLIP;
                            onChanged();
                            return this;
                        }

                        /**
                         * This clears the presence bit and restores MIDDLE.
                         */
                        public Builder clearValign() {
                            this.bitField0_ &= -9;
                            this.valign_ = VerticalAlignTypeProtos.VerticalAlignType.MIDDLE;
                            onChanged();
                            return this;
                        }

                        @Override
                        public Descriptors.Descriptor getDescriptorForType() {
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
                        }

                        @Override
                        public String getHeaders(int index) {
                            return this.headers_.get(index);
                        }

                        @Override
                        public ByteString getHeadersBytes(int index) {
                            return this.headers_.getByteString(index);
                        }

                        @Override
                        public int getHeadersCount() {
                            return this.headers_.size();
                        }

                        /**
                         * Callers get a read-only view, so header changes must go through the
                         * builder's add, set and clear methods.
                         */
                        @Override
                        public ProtocolStringList getHeadersList() {
                            return this.headers_.getUnmodifiableView();
                        }

                        @Override
                        public MarginProtos.Margin getMargin() {
                            if (this.marginBuilder_ == null) {
                                return this.margin_;
                            }
                            return this.marginBuilder_.getMessage();
                        }

                        /**
                         * This marks margin as present even if the caller never changes the
                         * returned builder. hasMargin() is then true, and the margin is written
                         * when the message is built.
                         */
                        public MarginProtos.Margin.Builder getMarginBuilder() {
                            this.bitField0_ |= 4;
                            onChanged();
                            return (MarginProtos.Margin.Builder) getMarginFieldBuilder().getBuilder();
                        }

                        @Override
                        public MarginProtos.MarginOrBuilder getMarginOrBuilder() {
                            if (this.marginBuilder_ != null) {
                                return this.marginBuilder_.getMessageOrBuilder();
                            }
                            return this.margin_;
                        }

                        @Override
                        public TableCellStyleProtos.TableCellStyle getStyle() {
                            if (this.styleBuilder_ == null) {
                                return this.style_;
                            }
                            return this.styleBuilder_.getMessage();
                        }

                        /**
                         * Like getMarginBuilder, this marks style as present as soon as it is
                         * called.
                         */
                        public TableCellStyleProtos.TableCellStyle.Builder getStyleBuilder() {
                            this.bitField0_ |= 1;
                            onChanged();
                            return (TableCellStyleProtos.TableCellStyle.Builder) getStyleFieldBuilder().getBuilder();
                        }

                        @Override
                        public TableCellStyleProtos.TableCellStyleOrBuilder getStyleOrBuilder() {
                            if (this.styleBuilder_ != null) {
                                return this.styleBuilder_.getMessageOrBuilder();
                            }
                            return this.style_;
                        }

                        @Override
                        public Fields.TableField.TextDirection getTextDir() {
                            return this.textDir_;
                        }

                        @Override
                        public TextOverflow getTextOverflow() {
                            return this.textOverflow_;
                        }

                        @Override
                        public VerticalAlignTypeProtos.VerticalAlignType getValign() {
                            return this.valign_;
                        }

                        @Override
                        public boolean hasMargin() {
                            return (this.bitField0_ & 4) == 4;
                        }

                        @Override
                        public boolean hasStyle() {
                            return (this.bitField0_ & 1) == 1;
                        }

                        @Override
                        public boolean hasTextDir() {
                            return (this.bitField0_ & 16) == 16;
                        }

                        @Override
                        public boolean hasTextOverflow() {
                            return (this.bitField0_ & 32) == 32;
                        }

                        @Override
                        public boolean hasValign() {
                            return (this.bitField0_ & 8) == 8;
                        }

                        @Override
                        protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
                            // The accessor table is filled on first use for this message and
                            // builder pair.
                            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable.ensureFieldAccessorsInitialized(TableCellProperties.class, Builder.class);
                        }

                        /**
                         * The properties are complete when style is unset or the style itself is
                         * complete. Headers, margin and the enums never make this false.
                         */
                        @Override
                        public final boolean isInitialized() {
                            return !hasStyle() || getStyle().isInitialized();
                        }

                        public Builder mergeMargin(com.zoho.shapes.MarginProtos.Margin value) {
                            if (this.marginBuilder_ == null) {
                                // If margin was never set, or still holds the shared default, the
                                // incoming value replaces it outright. Otherwise the two are
                                // merged field by field, and the incoming fields win where both
                                // are set.
                                if ((this.bitField0_ & 4) != 4 || this.margin_ == MarginProtos.Margin.getDefaultInstance()) {
                                    this.margin_ = value;
                                } else {
                                    this.margin_ = MarginProtos.Margin.newBuilder(this.margin_).mergeFrom(value).buildPartial();
                                }
                                onChanged();
                            } else {
                                this.marginBuilder_.mergeFrom(value);
                            }
                            this.bitField0_ |= 4;
                            return this;
                        }

                        public Builder mergeStyle(com.zoho.shapes.TableCellStyleProtos.TableCellStyle value) {
                            if (this.styleBuilder_ == null) {
                                // This follows the same rule as mergeMargin. An unset or default
                                // style is replaced, and a set style is merged with the incoming
                                // value.
                                if ((this.bitField0_ & 1) != 1 || this.style_ == TableCellStyleProtos.TableCellStyle.getDefaultInstance()) {
                                    this.style_ = value;
                                } else {
                                    this.style_ = TableCellStyleProtos.TableCellStyle.newBuilder(this.style_).mergeFrom(value).buildPartial();
                                }
                                onChanged();
                            } else {
                                this.styleBuilder_.mergeFrom(value);
                            }
                            this.bitField0_ |= 1;
                            return this;
                        }

                        /**
                         * index must already exist in the list. If the list was shared, it is
                         * still copied before set() is reached.
                         */
                        public Builder setHeaders(int index, String value) {
                            if (value != null) {
                                ensureHeadersIsMutable();
                                this.headers_.set(index, value);
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        /**
                         * Setting an enum both stores it and sets its presence bit. Setting the
                         * default value, such as HORIZONTAL, still makes hasTextDir() true.
                         */
                        public Builder setTextDir(Fields.TableField.TextDirection value) {
                            if (value != null) {
                                this.bitField0_ |= 16;
                                this.textDir_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        public Builder setTextOverflow(TextOverflow value) {
                            if (value != null) {
                                this.bitField0_ |= 32;
                                this.textOverflow_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }

                        public Builder setValign(VerticalAlignTypeProtos.VerticalAlignType value) {
                            if (value != null) {
                                this.bitField0_ |= 8;
                                this.valign_ = value;
                                onChanged();
                                return this;
                            }
                            throw null;
                        }
                    }

          /**
           * index is the value's position in the descriptor, and value is its wire number. For
           * CLIP and ALLOW they happen to be the same.
           */
          public enum TextOverflow implements ProtocolMessageEnum {
            CLIP(0, 0), ALLOW(1, 1);

            public final static int CLIP_VALUE = 0;

            public final static int ALLOW_VALUE = 1;

            @Override
            public final int getNumber() {
              return value;
            }

            /**
             * Returns null for any number other than 0 or 1. Callers must handle null when reading
             * values from a newer schema.
             */
            public static TextOverflow valueOf(int value) {
              switch (value) {
                case 0: return CLIP;
                case 1: return ALLOW;
                default: return null;
              }
            }

            public static Internal.EnumLiteMap<TextOverflow> internalGetValueMap() {
              return internalValueMap;
            }

            /**
             * findValueByNumber reuses valueOf, so unknown numbers also give null here.
             */
            private static Internal.EnumLiteMap<TextOverflow> internalValueMap = new Internal.EnumLiteMap<TextOverflow>() {
              @Override
              public TextOverflow findValueByNumber(int number) {
                return TextOverflow.valueOf(number);
              }
            };

            @Override
            public final Descriptors.EnumValueDescriptor getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }

            @Override
            public final Descriptors.EnumDescriptor getDescriptorForType() {
              return getDescriptor();
            }

            public final static Descriptors.EnumDescriptor getDescriptor() {
              // TextOverflow is taken as the first enum type declared in TableCellProperties.
              // Adding an enum before it would shift this index.
              return TableCellProperties.getDescriptor().getEnumTypes().get(0);
            }

            private static final TextOverflow[] VALUES = values();

            public static TextOverflow valueOf(Descriptors.EnumValueDescriptor desc) {
              // Rejects a value descriptor from another enum. Otherwise its index could pick the
              // wrong constant here or go past the array.
              if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
              }
              // VALUES is in declaration order, so the descriptor index maps straight onto the
              // constant. This depends on the declaration order matching the descriptor.
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
            private TextOverflow(int index, int value) {
              this.index = index;
              this.value = value;
            }
          }
                


          // Use TableCellProperties.newBuilder() to construct.
          private TableCellProperties(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }
          private TableCellProperties(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

          private static final TableCellProperties defaultInstance;
          public static TableCellProperties getDefaultInstance() {
            return defaultInstance;
          }

          public TableCellProperties getDefaultInstanceForType() {
            return defaultInstance;
          }

          private final com.google.protobuf.UnknownFieldSet unknownFields;
          @java.lang.Override
          public final com.google.protobuf.UnknownFieldSet
              getUnknownFields() {
            return this.unknownFields;
          }
          private TableCellProperties(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            initFields();
            int mutable_bitField0_ = 0;
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                com.google.protobuf.UnknownFieldSet.newBuilder();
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
                    TableCellStyleProtos.TableCellStyle.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                      subBuilder = style_.toBuilder();
                    }
                    style_ = input.readMessage(TableCellStyleProtos.TableCellStyle.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(style_);
                      style_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000001;
                    break;
                  }
                  case 18: {
                    com.google.protobuf.ByteString bs = input.readBytes();
                    if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                      headers_ = new com.google.protobuf.LazyStringArrayList();
                      mutable_bitField0_ |= 0x00000001;
                    }
                    headers_.add(bs);
                    break;
                  }
                  case 26: {
                    MarginProtos.Margin.Builder subBuilder = null;
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                      subBuilder = margin_.toBuilder();
                    }
                    margin_ = input.readMessage(MarginProtos.Margin.PARSER, extensionRegistry);
                    if (subBuilder != null) {
                      subBuilder.mergeFrom(margin_);
                      margin_ = subBuilder.buildPartial();
                    }
                    bitField0_ |= 0x00000002;
                    break;
                  }
                  case 32: {
                    int rawValue = input.readEnum();
                    VerticalAlignTypeProtos.VerticalAlignType value = VerticalAlignTypeProtos.VerticalAlignType.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(4, rawValue);
                    } else {
                      bitField0_ |= 0x00000004;
                      valign_ = value;
                    }
                    break;
                  }
                  case 40: {
                    int rawValue = input.readEnum();
                    Fields.TableField.TextDirection value = Fields.TableField.TextDirection.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(5, rawValue);
                    } else {
                      bitField0_ |= 0x00000008;
                      textDir_ = value;
                    }
                    break;
                  }
                  case 48: {
                    int rawValue = input.readEnum();
                    TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow value = TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(6, rawValue);
                    } else {
                      bitField0_ |= 0x00000010;
                      textOverflow_ = value;
                    }
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
              throw new com.google.protobuf.InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
            } finally {
              if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                headers_ = headers_.getUnmodifiableView();
              }
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }
          public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_descriptor;
          }

          protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_TableCellProperties_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    TableCellProperties.class, TableCellProperties.Builder.class);
          }

          @java.lang.Override
          public com.google.protobuf.Parser<TableCellProperties> getParserForType() {
            return PARSER;
          }
          public static final int STYLE_FIELD_NUMBER = 1;
          /**
           * <code>optional .TableCellStyleProtos.TableCellStyle style = 1;</code>
           */
          public boolean hasStyle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * <code>optional .TableCellStyleProtos.TableCellStyle style = 1;</code>
           */
          public TableCellStyleProtos.TableCellStyle getStyle() {
            return style_;
          }
          /**
           * <code>optional .TableCellStyleProtos.TableCellStyle style = 1;</code>
           */
          public TableCellStyleProtos.TableCellStyleOrBuilder getStyleOrBuilder() {
            return style_;
          }

          public static final int HEADERS_FIELD_NUMBER = 2;
          /**
           * <code>repeated string headers = 2;</code>
           */
          public com.google.protobuf.ProtocolStringList
              getHeadersList() {
            return headers_;
          }
          /**
           * <code>repeated string headers = 2;</code>
           */
          public int getHeadersCount() {
            return headers_.size();
          }
          /**
           * <code>repeated string headers = 2;</code>
           */
          public java.lang.String getHeaders(int index) {
            return headers_.get(index);
          }
          /**
           * <code>repeated string headers = 2;</code>
           */
          public com.google.protobuf.ByteString
              getHeadersBytes(int index) {
            return headers_.getByteString(index);
          }
          public static final int MARGIN_FIELD_NUMBER = 3;
          /**
           * <code>optional .MarginProtos.Margin margin = 3;</code>
           */
          public boolean hasMargin() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          /**
           * <code>optional .MarginProtos.Margin margin = 3;</code>
           */
          public MarginProtos.Margin getMargin() {
            return margin_;
          }
          /**
           * <code>optional .MarginProtos.Margin margin = 3;</code>
           */
          public MarginProtos.MarginOrBuilder getMarginOrBuilder() {
            return margin_;
          }

          public static final int VALIGN_FIELD_NUMBER = 4;
          /**
           * <code>optional .VerticalAlignTypeProtos.VerticalAlignType valign = 4;</code>
           */
          public boolean hasValign() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * <code>optional .VerticalAlignTypeProtos.VerticalAlignType valign = 4;</code>
           */
          public VerticalAlignTypeProtos.VerticalAlignType getValign() {
            return valign_;
          }

          public static final int TEXT_DIR_FIELD_NUMBER = 5;
          /**
           * <code>optional .Fields.TableField.TextDirection textDir = 5;</code>
           */
          public boolean hasTextDir() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
          }
          /**
           * <code>optional .Fields.TableField.TextDirection textDir = 5;</code>
           */
          public Fields.TableField.TextDirection getTextDir() {
            return textDir_;
          }

          public static final int TEXT_OVERFLOW_FIELD_NUMBER = 6;
          /**
           * <code>optional .TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow textOverflow = 6;</code>
           */
          public boolean hasTextOverflow() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
          }
          /**
           * <code>optional .TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow textOverflow = 6;</code>
           */
          public TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow getTextOverflow() {
            return textOverflow_;
          }

          private void initFields() {
            style_ = TableCellStyleProtos.TableCellStyle.getDefaultInstance();
            headers_ = com.google.protobuf.LazyStringArrayList.EMPTY;
            margin_ = MarginProtos.Margin.getDefaultInstance();
            valign_ = VerticalAlignTypeProtos.VerticalAlignType.MIDDLE;
            textDir_ = Fields.TableField.TextDirection.HORIZONTAL;
            textOverflow_ = TableProtos.Table.TableRow.TableCell.TableCellProperties.TextOverflow.CLIP;
          }
          private byte memoizedIsInitialized = -1;
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          public void writeTo(com.google.protobuf.CodedOutputStream output)
                              throws java.io.IOException {
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.writeMessage(1, style_);
            }
            for (int i = 0; i < headers_.size(); i++) {
              output.writeBytes(2, headers_.getByteString(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeMessage(3, margin_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeEnum(4, valign_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              output.writeEnum(5, textDir_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              output.writeEnum(6, textOverflow_.getNumber());
            }
            getUnknownFields().writeTo(output);
          }

          private int memoizedSerializedSize = -1;
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, style_);
            }
            {
              int dataSize = 0;
              for (int i = 0; i < headers_.size(); i++) {
                dataSize += com.google.protobuf.CodedOutputStream
                  .computeBytesSizeNoTag(headers_.getByteString(i));
              }
              size += dataSize;
              size += 1 * getHeadersList().size();
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(3, margin_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(4, valign_.getNumber());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
              size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(5, textDir_.getNumber());
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
              size += com.google.protobuf.CodedOutputStream
                .computeEnumSize(6, textOverflow_.getNumber());
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          private static final long serialVersionUID = 0L;
          @java.lang.Override
          protected java.lang.Object writeReplace()
              throws java.io.ObjectStreamException {
            return super.writeReplace();
          }

          public static TableProtos.Table.TableRow.TableCell.TableCellProperties parseFrom(com.google.protobuf.ByteString data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static TableProtos.Table.TableRow.TableCell.TableCellProperties parseFrom(byte[] data)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static TableProtos.Table.TableRow.TableCell.TableCellProperties parseFrom(java.io.InputStream input)
              throws java.io.IOException {
            return PARSER.parseFrom(input);
          }
          public static TableProtos.Table.TableRow.TableCell.TableCellProperties parseFrom(com.google.protobuf.CodedInputStream input)
              throws java.io.IOException {
            return PARSER.parseFrom(input);
          }
          public static TableProtos.Table.TableRow.TableCell.TableCellProperties parseDelimitedFrom(java.io.InputStream input)
              throws java.io.IOException {
            return PARSER.parseDelimitedFrom(input);
          }

          public static Builder newBuilder() { return Builder.create(); }
          public Builder newBuilderForType() { return newBuilder(); }
          public static Builder newBuilder(TableProtos.Table.TableRow.TableCell.TableCellProperties prototype) {
            return newBuilder().mergeFrom(prototype);
          }
          public Builder toBuilder() { return newBuilder(this); }

          @java.lang.Override
          protected Builder newBuilderForType(
              com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
          }

          static {
            defaultInstance = new TableCellProperties(true);
            defaultInstance.initFields();
          }
}

        public interface TableCellPropertiesOrBuilder extends MessageOrBuilder {
          boolean hasMargin();

          MarginProtos.Margin getMargin();

          MarginProtos.MarginOrBuilder getMarginOrBuilder();

          boolean hasValign();

          VerticalAlignTypeProtos.VerticalAlignType getValign();

          boolean hasTextOverflow();

          TableCell.TableCellProperties.TextOverflow getTextOverflow();

          boolean hasStyle();

          TableCellStyleProtos.TableCellStyle getStyle();

          TableCellStyleProtos.TableCellStyleOrBuilder getStyleOrBuilder();

          boolean hasTextDir();

          Fields.TableField.TextDirection getTextDir();

          /**
           * Returns the headers as a ProtocolStringList. Each entry can also be read as a string or as raw
           * bytes by index.
           */
          ProtocolStringList getHeadersList();

          int getHeadersCount();

          String getHeaders(int index);

          ByteString getHeadersBytes(int index);
        }

        /**
         * Holds two optional int32 values, span (field 1) and merge (field 2). Table cells use it
         * for their row and col.
         */
        public static final class MergeCell extends GeneratedMessage implements MergeCellOrBuilder {
          private static final long serialVersionUID = 0L;

          /**
           * The built message keeps the builder's unknown fields, so they survive a round trip
           * through toBuilder and build.
           */
          private MergeCell(GeneratedMessage.Builder<?> builder) {
            super(builder);
            this.unknownFields = builder.getUnknownFields();
          }

          /**
           * The flag is not read. This constructor exists only for the default instance, which
           * starts with an empty unknown-field set.
           */
          private MergeCell(boolean noInit) {
            this.unknownFields = UnknownFieldSet.getDefaultInstance();
          }

          /**
           * The no-init constructor makes the default instance without parsing. The static block
           * below then sets its fields to 0, so it must come after this line.
           */
          private static final MergeCell defaultInstance = new MergeCell(true);

          static {
            defaultInstance.initFields();
          }

          public static MergeCell getDefaultInstance() {
            return defaultInstance;
          }

          @Override
          public MergeCell getDefaultInstanceForType() {
            return defaultInstance;
          }

          private final UnknownFieldSet unknownFields;

          @Override
          public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
          }

          private MergeCell(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            initFields();
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              // Read tags until the end of the input; unrecognised fields are kept as unknown fields.
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // readTag returns 0 at the end of the input, which ends the loop.
                  case 0:
                    done = true;
                    break;
                  // Tag 8 is field 1 (span) with wire type 0, a varint: (1 << 3) | 0 = 8. Tag 16
                  // below is field 2 (merge): (2 << 3) | 0 = 16. A field number or type change
                  // must change these cases too.
                  case 8: {
                    bitField0_ |= 0x00000001;
                    span_ = input.readInt32();
                    break;
                  }
                  case 16: {
                    bitField0_ |= 0x00000002;
                    merge_ = input.readInt32();
                    break;
                  }
                  default: {
                    // parseUnknownField returns false for an end-group tag, which ends this
                    // message. Any other unknown field is stored in unknownFieldsBuilder, so
                    // writeTo sends it back out unchanged.
                    if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // The partly read message goes with the exception, so Builder.mergeFrom can still
              // merge the fields read before the error.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // This runs on success and on failure, so a partial message always has its unknown
              // fields set.
              this.unknownFields = unknownFieldsBuilder.build();
              makeExtensionsImmutable();
            }
          }

          public static final Descriptors.Descriptor getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
          }

          @Override
          protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
            // Field accessors are bound lazily on the first reflective use, then reused by both
            // the message and its builder.
            return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable
                .ensureFieldAccessorsInitialized(MergeCell.class, MergeCell.Builder.class);
          }

          public static Parser<MergeCell> PARSER = new AbstractParser<MergeCell>() {
            @Override
            public MergeCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
              return new MergeCell(input, extensionRegistry);
            }
          };

          @Override
          public Parser<MergeCell> getParserForType() {
            return PARSER;
          }

          private byte memoizedIsInitialized = -1;
          private int memoizedSerializedSize = -1;
          private int bitField0_;

          public static final int SPAN_FIELD_NUMBER = 1;

          /**
           * Has-bit 0x1 in bitField0_ tells an explicit 0 apart from an unset span.
           */
          private int span_;

          @Override
          public boolean hasSpan() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          @Override
          public int getSpan() {
            return span_;
          }

          public static final int MERGE_FIELD_NUMBER = 2;

          /**
           * Has-bit 0x2 in bitField0_ tells an explicit 0 apart from an unset merge.
           */
          private int merge_;

          @Override
          public boolean hasMerge() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }

          @Override
          public int getMerge() {
            return merge_;
          }

          private void initFields() {
            span_ = 0;
            merge_ = 0;
          }

          @Override
          public final boolean isInitialized() {
            // -1 is unknown, 0 is false and 1 is true. MergeCell has no required fields, so the
            // result is always true after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          public void writeTo(CodedOutputStream output) throws IOException {
            // Computes and caches the size before writing. With only int32 fields, this does not
            // change what gets written.
            getSerializedSize();
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              // A field is written only when its has-bit is set. An explicit setSpan(0) is sent on
              // the wire, but an unset span is not.
              output.writeInt32(1, span_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeInt32(2, merge_);
            }
            getUnknownFields().writeTo(output);
          }

          @Override
          public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // -1 means not yet computed. The message is immutable, so the cached size stays valid.
            // Example: span 3, merge 300 and no unknown fields gives (1 + 1) + (1 + 2) = 5 bytes.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              // computeInt32Size sign-extends a negative value to ten varint bytes, so a negative
              // span costs 11 bytes with its tag.
              size += CodedOutputStream.computeInt32Size(1, span_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream.computeInt32Size(2, merge_);
            }
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          @Override
          protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
          }

          public static MergeCell parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static MergeCell parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static MergeCell parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }

          public static MergeCell parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }

          public static MergeCell parseFrom(InputStream input) throws IOException {
            return PARSER.parseFrom(input);
          }

          public static MergeCell parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static MergeCell parseDelimitedFrom(InputStream input) throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }

          public static MergeCell parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }

          public static MergeCell parseFrom(CodedInputStream input) throws IOException {
            return PARSER.parseFrom(input);
          }

          public static MergeCell parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static MergeCell.Builder newBuilder() {
            return MergeCell.Builder.create();
          }

          @Override
          public MergeCell.Builder newBuilderForType() {
            return newBuilder();
          }

          public static MergeCell.Builder newBuilder(MergeCell prototype) {
            return newBuilder().mergeFrom(prototype);
          }

          @Override
          public MergeCell.Builder toBuilder() {
            return newBuilder(this);
          }

          @Override
          protected MergeCell.Builder newBuilderForType(GeneratedMessage.BuilderParent parent) {
            return new MergeCell.Builder(parent);
          }

          public static final class Builder extends GeneratedMessage.Builder<MergeCell.Builder> implements MergeCellOrBuilder {
            private int bitField0_;

            private int span_;

            private int merge_;

            public static final Descriptors.Descriptor getDescriptor() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(MergeCell.class, MergeCell.Builder.class);
            }

            private Builder() {
              maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessage.BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }

            @Override
            public MergeCell build() {
              MergeCell result = buildPartial();
              // Never throws for MergeCell, because isInitialized is always true. The check is
              // kept for the build contract.
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public MergeCell buildPartial() {
              // Values are copied even when their has-bit is clear. An unset field still holds 0
              // from clear() or the initial state, so the result reads the same as the default.
              MergeCell result = new MergeCell(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.span_ = span_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.merge_ = merge_;
              // Only the has-bits set in the builder move over, so hasSpan/hasMerge on the result
              // match the builder.
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            @Override
            public MergeCell getDefaultInstanceForType() {
              return MergeCell.getDefaultInstance();
            }

            private static MergeCell.Builder create() {
              return new MergeCell.Builder();
            }

            @Override
            public MergeCell.Builder clear() {
              super.clear();
              span_ = 0;
              // clear() resets each value and its has-bit together, so a cleared field reads as 0
              // and is not serialized.
              bitField0_ = (bitField0_ & ~0x00000001);
              merge_ = 0;
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }

            @Override
            public MergeCell.Builder clone() {
              // Goes through buildPartial, not build, so cloning never throws an
              // uninitialized-message exception.
              return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
              return TableProtos.internal_static_com_zoho_shapes_Table_TableRow_TableCell_MergeCell_descriptor;
            }

            @Override
            public MergeCell.Builder mergeFrom(Message other) {
              if (other instanceof MergeCell) {
                return mergeFrom((MergeCell)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            public MergeCell.Builder mergeFrom(MergeCell other) {
              // Merging the shared default instance cannot change anything, so it returns early.
              if (other == MergeCell.getDefaultInstance()) return this;
              // Only fields that are set in other overwrite this builder. Unset fields leave the
              // builder's current values alone.
              if (other.hasSpan()) {
                setSpan(other.getSpan());
              }
              if (other.hasMerge()) {
                setMerge(other.getMerge());
              }
              // Unknown fields from other are merged in, not dropped.
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            @Override
            public MergeCell.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
              MergeCell parsedMessage = null;
              try {
                parsedMessage = MergeCell.PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // The fields read before the error are merged into this builder by the finally
                // block, and then the exception is rethrown to the caller.
                parsedMessage = (MergeCell) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }

            /**
             * MergeCell has only scalar fields, so there are no nested field builders to force.
             */
            private void maybeForceBuilderInitialization() {
              // No nested message fields, so there are no field builders to create.
              if (alwaysUseFieldBuilders) {
              }
            }

            @Override
            public final boolean isInitialized() {
              return true;
            }

            @Override
            public boolean hasSpan() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            @Override
            public int getSpan() {
              return span_;
            }

            public MergeCell.Builder setSpan(int value) {
              bitField0_ |= 0x00000001;
              span_ = value;
              onChanged();
              return this;
            }

            public MergeCell.Builder clearSpan() {
              // Clears the has-bit and resets span to 0, so hasSpan is false and span is left out
              // of the output.
              bitField0_ = (bitField0_ & ~0x00000001);
              span_ = 0;
              onChanged();
              return this;
            }

            @Override
            public boolean hasMerge() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            @Override
            public int getMerge() {
              return merge_;
            }

            public MergeCell.Builder setMerge(int value) {
              bitField0_ |= 0x00000002;
              merge_ = value;
              onChanged();
              return this;
            }

            public MergeCell.Builder clearMerge() {
              // Clears the has-bit and resets merge to 0, so hasMerge is false and merge is left
              // out of the output.
              bitField0_ = (bitField0_ & ~0x00000002);
              merge_ = 0;
              onChanged();
              return this;
            }
          }
        }

        public interface MergeCellOrBuilder extends MessageOrBuilder {
          boolean hasSpan();

          int getSpan();

          boolean hasMerge();

          int getMerge();
        }
            


        // Use TableCell.newBuilder() to construct.
        private TableCell(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        private TableCell(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

        public TableCell getDefaultInstanceForType() {
          return defaultInstance;
        }
        private TableCell(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          initFields();
          int mutable_bitField0_ = 0;
          com.google.protobuf.UnknownFieldSet.Builder unknownFields =
              com.google.protobuf.UnknownFieldSet.newBuilder();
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
                  com.google.protobuf.ByteString bs = input.readBytes();
                  bitField0_ |= 0x00000001;
                  id_ = bs;
                  break;
                }
                case 18: {
                  TextBodyProtos.TextBody.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = textBody_.toBuilder();
                  }
                  textBody_ = input.readMessage(TextBodyProtos.TextBody.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(textBody_);
                    textBody_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  TableProtos.Table.TableRow.TableCell.MergeCell.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = col_.toBuilder();
                  }
                  col_ = input.readMessage(TableProtos.Table.TableRow.TableCell.MergeCell.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(col_);
                    col_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 34: {
                  TableProtos.Table.TableRow.TableCell.MergeCell.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = row_.toBuilder();
                  }
                  row_ = input.readMessage(TableProtos.Table.TableRow.TableCell.MergeCell.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(row_);
                    row_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 42: {
                  TableProtos.Table.TableRow.TableCell.TableCellProperties.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = props_.toBuilder();
                  }
                  props_ = input.readMessage(TableProtos.Table.TableRow.TableCell.TableCellProperties.PARSER, extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(props_);
                    props_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                case 50: {
                  if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    animDatas_ = new java.util.ArrayList<AnimationDataProtos.AnimationData>();
                    mutable_bitField0_ |= 0x00000001;
                  }
                  animDatas_.add(input.readMessage(AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
          } catch (java.io.IOException e) {
            throw new com.google.protobuf.InvalidProtocolBufferException(
                e.getMessage()).setUnfinishedMessage(this);
          } finally {
            if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
              animDatas_ = java.util.Collections.unmodifiableList(animDatas_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
          }
        }
        public static final int ID_FIELD_NUMBER = 1;

        public static final int TEXT_BODY_FIELD_NUMBER = 2;

        public static final int COL_FIELD_NUMBER = 3;

        public static final int ROW_FIELD_NUMBER = 4;

        public static final int PROPS_FIELD_NUMBER = 5;

        public static final int ANIM_DATAS_FIELD_NUMBER = 6;

        private static final long serialVersionUID = 0L;

        public static TableProtos.Table.TableRow.TableCell parseFrom(com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static TableProtos.Table.TableRow.TableCell parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }
        public static TableProtos.Table.TableRow.TableCell parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static TableProtos.Table.TableRow.TableCell parseFrom(com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }
        public static TableProtos.Table.TableRow.TableCell parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseDelimitedFrom(input);
        }

        public static Builder newBuilder() { return Builder.create(); }
        public Builder newBuilderForType() { return newBuilder(); }
        public static Builder newBuilder(TableProtos.Table.TableRow.TableCell prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        public Builder toBuilder() { return newBuilder(this); }

        @java.lang.Override
        protected Builder newBuilderForType(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          Builder builder = new Builder(parent);
          return builder;
        }

        static {
          
          defaultInstance.initFields();
        }
}

      public interface TableCellOrBuilder extends MessageOrBuilder {
        boolean hasId();

        String getId();

        ByteString getIdBytes();

        boolean hasRow();

        TableCell.MergeCell getRow();

        TableCell.MergeCellOrBuilder getRowOrBuilder();

        boolean hasCol();

        TableCell.MergeCell getCol();

        TableCell.MergeCellOrBuilder getColOrBuilder();

        boolean hasProps();

        TableCell.TableCellProperties getProps();

        TableCell.TableCellPropertiesOrBuilder getPropsOrBuilder();

        boolean hasTextBody();

        TextBodyProtos.TextBody getTextBody();

        TextBodyProtos.TextBodyOrBuilder getTextBodyOrBuilder();

        List<AnimationDataProtos.AnimationData> getAnimDatasList();

        AnimationDataProtos.AnimationData getAnimDatas(int index);

        int getAnimDatasCount();

        List<? extends AnimationDataProtos.AnimationDataOrBuilder> getAnimDatasOrBuilderList();

        AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(int index);
      }
        


      public static final int ANIM_DATAS_FIELD_NUMBER = 3;
      public static final int DATAFIELD_ID_FIELD_NUMBER = 4;
}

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

            


        public static final int ANIM_DATAS_FIELD_NUMBER = 2;
        /**
         * Protobuf type {@code com.zoho.shapes.Table.TableGrid.GridColumn}
         */
        public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:com.zoho.shapes.Table.TableGrid.GridColumn)
            TableProtos.Table.TableGrid.GridColumnOrBuilder {
          public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor;
          }

          protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                    TableProtos.Table.TableGrid.GridColumn.class, TableProtos.Table.TableGrid.GridColumn.Builder.class);
          }

          // Construct using TableProtos.Table.TableGrid.GridColumn.newBuilder()
          private Builder() {
            maybeForceBuilderInitialization();
          }

          private Builder(
              com.google.protobuf.GeneratedMessage.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
          }
          private void maybeForceBuilderInitialization() {
            if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
              getAnimDatasFieldBuilder();
            }
          }
          private static Builder create() {
            return new Builder();
          }

          public Builder clear() {
            super.clear();
            width_ = 0F;
            bitField0_ = (bitField0_ & ~0x00000001);
            if (animDatasBuilder_ == null) {
              animDatas_ = java.util.Collections.emptyList();
            } else {
              animDatasBuilder_.clear();
            }
            bitField0_ = (bitField0_ & ~0x00000002);
            return this;
          }

          public Builder clone() {
            return create().mergeFrom(buildPartial());
          }

          public com.google.protobuf.Descriptors.Descriptor
              getDescriptorForType() {
            return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_GridColumn_descriptor;
          }

          public TableProtos.Table.TableGrid.GridColumn getDefaultInstanceForType() {
            return TableProtos.Table.TableGrid.GridColumn.getDefaultInstance();
          }

          public TableProtos.Table.TableGrid.GridColumn build() {
            TableProtos.Table.TableGrid.GridColumn result = buildPartial();
            if (!result.isInitialized()) {
              throw newUninitializedMessageException(result);
            }
            return result;
          }

          public TableProtos.Table.TableGrid.GridColumn buildPartial() {
            TableProtos.Table.TableGrid.GridColumn result = new TableProtos.Table.TableGrid.GridColumn(this);
            int from_bitField0_ = bitField0_;
            int to_bitField0_ = 0;
            if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
              to_bitField0_ |= 0x00000001;
            }
            result.width_ = width_;
            if (animDatasBuilder_ == null) {
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                animDatas_ = java.util.Collections.unmodifiableList(animDatas_);
                bitField0_ = (bitField0_ & ~0x00000002);
              }
              result.animDatas_ = animDatas_;
            } else {
              result.animDatas_ = animDatasBuilder_.build();
            }
            result.bitField0_ = to_bitField0_;
            onBuilt();
            return result;
          }

          public Builder mergeFrom(com.google.protobuf.Message other) {
            if (other instanceof TableProtos.Table.TableGrid.GridColumn) {
              return mergeFrom((TableProtos.Table.TableGrid.GridColumn)other);
            } else {
              super.mergeFrom(other);
              return this;
            }
          }

          public Builder mergeFrom(TableProtos.Table.TableGrid.GridColumn other) {
            if (other == TableProtos.Table.TableGrid.GridColumn.getDefaultInstance()) return this;
            if (other.hasWidth()) {
              setWidth(other.getWidth());
            }
            if (animDatasBuilder_ == null) {
              if (!other.animDatas_.isEmpty()) {
                if (animDatas_.isEmpty()) {
                  animDatas_ = other.animDatas_;
                  bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                  ensureAnimDatasIsMutable();
                  animDatas_.addAll(other.animDatas_);
                }
                onChanged();
              }
            } else {
              if (!other.animDatas_.isEmpty()) {
                if (animDatasBuilder_.isEmpty()) {
                  animDatasBuilder_.dispose();
                  animDatasBuilder_ = null;
                  animDatas_ = other.animDatas_;
                  bitField0_ = (bitField0_ & ~0x00000002);
                  animDatasBuilder_ = 
                    com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                       getAnimDatasFieldBuilder() : null;
                } else {
                  animDatasBuilder_.addAllMessages(other.animDatas_);
                }
              }
            }
            this.mergeUnknownFields(other.getUnknownFields());
            return this;
          }

          public final boolean isInitialized() {
            if (!hasWidth()) {
              
              return false;
            }
            return true;
          }

          public Builder mergeFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws java.io.IOException {
            TableProtos.Table.TableGrid.GridColumn parsedMessage = null;
            try {
              parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              parsedMessage = (TableProtos.Table.TableGrid.GridColumn) e.getUnfinishedMessage();
              throw e;
            } finally {
              if (parsedMessage != null) {
                mergeFrom(parsedMessage);
              }
            }
            return this;
          }
          private int bitField0_;

          private float width_ = 0F;
          /**
           * <code>required float width = 1;</code>
           */
          public boolean hasWidth() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }
          /**
           * <code>required float width = 1;</code>
           */
          public float getWidth() {
            return width_;
          }
          /**
           * <code>required float width = 1;</code>
           */
          public Builder setWidth(float value) {
            bitField0_ |= 0x00000001;
            width_ = value;
            onChanged();
            return this;
          }
          /**
           * <code>required float width = 1;</code>
           */
          public Builder clearWidth() {
            bitField0_ = (bitField0_ & ~0x00000001);
            width_ = 0F;
            onChanged();
            return this;
          }

          private java.util.List<AnimationDataProtos.AnimationData> animDatas_ =
            java.util.Collections.emptyList();
          private void ensureAnimDatasIsMutable() {
            if (!((bitField0_ & 0x00000002) == 0x00000002)) {
              animDatas_ = new java.util.ArrayList<AnimationDataProtos.AnimationData>(animDatas_);
              bitField0_ |= 0x00000002;
             }
          }

          private com.google.protobuf.RepeatedFieldBuilder<
                AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animDatasBuilder_;

          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public java.util.List<AnimationDataProtos.AnimationData> getAnimDatasList() {
            if (animDatasBuilder_ == null) {
              return java.util.Collections.unmodifiableList(animDatas_);
            } else {
              return animDatasBuilder_.getMessageList();
            }
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public int getAnimDatasCount() {
            if (animDatasBuilder_ == null) {
              return animDatas_.size();
            } else {
              return animDatasBuilder_.getCount();
            }
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public AnimationDataProtos.AnimationData getAnimDatas(int index) {
            if (animDatasBuilder_ == null) {
              return animDatas_.get(index);
            } else {
              return animDatasBuilder_.getMessage(index);
            }
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder setAnimDatas(
              int index, AnimationDataProtos.AnimationData value) {
            if (animDatasBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              ensureAnimDatasIsMutable();
              animDatas_.set(index, value);
              onChanged();
            } else {
              animDatasBuilder_.setMessage(index, value);
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder setAnimDatas(
              int index, AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (animDatasBuilder_ == null) {
              ensureAnimDatasIsMutable();
              animDatas_.set(index, builderForValue.build());
              onChanged();
            } else {
              animDatasBuilder_.setMessage(index, builderForValue.build());
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder addAnimDatas(AnimationDataProtos.AnimationData value) {
            if (animDatasBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              ensureAnimDatasIsMutable();
              animDatas_.add(value);
              onChanged();
            } else {
              animDatasBuilder_.addMessage(value);
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder addAnimDatas(
              int index, AnimationDataProtos.AnimationData value) {
            if (animDatasBuilder_ == null) {
              if (value == null) {
                throw new NullPointerException();
              }
              ensureAnimDatasIsMutable();
              animDatas_.add(index, value);
              onChanged();
            } else {
              animDatasBuilder_.addMessage(index, value);
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder addAnimDatas(
              AnimationDataProtos.AnimationData.Builder builderForValue) {
            if (animDatasBuilder_ == null) {
              ensureAnimDatasIsMutable();
              animDatas_.add(builderForValue.build());
              onChanged();
            } else {
              animDatasBuilder_.addMessage(builderForValue.build());
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder addAllAnimDatas(
              java.lang.Iterable<? extends AnimationDataProtos.AnimationData> values) {
            if (animDatasBuilder_ == null) {
              ensureAnimDatasIsMutable();
              com.google.protobuf.AbstractMessageLite.Builder.addAll(
                  values, animDatas_);
              onChanged();
            } else {
              animDatasBuilder_.addAllMessages(values);
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder clearAnimDatas() {
            if (animDatasBuilder_ == null) {
              animDatas_ = java.util.Collections.emptyList();
              bitField0_ = (bitField0_ & ~0x00000002);
              onChanged();
            } else {
              animDatasBuilder_.clear();
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public Builder removeAnimDatas(int index) {
            if (animDatasBuilder_ == null) {
              ensureAnimDatasIsMutable();
              animDatas_.remove(index);
              onChanged();
            } else {
              animDatasBuilder_.remove(index);
            }
            return this;
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public AnimationDataProtos.AnimationData.Builder getAnimDatasBuilder(
              int index) {
            return getAnimDatasFieldBuilder().getBuilder(index);
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(
              int index) {
            if (animDatasBuilder_ == null) {
              return animDatas_.get(index);  } else {
              return animDatasBuilder_.getMessageOrBuilder(index);
            }
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
               getAnimDatasOrBuilderList() {
            if (animDatasBuilder_ != null) {
              return animDatasBuilder_.getMessageOrBuilderList();
            } else {
              return java.util.Collections.unmodifiableList(animDatas_);
            }
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder() {
            return getAnimDatasFieldBuilder().addBuilder(
                AnimationDataProtos.AnimationData.getDefaultInstance());
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public AnimationDataProtos.AnimationData.Builder addAnimDatasBuilder(
              int index) {
            return getAnimDatasFieldBuilder().addBuilder(
                index, AnimationDataProtos.AnimationData.getDefaultInstance());
          }
          /**
           * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
           */
          public java.util.List<AnimationDataProtos.AnimationData.Builder> 
               getAnimDatasBuilderList() {
            return getAnimDatasFieldBuilder().getBuilderList();
          }
          private com.google.protobuf.RepeatedFieldBuilder<
                AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> 
              getAnimDatasFieldBuilder() {
            if (animDatasBuilder_ == null) {
              animDatasBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                  AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder>(
                      animDatas_,
                      ((bitField0_ & 0x00000002) == 0x00000002),
                      getParentForChildren(),
                      isClean());
              animDatas_ = null;
            }
            return animDatasBuilder_;
          }


          // @@protoc_insertion_point(builder_scope:com.zoho.shapes.Table.TableGrid.GridColumn)
        }
}

        

      // Use TableGrid.newBuilder() to construct.
      private TableGrid(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      private TableGrid(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }
      public static TableGrid getDefaultInstance() {
        return defaultInstance;
      }

      public TableGrid getDefaultInstanceForType() {
        return defaultInstance;
      }
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      private TableGrid(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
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
                  col_ = new java.util.ArrayList<TableProtos.Table.TableGrid.GridColumn>();
                  mutable_bitField0_ |= 0x00000001;
                }
                col_.add(input.readMessage(TableProtos.Table.TableGrid.GridColumn.PARSER, extensionRegistry));
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
            col_ = java.util.Collections.unmodifiableList(col_);
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                TableGrid.class, TableGrid.Builder.class);
      }

      @java.lang.Override
      public com.google.protobuf.Parser<TableGrid> getParserForType() {
        return PARSER;
      }

      public interface GridColumnOrBuilder extends
          // @@protoc_insertion_point(interface_extends:com.zoho.shapes.Table.TableGrid.GridColumn)
          com.google.protobuf.MessageOrBuilder {

        /**
         * <code>required float width = 1;</code>
         */
        boolean hasWidth();
        /**
         * <code>required float width = 1;</code>
         */
        float getWidth();

        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
         */
        java.util.List<AnimationDataProtos.AnimationData> 
            getAnimDatasList();
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
         */
        AnimationDataProtos.AnimationData getAnimDatas(int index);
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
         */
        int getAnimDatasCount();
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
         */
        java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
            getAnimDatasOrBuilderList();
        /**
         * <code>repeated .AnimationDataProtos.AnimationData animDatas = 2;</code>
         */
        AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(
            int index);

      }

      public static final int COL_FIELD_NUMBER = 1;
      private java.util.List<TableProtos.Table.TableGrid.GridColumn> col_;
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      public java.util.List<TableProtos.Table.TableGrid.GridColumn> getColList() {
        return col_;
      }
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      public java.util.List<? extends TableProtos.Table.TableGrid.GridColumnOrBuilder> 
          getColOrBuilderList() {
        return col_;
      }
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      public int getColCount() {
        return col_.size();
      }
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      public TableProtos.Table.TableGrid.GridColumn getCol(int index) {
        return col_.get(index);
      }
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      public TableProtos.Table.TableGrid.GridColumnOrBuilder getColOrBuilder(
          int index) {
        return col_.get(index);
      }
      private void initFields() {
        col_ = java.util.Collections.emptyList();
      }
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
      }

      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        for (int i = 0; i < col_.size(); i++) {
          output.writeMessage(1, col_.get(i));
        }
        getUnknownFields().writeTo(output);
      }
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        {
          int dataSize = 0;
          for (int i = 0; i < col_.size(); i++) {
            dataSize += com.google.protobuf.CodedOutputStream
              .computeMessageSize(1, col_.get(i));
          }
          size += dataSize;
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      private static final long serialVersionUID = 0L;
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      public static TableProtos.Table.TableGrid parseFrom(com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableProtos.Table.TableGrid parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static TableProtos.Table.TableGrid parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static TableProtos.Table.TableGrid parseFrom(com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static TableProtos.Table.TableGrid parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }

      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder(TableProtos.Table.TableGrid prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() { return newBuilder(this); }

      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code com.zoho.shapes.Table.TableGrid}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:com.zoho.shapes.Table.TableGrid)
          TableProtos.Table.TableGridOrBuilder {
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_descriptor;
        }

        protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  TableProtos.Table.TableGrid.class, TableProtos.Table.TableGrid.Builder.class);
        }

        // Construct using TableProtos.Table.TableGrid.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getColFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        public Builder clear() {
          super.clear();
          if (colBuilder_ == null) {
            col_ = java.util.Collections.emptyList();
          } else {
            colBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }

        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return TableProtos.internal_static_com_zoho_shapes_Table_TableGrid_descriptor;
        }

        public TableProtos.Table.TableGrid getDefaultInstanceForType() {
          return TableProtos.Table.TableGrid.getDefaultInstance();
        }

        public TableProtos.Table.TableGrid build() {
          TableProtos.Table.TableGrid result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        public TableProtos.Table.TableGrid buildPartial() {
          TableProtos.Table.TableGrid result = new TableProtos.Table.TableGrid(this);
          int from_bitField0_ = bitField0_;
          if (colBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              col_ = java.util.Collections.unmodifiableList(col_);
              bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.col_ = col_;
          } else {
            result.col_ = colBuilder_.build();
          }
          onBuilt();
          return result;
        }

        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof TableProtos.Table.TableGrid) {
            return mergeFrom((TableProtos.Table.TableGrid)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        public Builder mergeFrom(TableProtos.Table.TableGrid other) {
          if (other == TableProtos.Table.TableGrid.getDefaultInstance()) return this;
          if (colBuilder_ == null) {
            if (!other.col_.isEmpty()) {
              if (col_.isEmpty()) {
                col_ = other.col_;
                bitField0_ = (bitField0_ & ~0x00000001);
              } else {
                ensureColIsMutable();
                col_.addAll(other.col_);
              }
              onChanged();
            }
          } else {
            if (!other.col_.isEmpty()) {
              if (colBuilder_.isEmpty()) {
                colBuilder_.dispose();
                colBuilder_ = null;
                col_ = other.col_;
                bitField0_ = (bitField0_ & ~0x00000001);
                colBuilder_ = 
                  com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                     getColFieldBuilder() : null;
              } else {
                colBuilder_.addAllMessages(other.col_);
              }
            }
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        public final boolean isInitialized() {
          return true;
        }

        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          TableProtos.Table.TableGrid parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (TableProtos.Table.TableGrid) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        private int bitField0_;

        private java.util.List<TableProtos.Table.TableGrid.GridColumn> col_ =
          java.util.Collections.emptyList();
        private void ensureColIsMutable() {
          if (!((bitField0_ & 0x00000001) == 0x00000001)) {
            col_ = new java.util.ArrayList<TableProtos.Table.TableGrid.GridColumn>(col_);
            bitField0_ |= 0x00000001;
           }
        }

        private com.google.protobuf.RepeatedFieldBuilder<
              TableProtos.Table.TableGrid.GridColumn, TableProtos.Table.TableGrid.GridColumn.Builder, TableProtos.Table.TableGrid.GridColumnOrBuilder> colBuilder_;

        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public java.util.List<TableProtos.Table.TableGrid.GridColumn> getColList() {
          if (colBuilder_ == null) {
            return java.util.Collections.unmodifiableList(col_);
          } else {
            return colBuilder_.getMessageList();
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public int getColCount() {
          if (colBuilder_ == null) {
            return col_.size();
          } else {
            return colBuilder_.getCount();
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public TableProtos.Table.TableGrid.GridColumn getCol(int index) {
          if (colBuilder_ == null) {
            return col_.get(index);
          } else {
            return colBuilder_.getMessage(index);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder setCol(
            int index, TableProtos.Table.TableGrid.GridColumn value) {
          if (colBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureColIsMutable();
            col_.set(index, value);
            onChanged();
          } else {
            colBuilder_.setMessage(index, value);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder setCol(
            int index, TableProtos.Table.TableGrid.GridColumn.Builder builderForValue) {
          if (colBuilder_ == null) {
            ensureColIsMutable();
            col_.set(index, builderForValue.build());
            onChanged();
          } else {
            colBuilder_.setMessage(index, builderForValue.build());
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder addCol(TableProtos.Table.TableGrid.GridColumn value) {
          if (colBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureColIsMutable();
            col_.add(value);
            onChanged();
          } else {
            colBuilder_.addMessage(value);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder addCol(
            int index, TableProtos.Table.TableGrid.GridColumn value) {
          if (colBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            ensureColIsMutable();
            col_.add(index, value);
            onChanged();
          } else {
            colBuilder_.addMessage(index, value);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder addCol(
            TableProtos.Table.TableGrid.GridColumn.Builder builderForValue) {
          if (colBuilder_ == null) {
            ensureColIsMutable();
            col_.add(builderForValue.build());
            onChanged();
          } else {
            colBuilder_.addMessage(builderForValue.build());
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder addAllCol(
            java.lang.Iterable<? extends TableProtos.Table.TableGrid.GridColumn> values) {
          if (colBuilder_ == null) {
            ensureColIsMutable();
            com.google.protobuf.AbstractMessageLite.Builder.addAll(
                values, col_);
            onChanged();
          } else {
            colBuilder_.addAllMessages(values);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder clearCol() {
          if (colBuilder_ == null) {
            col_ = java.util.Collections.emptyList();
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
          } else {
            colBuilder_.clear();
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public Builder removeCol(int index) {
          if (colBuilder_ == null) {
            ensureColIsMutable();
            col_.remove(index);
            onChanged();
          } else {
            colBuilder_.remove(index);
          }
          return this;
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public TableProtos.Table.TableGrid.GridColumn.Builder getColBuilder(
            int index) {
          return getColFieldBuilder().getBuilder(index);
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public TableProtos.Table.TableGrid.GridColumnOrBuilder getColOrBuilder(
            int index) {
          if (colBuilder_ == null) {
            return col_.get(index);  } else {
            return colBuilder_.getMessageOrBuilder(index);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public java.util.List<? extends TableProtos.Table.TableGrid.GridColumnOrBuilder> 
             getColOrBuilderList() {
          if (colBuilder_ != null) {
            return colBuilder_.getMessageOrBuilderList();
          } else {
            return java.util.Collections.unmodifiableList(col_);
          }
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public TableProtos.Table.TableGrid.GridColumn.Builder addColBuilder() {
          return getColFieldBuilder().addBuilder(
              TableProtos.Table.TableGrid.GridColumn.getDefaultInstance());
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public TableProtos.Table.TableGrid.GridColumn.Builder addColBuilder(
            int index) {
          return getColFieldBuilder().addBuilder(
              index, TableProtos.Table.TableGrid.GridColumn.getDefaultInstance());
        }
        /**
         * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
         */
        public java.util.List<TableProtos.Table.TableGrid.GridColumn.Builder> 
             getColBuilderList() {
          return getColFieldBuilder().getBuilderList();
        }
        private com.google.protobuf.RepeatedFieldBuilder<
              TableProtos.Table.TableGrid.GridColumn, TableProtos.Table.TableGrid.GridColumn.Builder, TableProtos.Table.TableGrid.GridColumnOrBuilder> 
            getColFieldBuilder() {
          if (colBuilder_ == null) {
            colBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
                TableProtos.Table.TableGrid.GridColumn, TableProtos.Table.TableGrid.GridColumn.Builder, TableProtos.Table.TableGrid.GridColumnOrBuilder>(
                    col_,
                    ((bitField0_ & 0x00000001) == 0x00000001),
                    getParentForChildren(),
                    isClean());
            col_ = null;
          }
          return colBuilder_;
        }


        // @@protoc_insertion_point(builder_scope:com.zoho.shapes.Table.TableGrid)
      }

      static {
        
        defaultInstance.initFields();
      }
}
	



    public interface TableGridOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zoho.shapes.Table.TableGrid)
        com.google.protobuf.MessageOrBuilder {

      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      java.util.List<TableProtos.Table.TableGrid.GridColumn> 
          getColList();
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      TableProtos.Table.TableGrid.GridColumn getCol(int index);
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      int getColCount();
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      java.util.List<? extends TableProtos.Table.TableGrid.GridColumnOrBuilder> 
          getColOrBuilderList();
      /**
       * <code>repeated .TableProtos.Table.TableGrid.GridColumn col = 1;</code>
       */
      TableProtos.Table.TableGrid.GridColumnOrBuilder getColOrBuilder(
          int index);

    }

    public interface TableRowOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zoho.shapes.Table.TableRow)
        com.google.protobuf.MessageOrBuilder {

      /**
       * <code>optional float height = 1;</code>
       */
      boolean hasHeight();
      /**
       * <code>optional float height = 1;</code>
       */
      float getHeight();

      /**
       * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
       */
      java.util.List<TableProtos.Table.TableRow.TableCell> 
          getCellList();
      /**
       * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
       */
      TableProtos.Table.TableRow.TableCell getCell(int index);
      /**
       * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
       */
      int getCellCount();
      /**
       * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
       */
      java.util.List<? extends TableProtos.Table.TableRow.TableCellOrBuilder> 
          getCellOrBuilderList();
      /**
       * <code>repeated .TableProtos.Table.TableRow.TableCell cell = 2;</code>
       */
      TableProtos.Table.TableRow.TableCellOrBuilder getCellOrBuilder(
          int index);

      /**
       * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
       */
      java.util.List<AnimationDataProtos.AnimationData> 
          getAnimDatasList();
      /**
       * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
       */
      AnimationDataProtos.AnimationData getAnimDatas(int index);
      /**
       * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
       */
      int getAnimDatasCount();
      /**
       * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
       */
      java.util.List<? extends AnimationDataProtos.AnimationDataOrBuilder> 
          getAnimDatasOrBuilderList();
      /**
       * <code>repeated .AnimationDataProtos.AnimationData animDatas = 3;</code>
       */
      AnimationDataProtos.AnimationDataOrBuilder getAnimDatasOrBuilder(
          int index);

      /**
       * <code>optional string datafieldId = 4;</code>
       */
      boolean hasDatafieldId();
      /**
       * <code>optional string datafieldId = 4;</code>
       */
      java.lang.String getDatafieldId();
      /**
       * <code>optional string datafieldId = 4;</code>
       */
      com.google.protobuf.ByteString
          getDatafieldIdBytes();

    }

    public static final int IGNORE_MINIMUM_HEIGHT_FIELD_NUMBER = 4;

    public static final int DATAFIELD_ID_FIELD_NUMBER = 5;
}



  public interface TableOrBuilder extends
      // @@protoc_insertion_point(interface_extends:com.zoho.shapes.Table)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>optional .TableProtos.Table.TableGrid grid = 1;</code>
     */
    boolean hasGrid();
    /**
     * <code>optional .TableProtos.Table.TableGrid grid = 1;</code>
     */
    TableProtos.Table.TableGrid getGrid();
    /**
     * <code>optional .TableProtos.Table.TableGrid grid = 1;</code>
     */
    TableProtos.Table.TableGridOrBuilder getGridOrBuilder();

    /**
     * <code>repeated .TableProtos.Table.TableRow row = 2;</code>
     */
    java.util.List<TableProtos.Table.TableRow> 
        getRowList();
    /**
     * <code>repeated .TableProtos.Table.TableRow row = 2;</code>
     */
    TableProtos.Table.TableRow getRow(int index);
    /**
     * <code>repeated .TableProtos.Table.TableRow row = 2;</code>
     */
    int getRowCount();
    /**
     * <code>repeated .TableProtos.Table.TableRow row = 2;</code>
     */
    java.util.List<? extends TableProtos.Table.TableRowOrBuilder> 
        getRowOrBuilderList();
    /**
     * <code>repeated .TableProtos.Table.TableRow row = 2;</code>
     */
    TableProtos.Table.TableRowOrBuilder getRowOrBuilder(
        int index);

    /**
     * <code>optional .TableProtos.Table.TableProperties props = 3;</code>
     */
    boolean hasProps();
    /**
     * <code>optional .TableProtos.Table.TableProperties props = 3;</code>
     */
    TableProtos.Table.TableProperties getProps();
    /**
     * <code>optional .TableProtos.Table.TableProperties props = 3;</code>
     */
    TableProtos.Table.TablePropertiesOrBuilder getPropsOrBuilder();

    /**
     * <code>optional bool ignoreMinimumHeight = 4;</code>
     */
    boolean hasIgnoreMinimumHeight();
    /**
     * <code>optional bool ignoreMinimumHeight = 4;</code>
     */
    boolean getIgnoreMinimumHeight();

    /**
     * <code>optional string datafieldId = 5;</code>
     */
    boolean hasDatafieldId();
    /**
     * <code>optional string datafieldId = 5;</code>
     */
    java.lang.String getDatafieldId();
    /**
     * <code>optional string datafieldId = 5;</code>
     */
    com.google.protobuf.ByteString
        getDatafieldIdBytes();

  }
}
