package com.zoho.shapes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.UnknownFieldSet;
import java.util.List;
import java.util.Map;

/**
 * Holder for the StyleAnimation message types and their enums; it only groups nested types and
 * adds no state of its own.
 */
public final class StyleAnimationProtos {
  /**
   * Read-only view shared by a StyleAnimation message and its builder. Each has method reports
   * whether a singular field was set, so a get on an unset field can be told apart from an
   * explicitly set default.
   */
  public interface StyleAnimationOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    boolean hasType();

    StyleAnimation.StyleAnimationType getType();

    boolean hasPath();

    PathAnimationProtos.PathAnimation getPath();

    PathAnimationProtos.PathAnimationOrBuilder getPathOrBuilder();

    boolean hasReturnToStart();

    boolean getReturnToStart();

    /**
     * order is a repeated enum field, so the list may be empty or hold the same property more than
     * once.
     */
    java.util.List<StyleAnimation.StyleAnimationProp> getOrderList();

    int getOrderCount();

    StyleAnimation.StyleAnimationProp getOrder(int index);

    /**
     * values is a repeated message field; the OrBuilder variants below give views that also work
     * while the list is still held by a builder.
     */
    java.util.List<StyleAnimation.StyleAnimationValues> 
        getValuesList();

    StyleAnimation.StyleAnimationValues getValues(int index);

    int getValuesCount();

    java.util.List<? extends StyleAnimation.StyleAnimationValuesOrBuilder> 
        getValuesOrBuilderList();

    StyleAnimation.StyleAnimationValuesOrBuilder getValuesOrBuilder(
        int index);

    boolean hasTransform();

    TransformProtos.Transform getTransform();

    TransformProtos.TransformOrBuilder getTransformOrBuilder();

    boolean hasFill();

    FillProtos.Fill getFill();

    FillProtos.FillOrBuilder getFillOrBuilder();

    boolean hasStroke();

    StrokeProtos.Stroke getStroke();

    StrokeProtos.StrokeOrBuilder getStrokeOrBuilder();

    boolean hasEffects();

    EffectsProtos.Effects getEffects();

    EffectsProtos.EffectsOrBuilder getEffectsOrBuilder();

    boolean hasProps();

    PortionPropsProtos.PortionProps getProps();

    PortionPropsProtos.PortionPropsOrBuilder getPropsOrBuilder();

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

  public static final class StyleAnimation extends
      com.google.protobuf.GeneratedMessage
      implements StyleAnimationOrBuilder {

    /**
     * Each constant's position equals its wire number (0 to 4), so a lookup by descriptor index
     * and a lookup by number give the same constant.
     */
    public enum StyleAnimationProp implements com.google.protobuf.ProtocolMessageEnum {
        TRANSFORM(0, 0),
        FILL(1, 1),
        STROKE(2, 2),
        EFFECTS(3, 3),
        PROPS(4, 4),
        ;

        public static final int EFFECTS_VALUE = 3;
        public static final int FILL_VALUE = 1;
        public static final int PROPS_VALUE = 4;
        public static final int STROKE_VALUE = 2;
        public static final int TRANSFORM_VALUE = 0;

        StyleAnimationProp(int index, int value) {
          this.index = index;
          this.value = value;
        }

        @Override
        public final int getNumber() { return value; }

        /**
         * Looks up by wire number; any number outside 0 to 4 gives null, so callers must check for
         * it.
         */
        public static StyleAnimationProp valueOf(int value) {
          switch (value) {
            case 0: return TRANSFORM;
            case 1: return FILL;
            case 2: return STROKE;
            case 3: return EFFECTS;
            case 4: return PROPS;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>
            internalGetValueMap() {
          return internalValueMap;
        }
        /**
         * Delegates to valueOf(int), so an unrecognised number yields null here too.
         */
        private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationProp>() {
                public StyleAnimationProp findValueByNumber(int number) {
                  return StyleAnimationProp.valueOf(number);
                }
              };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          return getDescriptor().getValues().get(index);
        }
        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          // Enum descriptors are picked by declaration order within StyleAnimation:
          // StyleAnimationType is at 0 and this enum is at 1. Reordering the enums in the message
          // definition would make both lookups point at the wrong type.
          return StyleAnimation.getDescriptor().getEnumTypes().get(1);
        }

        /**
         * values() returns a fresh array on every call, so it is cached once for descriptor
         * lookups.
         */
        private static final StyleAnimationProp[] VALUES = values();

        public static StyleAnimationProp valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          // Descriptors are compared by identity, so one from any other enum, even with the same
          // constants, is rejected.
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          return VALUES[desc.getIndex()];
        }

        // position of the constant in the descriptor
        private final int index;
        // number on the wire
        private final int value;
    }

