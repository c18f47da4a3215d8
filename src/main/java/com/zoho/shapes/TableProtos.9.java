package com.zoho.shapes;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Message;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableProtos {

	private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableRow_TableCell_descriptor;
	private static GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_Table_TableRow_TableCell_fieldAccessorTable;

	/**
	 * Message whose props_ and row_ fields sit beside the nested TableRow type. Its bitField0_
	 * holds its own presence bits.
	 */
	public final static class Table extends GeneratedMessage implements TableOrBuilder {

		public static Parser<Table> PARSER = new AbstractParser<Table>() {
			@Override
			public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
				return new Table(input, extensionRegistry);
			}
		};

		private int bitField0_;
		private TableProperties props_;
		private List<TableRow> row_;

		public final static class TableRow extends GeneratedMessage implements TableRowOrBuilder {

			public static Parser<TableRow> PARSER = new AbstractParser<TableRow>() {
				@Override
				public TableRow parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
						throws InvalidProtocolBufferException {
					return new TableRow(input, extensionRegistry);
				}
			};

			private int bitField0_;

			private List<AnimationDataProtos.AnimationData> animDatas_;

			/**
			 * Message type with an id, text body, col and row MergeCell values, properties and a
			 * list of animation data. Its builder tracks presence in bitField0_.
			 */
			public final static class TableCell extends GeneratedMessage implements TableCellOrBuilder {

				public static Parser<TableCell> PARSER = new AbstractParser<TableCell>() {
					@Override
					public TableCell parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
							throws InvalidProtocolBufferException {
						return new TableCell(input, extensionRegistry);
					}
				};

				private List<AnimationDataProtos.AnimationData> animDatas_;
				private TableCellProperties props_;
				private MergeCell row_;
				private MergeCell col_;
				private TextBodyProtos.TextBody textBody_;
				private int bitField0_;
				private Object id_;

				/**
				 * Mutable builder for the cell. Each nested field is either a plain value or a
				 * lazily created field builder, never both at once.
				 */
				public final static class Builder extends GeneratedMessage.Builder<Builder> implements
						TableCellOrBuilder {

					private RepeatedFieldBuilder<AnimationDataProtos.AnimationData, AnimationDataProtos.AnimationData.Builder, AnimationDataProtos.AnimationDataOrBuilder> animDatasBuilder_;
					private int bitField0_;
					private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> colBuilder_;
					private Object id_ = "";
					private SingleFieldBuilder<TableCellProperties, TableCellProperties.Builder, TableCellPropertiesOrBuilder> propsBuilder_;
					private SingleFieldBuilder<MergeCell, MergeCell.Builder, MergeCellOrBuilder> rowBuilder_;
					private SingleFieldBuilder<TextBodyProtos.TextBody, TextBodyProtos.TextBody.Builder, TextBodyProtos.TextBodyOrBuilder> textBodyBuilder_;
					private List<AnimationDataProtos.AnimationData> animDatas_ = Collections.emptyList();
					private MergeCell col_ = MergeCell.getDefaultInstance();
					private TableCellProperties props_ = TableCellProperties.getDefaultInstance();
					private MergeCell row_ = MergeCell.getDefaultInstance();
					private TextBodyProtos.TextBody textBody_ = TextBodyProtos.TextBody.getDefaultInstance();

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

				}
			}
		}
	}
}
