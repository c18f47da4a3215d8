/*
 * Protocol buffer message classes for an animation: CustomAnimation holds an optional start
 * attribute set, an optional end attribute set and a repeated list of CustomGeometry paths, and
 * its nested CustomAnimationAttributes holds optional Transform, Fill, Stroke, CustomGeometry and
 * Effects sub-messages. Messages get their values once, either from a private parsing constructor
 * that PARSER runs over tagged fields from a CodedInputStream, or from a Builder's buildPartial
 * copying its fields across. Each class keeps a bitField0_ int with one presence bit per singular
 * field, which the has-methods, writeTo and getSerializedSize all consult. The static initializer
 * at the end must run before descriptors or reflective accessors are used.
 */
package com.zoho.shapes;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.GeneratedMessage.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilder;
import com.google.protobuf.SingleFieldBuilder;
import com.google.protobuf.UnknownFieldSet;
import com.zoho.shapes.CustomGeometryProtos.CustomGeometry;
import com.zoho.shapes.CustomGeometryProtos.CustomGeometryOrBuilder;
import com.zoho.shapes.EffectsProtos.Effects;
import com.zoho.shapes.EffectsProtos.EffectsOrBuilder;
import com.zoho.shapes.FillProtos.Fill;
import com.zoho.shapes.FillProtos.FillOrBuilder;
import com.zoho.shapes.StrokeProtos.Stroke;
import com.zoho.shapes.StrokeProtos.StrokeOrBuilder;
import com.zoho.shapes.TransformProtos.Transform;
import com.zoho.shapes.TransformProtos.TransformOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Holds the two message classes, their read interfaces and the static descriptors they share; the
 * private constructor means it is never instantiated.
 */
