package com.zoho.shapes;

import java.io.ObjectStreamException;

public final class StyleAnimationProtos {
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
    internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable;

  /**
   * Message type that holds the nested StyleAnimationValues and AnimationConfiguration types.
   */
  public static final class StyleAnimation extends
      com.google.protobuf.GeneratedMessage
      implements StyleAnimationOrBuilder {
    public static com.google.protobuf.Parser<StyleAnimation> PARSER =
        new com.google.protobuf.AbstractParser<StyleAnimation>() {
      @Override
      public StyleAnimation parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new StyleAnimation(input, extensionRegistry);
      }
    };

    private static final StyleAnimation defaultInstance = new StyleAnimation(true);

    private byte memoizedIsInitialized = -1;

    private int memoizedSerializedSize = -1;

    private final com.google.protobuf.UnknownFieldSet unknownFields;

    private int bitField0_;

    public static final class StyleAnimationValues extends
        com.google.protobuf.GeneratedMessage
        implements StyleAnimationValuesOrBuilder {
      public static com.google.protobuf.Parser<StyleAnimationValues> PARSER =
          new com.google.protobuf.AbstractParser<StyleAnimationValues>() {
        @Override
        public StyleAnimationValues parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new StyleAnimationValues(input, extensionRegistry);
        }
      };

      private static final StyleAnimationValues defaultInstance = new StyleAnimationValues(true);

      private byte memoizedIsInitialized = -1;

      private int memoizedSerializedSize = -1;

      private final com.google.protobuf.UnknownFieldSet unknownFields;

      private int bitField0_;

