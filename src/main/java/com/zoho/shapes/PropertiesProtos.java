/*
 * Defines the Properties protocol-buffer message, which groups a shape's transform, fill, stroke,
 * geometry, effects, animation lists, extra fill and stroke lists, alpha, blur, blend mode,
 * AnimateThyself data, style reference and constraints, along with the Builder that assembles it.
 * Data comes in through the stream-parsing constructor, which PARSER and every static parseFrom
 * overload reach, or through Builder setters and merges, and it goes out through writeTo, which
 * relies on sizes cached by getSerializedSize. Presence of each singular field is kept as a bit in
 * an int named bitField0_, and the message and the builder lay those bits out differently;
 * buildPartial converts between the two layouts. The static block at the end must run before any
 * descriptor or reflection access, because it fills the descriptor and field accessor table those
 * methods return.
 */
package com.zoho.shapes;

import Show.Fields;

/**
 * Holds the message class, its read interface and the descriptor state set up by the static block
 * at the bottom; the private constructor below keeps the holder itself from being instantiated.
 */
public final class PropertiesProtos {
  private PropertiesProtos() {}
  /**
   * The body is empty, so nothing is added to the registry passed in; callers may still call it
   * uniformly with other message holders.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view shared by the immutable message and its Builder, so code that only reads fields
   * can accept either without forcing a build. Singular message fields come as
   * has/get/getOrBuilder triples, and repeated fields as list, indexed get, count and OrBuilder
   * variants.
   */
  public interface PropertiesOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * Each hasX reports the presence bit only; the matching getter still returns a value when the
     * field is absent, namely the type's default instance or default scalar, as initFields and the
     * Builder's field initialisers show.
     */
    boolean hasTransform();
    com.zoho.shapes.TransformProtos.Transform getTransform();
    com.zoho.shapes.TransformProtos.TransformOrBuilder getTransformOrBuilder();

    boolean hasFill();
    com.zoho.shapes.FillProtos.Fill getFill();
    com.zoho.shapes.FillProtos.FillOrBuilder getFillOrBuilder();

    boolean hasStroke();
    com.zoho.shapes.StrokeProtos.Stroke getStroke();
    com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokeOrBuilder();

    boolean hasGeom();
    com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry getGeom();
    com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder getGeomOrBuilder();

    boolean hasEffects();
    com.zoho.shapes.EffectsProtos.Effects getEffects();
    com.zoho.shapes.EffectsProtos.EffectsOrBuilder getEffectsOrBuilder();