    public enum StyleAnimationType implements com.google.protobuf.ProtocolMessageEnum {
        PULSE(0, 0),
        TEETER(1, 1),
        SPIN(2, 2),
        GROW(3, 3),
        DESATURATE(4, 4),
        LIGHTEN(5, 5),
        DARKEN(6, 6),
        TRANSPARENCY(7, 7),
        OBJECT_COLOR(8, 8),
        COMPLEMENTARY_COLOR(9, 9),
        CONTRAST_COLOR(10, 10),
        FILL_COLOR(11, 11),
        STROKE_COLOR(12, 12),
        COLORPULSE(13, 13),
        BRUSH(14, 14),
        FONT_COLOR(15, 15),
        UNDERLINE(16, 16),
        BOLD_REVEAL(17, 17),
        BOLD_FLASH(18, 18),
        GROW_WITH_COLOR(19, 19),
        FLASH(20, 20),
        SHAKE(21, 21),
        BOUNCE(22, 22),
        WAVE(23, 23),
        STRIKE(24, 24),
        SHIMMER(25, 25),
        PATH(26, 26),
        /**
         * NONE is the only constant whose wire number (99) differs from its position (27).
         * getNumber and valueOf(int) use 99, while getValueDescriptor and
         * valueOf(EnumValueDescriptor) use 27. Numbers 27 to 98 map to no constant.
         */
        NONE(27, 99),
        ;

        public static final int BOLD_FLASH_VALUE = 18;
        public static final int BOLD_REVEAL_VALUE = 17;
        public static final int BOUNCE_VALUE = 22;
        public static final int BRUSH_VALUE = 14;
        public static final int COLORPULSE_VALUE = 13;
        public static final int COMPLEMENTARY_COLOR_VALUE = 9;
        public static final int CONTRAST_COLOR_VALUE = 10;
        public static final int DARKEN_VALUE = 6;
        public static final int DESATURATE_VALUE = 4;
        public static final int FILL_COLOR_VALUE = 11;
        public static final int FLASH_VALUE = 20;
        public static final int FONT_COLOR_VALUE = 15;
        public static final int GROW_VALUE = 3;
        public static final int GROW_WITH_COLOR_VALUE = 19;
        public static final int LIGHTEN_VALUE = 5;
        /**
         * Must stay 99 to match the number NONE is constructed with.
         */
        public static final int NONE_VALUE = 99;
        public static final int OBJECT_COLOR_VALUE = 8;
        public static final int PATH_VALUE = 26;
        public static final int PULSE_VALUE = 0;
        public static final int SHAKE_VALUE = 21;
        public static final int SHIMMER_VALUE = 25;
        public static final int SPIN_VALUE = 2;
        public static final int STRIKE_VALUE = 24;
        public static final int STROKE_COLOR_VALUE = 12;
        public static final int TEETER_VALUE = 1;
        public static final int TRANSPARENCY_VALUE = 7;
        public static final int UNDERLINE_VALUE = 16;
        public static final int WAVE_VALUE = 23;

        StyleAnimationType(int index, int value) {
          this.index = index;
          this.value = value;
        }

        @Override
        public final int getNumber() { return value; }

        /**
         * Looks up by wire number, not position: valueOf(99) returns NONE but valueOf(27) returns
         * null. Any unlisted number, including a negative one, gives null.
         */
        public static StyleAnimationType valueOf(int value) {
          switch (value) {
            case 0: return PULSE;
            case 1: return TEETER;
            case 2: return SPIN;
            case 3: return GROW;
            case 4: return DESATURATE;
            case 5: return LIGHTEN;
            case 6: return DARKEN;
            case 7: return TRANSPARENCY;
            case 8: return OBJECT_COLOR;
            case 9: return COMPLEMENTARY_COLOR;
            case 10: return CONTRAST_COLOR;
            case 11: return FILL_COLOR;
            case 12: return STROKE_COLOR;
            case 13: return COLORPULSE;
            case 14: return BRUSH;
            case 15: return FONT_COLOR;
            case 16: return UNDERLINE;
            case 17: return BOLD_REVEAL;
            case 18: return BOLD_FLASH;
            case 19: return GROW_WITH_COLOR;
            case 20: return FLASH;
            case 21: return SHAKE;
            case 22: return BOUNCE;
            case 23: return WAVE;
            case 24: return STRIKE;
            case 25: return SHIMMER;
            case 26: return PATH;
            case 99: return NONE;
            default: return null;
          }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>
            internalGetValueMap() {
          return internalValueMap;
        }
        private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>
            internalValueMap =
              new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationType>() {
                public StyleAnimationType findValueByNumber(int number) {
                  return StyleAnimationType.valueOf(number);
                }
              };

        @Override
        public final com.google.protobuf.Descriptors.EnumValueDescriptor
            getValueDescriptor() {
          // Uses the position, not the wire number; for NONE that is index 27, not 99.
          return getDescriptor().getValues().get(index);
        }
        @Override
        public final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptorForType() {
          return getDescriptor();
        }
        public static final com.google.protobuf.Descriptors.EnumDescriptor
            getDescriptor() {
          // Index 0 is this enum's position among StyleAnimation's nested enums; it must agree
          // with StyleAnimationProp's use of index 1.
          return StyleAnimation.getDescriptor().getEnumTypes().get(0);
        }

        /**
         * Cached because values() copies the array on each call.
         */
        private static final StyleAnimationType[] VALUES = values();

        public static StyleAnimationType valueOf(
            com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
          if (desc.getType() != getDescriptor()) {
            throw new java.lang.IllegalArgumentException(
              "EnumValueDescriptor is not for this type.");
          }
          // getIndex is the position, so NONE's descriptor resolves through slot 27 even though
          // its wire number is 99.
          return VALUES[desc.getIndex()];
        }

        /**
         * Position in the descriptor; it equals value for every constant except NONE.
         */
        private final int index;
        /**
         * Wire number; it may differ from index, as it does for NONE.
         */
        private final int value;
    }