      /**
       * Message with three optional fields: enum category (1), nested message cyclic (2) and enum
       * gradual (3). Defaults are CYCLIC, the empty Cyclic and UNTIL_PROP.
       */
      public static final class AnimationConfiguration extends
          com.google.protobuf.GeneratedMessage
          implements AnimationConfigurationOrBuilder {
        /**
         * Used only for the shared default instance. It starts with an empty unknown-field set,
         * and it is never returned by the parser.
         */
        private AnimationConfiguration(boolean noInit) {
          this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance();
        }

        private static final AnimationConfiguration defaultInstance = new AnimationConfiguration(true);

        public static AnimationConfiguration getDefaultInstance() {
          return defaultInstance;
        }

          public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
          return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.class, com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.Builder.class);
        }

        /**
         * Parsing builds the message through the stream constructor. The parseFrom methods below
         * all delegate to this parser.
         */
        public static com.google.protobuf.Parser<AnimationConfiguration> PARSER =
            new com.google.protobuf.AbstractParser<AnimationConfiguration>() {
          @Override
          public AnimationConfiguration parsePartialFrom(
              com.google.protobuf.CodedInputStream input,
              com.google.protobuf.ExtensionRegistryLite extensionRegistry)
              throws com.google.protobuf.InvalidProtocolBufferException {
            return new AnimationConfiguration(input, extensionRegistry);
          }
        };

        @Override
        public com.google.protobuf.Parser<AnimationConfiguration> getParserForType() {
          return PARSER;
        }

        private int bitField0_;
        // optional category = 1;
        private StyleAnimationCategory category_;
        @Override
        public boolean hasCategory() {
          // Has-bits in bitField0_: 0x1 is category (field 1), 0x2 is cyclic (field 2), 0x4 is
          // gradual (field 3).
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        @Override
        public StyleAnimationCategory getCategory() {
          return category_;
        }

        // optional cyclic = 2;
        private Cyclic cyclic_;
        @Override
        public boolean hasCyclic() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        @Override
        public Cyclic getCyclic() {
          return cyclic_;
        }

        @Override
        public CyclicOrBuilder getCyclicOrBuilder() {
          return cyclic_;
        }

        // optional gradual = 3;
        private Gradual gradual_;
        @Override
        public boolean hasGradual() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        @Override
        public Gradual getGradual() {
          return gradual_;
        }

        /**
         * Sets the field defaults without touching the has-bits, so has* methods still report
         * every field as unset.
         */
        private void initFields() {
          category_ = StyleAnimationCategory.CYCLIC;
          cyclic_ = Cyclic.getDefaultInstance();
          gradual_ = Gradual.UNTIL_PROP;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet getUnknownFields() {
          return this.unknownFields;
        }

        private final com.google.protobuf.UnknownFieldSet unknownFields;

        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return true;
          if (isInitialized == 0) return false;

          // This message has no required fields, so the check always caches 1 (true). The cache
          // uses -1 for not computed, 1 for true and 0 for false.
          memoizedIsInitialized = 1;
          return true;
        }

        private int memoizedSerializedSize = -1;

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                            throws java.io.IOException {
          // Computes and caches the total size before anything is written, since writeMessage puts
          // a length prefix in front of the nested cyclic message, and that length must already be
          // known.
          getSerializedSize();
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            output.writeEnum(1, category_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            output.writeMessage(2, cyclic_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            output.writeEnum(3, gradual_.getNumber());
          }
          // Unknown fields go last, after all known fields, in field-number order 1, 2, 3.
          getUnknownFields().writeTo(output);
        }

        @Override
        public int getSerializedSize() {
          // -1 means the size has not been computed yet. Caching is sound because buildPartial is
          // the only place in this code that sets the fields, and it runs before the message is
          // handed out.
          int size = memoizedSerializedSize;
          if (size != -1) return size;

          size = 0;
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(1, category_.getNumber());
          }
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            size += com.google.protobuf.CodedOutputStream
              .computeMessageSize(2, cyclic_);
          }
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            size += com.google.protobuf.CodedOutputStream
              .computeEnumSize(3, gradual_.getNumber());
          }
          // Unknown fields count toward the size and are written after the known fields, so data
          // from unrecognised tags survives a parse and write round trip.
          size += getUnknownFields().getSerializedSize();
          memoizedSerializedSize = size;
          return size;
        }

        /**
         * Java serialization of this message is delegated to the superclass replacement object.
         */
        @Override
        protected Object writeReplace()
            throws ObjectStreamException {
          return super.writeReplace();
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return PARSER.parseFrom(data, extensionRegistry);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(java.io.InputStream input)
            throws java.io.IOException {
          return PARSER.parseFrom(input);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        public static com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          return PARSER.parseFrom(input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() { return newBuilder(); }

        /**
         * A builder created with a parent reports its changes to that parent, so an enclosing
         * builder sees edits made to this nested message.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
          }

          /**
           * Mutable builder for AnimationConfiguration. Its has-bits use the same layout as the
           * message's bitField0_, and buildPartial copies them over.
           */
          public static final class Builder extends
            com.google.protobuf.GeneratedMessage.Builder<Builder>
          implements AnimationConfigurationOrBuilder {
            public static final com.google.protobuf.Descriptors.Descriptor
              getDescriptor() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
            }

            @Override
            protected FieldAccessorTable
               internalGetFieldAccessorTable() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_fieldAccessorTable
                 .ensureFieldAccessorsInitialized(
                com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.class, Builder.class);
            }

            // Construct using AnimationConfiguration.newBuilder()
            private Builder() {
              maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
              super(parent);
              maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
              // With alwaysUseFieldBuilders set, the cyclic field builder is created eagerly
              // instead of on first use of getCyclicBuilder.
              if (alwaysUseFieldBuilders) {
                getCyclicFieldBuilder();
              }
            }
            private static Builder create() {
              return new Builder();
            }

            /**
             * Resets every field to its default and clears all three has-bits. A live cyclic field
             * builder is cleared in place rather than dropped.
             */
            @Override
            public Builder clear() {
              super.clear();
              category_ = StyleAnimationCategory.CYCLIC;
              bitField0_ = (bitField0_ & ~0x00000001);
              if (cyclicBuilder_ == null) {
                cyclic_ = Cyclic.getDefaultInstance();
              } else {
                cyclicBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000002);
              gradual_ = Gradual.UNTIL_PROP;
              bitField0_ = (bitField0_ & ~0x00000004);
              return this;
            }

            @Override
            public Builder clone() {
              // Copies the builder by building a partial message and merging it into a fresh
              // builder. Has-bits and unknown fields carry over through the merge.
              return create().mergeFrom(buildPartial());
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
                getDescriptorForType() {
              return com.zoho.shapes.StyleAnimationProtos.internal_static_com_zoho_shapes_StyleAnimation_StyleAnimationValues_AnimationConfiguration_descriptor;
            }

            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration getDefaultInstanceForType() {
              return com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.getDefaultInstance();
            }

            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration build() {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration result = buildPartial();
              // Never throws here, because isInitialized is always true for this type, but the
              // check is kept as for any message.
              if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
              }
              return result;
            }

            @Override
            public com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration buildPartial() {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration result = new com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration(this);
              int from_bitField0_ = bitField0_;
              int to_bitField0_ = 0;
              if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                to_bitField0_ |= 0x00000001;
              }
              // The value is copied whether or not its has-bit is set. Only to_bitField0_ decides
              // presence, so an unset field carries the default value but still reports as absent.
              result.category_ = category_;
              if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                to_bitField0_ |= 0x00000002;
              }
              if (cyclicBuilder_ == null) {
                result.cyclic_ = cyclic_;
              } else {
                result.cyclic_ = cyclicBuilder_.build();
              }
              if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                to_bitField0_ |= 0x00000004;
              }
              result.gradual_ = gradual_;
              result.bitField0_ = to_bitField0_;
              onBuilt();
              return result;
            }

            @Override
            public Builder mergeFrom(com.google.protobuf.Message other) {
              // An AnimationConfiguration goes through the typed field-by-field merge. Any other
              // message type falls back to the superclass merge.
              if (other instanceof com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration) {
                return mergeFrom((com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration)other);
              } else {
                super.mergeFrom(other);
                return this;
              }
            }

            public Builder mergeFrom(com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration other) {
              // Merging the shared default instance is a no-op, because it has no has-bits and no
              // unknown fields.
              if (other == com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration.getDefaultInstance()) return this;
              if (other.hasCategory()) {
                setCategory(other.getCategory());
              }
              if (other.hasCyclic()) {
                mergeCyclic(other.getCyclic());
              }
              if (other.hasGradual()) {
                setGradual(other.getGradual());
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
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
              com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration parsedMessage = null;
              try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
              } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // If parsing fails partway, the fields read before the error are still merged into
                // this builder by the finally block, and then the exception is rethrown. The
                // builder is left partly filled, not unchanged.
                parsedMessage = (com.zoho.shapes.StyleAnimationProtos.StyleAnimation.StyleAnimationValues.AnimationConfiguration) e.getUnfinishedMessage();
                throw e;
              } finally {
                if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
                }
              }
              return this;
            }
            private int bitField0_;

            // optional category = 1;
            private StyleAnimationCategory category_ = StyleAnimationCategory.CYCLIC;
            public boolean hasCategory() {
              return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            public StyleAnimationCategory getCategory() {
              return category_;
            }

            /**
             * Null is rejected. Unsetting the field goes through clearCategory, which restores
             * CYCLIC and drops the has-bit.
             */
            public Builder setCategory(StyleAnimationCategory value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000001;
              category_ = value;
              onChanged();
              return this;
            }

            public Builder clearCategory() {
              bitField0_ = (bitField0_ & ~0x00000001);
              category_ = StyleAnimationCategory.CYCLIC;
              onChanged();
              return this;
            }

            // optional cyclic = 2;
            private Cyclic cyclic_ = Cyclic.getDefaultInstance();
            private com.google.protobuf.SingleFieldBuilder<
                Cyclic, Cyclic.Builder, CyclicOrBuilder> cyclicBuilder_;
            public boolean hasCyclic() {
              return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            public Cyclic getCyclic() {
              if (cyclicBuilder_ == null) {
                return cyclic_;
              } else {
                return cyclicBuilder_.getMessage();
              }
            }

            /**
             * Only the branch without a field builder checks for null here. With a field builder
             * the value is handed to setMessage.
             */
            public Builder setCyclic(Cyclic value) {
              if (cyclicBuilder_ == null) {
                if (value == null) {
                  throw new NullPointerException();
                }
                cyclic_ = value;
                onChanged();
              } else {
                cyclicBuilder_.setMessage(value);
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            public Builder setCyclic(
                Cyclic.Builder builderForValue) {
              if (cyclicBuilder_ == null) {
                cyclic_ = builderForValue.build();
                onChanged();
              } else {
                cyclicBuilder_.setMessage(builderForValue.build());
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            public Builder mergeCyclic(Cyclic value) {
              if (cyclicBuilder_ == null) {
                // A real merge happens only when a non-default cyclic is already set. Otherwise
                // the incoming instance replaces it as is, so merging into an empty builder keeps
                // the same object.
                if (((bitField0_ & 0x00000002) == 0x00000002) &&
                    cyclic_ != Cyclic.getDefaultInstance()) {
                  cyclic_ =
                    Cyclic.newBuilder(cyclic_).mergeFrom(value).buildPartial();
                } else {
                  cyclic_ = value;
                }
                onChanged();
              } else {
                cyclicBuilder_.mergeFrom(value);
              }
              bitField0_ |= 0x00000002;
              return this;
            }

            /**
             * Clears the has-bit and resets cyclic to its default, either directly or through the
             * live field builder.
             */
            public Builder clearCyclic() {
              if (cyclicBuilder_ == null) {
                cyclic_ = Cyclic.getDefaultInstance();
                onChanged();
              } else {
                cyclicBuilder_.clear();
              }
              bitField0_ = (bitField0_ & ~0x00000002);
              return this;
            }

            /**
             * Marks cyclic as present even if the returned builder is never modified, so an empty
             * cyclic message will be serialized.
             */
            public Cyclic.Builder getCyclicBuilder() {
              bitField0_ |= 0x00000002;
              onChanged();
              return getCyclicFieldBuilder().getBuilder();
            }

            public CyclicOrBuilder getCyclicOrBuilder() {
              if (cyclicBuilder_ != null) {
                return cyclicBuilder_.getMessageOrBuilder();
              } else {
                return cyclic_;
              }
            }

            private com.google.protobuf.SingleFieldBuilder<
                Cyclic, Cyclic.Builder, CyclicOrBuilder>
                getCyclicFieldBuilder() {
              if (cyclicBuilder_ == null) {
                cyclicBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                    Cyclic, Cyclic.Builder, CyclicOrBuilder>(
                        getCyclic(),
                        getParentForChildren(),
                        isClean());
                // Once the field builder exists it owns the cyclic value, and cyclic_ stays null.
                // Every cyclic accessor therefore checks cyclicBuilder_ first, and none may read
                // cyclic_ directly after this point.
                cyclic_ = null;
              }
              return cyclicBuilder_;
            }

            // optional gradual = 3;
            private Gradual gradual_ = Gradual.UNTIL_PROP;
            public boolean hasGradual() {
              return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            public Gradual getGradual() {
              return gradual_;
            }

            /**
             * Null is rejected. Unsetting the field goes through clearGradual, which restores
             * UNTIL_PROP and drops the has-bit.
             */
            public Builder setGradual(Gradual value) {
              if (value == null) {
                throw new NullPointerException();
              }
              bitField0_ |= 0x00000004;
              gradual_ = value;
              onChanged();
              return this;
            }

            public Builder clearGradual() {
              bitField0_ = (bitField0_ & ~0x00000004);
              gradual_ = Gradual.UNTIL_PROP;
              onChanged();
              return this;
            }
          }
        }
    }
  }
}
