package com.zoho.shapes;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;

public final class StyleAnimationProtos {
  
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
  private static 
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable;
  
  public static final class StyleAnimation extends GeneratedMessage implements StyleAnimationOrBuilder {
    public static Parser<StyleAnimation> PARSER = new AbstractParser<StyleAnimation>() {
      @Override
      public StyleAnimation parsePartialFrom(CodedInputStream input,
                                           ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new StyleAnimation(input, extensionRegistry);
      }
    };
    private static final StyleAnimation defaultInstance = new StyleAnimation(true);
    private byte memoizedIsInitialized = -1;
    private int memoizedSerializedSize = -1;
    private int bitField0_;
    private final UnknownFieldSet unknownFields;
    
  public static final class StyleAnimationValues extends GeneratedMessage implements StyleAnimationValuesOrBuilder {
        public static Parser<StyleAnimationValues> PARSER = new AbstractParser<StyleAnimationValues>() {
          @Override
          public StyleAnimationValues parsePartialFrom(CodedInputStream input,
                                               ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
            return new StyleAnimationValues(input, extensionRegistry);
          }
        };
        
        private static final StyleAnimationValues defaultInstance = new StyleAnimationValues(true);
        private int bitField0_;
        private AnimationConfiguration config_;
        private StyleAnimationProp propType_;
        
        private final UnknownFieldSet unknownFields;
        private byte memoizedIsInitialized = -1;
        private int memoizedSerializedSize = -1;
        
        private StyleAnimationValues(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }
        
        public static final com.google.protobuf.Descriptors.Descriptor getDescriptor() {
          return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
        }

    /**
     * The new builder starts with only the fields that are set in prototype.
     */
    public static StyleAnimationValues.Builder newBuilder(StyleAnimationValues prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        
        @Override
        public StyleAnimationValues.Builder toBuilder() {
          return newBuilder(this); 
        }
        
        @Override
        protected StyleAnimationValues.Builder newBuilderForType(BuilderParent parent) {
          StyleAnimationValues.Builder builder = new StyleAnimationValues.Builder(parent);
          return builder;
        }
        
        private StyleAnimationValues(boolean noInit) { 
          this.unknownFields = UnknownFieldSet.getDefaultInstance(); 
        }
        
        public static StyleAnimationValues getDefaultInstance() {
          return defaultInstance; 
      }

        @Override
        public StyleAnimationValues getDefaultInstanceForType() {
          return defaultInstance;
        }

        /**
         * Defaults applied before parsing: propType starts as TRANSFORM and config as the empty
         * default message. getters therefore return a value, not null, when a field was absent on
         * the wire.
         */
        private void initFields() {
          propType_ = StyleAnimationProp.TRANSFORM;
          config_ = AnimationConfiguration.getDefaultInstance();
        }
        
        public static StyleAnimationValues parseFrom(CodedInputStream input)
            throws IOException {
          return PARSER.parseFrom(input);
        }
        
        public static StyleAnimationValues parseFrom(CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }
        public static StyleAnimationValues parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }

        public static StyleAnimationValues parseFrom(ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }
        
    public static StyleAnimationValues parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    
    public static StyleAnimationValues parseFrom(byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static StyleAnimationValues parseFrom(InputStream input)
        throws IOException {
      return PARSER.parseFrom(input);
    }
    public static StyleAnimationValues parseFrom(InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static StyleAnimationValues parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    
        @Override
        public StyleAnimationValues.Builder newBuilderForType() {
          return newBuilder(); 
        }

    @Override
    protected GeneratedMessage.FieldAccessorTable
      internalGetFieldAccessorTable() {
        // The reflection accessor table is filled in lazily on first use; the message and its
        // builder share one table.
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StyleAnimationValues.class, StyleAnimationValues.Builder.class);
      }

  @Override
  public Parser<StyleAnimationValues> getParserForType() {
            return PARSER;
          }

          @Override
          public AnimationConfiguration getConfig() {
            return config_;
          }

          @Override
          public AnimationConfigurationOrBuilder getConfigOrBuilder() {
            return config_;
          }

          @Override
          public StyleAnimationProp getPropType() {
            return propType_;
          }

          @Override
          public boolean hasConfig() {
            // Has-bit layout: bit 0x1 tracks propType (field 1) and bit 0x2 tracks config (field
            // 2). The builder uses the same bits.
            return ((bitField0_ & 0x00000002) == 0x00000002);
          }

          @Override
          public boolean hasPropType() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
          }

