package com.zoho.shapes;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolMessageEnum;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.List;
import java.util.Map;

public final class StyleAnimationProtos {

  /**
   * Protobuf type {@code com.zoho.shapes.StyleAnimation}
   */
  public  static final class StyleAnimation extends
      GeneratedMessage implements
      // @@protoc_insertion_point(message_implements:com.zoho.shapes.StyleAnimation)
      StyleAnimationOrBuilder {
    public static Parser<StyleAnimation> PARSER =
        new AbstractParser<StyleAnimation>() {
      @Override
      public StyleAnimation parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StyleAnimation(input, extensionRegistry);
      }
    };

    /**
     * Size and initialization caches start at -1 (not computed) and are filled on first use, since
     * built messages do not change.
     */
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;

    /**
     * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues}
     */
    public static final class StyleAnimationValues extends
        GeneratedMessage implements
        // @@protoc_insertion_point(message_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues)
        StyleAnimationValuesOrBuilder {
      public static Parser<StyleAnimationValues> PARSER =
          new AbstractParser<StyleAnimationValues>() {
        @Override
        public StyleAnimationValues parsePartialFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new StyleAnimationValues(input, extensionRegistry);
        }
      };

      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      private int bitField0_;

      /**
       * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration}
       */
      public  static final class AnimationConfiguration extends
          GeneratedMessage implements
          // @@protoc_insertion_point(message_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration)
          AnimationConfigurationOrBuilder {
        public static Parser<AnimationConfiguration> PARSER =
            new AbstractParser<AnimationConfiguration>() {
          @Override
          public AnimationConfiguration parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new AnimationConfiguration(input, extensionRegistry);
          }
        };

        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        private int bitField0_;
        private StyleAnimationCategory category_;

        /**
         * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic}
         */
        public  static final class Cyclic extends
            GeneratedMessage implements
            // @@protoc_insertion_point(message_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
            CyclicOrBuilder {
          // Use Cyclic.newBuilder() to construct.
          private Cyclic(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
          }
          /**
           * Leaves fields at Java defaults, with category_ still null, until initFields runs in
           * the static block.
           */
          private Cyclic(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

          private static final Cyclic defaultInstance;
          public static Cyclic getDefaultInstance() {
            return defaultInstance;
          }

          @Override
          public Cyclic getDefaultInstanceForType() {
            return defaultInstance;
          }

          private final UnknownFieldSet unknownFields;
          @Override
          public final UnknownFieldSet
              getUnknownFields() {
            return this.unknownFields;
          }
          private Cyclic(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            // Defaults must be set before reading, because fields absent from the input are never
            // assigned in the loop.
            initFields();
            UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
            try {
              boolean done = false;
              while (!done) {
                int tag = input.readTag();
                switch (tag) {
                  // A tag of 0 means the input is exhausted, which ends the loop normally.
                  case 0:
                    done = true;
                    break;
                  default: {
                    // parseUnknownField returns false when it meets an end-group tag, so that also
                    // stops this message. Every other unrecognised tag is stored in unknownFields
                    // and reading goes on.
                    if (!parseUnknownField(input, unknownFields,
                                           extensionRegistry, tag)) {
                      done = true;
                    }
                    break;
                  }
                  // The cases are wire tags: field number shifted left three bits, plus wire type.
                  // So 8 is field 1 as a varint (1<<3|0), 21 is field 2 as a fixed 32-bit float
                  // (2<<3|5), and 24 is field 3 as a varint enum (3<<3|0). A field sent with any
                  // other wire type falls to the default branch and is kept as unknown.
                  case 8: {
                    bitField0_ |= 0x00000001;
                    cycle_ = input.u();
                    break;
                  }
                  case 21: {
                    bitField0_ |= 0x00000002;
                    diff_ = input.readFloat();
                    break;
                  }
                  case 24: {
                    int rawValue = input.readEnum();
                    // An enum number this build does not know, for example 7, makes valueOf return
                    // null. The raw number is then saved as unknown field 3 and written back out
                    // unchanged. In that case hasCategory stays false and getCategory keeps
                    // TOGGLE.
                    CyclicCategory value = CyclicCategory.valueOf(rawValue);
                    if (value == null) {
                      unknownFields.mergeVarintField(3, rawValue);
                    } else {
                      bitField0_ |= 0x00000004;
                      category_ = value;
                    }
                    break;
                  }
                }
              }
            } catch (InvalidProtocolBufferException e) {
              // Attaching the half-built message lets Builder.mergeFrom recover the fields parsed
              // so far before the exception propagates.
              throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
              throw new InvalidProtocolBufferException(
                  e.getMessage()).setUnfinishedMessage(this);
            } finally {
              // This runs in finally so that a message abandoned by an exception still holds
              // whatever unknown fields were read before the failure.
              this.unknownFields = unknownFields.build();
              makeExtensionsImmutable();
            }
          }
          public static final Descriptors.Descriptor
              getDescriptor() {
            return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
          }

          @Override
          protected GeneratedMessage.FieldAccessorTable
              internalGetFieldAccessorTable() {
            return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable
                .ensureFieldAccessorsInitialized(Cyclic.class, Builder.class);
          }

          public static Parser<Cyclic> PARSER =
              new AbstractParser<Cyclic>() {
            @Override
            public Cyclic parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
              return new Cyclic(input, extensionRegistry);
            }
          };

          @Override
          public Parser<Cyclic> getParserForType() {
            return PARSER;
          }

          /**
           * Presence bits: 0x1 cycle, 0x2 diff, 0x4 category. A has-method reports the bit, not
           * whether the value differs from its default.
           */
          private int bitField0_;
          // cycle = 1
          public static final int CYCLE_FIELD_NUMBER = 1;
          private int cycle_;

          /**
           * True only when cycle was read from input or set through a builder. getCycle returns 0
           * either way when the field is absent.
           */
          public boolean hasCycle() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          public int getCycle() {
            return cycle_;
          }

          // optional float diff = 2;
          public static final int DIFF_FIELD_NUMBER = 2;
          private float diff_;
          /**
           * <code>optional float diff = 2;</code>
           */
          public boolean hasDiff() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }
          /**
           * <code>optional float diff = 2;</code>
           */
          public float getDiff() {
            return diff_;
          }

          // optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];
          public static final int CATEGORY_FIELD_NUMBER = 3;
          private CyclicCategory category_;

          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          public boolean hasCategory() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
          }
          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          public CyclicCategory getCategory() {
            return category_;
          }

          /**
           * These values must match the builder's clear() and the declared default TOGGLE.
           * Otherwise an absent field would read differently in a parsed message than in a built
           * one.
           */
          private void initFields() {
            cycle_ = 0;
            diff_ = 0F;
            category_ = CyclicCategory.TOGGLE;
          }

          private byte memoizedIsInitialized = -1;
          /**
           * No field of this message is required, so the check always ends with 1 (true). The byte
           * cache uses -1 for not yet checked, 0 for false and 1 for true.
           */
          @Override
          public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
          }

          @Override
          public void writeTo(CodedOutputStream output)
                              throws IOException {
            // Fills memoizedSerializedSize before any bytes are written. The message cannot change
            // after it is built, so the cached size stays valid.
            getSerializedSize();
            // Only fields whose presence bit is set are written. A field explicitly set to 0 or
            // TOGGLE is therefore still emitted, while an untouched one is not.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              output.p0(1, cycle_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              output.writeFloat(2, diff_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              output.writeEnum(3, category_.getNumber());
            }
            getUnknownFields().writeTo(output);
          }

          private int memoizedSerializedSize = -1;
          @Override
          public int getSerializedSize() {
            // -1 means the size has not been computed yet. Any computed size is 0 or more, so the
            // two cannot be confused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              size += CodedOutputStream
                .s(1, cycle_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
              size += CodedOutputStream
                .computeFloatSize(2, diff_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
              size += CodedOutputStream
                .computeEnumSize(3, category_.getNumber());
            }
            // Unknown fields are counted too, because writeTo writes them after the known ones.
            size += getUnknownFields().getSerializedSize();
            memoizedSerializedSize = size;
            return size;
          }

          private static final long serialVersionUID = 0L;
          @Override
          protected Object writeReplace()
              throws ObjectStreamException {
            // Delegates to the superclass so that Java serialization goes through that class's
            // replacement object rather than these fields.
            return super.writeReplace();
          }

          /**
           * Each parseFrom fails with InvalidProtocolBufferException on malformed input. It does
           * not return a partial message.
           */
          public static Cyclic parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static Cyclic parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static Cyclic parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
          }
          public static Cyclic parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
          }
          public static Cyclic parseFrom(InputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static Cyclic parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }
          /**
           * Reads a length prefix first and then exactly that many bytes. This lets several
           * messages be read one after another from the same stream.
           */
          public static Cyclic parseDelimitedFrom(InputStream input)
              throws IOException {
            return PARSER.parseDelimitedFrom(input);
          }
          public static Cyclic parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseDelimitedFrom(input, extensionRegistry);
          }
          public static Cyclic parseFrom(
              CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          public static Cyclic parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
            return PARSER.parseFrom(input, extensionRegistry);
          }

          public static Builder newBuilder() { return Builder.create(); }
          @Override
          public Builder newBuilderForType() { return newBuilder(); }
          public static Builder newBuilder(Cyclic prototype) {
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
          /**
           * Protobuf type {@code com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic}
           */
          public static final class Builder extends
              GeneratedMessage.Builder<Builder> implements
              // @@protoc_insertion_point(builder_implements:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
              CyclicOrBuilder {
            public static final Descriptors.Descriptor
                getDescriptor() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
            }

            @Override
            protected GeneratedMessage.FieldAccessorTable
                internalGetFieldAccessorTable() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(Cyclic.class, Builder.class);
            }

            // Construct using com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.newBuilder()
            private Builder() {
              maybeForceBuilderInitialization();
            }

            private Builder(
                GeneratedMessage.BuilderParent parent) {
              // A builder with a parent reports changes through onChanged so that an enclosing
              // builder can see it was modified.
              super(parent);
              maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
              if (GeneratedMessage.alwaysUseFieldBuilders) {
              }
            }
            private static Builder create() {
              return new Builder();
            }

            @Override
            public Builder clear() {
              super.clear();
              cycle_ = 0;
              // Each clear resets the value and its presence bit together. Clearing only the bit
              // would leave a stale value that buildPartial still copies.
              bitField0_ = (bitField0_ & ~0x00000001);
              diff_ = 0F;
              bitField0_ = (bitField0_ & ~0x00000002);
              category_ = CyclicCategory.TOGGLE;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            @Override
            public Builder clone() {
              // Copies through a built snapshot, so the clone shares no mutable state with this
              // builder.
              return create().mergeFrom(buildPartial());
            }

            @Override
            public Descriptors.Descriptor
                getDescriptorForType() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
            }

            @Override
            public Cyclic getDefaultInstanceForType() {
              return Cyclic.getDefaultInstance();
            }

            @Override
            public Cyclic build() {
              Cyclic result = buildPartial();
              // This message has no required fields, so this exception cannot be thrown for it.
              // The check is kept for the general build contract.
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public Cyclic buildPartial() {
              // Field values are copied whatever their bits say. Only the presence bits decide
              // what counts as set, and clear() keeps unset values at their defaults.
              Cyclic result = new Cyclic(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              result.cycle_ = cycle_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              result.diff_ = diff_;
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              result.category_ = category_;
              // The result gets its own bit copy, so later changes to the builder do not alter
              // messages already built.
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            @Override
            public Builder mergeFrom(Message other) {
              // Any message of another class goes through the reflective merge in the superclass,
              // which matches fields by descriptor.
              if (other instanceof Cyclic) {
                return mergeFrom((Cyclic)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            public Builder mergeFrom(Cyclic other) {
              // Compared by identity: merging the shared default instance changes nothing, so it
              // returns at once.
              if (other == Cyclic.getDefaultInstance()) return this;
              // Only fields present in the other message overwrite this builder. Absent ones leave
              // the current values alone, and unknown fields are added rather than replaced.
              if (other.hasCycle()) {
                setCycle(other.getCycle());
              }
              if (other.hasDiff()) {
                setDiff(other.getDiff());
              }
              if (other.hasCategory()) {
                setCategory(other.getCategory());
              }
              this.mergeUnknownFields(other.getUnknownFields());
              return this;
            }

            @Override
            public final boolean isInitialized() {
              return true;
            }

            @Override
            public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
              Cyclic parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (InvalidProtocolBufferException e) {
                // Even when parsing fails, the partial message is merged in finally before the
                // exception is rethrown. After a failed mergeFrom the builder can therefore hold
                // some of the input's fields.
                parsedMessage = (Cyclic) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            private int bitField0_;

            private int cycle_ ;
            public boolean hasCycle() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }
            public int getCycle() {
              return cycle_;
            }
            /**
             * Setting the presence bit means the value is written even when it is 0.
             */
            public Builder setCycle(int value) {
              bitField0_ |= 0x00000001;
              cycle_ = value;
              onChanged();
              return this;
            }
            public Builder clearCycle() {
              bitField0_ = (bitField0_ & ~0x00000001);
              cycle_ = 0;
              onChanged();
              return this;
            }

            // optional float diff = 2;
            private float diff_ ;
            /**
             * <code>optional float diff = 2;</code>
             */
            public boolean hasDiff() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public float getDiff() {
              return diff_;
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public Builder setDiff(float value) {
              // As with cycle, 0F set through here still counts as present and is serialized.
              bitField0_ |= 0x00000002;
              diff_ = value;
              onChanged();
              return this;
            }
            /**
             * <code>optional float diff = 2;</code>
             */
            public Builder clearDiff() {
              bitField0_ = (bitField0_ & ~0x00000002);
              diff_ = 0F;
              onChanged();
              return this;
            }

            // optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];
            private CyclicCategory category_ = CyclicCategory.TOGGLE;
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public boolean hasCategory() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public CyclicCategory getCategory() {
              return category_;
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public Builder setCategory(CyclicCategory value) {
              // Null cannot be stored, because getCategory must never return null. Use
              // clearCategory to unset the field.
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000004;
              category_ = value;
              onChanged();
              return this;
            }
            /**
             * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
             */
            public Builder clearCategory() {
              bitField0_ = (bitField0_ & ~0x00000004);
              // Clearing restores TOGGLE, not null, so getCategory always yields a usable
              // constant.
              category_ = CyclicCategory.TOGGLE;
              onChanged();
              return this;
            }

            // @@protoc_insertion_point(builder_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
          }

          /**
           * Each constant carries two numbers. index is its position among the descriptor's
           * values, and value is the number used on the wire. Here both happen to be equal, but
           * the lookups below rely on each one separately.
           */
          public enum CyclicCategory
              implements ProtocolMessageEnum {
            /**
             * <code>TOGGLE = 0;</code>
             */
            TOGGLE(0, 0),
            /**
             * <code>PEAK_AND_RETURN = 1;</code>
             */
            PEAK_AND_RETURN(1, 1),
            ;

            /**
             * <code>TOGGLE = 0;</code>
             */
            public static final int TOGGLE_VALUE = 0;
            /**
             * <code>PEAK_AND_RETURN = 1;</code>
             */
            public static final int PEAK_AND_RETURN_VALUE = 1;


            @Override
            public final int getNumber() { return value; }

            /**
             * Returns null for any number outside 0..1. The parser relies on that null to divert
             * unknown numbers into unknown fields.
             */
            public static CyclicCategory valueOf(int value) {
              switch (value) {
                case 0: return TOGGLE;
                case 1: return PEAK_AND_RETURN;
                default: return null;
              }
            }

            public static Internal.EnumLiteMap<CyclicCategory>
                internalGetValueMap() {
              return internalValueMap;
            }
            /**
             * Used by reflection to turn wire numbers into constants. It shares valueOf's rule of
             * returning null for unknown numbers.
             */
            private static Internal.EnumLiteMap<CyclicCategory>
                internalValueMap =
                  new Internal.EnumLiteMap<CyclicCategory>() {
                    @Override
                    public CyclicCategory findValueByNumber(int number) {
                      return CyclicCategory.valueOf(number);
                    }
                  };

            public final Descriptors.EnumValueDescriptor
                getValueDescriptor() {
              // Looked up by index, not by wire number, because getValues is ordered by
              // declaration.
              return getDescriptor().getValues().get(index);
            }
            public final Descriptors.EnumDescriptor
                getDescriptorForType() {
              return getDescriptor();
            }
            public static final Descriptors.EnumDescriptor
                getDescriptor() {
              // CyclicCategory is the first and only enum declared inside Cyclic, hence position
              // 0.
              return Cyclic.getDescriptor().getEnumTypes().get(0);
            }

            /**
             * Cached once, because values() returns a fresh array copy on every call.
             */
            private static final CyclicCategory[] VALUES = values();

            public static CyclicCategory valueOf(
                Descriptors.EnumValueDescriptor desc) {
              // A descriptor from another enum type could carry an index that is valid here, so
              // the type is checked before indexing.
              if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException(
                  "EnumValueDescriptor is not for this type.");
              }
              // desc.getIndex() is the declaration position, which matches the order of VALUES.
              return VALUES[desc.getIndex()];
            }

            private final int index;
            private final int value;

            private CyclicCategory(int index, int value) {
              this.index = index;
              this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory)
          }

          static {
            // The default instance is created here before any caller can reach getDefaultInstance.
            // initFields must follow so that its category is TOGGLE rather than null.
            defaultInstance = new Cyclic(true);
            defaultInstance.initFields();
          }

          // @@protoc_insertion_point(class_scope:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
        }

        public interface CyclicOrBuilder extends
            // @@protoc_insertion_point(interface_extends:com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic)
            MessageOrBuilder {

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

          boolean hasCycle();
          int getCycle();

          /**
           * <code>optional float diff = 2;</code>
           */
          boolean hasDiff();
          /**
           * <code>optional float diff = 2;</code>
           */
          float getDiff();

          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          boolean hasCategory();
          /**
           * <code>optional .com.zoho.shapes.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Cyclic.CyclicCategory category = 3 [default = TOGGLE];</code>
           */
          Cyclic.CyclicCategory getCategory();
        }
      }
    }
 }
 private static final Descriptors.Descriptor internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_descriptor;
    private static
      GeneratedMessage.FieldAccessorTable internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_Cyclic_fieldAccessorTable;
}
