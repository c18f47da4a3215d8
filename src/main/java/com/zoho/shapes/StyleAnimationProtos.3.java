package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Holds the StyleAnimation message type and its descriptor and accessor table, which are shared by
 * every instance and builder below.
 */
public final class StyleAnimationProtos {
  private static final com.google.protobuf.Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_descriptor;

  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable;

  /**
   * Immutable message. Each singular field has a presence bit in bitField0_, so an unset field and
   * a field set to its default value can be told apart.
   */
  public static final class StyleAnimation extends com.google.protobuf.GeneratedMessage implements StyleAnimationOrBuilder {
    public static Parser<StyleAnimation> PARSER = new AbstractParser<StyleAnimation>() {
      @Override
      public StyleAnimation parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new StyleAnimation(input, extensionRegistry);
      }
    };
    /**
     * Shared default instance. The builder's merge methods compare against default instances by
     * identity, not by equality.
     */
    private static final StyleAnimation defaultInstance = new StyleAnimation(true);
    private final UnknownFieldSet unknownFields;

    private int bitField0_;

    private TransformProtos.Transform transform_;

    private FillProtos.Fill fill_;

    private StrokeProtos.Stroke stroke_;

    private EffectsProtos.Effects effects_;

    private PortionPropsProtos.PortionProps props_;

    private StyleAnimationType type_;

    private List<StyleAnimationValues> values_;

    private boolean returnToStart_;

    private List<StyleAnimationProp> order_;

    private PathAnimationProtos.PathAnimation path_;

    /**
     * Mutable builder. Presence bits are transform 0x1, fill 0x2, stroke 0x4, effects 0x8, props
     * 0x10, type 0x20, values 0x40, returnToStart 0x80 and path 0x200.
     */
    public static final class Builder extends GeneratedMessage.Builder<Builder> implements StyleAnimationOrBuilder {
      private int bitField0_;

      private TransformProtos.Transform transform_ = TransformProtos.Transform.getDefaultInstance();

      private SingleFieldBuilder<TransformProtos.Transform, TransformProtos.Transform.Builder, TransformProtos.TransformOrBuilder> transformBuilder_;

      private FillProtos.Fill fill_ = FillProtos.Fill.getDefaultInstance();

      private SingleFieldBuilder<FillProtos.Fill, FillProtos.Fill.Builder, FillProtos.FillOrBuilder> fillBuilder_;

      private StrokeProtos.Stroke stroke_ = StrokeProtos.Stroke.getDefaultInstance();

      private SingleFieldBuilder<StrokeProtos.Stroke, StrokeProtos.Stroke.Builder, StrokeProtos.StrokeOrBuilder> strokeBuilder_;

      private EffectsProtos.Effects effects_ = EffectsProtos.Effects.getDefaultInstance();

      private SingleFieldBuilder<EffectsProtos.Effects, EffectsProtos.Effects.Builder, EffectsProtos.EffectsOrBuilder> effectsBuilder_;

      private PortionPropsProtos.PortionProps props_ = PortionPropsProtos.PortionProps.getDefaultInstance();

      private SingleFieldBuilder<PortionPropsProtos.PortionProps, PortionPropsProtos.PortionProps.Builder, PortionPropsProtos.PortionPropsOrBuilder> propsBuilder_;

      /**
       * The getter returns PULSE even when the field was never set. Use hasType to tell an
       * explicit value apart from this default.
       */
      private StyleAnimationType type_ = StyleAnimationType.PULSE;

      private List<StyleAnimationValues> values_ = Collections.emptyList();

      private RepeatedFieldBuilder<StyleAnimationValues, StyleAnimationValues.Builder, StyleAnimationValuesOrBuilder> valuesBuilder_;

      private boolean returnToStart_;

      private List<StyleAnimationProp> order_ = Collections.emptyList();

      private PathAnimationProtos.PathAnimation path_ = PathAnimationProtos.PathAnimation.getDefaultInstance();

      private SingleFieldBuilder<PathAnimationProtos.PathAnimation, PathAnimationProtos.PathAnimation.Builder, PathAnimationProtos.PathAnimationOrBuilder> pathBuilder_;


      /**
       * Puts back the shared immutable empty list. Any later mutation must go through
       * ensureValuesIsMutable first.
       */
      public StyleAnimation.Builder clearValues() {
        if (valuesBuilder_ == null) {
          values_ = Collections.emptyList();
          bitField0_ &= ~0x00000040;
          onChanged();
        } else {
          valuesBuilder_.h();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_descriptor;
      }

      @Override
      public EffectsProtos.Effects getEffects() {
        if (effectsBuilder_ == null) {
          return effects_;
        } else {
          return effectsBuilder_.f();
        }
      }

      /**
       * Requesting the builder alone marks effects as present, even if nothing is then changed
       * through it.
       */
      public EffectsProtos.Effects.Builder getEffectsBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        // From here on, reads of effects go through effectsBuilder_, and effects_ is no longer
        // consulted.
        return getEffectsFieldBuilder().e();
      }