          @Override
          public final UnknownFieldSet getUnknownFields() {
                  return this.unknownFields;
                }
          /**
           * This message has no required fields, so after the memo check the answer is always
           * true. The cached byte uses -1 for unknown, 0 for false and 1 for true.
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
                  // The size is computed and memoized before writing. The nested config is written
                  // length-prefixed, so its size must be known first.
                  getSerializedSize();
                  // Only fields whose has-bit is set are written, in field-number order. A field
                  // holding its default value but never set is therefore omitted.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    output.writeEnum(1, propType_.getNumber());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    output.writeMessage(2, config_);
                  }
                  getUnknownFields().writeTo(output);
                }

          @Override
          public int getSerializedSize() {
                  // -1 marks "not yet computed". Caching is sound only because a built message
                  // never changes after construction.
                  int size = memoizedSerializedSize;
                  if (size != -1) return size;
                  
                  size = 0;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    size += CodedOutputStream.computeEnumSize(1, propType_.getNumber());
                  }
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    size += CodedOutputStream.computeMessageSize(2, config_);
                  }
                  size += getUnknownFields().getSerializedSize();
                  memoizedSerializedSize = size;
                  return size;
                }

          @Override
          protected Object writeReplace() throws ObjectStreamException {
            return super.writeReplace();
          }

    public static final class Builder extends GeneratedMessage.Builder<StyleAnimationValues.Builder>
        implements StyleAnimationValuesOrBuilder {
      private int bitField0_;
      private SingleFieldBuilder<AnimationConfiguration, AnimationConfiguration.Builder, AnimationConfigurationOrBuilder> configBuilder_;
      /**
       * These mirror the message defaults, so a fresh builder and clear() report the same values
       * as a parsed empty message.
       */
      private StyleAnimationProp propType_ = StyleAnimationProp.TRANSFORM;
      private AnimationConfiguration config_ = AnimationConfiguration.getDefaultInstance();

