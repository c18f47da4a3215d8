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
	}
}
