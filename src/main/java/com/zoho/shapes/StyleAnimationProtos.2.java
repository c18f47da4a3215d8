package com.zoho.shapes;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;

public final class StyleAnimationProtos {

  private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_descriptor;

  public static final class StyleAnimation extends
      com.google.protobuf.GeneratedMessage
      implements StyleAnimationOrBuilder {

    public static com.google.protobuf.Parser<StyleAnimation> PARSER =
        new com.google.protobuf.AbstractParser<StyleAnimation>() {
      // Builds from the stream without checking isInitialized, so a message missing required
      // fields can come out of here.
      public StyleAnimation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StyleAnimation(input, extensionRegistry);
      }
    };

    /**
     * Presence bits for the built message: 0x01 transform, 0x02 fill, 0x04 stroke, 0x08 effects,
     * 0x10 props, 0x20 type, 0x40 returnToStart, 0x80 path. The two repeated fields take no bit
     * here, so this layout differs from the builder's.
     */
    private int bitField0_;
    private com.zoho.shapes.TransformProtos.Transform transform_;
    private com.zoho.shapes.FillProtos.Fill fill_;
    private com.zoho.shapes.StrokeProtos.Stroke stroke_;
    private com.zoho.shapes.EffectsProtos.Effects effects_;
    private com.zoho.shapes.PortionPropsProtos.PortionProps props_;
    private StyleAnimationType type_;
    private java.util.List<StyleAnimationValues> values_;
    private boolean returnToStart_;
    private java.util.List<StyleAnimationProp> order_;
    private com.zoho.shapes.PathAnimationProtos.PathAnimation path_;

    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.zoho.shapes.StyleAnimationProtos.StyleAnimationOrBuilder {

      public static final Descriptors.Descriptor getDescriptor() {
        return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
      }

      /**
       * Under alwaysUseFieldBuilders, every message field gets its field builder at once. order_
       * holds enum values and has no field builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTransformFieldBuilder();
          getFillFieldBuilder();
          getStrokeFieldBuilder();
          getEffectsFieldBuilder();
          getPropsFieldBuilder();
          getValuesFieldBuilder();
          getPathFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Each message field is reset through its field builder if one exists, or else back to its
       * default instance, and its bit is cleared. The values_ mutable bit is cleared only in the
       * list branch, because once a field builder exists the field builder tracks that state.
       */
      public Builder clear() {
        super.clear();
        if (transformBuilder_ == null) {
          transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
        } else {
          transformBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (fillBuilder_ == null) {
          fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (strokeBuilder_ == null) {
          stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
        } else {
          strokeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        // PULSE is the default for type. getType returns it when the bit is clear.
        type_ = StyleAnimationType.PULSE;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (valuesBuilder_ == null) {
          values_ = java.util.Collections.emptyList();
          // Resetting to the shared empty list means the next add has to allocate a fresh list, so
          // the mutable bit must go with it.
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          valuesBuilder_.clear();
        }
        returnToStart_ = false;
        bitField0_ = (bitField0_ & ~0x00000080);
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        if (pathBuilder_ == null) {
          path_ = com.zoho.shapes.PathAnimationProtos.PathAnimation.getDefaultInstance();
        } else {
          pathBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      public Builder clone() {
        // buildPartial clears the builders' mutable-list bits, so after a clone both builders may
        // share list instances. Each copies on its next add.
        return create().mergeFrom(buildPartial());
      }

      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation getDefaultInstanceForType() {
        return com.zoho.shapes.StyleAnimationProtos.StyleAnimation.getDefaultInstance();
      }

      /**
       * Unlike buildPartial, this fails with an UninitializedMessageException when required fields
       * are missing.
       */
      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation build() {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      public com.zoho.shapes.StyleAnimationProtos.StyleAnimation buildPartial() {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation result = new com.zoho.shapes.StyleAnimationProtos.StyleAnimation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (transformBuilder_ == null) {
          result.transform_ = transform_;
        } else {
          result.transform_ = transformBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (fillBuilder_ == null) {
          result.fill_ = fill_;
        } else {
          result.fill_ = fillBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (strokeBuilder_ == null) {
          result.stroke_ = stroke_;
        } else {
          result.stroke_ = strokeBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        if (effectsBuilder_ == null) {
          result.effects_ = effects_;
        } else {
          result.effects_ = effectsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (propsBuilder_ == null) {
          result.props_ = props_;
        } else {
          result.props_ = propsBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000020;
        }
        result.type_ = type_;
        if (valuesBuilder_ == null) {
          // The message gets a read-only view of the same list, not a copy. Clearing the mutable
          // bit makes the next add on this builder copy the list first, so later edits never reach
          // an already built message.
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            values_ = java.util.Collections.unmodifiableList(values_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.values_ = values_;
        } else {
          result.values_ = valuesBuilder_.build();
        }
        // Repeated fields take no presence bit in the message, so the later bits shift down.
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000040;
        }
        result.returnToStart_ = returnToStart_;
        // Same sharing as values_: a built message and this builder may hold one list until the
        // builder's next add copies it.
        if (((bitField0_ & 0x00000100) == 0x00000100)) {
          order_ = java.util.Collections.unmodifiableList(order_);
          bitField0_ = (bitField0_ & ~0x00000100);
        }
        result.order_ = order_;
        // Builder bit 0x200 (path) becomes message bit 0x80. For example, a builder mask of 0x281
        // (transform, returnToStart, path) builds a message mask of 0xC1.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        if (pathBuilder_ == null) {
          result.path_ = path_;
        } else {
          result.path_ = pathBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      public Builder mergeFrom(Message other) {
        if (other instanceof com.zoho.shapes.StyleAnimationProtos.StyleAnimation) {
          return mergeFrom((com.zoho.shapes.StyleAnimationProtos.StyleAnimation)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(com.zoho.shapes.StyleAnimationProtos.StyleAnimation other) {
        // This is an identity check against the shared default instance. Merging it would change
        // nothing, so it returns early.
        if (other == com.zoho.shapes.StyleAnimationProtos.StyleAnimation.getDefaultInstance()) return this;
        if (other.hasTransform()) {
          mergeTransform(other.getTransform());
        }
        if (other.hasFill()) {
          mergeFill(other.getFill());
        }
        if (other.hasStroke()) {
          mergeStroke(other.getStroke());
        }
        if (other.hasEffects()) {
          mergeEffects(other.getEffects());
        }
        if (other.hasProps()) {
          mergeProps(other.getProps());
        }
        // Scalar fields are overwritten only when set in the other message, so an unset type or
        // returnToStart leaves this builder's value as it is.
        if (other.hasType()) {
          setType(other.getType());
        }
        if (valuesBuilder_ == null) {
          if (!other.values_.isEmpty()) {
            // Adopts the other message's list without copying. The mutable bit is cleared so that
            // a later add copies it instead of writing into the other message's list.
            if (values_.isEmpty()) {
              values_ = other.values_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureValuesIsMutable();
              values_.addAll(other.values_);
            }
            onChanged();
          }
        } else {
          if (!other.values_.isEmpty()) {
            // An empty field builder is dropped so the other message's list can be shared instead
            // of copied element by element. A new field builder is made at once only when
            // alwaysUseFieldBuilders is set; otherwise it stays null until getValuesFieldBuilder
            // is called.
            if (valuesBuilder_.isEmpty()) {
              valuesBuilder_.dispose();
              valuesBuilder_ = null;
              values_ = other.values_;
              bitField0_ = (bitField0_ & ~0x00000040);
              valuesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ? 
                   getValuesFieldBuilder() : null;
            } else {
              valuesBuilder_.addAllMessages(other.values_);
            }
          }
        }
        if (other.hasReturnToStart()) {
          setReturnToStart(other.getReturnToStart());
        }
        // Appends rather than replaces. Merging two messages with order [A] and [B] gives [A, B],
        // and duplicates are kept.
        if (!other.order_.isEmpty()) {
          if (order_.isEmpty()) {
            order_ = other.order_;
            bitField0_ = (bitField0_ & ~0x00000100);
          } else {
            ensureOrderIsMutable();
            order_.addAll(other.order_);
          }
          onChanged();
        }
        if (other.hasPath()) {
          mergePath(other.getPath());
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.StyleAnimationProtos.StyleAnimation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // On a parse error, the part read before the failure is still merged in the finally
          // block, and then the exception is rethrown. The builder can therefore hold a partial
          // result even though the call failed.
          parsedMessage = (com.zoho.shapes.StyleAnimationProtos.StyleAnimation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder bits: 0x01 to 0x20 match the message, then 0x40 means values_ is a private mutable
       * list, 0x80 returnToStart, 0x100 means order_ is a private mutable list, 0x200 path.
       * Reading the mask as a presence bit for a list would be wrong.
       */
      private int bitField0_;

      private com.zoho.shapes.TransformProtos.Transform transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder> transformBuilder_;

      /**
       * Once the field builder exists it owns the value, and transform_ is set to null. From then
       * on every read and write goes through transformBuilder_. Nothing shown sets it back to
       * null.
       */
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder> 
          getTransformFieldBuilder() {
        if (transformBuilder_ == null) {
          transformBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder>(
                  getTransform(),
                  getParentForChildren(),
                  isClean());
          transform_ = null;
        }
        return transformBuilder_;
      }
      /**
       * With a field builder present, clearing goes through it and leaves the field builder in
       * place; without one, the default instance is restored and onChanged is called directly.
       */
      public Builder clearTransform() {
        if (transformBuilder_ == null) {
          transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
          onChanged();
        } else {
          transformBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }

      private com.zoho.shapes.FillProtos.Fill fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> fillBuilder_;

      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> 
          getFillFieldBuilder() {
        if (fillBuilder_ == null) {
          fillBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder>(
                  getFill(),
                  getParentForChildren(),
                  isClean());
          fill_ = null;
        }
        return fillBuilder_;
      }
      public Builder clearFill() {
        if (fillBuilder_ == null) {
          fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
          onChanged();
        } else {
          fillBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      private com.zoho.shapes.StrokeProtos.Stroke stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> strokeBuilder_;

      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
          getStrokeFieldBuilder() {
        if (strokeBuilder_ == null) {
          strokeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder>(
                  getStroke(),
                  getParentForChildren(),
                  isClean());
          stroke_ = null;
        }
        return strokeBuilder_;
      }
      public Builder clearStroke() {
        if (strokeBuilder_ == null) {
          stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
          onChanged();
        } else {
          strokeBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }

      private com.zoho.shapes.EffectsProtos.Effects effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder> effectsBuilder_;

      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder> 
          getEffectsFieldBuilder() {
        if (effectsBuilder_ == null) {
          effectsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder>(
                  getEffects(),
                  getParentForChildren(),
                  isClean());
          effects_ = null;
        }
        return effectsBuilder_;
      }
      public Builder clearEffects() {
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
          onChanged();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }

      private com.zoho.shapes.PortionPropsProtos.PortionProps props_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder> propsBuilder_;

      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder> 
          getPropsFieldBuilder() {
        if (propsBuilder_ == null) {
          propsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PortionPropsProtos.PortionProps, com.zoho.shapes.PortionPropsProtos.PortionProps.Builder, com.zoho.shapes.PortionPropsProtos.PortionPropsOrBuilder>(
                  getProps(),
                  getParentForChildren(),
                  isClean());
          props_ = null;
        }
        return propsBuilder_;
      }
      public Builder clearProps() {
        if (propsBuilder_ == null) {
          props_ = com.zoho.shapes.PortionPropsProtos.PortionProps.getDefaultInstance();
          onChanged();
        } else {
          propsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }

      private StyleAnimationType type_ = StyleAnimationType.PULSE;
      public Builder clearType() {
        bitField0_ = (bitField0_ & ~0x00000020);
        type_ = StyleAnimationType.PULSE;
        onChanged();
        return this;
      }

      private java.util.List<StyleAnimationValues> values_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: any list not owned by this builder (the empty default, a list adopted in a
       * merge, or one handed to a built message) is copied before the first mutation.
       */
      private void ensureValuesIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          values_ = new java.util.ArrayList<StyleAnimationValues>(values_);
          bitField0_ |= 0x00000040;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder> valuesBuilder_;

      public Builder addValues(StyleAnimationValues value) {
        if (valuesBuilder_ == null) {
          // Null is rejected only on the plain-list path; with a field builder the value goes
          // straight to addMessage.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureValuesIsMutable();
          values_.add(value);
          onChanged();
        } else {
          valuesBuilder_.addMessage(value);
        }
        return this;
      }

      public Builder addAllValues(
          Iterable<? extends StyleAnimationValues> values) {
        if (valuesBuilder_ == null) {
          ensureValuesIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, values_);
          onChanged();
        } else {
          valuesBuilder_.addAllMessages(values);
        }
        return this;
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder>
          getValuesFieldBuilder() {
        if (valuesBuilder_ == null) {
          valuesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder>(
                  values_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          // The field builder takes over the current list together with its mutable state. values_
          // is null afterwards, so code that touches values_ directly has to check valuesBuilder_
          // first.
          values_ = null;
        }
        return valuesBuilder_;
      }

      private boolean returnToStart_ ;
      public Builder clearReturnToStart() {
        bitField0_ = (bitField0_ & ~0x00000080);
        returnToStart_ = false;
        onChanged();
        return this;
      }

      private java.util.List<StyleAnimationProp> order_ =
        java.util.Collections.emptyList();
      private void ensureOrderIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          order_ = new java.util.ArrayList<StyleAnimationProp>(order_);
          bitField0_ |= 0x00000100;
         }
      }

      public Builder addOrder(StyleAnimationProp value) {
        // order_ holds enum values and null is never stored; addAllOrder defers the element checks
        // to AbstractMessageLite.Builder.addAll.
        if (value == null) {
          throw new NullPointerException();
        }
        ensureOrderIsMutable();
        order_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllOrder(
          Iterable<? extends StyleAnimationProp> values) {
        ensureOrderIsMutable();
        com.google.protobuf.AbstractMessageLite.Builder.addAll(
            values, order_);
        onChanged();
        return this;
      }
      public Builder clearOrder() {
        // Reverting to the shared empty list needs the mutable bit cleared as well, or the next
        // add would write into that shared list.
        order_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000100);
        onChanged();
        return this;
      }

      private com.zoho.shapes.PathAnimationProtos.PathAnimation path_ = com.zoho.shapes.PathAnimationProtos.PathAnimation.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PathAnimationProtos.PathAnimation, com.zoho.shapes.PathAnimationProtos.PathAnimation.Builder, com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder> pathBuilder_;

      private com.google.protobuf.SingleFieldBuilder<com.zoho.shapes.PathAnimationProtos.PathAnimation, com.zoho.shapes.PathAnimationProtos.PathAnimation.Builder, com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder>
          getPathFieldBuilder() {
        if (pathBuilder_ == null) {
          pathBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.PathAnimationProtos.PathAnimation, com.zoho.shapes.PathAnimationProtos.PathAnimation.Builder, com.zoho.shapes.PathAnimationProtos.PathAnimationOrBuilder>(
                  getPath(),
                  getParentForChildren(),
                  isClean());
          path_ = null;
        }
        return pathBuilder_;
      }
      public Builder clearPath() {
        if (pathBuilder_ == null) {
          path_ = com.zoho.shapes.PathAnimationProtos.PathAnimation.getDefaultInstance();
          onChanged();
        } else {
          pathBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }
    }
  }
}