    /**
     * For repeated fields there is no has method: an absent field is simply an empty list with
     * count 0, and the indexed getters throw IndexOutOfBoundsException for an index outside
     * 0..count-1, as java.util.List.get does.
     */
    java.util.List<com.zoho.shapes.AnimationProtos.Animation> 
        getAnimList();
    com.zoho.shapes.AnimationProtos.Animation getAnim(int index);
    int getAnimCount();
    java.util.List<? extends com.zoho.shapes.AnimationProtos.AnimationOrBuilder> 
        getAnimOrBuilderList();
    com.zoho.shapes.AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
        int index);

    java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> 
        getAnimDataList();
    com.zoho.shapes.AnimationDataProtos.AnimationData getAnimData(int index);
    int getAnimDataCount();
    java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimDataOrBuilderList();
    com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder(
        int index);

    java.util.List<com.zoho.shapes.FillProtos.Fill> 
        getFillsList();
    com.zoho.shapes.FillProtos.Fill getFills(int index);
    int getFillsCount();
    java.util.List<? extends com.zoho.shapes.FillProtos.FillOrBuilder> 
        getFillsOrBuilderList();
    com.zoho.shapes.FillProtos.FillOrBuilder getFillsOrBuilder(
        int index);

    java.util.List<com.zoho.shapes.StrokeProtos.Stroke> 
        getStrokesList();
    com.zoho.shapes.StrokeProtos.Stroke getStrokes(int index);
    int getStrokesCount();
    java.util.List<? extends com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
        getStrokesOrBuilderList();
    com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokesOrBuilder(
        int index);

    /**
     * Alpha is a plain float; hasAlpha is the only way to tell an explicit 0 from an absent value,
     * since both read back as 0F.
     */
    boolean hasAlpha();
    float getAlpha();

    boolean hasBlur();
    com.zoho.shapes.BlurProtos.Blur getBlur();
    com.zoho.shapes.BlurProtos.BlurOrBuilder getBlurOrBuilder();

    boolean hasBlend();
    /**
     * Returns NORMAL when the field is absent or when the wire value was a number BlendMode does
     * not define; in the latter case the raw number is kept among the unknown fields instead.
     */
    Fields.ShapeField.BlendMode getBlend();

    boolean hasAnimateThyself();
    com.zoho.shapes.AnimateThyselfProtos.AnimateThyself getAnimateThyself();
    com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateThyselfOrBuilder();

    boolean hasStyleRef();
    com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails getStyleRef();
    com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder getStyleRefOrBuilder();

    boolean hasConstraints();
    com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints getConstraints();
    com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder getConstraintsOrBuilder();
  }
  /**
   * Immutable once constructed: fields are assigned only in the constructors, initFields and
   * Builder.buildPartial, which is why isInitialized and getSerializedSize can cache their
   * results.
   */
  public static final class Properties extends
      com.google.protobuf.GeneratedMessage
      implements PropertiesOrBuilder {
    // Use Properties.newBuilder() to construct.
    private Properties(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Field values are not copied here; buildPartial assigns them directly to the new instance
      // right after this constructor returns.
      super(builder);
      // Unknown fields accumulated by the builder travel with the built message so they are
      // written again by writeTo.
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used by the static block to create the shared default instance, whose fields are then set by
     * initFields; the unknown field set starts empty.
     */
    private Properties(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its default and no presence bits set; Builder.mergeFrom
     * compares against it by identity to skip work, and singular merges treat it as "nothing set
     * yet".
     */
    private static final Properties defaultInstance;
    public static Properties getDefaultInstance() {
      return defaultInstance;
    }

    public Properties getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds every field whose tag this type does not handle, plus blend values with undefined
     * numbers; writeTo emits them after the known fields so they survive a parse and re-serialize
     * round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads the message from a coded stream tag by tag until tag 0, which readTag returns at end
     * of input, or until parseUnknownField reports an end-group tag.
     */
    private Properties(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Puts every field at its default first, so any field that never appears in the input reads
      // back as its default rather than null.
      initFields();
      // Local flags for the four repeated fields, separate from the presence bits: 0x20 anim, 0x40
      // animData, 0x80 fills, 0x100 strokes. A set bit means the field already holds a fresh
      // ArrayList that may be appended to and must be frozen at the end.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, ORed with the wire type; for example
          // 10 is field 1 with wire type 2, a length-delimited embedded message.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Placed first, but Java matches case labels by value, so position does not matter;
            // unrecognised tags are stored in the local unknownFields builder rather than dropped.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1, transform. If transform already appeared earlier in the same input, the new
            // occurrence is merged into the old one field by field instead of replacing it, which
            // is how protobuf combines repeated occurrences of a singular message.
            case 10: {
              com.zoho.shapes.TransformProtos.Transform.Builder subBuilder = null;
              if (((bitField0_ & 0x00000001) == 0x00000001)) {
                subBuilder = transform_.toBuilder();
              }
              // readMessage reads the length prefix and parses exactly that many bytes as a
              // Transform, passing the registry on for nested types.
              transform_ = input.readMessage(com.zoho.shapes.TransformProtos.Transform.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(transform_);
                transform_ = subBuilder.buildPartial();
              }
              // The presence bit is set only after the embedded message parsed without throwing.
              bitField0_ |= 0x00000001;
              break;
            }
            // Tag 18 is field 2, fill, wire type 2; same merge-on-repeat rule, presence bit 0x2.
            case 18: {
              com.zoho.shapes.FillProtos.Fill.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = fill_.toBuilder();
              }
              fill_ = input.readMessage(com.zoho.shapes.FillProtos.Fill.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(fill_);
                fill_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Tag 26 is field 3, stroke, with presence bit 0x4 and the same merge-on-repeat rule.
            case 26: {
              com.zoho.shapes.StrokeProtos.Stroke.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = stroke_.toBuilder();
              }
              stroke_ = input.readMessage(com.zoho.shapes.StrokeProtos.Stroke.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(stroke_);
                stroke_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Tag 34 is field 4, geom, with presence bit 0x8.
            case 34: {
              com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder subBuilder = null;
              if (((bitField0_ & 0x00000008) == 0x00000008)) {
                subBuilder = geom_.toBuilder();
              }
              geom_ = input.readMessage(com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(geom_);
                geom_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000008;
              break;
            }
            // Tag 42 is field 5, effects, with presence bit 0x10.
            case 42: {
              com.zoho.shapes.EffectsProtos.Effects.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = effects_.toBuilder();
              }
              effects_ = input.readMessage(com.zoho.shapes.EffectsProtos.Effects.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(effects_);
                effects_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Tag 50 is field 6, anim. The first occurrence replaces the shared empty list from
            // initFields, which cannot be added to, with an ArrayList owned by this parse.
            case 50: {
              if (!((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
                anim_ = new java.util.ArrayList<com.zoho.shapes.AnimationProtos.Animation>();
                mutable_bitField0_ |= 0x00000020;
              }
              // Every occurrence appends one element, so element order follows the order in the
              // input.
              anim_.add(input.readMessage(com.zoho.shapes.AnimationProtos.Animation.PARSER, extensionRegistry));
              break;
            }
            // Tag 58 is field 7, animData, allocated and appended the same way under local bit
            // 0x40.
            case 58: {
              if (!((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
                animData_ = new java.util.ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>();
                mutable_bitField0_ |= 0x00000040;
              }
              animData_.add(input.readMessage(com.zoho.shapes.AnimationDataProtos.AnimationData.PARSER, extensionRegistry));
              break;
            }
            // Tag 66 is field 8, fills, under local bit 0x80; these are separate from the single
            // fill of field 2.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                fills_ = new java.util.ArrayList<com.zoho.shapes.FillProtos.Fill>();
                mutable_bitField0_ |= 0x00000080;
              }
              fills_.add(input.readMessage(com.zoho.shapes.FillProtos.Fill.PARSER, extensionRegistry));
              break;
            }
            // Tag 74 is field 9, strokes, under local bit 0x100.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                strokes_ = new java.util.ArrayList<com.zoho.shapes.StrokeProtos.Stroke>();
                mutable_bitField0_ |= 0x00000100;
              }
              strokes_.add(input.readMessage(com.zoho.shapes.StrokeProtos.Stroke.PARSER, extensionRegistry));
              break;
            }
            // Tag 85 is field 10 with wire type 5, a fixed 32-bit value read as a float. Here 0x20
            // is alpha's presence bit in the message layout, which has no bits for the repeated
            // fields.
            case 85: {
              bitField0_ |= 0x00000020;
              alpha_ = input.readFloat();
              break;
            }
            // Tag 90 is field 11, blur, with message presence bit 0x40.
            case 90: {
              com.zoho.shapes.BlurProtos.Blur.Builder subBuilder = null;
              if (((bitField0_ & 0x00000040) == 0x00000040)) {
                subBuilder = blur_.toBuilder();
              }
              blur_ = input.readMessage(com.zoho.shapes.BlurProtos.Blur.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(blur_);
                blur_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000040;
              break;
            }
            // Tag 96 is field 12 with wire type 0, a varint holding the enum number.
            case 96: {
              int rawValue = input.readEnum();
              // valueOf(int) on a protobuf enum returns null for a number the enum does not
              // define.
              Fields.ShapeField.BlendMode value = Fields.ShapeField.BlendMode.valueOf(rawValue);
              if (value == null) {
                // An undefined number is kept as varint field 12 among the unknown fields, so
                // re-serializing writes it back; hasBlend stays false and getBlend keeps returning
                // NORMAL.
                unknownFields.mergeVarintField(12, rawValue);
              } else {
                bitField0_ |= 0x00000080;
                blend_ = value;
              }
              break;
            }
            // Tag 106 is field 13, animateThyself, with presence bit 0x100 and the merge-on-repeat
            // rule.
            case 106: {
              com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder subBuilder = null;
              if (((bitField0_ & 0x00000100) == 0x00000100)) {
                subBuilder = animateThyself_.toBuilder();
              }
              animateThyself_ = input.readMessage(com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(animateThyself_);
                animateThyself_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000100;
              break;
            }
            // Tag 114 is field 14, styleRef, with presence bit 0x200.
            case 114: {
              com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder subBuilder = null;
              if (((bitField0_ & 0x00000200) == 0x00000200)) {
                subBuilder = styleRef_.toBuilder();
              }
              styleRef_ = input.readMessage(com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(styleRef_);
                styleRef_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000200;
              break;
            }
            // Tag 122 is field 15, constraints, with presence bit 0x400.
            case 122: {
              com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder subBuilder = null;
              if (((bitField0_ & 0x00000400) == 0x00000400)) {
                subBuilder = constraints_.toBuilder();
              }
              constraints_ = input.readMessage(com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(constraints_);
                constraints_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000400;
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaching this partly filled message lets Builder.mergeFrom recover whatever was read
        // before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is rethrown as InvalidProtocolBufferException carrying the same
        // partial message, so callers handle one exception type.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike: each list that was allocated is wrapped
        // unmodifiable, so even a partial message exposes no mutable lists.
        if (((mutable_bitField0_ & 0x00000020) == 0x00000020)) {
          anim_ = java.util.Collections.unmodifiableList(anim_);
        }
        if (((mutable_bitField0_ & 0x00000040) == 0x00000040)) {
          animData_ = java.util.Collections.unmodifiableList(animData_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          fills_ = java.util.Collections.unmodifiableList(fills_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          strokes_ = java.util.Collections.unmodifiableList(strokes_);
        }
        // Unknown fields are assigned even when parsing failed, keeping the partial message
        // complete up to the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the Properties descriptor that the outer static block stores; it is set once class
     * initialisation completes.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return com.zoho.shapes.PropertiesProtos.internal_static_com_zoho_shapes_Properties_descriptor;
    }

    /**
     * The shared table is bound to the Properties and Builder classes lazily, on first reflective
     * access, by ensureFieldAccessorsInitialized.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return com.zoho.shapes.PropertiesProtos.internal_static_com_zoho_shapes_Properties_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Properties.class, Builder.class);
    }

    /**
     * Every static parseFrom and parseDelimitedFrom below delegates here. parsePartialFrom itself
     * does not check isInitialized; the library's parseFrom methods on AbstractParser do and throw
     * when a nested check fails.
     */
    public static com.google.protobuf.Parser<Properties> PARSER =
        new com.google.protobuf.AbstractParser<Properties>() {
      public Properties parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new Properties(input, extensionRegistry);
      }
    };

    @java.lang.Override
    public com.google.protobuf.Parser<Properties> getParserForType() {
      return PARSER;
    }

    /**
     * Presence bits in the message layout: 0x1 transform, 0x2 fill, 0x4 stroke, 0x8 geom, 0x10
     * effects, 0x20 alpha, 0x40 blur, 0x80 blend, 0x100 animateThyself, 0x200 styleRef, 0x400
     * constraints. Repeated fields have no bit; an empty list means absent.
     */
    private int bitField0_;
    /**
     * These field numbers are the same ones used to build tags in the parsing switch and passed to
     * the write and size calls.
     */
    public static final int TRANSFORM_FIELD_NUMBER = 1;
    private com.zoho.shapes.TransformProtos.Transform transform_;
    public boolean hasTransform() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * Never null: when hasTransform is false this returns the Transform default instance assigned
     * by initFields.
     */
    public com.zoho.shapes.TransformProtos.Transform getTransform() {
      return transform_;
    }
    /**
     * Returns the same object as getTransform, since an immutable message also serves as its own
     * OrBuilder view.
     */
    public com.zoho.shapes.TransformProtos.TransformOrBuilder getTransformOrBuilder() {
      return transform_;
    }

    public static final int FILL_FIELD_NUMBER = 2;
    private com.zoho.shapes.FillProtos.Fill fill_;
    public boolean hasFill() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * Returns the Fill default instance when field 2 is absent; the repeated fills of field 8 are
     * read through getFillsList instead.
     */
    public com.zoho.shapes.FillProtos.Fill getFill() {
      return fill_;
    }
    public com.zoho.shapes.FillProtos.FillOrBuilder getFillOrBuilder() {
      return fill_;
    }

    public static final int STROKE_FIELD_NUMBER = 3;
    private com.zoho.shapes.StrokeProtos.Stroke stroke_;
    public boolean hasStroke() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * Returns the Stroke default instance when field 3 is absent; repeated strokes of field 9 are
     * separate.
     */
    public com.zoho.shapes.StrokeProtos.Stroke getStroke() {
      return stroke_;
    }
    public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
      return stroke_;
    }

    public static final int GEOM_FIELD_NUMBER = 4;
    private com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry geom_;
    public boolean hasGeom() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * Returns the ShapeGeometry default instance when hasGeom is false.
     */
    public com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry getGeom() {
      return geom_;
    }
    public com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder getGeomOrBuilder() {
      return geom_;
    }

    public static final int EFFECTS_FIELD_NUMBER = 5;
    private com.zoho.shapes.EffectsProtos.Effects effects_;
    public boolean hasEffects() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * Returns the Effects default instance when hasEffects is false.
     */
    public com.zoho.shapes.EffectsProtos.Effects getEffects() {
      return effects_;
    }
    public com.zoho.shapes.EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
      return effects_;
    }

    public static final int ANIM_FIELD_NUMBER = 6;
    private java.util.List<com.zoho.shapes.AnimationProtos.Animation> anim_;
    /**
     * Returns the stored list itself rather than a copy; parsing and buildPartial store it either
     * as an empty list or wrapped unmodifiable, so callers should not try to change it.
     */
    public java.util.List<com.zoho.shapes.AnimationProtos.Animation> getAnimList() {
      return anim_;
    }
    public java.util.List<? extends com.zoho.shapes.AnimationProtos.AnimationOrBuilder> 
        getAnimOrBuilderList() {
      return anim_;
    }
    /**
     * Equals 0 both when the field never appeared and when the message was built with no elements;
     * there is no separate presence flag.
     */
    public int getAnimCount() {
      return anim_.size();
    }
    /**
     * Delegates to List.get, so an index outside 0..getAnimCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public com.zoho.shapes.AnimationProtos.Animation getAnim(int index) {
      return anim_.get(index);
    }
    public com.zoho.shapes.AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
        int index) {
      return anim_.get(index);
    }

    public static final int ANIMDATA_FIELD_NUMBER = 7;
    private java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> animData_;
    /**
     * Same storage rules as the anim list: the stored list is returned directly and is empty when
     * field 7 never appeared.
     */
    public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> getAnimDataList() {
      return animData_;
    }
    public java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
        getAnimDataOrBuilderList() {
      return animData_;
    }
    public int getAnimDataCount() {
      return animData_.size();
    }
    public com.zoho.shapes.AnimationDataProtos.AnimationData getAnimData(int index) {
      return animData_.get(index);
    }
    public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder(
        int index) {
      return animData_.get(index);
    }

    public static final int FILLS_FIELD_NUMBER = 8;
    private java.util.List<com.zoho.shapes.FillProtos.Fill> fills_;
    /**
     * Elements of field 8 in input or insertion order; this list is unrelated to the singular fill
     * of field 2.
     */
    public java.util.List<com.zoho.shapes.FillProtos.Fill> getFillsList() {
      return fills_;
    }
    public java.util.List<? extends com.zoho.shapes.FillProtos.FillOrBuilder> 
        getFillsOrBuilderList() {
      return fills_;
    }
    public int getFillsCount() {
      return fills_.size();
    }
    public com.zoho.shapes.FillProtos.Fill getFills(int index) {
      return fills_.get(index);
    }
    public com.zoho.shapes.FillProtos.FillOrBuilder getFillsOrBuilder(
        int index) {
      return fills_.get(index);
    }

    public static final int STROKES_FIELD_NUMBER = 9;
    private java.util.List<com.zoho.shapes.StrokeProtos.Stroke> strokes_;
    /**
     * Elements of field 9 in input or insertion order; unrelated to the singular stroke of field
     * 3.
     */
    public java.util.List<com.zoho.shapes.StrokeProtos.Stroke> getStrokesList() {
      return strokes_;
    }
    public java.util.List<? extends com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
        getStrokesOrBuilderList() {
      return strokes_;
    }
    public int getStrokesCount() {
      return strokes_.size();
    }
    public com.zoho.shapes.StrokeProtos.Stroke getStrokes(int index) {
      return strokes_.get(index);
    }
    public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokesOrBuilder(
        int index) {
      return strokes_.get(index);
    }

    public static final int ALPHA_FIELD_NUMBER = 10;
    /**
     * Holds 0F until field 10 is read or built in, so a present 0 and an absent value read the
     * same through getAlpha.
     */
    private float alpha_;
    public boolean hasAlpha() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    public float getAlpha() {
      return alpha_;
    }

    public static final int BLUR_FIELD_NUMBER = 11;
    /**
     * Presence is bit 0x40 in the message, while the Builder keeps blur at bit 0x400; buildPartial
     * translates between them.
     */
    private com.zoho.shapes.BlurProtos.Blur blur_;
    public boolean hasBlur() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    public com.zoho.shapes.BlurProtos.Blur getBlur() {
      return blur_;
    }
    public com.zoho.shapes.BlurProtos.BlurOrBuilder getBlurOrBuilder() {
      return blur_;
    }

    public static final int BLEND_FIELD_NUMBER = 12;
    /**
     * Holds only defined enum constants; defaults to NORMAL via initFields.
     */
    private Fields.ShapeField.BlendMode blend_;
    public boolean hasBlend() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    public Fields.ShapeField.BlendMode getBlend() {
      return blend_;
    }

    public static final int ANIMATETHYSELF_FIELD_NUMBER = 13;
    /**
     * Presence bit 0x100 in the message; in the Builder the same bit marks strokes ownership, and
     * AnimateThyself uses 0x1000 there.
     */
    private com.zoho.shapes.AnimateThyselfProtos.AnimateThyself animateThyself_;
    public boolean hasAnimateThyself() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    public com.zoho.shapes.AnimateThyselfProtos.AnimateThyself getAnimateThyself() {
      return animateThyself_;
    }
    public com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateThyselfOrBuilder() {
      return animateThyself_;
    }

    public static final int STYLEREF_FIELD_NUMBER = 14;
    /**
     * Presence bit 0x200 in the message, translated from Builder bit 0x2000.
     */
    private com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails styleRef_;
    public boolean hasStyleRef() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    public com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails getStyleRef() {
      return styleRef_;
    }
    public com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder getStyleRefOrBuilder() {
      return styleRef_;
    }

    public static final int CONSTRAINTS_FIELD_NUMBER = 15;
    /**
     * Presence bit 0x400 in the message, translated from Builder bit 0x4000.
     */
    private com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints constraints_;
    public boolean hasConstraints() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    public com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints getConstraints() {
      return constraints_;
    }
    public com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder getConstraintsOrBuilder() {
      return constraints_;
    }

    /**
     * Sets every field to its default; the parse constructor calls it before reading and the
     * static block calls it on the default instance, so getters never see null.
     */
    private void initFields() {
      transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
      fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
      stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
      geom_ = com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.getDefaultInstance();
      effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
      anim_ = java.util.Collections.emptyList();
      animData_ = java.util.Collections.emptyList();
      fills_ = java.util.Collections.emptyList();
      strokes_ = java.util.Collections.emptyList();
      alpha_ = 0F;
      blur_ = com.zoho.shapes.BlurProtos.Blur.getDefaultInstance();
      blend_ = Fields.ShapeField.BlendMode.NORMAL;
      animateThyself_ = com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
      styleRef_ = com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDefaultInstance();
      constraints_ = com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.getDefaultInstance();
    }
    /**
     * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true. Caching holds because
     * the message's fields do not change after construction.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Checks recursively only the sub-messages that are present: fill, stroke, geom, effects, blur
     * and animateThyself when their bits are set, and every element of the four repeated lists.
     * The first failing check caches 0 and returns false.
     */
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
      if (hasGeom()) {
        if (!getGeom().isInitialized()) {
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
      // An empty list runs zero iterations and passes; otherwise every element must report
      // initialized.
      for (int i = 0; i < getAnimCount(); i++) {
        if (!getAnim(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getAnimDataCount(); i++) {
        if (!getAnimData(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getFillsCount(); i++) {
        if (!getFills(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getStrokesCount(); i++) {
        if (!getStrokes(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasBlur()) {
        if (!getBlur().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasAnimateThyself()) {
        if (!getAnimateThyself().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      // True is cached only after every check above passed, so later calls return at the top
      // without walking nested messages.
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes present fields in ascending field number order, each repeated element as its own
     * entry with the same field number, then the unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The result is unused; the call fills the size caches of this message and its nested
      // messages, which the length-prefixed writeMessage calls read.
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
        output.writeMessage(4, geom_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, effects_);
      }
      // Repeated fields have no presence bit: an empty list writes nothing, and each element is
      // written as a separate length-delimited entry tagged 6.
      for (int i = 0; i < anim_.size(); i++) {
        output.writeMessage(6, anim_.get(i));
      }
      for (int i = 0; i < animData_.size(); i++) {
        output.writeMessage(7, animData_.get(i));
      }
      for (int i = 0; i < fills_.size(); i++) {
        output.writeMessage(8, fills_.get(i));
      }
      for (int i = 0; i < strokes_.size(); i++) {
        output.writeMessage(9, strokes_.get(i));
      }
      // Alpha is written only when its bit is set, so an explicit 0 is serialized but an absent
      // alpha is not.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeFloat(10, alpha_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(11, blur_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Writes the enum's number; undefined numbers kept from parsing are not in blend_ but are
        // written by the unknown fields step at the end.
        output.writeEnum(12, blend_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeMessage(13, animateThyself_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeMessage(14, styleRef_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeMessage(15, constraints_);
      }
      // Unknown fields go last, after all known fields, in the order they were collected.
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 means not yet computed; after the first call the total is reused, which is valid because
     * the message does not change.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds the encoded size of each present field, tag and length prefix included. For example, a
     * present alpha adds computeFloatSize(10, alpha_) = 1 tag byte, since tag 85 is below 128,
     * plus 4 value bytes, giving 5.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, transform_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, fill_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, stroke_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, geom_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, effects_);
      }
      // Each element is counted separately with its own tag and length prefix, matching the
      // per-element writes in writeTo; an empty list adds 0.
      for (int i = 0; i < anim_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, anim_.get(i));
      }
      for (int i = 0; i < animData_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, animData_.get(i));
      }
      for (int i = 0; i < fills_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, fills_.get(i));
      }
      for (int i = 0; i < strokes_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, strokes_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(10, alpha_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(11, blur_);
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // The enum is sized by its number as a varint, so it must match the number writeTo uses.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(12, blend_.getNumber());
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(13, animateThyself_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(14, styleRef_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(15, constraints_);
      }
      // Unknown fields are included so the cached total matches exactly what writeTo emits.
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    private static final long serialVersionUID = 0L;
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      // Java serialization writes whatever replacement object the superclass's writeReplace
      // supplies rather than this object's fields directly.
      return super.writeReplace();
    }

    /**
     * Parses from a ByteString through PARSER; the overloads below differ only in the input source
     * and whether an extension registry is passed on to nested parsing.
     */
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Reads the whole stream as one message; use parseDelimitedFrom when several messages share a
     * stream.
     */
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses just that many bytes; the library returns null
     * instead of a message when the stream is already at its end.
     */
    public static com.zoho.shapes.PropertiesProtos.Properties parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    /**
     * Useful when the caller already has a CodedInputStream positioned at the message start.
     */
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static com.zoho.shapes.PropertiesProtos.Properties parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Starts from all defaults with no presence bits set.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Only fields present in the prototype, plus its unknown fields, are copied into the new
     * builder, following mergeFrom's rules.
     */
    public static Builder newBuilder(com.zoho.shapes.PropertiesProtos.Properties prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Produces an independent builder; later changes to it do not affect this message.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * The library calls this when the builder is nested inside a parent builder, so changes here
     * can be reported to that parent.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of Properties. Each message or list field is held either directly in a
     * plain field or, once requested, by a field builder; after the switch the plain field is set
     * to null and every accessor must go through the field builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements com.zoho.shapes.PropertiesProtos.PropertiesOrBuilder {
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return com.zoho.shapes.PropertiesProtos.internal_static_com_zoho_shapes_Properties_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return com.zoho.shapes.PropertiesProtos.internal_static_com_zoho_shapes_Properties_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                com.zoho.shapes.PropertiesProtos.Properties.class, com.zoho.shapes.PropertiesProtos.Properties.Builder.class);
      }

      // Construct using Properties.newBuilder()
      private Builder() {
        // Creates all field builders up front only when the library's alwaysUseFieldBuilders flag
        // is on; otherwise they are made lazily on first need.
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the flag is off this does nothing, and every field stays in its plain, cheaper form
       * until a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getTransformFieldBuilder();
          getFillFieldBuilder();
          getStrokeFieldBuilder();
          getGeomFieldBuilder();
          getEffectsFieldBuilder();
          getAnimFieldBuilder();
          getAnimDataFieldBuilder();
          getFillsFieldBuilder();
          getStrokesFieldBuilder();
          getBlurFieldBuilder();
          getAnimateThyselfFieldBuilder();
          getStyleRefFieldBuilder();
          getConstraintsFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * Resets every field to its default and clears all bits, calling clear on a field builder
       * where one exists instead of replacing the plain value, so that field builder stays
       * attached.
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
        if (geomBuilder_ == null) {
          geom_ = com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.getDefaultInstance();
        } else {
          geomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        // For a plain list, clearing bit 0x20 marks the new empty list as not owned; the next
        // write copies it via ensureAnimIsMutable.
        if (animBuilder_ == null) {
          anim_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
        } else {
          animBuilder_.clear();
        }
        if (animDataBuilder_ == null) {
          animData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
        } else {
          animDataBuilder_.clear();
        }
        if (fillsBuilder_ == null) {
          fills_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          fillsBuilder_.clear();
        }
        if (strokesBuilder_ == null) {
          strokes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          strokesBuilder_.clear();
        }
        // Alpha uses bit 0x200 here, not 0x20 as in the message, because the Builder spends
        // 0x20..0x100 on list ownership and shifts the later fields up by four bits.
        alpha_ = 0F;
        bitField0_ = (bitField0_ & ~0x00000200);
        if (blurBuilder_ == null) {
          blur_ = com.zoho.shapes.BlurProtos.Blur.getDefaultInstance();
        } else {
          blurBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        blend_ = Fields.ShapeField.BlendMode.NORMAL;
        bitField0_ = (bitField0_ & ~0x00000800);
        if (animateThyselfBuilder_ == null) {
          animateThyself_ = com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
        } else {
          animateThyselfBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        if (styleRefBuilder_ == null) {
          styleRef_ = com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDefaultInstance();
        } else {
          styleRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        if (constraintsBuilder_ == null) {
          constraints_ = com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.getDefaultInstance();
        } else {
          constraintsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }

      /**
       * Builds a partial snapshot and merges it into a fresh builder, so the clone shares no
       * mutable list with this builder.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return com.zoho.shapes.PropertiesProtos.internal_static_com_zoho_shapes_Properties_descriptor;
      }

      public com.zoho.shapes.PropertiesProtos.Properties getDefaultInstanceForType() {
        return com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance();
      }

      /**
       * Same as buildPartial but throws when any present nested message, or any list element,
       * reports not initialized.
       */
      public com.zoho.shapes.PropertiesProtos.Properties build() {
        com.zoho.shapes.PropertiesProtos.Properties result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Creates the message without validation and translates presence bits. For example, alpha
       * and blend set in the builder give from_bitField0_ = 0x200|0x800 = 0xA00, and the message
       * receives to_bitField0_ = 0x20|0x80 = 0xA0; bits 0x1..0x10 keep their positions.
       */
      public com.zoho.shapes.PropertiesProtos.Properties buildPartial() {
        com.zoho.shapes.PropertiesProtos.Properties result = new com.zoho.shapes.PropertiesProtos.Properties(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        // The value is copied whether or not its bit is set; presence in the result comes only
        // from to_bitField0_.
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
        if (geomBuilder_ == null) {
          result.geom_ = geom_;
        } else {
          result.geom_ = geomBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        if (effectsBuilder_ == null) {
          result.effects_ = effects_;
        } else {
          result.effects_ = effectsBuilder_.build();
        }
        // Wrapping the list and dropping bit 0x20 hands the list to the message; any later builder
        // write then copies it first, so a built message never sees later edits.
        if (animBuilder_ == null) {
          if (((bitField0_ & 0x00000020) == 0x00000020)) {
            anim_ = java.util.Collections.unmodifiableList(anim_);
            bitField0_ = (bitField0_ & ~0x00000020);
          }
          result.anim_ = anim_;
        } else {
          result.anim_ = animBuilder_.build();
        }
        if (animDataBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040)) {
            animData_ = java.util.Collections.unmodifiableList(animData_);
            bitField0_ = (bitField0_ & ~0x00000040);
          }
          result.animData_ = animData_;
        } else {
          result.animData_ = animDataBuilder_.build();
        }
        if (fillsBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            fills_ = java.util.Collections.unmodifiableList(fills_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.fills_ = fills_;
        } else {
          result.fills_ = fillsBuilder_.build();
        }
        if (strokesBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            strokes_ = java.util.Collections.unmodifiableList(strokes_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.strokes_ = strokes_;
        } else {
          result.strokes_ = strokesBuilder_.build();
        }
        // Builder bit 0x200 becomes message bit 0x20 for alpha.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        result.alpha_ = alpha_;
        // Builder bit 0x400 becomes message bit 0x40 for blur.
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000040;
        }
        if (blurBuilder_ == null) {
          result.blur_ = blur_;
        } else {
          result.blur_ = blurBuilder_.build();
        }
        // Builder bit 0x800 becomes message bit 0x80 for blend.
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000080;
        }
        result.blend_ = blend_;
        // Builder bit 0x1000 becomes message bit 0x100 for animateThyself.
        if (((from_bitField0_ & 0x00001000) == 0x00001000)) {
          to_bitField0_ |= 0x00000100;
        }
        if (animateThyselfBuilder_ == null) {
          result.animateThyself_ = animateThyself_;
        } else {
          result.animateThyself_ = animateThyselfBuilder_.build();
        }
        // Builder bit 0x2000 becomes message bit 0x200 for styleRef.
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000200;
        }
        if (styleRefBuilder_ == null) {
          result.styleRef_ = styleRef_;
        } else {
          result.styleRef_ = styleRefBuilder_.build();
        }
        // Builder bit 0x4000 becomes message bit 0x400 for constraints.
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000400;
        }
        if (constraintsBuilder_ == null) {
          result.constraints_ = constraints_;
        } else {
          result.constraints_ = constraintsBuilder_.build();
        }
        // Assigned last, after every value, so the message's presence flags match the values just
        // copied.
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Another Properties instance takes the typed path below; any other message type goes to the
       * superclass's reflection-based merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof com.zoho.shapes.PropertiesProtos.Properties) {
          return mergeFrom((com.zoho.shapes.PropertiesProtos.Properties)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Merges only what other has: present singular messages merge recursively, present scalars
       * and the enum overwrite, lists append, and unknown fields are combined. Merging the default
       * instance returns at once.
       */
      public Builder mergeFrom(com.zoho.shapes.PropertiesProtos.Properties other) {
        if (other == com.zoho.shapes.PropertiesProtos.Properties.getDefaultInstance()) return this;
        if (other.hasTransform()) {
          mergeTransform(other.getTransform());
        }
        if (other.hasFill()) {
          mergeFill(other.getFill());
        }
        if (other.hasStroke()) {
          mergeStroke(other.getStroke());
        }
        if (other.hasGeom()) {
          mergeGeom(other.getGeom());
        }
        if (other.hasEffects()) {
          mergeEffects(other.getEffects());
        }
        // Without a field builder: if this list is empty, other's list, which is unmodifiable, is
        // shared and the ownership bit cleared so a later write copies it; otherwise elements are
        // appended. Example: 2 local anims merged with 3 gives 5, local ones first.
        if (animBuilder_ == null) {
          if (!other.anim_.isEmpty()) {
            if (anim_.isEmpty()) {
              anim_ = other.anim_;
              bitField0_ = (bitField0_ & ~0x00000020);
            } else {
              ensureAnimIsMutable();
              anim_.addAll(other.anim_);
            }
            onChanged();
          }
        } else {
          // With a field builder that holds no elements, it is discarded and other's list is
          // adopted directly; a new field builder is created again only when
          // alwaysUseFieldBuilders is on.
          if (!other.anim_.isEmpty()) {
            if (animBuilder_.isEmpty()) {
              animBuilder_.dispose();
              animBuilder_ = null;
              anim_ = other.anim_;
              bitField0_ = (bitField0_ & ~0x00000020);
              animBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnimFieldBuilder() : null;
            } else {
              animBuilder_.addAllMessages(other.anim_);
            }
          }
        }
        if (animDataBuilder_ == null) {
          if (!other.animData_.isEmpty()) {
            if (animData_.isEmpty()) {
              animData_ = other.animData_;
              bitField0_ = (bitField0_ & ~0x00000040);
            } else {
              ensureAnimDataIsMutable();
              animData_.addAll(other.animData_);
            }
            onChanged();
          }
        } else {
          if (!other.animData_.isEmpty()) {
            if (animDataBuilder_.isEmpty()) {
              animDataBuilder_.dispose();
              animDataBuilder_ = null;
              animData_ = other.animData_;
              bitField0_ = (bitField0_ & ~0x00000040);
              animDataBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getAnimDataFieldBuilder() : null;
            } else {
              animDataBuilder_.addAllMessages(other.animData_);
            }
          }
        }
        if (fillsBuilder_ == null) {
          if (!other.fills_.isEmpty()) {
            if (fills_.isEmpty()) {
              fills_ = other.fills_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureFillsIsMutable();
              fills_.addAll(other.fills_);
            }
            onChanged();
          }
        } else {
          if (!other.fills_.isEmpty()) {
            if (fillsBuilder_.isEmpty()) {
              fillsBuilder_.dispose();
              fillsBuilder_ = null;
              fills_ = other.fills_;
              bitField0_ = (bitField0_ & ~0x00000080);
              fillsBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getFillsFieldBuilder() : null;
            } else {
              fillsBuilder_.addAllMessages(other.fills_);
            }
          }
        }
        if (strokesBuilder_ == null) {
          if (!other.strokes_.isEmpty()) {
            if (strokes_.isEmpty()) {
              strokes_ = other.strokes_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureStrokesIsMutable();
              strokes_.addAll(other.strokes_);
            }
            onChanged();
          }
        } else {
          if (!other.strokes_.isEmpty()) {
            if (strokesBuilder_.isEmpty()) {
              strokesBuilder_.dispose();
              strokesBuilder_ = null;
              strokes_ = other.strokes_;
              bitField0_ = (bitField0_ & ~0x00000100);
              strokesBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getStrokesFieldBuilder() : null;
            } else {
              strokesBuilder_.addAllMessages(other.strokes_);
            }
          }
        }
        // Scalars have no nested structure, so a present alpha in other simply replaces the
        // current one.
        if (other.hasAlpha()) {
          setAlpha(other.getAlpha());
        }
        if (other.hasBlur()) {
          mergeBlur(other.getBlur());
        }
        // Only a defined blend value is ever present, so setBlend's null check cannot fail here.
        if (other.hasBlend()) {
          setBlend(other.getBlend());
        }
        if (other.hasAnimateThyself()) {
          mergeAnimateThyself(other.getAnimateThyself());
        }
        if (other.hasStyleRef()) {
          mergeStyleRef(other.getStyleRef());
        }
        if (other.hasConstraints()) {
          mergeConstraints(other.getConstraints());
        }
        // Unknown fields from other are added to this builder's set, so they are written again
        // after build.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same checks as the message's isInitialized but not cached, because builder contents can
       * change between calls.
       */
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
        if (hasGeom()) {
          if (!getGeom().isInitialized()) {
            
            return false;
          }
        }
        if (hasEffects()) {
          if (!getEffects().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getAnimCount(); i++) {
          if (!getAnim(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getAnimDataCount(); i++) {
          if (!getAnimData(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getFillsCount(); i++) {
          if (!getFills(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getStrokesCount(); i++) {
          if (!getStrokes(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasBlur()) {
          if (!getBlur().isInitialized()) {
            
            return false;
          }
        }
        if (hasAnimateThyself()) {
          if (!getAnimateThyself().isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error, the fields read before the
       * failure are still merged by the finally block before the exception propagates, so the
       * builder keeps partial data.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.zoho.shapes.PropertiesProtos.Properties parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.zoho.shapes.PropertiesProtos.Properties) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder layout: 0x1..0x10 as in the message; 0x20 anim, 0x40 animData, 0x80 fills, 0x100
       * strokes mark an owned, mutable list; then 0x200 alpha, 0x400 blur, 0x800 blend, 0x1000
       * animateThyself, 0x2000 styleRef, 0x4000 constraints.
       */
      private int bitField0_;

      /**
       * Holds the value while no field builder exists; set to null once getTransformFieldBuilder
       * hands it over.
       */
      private com.zoho.shapes.TransformProtos.Transform transform_ = com.zoho.shapes.TransformProtos.Transform.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder> transformBuilder_;
      public boolean hasTransform() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Reads from the field builder when one exists, because transform_ is null from then on.
       */
      public com.zoho.shapes.TransformProtos.Transform getTransform() {
        if (transformBuilder_ == null) {
          return transform_;
        } else {
          return transformBuilder_.getMessage();
        }
      }
      /**
       * On the direct path a null value throws NullPointerException; on the field-builder path the
       * value is passed to setMessage as is. Either way the presence bit is set.
       */
      public Builder setTransform(com.zoho.shapes.TransformProtos.Transform value) {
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
       * Builds the given builder at once with build(), which throws if the value is not
       * initialized; later changes to that builder do not reach this field.
       */
      public Builder setTransform(
          com.zoho.shapes.TransformProtos.Transform.Builder builderForValue) {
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
       * When transform is already present and not the default instance, the two are merged field
       * by field; otherwise value replaces it outright, even if it is itself a default instance.
       * The bit is set in both cases.
       */
      public Builder mergeTransform(com.zoho.shapes.TransformProtos.Transform value) {
        if (transformBuilder_ == null) {
          if (((bitField0_ & 0x00000001) == 0x00000001) &&
              transform_ != com.zoho.shapes.TransformProtos.Transform.getDefaultInstance()) {
            transform_ =
              com.zoho.shapes.TransformProtos.Transform.newBuilder(transform_).mergeFrom(value).buildPartial();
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
       * Resets to the default instance and clears bit 0x1; an existing field builder is cleared
       * and kept.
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
      /**
       * Sets the presence bit before returning, so merely asking for the nested builder marks
       * transform present even if nothing is changed on it.
       */
      public com.zoho.shapes.TransformProtos.Transform.Builder getTransformBuilder() {
        bitField0_ |= 0x00000001;
        onChanged();
        return getTransformFieldBuilder().getBuilder();
      }
      /**
       * Returns a live view that reflects later edits made through getTransformBuilder.
       */
      public com.zoho.shapes.TransformProtos.TransformOrBuilder getTransformOrBuilder() {
        if (transformBuilder_ != null) {
          return transformBuilder_.getMessageOrBuilder();
        } else {
          return transform_;
        }
      }
      /**
       * Creates the field builder once, moving the current value into it and nulling transform_,
       * so afterwards there is a single owner of the value.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder> 
          getTransformFieldBuilder() {
        if (transformBuilder_ == null) {
          transformBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.TransformProtos.Transform, com.zoho.shapes.TransformProtos.Transform.Builder, com.zoho.shapes.TransformProtos.TransformOrBuilder>(
                  transform_,
                  getParentForChildren(),
                  isClean());
          transform_ = null;
        }
        return transformBuilder_;
      }

      private com.zoho.shapes.FillProtos.Fill fill_ = com.zoho.shapes.FillProtos.Fill.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> fillBuilder_;
      public boolean hasFill() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public com.zoho.shapes.FillProtos.Fill getFill() {
        if (fillBuilder_ == null) {
          return fill_;
        } else {
          return fillBuilder_.getMessage();
        }
      }
      /**
       * Same rules as setTransform, using bit 0x2 for fill.
       */
      public Builder setFill(com.zoho.shapes.FillProtos.Fill value) {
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
          com.zoho.shapes.FillProtos.Fill.Builder builderForValue) {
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
       * Merges field by field into an existing non-default fill, else replaces it; sets bit 0x2.
       */
      public Builder mergeFill(com.zoho.shapes.FillProtos.Fill value) {
        if (fillBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              fill_ != com.zoho.shapes.FillProtos.Fill.getDefaultInstance()) {
            fill_ =
              com.zoho.shapes.FillProtos.Fill.newBuilder(fill_).mergeFrom(value).buildPartial();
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
      /**
       * Marks fill present via bit 0x2 before handing out the nested builder.
       */
      public com.zoho.shapes.FillProtos.Fill.Builder getFillBuilder() {
        bitField0_ |= 0x00000002;
        onChanged();
        return getFillFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.FillProtos.FillOrBuilder getFillOrBuilder() {
        if (fillBuilder_ != null) {
          return fillBuilder_.getMessageOrBuilder();
        } else {
          return fill_;
        }
      }
      /**
       * Moves fill_ into the new field builder and nulls the plain field.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> 
          getFillFieldBuilder() {
        if (fillBuilder_ == null) {
          fillBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder>(
                  fill_,
                  getParentForChildren(),
                  isClean());
          fill_ = null;
        }
        return fillBuilder_;
      }

      private com.zoho.shapes.StrokeProtos.Stroke stroke_ = com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> strokeBuilder_;
      public boolean hasStroke() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      public com.zoho.shapes.StrokeProtos.Stroke getStroke() {
        if (strokeBuilder_ == null) {
          return stroke_;
        } else {
          return strokeBuilder_.getMessage();
        }
      }
      /**
       * Rejects null on the direct path and sets stroke's bit 0x4.
       */
      public Builder setStroke(com.zoho.shapes.StrokeProtos.Stroke value) {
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
          com.zoho.shapes.StrokeProtos.Stroke.Builder builderForValue) {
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
       * Merges into an existing non-default stroke, otherwise replaces it; bit 0x4 is set either
       * way.
       */
      public Builder mergeStroke(com.zoho.shapes.StrokeProtos.Stroke value) {
        if (strokeBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              stroke_ != com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance()) {
            stroke_ =
              com.zoho.shapes.StrokeProtos.Stroke.newBuilder(stroke_).mergeFrom(value).buildPartial();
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
      /**
       * Marks stroke present before returning its nested builder.
       */
      public com.zoho.shapes.StrokeProtos.Stroke.Builder getStrokeBuilder() {
        bitField0_ |= 0x00000004;
        onChanged();
        return getStrokeFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokeOrBuilder() {
        if (strokeBuilder_ != null) {
          return strokeBuilder_.getMessageOrBuilder();
        } else {
          return stroke_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
          getStrokeFieldBuilder() {
        if (strokeBuilder_ == null) {
          strokeBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder>(
                  stroke_,
                  getParentForChildren(),
                  isClean());
          stroke_ = null;
        }
        return strokeBuilder_;
      }

      private com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry geom_ = com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder> geomBuilder_;
      public boolean hasGeom() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      public com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry getGeom() {
        if (geomBuilder_ == null) {
          return geom_;
        } else {
          return geomBuilder_.getMessage();
        }
      }
      /**
       * Sets geom and bit 0x8; null throws on the direct path.
       */
      public Builder setGeom(com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry value) {
        if (geomBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          geom_ = value;
          onChanged();
        } else {
          geomBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder setGeom(
          com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder builderForValue) {
        if (geomBuilder_ == null) {
          geom_ = builderForValue.build();
          onChanged();
        } else {
          geomBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      /**
       * Merges into an existing non-default geometry, otherwise replaces it; sets bit 0x8.
       */
      public Builder mergeGeom(com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry value) {
        if (geomBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008) &&
              geom_ != com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.getDefaultInstance()) {
            geom_ =
              com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.newBuilder(geom_).mergeFrom(value).buildPartial();
          } else {
            geom_ = value;
          }
          onChanged();
        } else {
          geomBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000008;
        return this;
      }
      public Builder clearGeom() {
        if (geomBuilder_ == null) {
          geom_ = com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.getDefaultInstance();
          onChanged();
        } else {
          geomBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000008);
        return this;
      }
      /**
       * Marks geom present before returning its nested builder.
       */
      public com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder getGeomBuilder() {
        bitField0_ |= 0x00000008;
        onChanged();
        return getGeomFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder getGeomOrBuilder() {
        if (geomBuilder_ != null) {
          return geomBuilder_.getMessageOrBuilder();
        } else {
          return geom_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder> 
          getGeomFieldBuilder() {
        if (geomBuilder_ == null) {
          geomBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometry.Builder, com.zoho.shapes.ShapeGeometryProtos.ShapeGeometryOrBuilder>(
                  geom_,
                  getParentForChildren(),
                  isClean());
          geom_ = null;
        }
        return geomBuilder_;
      }

      private com.zoho.shapes.EffectsProtos.Effects effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder> effectsBuilder_;
      public boolean hasEffects() {
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      public com.zoho.shapes.EffectsProtos.Effects getEffects() {
        if (effectsBuilder_ == null) {
          return effects_;
        } else {
          return effectsBuilder_.getMessage();
        }
      }
      /**
       * Sets effects and bit 0x10; null throws on the direct path.
       */
      public Builder setEffects(com.zoho.shapes.EffectsProtos.Effects value) {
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
          com.zoho.shapes.EffectsProtos.Effects.Builder builderForValue) {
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
       * Merges into existing non-default effects, otherwise replaces them; sets bit 0x10.
       */
      public Builder mergeEffects(com.zoho.shapes.EffectsProtos.Effects value) {
        if (effectsBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010) &&
              effects_ != com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance()) {
            effects_ =
              com.zoho.shapes.EffectsProtos.Effects.newBuilder(effects_).mergeFrom(value).buildPartial();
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
      public Builder clearEffects() {
        if (effectsBuilder_ == null) {
          effects_ = com.zoho.shapes.EffectsProtos.Effects.getDefaultInstance();
          onChanged();
        } else {
          effectsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000010);
        return this;
      }
      /**
       * Marks effects present before returning its nested builder.
       */
      public com.zoho.shapes.EffectsProtos.Effects.Builder getEffectsBuilder() {
        bitField0_ |= 0x00000010;
        onChanged();
        return getEffectsFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.EffectsProtos.EffectsOrBuilder getEffectsOrBuilder() {
        if (effectsBuilder_ != null) {
          return effectsBuilder_.getMessageOrBuilder();
        } else {
          return effects_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder> 
          getEffectsFieldBuilder() {
        if (effectsBuilder_ == null) {
          effectsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.EffectsProtos.Effects, com.zoho.shapes.EffectsProtos.Effects.Builder, com.zoho.shapes.EffectsProtos.EffectsOrBuilder>(
                  effects_,
                  getParentForChildren(),
                  isClean());
          effects_ = null;
        }
        return effectsBuilder_;
      }

      /**
       * Starts as the shared empty list, which must never be written to; bit 0x20 stays clear
       * until ensureAnimIsMutable makes a private copy.
       */
      private java.util.List<com.zoho.shapes.AnimationProtos.Animation> anim_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first write after construction, merge or build copies the list into a
       * new ArrayList and sets 0x20, so a list shared with another message is never changed.
       */
      private void ensureAnimIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          anim_ = new java.util.ArrayList<com.zoho.shapes.AnimationProtos.Animation>(anim_);
          bitField0_ |= 0x00000020;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationProtos.Animation, com.zoho.shapes.AnimationProtos.Animation.Builder, com.zoho.shapes.AnimationProtos.AnimationOrBuilder> animBuilder_;

      /**
       * Returns an unmodifiable view of the live list, so it reflects later changes made through
       * this builder.
       */
      public java.util.List<com.zoho.shapes.AnimationProtos.Animation> getAnimList() {
        if (animBuilder_ == null) {
          return java.util.Collections.unmodifiableList(anim_);
        } else {
          return animBuilder_.getMessageList();
        }
      }
      public int getAnimCount() {
        if (animBuilder_ == null) {
          return anim_.size();
        } else {
          return animBuilder_.getCount();
        }
      }
      public com.zoho.shapes.AnimationProtos.Animation getAnim(int index) {
        if (animBuilder_ == null) {
          return anim_.get(index);
        } else {
          return animBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an existing element; List.set throws IndexOutOfBoundsException when index is
       * outside 0..count-1, and null is rejected first.
       */
      public Builder setAnim(
          int index, com.zoho.shapes.AnimationProtos.Animation value) {
        if (animBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimIsMutable();
          anim_.set(index, value);
          onChanged();
        } else {
          animBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * Builds the given builder immediately, so later changes to builderForValue are not
       * reflected in the stored element.
       */
      public Builder setAnim(
          int index, com.zoho.shapes.AnimationProtos.Animation.Builder builderForValue) {
        if (animBuilder_ == null) {
          ensureAnimIsMutable();
          anim_.set(index, builderForValue.build());
          onChanged();
        } else {
          animBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends at the end after making sure the list is owned by this builder.
       */
      public Builder addAnim(com.zoho.shapes.AnimationProtos.Animation value) {
        if (animBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimIsMutable();
          anim_.add(value);
          onChanged();
        } else {
          animBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * Inserts at index and shifts later elements right; index equal to the count appends.
       */
      public Builder addAnim(
          int index, com.zoho.shapes.AnimationProtos.Animation value) {
        if (animBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimIsMutable();
          anim_.add(index, value);
          onChanged();
        } else {
          animBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAnim(
          com.zoho.shapes.AnimationProtos.Animation.Builder builderForValue) {
        if (animBuilder_ == null) {
          ensureAnimIsMutable();
          anim_.add(builderForValue.build());
          onChanged();
        } else {
          animBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAnim(
          int index, com.zoho.shapes.AnimationProtos.Animation.Builder builderForValue) {
        if (animBuilder_ == null) {
          ensureAnimIsMutable();
          anim_.add(index, builderForValue.build());
          onChanged();
        } else {
          animBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends every value in iteration order to the owned list through the superclass's addAll
       * helper.
       */
      public Builder addAllAnim(
          java.lang.Iterable<? extends com.zoho.shapes.AnimationProtos.Animation> values) {
        if (animBuilder_ == null) {
          ensureAnimIsMutable();
          super.addAll(values, anim_);
          onChanged();
        } else {
          animBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Drops the owned list for the shared empty one and clears 0x20, rather than emptying a list
       * that a built message may share.
       */
      public Builder clearAnim() {
        if (animBuilder_ == null) {
          anim_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000020);
          onChanged();
        } else {
          animBuilder_.clear();
        }
        return this;
      }
      /**
       * Removes the element at index, shifting later ones left; an out-of-range index throws from
       * List.remove.
       */
      public Builder removeAnim(int index) {
        if (animBuilder_ == null) {
          ensureAnimIsMutable();
          anim_.remove(index);
          onChanged();
        } else {
          animBuilder_.remove(index);
        }
        return this;
      }
      /**
       * Switches the whole anim field into field-builder mode if it was not already, then returns
       * the element's nested builder.
       */
      public com.zoho.shapes.AnimationProtos.Animation.Builder getAnimBuilder(
          int index) {
        return getAnimFieldBuilder().getBuilder(index);
      }
      public com.zoho.shapes.AnimationProtos.AnimationOrBuilder getAnimOrBuilder(
          int index) {
        if (animBuilder_ == null) {
          return anim_.get(index);  } else {
          return animBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.zoho.shapes.AnimationProtos.AnimationOrBuilder> 
           getAnimOrBuilderList() {
        if (animBuilder_ != null) {
          return animBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(anim_);
        }
      }
      /**
       * Appends a default Animation and returns its builder, so the caller fills the element in
       * place.
       */
      public com.zoho.shapes.AnimationProtos.Animation.Builder addAnimBuilder() {
        return getAnimFieldBuilder().addBuilder(
            com.zoho.shapes.AnimationProtos.Animation.getDefaultInstance());
      }
      public com.zoho.shapes.AnimationProtos.Animation.Builder addAnimBuilder(
          int index) {
        return getAnimFieldBuilder().addBuilder(
            index, com.zoho.shapes.AnimationProtos.Animation.getDefaultInstance());
      }
      public java.util.List<com.zoho.shapes.AnimationProtos.Animation.Builder> 
           getAnimBuilderList() {
        return getAnimFieldBuilder().getBuilderList();
      }
      /**
       * Passes the ownership flag so the field builder knows whether it may modify the list or
       * must copy it first; afterwards anim_ is null and all anim access goes through
       * animBuilder_.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationProtos.Animation, com.zoho.shapes.AnimationProtos.Animation.Builder, com.zoho.shapes.AnimationProtos.AnimationOrBuilder> 
          getAnimFieldBuilder() {
        if (animBuilder_ == null) {
          animBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.zoho.shapes.AnimationProtos.Animation, com.zoho.shapes.AnimationProtos.Animation.Builder, com.zoho.shapes.AnimationProtos.AnimationOrBuilder>(
                  anim_,
                  ((bitField0_ & 0x00000020) == 0x00000020),
                  getParentForChildren(),
                  isClean());
          anim_ = null;
        }
        return animBuilder_;
      }

      /**
       * Same copy-on-write scheme as anim, with ownership bit 0x40.
       */
      private java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> animData_ =
        java.util.Collections.emptyList();
      /**
       * Copies animData into a private ArrayList on first write and sets 0x40.
       */
      private void ensureAnimDataIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          animData_ = new java.util.ArrayList<com.zoho.shapes.AnimationDataProtos.AnimationData>(animData_);
          bitField0_ |= 0x00000040;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> animDataBuilder_;

      public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData> getAnimDataList() {
        if (animDataBuilder_ == null) {
          return java.util.Collections.unmodifiableList(animData_);
        } else {
          return animDataBuilder_.getMessageList();
        }
      }
      public int getAnimDataCount() {
        if (animDataBuilder_ == null) {
          return animData_.size();
        } else {
          return animDataBuilder_.getCount();
        }
      }
      public com.zoho.shapes.AnimationDataProtos.AnimationData getAnimData(int index) {
        if (animDataBuilder_ == null) {
          return animData_.get(index);
        } else {
          return animDataBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an element at an existing index; null is rejected on the direct path.
       */
      public Builder setAnimData(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (animDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimDataIsMutable();
          animData_.set(index, value);
          onChanged();
        } else {
          animDataBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setAnimData(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animDataBuilder_ == null) {
          ensureAnimDataIsMutable();
          animData_.set(index, builderForValue.build());
          onChanged();
        } else {
          animDataBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends after ensuring ownership of the list.
       */
      public Builder addAnimData(com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (animDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimDataIsMutable();
          animData_.add(value);
          onChanged();
        } else {
          animDataBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addAnimData(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData value) {
        if (animDataBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAnimDataIsMutable();
          animData_.add(index, value);
          onChanged();
        } else {
          animDataBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addAnimData(
          com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animDataBuilder_ == null) {
          ensureAnimDataIsMutable();
          animData_.add(builderForValue.build());
          onChanged();
        } else {
          animDataBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addAnimData(
          int index, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder builderForValue) {
        if (animDataBuilder_ == null) {
          ensureAnimDataIsMutable();
          animData_.add(index, builderForValue.build());
          onChanged();
        } else {
          animDataBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllAnimData(
          java.lang.Iterable<? extends com.zoho.shapes.AnimationDataProtos.AnimationData> values) {
        if (animDataBuilder_ == null) {
          ensureAnimDataIsMutable();
          super.addAll(values, animData_);
          onChanged();
        } else {
          animDataBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears 0x40 instead of emptying a possibly shared
       * list.
       */
      public Builder clearAnimData() {
        if (animDataBuilder_ == null) {
          animData_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000040);
          onChanged();
        } else {
          animDataBuilder_.clear();
        }
        return this;
      }
      public Builder removeAnimData(int index) {
        if (animDataBuilder_ == null) {
          ensureAnimDataIsMutable();
          animData_.remove(index);
          onChanged();
        } else {
          animDataBuilder_.remove(index);
        }
        return this;
      }
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder getAnimDataBuilder(
          int index) {
        return getAnimDataFieldBuilder().getBuilder(index);
      }
      public com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder getAnimDataOrBuilder(
          int index) {
        if (animDataBuilder_ == null) {
          return animData_.get(index);  } else {
          return animDataBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
           getAnimDataOrBuilderList() {
        if (animDataBuilder_ != null) {
          return animDataBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(animData_);
        }
      }
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addAnimDataBuilder() {
        return getAnimDataFieldBuilder().addBuilder(
            com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      public com.zoho.shapes.AnimationDataProtos.AnimationData.Builder addAnimDataBuilder(
          int index) {
        return getAnimDataFieldBuilder().addBuilder(
            index, com.zoho.shapes.AnimationDataProtos.AnimationData.getDefaultInstance());
      }
      public java.util.List<com.zoho.shapes.AnimationDataProtos.AnimationData.Builder> 
           getAnimDataBuilderList() {
        return getAnimDataFieldBuilder().getBuilderList();
      }
      /**
       * Moves animData into a field builder, passing whether bit 0x40 says the list is owned, then
       * nulls the plain field.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder> 
          getAnimDataFieldBuilder() {
        if (animDataBuilder_ == null) {
          animDataBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.zoho.shapes.AnimationDataProtos.AnimationData, com.zoho.shapes.AnimationDataProtos.AnimationData.Builder, com.zoho.shapes.AnimationDataProtos.AnimationDataOrBuilder>(
                  animData_,
                  ((bitField0_ & 0x00000040) == 0x00000040),
                  getParentForChildren(),
                  isClean());
          animData_ = null;
        }
        return animDataBuilder_;
      }

      /**
       * Same copy-on-write scheme as anim, with ownership bit 0x80; this is the repeated fills
       * field 8.
       */
      private java.util.List<com.zoho.shapes.FillProtos.Fill> fills_ =
        java.util.Collections.emptyList();
      /**
       * Copies fills into a private ArrayList on first write and sets 0x80.
       */
      private void ensureFillsIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          fills_ = new java.util.ArrayList<com.zoho.shapes.FillProtos.Fill>(fills_);
          bitField0_ |= 0x00000080;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> fillsBuilder_;

      public java.util.List<com.zoho.shapes.FillProtos.Fill> getFillsList() {
        if (fillsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(fills_);
        } else {
          return fillsBuilder_.getMessageList();
        }
      }
      public int getFillsCount() {
        if (fillsBuilder_ == null) {
          return fills_.size();
        } else {
          return fillsBuilder_.getCount();
        }
      }
      public com.zoho.shapes.FillProtos.Fill getFills(int index) {
        if (fillsBuilder_ == null) {
          return fills_.get(index);
        } else {
          return fillsBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an element at an existing index of the repeated fills; it does not touch the
       * singular fill.
       */
      public Builder setFills(
          int index, com.zoho.shapes.FillProtos.Fill value) {
        if (fillsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFillsIsMutable();
          fills_.set(index, value);
          onChanged();
        } else {
          fillsBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setFills(
          int index, com.zoho.shapes.FillProtos.Fill.Builder builderForValue) {
        if (fillsBuilder_ == null) {
          ensureFillsIsMutable();
          fills_.set(index, builderForValue.build());
          onChanged();
        } else {
          fillsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the repeated fills after ensuring ownership.
       */
      public Builder addFills(com.zoho.shapes.FillProtos.Fill value) {
        if (fillsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFillsIsMutable();
          fills_.add(value);
          onChanged();
        } else {
          fillsBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addFills(
          int index, com.zoho.shapes.FillProtos.Fill value) {
        if (fillsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureFillsIsMutable();
          fills_.add(index, value);
          onChanged();
        } else {
          fillsBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addFills(
          com.zoho.shapes.FillProtos.Fill.Builder builderForValue) {
        if (fillsBuilder_ == null) {
          ensureFillsIsMutable();
          fills_.add(builderForValue.build());
          onChanged();
        } else {
          fillsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addFills(
          int index, com.zoho.shapes.FillProtos.Fill.Builder builderForValue) {
        if (fillsBuilder_ == null) {
          ensureFillsIsMutable();
          fills_.add(index, builderForValue.build());
          onChanged();
        } else {
          fillsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllFills(
          java.lang.Iterable<? extends com.zoho.shapes.FillProtos.Fill> values) {
        if (fillsBuilder_ == null) {
          ensureFillsIsMutable();
          super.addAll(values, fills_);
          onChanged();
        } else {
          fillsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears 0x80.
       */
      public Builder clearFills() {
        if (fillsBuilder_ == null) {
          fills_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          fillsBuilder_.clear();
        }
        return this;
      }
      public Builder removeFills(int index) {
        if (fillsBuilder_ == null) {
          ensureFillsIsMutable();
          fills_.remove(index);
          onChanged();
        } else {
          fillsBuilder_.remove(index);
        }
        return this;
      }
      public com.zoho.shapes.FillProtos.Fill.Builder getFillsBuilder(
          int index) {
        return getFillsFieldBuilder().getBuilder(index);
      }
      public com.zoho.shapes.FillProtos.FillOrBuilder getFillsOrBuilder(
          int index) {
        if (fillsBuilder_ == null) {
          return fills_.get(index);  } else {
          return fillsBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.zoho.shapes.FillProtos.FillOrBuilder> 
           getFillsOrBuilderList() {
        if (fillsBuilder_ != null) {
          return fillsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(fills_);
        }
      }
      public com.zoho.shapes.FillProtos.Fill.Builder addFillsBuilder() {
        return getFillsFieldBuilder().addBuilder(
            com.zoho.shapes.FillProtos.Fill.getDefaultInstance());
      }
      public com.zoho.shapes.FillProtos.Fill.Builder addFillsBuilder(
          int index) {
        return getFillsFieldBuilder().addBuilder(
            index, com.zoho.shapes.FillProtos.Fill.getDefaultInstance());
      }
      public java.util.List<com.zoho.shapes.FillProtos.Fill.Builder> 
           getFillsBuilderList() {
        return getFillsFieldBuilder().getBuilderList();
      }
      /**
       * Moves fills into a field builder, passing the ownership flag from bit 0x80, then nulls the
       * plain field.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder> 
          getFillsFieldBuilder() {
        if (fillsBuilder_ == null) {
          fillsBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.zoho.shapes.FillProtos.Fill, com.zoho.shapes.FillProtos.Fill.Builder, com.zoho.shapes.FillProtos.FillOrBuilder>(
                  fills_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          fills_ = null;
        }
        return fillsBuilder_;
      }

      /**
       * Same copy-on-write scheme as anim, with ownership bit 0x100; this is the repeated strokes
       * field 9.
       */
      private java.util.List<com.zoho.shapes.StrokeProtos.Stroke> strokes_ =
        java.util.Collections.emptyList();
      /**
       * Copies strokes into a private ArrayList on first write and sets 0x100.
       */
      private void ensureStrokesIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          strokes_ = new java.util.ArrayList<com.zoho.shapes.StrokeProtos.Stroke>(strokes_);
          bitField0_ |= 0x00000100;
         }
      }

      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> strokesBuilder_;

      public java.util.List<com.zoho.shapes.StrokeProtos.Stroke> getStrokesList() {
        if (strokesBuilder_ == null) {
          return java.util.Collections.unmodifiableList(strokes_);
        } else {
          return strokesBuilder_.getMessageList();
        }
      }
      public int getStrokesCount() {
        if (strokesBuilder_ == null) {
          return strokes_.size();
        } else {
          return strokesBuilder_.getCount();
        }
      }
      public com.zoho.shapes.StrokeProtos.Stroke getStrokes(int index) {
        if (strokesBuilder_ == null) {
          return strokes_.get(index);
        } else {
          return strokesBuilder_.getMessage(index);
        }
      }
      /**
       * Replaces an element at an existing index of the repeated strokes; the singular stroke is
       * separate.
       */
      public Builder setStrokes(
          int index, com.zoho.shapes.StrokeProtos.Stroke value) {
        if (strokesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStrokesIsMutable();
          strokes_.set(index, value);
          onChanged();
        } else {
          strokesBuilder_.setMessage(index, value);
        }
        return this;
      }
      public Builder setStrokes(
          int index, com.zoho.shapes.StrokeProtos.Stroke.Builder builderForValue) {
        if (strokesBuilder_ == null) {
          ensureStrokesIsMutable();
          strokes_.set(index, builderForValue.build());
          onChanged();
        } else {
          strokesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * Appends to the repeated strokes after ensuring ownership.
       */
      public Builder addStrokes(com.zoho.shapes.StrokeProtos.Stroke value) {
        if (strokesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStrokesIsMutable();
          strokes_.add(value);
          onChanged();
        } else {
          strokesBuilder_.addMessage(value);
        }
        return this;
      }
      public Builder addStrokes(
          int index, com.zoho.shapes.StrokeProtos.Stroke value) {
        if (strokesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureStrokesIsMutable();
          strokes_.add(index, value);
          onChanged();
        } else {
          strokesBuilder_.addMessage(index, value);
        }
        return this;
      }
      public Builder addStrokes(
          com.zoho.shapes.StrokeProtos.Stroke.Builder builderForValue) {
        if (strokesBuilder_ == null) {
          ensureStrokesIsMutable();
          strokes_.add(builderForValue.build());
          onChanged();
        } else {
          strokesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      public Builder addStrokes(
          int index, com.zoho.shapes.StrokeProtos.Stroke.Builder builderForValue) {
        if (strokesBuilder_ == null) {
          ensureStrokesIsMutable();
          strokes_.add(index, builderForValue.build());
          onChanged();
        } else {
          strokesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      public Builder addAllStrokes(
          java.lang.Iterable<? extends com.zoho.shapes.StrokeProtos.Stroke> values) {
        if (strokesBuilder_ == null) {
          ensureStrokesIsMutable();
          super.addAll(values, strokes_);
          onChanged();
        } else {
          strokesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * Returns to the shared empty list and clears 0x100.
       */
      public Builder clearStrokes() {
        if (strokesBuilder_ == null) {
          strokes_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          strokesBuilder_.clear();
        }
        return this;
      }
      public Builder removeStrokes(int index) {
        if (strokesBuilder_ == null) {
          ensureStrokesIsMutable();
          strokes_.remove(index);
          onChanged();
        } else {
          strokesBuilder_.remove(index);
        }
        return this;
      }
      public com.zoho.shapes.StrokeProtos.Stroke.Builder getStrokesBuilder(
          int index) {
        return getStrokesFieldBuilder().getBuilder(index);
      }
      public com.zoho.shapes.StrokeProtos.StrokeOrBuilder getStrokesOrBuilder(
          int index) {
        if (strokesBuilder_ == null) {
          return strokes_.get(index);  } else {
          return strokesBuilder_.getMessageOrBuilder(index);
        }
      }
      public java.util.List<? extends com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
           getStrokesOrBuilderList() {
        if (strokesBuilder_ != null) {
          return strokesBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(strokes_);
        }
      }
      public com.zoho.shapes.StrokeProtos.Stroke.Builder addStrokesBuilder() {
        return getStrokesFieldBuilder().addBuilder(
            com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance());
      }
      public com.zoho.shapes.StrokeProtos.Stroke.Builder addStrokesBuilder(
          int index) {
        return getStrokesFieldBuilder().addBuilder(
            index, com.zoho.shapes.StrokeProtos.Stroke.getDefaultInstance());
      }
      public java.util.List<com.zoho.shapes.StrokeProtos.Stroke.Builder> 
           getStrokesBuilderList() {
        return getStrokesFieldBuilder().getBuilderList();
      }
      /**
       * Moves strokes into a field builder, passing the ownership flag from bit 0x100, then nulls
       * the plain field.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder> 
          getStrokesFieldBuilder() {
        if (strokesBuilder_ == null) {
          strokesBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              com.zoho.shapes.StrokeProtos.Stroke, com.zoho.shapes.StrokeProtos.Stroke.Builder, com.zoho.shapes.StrokeProtos.StrokeOrBuilder>(
                  strokes_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          strokes_ = null;
        }
        return strokesBuilder_;
      }

      /**
       * Builder-side alpha, present when bit 0x200 is set; buildPartial maps that bit to the
       * message's 0x20.
       */
      private float alpha_ ;
      public boolean hasAlpha() {
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      public float getAlpha() {
        return alpha_;
      }
      /**
       * Any float is accepted, including NaN and 0; setting 0 still marks alpha present.
       */
      public Builder setAlpha(float value) {
        bitField0_ |= 0x00000200;
        alpha_ = value;
        onChanged();
        return this;
      }
      /**
       * Clears the bit and resets to 0F, so an absent alpha is not written.
       */
      public Builder clearAlpha() {
        bitField0_ = (bitField0_ & ~0x00000200);
        alpha_ = 0F;
        onChanged();
        return this;
      }

      /**
       * Builder-side blur, present under bit 0x400; becomes message bit 0x40 in buildPartial.
       */
      private com.zoho.shapes.BlurProtos.Blur blur_ = com.zoho.shapes.BlurProtos.Blur.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.BlurProtos.Blur, com.zoho.shapes.BlurProtos.Blur.Builder, com.zoho.shapes.BlurProtos.BlurOrBuilder> blurBuilder_;
      public boolean hasBlur() {
        return ((bitField0_ & 0x00000400) == 0x00000400);
      }
      public com.zoho.shapes.BlurProtos.Blur getBlur() {
        if (blurBuilder_ == null) {
          return blur_;
        } else {
          return blurBuilder_.getMessage();
        }
      }
      public Builder setBlur(com.zoho.shapes.BlurProtos.Blur value) {
        if (blurBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          blur_ = value;
          onChanged();
        } else {
          blurBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder setBlur(
          com.zoho.shapes.BlurProtos.Blur.Builder builderForValue) {
        if (blurBuilder_ == null) {
          blur_ = builderForValue.build();
          onChanged();
        } else {
          blurBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      /**
       * Merges into an existing non-default blur, otherwise replaces it; sets bit 0x400.
       */
      public Builder mergeBlur(com.zoho.shapes.BlurProtos.Blur value) {
        if (blurBuilder_ == null) {
          if (((bitField0_ & 0x00000400) == 0x00000400) &&
              blur_ != com.zoho.shapes.BlurProtos.Blur.getDefaultInstance()) {
            blur_ =
              com.zoho.shapes.BlurProtos.Blur.newBuilder(blur_).mergeFrom(value).buildPartial();
          } else {
            blur_ = value;
          }
          onChanged();
        } else {
          blurBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000400;
        return this;
      }
      public Builder clearBlur() {
        if (blurBuilder_ == null) {
          blur_ = com.zoho.shapes.BlurProtos.Blur.getDefaultInstance();
          onChanged();
        } else {
          blurBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000400);
        return this;
      }
      /**
       * Marks blur present via 0x400 before handing out its nested builder.
       */
      public com.zoho.shapes.BlurProtos.Blur.Builder getBlurBuilder() {
        bitField0_ |= 0x00000400;
        onChanged();
        return getBlurFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.BlurProtos.BlurOrBuilder getBlurOrBuilder() {
        if (blurBuilder_ != null) {
          return blurBuilder_.getMessageOrBuilder();
        } else {
          return blur_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.BlurProtos.Blur, com.zoho.shapes.BlurProtos.Blur.Builder, com.zoho.shapes.BlurProtos.BlurOrBuilder> 
          getBlurFieldBuilder() {
        if (blurBuilder_ == null) {
          blurBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.BlurProtos.Blur, com.zoho.shapes.BlurProtos.Blur.Builder, com.zoho.shapes.BlurProtos.BlurOrBuilder>(
                  blur_,
                  getParentForChildren(),
                  isClean());
          blur_ = null;
        }
        return blurBuilder_;
      }

      /**
       * Builder-side blend, present under bit 0x800, defaulting to NORMAL like the message.
       */
      private Fields.ShapeField.BlendMode blend_ = Fields.ShapeField.BlendMode.NORMAL;
      public boolean hasBlend() {
        return ((bitField0_ & 0x00000800) == 0x00000800);
      }
      public Fields.ShapeField.BlendMode getBlend() {
        return blend_;
      }
      /**
       * Null is rejected because writeTo would call getNumber on the stored value.
       */
      public Builder setBlend(Fields.ShapeField.BlendMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000800;
        blend_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores NORMAL and clears 0x800, so blend is not written.
       */
      public Builder clearBlend() {
        bitField0_ = (bitField0_ & ~0x00000800);
        blend_ = Fields.ShapeField.BlendMode.NORMAL;
        onChanged();
        return this;
      }

      /**
       * Builder-side AnimateThyself value under bit 0x1000; becomes message bit 0x100.
       */
      private com.zoho.shapes.AnimateThyselfProtos.AnimateThyself animateThyself_ = com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.AnimateThyselfProtos.AnimateThyself, com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder, com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder> animateThyselfBuilder_;
      public boolean hasAnimateThyself() {
        return ((bitField0_ & 0x00001000) == 0x00001000);
      }
      public com.zoho.shapes.AnimateThyselfProtos.AnimateThyself getAnimateThyself() {
        if (animateThyselfBuilder_ == null) {
          return animateThyself_;
        } else {
          return animateThyselfBuilder_.getMessage();
        }
      }
      public Builder setAnimateThyself(com.zoho.shapes.AnimateThyselfProtos.AnimateThyself value) {
        if (animateThyselfBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          animateThyself_ = value;
          onChanged();
        } else {
          animateThyselfBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder setAnimateThyself(
          com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder builderForValue) {
        if (animateThyselfBuilder_ == null) {
          animateThyself_ = builderForValue.build();
          onChanged();
        } else {
          animateThyselfBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      /**
       * Merges into an existing non-default value, otherwise replaces it; sets bit 0x1000.
       */
      public Builder mergeAnimateThyself(com.zoho.shapes.AnimateThyselfProtos.AnimateThyself value) {
        if (animateThyselfBuilder_ == null) {
          if (((bitField0_ & 0x00001000) == 0x00001000) &&
              animateThyself_ != com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.getDefaultInstance()) {
            animateThyself_ =
              com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.newBuilder(animateThyself_).mergeFrom(value).buildPartial();
          } else {
            animateThyself_ = value;
          }
          onChanged();
        } else {
          animateThyselfBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00001000;
        return this;
      }
      public Builder clearAnimateThyself() {
        if (animateThyselfBuilder_ == null) {
          animateThyself_ = com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.getDefaultInstance();
          onChanged();
        } else {
          animateThyselfBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00001000);
        return this;
      }
      /**
       * Marks animateThyself present before returning its nested builder.
       */
      public com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder getAnimateThyselfBuilder() {
        bitField0_ |= 0x00001000;
        onChanged();
        return getAnimateThyselfFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder getAnimateThyselfOrBuilder() {
        if (animateThyselfBuilder_ != null) {
          return animateThyselfBuilder_.getMessageOrBuilder();
        } else {
          return animateThyself_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.AnimateThyselfProtos.AnimateThyself, com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder, com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder> 
          getAnimateThyselfFieldBuilder() {
        if (animateThyselfBuilder_ == null) {
          animateThyselfBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.AnimateThyselfProtos.AnimateThyself, com.zoho.shapes.AnimateThyselfProtos.AnimateThyself.Builder, com.zoho.shapes.AnimateThyselfProtos.AnimateThyselfOrBuilder>(
                  animateThyself_,
                  getParentForChildren(),
                  isClean());
          animateThyself_ = null;
        }
        return animateThyselfBuilder_;
      }

      /**
       * Builder-side style reference under bit 0x2000; becomes message bit 0x200.
       */
      private com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails styleRef_ = com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder> styleRefBuilder_;
      public boolean hasStyleRef() {
        return ((bitField0_ & 0x00002000) == 0x00002000);
      }
      public com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails getStyleRef() {
        if (styleRefBuilder_ == null) {
          return styleRef_;
        } else {
          return styleRefBuilder_.getMessage();
        }
      }
      public Builder setStyleRef(com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails value) {
        if (styleRefBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          styleRef_ = value;
          onChanged();
        } else {
          styleRefBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder setStyleRef(
          com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder builderForValue) {
        if (styleRefBuilder_ == null) {
          styleRef_ = builderForValue.build();
          onChanged();
        } else {
          styleRefBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      /**
       * Merges into an existing non-default styleRef, otherwise replaces it; sets bit 0x2000.
       */
      public Builder mergeStyleRef(com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails value) {
        if (styleRefBuilder_ == null) {
          if (((bitField0_ & 0x00002000) == 0x00002000) &&
              styleRef_ != com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDefaultInstance()) {
            styleRef_ =
              com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.newBuilder(styleRef_).mergeFrom(value).buildPartial();
          } else {
            styleRef_ = value;
          }
          onChanged();
        } else {
          styleRefBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00002000;
        return this;
      }
      public Builder clearStyleRef() {
        if (styleRefBuilder_ == null) {
          styleRef_ = com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.getDefaultInstance();
          onChanged();
        } else {
          styleRefBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00002000);
        return this;
      }
      /**
       * Marks styleRef present before returning its nested builder.
       */
      public com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder getStyleRefBuilder() {
        bitField0_ |= 0x00002000;
        onChanged();
        return getStyleRefFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder getStyleRefOrBuilder() {
        if (styleRefBuilder_ != null) {
          return styleRefBuilder_.getMessageOrBuilder();
        } else {
          return styleRef_;
        }
      }
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder> 
          getStyleRefFieldBuilder() {
        if (styleRefBuilder_ == null) {
          styleRefBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetails.Builder, com.zoho.shapes.StyleReferenceDetailsProtos.StyleReferenceDetailsOrBuilder>(
                  styleRef_,
                  getParentForChildren(),
                  isClean());
          styleRef_ = null;
        }
        return styleRefBuilder_;
      }

      /**
       * Builder-side constraints under bit 0x4000; becomes message bit 0x400.
       */
      private com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints constraints_ = com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder> constraintsBuilder_;
      public boolean hasConstraints() {
        return ((bitField0_ & 0x00004000) == 0x00004000);
      }
      public com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints getConstraints() {
        if (constraintsBuilder_ == null) {
          return constraints_;
        } else {
          return constraintsBuilder_.getMessage();
        }
      }
      public Builder setConstraints(com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints value) {
        if (constraintsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          constraints_ = value;
          onChanged();
        } else {
          constraintsBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder setConstraints(
          com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder builderForValue) {
        if (constraintsBuilder_ == null) {
          constraints_ = builderForValue.build();
          onChanged();
        } else {
          constraintsBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      /**
       * Merges into existing non-default constraints, otherwise replaces them; sets bit 0x4000.
       */
      public Builder mergeConstraints(com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints value) {
        if (constraintsBuilder_ == null) {
          if (((bitField0_ & 0x00004000) == 0x00004000) &&
              constraints_ != com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.getDefaultInstance()) {
            constraints_ =
              com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.newBuilder(constraints_).mergeFrom(value).buildPartial();
          } else {
            constraints_ = value;
          }
          onChanged();
        } else {
          constraintsBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00004000;
        return this;
      }
      public Builder clearConstraints() {
        if (constraintsBuilder_ == null) {
          constraints_ = com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.getDefaultInstance();
          onChanged();
        } else {
          constraintsBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00004000);
        return this;
      }
      /**
       * Marks constraints present before returning its nested builder.
       */
      public com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder getConstraintsBuilder() {
        bitField0_ |= 0x00004000;
        onChanged();
        return getConstraintsFieldBuilder().getBuilder();
      }
      public com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder getConstraintsOrBuilder() {
        if (constraintsBuilder_ != null) {
          return constraintsBuilder_.getMessageOrBuilder();
        } else {
          return constraints_;
        }
      }
      /**
       * Moves constraints_ into the new field builder and nulls the plain field.
       */
      private com.google.protobuf.SingleFieldBuilder<
          com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder> 
          getConstraintsFieldBuilder() {
        if (constraintsBuilder_ == null) {
          constraintsBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraints.Builder, com.zoho.shapes.ShapeConstraintsProtos.ShapeConstraintsOrBuilder>(
                  constraints_,
                  getParentForChildren(),
                  isClean());
          constraints_ = null;
        }
        return constraintsBuilder_;
      }
    }

    static {
      // Builds the shared default instance with the no-init constructor and then sets all
      // defaults, before any getDefaultInstance call can return it.
      defaultInstance = new Properties(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set by the outer static block below; the message's getDescriptor and the builder's descriptor
   * methods read it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_Properties_descriptor;
  /**
   * Built once in the static block below and bound to classes lazily by
   * ensureFieldAccessorsInitialized.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_Properties_fieldAccessorTable;

  /**
   * Returns the file-level descriptor captured by the assigner during static initialisation.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The data array and the dependency descriptors listed below are passed together to
    // internalBuildGeneratedFileFrom, which builds the file descriptor.
    java.lang.String[] descriptorData = {
      "",
      "",
      ""
    };
    // The library passes the finished file descriptor to this callback, which stores it; returning
    // null means no extension registry is supplied.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    // Each listed dependency's getDescriptor runs first, which forces those classes to initialise
    // before this file's descriptor is assembled.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.zoho.shapes.TransformProtos.getDescriptor(),
          com.zoho.shapes.FillProtos.getDescriptor(),
          com.zoho.shapes.StrokeProtos.getDescriptor(),
          com.zoho.shapes.ShapeGeometryProtos.getDescriptor(),
          com.zoho.shapes.EffectsProtos.getDescriptor(),
          com.zoho.shapes.AnimationProtos.getDescriptor(),
          com.zoho.shapes.AnimationDataProtos.getDescriptor(),
          com.zoho.shapes.BlurProtos.getDescriptor(),
          Fields.getDescriptor(),
          com.zoho.shapes.AnimateThyselfProtos.getDescriptor(),
          com.zoho.shapes.StyleReferenceProtos.getDescriptor(),
          com.zoho.shapes.StyleReferenceDetailsProtos.getDescriptor(),
          com.zoho.shapes.ShapeConstraintsProtos.getDescriptor(),
        }, assigner);
    // Properties is taken as message type 0 of the file descriptor.
    internal_static_com_zoho_shapes_Properties_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Names are listed in field order; the accessor table uses each name to find the matching
    // getX, setX, hasX and similar methods by reflection, so they must stay in step with the
    // method names above.
    internal_static_com_zoho_shapes_Properties_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_Properties_descriptor,
        new java.lang.String[] { "Transform", "Fill", "Stroke", "Geom", "Effects", "Anim", "AnimData", "Fills", "Strokes", "Alpha", "Blur", "Blend", "AnimateThyself", "StyleRef", "Constraints", });
    // Each call touches a dependency's descriptor, making sure its class has completed
    // initialisation.
    com.zoho.shapes.TransformProtos.getDescriptor();
    com.zoho.shapes.FillProtos.getDescriptor();
    com.zoho.shapes.StrokeProtos.getDescriptor();
    com.zoho.shapes.ShapeGeometryProtos.getDescriptor();
    com.zoho.shapes.EffectsProtos.getDescriptor();
    com.zoho.shapes.AnimationProtos.getDescriptor();
    com.zoho.shapes.AnimationDataProtos.getDescriptor();
    com.zoho.shapes.BlurProtos.getDescriptor();
    Fields.getDescriptor();
    com.zoho.shapes.AnimateThyselfProtos.getDescriptor();
    com.zoho.shapes.StyleReferenceProtos.getDescriptor();
    com.zoho.shapes.StyleReferenceDetailsProtos.getDescriptor();
    com.zoho.shapes.ShapeConstraintsProtos.getDescriptor();
  }
}
