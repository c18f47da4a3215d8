package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TableProtos {
    private static final Descriptors.Descriptor internal_static_com_zoho_shapes_Table_TableProperties_descriptor;


	public static final class Table extends GeneratedMessage implements TableOrBuilder {
		public static Parser<Table> PARSER = new com.google.protobuf.AbstractParser<Table>() {
			@Override
			public Table parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
				// Parsing goes through the stream constructor; this parser does not check that
				// required fields are present.
				return new Table(input, registry);
			}
		};
		private int bitField0_;

		/**
		 * Table properties: fill, effects, style id and color, row and column banding flags, and a
		 * repeated list of animations.
		 */
		public static final class TableProperties extends GeneratedMessage implements TablePropertiesOrBuilder {
			public static Parser<TableProperties> PARSER = new com.google.protobuf.AbstractParser<TableProperties>() {
				@Override
				public TableProperties parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry)
            	throws InvalidProtocolBufferException {
					return new TableProperties(input, registry);
				}
			};
			private List<AnimationProtos.Animation> anim_;
			private ColorProtos.Color styleColor_;
			private int bitField0_;
			private boolean lastCol_;
			private boolean firstCol_;
			private boolean bandRow_;
			private boolean bandCol_;
			private boolean lastRow_;
			private boolean firstRow_;
			private Object styleId_;
			private EffectsProtos.Effects effects_;
			private FillProtos.Fill fill_;

        	public static final class Builder extends GeneratedMessage.Builder<Builder>
        		implements TablePropertiesOrBuilder {
        		private RepeatedFieldBuilder<AnimationProtos.Animation, 
        			AnimationProtos.Animation.Builder, AnimationProtos.AnimationOrBuilder> animBuilder_;
 
        		private SingleFieldBuilder<ColorProtos.Color, ColorProtos.Color.Builder, ColorProtos.ColorOrBuilder> styleColorBuilder_;

				/**
				 * Has-bits: fill 0x0001, effects 0x0002, styleId 0x0004, firstRow 0x0008, lastRow
				 * 0x0010, bandCol 0x0020, bandRow 0x0040, firstCol 0x0080, lastCol 0x0100,
				 * styleColor 0x0200. Bit 0x0400 marks anim_ as owned by this builder.
				 */
				private int bitField0_;
				private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();
				private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;
				private EffectsProtos.Effects effects_ = EffectsProtos.Effects.getDefaultInstance();
				private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, 
					EffectsProtos.EffectsOrBuilder> effectsBuilder_;
				private Object styleId_ = "";
				private boolean firstRow_;
				private boolean lastRow_;
				private boolean bandCol_;
				private boolean bandRow_;
				private boolean firstCol_;
				private boolean lastCol_;
				private ColorProtos.Color styleColor_ = ColorProtos.Color.getDefaultInstance();
				private List<AnimationProtos.Animation> anim_ = Collections.emptyList();

				public Builder setStyleColor(ColorProtos.Color.Builder builderForValue) {
					if(styleColorBuilder_ == null) {
						// The builder is built now, so later edits to builderForValue do not reach
						// this field.
						styleColor_ = builderForValue.build();
						onChanged();
					} else {
						styleColorBuilder_.j(builderForValue.build());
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
						animBuilder_.e(index, value);
					}
					return this;
				}
				public AnimationProtos.Animation.Builder addAnimBuilder(int index) {
					return getAnimFieldBuilder().c(index,AnimationProtos.Animation.getDefaultInstance());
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
						animBuilder_.x(index, value);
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
						effectsBuilder_.j(value);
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
						fillBuilder_.j(value);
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
						styleColorBuilder_.j(value);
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
						animBuilder_.f(builderForValue.build());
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
					result.fill_ = fillBuilder_ == null ? fill_ : fillBuilder_.b();
					int toF = 0x0002;
					hf = ((from_bitField0_ & toF) == toF);
					if(hf) {
						to_bitField0_ |= toF;
					}
					result.effects_ = effectsBuilder_ == null ? effects_ : effectsBuilder_.b();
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
					result.styleColor_ = styleColorBuilder_ == null ? styleColor_ : styleColorBuilder_.b();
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
						result.anim_ = animBuilder_.g();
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
						animBuilder_.f(value);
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
						fillBuilder_.c();
					}
					bitField0_ &= ~0x0001;
					if (effectsBuilder_ == null) {
						effects_ = EffectsProtos.Effects.getDefaultInstance();
					} else {
						effectsBuilder_.c();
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
						styleColorBuilder_.c();
					}
					bitField0_ &= ~0x0200;
					if (animBuilder_ == null) {
						// A shared empty list with the ownership bit clear; the first add then
						// allocates a private copy.
						anim_ = Collections.emptyList();
						bitField0_ &= ~0x0400;
					} else {
						animBuilder_.h();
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
						parsedMessage = (TableProperties) ipe.a();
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
							if (animBuilder_.u()) {
								animBuilder_.i();
								animBuilder_ = null;
								anim_ = other.anim_;
								bitField0_ = (bitField0_ & ~0x0400);
								animBuilder_ = 
									com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
									getAnimFieldBuilder() : null;
							} else {
								animBuilder_.b(other.anim_);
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
						animBuilder_.b(values);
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
						animBuilder_.h();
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
						effectsBuilder_.c();
					}
					bitField0_ = (bitField0_ & ~0x0002);
					return this;
				}
				public Builder clearFill() {
					if(fillBuilder_ == null) {
						fill_ = FillProtos.Fill.getDefaultInstance();
						onChanged();
					} else {
						fillBuilder_.c();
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
						styleColorBuilder_.c();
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
						return animBuilder_.o(index);
					}
				}
				public AnimationProtos.Animation.Builder getAnimBuilder(int index) {
					return getAnimFieldBuilder().l(index);
				}
				public List<AnimationProtos.Animation.Builder> getAnimBuilderList() {
					return getAnimFieldBuilder().m();
				}
			}
		}
	}
}