    public interface StyleAnimationValuesOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      boolean hasPropType();

      StyleAnimationProp getPropType();

      boolean hasConfig();

      StyleAnimationValues.AnimationConfiguration getConfig();

      StyleAnimationValues.AnimationConfigurationOrBuilder getConfigOrBuilder();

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
     * One entry of StyleAnimation's repeated values field, pairing a property type with its
     * animation configuration.
     */
    public static final class StyleAnimationValues extends
        com.google.protobuf.GeneratedMessage
        implements StyleAnimationValuesOrBuilder {

      public interface AnimationConfigurationOrBuilder
          extends com.google.protobuf.MessageOrBuilder {

        boolean hasCategory();

        StyleAnimation.StyleAnimationValues.AnimationConfiguration.StyleAnimationCategory getCategory();

        boolean hasCyclic();

        AnimationConfiguration.Cyclic getCyclic();

        AnimationConfiguration.CyclicOrBuilder getCyclicOrBuilder();

        boolean hasGradual();

        AnimationConfiguration.Gradual getGradual();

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
       * Settings for one animated property: a category plus a cyclic or gradual setting.
       */
      public static final class AnimationConfiguration extends
          com.google.protobuf.GeneratedMessage
          implements AnimationConfigurationOrBuilder {

        /**
         * Positions and wire numbers coincide (0 and 1), so both lookups agree.
         */
        public enum Gradual implements com.google.protobuf.ProtocolMessageEnum {
             UNTIL_PROP(0, 0),
             UNTIL_END(1, 1),
             ;

            public static final int UNTIL_END_VALUE = 1;
            public static final int UNTIL_PROP_VALUE = 0;

            Gradual(int index, int value) {
              this.index = index;
              this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Anything other than 0 or 1 gives null.
             */
            public static Gradual valueOf(int value) {
              switch (value) {
                case 0: return UNTIL_PROP;
                case 1: return UNTIL_END;
                default: return null;
              }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<Gradual>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static com.google.protobuf.Internal.EnumLiteMap<Gradual>
                internalValueMap =
                  new com.google.protobuf.Internal.EnumLiteMap<Gradual>() {
                    public Gradual findValueByNumber(int number) {
                      return Gradual.valueOf(number);
                    }
                  };

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }
            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
              // Index 1 because StyleAnimationCategory is declared first in
              // AnimationConfiguration; the two indices must stay in step with that order.
              return AnimationConfiguration.getDescriptor().getEnumTypes().get(1);
            }

            private static final Gradual[] VALUES = values();

            public static Gradual valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
              if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
        }

        public enum StyleAnimationCategory implements com.google.protobuf.ProtocolMessageEnum {
            CYCLIC(0, 0),
            GRADUAL(1, 1),
            ;

            public static final int CYCLIC_VALUE = 0;
            public static final int GRADUAL_VALUE = 1;

            StyleAnimationCategory(int index, int value) {
              this.index = index;
              this.value = value;
            }

            @Override
            public final int getNumber() { return value; }

            /**
             * Anything other than 0 or 1 gives null.
             */
            public static StyleAnimationCategory valueOf(int value) {
              switch (value) {
                case 0: return CYCLIC;
                case 1: return GRADUAL;
                default: return null;
              }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>
                internalGetValueMap() {
              return internalValueMap;
            }
            private static com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>
                internalValueMap =
                  new com.google.protobuf.Internal.EnumLiteMap<StyleAnimationCategory>() {
                    public StyleAnimationCategory findValueByNumber(int number) {
                      return StyleAnimationCategory.valueOf(number);
                    }
                  };

            @Override
            public final com.google.protobuf.Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              return getDescriptor().getValues().get(index);
            }
            @Override
            public final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            public static final com.google.protobuf.Descriptors.EnumDescriptor
                getDescriptor() {
              // Index 0 is this enum's declaration position in AnimationConfiguration; Gradual
              // relies on sitting at 1.
              return AnimationConfiguration.getDescriptor().getEnumTypes().get(0);
            }

            private static final StyleAnimationCategory[] VALUES = values();

            public static StyleAnimationCategory valueOf(
                com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
              // Identity comparison, so a descriptor from Gradual, which has the same 0 and 1
              // numbering, is still rejected.
              if (desc.getType() != getDescriptor()) {
                throw new java.lang.IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;
        }
      }
    }
  }
}