      public static final Descriptors.Descriptor getDescriptor() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      /**
       * When the library flag is set, the nested config builder is created eagerly instead of on
       * first use.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getConfigFieldBuilder();
        }
      }

      private static StyleAnimationValues.Builder create() {
        return new StyleAnimationValues.Builder();
      }

      /**
       * Each field is reset to its default and its has-bit cleared. If a field builder exists it
       * is cleared rather than dropped, so an attached nested builder stays attached.
       */
      @Override
      public StyleAnimationValues.Builder clear() {
        super.clear();
        propType_ = StyleAnimationProp.TRANSFORM;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (configBuilder_ == null) {
          config_ = AnimationConfiguration.getDefaultInstance();
        } else {
          configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public StyleAnimationValues.Builder clone() {
        // The clone is made from a built snapshot, so later edits to either builder do not affect
        // the other.
        return create().mergeFrom(buildPartial());
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_descriptor;
      }

      @Override
      public StyleAnimationValues getDefaultInstanceForType() {
        return StyleAnimationValues.getDefaultInstance();
      }

      /**
       * Because isInitialized is always true here, this never throws for this message type, but it
       * stays as the general contract of build().
       */
      @Override
      public StyleAnimationValues build() {
        StyleAnimationValues result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public StyleAnimationValues buildPartial() {
        // The has-bits are rebuilt from the builder's bits. The values are copied even when unset,
        // so an unset propType still carries TRANSFORM and an unset config carries the default
        // instance, never null.
        StyleAnimationValues result = new StyleAnimationValues(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.propType_ = propType_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (configBuilder_ == null) {
          result.config_ = config_;
        } else {
          result.config_ = configBuilder_.build();
        }
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      @Override
      public StyleAnimationValues.Builder mergeFrom(Message other) {
        if (other instanceof StyleAnimationValues) {
          return mergeFrom((StyleAnimationValues) other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * propType is replaced, config is merged field by field, and unknown fields are appended.
       * Fields unset in other leave this builder unchanged.
       */
      public StyleAnimationValues.Builder mergeFrom(StyleAnimationValues other) {
        // An identity check against the shared default instance skips a merge that could not
        // change anything.
        if (other == StyleAnimationValues.getDefaultInstance()) return this;
        if (other.hasPropType()) {
          setPropType(other.getPropType());
        }
        if (other.hasConfig()) {
          mergeConfig(other.getConfig());
        }
        mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      @Override
      public StyleAnimationValues.Builder mergeFrom(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // A partially parsed message is merged in the finally block before the exception
        // propagates. After a failure this builder therefore holds every field read up to the
        // error point.
        StyleAnimationValues parsedMessage = null;
        try {
          parsedMessage = StyleAnimationValues.PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (StyleAnimationValues) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      @Override
      protected GeneratedMessage.FieldAccessorTable internalGetFieldAccessorTable() {
        return internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                StyleAnimationValues.class, StyleAnimationValues.Builder.class);
      }

      @Override
      public boolean hasPropType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }

      @Override
      public StyleAnimationProp getPropType() {
        return propType_;
      }

      public StyleAnimationValues.Builder setPropType(StyleAnimationProp value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // The has-bit is set before the value is stored. onChanged then tells any parent builder
        // that this builder has changed.
        bitField0_ |= 0x00000001;
        propType_ = value;
        onChanged();
        return this;
      }

      public StyleAnimationValues.Builder clearPropType() {
        bitField0_ = (bitField0_ & ~0x00000001);
        propType_ = StyleAnimationProp.TRANSFORM;
        onChanged();
        return this;
      }

      @Override
      public boolean hasConfig() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }

      @Override
      public AnimationConfiguration getConfig() {
        if (configBuilder_ == null) {
          return config_;
        } else {
          return configBuilder_.getMessage();
        }
      }

      /**
       * A null value is rejected here only when no field builder exists yet; otherwise the value
       * is handed to the field builder.
       */
      public StyleAnimationValues.Builder setConfig(AnimationConfiguration value) {
        if (configBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          config_ = value;
          onChanged();
        } else {
          configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      /**
       * The argument is built at call time. Later changes to builderForValue are not reflected
       * here, and a null builder fails on the build() call.
       */
      public StyleAnimationValues.Builder setConfig(AnimationConfiguration.Builder builderForValue) {
        AnimationConfiguration value = builderForValue.build();
        if (configBuilder_ == null) {
          config_ = value;
          onChanged();
        } else {
          configBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public StyleAnimationValues.Builder mergeConfig(AnimationConfiguration value) {
        if (configBuilder_ == null) {
          // A merge only happens when config is already present and is not the shared default
          // instance. Otherwise the incoming value simply replaces it, which skips a copy of an
          // empty message.
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              config_ != AnimationConfiguration.getDefaultInstance()) {
            config_ =
              AnimationConfiguration.newBuilder(config_).mergeFrom(value).buildPartial();
          } else {
            config_ = value;
          }
          onChanged();
        } else {
          configBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }

      public StyleAnimationValues.Builder clearConfig() {
        if (configBuilder_ == null) {
          config_ = AnimationConfiguration.getDefaultInstance();
          onChanged();
        } else {
          configBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      /**
       * Asking for the nested builder marks config as present even if the caller never modifies
       * it, so it will be serialized.
       */
      public AnimationConfiguration.Builder getConfigBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getConfigFieldBuilder().getBuilder();
      }

      @Override
      public AnimationConfigurationOrBuilder getConfigOrBuilder() {
        if (configBuilder_ != null) {
          return configBuilder_.getMessageOrBuilder();
        } else {
          return config_;
        }
      }

      /**
       * Once the field builder exists it owns the value and config_ is set to null. Every config
       * accessor checks configBuilder_ first, so a new path that reads config_ directly would see
       * null.
       */
      private SingleFieldBuilder<AnimationConfiguration, AnimationConfiguration.Builder, AnimationConfigurationOrBuilder>
          getConfigFieldBuilder() {
        if (configBuilder_ == null) {
          configBuilder_ = new SingleFieldBuilder<>(
                  getConfig(),
                  getParentForChildren(),
                  isClean());
          config_ = null;
        }
        return configBuilder_;
      }
    }
          
          public static final class AnimationConfiguration extends GeneratedMessage implements AnimationConfigurationOrBuilder {
      public static final int CATEGORY_FIELD_NUMBER = 1;
      public static final int CYCLIC_FIELD_NUMBER = 2;
      public static final int GRADUAL_FIELD_NUMBER = 3;
      public static Parser<AnimationConfiguration> PARSER = new AbstractParser<AnimationConfiguration>() {
        @Override
        public AnimationConfiguration parsePartialFrom(CodedInputStream input,
                                             ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new AnimationConfiguration(input, extensionRegistry);
        }
      };
      
      private static final AnimationConfiguration defaultInstance = new AnimationConfiguration(true);
      /**
       * Has-bit layout: 0x1 is category, 0x2 is cyclic and 0x4 is gradual, matching field numbers
       * 1, 2 and 3.
       */
      private int bitField0_;
      private StyleAnimationCategory category_;
      private Cyclic cyclic_;
      private Gradual gradual_;
      
      private final UnknownFieldSet unknownFields;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      
      private static final long serialVersionUID = 0L;

      static {
        defaultInstance.initFields();
      }

      private AnimationConfiguration(CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // Tag 0 means the input is exhausted. parseUnknownField returning false ends the
              // loop too; every other unmatched tag is kept as an unknown field.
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
              // Tag 8 is field 1 with wire type 0 (1 << 3 | 0 = 8), so the category enum arrives
              // as a varint. valueOf gives null for a number this enum does not know. That raw
              // number is then kept in the unknown fields under field 1, so re-serializing still
              // emits it, and the has-bit stays clear.
              case 8: {
                int rawValue = input.readEnum();
                StyleAnimationCategory value = StyleAnimationCategory.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(1, rawValue);
                } else {
                  bitField0_ |= 0x00000001;
                  category_ = value;
                }
                break;
              }
              // Tag 18 is field 2, length-delimited (2 << 3 | 2 = 18). If cyclic was already seen,
              // the new occurrence is merged into the earlier one instead of replacing it, so
              // repeated copies of this field combine.
              case 18: {
                Cyclic.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = cyclic_.toBuilder();
                }
                cyclic_ = input.readMessage(Cyclic.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(cyclic_);
                  cyclic_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Tag 24 is field 3 as a varint (3 << 3 | 0 = 24). An unrecognised gradual number
              // goes to the unknown fields under field 3, just like category.
              case 24: {
                int rawValue = input.readEnum();
                Gradual value = Gradual.valueOf(rawValue);
                if (value == null) {
                  unknownFields.mergeVarintField(3, rawValue);
                } else {
                  bitField0_ |= 0x00000004;
                  gradual_ = value;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The half-filled message travels with the exception, so a builder's mergeFrom can still
          // keep whatever was read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          // This runs in finally so the final unknownFields is assigned even when parsing throws.
          // The unfinished message handed out above therefore never has it unset.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
        
        private AnimationConfiguration(GeneratedMessage.Builder<?> builder) {
          super(builder);
          this.unknownFields = builder.getUnknownFields();
        }

        public static AnimationConfiguration.Builder newBuilder(AnimationConfiguration prototype) {
          return newBuilder().mergeFrom(prototype);
        }
        
        @Override
        public AnimationConfiguration.Builder toBuilder() {
          return newBuilder(this); 
        }

        @Override
        public AnimationConfiguration getDefaultInstanceForType() {
          return defaultInstance;
        }
        
        public static AnimationConfiguration parseFrom(CodedInputStream input)
              throws IOException {
            return PARSER.parseFrom(input);
          }
          
        public static AnimationConfiguration parseFrom(ByteString data)
                  throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
              }

        public static AnimationConfiguration parseFrom(ByteString data,
                  ExtensionRegistryLite extensionRegistry)
                  throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
              }
          
        public static AnimationConfiguration parseDelimitedFrom(InputStream input)
                  throws IOException {
                return PARSER.parseDelimitedFrom(input);
              }
        public static AnimationConfiguration parseDelimitedFrom(
                  InputStream input,
                  ExtensionRegistryLite extensionRegistry)
                  throws IOException {
                return PARSER.parseDelimitedFrom(input, extensionRegistry);
              }
        
        public static AnimationConfiguration.Builder newBuilder() {
          return AnimationConfiguration.Builder.create();
        }
          }
    }
  }
}