public final class CustomAnimationProtos {
  private CustomAnimationProtos() {}
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both CustomAnimation and its Builder, so code that only inspects
   * values can accept either a finished message or one still being assembled.
   */
  public interface CustomAnimationOrBuilder extends
          MessageOrBuilder {
    /**
     * These first declarations repeat methods already present on MessageOrBuilder and add no
     * behavior of their own.
     */
    List findInitializationErrors();
    boolean hasField(FieldDescriptor field);
    Object getField(FieldDescriptor field);
    int getRepeatedFieldCount(FieldDescriptor field);
    Object getRepeatedField(FieldDescriptor field, int index);
    UnknownFieldSet getUnknownFields();

    boolean hasOneof(OneofDescriptor oneof);
    FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);
    /**
     * For the singular sub-messages, has-methods report whether a value was set or parsed. The
     * getters return the default instance when it was not, so a getter alone cannot tell an absent
     * field from an empty one.
     */
    boolean hasAtStart();
    CustomAnimation.CustomAnimationAttributes getAtStart();
    CustomAnimation.CustomAnimationAttributesOrBuilder getAtStartOrBuilder();
    boolean hasByEnd();
    CustomAnimation.CustomAnimationAttributes getByEnd();
    CustomAnimation.CustomAnimationAttributesOrBuilder getByEndOrBuilder();
    /**
     * The repeated path list has no presence test: an absent field and an empty list are the same
     * state. Element order is the order of appearance on the wire or of insertion in a builder.
     */
    List<CustomGeometry> getPathToFollowList();
    CustomGeometry getPathToFollow(int index);
    int getPathToFollowCount();
    List<? extends CustomGeometryOrBuilder>
    getPathToFollowOrBuilderList();
    CustomGeometryOrBuilder getPathToFollowOrBuilder(int index);
    Map getAllFields();
    String getInitializationErrorString();
    Descriptor getDescriptorForType();
    Message getDefaultInstanceForType();
    boolean isInitialized();
  }
  /**
   * Outer message. Its fields are written only by the parsing constructor and by
   * Builder.buildPartial before the instance is handed out, which is why its size and
   * initialization results can be cached.
   */
  public static final class CustomAnimation extends GeneratedMessage
          implements CustomAnimationOrBuilder {
    /**
     * Field numbers combine with wire type 2 (length-delimited) into the tags the parser switches
     * on: (1 << 3) | 2 = 10, (2 << 3) | 2 = 18 and (3 << 3) | 2 = 26.
     */
    public static final int ATSTART_FIELD_NUMBER = 1;
    public static final int BYEND_FIELD_NUMBER = 2;
    public static final int PATHTOFOLLOW_FIELD_NUMBER = 3;
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial. Only unknown fields are taken here; buildPartial assigns the
     * field values and presence bits right after construction.
     */
    private CustomAnimation(GeneratedMessage.Builder<?> builder) {
      super(builder);
      unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only to make the default instance; its fields stay null until the static block below
     * runs initFields.
     */
    private CustomAnimation(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared empty instance. The Builder's mergeFrom recognizes a no-op merge by identity with it,
     * and the static block must call initFields so its getters return default sub-messages instead
     * of null.
     */
    private static final CustomAnimation defaultInstance = new CustomAnimation(true);
    static {
      defaultInstance.initFields();
    }
    public static CustomAnimation getDefaultInstance() {
      return defaultInstance;
    }

    @Override
    public CustomAnimation getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Reads a static of the outer class that is set in its static initializer, so it is valid once
     * that class has finished loading.
     */
    public static final Descriptor getDescriptor() {
      return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_descriptor;
    }

    /**
     * The table is created in the static initializer with field names only; this call binds its
     * reflective accessors to the concrete message and Builder classes on first use.
     */
    @Override
    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_fieldAccessorTable
              .ensureFieldAccessorsInitialized(CustomAnimation.class, CustomAnimation.Builder.class);
    }

    /**
     * Holds fields whose tags the parser did not recognize. writeTo emits them after the known
     * fields, so unknown data survives a parse and re-serialize cycle.
     */
    private final UnknownFieldSet unknownFields;

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Bit 0x1 marks atStart present and 0x2 marks byEnd present. The repeated list has no bit here
     * because emptiness is its absent state.
     */
    private int bitField0_;
    private CustomAnimationAttributes atStart_;
    private CustomAnimationAttributes byEnd_;
    private List<CustomGeometry> pathToFollow_;
    /**
     * Tri-state cache: -1 not yet computed, 0 known false, 1 known true.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * -1 means not yet computed; any other value is the cached byte length returned by
     * getSerializedSize.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Parses one message from the stream. Reading stops at tag 0 (end of input or of the enclosing
     * length limit) or at an end-group tag, and any read error is rethrown with the partly filled
     * message attached.
     */
    private CustomAnimation(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      // Must run first so that fields the input never mentions read as default instances rather
      // than null.
      initFields();
      // Local bit 0x4 records that pathToFollow_ has been replaced by a fresh ArrayList during
      // this parse. It decides both when to create the list and whether the finally block must
      // wrap it.
      int mutable_bitField0_ = 0;
      // Unrecognized fields collect here and become the final unknownFields when parsing ends.
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done;
        done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1. A singular message field may appear more than once on the wire,
            // and a later occurrence is merged into the earlier one rather than replacing it. For
            // example, a first atStart carrying only a fill and a second carrying only a stroke
            // end up as one atStart holding both.
            case 10: {

              CustomAnimationAttributes.Builder subBuilder = null;
              // The presence bit is tested, not atStart_ itself, because initFields already put
              // the default instance there.
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = atStart_.toBuilder();
              }
              atStart_ = input.readMessage(CustomAnimationAttributes.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(atStart_);
                atStart_ = subBuilder.buildPartial();
              }
              // Set after the read, so the merge check above fires only for the second and later
              // occurrences.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2 and follows the same merge-on-repeat rule as atStart, using
            // presence bit 0x2.
            case 18: {

              CustomAnimationAttributes.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = byEnd_.toBuilder();
              }
              byEnd_ = input.readMessage(CustomAnimationAttributes.PARSER,
                      extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(byEnd_);
                byEnd_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3. Each occurrence appends one CustomGeometry, so three field-3
            // records yield a list of three in wire order. The ArrayList is made only on the first
            // element, which leaves messages without paths on the shared empty list.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                pathToFollow_ = new ArrayList<CustomGeometry>();
                mutable_bitField0_ |= 0x00000004;
              }
              pathToFollow_.add(input.readMessage(CustomGeometry.PARSER,
                      extensionRegistry));
              break;
            }
            // parseUnknownField stores the field in unknownFields and returns false only for an
            // end-group tag, which ends this message.
            default: {
              if (!parseUnknownField(input, unknownFields,
                      extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this lets Builder.mergeFrom recover the fields that were read before the
        // failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other read failures are converted, so callers see a single checked exception type that
        // also carries the partial message.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                this);
      } finally {
        // Runs on success and on failure, so even a partial message exposes a read-only list and a
        // built unknown-field set.
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          pathToFollow_ = Collections.unmodifiableList(pathToFollow_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Every parse goes through parsePartialFrom, which builds a new message with the constructor
     * above. The AbstractParser parseFrom variants then reject any result whose isInitialized is
     * false.
     */
    public static Parser<CustomAnimation> PARSER =
            new AbstractParser<CustomAnimation>() {
              @Override
              public CustomAnimation parsePartialFrom(
                      CodedInputStream input,
                      ExtensionRegistryLite extensionRegistry)
                      throws InvalidProtocolBufferException {
                return new CustomAnimation(input, extensionRegistry);
              }
            };

    @Override
    public Parser<CustomAnimation> getParserForType() {
      return PARSER;
    }

    /**
     * Gives every singular field its default instance and the list the shared empty list. The
     * has-bits stay clear, so these values read as absent.
     */
    private void initFields() {
      atStart_ = CustomAnimationAttributes.getDefaultInstance();
      byEnd_ = CustomAnimationAttributes.getDefaultInstance();
      pathToFollow_ = Collections.emptyList();
    }

    /**
     * Only nested messages can make this false: a present atStart or byEnd, or any path element,
     * that reports itself uninitialized. For instance, with two paths where the second is
     * uninitialized the result is false, and 0 is cached so later calls return at once. Caching
     * holds because the message's fields are not reassigned after construction.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      if (hasAtStart()) {
        if (!getAtStart().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasByEnd()) {
        if (!getByEnd().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getPathToFollowCount(); i++) {
        if (!getPathToFollow(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Fields go out in field-number order, followed by the unknown fields.
     */
    @Override
    public void writeTo(CodedOutputStream output)
    throws IOException {
      // Computing the size first fills the size caches of the nested messages, so the length
      // prefixes that writeMessage writes come from cached values instead of being recomputed.
      getSerializedSize();
      // Only present singular fields are written, so an absent atStart costs no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, atStart_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, byEnd_);
      }
      // Each element is written as its own field-3 record, the same shape the parsing constructor
      // appends from.
      for (int i = 0; i < pathToFollow_.size(); i++) {
        output.writeMessage(3, pathToFollow_.get(i));
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * Sums each present field's encoded size plus the unknown fields. computeMessageSize counts
     * the tag, the length varint and the body: an atStart whose body is 5 bytes adds 1 + 1 + 5 = 7
     * bytes, and a message with no fields and no unknown fields totals 0.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream
                .computeMessageSize(1, atStart_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream
                .computeMessageSize(2, byEnd_);
      }
      for (int i = 0; i < pathToFollow_.size(); i++) {
        size += CodedOutputStream
                .computeMessageSize(3, pathToFollow_.get(i));
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Java serialization is handed to the superclass's replacement object instead of writing these
     * fields directly.
     */
    @Override
    protected Object writeReplace()
            throws ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Nested message with five optional singular sub-messages. CustomAnimation uses it for both
     * atStart and byEnd, and it follows the same construction, parsing and caching rules as the
     * outer message.
     */
    public static final class CustomAnimationAttributes extends
            GeneratedMessage
            implements CustomAnimationAttributesOrBuilder {
      private static final long serialVersionUID = 0L;
      private CustomAnimationAttributes(GeneratedMessage.Builder<?> builder) {
        super(builder);
        unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for this class's default instance below; its fields stay null until initFields.
       */
      private CustomAnimationAttributes(boolean noInit) { this.unknownFields = UnknownFieldSet.getDefaultInstance(); }

      /**
       * The static block fills the default instance's fields so its getters return default
       * sub-messages.
       */
      private static final CustomAnimationAttributes defaultInstance = new CustomAnimationAttributes(true);
      static {
        defaultInstance.initFields();
      }
      public static CustomAnimationAttributes getDefaultInstance() {
        return defaultInstance;
      }

      @Override
      public CustomAnimationAttributes getDefaultInstanceForType() {
        return defaultInstance;
      }

      public static final Descriptor getDescriptor() {
        return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CustomAnimationAttributes.class, CustomAnimationAttributes.Builder.class);
      }

      private final UnknownFieldSet unknownFields;

      @Override
      public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Presence bits: 0x1 transform, 0x2 fill, 0x4 stroke, 0x8 path, 0x10 effects.
       */
      private int bitField0_;
      /**
       * Tags for these fields are (n << 3) | 2, giving 10, 18, 26, 34 and 42. For example, effects
       * has (5 << 3) | 2 = 42.
       */
      public static final int TRANSFORM_FIELD_NUMBER = 1;
      private Transform transform_;
      public static final int FILL_FIELD_NUMBER = 2;
      private Fill fill_;
      public static final int STROKE_FIELD_NUMBER = 3;
      private Stroke stroke_;
      public static final int PATH_FIELD_NUMBER = 4;
      private CustomGeometry path_;
      public static final int EFFECTS_FIELD_NUMBER = 5;
      private Effects effects_;
      private byte memoizedIsInitialized = -1;
      private int memoizedSerializedSize = -1;
      /**
       * Same loop as the outer parser but with five singular fields and no list, so no local
       * mutable bits are needed.
       */
      private CustomAnimationAttributes(CodedInputStream input,
                                        ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        initFields();
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
          boolean done;
          done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Transform, field 1. A repeated occurrence is merged into the earlier value through
              // a builder, as in every case below.
              case 10: {

                Transform.Builder subBuilder = null;
                if (((bitField0_ & 0x00000001) == 0x00000001)) {
                  subBuilder = transform_.toBuilder();
                }
                transform_ = input.readMessage(Transform.PARSER,
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(transform_);
                  transform_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000001;
                break;
              }
              // Fill, field 2, presence bit 0x2.
              case 18: {

                Fill.Builder subBuilder = null;
                if (((bitField0_ & 0x00000002) == 0x00000002)) {
                  subBuilder = fill_.toBuilder();
                }
                fill_ = input.readMessage(Fill.PARSER,
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(fill_);
                  fill_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000002;
                break;
              }
              // Stroke, field 3, presence bit 0x4.
              case 26: {

                Stroke.Builder subBuilder = null;
                if (((bitField0_ & 0x00000004) == 0x00000004)) {
                  subBuilder = stroke_.toBuilder();
                }
                stroke_ = input.readMessage(Stroke.PARSER,
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(stroke_);
                  stroke_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000004;
                break;
              }
              // Path geometry, field 4, presence bit 0x8. This single CustomGeometry is separate
              // from the outer message's repeated pathToFollow list.
              case 34: {

                CustomGeometry.Builder subBuilder = null;
                if (((bitField0_ & 0x00000008) == 0x00000008)) {
                  subBuilder = path_.toBuilder();
                }
                path_ = input.readMessage(CustomGeometry.PARSER,
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(path_);
                  path_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000008;
                break;
              }
              // Effects, field 5, presence bit 0x10.
              case 42: {

                Effects.Builder subBuilder = null;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  subBuilder = effects_.toBuilder();
                }
                effects_ = input.readMessage(Effects.PARSER,
                        extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(effects_);
                  effects_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000010;
                break;
              }
              // Unknown tags are kept, and an end-group tag ends parsing.
              default: {
                if (!parseUnknownField(input, unknownFields,
                        extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // The partial message lets Builder.mergeFrom keep what was read before the error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(
                  this);
        } finally {
          // Runs on every exit, so the final unknown-field set is always assigned.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      /**
       * Builds each result through the parsing constructor. Like the outer PARSER, its parseFrom
       * variants check isInitialized on the result.
       */
      public static Parser<CustomAnimationAttributes> PARSER =
              new AbstractParser<CustomAnimationAttributes>() {
                @Override
                public CustomAnimationAttributes parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                  return new CustomAnimationAttributes(input, extensionRegistry);
                }
              };

      @Override
      public Parser<CustomAnimationAttributes> getParserForType() {
        return PARSER;
      }

      /**
       * Defaults for all five sub-messages; the presence bits remain zero.
       */
      private void initFields() {
        transform_ = Transform.getDefaultInstance();
        fill_ = Fill.getDefaultInstance();
        stroke_ = Stroke.getDefaultInstance();
        path_ = CustomGeometry.getDefaultInstance();
        effects_ = Effects.getDefaultInstance();
      }

      /**
       * Checks a present fill, stroke, path and effects. Transform is not consulted, so a present
       * transform never changes the result. The answer is memoized as in the outer message.
       */
      @Override
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        if (hasFill()) {
          if (!getFill().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasStroke()) {
          if (!getStroke().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        if (hasPath()) {
          if (!getPath().isInitialized()) {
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
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes present fields in the order 1 to 5 after priming the size cache, then the unknown
       * fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
      throws IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeMessage(1, transform_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeMessage(2, fill_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeMessage(3, stroke_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeMessage(4, path_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeMessage(5, effects_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * Example: with only a fill present whose body is 3 bytes, the total is 1 tag byte + 1
       * length byte + 3 = 5, plus any unknown-field bytes.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += CodedOutputStream
                  .computeMessageSize(1, transform_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += CodedOutputStream
                  .computeMessageSize(2, fill_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += CodedOutputStream
                  .computeMessageSize(3, stroke_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += CodedOutputStream
                  .computeMessageSize(4, path_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += CodedOutputStream
                  .computeMessageSize(5, effects_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      @Override
      protected Object writeReplace()
              throws ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Presence comes from the bit alone. The getter below returns the stored value, which is the
       * default instance when the field is absent.
       */
      public boolean hasTransform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Message getters never return null here, because absent fields hold the default instance
       * from initFields.
       */
      public Transform getTransform() {
        return transform_;
      }
      /**
       * The message is its own OrBuilder view, so this returns the same object as getTransform.
       */
      public TransformOrBuilder getTransformOrBuilder() {
        return transform_;
      }

      public boolean hasFill() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Fill getFill() {
        return fill_;
      }
      public FillOrBuilder getFillOrBuilder() {
        return fill_;
      }

      public boolean hasStroke() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public Stroke getStroke() {
        return stroke_;
      }
      public StrokeOrBuilder getStrokeOrBuilder() {
        return stroke_;
      }

      public boolean hasPath() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public CustomGeometry getPath() {
        return path_;
      }
      public CustomGeometryOrBuilder getPathOrBuilder() {
        return path_;
      }

      public boolean hasEffects() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public Effects getEffects() {
        return effects_;
      }
      public EffectsOrBuilder getEffectsOrBuilder() {
        return effects_;
      }

      /**
       * Each parse overload delegates to PARSER, so malformed bytes or an uninitialized result
       * raise InvalidProtocolBufferException.
       */
      public static CustomAnimationAttributes parseFrom(
              ByteString data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CustomAnimationAttributes parseFrom(
              ByteString data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static CustomAnimationAttributes parseFrom(byte[] data)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static CustomAnimationAttributes parseFrom(
              byte[] data,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream variants read until the end of input, so the stream must contain this one message
       * only.
       */
      public static CustomAnimationAttributes parseFrom(InputStream input)
              throws IOException {
        return PARSER.parseFrom(input);
      }
      public static CustomAnimationAttributes parseFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix and then that many bytes, which allows several messages on
       * one stream. It returns null when the stream is already at its end.
       */
      public static CustomAnimationAttributes parseDelimitedFrom(InputStream input)
              throws IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static CustomAnimationAttributes parseDelimitedFrom(
              InputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static CustomAnimationAttributes parseFrom(
              CodedInputStream input)
              throws IOException {
        return PARSER.parseFrom(input);
      }
      public static CustomAnimationAttributes parseFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * A new builder starts empty, with all presence bits clear.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Copies the prototype by merging it into an empty builder. Passing the default instance is
       * skipped by identity, which leaves the builder empty.
       */
      public static Builder newBuilder(CustomAnimationAttributes prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Edits to the returned builder do not affect this message.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder variant that reports changes to a parent builder; it is used when this message is
       * edited as a field of an outer builder.
       */
      @Override
      protected Builder newBuilderForType(
              BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Mutable counterpart. Each sub-message is held either as a plain message field or, once a
       * nested builder is requested, by a SingleFieldBuilder. While the SingleFieldBuilder exists
       * the plain field is null, so every accessor must branch on which mode is active.
       */
      public static final class Builder extends
              GeneratedMessage.Builder<Builder>
              implements CustomAnimationAttributesOrBuilder {
        public static final Descriptor getDescriptor() {
          return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor;
        }

        @Override
        protected FieldAccessorTable internalGetFieldAccessorTable() {
          return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_fieldAccessorTable
                  .ensureFieldAccessorsInitialized(CustomAnimationAttributes.class, Builder.class);
        }

        /**
         * Top-level builder with no parent.
         */
        private Builder() {
          maybeForceBuilderInitialization();
        }

        /**
         * Child builder; its changes reach the parent through onChanged.
         */
        private Builder(
                BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the library's alwaysUseFieldBuilders flag is set, all five field builders are
         * created up front, so the builder-mode branches run for every field.
         */
        private void maybeForceBuilderInitialization() {
          if (GeneratedMessage.alwaysUseFieldBuilders) {
            getTransformFieldBuilder();
            getFillFieldBuilder();
            getStrokeFieldBuilder();
            getPathFieldBuilder();
            getEffectsFieldBuilder();
          }
        }
        /**
         * Reached through the static newBuilder methods.
         */
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets each field in whichever storage mode it is in and clears all five presence bits.
         * Existing field builders are kept but emptied.
         */
        public Builder clear() {
          super.clear();
          if (transformBuilder_ == null) {
            transform_ = Transform.getDefaultInstance();
          } else {
            transformBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          if (fillBuilder_ == null) {
            fill_ = Fill.getDefaultInstance();
          } else {
            fillBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          if (strokeBuilder_ == null) {
            stroke_ = Stroke.getDefaultInstance();
          } else {
            strokeBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          if (pathBuilder_ == null) {
            path_ = CustomGeometry.getDefaultInstance();
          } else {
            pathBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000008);
          if (effectsBuilder_ == null) {
            effects_ = Effects.getDefaultInstance();
          } else {
            effectsBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);

          return this;
        }

        /**
         * Copies through buildPartial, so a clone may hold uninitialized nested values just like
         * the source.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public Descriptor getDescriptorForType() {
          return com.zoho.shapes.CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor;
        }

        @Override
        public CustomAnimation.CustomAnimationAttributes getDefaultInstanceForType() {
          return CustomAnimationAttributes.getDefaultInstance();

        }

        /**
         * Throws UninitializedMessageException, an unchecked exception, when a checked sub-message
         * is uninitialized; buildPartial skips this check.
         */
        @Override
        public CustomAnimation.CustomAnimationAttributes build() {
          CustomAnimation.CustomAnimationAttributes result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Creates the message, copies the presence bits one by one into a fresh int, then takes
         * each value from the plain field or builds it from the field builder. Example: with fill
         * and effects set, from_bitField0_ 0x12 becomes to_bitField0_ 0x12, while absent fields
         * still pass their default instances across.
         */
        @Override
        public CustomAnimation.CustomAnimationAttributes buildPartial() {
          CustomAnimation.CustomAnimationAttributes result = new CustomAnimation.CustomAnimationAttributes(this);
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
          if (pathBuilder_ == null) {
            result.path_ = path_;
          } else {
            result.path_ = pathBuilder_.build();
          }
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          if (effectsBuilder_ == null) {
            result.effects_ = effects_;
          } else {
            result.effects_ = effectsBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          // Marks the builder clean, so that its next edit notifies a parent builder again.
          onBuilt();
          return result;
        }

        /**
         * A message of the same type takes the typed merge below; any other Message goes to the
         * reflective merge in the superclass.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof CustomAnimation.CustomAnimationAttributes) {
            return mergeFrom((CustomAnimationAttributes)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Returns at once for the shared default instance. Only present fields are merged, each
         * through its merge method, so nested messages combine field by field instead of being
         * replaced. Unknown fields are appended last.
         */
        public Builder mergeFrom(CustomAnimationAttributes other) {
          if (other == CustomAnimation.CustomAnimationAttributes.getDefaultInstance()) return this;
          if (other.hasTransform()) {
            mergeTransform(other.getTransform());
          }
          if (other.hasFill()) {
            mergeFill(other.getFill());
          }
          if (other.hasStroke()) {
            mergeStroke(other.getStroke());
          }
          if (other.hasPath()) {
            mergePath(other.getPath());
          }
          if (other.hasEffects()) {
            mergeEffects(other.getEffects());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Not cached, since the builder can still change. It applies the same rule as the message,
         * with transform left unchecked.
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
          if (hasPath()) {
            if (!getPath().isInitialized()) {

              return false;
            }
          }
          if (hasEffects()) {
            if (!getEffects().isInitialized()) {

              return false;
            }
          }
          return true;
        }

        /**
         * Parses a whole message and then merges it. On a protocol error the partial message taken
         * from the exception is still merged in the finally block before the exception propagates,
         * so fields read before the error stay in this builder.
         */
        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
          CustomAnimation.CustomAnimationAttributes parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (CustomAnimation.CustomAnimationAttributes) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Presence bits of the five fields, using the same masks as the message.
         */
        private int bitField0_;

        /**
         * Plain-mode transform storage. It becomes null once transformBuilder_ is created, and
         * transformBuilder_ then owns the value.
         */
        private Transform transform_ = Transform.getDefaultInstance();
        private SingleFieldBuilder<Transform, Transform.Builder, TransformOrBuilder> transformBuilder_;
        public boolean hasTransform() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        public Transform getTransform() {
          if (transformBuilder_ == null) {
            return transform_;
          } else {
            return transformBuilder_.getMessage();
          }
        }
        /**
         * Replaces any existing value outright, unlike mergeTransform. In plain mode a null value
         * raises NullPointerException, and onChanged notifies a parent builder.
         */
        public Builder setTransform(Transform value) {
          if (transformBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            transform_ = value;
            onChanged();
          } else {
            transformBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * The given builder is built right away, so later edits to it are not seen here.
         */
        public Builder setTransform(
                Transform.Builder builderForValue) {
          if (transformBuilder_ == null) {
            transform_ = builderForValue.build();
            onChanged();
          } else {
            transformBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * In plain mode the value is merged only when a non-default transform is already present,
         * and otherwise stored as given. A default instance counts as absent here even with the
         * bit set, since merging into it would give the same result as storing the value.
         */
        public Builder mergeTransform(Transform value) {
          if (transformBuilder_ == null) {
            if (((bitField0_ & 0x00000001) == 0x00000001) &&
                    transform_ != Transform.getDefaultInstance()) {
              transform_ =
                      Transform.newBuilder(transform_).mergeFrom(value).buildPartial();
            } else {
              transform_ = value;
            }
            onChanged();
          } else {
            transformBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000001;
          return this;
        }
        /**
         * Resets to the default and clears bit 0x1, so a later hasTransform returns false.
         */
        public Builder clearTransform() {
          if (transformBuilder_ == null) {
            transform_ = Transform.getDefaultInstance();
            onChanged();
          } else {
            transformBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000001);
          return this;
        }
        /**
         * Marks the field present even if the caller makes no edits, and switches it for good to
         * builder mode. Changes to the returned builder appear in later builds.
         */
        public Transform.Builder getTransformBuilder() {
          bitField0_ |= 0x00000001;
          onChanged();
          return getTransformFieldBuilder().getBuilder();
        }
        /**
         * In builder mode this returns the live view, whose contents can change as the nested
         * builder is edited.
         */
        public TransformOrBuilder getTransformOrBuilder() {
          if (transformBuilder_ != null) {
            return transformBuilder_.getMessageOrBuilder();
          } else {
            return transform_;
          }
        }

        /**
         * Creates the field builder on first use, seeded with the current value and with this
         * builder as parent. transform_ is then set to null so the two stores cannot diverge.
         */
        private SingleFieldBuilder<
                Transform, Transform.Builder, TransformOrBuilder>
        getTransformFieldBuilder() {
          if (transformBuilder_ == null) {
            transformBuilder_ = new SingleFieldBuilder<
                    Transform, Transform.Builder, TransformOrBuilder>(
                    getTransform(),
                    getParentForChildren(),
                    isClean());
            transform_ = null;
          }
          return transformBuilder_;
        }

        /**
         * Plain-mode fill storage under presence bit 0x2. Unlike transform, its initialization
         * state affects build().
         */
        private Fill fill_ = Fill.getDefaultInstance();
        private SingleFieldBuilder<Fill, Fill.Builder, FillOrBuilder> fillBuilder_;
        public boolean hasFill() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        public Fill getFill() {
          if (fillBuilder_ == null) {
            return fill_;
          } else {
            return fillBuilder_.getMessage();
          }
        }
        /**
         * Replaces the fill and sets bit 0x2, so build() will from then on check this fill's
         * initialization.
         */
        public Builder setFill(Fill value) {
          if (fillBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            fill_ = value;
            onChanged();
          } else {
            fillBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        public Builder setFill(
                Fill.Builder builderForValue) {
          if (fillBuilder_ == null) {
            fill_ = builderForValue.build();
            onChanged();
          } else {
            fillBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Example: with no fill yet, mergeFill(x) stores x itself. With a non-default fill already
         * present, the two are combined by Fill.Builder.mergeFrom, and the result is built
         * partially, so an uninitialized merge is caught only at build().
         */
        public Builder mergeFill(Fill value) {
          if (fillBuilder_ == null) {
            if (((bitField0_ & 0x00000002) == 0x00000002) &&
                    fill_ != Fill.getDefaultInstance()) {
              fill_ =
                      Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
            } else {
              fill_ = value;
            }
            onChanged();
          } else {
            fillBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000002;
          return this;
        }
        /**
         * Clears bit 0x2 as well as the value, which removes fill from the initialization check.
         */
        public Builder clearFill() {
          if (fillBuilder_ == null) {
            fill_ = Fill.getDefaultInstance();
            onChanged();
          } else {
            fillBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000002);
          return this;
        }
        /**
         * Sets bit 0x2 before handing out the nested builder, so even an untouched fill counts as
         * present.
         */
        public Fill.Builder getFillBuilder() {
          bitField0_ |= 0x00000002;
          onChanged();
          return getFillFieldBuilder().getBuilder();
        }
        public FillOrBuilder getFillOrBuilder() {
          if (fillBuilder_ != null) {
            return fillBuilder_.getMessageOrBuilder();
          } else {
            return fill_;
          }
        }

        /**
         * After this runs, fill_ stays null and every fill accessor reads through fillBuilder_.
         */
        private SingleFieldBuilder<
                Fill, Fill.Builder, FillOrBuilder>
        getFillFieldBuilder() {
          if (fillBuilder_ == null) {
            fillBuilder_ = new SingleFieldBuilder<
                    Fill, Fill.Builder, FillOrBuilder>(
                    getFill(),
                    getParentForChildren(),
                    isClean());
            fill_ = null;
          }
          return fillBuilder_;
        }

        /**
         * Plain-mode stroke storage under presence bit 0x4; it is checked by isInitialized when
         * present.
         */
        private Stroke stroke_ = Stroke.getDefaultInstance();
        private SingleFieldBuilder<Stroke, Stroke.Builder, StrokeOrBuilder> strokeBuilder_;
        public boolean hasStroke() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        public Stroke getStroke() {
          if (strokeBuilder_ == null) {
            return stroke_;
          } else {
            return strokeBuilder_.getMessage();
          }
        }
        /**
         * Replaces the stroke and sets bit 0x4; a null value in plain mode raises
         * NullPointerException.
         */
        public Builder setStroke(Stroke value) {
          if (strokeBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            stroke_ = value;
            onChanged();
          } else {
            strokeBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        public Builder setStroke(
                Stroke.Builder builderForValue) {
          if (strokeBuilder_ == null) {
            stroke_ = builderForValue.build();
            onChanged();
          } else {
            strokeBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        /**
         * Stroke values combine by Stroke.Builder.mergeFrom only when a non-default stroke is
         * already present; otherwise the given value is stored directly.
         */
        public Builder mergeStroke(Stroke value) {
          if (strokeBuilder_ == null) {
            if (((bitField0_ & 0x00000004) == 0x00000004) &&
                    stroke_ != Stroke.getDefaultInstance()) {
              stroke_ =
                      Stroke.newBuilder(stroke_).mergeFrom(value).buildPartial();
            } else {
              stroke_ = value;
            }
            onChanged();
          } else {
            strokeBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000004;
          return this;
        }
        /**
         * Resets stroke and clears bit 0x4; in builder mode the field builder is emptied but kept.
         */
        public Builder clearStroke() {
          if (strokeBuilder_ == null) {
            stroke_ = Stroke.getDefaultInstance();
            onChanged();
          } else {
            strokeBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }
        /**
         * Switches stroke to builder mode and marks it present.
         */
        public Stroke.Builder getStrokeBuilder() {
          bitField0_ |= 0x00000004;
          onChanged();
          return getStrokeFieldBuilder().getBuilder();
        }
        public StrokeOrBuilder getStrokeOrBuilder() {
          if (strokeBuilder_ != null) {
            return strokeBuilder_.getMessageOrBuilder();
          } else {
            return stroke_;
          }
        }

        /**
         * Lazily creates the stroke field builder from the current value and drops the plain
         * reference.
         */
        private SingleFieldBuilder<
                Stroke, Stroke.Builder, StrokeOrBuilder>
        getStrokeFieldBuilder() {
          if (strokeBuilder_ == null) {
            strokeBuilder_ = new SingleFieldBuilder<
                    Stroke, Stroke.Builder, StrokeOrBuilder>(
                    getStroke(),
                    getParentForChildren(),
                    isClean());
            stroke_ = null;
          }
          return strokeBuilder_;
        }

        /**
         * Plain-mode storage for the single CustomGeometry path under bit 0x8; it is independent
         * of the outer message's pathToFollow list.
         */
        private CustomGeometry path_ = CustomGeometry.getDefaultInstance();
        private SingleFieldBuilder<CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder> pathBuilder_;
        public boolean hasPath() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        public CustomGeometry getPath() {
          if (pathBuilder_ == null) {
            return path_;
          } else {
            return pathBuilder_.getMessage();
          }
        }
        /**
         * Replaces the path geometry and sets bit 0x8.
         */
        public Builder setPath(CustomGeometry value) {
          if (pathBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            path_ = value;
            onChanged();
          } else {
            pathBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000008;
          return this;
        }
        public Builder setPath(
                CustomGeometry.Builder builderForValue) {
          if (pathBuilder_ == null) {
            path_ = builderForValue.build();
            onChanged();
          } else {
            pathBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000008;
          return this;
        }
        /**
         * Combines a CustomGeometry into a non-default present path, or stores it as given when
         * there is none.
         */
        public Builder mergePath(CustomGeometry value) {
          if (pathBuilder_ == null) {
            if (((bitField0_ & 0x00000008) == 0x00000008) &&
                    path_ != CustomGeometry.getDefaultInstance()) {
              path_ =
                      CustomGeometry.newBuilder(path_).mergeFrom(value).buildPartial();
            } else {
              path_ = value;
            }
            onChanged();
          } else {
            pathBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000008;
          return this;
        }
        /**
         * Resets the path and clears bit 0x8, so hasPath returns false afterwards.
         */
        public Builder clearPath() {
          if (pathBuilder_ == null) {
            path_ = CustomGeometry.getDefaultInstance();
            onChanged();
          } else {
            pathBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000008);
          return this;
        }
        /**
         * Switches path to builder mode and marks it present.
         */
        public CustomGeometry.Builder getPathBuilder() {
          bitField0_ |= 0x00000008;
          onChanged();
          return getPathFieldBuilder().getBuilder();
        }
        public CustomGeometryOrBuilder getPathOrBuilder() {
          if (pathBuilder_ != null) {
            return pathBuilder_.getMessageOrBuilder();
          } else {
            return path_;
          }
        }

        /**
         * Creates the path field builder on first use and clears path_.
         */
        private SingleFieldBuilder<
                CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder>
        getPathFieldBuilder() {
          if (pathBuilder_ == null) {
            pathBuilder_ = new SingleFieldBuilder<
                    CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder>(
                    getPath(),
                    getParentForChildren(),
                    isClean());
            path_ = null;
          }
          return pathBuilder_;
        }

        /**
         * Plain-mode effects storage under presence bit 0x10, the highest of the five bits.
         */
        private Effects effects_ = Effects.getDefaultInstance();
        private SingleFieldBuilder<Effects, Effects.Builder, EffectsOrBuilder> effectsBuilder_;
        public boolean hasEffects() {
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        public Effects getEffects() {
          if (effectsBuilder_ == null) {
            return effects_;
          } else {
            return effectsBuilder_.getMessage();
          }
        }
        /**
         * Replaces the effects and sets bit 0x10.
         */
        public Builder setEffects(Effects value) {
          if (effectsBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            effects_ = value;
            onChanged();
          } else {
            effectsBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        public Builder setEffects(
                Effects.Builder builderForValue) {
          if (effectsBuilder_ == null) {
            effects_ = builderForValue.build();
            onChanged();
          } else {
            effectsBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * Merges into a non-default present effects value, or stores the given value when there is
         * none.
         */
        public Builder mergeEffects(Effects value) {
          if (effectsBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                    effects_ != Effects.getDefaultInstance()) {
              effects_ =
                      Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
            } else {
              effects_ = value;
            }
            onChanged();
          } else {
            effectsBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * Resets effects and clears bit 0x10.
         */
        public Builder clearEffects() {
          if (effectsBuilder_ == null) {
            effects_ = Effects.getDefaultInstance();
            onChanged();
          } else {
            effectsBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        /**
         * Switches effects to builder mode and marks it present; edits to the returned builder
         * show up in later builds.
         */
        public Effects.Builder getEffectsBuilder() {
          bitField0_ |= 0x00000010;
          onChanged();
          return getEffectsFieldBuilder().getBuilder();
        }
        public EffectsOrBuilder getEffectsOrBuilder() {
          if (effectsBuilder_ != null) {
            return effectsBuilder_.getMessageOrBuilder();
          } else {
            return effects_;
          }
        }

        /**
         * Creates the effects field builder on first use and clears effects_.
         */
        private SingleFieldBuilder<
                Effects, Effects.Builder, EffectsOrBuilder>
        getEffectsFieldBuilder() {
          if (effectsBuilder_ == null) {
            effectsBuilder_ = new SingleFieldBuilder<
                    Effects, Effects.Builder, EffectsOrBuilder>(
                    getEffects(),
                    getParentForChildren(),
                    isClean());
            effects_ = null;
          }
          return effectsBuilder_;
        }
      }
    }
    /**
     * Read interface for the attributes message and its builder; the outer read interface returns
     * this type for atStart and byEnd views.
     */
    public interface CustomAnimationAttributesOrBuilder extends
            MessageOrBuilder {
      List findInitializationErrors();
      boolean hasField(FieldDescriptor field);
      Object getField(FieldDescriptor field);
      int getRepeatedFieldCount(FieldDescriptor field);
      Object getRepeatedField(FieldDescriptor field, int index);
      UnknownFieldSet getUnknownFields();

      boolean hasOneof(OneofDescriptor oneof);
      FieldDescriptor getOneofFieldDescriptor(OneofDescriptor oneof);
      boolean hasTransform();
      Transform getTransform();
      TransformOrBuilder getTransformOrBuilder();
      boolean hasFill();
      Fill getFill();
      FillOrBuilder getFillOrBuilder();
      boolean hasStroke();
      Stroke getStroke();
      StrokeOrBuilder getStrokeOrBuilder();
      boolean hasPath();
      CustomGeometry getPath();
      CustomGeometryOrBuilder getPathOrBuilder();
      boolean hasEffects();
      Effects getEffects();
      EffectsOrBuilder getEffectsOrBuilder();
      Map getAllFields();
      String getInitializationErrorString();
      Descriptor getDescriptorForType();
      Message getDefaultInstanceForType();
      boolean isInitialized();
    }

    /**
     * Builder for the outer message. atStart and byEnd use the same two-mode storage as the
     * attributes builder, while the path list adds a third concern, ownership of the list object,
     * tracked by bit 0x4.
     */
    public static final class Builder extends
            GeneratedMessage.Builder<Builder>
            implements CustomAnimationOrBuilder {
      public static final Descriptor getDescriptor() {
        return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_descriptor;
      }

      @Override
      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_fieldAccessorTable
                .ensureFieldAccessorsInitialized(CustomAnimation.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
              BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * With alwaysUseFieldBuilders set, both singular field builders and the repeated field
       * builder are created up front.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessage.alwaysUseFieldBuilders) {
          getAtStartFieldBuilder();
          getByEndFieldBuilder();
          getPathToFollowFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets atStart and byEnd and their presence bits. In plain mode the list goes back to the
       * shared empty list with ownership bit 0x4 cleared; in builder mode the repeated builder is
       * emptied instead.
       */
      public Builder clear() {
        super.clear();
        if (atStartBuilder_ == null) {
          atStart_ = CustomAnimationAttributes.getDefaultInstance();
        } else {
          atStartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        if (byEndBuilder_ == null) {
          byEnd_ = CustomAnimationAttributes.getDefaultInstance();
        } else {
          byEndBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (pathToFollowBuilder_ == null) {
          pathToFollow_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          pathToFollowBuilder_.clear();
        }
        return this;
      }

      /**
       * Copies through buildPartial, so an uninitialized state is copied too.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public Descriptor getDescriptorForType() {
        return com.zoho.shapes.CustomAnimationProtos.internal_static_com_zoho_shapes_CustomAnimation_descriptor;
      }

      @Override
      public CustomAnimation getDefaultInstanceForType() {
        return CustomAnimation.getDefaultInstance();

      }

      /**
       * Throws UninitializedMessageException when any present attribute set or any path element is
       * uninitialized.
       */
      @Override
      public CustomAnimation build() {
        CustomAnimation result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public CustomAnimation buildPartial() {
        // The message gets only unknown fields from this constructor; the values are assigned
        // below.
        CustomAnimation result = new CustomAnimation(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        if (atStartBuilder_ == null) {
          result.atStart_ = atStart_;
        } else {
          result.atStart_ = atStartBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (byEndBuilder_ == null) {
          result.byEnd_ = byEnd_;
        } else {
          result.byEnd_ = byEndBuilder_.build();
        }
        // In plain mode the builder hands its list to the message: an owned list is wrapped
        // read-only and bit 0x4 is cleared, so builder and message share one unmodifiable list and
        // the next edit here copies it first. For example, after adding two paths and building, a
        // third add copies both into a new ArrayList before appending.
        if (pathToFollowBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            pathToFollow_ = Collections.unmodifiableList(pathToFollow_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.pathToFollow_ = pathToFollow_;
        } else {
          result.pathToFollow_ = pathToFollowBuilder_.build();
        }
        // Only bits 0x1 and 0x2 carry over; the message keeps no bit for the list.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * A CustomAnimation takes the typed merge; any other Message type goes to the reflective
       * superclass merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof CustomAnimation) {
          return mergeFrom((CustomAnimation)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Skips the shared default instance by identity; otherwise present attribute sets are merged
       * field by field and path lists are appended.
       */
      public Builder mergeFrom(CustomAnimation other) {
        if (other == CustomAnimation.getDefaultInstance()) return this;
        if (other.hasAtStart()) {
          mergeAtStart(other.getAtStart());
        }
        if (other.hasByEnd()) {
          mergeByEnd(other.getByEnd());
        }
        // Plain mode: when this list is empty, the other message's read-only list is adopted
        // without copying and marked not owned. Otherwise it is copied into an owned list and
        // appended to, so this builder holding [a] merged with [b, c] yields [a, b, c].
        if (pathToFollowBuilder_ == null) {
          if (!other.pathToFollow_.isEmpty()) {
            if (pathToFollow_.isEmpty()) {
              pathToFollow_ = other.pathToFollow_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensurePathToFollowIsMutable();
              pathToFollow_.addAll(other.pathToFollow_);
            }
            onChanged();
          }
        } else {
          // Builder mode: an empty field builder is disposed and the other list is adopted as in
          // plain mode, with the field builder recreated only when alwaysUseFieldBuilders is set;
          // otherwise the other's elements are appended to the field builder.
          if (!other.pathToFollow_.isEmpty()) {
            if (pathToFollowBuilder_.isEmpty()) {
              pathToFollowBuilder_.dispose();
              pathToFollowBuilder_ = null;
              pathToFollow_ = other.pathToFollow_;
              bitField0_ = (bitField0_ & ~0x00000004);
              pathToFollowBuilder_ =
                      GeneratedMessage.alwaysUseFieldBuilders ?
                              getPathToFollowFieldBuilder() : null;
            } else {
              pathToFollowBuilder_.addAllMessages(other.pathToFollow_);
            }
          }
        }
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Not cached; checks present attribute sets and every path element as the message does.
       */
      @Override
      public final boolean isInitialized() {
        if (hasAtStart()) {
          if (!getAtStart().isInitialized()) {

            return false;
          }
        }
        if (hasByEnd()) {
          if (!getByEnd().isInitialized()) {

            return false;
          }
        }
        for (int i = 0; i < getPathToFollowCount(); i++) {
          if (!getPathToFollow(i).isInitialized()) {

            return false;
          }
        }
        return true;
      }

      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        // Fields read before a protocol error are still merged from the exception's partial
        // message before the error propagates.
        CustomAnimation parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (CustomAnimation) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bits 0x1 and 0x2 mark atStart and byEnd present. Bit 0x4 does not mean presence: it means
       * pathToFollow_ is an ArrayList owned by this builder and may be edited in place.
       */
      private int bitField0_;

      /**
       * Plain-mode atStart storage; it is null while atStartBuilder_ exists.
       */
      private CustomAnimationAttributes atStart_ = CustomAnimationAttributes.getDefaultInstance();
      private SingleFieldBuilder<
              CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder> atStartBuilder_;
      public boolean hasAtStart() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      public CustomAnimationAttributes getAtStart() {
        if (atStartBuilder_ == null) {
          return atStart_;
        } else {
          return atStartBuilder_.getMessage();
        }
      }
      /**
       * Replaces atStart and sets bit 0x1; a null value in plain mode raises NullPointerException.
       */
      public Builder setAtStart(CustomAnimationAttributes value) {
        if (atStartBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          atStart_ = value;
          onChanged();
        } else {
          atStartBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Builds the given attributes builder now; later edits to that builder are not seen.
       */
      public Builder setAtStart(
              CustomAnimationAttributes.Builder builderForValue) {
        if (atStartBuilder_ == null) {
          atStart_ = builderForValue.build();
          onChanged();
        } else {
          atStartBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Example: an existing atStart holding only a fill, merged with a value holding only a
       * stroke, becomes an atStart with both, since CustomAnimationAttributes.Builder.mergeFrom
       * merges only present fields. With no atStart yet, the value is stored as given.
       */
      public Builder mergeAtStart(CustomAnimationAttributes value) {
        if (atStartBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
                  atStart_ != CustomAnimationAttributes.getDefaultInstance()) {
            atStart_ =
                    CustomAnimationAttributes.newBuilder(atStart_).mergeFrom(value).buildPartial();
          } else {
            atStart_ = value;
          }
          onChanged();
        } else {
          atStartBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000001;
        return this;
      }
      /**
       * Resets atStart to the default and clears bit 0x1.
       */
      public Builder clearAtStart() {
        if (atStartBuilder_ == null) {
          atStart_ = CustomAnimationAttributes.getDefaultInstance();
          onChanged();
        } else {
          atStartBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000001);
        return this;
      }
      /**
       * Marks atStart present and switches it to builder mode, so edits to the returned attributes
       * builder appear in later builds of this message.
       */
      public CustomAnimationAttributes.Builder getAtStartBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getAtStartFieldBuilder().getBuilder();
      }
      /**
       * In builder mode this returns the live view of the nested builder.
       */
      public CustomAnimationAttributesOrBuilder getAtStartOrBuilder() {
        if (atStartBuilder_ != null) {
          return atStartBuilder_.getMessageOrBuilder();
        } else {
          return atStart_;
        }
      }

      /**
       * Creates the field builder on first use, seeded with the current atStart, and clears the
       * plain reference.
       */
      private SingleFieldBuilder<
              CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder>
      getAtStartFieldBuilder() {
        if (atStartBuilder_ == null) {
          atStartBuilder_ = new SingleFieldBuilder<
                  CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder>(
                  getAtStart(),
                  getParentForChildren(),
                  isClean());
          atStart_ = null;
        }
        return atStartBuilder_;
      }

      /**
       * Plain-mode byEnd storage under bit 0x2; it behaves like atStart in every method below.
       */
      private CustomAnimationAttributes byEnd_ = CustomAnimationAttributes.getDefaultInstance();
      private SingleFieldBuilder<
              CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder> byEndBuilder_;
      public boolean hasByEnd() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public CustomAnimationAttributes getByEnd() {
        if (byEndBuilder_ == null) {
          return byEnd_;
        } else {
          return byEndBuilder_.getMessage();
        }
      }
      /**
       * Replaces byEnd and sets bit 0x2.
       */
      public Builder setByEnd(CustomAnimationAttributes value) {
        if (byEndBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          byEnd_ = value;
          onChanged();
        } else {
          byEndBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      public Builder setByEnd(
              CustomAnimationAttributes.Builder builderForValue) {
        if (byEndBuilder_ == null) {
          byEnd_ = builderForValue.build();
          onChanged();
        } else {
          byEndBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Merges into a non-default present byEnd field by field, or stores the value as given.
       */
      public Builder mergeByEnd(CustomAnimationAttributes value) {
        if (byEndBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
                  byEnd_ != CustomAnimationAttributes.getDefaultInstance()) {
            byEnd_ =
                    CustomAnimationAttributes.newBuilder(byEnd_).mergeFrom(value).buildPartial();
          } else {
            byEnd_ = value;
          }
          onChanged();
        } else {
          byEndBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * Resets byEnd and clears bit 0x2.
       */
      public Builder clearByEnd() {
        if (byEndBuilder_ == null) {
          byEnd_ = CustomAnimationAttributes.getDefaultInstance();
          onChanged();
        } else {
          byEndBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * Marks byEnd present and switches it to builder mode.
       */
      public CustomAnimationAttributes.Builder getByEndBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getByEndFieldBuilder().getBuilder();
      }
      public CustomAnimationAttributesOrBuilder getByEndOrBuilder() {
        if (byEndBuilder_ != null) {
          return byEndBuilder_.getMessageOrBuilder();
        } else {
          return byEnd_;
        }
      }

      /**
       * Creates the byEnd field builder on first use and clears byEnd_.
       */
      private SingleFieldBuilder<
              CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder>
      getByEndFieldBuilder() {
        if (byEndBuilder_ == null) {
          byEndBuilder_ = new SingleFieldBuilder<
                  CustomAnimationAttributes, CustomAnimationAttributes.Builder, CustomAnimationAttributesOrBuilder>(
                  getByEnd(),
                  getParentForChildren(),
                  isClean());
          byEnd_ = null;
        }
        return byEndBuilder_;
    }

      /**
       * Starts as the shared empty list, which is not owned and must not be edited in place.
       */
      private List<CustomGeometry> pathToFollow_ =
    java.util.Collections.emptyList();
      /**
       * Copy-on-write step: when bit 0x4 is clear the list may be shared with a built message or
       * another message, so it is copied into a new ArrayList and then marked owned. Every
       * plain-mode mutator calls this first.
       */
      private void ensurePathToFollowIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          pathToFollow_ = new ArrayList<CustomGeometry>(pathToFollow_);
          bitField0_ |= 0x00000004;
        }
      }

      /**
       * Once created, this holds the elements and pathToFollow_ is null, so list operations must
       * go through it.
       */
      private RepeatedFieldBuilder<
              CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder> pathToFollowBuilder_;

      /**
       * Returns a read-only view of the list object held at call time; a later copy-on-write
       * replaces that object, so the view may not reflect later edits.
       */
      public List<CustomGeometry> getPathToFollowList() {
        if (pathToFollowBuilder_ == null) {
          return java.util.Collections.unmodifiableList(pathToFollow_);
        } else {
          return pathToFollowBuilder_.getMessageList();
        }
      }
      public int getPathToFollowCount() {
        if (pathToFollowBuilder_ == null) {
          return pathToFollow_.size();
        } else {
          return pathToFollowBuilder_.getCount();
        }
      }
      /**
       * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
       */
      public CustomGeometry getPathToFollow(int index) {
        if (pathToFollowBuilder_ == null) {
          return pathToFollow_.get(index);
        } else {
          return pathToFollowBuilder_.getMessage(index);
        }
      }
      /**
       * Ensures ownership before replacing the element, so a list shared with a built message is
       * never changed underneath it.
       */
      public Builder setPathToFollow(
              int index, CustomGeometry value) {
        if (pathToFollowBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePathToFollowIsMutable();
          pathToFollow_.set(index, value);
          onChanged();
        } else {
          pathToFollowBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setPathToFollow(
              int index, CustomGeometry.Builder builderForValue) {
        if (pathToFollowBuilder_ == null) {
          ensurePathToFollowIsMutable();
          pathToFollow_.set(index, builderForValue.build());
          onChanged();
        } else {
          pathToFollowBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end; a null value in plain mode raises NullPointerException.
       */
      public Builder addPathToFollow(CustomGeometry value) {
        if (pathToFollowBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePathToFollowIsMutable();
          pathToFollow_.add(value);
          onChanged();
        } else {
          pathToFollowBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at the index, shifting later elements; an index of count appends.
       */
      public Builder addPathToFollow(
              int index, CustomGeometry value) {
        if (pathToFollowBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePathToFollowIsMutable();
          pathToFollow_.add(index, value);
          onChanged();
        } else {
          pathToFollowBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * Appends the built result of the given builder; later edits to that builder are not seen.
       */
      public Builder addPathToFollow(
              CustomGeometry.Builder builderForValue) {
        if (pathToFollowBuilder_ == null) {
          ensurePathToFollowIsMutable();
          pathToFollow_.add(builderForValue.build());
          onChanged();
        } else {
          pathToFollowBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addPathToFollow(
              int index, CustomGeometry.Builder builderForValue) {
        if (pathToFollowBuilder_ == null) {
          ensurePathToFollowIsMutable();
          pathToFollow_.add(index, builderForValue.build());
          onChanged();
        } else {
          pathToFollowBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Copies every element of the iterable onto the owned list through the library helper.
       */
      public Builder addAllPathToFollow(
              Iterable<? extends CustomGeometry> values) {
        if (pathToFollowBuilder_ == null) {
          ensurePathToFollowIsMutable();
          AbstractMessageLite.Builder.addAll(values, pathToFollow_);
          onChanged();
        } else {
          pathToFollowBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops back to the shared empty list and clears the ownership bit instead of emptying the
       * list in place, which could be shared.
       */
      public Builder clearPathToFollow() {
        if (pathToFollowBuilder_ == null) {
          pathToFollow_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          pathToFollowBuilder_.clear();
        }
        return this;
      }
      /**
       * Copies a shared list first, then removes the element at the index.
       */
      public Builder removePathToFollow(int index) {
        if (pathToFollowBuilder_ == null) {
          ensurePathToFollowIsMutable();
          pathToFollow_.remove(index);
          onChanged();
        } else {
          pathToFollowBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the list to builder mode for good and returns the live builder for that element.
       */
      public CustomGeometry.Builder getPathToFollowBuilder(
              int index) {
        return getPathToFollowFieldBuilder().getBuilder(index);
      }
      public CustomGeometryOrBuilder getPathToFollowOrBuilder(
              int index) {
        if (pathToFollowBuilder_ == null) {
          return pathToFollow_.get(index);  } else {
          return pathToFollowBuilder_.getMessageOrBuilder(index);
        }
      }
      public List<? extends CustomGeometryOrBuilder>
      getPathToFollowOrBuilderList() {
        if (pathToFollowBuilder_ != null) {
          return pathToFollowBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(pathToFollow_);
        }
      }
      /**
       * Appends a default CustomGeometry and returns its builder; edits to it appear in later
       * builds.
       */
      public CustomGeometry.Builder addPathToFollowBuilder() {
        return getPathToFollowFieldBuilder().addBuilder(
                CustomGeometry.getDefaultInstance());
      }
      public CustomGeometry.Builder addPathToFollowBuilder(
              int index) {
        return getPathToFollowFieldBuilder().addBuilder(
                index, CustomGeometry.getDefaultInstance());
      }
      public List<CustomGeometry.Builder>
      getPathToFollowBuilderList() {
        return getPathToFollowFieldBuilder().getBuilderList();
      }
      /**
       * Passes the ownership bit to RepeatedFieldBuilder so it knows whether it may change the
       * current list or must copy it, then clears pathToFollow_ so the field builder is the only
       * store.
       */
      private RepeatedFieldBuilder<
              CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder>
      getPathToFollowFieldBuilder() {
        if (pathToFollowBuilder_ == null) {
          pathToFollowBuilder_ = new RepeatedFieldBuilder<
                  CustomGeometry, CustomGeometry.Builder, CustomGeometryOrBuilder>(
                  pathToFollow_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          pathToFollow_ = null;
        }
        return pathToFollowBuilder_;
      }
    }

    /**
     * Presence comes from bit 0x1; getAtStart returns the default instance when it is absent.
     */
    public boolean hasAtStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    public CustomAnimationAttributes getAtStart() {
      return atStart_;
    }
    public CustomAnimationAttributesOrBuilder getAtStartOrBuilder() {
      return atStart_;
    }

    public boolean hasByEnd() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    public CustomAnimationAttributes getByEnd() {
      return byEnd_;
    }
    public CustomAnimationAttributesOrBuilder getByEndOrBuilder() {
      return byEnd_;
    }

    /**
     * Returned without copying; the stored list is the shared empty list or one the parser or a
     * builder has already made read-only.
     */
    public List<CustomGeometry> getPathToFollowList() {
      return pathToFollow_;
    }
    public List<? extends CustomGeometryOrBuilder>
    getPathToFollowOrBuilderList() {
      return pathToFollow_;
    }
    public int getPathToFollowCount() {
      return pathToFollow_.size();
    }
    /**
     * An index outside 0 to count - 1 throws IndexOutOfBoundsException.
     */
    public CustomGeometry getPathToFollow(int index) {
      return pathToFollow_.get(index);
    }
    public CustomGeometryOrBuilder getPathToFollowOrBuilder(
            int index) {
      return pathToFollow_.get(index);
    }

    /**
     * Each parse overload delegates to PARSER and fails with InvalidProtocolBufferException on
     * malformed data or an uninitialized result.
     */
    public static CustomAnimation parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CustomAnimation parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CustomAnimation parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static CustomAnimation parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static CustomAnimation parseFrom(InputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CustomAnimation parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message, so several can share a stream; returns null when the
     * stream is already at its end.
     */
    public static CustomAnimation parseDelimitedFrom(InputStream input)
            throws IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static CustomAnimation parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static CustomAnimation parseFrom(
            CodedInputStream input)
            throws IOException {
      return PARSER.parseFrom(input);
    }
    public static CustomAnimation parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * A new builder starts with no attributes and an empty, unowned path list.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder(CustomAnimation prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Edits to the returned builder do not affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder variant whose edits are reported to a parent builder through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
  }

  /**
   * Descriptor and accessor table for CustomAnimation; both are assigned in the static block below
   * and read by getDescriptor and internalGetFieldAccessorTable.
   */
  private static final Descriptor
          internal_static_com_zoho_shapes_CustomAnimation_descriptor;
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internal_static_com_zoho_shapes_CustomAnimation_fieldAccessorTable;

  /**
   * Descriptor and accessor table for the nested attributes message, assigned right after the
   * outer ones.
   */
  private static final Descriptor
          internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor;
  private static com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_fieldAccessorTable;

  /**
   * Root descriptor of this file, stored by the assigner callback below.
   */
  private static Descriptors.FileDescriptor descriptor;
  static {
    String[] descriptorData = {
            "",
            ""
    };
    // The library calls this once the file descriptor is built; storing root here makes
    // getDescriptor usable within the rest of this block. Returning null means no extension
    // registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // The file is built against the descriptors of its five dependency files, so those classes are
    // loaded and initialized first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
            new Descriptors.FileDescriptor[] {
                    FillProtos.getDescriptor(),
                    StrokeProtos.getDescriptor(),
                    TransformProtos.getDescriptor(),
                    CustomGeometryProtos.getDescriptor(),
                    EffectsProtos.getDescriptor(),
            }, assigner);
    // Index 0 of the message types must be CustomAnimation, and index 0 of its nested types the
    // attributes message, matching the order these classes expect.
    internal_static_com_zoho_shapes_CustomAnimation_descriptor =
            getDescriptor().getMessageTypes().get(0);
    // The names are camel-case field names; the table later uses them to find methods such as
    // hasAtStart and getAtStart by reflection, so a rename on one side breaks reflective access.
    internal_static_com_zoho_shapes_CustomAnimation_fieldAccessorTable = new
            FieldAccessorTable(
            internal_static_com_zoho_shapes_CustomAnimation_descriptor,
            new String[] { "AtStart", "ByEnd", "PathToFollow", });
    internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor =
            internal_static_com_zoho_shapes_CustomAnimation_descriptor.getNestedTypes().get(0);
    // Same mapping for the five attributes fields, in field-number order.
    internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_fieldAccessorTable = new
            FieldAccessorTable(
            internal_static_com_zoho_shapes_CustomAnimation_CustomAnimationAttributes_descriptor,
            new String[] { "Transform", "Fill", "Stroke", "Path", "Effects", });
    // The results are discarded; these calls only make sure each dependency class has finished its
    // own static initialization.
    FillProtos.getDescriptor();
    StrokeProtos.getDescriptor();
    TransformProtos.getDescriptor();
    CustomGeometryProtos.getDescriptor();
    EffectsProtos.getDescriptor();
  }

  /**
   * Null until the static block above has run the assigner callback.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