      @Override
      public EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
        if (effectsBuilder_ != null) {
          return effectsBuilder_.g();
        } else {
          return effects_;
        }
      }

      @Override
      public FillProtos.Fill getFill() {
        if (fillBuilder_ == null) {
          return fill_;
        } else {
          return fillBuilder_.f();
        }
      }

      /**
       * Like getEffectsBuilder, this sets presence bit 0x2 before any edit is made.
       */
      public FillProtos.Fill.Builder getFillBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFillFieldBuilder().e();
      }

      @Override
      public FillProtos.FillOrBuilder getFillOrBuilder() {
        if (fillBuilder_ != null) {
          return fillBuilder_.g();
        } else {
          return fill_;
        }
      }

      @Override
      public StyleAnimationProp getOrder(int index) {
        return order_.get(index);
      }

      @Override
      public int getOrderCount() {
        return order_.size();
      }

      @Override
      public List<StyleAnimationProp> getOrderList() {
        return Collections.unmodifiableList(order_);
      }

      @Override
      public PathAnimationProtos.PathAnimation getPath() {
        if (pathBuilder_ == null) {
          return path_;
        } else {
          return pathBuilder_.f();
        }
      }

      /**
       * Marks path present (0x200) as a side effect of the request.
       */
      public PathAnimationProtos.PathAnimation.Builder getPathBuilder() {
        bitField0_ |= 0x00000200;
        onChanged();
        return getPathFieldBuilder().e();
      }

      @Override
      public PathAnimationProtos.PathAnimationOrBuilder getPathOrBuilder() {
        if (pathBuilder_ != null) {
          return pathBuilder_.g();
        } else {
          return path_;
        }
      }

      @Override
      public PortionPropsProtos.PortionProps getProps() {
        if (propsBuilder_ == null) {
          return props_;
        } else {
          return propsBuilder_.f();
        }
      }

      public PortionPropsProtos.PortionProps.Builder getPropsBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getPropsFieldBuilder().e();
      }

      @Override
      public PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder() {
        if (propsBuilder_ != null) {
          return propsBuilder_.g();
        } else {
          return props_;
        }
      }

      @Override
      public boolean getReturnToStart() {
        return returnToStart_;
      }

      @Override
      public StrokeProtos.Stroke getStroke() {
        if (strokeBuilder_ == null) {
          return stroke_;
        } else {
          return strokeBuilder_.f();
        }
      }

      public StrokeProtos.Stroke.Builder getStrokeBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getStrokeFieldBuilder().e();
      }

      @Override
      public StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
        if (strokeBuilder_ != null) {
          return strokeBuilder_.g();
        } else {
          return stroke_;
        }
      }

      @Override
      public TransformProtos.Transform getTransform() {
        if (transformBuilder_ == null) {
          return transform_;
        } else {
          return transformBuilder_.f();
        }
      }

      /**
       * Marks transform present (0x1) as a side effect of the request.
       */
      public TransformProtos.Transform.Builder getTransformBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getTransformFieldBuilder().e();
      }

      @Override
      public TransformProtos.TransformOrBuilder getTransformOrBuilder() {
        if (transformBuilder_ != null) {
          return transformBuilder_.g();
        } else {
          return transform_;
        }
      }

      @Override
      public StyleAnimationType getType() {
        return type_;
      }

      @Override
      public StyleAnimationValues getValues(int index) {
        if (valuesBuilder_ == null) {
          return values_.get(index);
        } else  {
          return valuesBuilder_.o(index);
        }
      }

      /**
       * Creates the repeated field builder on first use. After that, values_ is no longer read by
       * the getters.
       */
      public StyleAnimationValues.Builder getValuesBuilder(
          int index) {
        return getValuesFieldBuilder().l(index);
      }

      public List<StyleAnimationValues.Builder>
          getValuesBuilderList() {
        return getValuesFieldBuilder().m();
      }

      @Override
      public int getValuesCount() {
        if (valuesBuilder_ == null) {
          return values_.size();
        } else {
          return valuesBuilder_.n();
        }
      }

      @Override
      public List<StyleAnimationValues> getValuesList() {
        if (valuesBuilder_ == null) {
          return Collections.unmodifiableList(values_);
        } else {
          return valuesBuilder_.q();
        }
      }

      @Override
      public StyleAnimationValuesOrBuilder getValuesOrBuilder(
          int index) {
        if (valuesBuilder_ == null) {
          return values_.get(index);
        } else {
          return valuesBuilder_.r(index);
        }
      }

      @Override
      public List<? extends StyleAnimationValuesOrBuilder>
          getValuesOrBuilderList() {
        if (valuesBuilder_ != null) {
          return valuesBuilder_.s();
        } else {
          return Collections.unmodifiableList(values_);
        }
      }

      @Override
      public boolean hasEffects() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }

      @Override
      public boolean hasFill() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public boolean hasPath() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }

      @Override
      public boolean hasProps() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }

      @Override
      public boolean hasReturnToStart() {
        return ((bitField0_ & 0x00000080) == 0x00000080);
      }

      @Override
      public boolean hasStroke() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }

      @Override
      public boolean hasTransform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public boolean hasType() {
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_fieldAccessorTable.e(StyleAnimation.class,Builder.class);
      }

      /**
       * Only the fill, stroke, effects, props and path sub-messages are checked, and only when
       * their presence bits are set. Transform, type, values and order never change the result.
       */
      @Override
      public final boolean isInitialized() {
        if (hasFill()) {
          if (!getFill().isInitialized()) {
            return false;
          }
        }
        if (hasStroke()) {
          if (!getStroke().isInitialized()) {
            return false;
          }
        }
        if (hasEffects()) {
          if (!getEffects().isInitialized()) {
            return false;
          }
        }
        if (hasProps()) {
          if (!getProps().isInitialized()) {
            return false;
          }
        }
        if (hasPath()) {
          if (!getPath().isInitialized()) {
            return false;
          }
        }
        return true;
      }

      /**
       * If effects is already set to something other than the shared default, the value is merged
       * into a copy of it. Otherwise the value replaces it outright. Either way the presence bit
       * is set afterwards.
       */
      public StyleAnimation.Builder mergeEffects(EffectsProtos.Effects value) {
        if (effectsBuilder_ == null) {
          // An identity check is enough here, because unset fields always hold the exact default
          // instance.
          if (((bitField0_ & 0x00000008) == 0x00000008) && effects_ != EffectsProtos.Effects.getDefaultInstance()) {
            effects_ = EffectsProtos.Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
          } else {
            effects_ = value;
          }
          onChanged();
        } else {
          effectsBuilder_.h(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }

      /**
       * Same merge rule as mergeEffects, using presence bit 0x2.
       */
      public StyleAnimation.Builder mergeFill(FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) && fill_ != FillProtos.Fill.getDefaultInstance()) {
            fill_ = FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
          } else {
            fill_ = value;
          }
          onChanged();
        } else {
          fillBuilder_.h(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * Same merge rule as mergeEffects, using presence bit 0x200.
       */
      public StyleAnimation.Builder mergePath(PathAnimationProtos.PathAnimation value) {
        if (pathBuilder_ == null) {
          if (((bitField0_ & 0x00000200) == 0x00000200) && path_ != PathAnimationProtos.PathAnimation.getDefaultInstance()) {
            path_ = PathAnimationProtos.PathAnimation.newBuilder(path_).mergeFrom(value).buildPartial();
          } else {
            path_ = value;
          }
          onChanged();
        } else {
          pathBuilder_.h(value);
        }
        bitField0_ |= 0x00000200;
        return this;
      }

      /**
       * Same merge rule as mergeEffects, using presence bit 0x10.
       */
      public StyleAnimation.Builder mergeProps(PortionPropsProtos.PortionProps value) {
        if (propsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) && props_ != PortionPropsProtos.PortionProps.getDefaultInstance()) {
            props_ = PortionPropsProtos.PortionProps.newBuilder(props_).mergeFrom(value).buildPartial();
          } else {
            props_ = value;
          }
          onChanged();
        } else {
          propsBuilder_.h(value);
        }
        bitField0_ |= 0x00000010;
        return this;
      }

      /**
       * Same merge rule as mergeEffects, using presence bit 0x4.
       */
      public StyleAnimation.Builder mergeStroke(StrokeProtos.Stroke value) {
        if (strokeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) && stroke_ != StrokeProtos.Stroke.getDefaultInstance()) {
            stroke_ = StrokeProtos.Stroke.newBuilder(stroke_).mergeFrom(value).buildPartial();
          } else {
            stroke_ = value;
          }
          onChanged();
        } else {
          strokeBuilder_.h(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }

      /**
       * Same merge rule as mergeEffects, using presence bit 0x1.
       */
      public StyleAnimation.Builder mergeTransform(TransformProtos.Transform value) {
        if (transformBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) && transform_ != TransformProtos.Transform.getDefaultInstance()) {
            transform_ = TransformProtos.Transform.newBuilder(transform_).mergeFrom(value).buildPartial();
          } else {
            transform_ = value;
          }
          onChanged();
        } else {
          transformBuilder_.h(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }

      /**
       * The list may still be the immutable empty list, so it is made mutable before removal. An
       * out-of-range index throws IndexOutOfBoundsException.
       */
      public StyleAnimation.Builder removeValues(int index) {
        if (valuesBuilder_ == null) {
          ensureValuesIsMutable();
          values_.remove(index);
          onChanged();
        } else {
          valuesBuilder_.w(index);
        }
        return this;
      }

      /**
       * Replaces an existing entry only. The index must be below getOrderCount().
       */
      public StyleAnimation.Builder setOrder(
          int index, StyleAnimationProp value) {
        if (value == null) {
          // Throwing null raises a NullPointerException, so a null enum value never enters the
          // list.
          throw null;
        }
        ensureOrderIsMutable();
        order_.set(index, value);
        onChanged();
        return this;
      }

      /**
       * The presence bit is set even when the value is false, so hasReturnToStart distinguishes an
       * explicit false from unset.
       */
      public StyleAnimation.Builder setReturnToStart(boolean value) {
        bitField0_ |= 0x00000080;
        returnToStart_ = value;
        onChanged();
        return this;
      }

      /**
       * A null type is rejected with a NullPointerException, and in that case the presence bit
       * stays unchanged.
       */
      public StyleAnimation.Builder setType(StyleAnimationType value) {
        if (value == null) {
          throw null;
        }
        bitField0_ |= 0x00000020;
        type_ = value;
        onChanged();
        return this;
      }

    }

    /**
     * Nested message pairing a property kind (field 1) with its animation configuration (field 2).
     */
    public static final class StyleAnimationValues extends GeneratedMessage implements StyleAnimationValuesOrBuilder {

          private static final long serialVersionUID = 0L;

          /**
           * Wire tag 18 in the parser is this field number with wire type 2: 2 << 3 | 2 = 18.
           */
          public static final int CONFIG_FIELD_NUMBER = 2;

          /**
           * Wire tag 8 in the parser is this field number with wire type 0 (varint): 1 << 3 | 0 =
           * 8.
           */
          public static final int PROPTYPE_FIELD_NUMBER = 1;

      public static Parser<StyleAnimationValues> PARSER = new AbstractParser<StyleAnimationValues>() {
        @Override
        public StyleAnimationValues parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
          return new StyleAnimationValues(input, extensionRegistry);
        }
      };
      /**
       * Built by the private flag constructor. The static block below fills in its field defaults.
       */
      private static final StyleAnimationValues defaultInstance = new StyleAnimationValues(true);
      private final UnknownFieldSet unknownFields;

      static {
        defaultInstance.initFields();
      }

      private int bitField0_;

      private AnimationConfiguration config_;

      private StyleAnimationProp propType_;

      /**
       * Holds -1 until the initialization check has been computed and cached.
       */
      private byte memoizedIsInitialized = -1;

      /**
       * Holds -1 until the encoded size has been computed and cached.
       */
      private int memoizedSerializedSize = -1;

      /**
       * Parses fields in whatever order they arrive. The loop ends at tag 0 (end of input) or when
       * parseUnknownField reports that it cannot continue.
       */
      private StyleAnimationValues(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.f();
        boolean done = false;
        try {
          while (!done) {
            int tag = input.M();
            if (tag != 0) {
              if (tag == 8) {
                int rawValue = input.p();
                // A number that matches no StyleAnimationProp constant is kept as an unknown
                // varint on field 1. This way it survives re-serialization instead of being
                // dropped.
                StyleAnimationProp value = StyleAnimationProp.valueOf(rawValue);
                if (value == null) {
                  unknownFields.q(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  propType_ = value;
                }
              } else if (tag == 18) {
                AnimationConfiguration.Builder subBuilder = null;
                // If config appears more than once, each later occurrence is merged into the
                // earlier one rather than replacing it.
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = config_.toBuilder();
                }
                config_ = input.w(AnimationConfiguration.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(config_);
                  config_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
              } else if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
            } else {
              done = true;
            }
          }
        } catch (InvalidProtocolBufferException e) {
          throw e.j(this);
        } catch (IOException e) {
          // I/O failures are rethrown as InvalidProtocolBufferException, so callers deal with a
          // single checked type.
          throw new InvalidProtocolBufferException(
              e.getMessage()).j(this);
        } finally {
          // Runs even when parsing fails, so the partly built message carried by the exception
          // still has its unknown fields and immutable extensions in place.
          this.unknownFields = unknownFields.build_2();
          makeExtensionsImmutable();
        }

      }

      public static StyleAnimationProtos.StyleAnimation.StyleAnimationValues.Builder newBuilder() {
        return StyleAnimationProtos.StyleAnimation.StyleAnimationValues.Builder.create();
      }

      /**
       * Reads a length prefix and then exactly that many bytes. Following the protobuf parser
       * contract, it returns null when the stream is already at its end.
       */
      public static StyleAnimationProtos.StyleAnimation.StyleAnimationValues parseDelimitedFrom(
          InputStream input) throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
    }
  }
}
