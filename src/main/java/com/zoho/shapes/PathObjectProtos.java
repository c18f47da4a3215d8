/*
 * Holds the PathObject message with its nested Point and EllipticalArc messages and the PathType
 * enum, and reads and writes them in the protocol buffer wire format. Data enters in one of two
 * ways. A Builder records presence bits through its setters and checks required fields in build().
 * PARSER decodes wire tags into fields through a private stream constructor. Both end in an
 * immutable message whose presence bits drive the has methods, writeTo and getSerializedSize.
 * Repeated Point lists are shared between builders and messages and copied only before a builder's
 * first edit, tracked by a per-list bit. The static block at the bottom builds the descriptors and
 * accessor tables that every reflective lookup reads.
 */
package com.zoho.shapes;

/**
 * Outer holder for the message types and the descriptor statics. Its private constructor means it
 * is never instantiated. Its static initializer must finish before any descriptor or
 * accessor-table lookup, which happens automatically on first access to a static field.
 */
public final class PathObjectProtos {
  private PathObjectProtos() {}
  /**
   * The body is empty, so the registry passed in is returned to the caller unchanged; no
   * extensions are declared for these messages.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
  }
  /**
   * Read-only view implemented by both PathObject and PathObject.Builder, so code that only reads
   * can take either. Singular getters return the initial value set by initFields or the Builder's
   * field initializer when the matching has method is false. Repeated fields offer list, count,
   * indexed and OrBuilder forms.
   */
  public interface PathObjectOrBuilder
      extends com.google.protobuf.MessageOrBuilder {

    // required .com.zoho.shapes.PathObject.PathType type = 1;
    /**
     * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
     */
    boolean hasType();
    /**
     * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
     */
    PathObject.PathType getType();

    // optional .com.zoho.shapes.PathObject.Point m = 2;
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    boolean hasM();
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    PathObject.Point getM();
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    PathObject.PointOrBuilder getMOrBuilder();

    // optional .com.zoho.shapes.PathObject.Point l = 3;
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    boolean hasL();
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    PathObject.Point getL();
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    PathObject.PointOrBuilder getLOrBuilder();

    // repeated .com.zoho.shapes.PathObject.Point cc = 4;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    java.util.List<PathObject.Point> 
        getCcList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    PathObject.Point getCc(int index);
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    int getCcCount();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    java.util.List<? extends PathObject.PointOrBuilder> 
        getCcOrBuilderList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    PathObject.PointOrBuilder getCcOrBuilder(
        int index);

    // repeated .com.zoho.shapes.PathObject.Point qc = 5;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    java.util.List<PathObject.Point> 
        getQcList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    PathObject.Point getQc(int index);
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    int getQcCount();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    java.util.List<? extends PathObject.PointOrBuilder> 
        getQcOrBuilderList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    PathObject.PointOrBuilder getQcOrBuilder(
        int index);

    // optional bool c = 6;
    /**
     * <code>optional bool c = 6;</code>
     */
    boolean hasC();
    /**
     * <code>optional bool c = 6;</code>
     */
    boolean getC();

    // optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    boolean hasEa();
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    PathObject.EllipticalArc getEa();
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    PathObject.EllipticalArcOrBuilder getEaOrBuilder();

    // repeated .com.zoho.shapes.PathObject.Point scc = 8;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    java.util.List<PathObject.Point> 
        getSccList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    PathObject.Point getScc(int index);
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    int getSccCount();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    java.util.List<? extends PathObject.PointOrBuilder> 
        getSccOrBuilderList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    PathObject.PointOrBuilder getSccOrBuilder(
        int index);

    // repeated .com.zoho.shapes.PathObject.Point sqc = 9;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    java.util.List<PathObject.Point> 
        getSqcList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    PathObject.Point getSqc(int index);
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    int getSqcCount();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    java.util.List<? extends PathObject.PointOrBuilder> 
        getSqcOrBuilderList();
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    PathObject.PointOrBuilder getSqcOrBuilder(
        int index);

    // optional bool editControlPoint = 10;
    /**
     * <code>optional bool editControlPoint = 10;</code>
     */
    boolean hasEditControlPoint();
    /**
     * <code>optional bool editControlPoint = 10;</code>
     */
    boolean getEditControlPoint();
  }
  /**
   * Protobuf type {@code com.zoho.shapes.PathObject}
   */
  public static final class PathObject extends
      com.google.protobuf.GeneratedMessage
      implements PathObjectOrBuilder {
    // Use PathObject.newBuilder() to construct.
    private PathObject(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
      // Takes only the unknown fields from the builder. buildPartial then writes the known fields
      // and the translated presence bits straight into the new instance.
      super(builder);
      this.unknownFields = builder.getUnknownFields();
    }
    /**
     * Used only by the static block that creates the default instance. It gets the empty
     * unknown-field set, and initFields fills the fields right after.
     */
    private PathObject(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

    /**
     * Shared instance with every field at its initial value and no presence bits set. mergeFrom
     * compares against it by reference to return at once.
     */
    private static final PathObject defaultInstance;
    public static PathObject getDefaultInstance() {
      return defaultInstance;
    }

    public PathObject getDefaultInstanceForType() {
      return defaultInstance;
    }

    /**
     * Holds tags this class does not handle, plus PathType numbers that valueOf could not map.
     * writeTo emits them after the known fields, so they survive a read and write round trip.
     */
    private final com.google.protobuf.UnknownFieldSet unknownFields;
    @java.lang.Override
    public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Decodes one message from the stream. It loops over tags, stores each known field and sets
     * its presence bit, and sends every other tag to unknownFields. Each tag is the field number
     * times 8 plus the wire type. For example, field 1 as a varint is 1*8+0 = 8, and field 2 as a
     * length-delimited message is 2*8+2 = 18.
     */
    private PathObject(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // Must run before the loop, so that fields missing from the input hold their initial values
      // instead of null or zero lists.
      initFields();
      // Records which repeated lists this constructor has allocated. It uses the same bit values
      // as the Builder's list bits: 0x08 cc, 0x10 qc, 0x80 scc and 0x100 sqc. It is kept apart
      // from bitField0_, whose 0x08 and 0x10 mean c and ea, so the two must not be mixed.
      int mutable_bitField0_ = 0;
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends this message.
            case 0:
              done = true;
              break;
            // Any tag without its own case goes to unknownFields. parseUnknownField returns false
            // for an end-group tag, which also stops the loop.
            default: {
              if (!parseUnknownField(input, unknownFields,
                                     extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Field 1 as a varint. A number outside 0 to 7 makes valueOf return null. The raw
            // number is then kept as unknown varint field 1 and type_ stays M with its bit clear,
            // so hasType() is false and isInitialized() fails. For example, a wire value of 9 is
            // preserved but leaves the message without a type.
            case 8: {
              int rawValue = input.readEnum();
              PathType value = PathType.valueOf(rawValue);
              if (value == null) {
                unknownFields.mergeVarintField(1, rawValue);
              } else {
                bitField0_ |= 0x00000001;
                type_ = value;
              }
              break;
            }
            // Field 2. If m was already read, the new Point is merged into the earlier one: fields
            // set in the later occurrence win, and fields it lacks keep the earlier values.
            // Otherwise the parsed Point replaces the default instance.
            case 18: {
              PathObject.Point.Builder subBuilder = null;
              if (((bitField0_ & 0x00000002) == 0x00000002)) {
                subBuilder = m_.toBuilder();
              }
              m_ = input.readMessage(PathObject.Point.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(m_);
                m_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000002;
              break;
            }
            // Field 3, with the same merge-on-repeat rule as field 2, using presence bit 0x04 for
            // l.
            case 26: {
              PathObject.Point.Builder subBuilder = null;
              if (((bitField0_ & 0x00000004) == 0x00000004)) {
                subBuilder = l_.toBuilder();
              }
              l_ = input.readMessage(PathObject.Point.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(l_);
                l_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000004;
              break;
            }
            // Field 4. The first occurrence swaps the shared empty list from initFields for a new
            // ArrayList and marks it allocated. Later occurrences append, so wire order becomes
            // list order. For example, three tag-34 entries give a cc list of size 3.
            case 34: {
              if (!((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
                cc_ = new java.util.ArrayList<PathObject.Point>();
                mutable_bitField0_ |= 0x00000008;
              }
              cc_.add(input.readMessage(PathObject.Point.PARSER, extensionRegistry));
              break;
            }
            // Field 5, collected into qc with the same allocate-on-first-entry rule, tracked by
            // mutable bit 0x10.
            case 42: {
              if (!((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
                qc_ = new java.util.ArrayList<PathObject.Point>();
                mutable_bitField0_ |= 0x00000010;
              }
              qc_.add(input.readMessage(PathObject.Point.PARSER, extensionRegistry));
              break;
            }
            // Field 6, read as a varint bool. In the message's own layout its presence bit is
            // 0x08. The Builder stores it at 0x20, and buildPartial maps one onto the other.
            case 48: {
              bitField0_ |= 0x00000008;
              c_ = input.readBool();
              break;
            }
            // Field 7. A repeated occurrence is merged into the earlier EllipticalArc the same way
            // m is. Its message presence bit is 0x10, while the Builder uses 0x40 for it.
            case 58: {
              PathObject.EllipticalArc.Builder subBuilder = null;
              if (((bitField0_ & 0x00000010) == 0x00000010)) {
                subBuilder = ea_.toBuilder();
              }
              ea_ = input.readMessage(PathObject.EllipticalArc.PARSER, extensionRegistry);
              if (subBuilder != null) {
                subBuilder.mergeFrom(ea_);
                ea_ = subBuilder.buildPartial();
              }
              bitField0_ |= 0x00000010;
              break;
            }
            // Field 8, appended to scc. Mutable bit 0x80 matches the Builder's bit for this list.
            case 66: {
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                scc_ = new java.util.ArrayList<PathObject.Point>();
                mutable_bitField0_ |= 0x00000080;
              }
              scc_.add(input.readMessage(PathObject.Point.PARSER, extensionRegistry));
              break;
            }
            // Field 9, appended to sqc. Mutable bit 0x100 matches the Builder's bit for this list.
            case 74: {
              if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                sqc_ = new java.util.ArrayList<PathObject.Point>();
                mutable_bitField0_ |= 0x00000100;
              }
              sqc_.add(input.readMessage(PathObject.Point.PARSER, extensionRegistry));
              break;
            }
            // Field 10, read as a varint bool. Its message presence bit is 0x20, while the Builder
            // keeps it at 0x200.
            case 80: {
              bitField0_ |= 0x00000020;
              editControlPoint_ = input.readBool();
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e.getMessage()).setUnfinishedMessage(this);
      } finally {
        if (((mutable_bitField0_ & 0x00000008) == 0x00000008)) {
          cc_ = java.util.Collections.unmodifiableList(cc_);
        }
        if (((mutable_bitField0_ & 0x00000010) == 0x00000010)) {
          qc_ = java.util.Collections.unmodifiableList(qc_);
        }
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          scc_ = java.util.Collections.unmodifiableList(scc_);
        }
        if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
          sqc_ = java.util.Collections.unmodifiableList(sqc_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the descriptor that the holder's static block took as message type 0 of the file.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_descriptor;
    }

    /**
     * Serves the reflective get, set and has paths. ensureFieldAccessorsInitialized binds the
     * table to this class and its Builder on first use, then returns the same table.
     */
    protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              PathObject.class, PathObject.Builder.class);
    }

    /**
     * Every parseFrom and parseDelimitedFrom overload below goes through this parser, and
     * parsePartialFrom builds through the stream constructor. The AbstractParser parseFrom
     * variants reject a result whose isInitialized() is false, so input without a valid type
     * throws.
     */
    public static com.google.protobuf.Parser<PathObject> PARSER =
        new com.google.protobuf.AbstractParser<PathObject>() {
      public PathObject parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return new PathObject(input, extensionRegistry);
      }
    };

    /**
     * Lets library code that holds only a Message find the parser for this type.
     */
    @java.lang.Override
    public com.google.protobuf.Parser<PathObject> getParserForType() {
      return PARSER;
    }

    /**
     * Protobuf enum {@code com.zoho.shapes.PathObject.PathType}
     */
    public enum PathType
        implements com.google.protobuf.ProtocolMessageEnum {
      /**
       * <code>M = 0;</code>
       */
      M(0, 0),
      /**
       * <code>L = 1;</code>
       */
      L(1, 1),
      /**
       * <code>CC = 2;</code>
       */
      CC(2, 2),
      /**
       * <code>QC = 3;</code>
       */
      QC(3, 3),
      /**
       * <code>C = 4;</code>
       */
      C(4, 4),
      /**
       * <code>EA = 5;</code>
       */
      EA(5, 5),
      /**
       * <code>SCC = 6;</code>
       */
      SCC(6, 6),
      /**
       * <code>SQC = 7;</code>
       */
      SQC(7, 7),
      /**
       * Each constant carries its declaration index and its wire number. For all eight constants,
       * M through SQC, the two are equal, running from 0 to 7.
       */
      ;

      /**
       * <code>M = 0;</code>
       */
      public static final int M_VALUE = 0;
      /**
       * <code>L = 1;</code>
       */
      public static final int L_VALUE = 1;
      /**
       * <code>CC = 2;</code>
       */
      public static final int CC_VALUE = 2;
      /**
       * <code>QC = 3;</code>
       */
      public static final int QC_VALUE = 3;
      /**
       * <code>C = 4;</code>
       */
      public static final int C_VALUE = 4;
      /**
       * <code>EA = 5;</code>
       */
      public static final int EA_VALUE = 5;
      /**
       * <code>SCC = 6;</code>
       */
      public static final int SCC_VALUE = 6;
      /**
       * <code>SQC = 7;</code>
       */
      public static final int SQC_VALUE = 7;


      /**
       * Returns the wire number, which writeTo and getSerializedSize pass to writeEnum and
       * computeEnumSize. For example, CC writes 2.
       */
      public final int getNumber() { return value; }

      /**
       * Maps a wire number to its constant, or returns null for anything outside 0 to 7. The
       * parsing constructor relies on that null to send unrecognised numbers to unknownFields. For
       * example, valueOf(3) is QC and valueOf(8) is null.
       */
      public static PathType valueOf(int value) {
        switch (value) {
          case 0: return M;
          case 1: return L;
          case 2: return CC;
          case 3: return QC;
          case 4: return C;
          case 5: return EA;
          case 6: return SCC;
          case 7: return SQC;
          default: return null;
        }
      }

      /**
       * Exposes the number-to-constant lookup to library code. It shares valueOf's null result for
       * unknown numbers.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<PathType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Delegates to valueOf(int), so the two lookups always agree.
       */
      private static com.google.protobuf.Internal.EnumLiteMap<PathType>
          internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PathType>() {
              public PathType findValueByNumber(int number) {
                return PathType.valueOf(number);
              }
            };

      /**
       * Picks from the descriptor's value list by index, not by wire number. The enum's position
       * order in the descriptor must therefore match the index each constant was given.
       */
      public final com.google.protobuf.Descriptors.EnumValueDescriptor
          getValueDescriptor() {
        return getDescriptor().getValues().get(index);
      }
      public final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptorForType() {
        return getDescriptor();
      }
      /**
       * The enum is looked up as enum type 0 of the PathObject descriptor, so it must be the first
       * enum declared in that message.
       */
      public static final com.google.protobuf.Descriptors.EnumDescriptor
          getDescriptor() {
        return PathObject.getDescriptor().getEnumTypes().get(0);
      }

      /**
       * Cached result of values(), indexed by descriptor position in valueOf(EnumValueDescriptor).
       */
      private static final PathType[] VALUES = values();

      /**
       * Throws IllegalArgumentException for a descriptor belonging to another enum type, then maps
       * the descriptor's index through VALUES.
       */
      public static PathType valueOf(
          com.google.protobuf.Descriptors.EnumValueDescriptor desc) {
        if (desc.getType() != getDescriptor()) {
          throw new java.lang.IllegalArgumentException(
            "EnumValueDescriptor is not for this type.");
        }
        return VALUES[desc.getIndex()];
      }

      /**
       * Position within the enum's descriptor, used by getValueDescriptor.
       */
      private final int index;
      /**
       * Wire number, returned by getNumber.
       */
      private final int value;

      private PathType(int index, int value) {
        this.index = index;
        this.value = value;
      }
    }

    /**
     * Read-only view shared by Point and Point.Builder. x and y are required for isInitialized();
     * radius is optional.
     */
    public interface PointOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // required float x = 1;
      /**
       * <code>required float x = 1;</code>
       */
      boolean hasX();
      /**
       * <code>required float x = 1;</code>
       */
      float getX();

      // required float y = 2;
      /**
       * <code>required float y = 2;</code>
       */
      boolean hasY();
      /**
       * <code>required float y = 2;</code>
       */
      float getY();

      // optional float radius = 3;
      /**
       * <code>optional float radius = 3;</code>
       */
      boolean hasRadius();
      /**
       * <code>optional float radius = 3;</code>
       */
      float getRadius();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.PathObject.Point}
     */
    public static final class Point extends
        com.google.protobuf.GeneratedMessage
        implements PointOrBuilder {
      // Use Point.newBuilder() to construct.
      private Point(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // Takes only the unknown fields from the builder. Point.Builder.buildPartial sets the
        // floats and presence bits directly.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only to create the default instance in the static block below.
       */
      private Point(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared Point with all floats 0 and no presence bits. Because x and y are unset, it fails
       * isInitialized().
       */
      private static final Point defaultInstance;
      public static Point getDefaultInstance() {
        return defaultInstance;
      }

      public Point getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Tags this class does not handle, kept so they are written back out by writeTo.
       */
      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Tags 13, 21 and 29 are fields 1, 2 and 3 with wire type 5, which is 32 bits: 1*8+5, 2*8+5,
       * 3*8+5. Each is read as a float. If a field repeats, the later value overwrites the earlier
       * one.
       */
      private Point(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // End of input ends the Point.
              case 0:
                done = true;
                break;
              // Unhandled tags are kept as unknown fields. An end-group tag stops the loop.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              // Field 1, x: marks it present and reads 4 bytes as a float.
              case 13: {
                bitField0_ |= 0x00000001;
                x_ = input.readFloat();
                break;
              }
              // Field 2, y, handled like x with bit 0x2.
              case 21: {
                bitField0_ |= 0x00000002;
                y_ = input.readFloat();
                break;
              }
              // Field 3, radius, handled like x with bit 0x4.
              case 29: {
                bitField0_ |= 0x00000004;
                radius_ = input.readFloat();
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Passes the partly read Point along with the failure, so a builder merge can keep what
          // was read.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      /**
       * Returns the descriptor that the holder's static block took as nested type 0 of PathObject.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_Point_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_Point_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PathObject.Point.class, PathObject.Point.Builder.class);
      }

      /**
       * All Point parse methods go through this parser. Full parseFrom calls reject a Point
       * missing x or y.
       */
      public static com.google.protobuf.Parser<Point> PARSER =
          new com.google.protobuf.AbstractParser<Point>() {
        public Point parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new Point(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<Point> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 x, 0x2 y, 0x4 radius. A value of 0 is still written when its bit is
       * set, so presence, not value, decides what is output.
       */
      private int bitField0_;
      // required float x = 1;
      public static final int X_FIELD_NUMBER = 1;
      private float x_;
      /**
       * <code>required float x = 1;</code>
       */
      public boolean hasX() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required float x = 1;</code>
       */
      public float getX() {
        return x_;
      }

      // required float y = 2;
      public static final int Y_FIELD_NUMBER = 2;
      private float y_;
      /**
       * <code>required float y = 2;</code>
       */
      public boolean hasY() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required float y = 2;</code>
       */
      public float getY() {
        return y_;
      }

      // optional float radius = 3;
      public static final int RADIUS_FIELD_NUMBER = 3;
      private float radius_;
      /**
       * <code>optional float radius = 3;</code>
       */
      public boolean hasRadius() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional float radius = 3;</code>
       */
      public float getRadius() {
        return radius_;
      }

      /**
       * Zeroes all three floats. Presence bits are left as they are, so the has methods stay false
       * until a value is read or built in.
       */
      private void initFields() {
        x_ = 0F;
        y_ = 0F;
        radius_ = 0F;
      }
      /**
       * -1 means not yet computed, 0 means false and 1 means true. A finished Point's fields are
       * not changed afterwards, so the cached answer stays correct.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Only x and y are checked. For example, a Point with x=3 and radius=1 but no y returns
       * false and is cached as 0.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasX()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasY()) {
          memoizedIsInitialized = 0;
          return false;
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Calls getSerializedSize first so the memoized size is filled before bytes go out. Fields
       * are then written in number order, each only when its bit is set, followed by the unknown
       * fields.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeFloat(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeFloat(2, y_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeFloat(3, radius_);
        }
        getUnknownFields().writeTo(output);
      }

      /**
       * -1 until first computed. A finished Point does not change, so the cached size stays valid.
       */
      private int memoizedSerializedSize = -1;
      /**
       * Each present float costs a 1-byte tag plus 4 bytes. For example, x and y present with no
       * radius and no unknown fields gives 5 + 5 = 10.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(1, x_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(2, y_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(3, radius_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serial version for Java serialization of this type.
       */
      private static final long serialVersionUID = 0L;
      /**
       * Delegates to the superclass, which replaces this object with a serialized byte form for
       * Java serialization.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each parseFrom overload hands its input to PARSER with or without an extension registry. A
       * Point missing x or y causes InvalidProtocolBufferException.
       */
      public static PathObject.Point parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static PathObject.Point parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PathObject.Point parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static PathObject.Point parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PathObject.Point parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static PathObject.Point parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and then exactly that many bytes as one Point. At end
       * of stream, before any prefix, it returns null instead of throwing.
       */
      public static PathObject.Point parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static PathObject.Point parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static PathObject.Point parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static PathObject.Point parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Each call returns a new empty builder; none is reused.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Starts from an empty builder and merges the prototype, so only the prototype's present
       * fields become present in the builder.
       */
      public static Builder newBuilder(PathObject.Point prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Returns a new builder preloaded from this Point. The Point itself is left unchanged.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder attached to a parent builder, so edits here notify that parent. Used when a Point
       * is edited in place inside another message's builder.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code com.zoho.shapes.PathObject.Point}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements PathObject.PointOrBuilder {
        /**
         * Same descriptor as the message, reached from the builder side.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_Point_descriptor;
        }

        /**
         * Reflective accessor table for the builder side, bound on first use.
         */
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_Point_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  PathObject.Point.class, PathObject.Point.Builder.class);
        }


        // Construct using PathObjectProtos.PathObject.Point.newBuilder()
        private Builder() {
          // A standalone builder with no parent.
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          // Registers the parent so onChanged reaches it.
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * The body of the if is empty because Point has no message-typed fields that would need
         * field builders.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Zeroes each float and clears its bit. After clear(), hasX() is false even though getX()
         * returns 0, and build() would fail.
         */
        public Builder clear() {
          super.clear();
          x_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          y_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          radius_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          return this;
        }

        /**
         * Copies through buildPartial, so cloning a builder that lacks y does not throw.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_Point_descriptor;
        }

        /**
         * The default Point, matching Point.getDefaultInstance().
         */
        public PathObject.Point getDefaultInstanceForType() {
          return PathObject.Point.getDefaultInstance();
        }

        /**
         * Throws an UninitializedMessageException naming the missing fields when x or y was never
         * set. buildPartial skips this check.
         */
        public PathObject.Point build() {
          PathObject.Point result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies every float value, but copies a presence bit only when it is set. For Point the
         * bit positions match one to one: builder bits 0x3 become message bits 0x3, meaning x and
         * y present and radius absent.
         */
        public PathObject.Point buildPartial() {
          PathObject.Point result = new PathObject.Point(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.x_ = x_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.y_ = y_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.radius_ = radius_;
          result.bitField0_ = to_bitField0_;
          // Tells the library this builder has produced a message, so that later edits notify its
          // parent again.
          onBuilt();
          return result;
        }

        /**
         * Any other Message falls back to the superclass's reflective merge, which works through
         * descriptors rather than these typed fields.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof PathObject.Point) {
            return mergeFrom((PathObject.Point)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies only the fields present in other, and leaves absent ones as they are. Merging the
         * default instance returns at once. For example, x=1, y=2 merged with y=5, radius=3 gives
         * x=1, y=5, radius=3. Unknown fields are appended after.
         */
        public Builder mergeFrom(PathObject.Point other) {
          if (other == PathObject.Point.getDefaultInstance()) return this;
          if (other.hasX()) {
            setX(other.getX());
          }
          if (other.hasY()) {
            setY(other.getY());
          }
          if (other.hasRadius()) {
            setRadius(other.getRadius());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Same rule as the message, checked live on each call rather than cached, because builder
         * fields can still change.
         */
        public final boolean isInitialized() {
          if (!hasX()) {
            
            return false;
          }
          if (!hasY()) {
            
            return false;
          }
          return true;
        }

        /**
         * Parses a whole Point and merges it in. If parsing fails, the finally block merges the
         * partial Point taken from the exception before rethrowing, so fields read before the
         * error stay in this builder.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          PathObject.Point parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (PathObject.Point) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits, with the same layout as the message: 0x1 x, 0x2 y, 0x4 radius.
         */
        private int bitField0_;

        // required float x = 1;
        private float x_ ;
        /**
         * <code>required float x = 1;</code>
         */
        public boolean hasX() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required float x = 1;</code>
         */
        public float getX() {
          return x_;
        }
        /**
         * <code>required float x = 1;</code>
         */
        public Builder setX(float value) {
          // Sets the presence bit with the value, so 0 becomes an explicit value. onChanged
          // notifies a parent builder, if there is one.
          bitField0_ |= 0x00000001;
          x_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float x = 1;</code>
         */
        public Builder clearX() {
          // Clears the bit as well as the value, so hasX() turns false and build() fails until x
          // is set again.
          bitField0_ = (bitField0_ & ~0x00000001);
          x_ = 0F;
          onChanged();
          return this;
        }

        // required float y = 2;
        private float y_ ;
        /**
         * <code>required float y = 2;</code>
         */
        public boolean hasY() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required float y = 2;</code>
         */
        public float getY() {
          return y_;
        }
        /**
         * <code>required float y = 2;</code>
         */
        public Builder setY(float value) {
          // Marks y present with bit 0x2, then stores it and notifies any parent.
          bitField0_ |= 0x00000002;
          y_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float y = 2;</code>
         */
        public Builder clearY() {
          // Clears y's bit and value. Because y is required, build() then throws.
          bitField0_ = (bitField0_ & ~0x00000002);
          y_ = 0F;
          onChanged();
          return this;
        }

        // optional float radius = 3;
        private float radius_ ;
        /**
         * <code>optional float radius = 3;</code>
         */
        public boolean hasRadius() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional float radius = 3;</code>
         */
        public float getRadius() {
          return radius_;
        }
        /**
         * <code>optional float radius = 3;</code>
         */
        public Builder setRadius(float value) {
          // radius is optional, so setting it never changes whether build() succeeds.
          bitField0_ |= 0x00000004;
          radius_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>optional float radius = 3;</code>
         */
        public Builder clearRadius() {
          // Clears radius's bit, so writeTo leaves field 3 out.
          bitField0_ = (bitField0_ & ~0x00000004);
          radius_ = 0F;
          onChanged();
          return this;
        }
      }

      static {
        // Builds the default Point with the noInit constructor and then zeroes its fields. No
        // presence bits are set, so this instance fails isInitialized().
        defaultInstance = new Point(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Read-only view shared by EllipticalArc and its Builder. All four float fields are required,
     * and end is an optional nested Point.
     */
    public interface EllipticalArcOrBuilder
        extends com.google.protobuf.MessageOrBuilder {

      // required float xRadius = 1;
      /**
       * <code>required float xRadius = 1;</code>
       */
      boolean hasXRadius();
      /**
       * <code>required float xRadius = 1;</code>
       */
      float getXRadius();

      // required float yRadius = 2;
      /**
       * <code>required float yRadius = 2;</code>
       */
      boolean hasYRadius();
      /**
       * <code>required float yRadius = 2;</code>
       */
      float getYRadius();

      // required float stAngle = 3;
      /**
       * <code>required float stAngle = 3;</code>
       */
      boolean hasStAngle();
      /**
       * <code>required float stAngle = 3;</code>
       */
      float getStAngle();

      // required float swAngle = 4;
      /**
       * <code>required float swAngle = 4;</code>
       */
      boolean hasSwAngle();
      /**
       * <code>required float swAngle = 4;</code>
       */
      float getSwAngle();

      // optional .com.zoho.shapes.PathObject.Point end = 5;
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      boolean hasEnd();
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      PathObject.Point getEnd();
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      PathObject.PointOrBuilder getEndOrBuilder();
    }
    /**
     * Protobuf type {@code com.zoho.shapes.PathObject.EllipticalArc}
     */
    public static final class EllipticalArc extends
        com.google.protobuf.GeneratedMessage
        implements EllipticalArcOrBuilder {
      // Use EllipticalArc.newBuilder() to construct.
      private EllipticalArc(com.google.protobuf.GeneratedMessage.Builder<?> builder) {
        // Takes the unknown fields from the builder. The Builder's buildPartial sets every other
        // field.
        super(builder);
        this.unknownFields = builder.getUnknownFields();
      }
      /**
       * Used only for the default instance created in the static block.
       */
      private EllipticalArc(boolean noInit) { this.unknownFields = com.google.protobuf.UnknownFieldSet.getDefaultInstance(); }

      /**
       * Shared EllipticalArc with zero floats, the default Point as end, and no presence bits.
       */
      private static final EllipticalArc defaultInstance;
      public static EllipticalArc getDefaultInstance() {
        return defaultInstance;
      }

      public EllipticalArc getDefaultInstanceForType() {
        return defaultInstance;
      }

      /**
       * Tags not handled here, written back out after the known fields.
       */
      private final com.google.protobuf.UnknownFieldSet unknownFields;
      @java.lang.Override
      public final com.google.protobuf.UnknownFieldSet
          getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Tags 13, 21, 29 and 37 are fields 1 to 4 as 32-bit floats (n*8+5). Tag 42 is field 5, end,
       * as a length-delimited Point (5*8+2).
       */
      private EllipticalArc(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        initFields();
        int mutable_bitField0_ = 0;
        com.google.protobuf.UnknownFieldSet.Builder unknownFields =
            com.google.protobuf.UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              // End of input ends the arc.
              case 0:
                done = true;
                break;
              // Unhandled tags become unknown fields. An end-group tag stops the loop.
              default: {
                if (!parseUnknownField(input, unknownFields,
                                       extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 13: {
                bitField0_ |= 0x00000001;
                xRadius_ = input.readFloat();
                break;
              }
              case 21: {
                bitField0_ |= 0x00000002;
                yRadius_ = input.readFloat();
                break;
              }
              case 29: {
                bitField0_ |= 0x00000004;
                stAngle_ = input.readFloat();
                break;
              }
              // Field 4 uses bit 0x08. A repeated occurrence overwrites the earlier value.
              case 37: {
                bitField0_ |= 0x00000008;
                swAngle_ = input.readFloat();
                break;
              }
              // Field 5. A second occurrence is merged into the first end Point, so coordinates
              // set later win while ones set only earlier are kept.
              case 42: {
                PathObject.Point.Builder subBuilder = null;
                if (((bitField0_ & 0x00000010) == 0x00000010)) {
                  subBuilder = end_.toBuilder();
                }
                end_ = input.readMessage(PathObject.Point.PARSER, extensionRegistry);
                if (subBuilder != null) {
                  subBuilder.mergeFrom(end_);
                  end_ = subBuilder.buildPartial();
                }
                bitField0_ |= 0x00000010;
                break;
              }
            }
          }
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // Returns the partly read arc with the error so that builders can merge it.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new com.google.protobuf.InvalidProtocolBufferException(
              e.getMessage()).setUnfinishedMessage(this);
        } finally {
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      /**
       * Returns the descriptor that the holder's static block took as nested type 1 of PathObject.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor;
      }

      protected com.google.protobuf.GeneratedMessage.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_EllipticalArc_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PathObject.EllipticalArc.class, PathObject.EllipticalArc.Builder.class);
      }

      /**
       * All EllipticalArc parse methods go through this parser. Full parses reject an arc missing
       * any of the four floats, or whose end lacks x or y.
       */
      public static com.google.protobuf.Parser<EllipticalArc> PARSER =
          new com.google.protobuf.AbstractParser<EllipticalArc>() {
        public EllipticalArc parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
          return new EllipticalArc(input, extensionRegistry);
        }
      };

      @java.lang.Override
      public com.google.protobuf.Parser<EllipticalArc> getParserForType() {
        return PARSER;
      }

      /**
       * Presence bits: 0x1 xRadius, 0x2 yRadius, 0x4 stAngle, 0x8 swAngle, 0x10 end.
       */
      private int bitField0_;
      // required float xRadius = 1;
      public static final int XRADIUS_FIELD_NUMBER = 1;
      private float xRadius_;
      /**
       * <code>required float xRadius = 1;</code>
       */
      public boolean hasXRadius() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required float xRadius = 1;</code>
       */
      public float getXRadius() {
        return xRadius_;
      }

      // required float yRadius = 2;
      public static final int YRADIUS_FIELD_NUMBER = 2;
      private float yRadius_;
      /**
       * <code>required float yRadius = 2;</code>
       */
      public boolean hasYRadius() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>required float yRadius = 2;</code>
       */
      public float getYRadius() {
        return yRadius_;
      }

      // required float stAngle = 3;
      public static final int STANGLE_FIELD_NUMBER = 3;
      private float stAngle_;
      /**
       * <code>required float stAngle = 3;</code>
       */
      public boolean hasStAngle() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>required float stAngle = 3;</code>
       */
      public float getStAngle() {
        return stAngle_;
      }

      // required float swAngle = 4;
      public static final int SWANGLE_FIELD_NUMBER = 4;
      private float swAngle_;
      /**
       * <code>required float swAngle = 4;</code>
       */
      public boolean hasSwAngle() {
        return ((bitField0_ & 0x00000008) == 0x00000008);
      }
      /**
       * <code>required float swAngle = 4;</code>
       */
      public float getSwAngle() {
        return swAngle_;
      }

      // optional .com.zoho.shapes.PathObject.Point end = 5;
      public static final int END_FIELD_NUMBER = 5;
      /**
       * initFields puts the default Point here, so when hasEnd() is false, getEnd() returns that
       * instance instead of null.
       */
      private PathObject.Point end_;
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      public boolean hasEnd() {
        // Presence of end is decided by bit 0x10, not by comparing end_ with the default Point.
        return ((bitField0_ & 0x00000010) == 0x00000010);
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      public PathObject.Point getEnd() {
        return end_;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
       */
      public PathObject.PointOrBuilder getEndOrBuilder() {
        return end_;
      }

      /**
       * Initial values: zero floats and the default Point for end. Presence bits are untouched.
       */
      private void initFields() {
        xRadius_ = 0F;
        yRadius_ = 0F;
        stAngle_ = 0F;
        swAngle_ = 0F;
        end_ = PathObject.Point.getDefaultInstance();
      }
      /**
       * -1 unknown, 0 false, 1 true. The fields of a finished arc do not change afterwards, so the
       * cached answer stays correct.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Checks the four required floats in order, then end only if present. For example, an arc
       * with all four floats set and an end holding only x fails, and an arc with no end passes.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized != -1) return isInitialized == 1;

        if (!hasXRadius()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasYRadius()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasStAngle()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (!hasSwAngle()) {
          memoizedIsInitialized = 0;
          return false;
        }
        if (hasEnd()) {
          if (!getEnd().isInitialized()) {
            memoizedIsInitialized = 0;
            return false;
          }
        }
        memoizedIsInitialized = 1;
        return true;
      }

      /**
       * Writes present fields in number order. writeMessage emits end with a length prefix taken
       * from end's memoized size.
       */
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        getSerializedSize();
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeFloat(1, xRadius_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeFloat(2, yRadius_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          output.writeFloat(3, stAngle_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          output.writeFloat(4, swAngle_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          output.writeMessage(5, end_);
        }
        getUnknownFields().writeTo(output);
      }

      private int memoizedSerializedSize = -1;
      /**
       * Four present floats cost 4 × 5 = 20 bytes. A present end adds a 1-byte tag, a length
       * varint and the Point's size. For an end with x and y that is 1 + 1 + 10 = 12, so the total
       * is 32.
       */
      public int getSerializedSize() {
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(1, xRadius_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(2, yRadius_);
        }
        if (((bitField0_ & 0x00000004) == 0x00000004)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(3, stAngle_);
        }
        if (((bitField0_ & 0x00000008) == 0x00000008)) {
          size += com.google.protobuf.CodedOutputStream
            .computeFloatSize(4, swAngle_);
        }
        if (((bitField0_ & 0x00000010) == 0x00000010)) {
          size += com.google.protobuf.CodedOutputStream
            .computeMessageSize(5, end_);
        }
        size += getUnknownFields().getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Fixed serial version for Java serialization.
       */
      private static final long serialVersionUID = 0L;
      /**
       * Delegates to the superclass, which swaps in a serialized byte form.
       */
      @java.lang.Override
      protected java.lang.Object writeReplace()
          throws java.io.ObjectStreamException {
        return super.writeReplace();
      }

      /**
       * Each overload hands its input to PARSER. Missing required fields make the full parse throw
       * InvalidProtocolBufferException.
       */
      public static PathObject.EllipticalArc parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static PathObject.EllipticalArc parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PathObject.EllipticalArc parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static PathObject.EllipticalArc parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static PathObject.EllipticalArc parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static PathObject.EllipticalArc parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }
      /**
       * Reads a varint length and then one arc of that length. It returns null if the stream is
       * already at its end.
       */
      public static PathObject.EllipticalArc parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input);
      }
      public static PathObject.EllipticalArc parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseDelimitedFrom(input, extensionRegistry);
      }
      public static PathObject.EllipticalArc parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return PARSER.parseFrom(input);
      }
      public static PathObject.EllipticalArc parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return PARSER.parseFrom(input, extensionRegistry);
      }

      /**
       * Each call creates a new empty builder.
       */
      public static Builder newBuilder() { return Builder.create(); }
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Merges the prototype into an empty builder, so only its present fields, including a
       * present end, come across.
       */
      public static Builder newBuilder(PathObject.EllipticalArc prototype) {
        return newBuilder().mergeFrom(prototype);
      }
      /**
       * Returns a new builder seeded from this arc. This arc stays unchanged.
       */
      public Builder toBuilder() { return newBuilder(this); }

      /**
       * Builder tied to a parent, so nested edits notify it. Used when an arc is edited through a
       * PathObject builder.
       */
      @java.lang.Override
      protected Builder newBuilderForType(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code com.zoho.shapes.PathObject.EllipticalArc}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessage.Builder<Builder>
         implements PathObject.EllipticalArcOrBuilder {
        /**
         * Same descriptor as the message, from the builder side.
         */
        public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor;
        }

        /**
         * Builder-side accessor table, bound on first use.
         */
        protected FieldAccessorTable
            internalGetFieldAccessorTable() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_EllipticalArc_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  PathObject.EllipticalArc.class, PathObject.EllipticalArc.Builder.class);
        }


        // Construct using PathObjectProtos.PathObject.EllipticalArc.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }

        private Builder(
            com.google.protobuf.GeneratedMessage.BuilderParent parent) {
          // Registers the parent so that onChanged reaches it.
          super(parent);
          maybeForceBuilderInitialization();
        }
        /**
         * When the library flag alwaysUseFieldBuilders is set, creates the end field builder at
         * once. That moves the current end into it and leaves end_ null.
         */
        private void maybeForceBuilderInitialization() {
          if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
            getEndFieldBuilder();
          }
        }
        private static Builder create() {
          return new Builder();
        }

        /**
         * Resets the floats and clears bits 0x1 to 0x10. end is reset through its field builder if
         * one exists, and otherwise by storing the default Point again.
         */
        public Builder clear() {
          super.clear();
          xRadius_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000001);
          yRadius_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000002);
          stAngle_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000004);
          swAngle_ = 0F;
          bitField0_ = (bitField0_ & ~0x00000008);
          if (endBuilder_ == null) {
            end_ = PathObject.Point.getDefaultInstance();
          } else {
            endBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }

        /**
         * Copies through buildPartial, so cloning an incomplete builder does not throw.
         */
        public Builder clone() {
          return create().mergeFrom(buildPartial());
        }

        public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
          return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor;
        }

        /**
         * The default EllipticalArc.
         */
        public PathObject.EllipticalArc getDefaultInstanceForType() {
          return PathObject.EllipticalArc.getDefaultInstance();
        }

        /**
         * Throws when any required float is missing or a present end lacks x or y.
         */
        public PathObject.EllipticalArc build() {
          PathObject.EllipticalArc result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies values unconditionally and presence bits only when set, with matching positions.
         * end is taken from end_ or from endBuilder_.build(), depending on which of the two
         * currently holds it.
         */
        public PathObject.EllipticalArc buildPartial() {
          PathObject.EllipticalArc result = new PathObject.EllipticalArc(this);
          int from_bitField0_ = bitField0_;
          int to_bitField0_ = 0;
          if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
            to_bitField0_ |= 0x00000001;
          }
          result.xRadius_ = xRadius_;
          if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
            to_bitField0_ |= 0x00000002;
          }
          result.yRadius_ = yRadius_;
          if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
            to_bitField0_ |= 0x00000004;
          }
          result.stAngle_ = stAngle_;
          if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
            to_bitField0_ |= 0x00000008;
          }
          result.swAngle_ = swAngle_;
          if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
            to_bitField0_ |= 0x00000010;
          }
          if (endBuilder_ == null) {
            result.end_ = end_;
          } else {
            result.end_ = endBuilder_.build();
          }
          result.bitField0_ = to_bitField0_;
          onBuilt();
          return result;
        }

        /**
         * Non-EllipticalArc messages go to the superclass's reflective merge.
         */
        public Builder mergeFrom(com.google.protobuf.Message other) {
          if (other instanceof PathObject.EllipticalArc) {
            return mergeFrom((PathObject.EllipticalArc)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Present floats overwrite. A present end is merged through mergeEnd rather than replaced,
         * so coordinates it lacks keep this builder's values.
         */
        public Builder mergeFrom(PathObject.EllipticalArc other) {
          if (other == PathObject.EllipticalArc.getDefaultInstance()) return this;
          if (other.hasXRadius()) {
            setXRadius(other.getXRadius());
          }
          if (other.hasYRadius()) {
            setYRadius(other.getYRadius());
          }
          if (other.hasStAngle()) {
            setStAngle(other.getStAngle());
          }
          if (other.hasSwAngle()) {
            setSwAngle(other.getSwAngle());
          }
          if (other.hasEnd()) {
            mergeEnd(other.getEnd());
          }
          this.mergeUnknownFields(other.getUnknownFields());
          return this;
        }

        /**
         * Same checks as the message's isInitialized, evaluated live without caching.
         */
        public final boolean isInitialized() {
          if (!hasXRadius()) {
            
            return false;
          }
          if (!hasYRadius()) {
            
            return false;
          }
          if (!hasStAngle()) {
            
            return false;
          }
          if (!hasSwAngle()) {
            
            return false;
          }
          if (hasEnd()) {
            if (!getEnd().isInitialized()) {
              
              return false;
            }
          }
          return true;
        }

        /**
         * Parses one arc and merges it. On failure, the partial arc from the exception is merged
         * before the exception is rethrown.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          PathObject.EllipticalArc parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            parsedMessage = (PathObject.EllipticalArc) e.getUnfinishedMessage();
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
        /**
         * Builder presence bits, laid out like the message's: 0x1 to 0x10.
         */
        private int bitField0_;

        // required float xRadius = 1;
        private float xRadius_ ;
        /**
         * <code>required float xRadius = 1;</code>
         */
        public boolean hasXRadius() {
          return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required float xRadius = 1;</code>
         */
        public float getXRadius() {
          return xRadius_;
        }
        /**
         * <code>required float xRadius = 1;</code>
         */
        public Builder setXRadius(float value) {
          // Marks xRadius present and notifies any parent builder.
          bitField0_ |= 0x00000001;
          xRadius_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float xRadius = 1;</code>
         */
        public Builder clearXRadius() {
          // Clears xRadius's bit and value. It is required, so build() then fails.
          bitField0_ = (bitField0_ & ~0x00000001);
          xRadius_ = 0F;
          onChanged();
          return this;
        }

        // required float yRadius = 2;
        private float yRadius_ ;
        /**
         * <code>required float yRadius = 2;</code>
         */
        public boolean hasYRadius() {
          return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required float yRadius = 2;</code>
         */
        public float getYRadius() {
          return yRadius_;
        }
        /**
         * <code>required float yRadius = 2;</code>
         */
        public Builder setYRadius(float value) {
          // Marks yRadius present with bit 0x2.
          bitField0_ |= 0x00000002;
          yRadius_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float yRadius = 2;</code>
         */
        public Builder clearYRadius() {
          // Clears yRadius, making the builder incomplete.
          bitField0_ = (bitField0_ & ~0x00000002);
          yRadius_ = 0F;
          onChanged();
          return this;
        }

        // required float stAngle = 3;
        private float stAngle_ ;
        /**
         * <code>required float stAngle = 3;</code>
         */
        public boolean hasStAngle() {
          return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required float stAngle = 3;</code>
         */
        public float getStAngle() {
          return stAngle_;
        }
        /**
         * <code>required float stAngle = 3;</code>
         */
        public Builder setStAngle(float value) {
          // Marks stAngle present with bit 0x4.
          bitField0_ |= 0x00000004;
          stAngle_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float stAngle = 3;</code>
         */
        public Builder clearStAngle() {
          // Clears stAngle, making the builder incomplete.
          bitField0_ = (bitField0_ & ~0x00000004);
          stAngle_ = 0F;
          onChanged();
          return this;
        }

        // required float swAngle = 4;
        private float swAngle_ ;
        /**
         * <code>required float swAngle = 4;</code>
         */
        public boolean hasSwAngle() {
          return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>required float swAngle = 4;</code>
         */
        public float getSwAngle() {
          return swAngle_;
        }
        /**
         * <code>required float swAngle = 4;</code>
         */
        public Builder setSwAngle(float value) {
          // Marks swAngle present with bit 0x8.
          bitField0_ |= 0x00000008;
          swAngle_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>required float swAngle = 4;</code>
         */
        public Builder clearSwAngle() {
          // Clears swAngle, making the builder incomplete.
          bitField0_ = (bitField0_ & ~0x00000008);
          swAngle_ = 0F;
          onChanged();
          return this;
        }

        // optional .com.zoho.shapes.PathObject.Point end = 5;
        private PathObject.Point end_ = PathObject.Point.getDefaultInstance();
        /**
         * Created lazily. Once it exists, it owns the end value and end_ is null, so every end
         * accessor checks endBuilder_ first and end_ must not be read directly after that.
         */
        private com.google.protobuf.SingleFieldBuilder<
            PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> endBuilder_;
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public boolean hasEnd() {
          // Only the bit is checked. getEnd() still returns a Point, the default one, when this is
          // false.
          return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public PathObject.Point getEnd() {
          // Reads from whichever holder currently owns end: the plain field, or the field builder
          // after getEndFieldBuilder has run.
          if (endBuilder_ == null) {
            return end_;
          } else {
            return endBuilder_.getMessage();
          }
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public Builder setEnd(PathObject.Point value) {
          // On the plain-field path, a null value throws NullPointerException. With a field
          // builder present, the value goes to its setMessage.
          if (endBuilder_ == null) {
            if (value == null) {
              throw new NullPointerException();
            }
            end_ = value;
            onChanged();
          } else {
            endBuilder_.setMessage(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public Builder setEnd(
            PathObject.Point.Builder builderForValue) {
          // Calls build() on the given builder immediately, so it throws if that Point lacks x or
          // y. Later edits to that builder are not seen here.
          if (endBuilder_ == null) {
            end_ = builderForValue.build();
            onChanged();
          } else {
            endBuilder_.setMessage(builderForValue.build());
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public Builder mergeEnd(PathObject.Point value) {
          // Merges into the current end only when end is present and is not the shared default;
          // otherwise value simply replaces it. For example, a current end of x=1, y=2 merged with
          // x=7 becomes x=7, y=2.
          if (endBuilder_ == null) {
            if (((bitField0_ & 0x00000010) == 0x00000010) &&
                end_ != PathObject.Point.getDefaultInstance()) {
              end_ =
                PathObject.Point.newBuilder(end_).mergeFrom(value).buildPartial();
            } else {
              end_ = value;
            }
            onChanged();
          } else {
            endBuilder_.mergeFrom(value);
          }
          bitField0_ |= 0x00000010;
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public Builder clearEnd() {
          // Resets end to the default Point, through the field builder if one exists, and clears
          // bit 0x10.
          if (endBuilder_ == null) {
            end_ = PathObject.Point.getDefaultInstance();
            onChanged();
          } else {
            endBuilder_.clear();
          }
          bitField0_ = (bitField0_ & ~0x00000010);
          return this;
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public PathObject.Point.Builder getEndBuilder() {
          // Marks end present before returning the nested builder, so even an untouched nested
          // builder makes hasEnd() true. An empty end then makes build() fail, since it lacks x
          // and y.
          bitField0_ |= 0x00000010;
          onChanged();
          return getEndFieldBuilder().getBuilder();
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        public PathObject.PointOrBuilder getEndOrBuilder() {
          // Returns the live nested builder's view when one exists, otherwise the stored Point.
          if (endBuilder_ != null) {
            return endBuilder_.getMessageOrBuilder();
          } else {
            return end_;
          }
        }
        /**
         * <code>optional .com.zoho.shapes.PathObject.Point end = 5;</code>
         */
        private com.google.protobuf.SingleFieldBuilder<
            PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
            getEndFieldBuilder() {
          // Creates the field builder from the current end, makes this builder its parent, and
          // hands ownership over by setting end_ to null.
          if (endBuilder_ == null) {
            endBuilder_ = new com.google.protobuf.SingleFieldBuilder<
                PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                    getEnd(),
                    getParentForChildren(),
                    isClean());
            end_ = null;
          }
          return endBuilder_;
        }
      }

      static {
        // Creates the default arc. With no presence bits it fails isInitialized(), but mergeFrom
        // treats it as empty.
        defaultInstance = new EllipticalArc(true);
        defaultInstance.initFields();
      }
    }

    /**
     * Message presence bits are packed: 0x1 type, 0x2 m, 0x4 l, 0x8 c, 0x10 ea, 0x20
     * editControlPoint. Repeated fields have no bit here; an empty list counts as absent.
     */
    private int bitField0_;
    // required .com.zoho.shapes.PathObject.PathType type = 1;
    public static final int TYPE_FIELD_NUMBER = 1;
    /**
     * M until a type is read or built. Whether it was set is known only from hasType().
     */
    private PathType type_;
    /**
     * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
     */
    public boolean hasType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
     */
    public PathType getType() {
      return type_;
    }

    // optional .com.zoho.shapes.PathObject.Point m = 2;
    public static final int M_FIELD_NUMBER = 2;
    /**
     * Holds the default Point when field 2 was not present, never null.
     */
    private PathObject.Point m_;
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    public boolean hasM() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    public PathObject.Point getM() {
      return m_;
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
     */
    public PathObject.PointOrBuilder getMOrBuilder() {
      return m_;
    }

    // optional .com.zoho.shapes.PathObject.Point l = 3;
    public static final int L_FIELD_NUMBER = 3;
    /**
     * Holds the default Point when field 3 was not present.
     */
    private PathObject.Point l_;
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    public boolean hasL() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    public PathObject.Point getL() {
      return l_;
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
     */
    public PathObject.PointOrBuilder getLOrBuilder() {
      return l_;
    }

    // repeated .com.zoho.shapes.PathObject.Point cc = 4;
    public static final int CC_FIELD_NUMBER = 4;
    /**
     * Not changed after construction. It is the shared empty list from initFields, an unmodifiable
     * wrapper from parsing, or the list buildPartial handed over.
     */
    private java.util.List<PathObject.Point> cc_;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    public java.util.List<PathObject.Point> getCcList() {
      // Returns the stored list itself, which callers cannot modify.
      return cc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    public java.util.List<? extends PathObject.PointOrBuilder> 
        getCcOrBuilderList() {
      return cc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    public int getCcCount() {
      // 0 when field 4 never appeared.
      return cc_.size();
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    public PathObject.Point getCc(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to getCcCount()-1.
      return cc_.get(index);
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
     */
    public PathObject.PointOrBuilder getCcOrBuilder(
        int index) {
      return cc_.get(index);
    }

    // repeated .com.zoho.shapes.PathObject.Point qc = 5;
    public static final int QC_FIELD_NUMBER = 5;
    /**
     * Same rules as cc_, for field 5.
     */
    private java.util.List<PathObject.Point> qc_;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    public java.util.List<PathObject.Point> getQcList() {
      // Returns the stored list directly, with no copy.
      return qc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    public java.util.List<? extends PathObject.PointOrBuilder> 
        getQcOrBuilderList() {
      return qc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    public int getQcCount() {
      return qc_.size();
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    public PathObject.Point getQc(int index) {
      return qc_.get(index);
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
     */
    public PathObject.PointOrBuilder getQcOrBuilder(
        int index) {
      return qc_.get(index);
    }

    // optional bool c = 6;
    public static final int C_FIELD_NUMBER = 6;
    /**
     * false when absent. hasC() tells an explicit false apart from a missing field.
     */
    private boolean c_;
    /**
     * <code>optional bool c = 6;</code>
     */
    public boolean hasC() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool c = 6;</code>
     */
    public boolean getC() {
      return c_;
    }

    // optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;
    public static final int EA_FIELD_NUMBER = 7;
    /**
     * Holds the default EllipticalArc when field 7 was absent.
     */
    private PathObject.EllipticalArc ea_;
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    public boolean hasEa() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    public PathObject.EllipticalArc getEa() {
      return ea_;
    }
    /**
     * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
     */
    public PathObject.EllipticalArcOrBuilder getEaOrBuilder() {
      return ea_;
    }

    // repeated .com.zoho.shapes.PathObject.Point scc = 8;
    public static final int SCC_FIELD_NUMBER = 8;
    /**
     * Same rules as cc_, for field 8.
     */
    private java.util.List<PathObject.Point> scc_;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    public java.util.List<PathObject.Point> getSccList() {
      return scc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    public java.util.List<? extends PathObject.PointOrBuilder> 
        getSccOrBuilderList() {
      return scc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    public int getSccCount() {
      return scc_.size();
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    public PathObject.Point getScc(int index) {
      return scc_.get(index);
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
     */
    public PathObject.PointOrBuilder getSccOrBuilder(
        int index) {
      return scc_.get(index);
    }

    // repeated .com.zoho.shapes.PathObject.Point sqc = 9;
    public static final int SQC_FIELD_NUMBER = 9;
    /**
     * Same rules as cc_, for field 9.
     */
    private java.util.List<PathObject.Point> sqc_;
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    public java.util.List<PathObject.Point> getSqcList() {
      return sqc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    public java.util.List<? extends PathObject.PointOrBuilder> 
        getSqcOrBuilderList() {
      return sqc_;
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    public int getSqcCount() {
      return sqc_.size();
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    public PathObject.Point getSqc(int index) {
      return sqc_.get(index);
    }
    /**
     * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
     */
    public PathObject.PointOrBuilder getSqcOrBuilder(
        int index) {
      return sqc_.get(index);
    }

    // optional bool editControlPoint = 10;
    public static final int EDITCONTROLPOINT_FIELD_NUMBER = 10;
    /**
     * false when field 10 is absent. hasEditControlPoint() shows whether it was sent.
     */
    private boolean editControlPoint_;
    /**
     * <code>optional bool editControlPoint = 10;</code>
     */
    public boolean hasEditControlPoint() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional bool editControlPoint = 10;</code>
     */
    public boolean getEditControlPoint() {
      return editControlPoint_;
    }

    /**
     * Sets type to M, the three singular sub-messages to their default instances, the four lists
     * to the shared empty list and both flags to false. The parsing constructor calls it first,
     * and the static block calls it on the default instance.
     */
    private void initFields() {
      type_ = PathType.M;
      m_ = PathObject.Point.getDefaultInstance();
      l_ = PathObject.Point.getDefaultInstance();
      cc_ = java.util.Collections.emptyList();
      qc_ = java.util.Collections.emptyList();
      c_ = false;
      ea_ = PathObject.EllipticalArc.getDefaultInstance();
      scc_ = java.util.Collections.emptyList();
      sqc_ = java.util.Collections.emptyList();
      editControlPoint_ = false;
    }
    /**
     * -1 unknown, 0 false, 1 true. It caches the result of a full walk over the sub-messages.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Fails when type is missing, or when any present singular sub-message or any element of the
     * four lists fails its own check. Empty lists pass. For example, type L with one cc Point
     * lacking y returns false.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      if (!hasType()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (hasM()) {
        if (!getM().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasL()) {
        if (!getL().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getCcCount(); i++) {
        if (!getCc(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getQcCount(); i++) {
        if (!getQc(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      if (hasEa()) {
        if (!getEa().isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getSccCount(); i++) {
        if (!getScc(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      for (int i = 0; i < getSqcCount(); i++) {
        if (!getSqc(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes in field-number order. Singular fields go out only when their bit is set, each list
     * element as its own entry with the list's field number, and unknown fields last. A present
     * type writes its wire number, for example 2 for CC.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      getSerializedSize();
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, m_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, l_);
      }
      for (int i = 0; i < cc_.size(); i++) {
        output.writeMessage(4, cc_.get(i));
      }
      for (int i = 0; i < qc_.size(); i++) {
        output.writeMessage(5, qc_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(6, c_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(7, ea_);
      }
      for (int i = 0; i < scc_.size(); i++) {
        output.writeMessage(8, scc_.get(i));
      }
      for (int i = 0; i < sqc_.size(); i++) {
        output.writeMessage(9, sqc_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeBool(10, editControlPoint_);
      }
      getUnknownFields().writeTo(output);
    }

    /**
     * -1 until computed, then reused by writeTo and by parents that embed this message.
     */
    private int memoizedSerializedSize = -1;
    /**
     * Adds tag and value sizes for present fields and every list element. For example, type CC
     * plus one cc Point with x and y gives 2 bytes for the enum and 1 + 1 + 10 for the Point, 14
     * in total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, type_.getNumber());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, m_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, l_);
      }
      for (int i = 0; i < cc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, cc_.get(i));
      }
      for (int i = 0; i < qc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, qc_.get(i));
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(6, c_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, ea_);
      }
      for (int i = 0; i < scc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, scc_.get(i));
      }
      for (int i = 0; i < sqc_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, sqc_.get(i));
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(10, editControlPoint_);
      }
      size += getUnknownFields().getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fixed serial version for Java serialization.
     */
    private static final long serialVersionUID = 0L;
    /**
     * Delegates to the superclass, which substitutes a serialized byte form.
     */
    @java.lang.Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Each overload forwards to PARSER. Input whose type is missing or unknown, or whose nested
     * Points lack x or y, throws.
     */
    public static PathObject parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PathObject parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PathObject parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static PathObject parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static PathObject parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PathObject parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed PathObject. It returns null if the stream is at its end before the
     * prefix.
     */
    public static PathObject parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input);
    }
    public static PathObject parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseDelimitedFrom(input, extensionRegistry);
    }
    public static PathObject parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }
    public static PathObject parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return PARSER.parseFrom(input, extensionRegistry);
    }

    /**
     * Each call returns a new empty builder.
     */
    public static Builder newBuilder() { return Builder.create(); }
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Merges the prototype into a new builder. Its lists are adopted without copying until the
     * builder edits them.
     */
    public static Builder newBuilder(PathObject prototype) {
      return newBuilder().mergeFrom(prototype);
    }
    /**
     * Returns a new builder seeded from this message. This message stays unchanged.
     */
    public Builder toBuilder() { return newBuilder(this); }

    /**
     * Builder tied to a parent, so nested edits propagate change notices upward.
     */
    @java.lang.Override
    protected Builder newBuilderForType(
        com.google.protobuf.GeneratedMessage.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code com.zoho.shapes.PathObject}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessage.Builder<Builder>
       implements PathObjectOrBuilder {
      /**
       * Same descriptor as the message, from the builder side.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_descriptor;
      }

      /**
       * Builder-side accessor table, bound on first use.
       */
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                PathObject.class, PathObject.Builder.class);
      }


      // Construct using PathObjectProtos.PathObject.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          com.google.protobuf.GeneratedMessage.BuilderParent parent) {
        // Registers the parent so that onChanged reaches it.
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * When the library flag alwaysUseFieldBuilders is set, creates field builders for the three
       * singular sub-message fields and the four lists up front. Otherwise each is created only
       * when a nested builder is first requested.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders) {
          getMFieldBuilder();
          getLFieldBuilder();
          getCcFieldBuilder();
          getQcFieldBuilder();
          getEaFieldBuilder();
          getSccFieldBuilder();
          getSqcFieldBuilder();
        }
      }
      private static Builder create() {
        return new Builder();
      }

      /**
       * The Builder's bits differ from the message's: 0x1 type, 0x2 m, 0x4 l, 0x8 cc, 0x10 qc,
       * 0x20 c, 0x40 ea, 0x80 scc, 0x100 sqc, 0x200 editControlPoint. For lists the bit means the
       * builder holds its own mutable copy, so it is cleared together with resetting the list to
       * the shared empty one.
       */
      public Builder clear() {
        super.clear();
        type_ = PathType.M;
        bitField0_ = (bitField0_ & ~0x00000001);
        if (mBuilder_ == null) {
          m_ = PathObject.Point.getDefaultInstance();
        } else {
          mBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        if (lBuilder_ == null) {
          l_ = PathObject.Point.getDefaultInstance();
        } else {
          lBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        if (ccBuilder_ == null) {
          cc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          ccBuilder_.clear();
        }
        if (qcBuilder_ == null) {
          qc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
        } else {
          qcBuilder_.clear();
        }
        c_ = false;
        bitField0_ = (bitField0_ & ~0x00000020);
        if (eaBuilder_ == null) {
          ea_ = PathObject.EllipticalArc.getDefaultInstance();
        } else {
          eaBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        if (sccBuilder_ == null) {
          scc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
        } else {
          sccBuilder_.clear();
        }
        if (sqcBuilder_ == null) {
          sqc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
        } else {
          sqcBuilder_.clear();
        }
        editControlPoint_ = false;
        bitField0_ = (bitField0_ & ~0x00000200);
        return this;
      }

      /**
       * Copies through buildPartial, so an incomplete builder can be cloned.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return PathObjectProtos.internal_static_com_zoho_shapes_PathObject_descriptor;
      }

      /**
       * The default PathObject.
       */
      public PathObject getDefaultInstanceForType() {
        return PathObject.getDefaultInstance();
      }

      /**
       * Throws if type is missing or any nested Point or arc is incomplete. Callers that must
       * accept partial data use buildPartial.
       */
      public PathObject build() {
        PathObject result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Translates builder bits to message bits. For example, builder bits 0x1|0x20|0x200 (type,
       * c, editControlPoint) become 0x1|0x08|0x20. Lists carry no message bit. A list this builder
       * owns is wrapped read-only and handed to the message.
       */
      public PathObject buildPartial() {
        PathObject result = new PathObject(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.type_ = type_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        if (mBuilder_ == null) {
          result.m_ = m_;
        } else {
          result.m_ = mBuilder_.build();
        }
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        if (lBuilder_ == null) {
          result.l_ = l_;
        } else {
          result.l_ = lBuilder_.build();
        }
        if (ccBuilder_ == null) {
          if (((bitField0_ & 0x00000008) == 0x00000008)) {
            cc_ = java.util.Collections.unmodifiableList(cc_);
            // Dropping the mutable bit makes ensureCcIsMutable copy before the next edit, so the
            // list now shared with the built message never changes under it.
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.cc_ = cc_;
        } else {
          // With a list builder, the message takes the list that builder produces instead of cc_,
          // which is null in that mode.
          result.cc_ = ccBuilder_.build();
        }
        if (qcBuilder_ == null) {
          if (((bitField0_ & 0x00000010) == 0x00000010)) {
            qc_ = java.util.Collections.unmodifiableList(qc_);
            // Same hand-over as cc: the next qc edit copies first.
            bitField0_ = (bitField0_ & ~0x00000010);
          }
          result.qc_ = qc_;
        } else {
          result.qc_ = qcBuilder_.build();
        }
        // Builder bit 0x20 for c becomes message bit 0x08.
        if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
          to_bitField0_ |= 0x00000008;
        }
        result.c_ = c_;
        // Builder bit 0x40 for ea becomes message bit 0x10.
        if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
          to_bitField0_ |= 0x00000010;
        }
        if (eaBuilder_ == null) {
          result.ea_ = ea_;
        } else {
          result.ea_ = eaBuilder_.build();
        }
        if (sccBuilder_ == null) {
          if (((bitField0_ & 0x00000080) == 0x00000080)) {
            // Same hand-over for scc with bit 0x80.
            scc_ = java.util.Collections.unmodifiableList(scc_);
            bitField0_ = (bitField0_ & ~0x00000080);
          }
          result.scc_ = scc_;
        } else {
          result.scc_ = sccBuilder_.build();
        }
        if (sqcBuilder_ == null) {
          if (((bitField0_ & 0x00000100) == 0x00000100)) {
            // Same hand-over for sqc with bit 0x100.
            sqc_ = java.util.Collections.unmodifiableList(sqc_);
            bitField0_ = (bitField0_ & ~0x00000100);
          }
          result.sqc_ = sqc_;
        } else {
          result.sqc_ = sqcBuilder_.build();
        }
        // Builder bit 0x200 for editControlPoint becomes message bit 0x20.
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000020;
        }
        result.editControlPoint_ = editControlPoint_;
        result.bitField0_ = to_bitField0_;
        onBuilt();
        return result;
      }

      /**
       * Non-PathObject messages go to the superclass's reflective merge.
       */
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof PathObject) {
          return mergeFrom((PathObject)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Present singular fields in other either overwrite (type, c, editControlPoint) or merge
       * into (m, l, ea) this builder's values. Lists are appended in order, so merging objects
       * with 2 and 3 cc Points leaves 5. Merging the default instance does nothing.
       */
      public Builder mergeFrom(PathObject other) {
        if (other == PathObject.getDefaultInstance()) return this;
        if (other.hasType()) {
          setType(other.getType());
        }
        if (other.hasM()) {
          mergeM(other.getM());
        }
        if (other.hasL()) {
          mergeL(other.getL());
        }
        // Without a list builder, an empty local list adopts other's read-only list and clears the
        // mutable bit, so no copy is made until this builder edits cc. A non-empty local list is
        // made mutable and extended.
        if (ccBuilder_ == null) {
          if (!other.cc_.isEmpty()) {
            if (cc_.isEmpty()) {
              cc_ = other.cc_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureCcIsMutable();
              cc_.addAll(other.cc_);
            }
            onChanged();
          }
        } else {
          // With a list builder that is still empty, that builder is disposed and other's list is
          // adopted the same way. A new builder is created again only if alwaysUseFieldBuilders is
          // set. Otherwise the messages are appended through the existing builder.
          if (!other.cc_.isEmpty()) {
            if (ccBuilder_.isEmpty()) {
              ccBuilder_.dispose();
              ccBuilder_ = null;
              cc_ = other.cc_;
              bitField0_ = (bitField0_ & ~0x00000008);
              ccBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getCcFieldBuilder() : null;
            } else {
              ccBuilder_.addAllMessages(other.cc_);
            }
          }
        }
        // Same adopt-or-append rules as cc, for qc with bit 0x10.
        if (qcBuilder_ == null) {
          if (!other.qc_.isEmpty()) {
            if (qc_.isEmpty()) {
              qc_ = other.qc_;
              bitField0_ = (bitField0_ & ~0x00000010);
            } else {
              ensureQcIsMutable();
              qc_.addAll(other.qc_);
            }
            onChanged();
          }
        } else {
          if (!other.qc_.isEmpty()) {
            if (qcBuilder_.isEmpty()) {
              qcBuilder_.dispose();
              qcBuilder_ = null;
              qc_ = other.qc_;
              bitField0_ = (bitField0_ & ~0x00000010);
              qcBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getQcFieldBuilder() : null;
            } else {
              qcBuilder_.addAllMessages(other.qc_);
            }
          }
        }
        if (other.hasC()) {
          setC(other.getC());
        }
        if (other.hasEa()) {
          mergeEa(other.getEa());
        }
        // Same adopt-or-append rules as cc, for scc with bit 0x80.
        if (sccBuilder_ == null) {
          if (!other.scc_.isEmpty()) {
            if (scc_.isEmpty()) {
              scc_ = other.scc_;
              bitField0_ = (bitField0_ & ~0x00000080);
            } else {
              ensureSccIsMutable();
              scc_.addAll(other.scc_);
            }
            onChanged();
          }
        } else {
          if (!other.scc_.isEmpty()) {
            if (sccBuilder_.isEmpty()) {
              sccBuilder_.dispose();
              sccBuilder_ = null;
              scc_ = other.scc_;
              bitField0_ = (bitField0_ & ~0x00000080);
              sccBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getSccFieldBuilder() : null;
            } else {
              sccBuilder_.addAllMessages(other.scc_);
            }
          }
        }
        // Same adopt-or-append rules as cc, for sqc with bit 0x100.
        if (sqcBuilder_ == null) {
          if (!other.sqc_.isEmpty()) {
            if (sqc_.isEmpty()) {
              sqc_ = other.sqc_;
              bitField0_ = (bitField0_ & ~0x00000100);
            } else {
              ensureSqcIsMutable();
              sqc_.addAll(other.sqc_);
            }
            onChanged();
          }
        } else {
          if (!other.sqc_.isEmpty()) {
            if (sqcBuilder_.isEmpty()) {
              sqcBuilder_.dispose();
              sqcBuilder_ = null;
              sqc_ = other.sqc_;
              bitField0_ = (bitField0_ & ~0x00000100);
              sqcBuilder_ = 
                com.google.protobuf.GeneratedMessage.alwaysUseFieldBuilders ?
                   getSqcFieldBuilder() : null;
            } else {
              sqcBuilder_.addAllMessages(other.sqc_);
            }
          }
        }
        if (other.hasEditControlPoint()) {
          setEditControlPoint(other.getEditControlPoint());
        }
        // Appends other's unknown fields to this builder's, keeping both sets.
        this.mergeUnknownFields(other.getUnknownFields());
        return this;
      }

      /**
       * Same walk as the message's isInitialized, but reading through the builder's accessors and
       * without caching.
       */
      public final boolean isInitialized() {
        if (!hasType()) {
          
          return false;
        }
        if (hasM()) {
          if (!getM().isInitialized()) {
            
            return false;
          }
        }
        if (hasL()) {
          if (!getL().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getCcCount(); i++) {
          if (!getCc(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getQcCount(); i++) {
          if (!getQc(i).isInitialized()) {
            
            return false;
          }
        }
        if (hasEa()) {
          if (!getEa().isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSccCount(); i++) {
          if (!getScc(i).isInitialized()) {
            
            return false;
          }
        }
        for (int i = 0; i < getSqcCount(); i++) {
          if (!getSqc(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      /**
       * Parses one PathObject and merges it. On failure, the partial message carried by the
       * exception is merged before rethrowing, so lists and fields read so far are kept.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        PathObject parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (PathObject) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Builder-side bits, laid out as described at clear().
       */
      private int bitField0_;

      // required .com.zoho.shapes.PathObject.PathType type = 1;
      private PathType type_ = PathType.M;
      /**
       * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
       */
      public boolean hasType() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
       */
      public PathType getType() {
        return type_;
      }
      /**
       * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
       */
      public Builder setType(PathType value) {
        // Rejects null with NullPointerException. Only the eight PathType constants can be stored,
        // so an unknown number cannot be set here.
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000001;
        type_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>required .com.zoho.shapes.PathObject.PathType type = 1;</code>
       */
      public Builder clearType() {
        // Restores M and clears bit 0x1, so hasType() is false and build() throws until a type is
        // set again.
        bitField0_ = (bitField0_ & ~0x00000001);
        type_ = PathType.M;
        onChanged();
        return this;
      }

      // optional .com.zoho.shapes.PathObject.Point m = 2;
      private PathObject.Point m_ = PathObject.Point.getDefaultInstance();
      /**
       * Created lazily. Once it exists it owns m and m_ is null, so every m accessor checks
       * mBuilder_ first.
       */
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> mBuilder_;
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public boolean hasM() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public PathObject.Point getM() {
        // Reads from the plain field or, after getMFieldBuilder has run, from the field builder.
        if (mBuilder_ == null) {
          return m_;
        } else {
          return mBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public Builder setM(PathObject.Point value) {
        // Null throws on the plain-field path. With a field builder present, the value replaces
        // its message.
        if (mBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          m_ = value;
          onChanged();
        } else {
          mBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public Builder setM(
          PathObject.Point.Builder builderForValue) {
        // Builds the given builder right away, so a Point missing x or y throws here, and later
        // edits to that builder are not reflected.
        if (mBuilder_ == null) {
          m_ = builderForValue.build();
          onChanged();
        } else {
          mBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public Builder mergeM(PathObject.Point value) {
        // Merges into the current m only when m is present and not the shared default; otherwise
        // value replaces it. For example, m with x=1, y=2 merged with y=4, radius=2 becomes x=1,
        // y=4, radius=2.
        if (mBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002) &&
              m_ != PathObject.Point.getDefaultInstance()) {
            m_ =
              PathObject.Point.newBuilder(m_).mergeFrom(value).buildPartial();
          } else {
            m_ = value;
          }
          onChanged();
        } else {
          mBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000002;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public Builder clearM() {
        // Resets m to the default Point, through the field builder if one exists, and clears bit
        // 0x2.
        if (mBuilder_ == null) {
          m_ = PathObject.Point.getDefaultInstance();
          onChanged();
        } else {
          mBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public PathObject.Point.Builder getMBuilder() {
        // Marks m present before returning the nested builder, so hasM() is true even if nothing
        // is set on it. An untouched m then makes build() fail for lack of x and y.
        bitField0_ |= 0x00000002;
        onChanged();
        return getMFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      public PathObject.PointOrBuilder getMOrBuilder() {
        // Prefers the live nested builder's view when one exists.
        if (mBuilder_ != null) {
          return mBuilder_.getMessageOrBuilder();
        } else {
          return m_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point m = 2;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getMFieldBuilder() {
        // Creates the field builder from the current m with this builder as parent, then gives up
        // the plain field by setting m_ to null.
        if (mBuilder_ == null) {
          mBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  getM(),
                  getParentForChildren(),
                  isClean());
          m_ = null;
        }
        return mBuilder_;
      }

      // optional .com.zoho.shapes.PathObject.Point l = 3;
      private PathObject.Point l_ = PathObject.Point.getDefaultInstance();
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> lBuilder_;
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public boolean hasL() {
        return ((bitField0_ & 0x00000004) == 0x00000004);
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public PathObject.Point getL() {
        // Reads l from whichever holder owns it, as for m.
        if (lBuilder_ == null) {
          return l_;
        } else {
          return lBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public Builder setL(PathObject.Point value) {
        // Null throws on the plain-field path; otherwise the field builder takes the value. Bit
        // 0x4 is set either way.
        if (lBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          l_ = value;
          onChanged();
        } else {
          lBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public Builder setL(
          PathObject.Point.Builder builderForValue) {
        // Builds the passed builder immediately, so an incomplete Point throws here.
        if (lBuilder_ == null) {
          l_ = builderForValue.build();
          onChanged();
        } else {
          lBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public Builder mergeL(PathObject.Point value) {
        // Merges into a present, non-default l; otherwise it replaces it. The rules and example
        // are the same as for m.
        if (lBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004) &&
              l_ != PathObject.Point.getDefaultInstance()) {
            l_ =
              PathObject.Point.newBuilder(l_).mergeFrom(value).buildPartial();
          } else {
            l_ = value;
          }
          onChanged();
        } else {
          lBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000004;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public Builder clearL() {
        // Resets l and clears bit 0x4.
        if (lBuilder_ == null) {
          l_ = PathObject.Point.getDefaultInstance();
          onChanged();
        } else {
          lBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000004);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public PathObject.Point.Builder getLBuilder() {
        // Marks l present before handing out its nested builder, as getMBuilder does for m.
        bitField0_ |= 0x00000004;
        onChanged();
        return getLFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      public PathObject.PointOrBuilder getLOrBuilder() {
        // Prefers the nested builder's live view when one exists.
        if (lBuilder_ != null) {
          return lBuilder_.getMessageOrBuilder();
        } else {
          return l_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.Point l = 3;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getLFieldBuilder() {
        // Moves l into a new field builder and sets l_ to null, after which every l accessor goes
        // through lBuilder_.
        if (lBuilder_ == null) {
          lBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  getL(),
                  getParentForChildren(),
                  isClean());
          l_ = null;
        }
        return lBuilder_;
      }

      // repeated .com.zoho.shapes.PathObject.Point cc = 4;
      private java.util.List<PathObject.Point> cc_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write. While bit 0x08 is clear, cc_ may be the shared empty list or a list shared
       * with a message, so it is copied into a new ArrayList before the first change. Once the bit
       * is set, later edits go straight into that copy.
       */
      private void ensureCcIsMutable() {
        if (!((bitField0_ & 0x00000008) == 0x00000008)) {
          cc_ = new java.util.ArrayList<PathObject.Point>(cc_);
          bitField0_ |= 0x00000008;
         }
      }

      /**
       * Created only on nested-builder access or when alwaysUseFieldBuilders is set. After that it
       * owns the list and cc_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> ccBuilder_;

      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public java.util.List<PathObject.Point> getCcList() {
        // Returns a read-only view of the current cc_. If a later edit has to copy the list first,
        // an earlier view keeps showing the old contents.
        if (ccBuilder_ == null) {
          return java.util.Collections.unmodifiableList(cc_);
        } else {
          return ccBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public int getCcCount() {
        // Counts from whichever holder currently owns the list.
        if (ccBuilder_ == null) {
          return cc_.size();
        } else {
          return ccBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public PathObject.Point getCc(int index) {
        // Throws IndexOutOfBoundsException for a bad index on either path.
        if (ccBuilder_ == null) {
          return cc_.get(index);
        } else {
          return ccBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder setCc(
          int index, PathObject.Point value) {
        // Replaces the element at index. A null value throws on the plain-list path, and the list
        // is copied first if it is still shared.
        if (ccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCcIsMutable();
          cc_.set(index, value);
          onChanged();
        } else {
          ccBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder setCc(
          int index, PathObject.Point.Builder builderForValue) {
        // Builds the given builder immediately, so an incomplete Point throws before the list
        // changes.
        if (ccBuilder_ == null) {
          ensureCcIsMutable();
          cc_.set(index, builderForValue.build());
          onChanged();
        } else {
          ccBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder addCc(PathObject.Point value) {
        // Appends at the end. Null throws on the plain-list path, and a shared list is copied
        // first.
        if (ccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCcIsMutable();
          cc_.add(value);
          onChanged();
        } else {
          ccBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder addCc(
          int index, PathObject.Point value) {
        // Inserts at index and shifts later elements right. For example, adding at 0 to [a, b]
        // gives [new, a, b].
        if (ccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureCcIsMutable();
          cc_.add(index, value);
          onChanged();
        } else {
          ccBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder addCc(
          PathObject.Point.Builder builderForValue) {
        // Builds the passed builder now and appends the result.
        if (ccBuilder_ == null) {
          ensureCcIsMutable();
          cc_.add(builderForValue.build());
          onChanged();
        } else {
          ccBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder addCc(
          int index, PathObject.Point.Builder builderForValue) {
        // Builds the passed builder and inserts the result at index.
        if (ccBuilder_ == null) {
          ensureCcIsMutable();
          cc_.add(index, builderForValue.build());
          onChanged();
        } else {
          ccBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder addAllCc(
          java.lang.Iterable<? extends PathObject.Point> values) {
        // Makes the list mutable, then appends every value through the superclass helper, in
        // iteration order.
        if (ccBuilder_ == null) {
          ensureCcIsMutable();
          super.addAll(values, cc_);
          onChanged();
        } else {
          ccBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder clearCc() {
        // Goes back to the shared empty list and clears the mutable bit, so the next add copies
        // again. With a list builder, the builder is cleared instead.
        if (ccBuilder_ == null) {
          cc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          ccBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public Builder removeCc(int index) {
        // Removes the element at index, copying a shared list first. A bad index throws.
        if (ccBuilder_ == null) {
          ensureCcIsMutable();
          cc_.remove(index);
          onChanged();
        } else {
          ccBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public PathObject.Point.Builder getCcBuilder(
          int index) {
        // Switches cc permanently to list-builder mode, then returns the nested builder at index.
        // Edits to it show up in this builder's cc.
        return getCcFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public PathObject.PointOrBuilder getCcOrBuilder(
          int index) {
        // Reads from the plain list or from the list builder, whichever owns cc.
        if (ccBuilder_ == null) {
          return cc_.get(index);  } else {
          return ccBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public java.util.List<? extends PathObject.PointOrBuilder> 
           getCcOrBuilderList() {
        // Returns the list builder's live view when one exists, otherwise a read-only view of cc_.
        if (ccBuilder_ != null) {
          return ccBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(cc_);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public PathObject.Point.Builder addCcBuilder() {
        // Appends a nested builder that starts from the default Point. That element has no x or y
        // yet, so build() fails until both are set on it.
        return getCcFieldBuilder().addBuilder(
            PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public PathObject.Point.Builder addCcBuilder(
          int index) {
        // Inserts a default-based nested builder at index, with the same rule that its x and y
        // must be set before build().
        return getCcFieldBuilder().addBuilder(
            index, PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point cc = 4;</code>
       */
      public java.util.List<PathObject.Point.Builder> 
           getCcBuilderList() {
        // Returns the nested builders for every element, converting the field to list-builder mode
        // first if needed.
        return getCcFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getCcFieldBuilder() {
        // Hands cc_ and its mutable bit to a new RepeatedFieldBuilder, then sets cc_ to null. The
        // bit tells the field builder whether it already owns the list or must copy it before
        // changing it. After this, every cc method takes the builder branch.
        if (ccBuilder_ == null) {
          ccBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  cc_,
                  ((bitField0_ & 0x00000008) == 0x00000008),
                  getParentForChildren(),
                  isClean());
          cc_ = null;
        }
        return ccBuilder_;
      }

      // repeated .com.zoho.shapes.PathObject.Point qc = 5;
      private java.util.List<PathObject.Point> qc_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for qc with bit 0x10, following the same rule as ensureCcIsMutable.
       */
      private void ensureQcIsMutable() {
        if (!((bitField0_ & 0x00000010) == 0x00000010)) {
          qc_ = new java.util.ArrayList<PathObject.Point>(qc_);
          bitField0_ |= 0x00000010;
         }
      }

      /**
       * Owns qc once created, after which qc_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> qcBuilder_;

      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public java.util.List<PathObject.Point> getQcList() {
        // Read-only view of the current qc_. It goes stale if a later edit copies the list.
        if (qcBuilder_ == null) {
          return java.util.Collections.unmodifiableList(qc_);
        } else {
          return qcBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public int getQcCount() {
        if (qcBuilder_ == null) {
          return qc_.size();
        } else {
          return qcBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public PathObject.Point getQc(int index) {
        if (qcBuilder_ == null) {
          return qc_.get(index);
        } else {
          return qcBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder setQc(
          int index, PathObject.Point value) {
        // Replaces the element at index. Null throws, and a shared list is copied first.
        if (qcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQcIsMutable();
          qc_.set(index, value);
          onChanged();
        } else {
          qcBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder setQc(
          int index, PathObject.Point.Builder builderForValue) {
        if (qcBuilder_ == null) {
          ensureQcIsMutable();
          qc_.set(index, builderForValue.build());
          onChanged();
        } else {
          qcBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder addQc(PathObject.Point value) {
        // Appends to qc, copying a shared list first. Null throws on the plain-list path.
        if (qcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQcIsMutable();
          qc_.add(value);
          onChanged();
        } else {
          qcBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder addQc(
          int index, PathObject.Point value) {
        if (qcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureQcIsMutable();
          qc_.add(index, value);
          onChanged();
        } else {
          qcBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder addQc(
          PathObject.Point.Builder builderForValue) {
        // Builds the passed builder immediately and appends the result.
        if (qcBuilder_ == null) {
          ensureQcIsMutable();
          qc_.add(builderForValue.build());
          onChanged();
        } else {
          qcBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder addQc(
          int index, PathObject.Point.Builder builderForValue) {
        if (qcBuilder_ == null) {
          ensureQcIsMutable();
          qc_.add(index, builderForValue.build());
          onChanged();
        } else {
          qcBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder addAllQc(
          java.lang.Iterable<? extends PathObject.Point> values) {
        // Appends every value in iteration order after making qc mutable.
        if (qcBuilder_ == null) {
          ensureQcIsMutable();
          super.addAll(values, qc_);
          onChanged();
        } else {
          qcBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder clearQc() {
        // Returns to the shared empty list and clears bit 0x10.
        if (qcBuilder_ == null) {
          qc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000010);
          onChanged();
        } else {
          qcBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public Builder removeQc(int index) {
        // Removes at index, copying a shared list first.
        if (qcBuilder_ == null) {
          ensureQcIsMutable();
          qc_.remove(index);
          onChanged();
        } else {
          qcBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public PathObject.Point.Builder getQcBuilder(
          int index) {
        // Forces list-builder mode for qc and returns the nested builder at index.
        return getQcFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public PathObject.PointOrBuilder getQcOrBuilder(
          int index) {
        if (qcBuilder_ == null) {
          return qc_.get(index);  } else {
          return qcBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public java.util.List<? extends PathObject.PointOrBuilder> 
           getQcOrBuilderList() {
        if (qcBuilder_ != null) {
          return qcBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(qc_);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public PathObject.Point.Builder addQcBuilder() {
        // Appends a default-based nested builder. Its x and y must be set before build() succeeds.
        return getQcFieldBuilder().addBuilder(
            PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public PathObject.Point.Builder addQcBuilder(
          int index) {
        return getQcFieldBuilder().addBuilder(
            index, PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point qc = 5;</code>
       */
      public java.util.List<PathObject.Point.Builder> 
           getQcBuilderList() {
        return getQcFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getQcFieldBuilder() {
        // Moves qc_ and its mutable bit into a RepeatedFieldBuilder and sets qc_ to null.
        if (qcBuilder_ == null) {
          qcBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  qc_,
                  ((bitField0_ & 0x00000010) == 0x00000010),
                  getParentForChildren(),
                  isClean());
          qc_ = null;
        }
        return qcBuilder_;
      }

      // optional bool c = 6;
      private boolean c_ ;
      /**
       * <code>optional bool c = 6;</code>
       */
      public boolean hasC() {
        // In the builder, c's bit is 0x20. buildPartial turns it into message bit 0x08.
        return ((bitField0_ & 0x00000020) == 0x00000020);
      }
      /**
       * <code>optional bool c = 6;</code>
       */
      public boolean getC() {
        return c_;
      }
      /**
       * <code>optional bool c = 6;</code>
       */
      public Builder setC(boolean value) {
        // Setting false still marks c present, so field 6 is written with value false.
        bitField0_ |= 0x00000020;
        c_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool c = 6;</code>
       */
      public Builder clearC() {
        // Clears bit 0x20, so c is left out of the output entirely.
        bitField0_ = (bitField0_ & ~0x00000020);
        c_ = false;
        onChanged();
        return this;
      }

      // optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;
      private PathObject.EllipticalArc ea_ = PathObject.EllipticalArc.getDefaultInstance();
      /**
       * Owns ea once created, after which ea_ is null.
       */
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.EllipticalArc, PathObject.EllipticalArc.Builder, PathObject.EllipticalArcOrBuilder> eaBuilder_;
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public boolean hasEa() {
        // Builder bit 0x40 for ea, which becomes 0x10 in the message.
        return ((bitField0_ & 0x00000040) == 0x00000040);
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public PathObject.EllipticalArc getEa() {
        // Reads ea from the plain field or from the field builder.
        if (eaBuilder_ == null) {
          return ea_;
        } else {
          return eaBuilder_.getMessage();
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public Builder setEa(PathObject.EllipticalArc value) {
        // Null throws on the plain-field path. Bit 0x40 is set on both paths.
        if (eaBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ea_ = value;
          onChanged();
        } else {
          eaBuilder_.setMessage(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public Builder setEa(
          PathObject.EllipticalArc.Builder builderForValue) {
        // Builds the given arc builder now, so missing required floats throw here.
        if (eaBuilder_ == null) {
          ea_ = builderForValue.build();
          onChanged();
        } else {
          eaBuilder_.setMessage(builderForValue.build());
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public Builder mergeEa(PathObject.EllipticalArc value) {
        // Merges into a present, non-default ea through EllipticalArc's own merge; otherwise value
        // replaces it. For example, a current arc with all four floats merged with one that has
        // only an end keeps the floats and gains that end.
        if (eaBuilder_ == null) {
          if (((bitField0_ & 0x00000040) == 0x00000040) &&
              ea_ != PathObject.EllipticalArc.getDefaultInstance()) {
            ea_ =
              PathObject.EllipticalArc.newBuilder(ea_).mergeFrom(value).buildPartial();
          } else {
            ea_ = value;
          }
          onChanged();
        } else {
          eaBuilder_.mergeFrom(value);
        }
        bitField0_ |= 0x00000040;
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public Builder clearEa() {
        // Resets ea to the default arc and clears bit 0x40.
        if (eaBuilder_ == null) {
          ea_ = PathObject.EllipticalArc.getDefaultInstance();
          onChanged();
        } else {
          eaBuilder_.clear();
        }
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public PathObject.EllipticalArc.Builder getEaBuilder() {
        // Marks ea present before returning its nested builder. An untouched arc then fails
        // build() because its four floats are unset.
        bitField0_ |= 0x00000040;
        onChanged();
        return getEaFieldBuilder().getBuilder();
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      public PathObject.EllipticalArcOrBuilder getEaOrBuilder() {
        // Prefers the nested builder's live view when one exists.
        if (eaBuilder_ != null) {
          return eaBuilder_.getMessageOrBuilder();
        } else {
          return ea_;
        }
      }
      /**
       * <code>optional .com.zoho.shapes.PathObject.EllipticalArc ea = 7;</code>
       */
      private com.google.protobuf.SingleFieldBuilder<
          PathObject.EllipticalArc, PathObject.EllipticalArc.Builder, PathObject.EllipticalArcOrBuilder> 
          getEaFieldBuilder() {
        // Moves ea into a field builder parented to this builder and sets ea_ to null.
        if (eaBuilder_ == null) {
          eaBuilder_ = new com.google.protobuf.SingleFieldBuilder<
              PathObject.EllipticalArc, PathObject.EllipticalArc.Builder, PathObject.EllipticalArcOrBuilder>(
                  getEa(),
                  getParentForChildren(),
                  isClean());
          ea_ = null;
        }
        return eaBuilder_;
      }

      // repeated .com.zoho.shapes.PathObject.Point scc = 8;
      private java.util.List<PathObject.Point> scc_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for scc with bit 0x80, as for cc.
       */
      private void ensureSccIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          scc_ = new java.util.ArrayList<PathObject.Point>(scc_);
          bitField0_ |= 0x00000080;
         }
      }

      /**
       * Owns scc once created, after which scc_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> sccBuilder_;

      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public java.util.List<PathObject.Point> getSccList() {
        // Read-only view of the current scc_. It goes stale if a later edit copies the list.
        if (sccBuilder_ == null) {
          return java.util.Collections.unmodifiableList(scc_);
        } else {
          return sccBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public int getSccCount() {
        if (sccBuilder_ == null) {
          return scc_.size();
        } else {
          return sccBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public PathObject.Point getScc(int index) {
        if (sccBuilder_ == null) {
          return scc_.get(index);
        } else {
          return sccBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder setScc(
          int index, PathObject.Point value) {
        // Replaces the element at index after null and sharing checks.
        if (sccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSccIsMutable();
          scc_.set(index, value);
          onChanged();
        } else {
          sccBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder setScc(
          int index, PathObject.Point.Builder builderForValue) {
        if (sccBuilder_ == null) {
          ensureSccIsMutable();
          scc_.set(index, builderForValue.build());
          onChanged();
        } else {
          sccBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder addScc(PathObject.Point value) {
        // Appends to scc, copying a shared list first.
        if (sccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSccIsMutable();
          scc_.add(value);
          onChanged();
        } else {
          sccBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder addScc(
          int index, PathObject.Point value) {
        if (sccBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSccIsMutable();
          scc_.add(index, value);
          onChanged();
        } else {
          sccBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder addScc(
          PathObject.Point.Builder builderForValue) {
        // Builds the passed builder immediately and appends the result.
        if (sccBuilder_ == null) {
          ensureSccIsMutable();
          scc_.add(builderForValue.build());
          onChanged();
        } else {
          sccBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder addScc(
          int index, PathObject.Point.Builder builderForValue) {
        if (sccBuilder_ == null) {
          ensureSccIsMutable();
          scc_.add(index, builderForValue.build());
          onChanged();
        } else {
          sccBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder addAllScc(
          java.lang.Iterable<? extends PathObject.Point> values) {
        // Appends all values in iteration order.
        if (sccBuilder_ == null) {
          ensureSccIsMutable();
          super.addAll(values, scc_);
          onChanged();
        } else {
          sccBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder clearScc() {
        // Returns to the shared empty list and clears bit 0x80.
        if (sccBuilder_ == null) {
          scc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000080);
          onChanged();
        } else {
          sccBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public Builder removeScc(int index) {
        // Removes at index, copying a shared list first.
        if (sccBuilder_ == null) {
          ensureSccIsMutable();
          scc_.remove(index);
          onChanged();
        } else {
          sccBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public PathObject.Point.Builder getSccBuilder(
          int index) {
        // Forces list-builder mode for scc and returns the nested builder at index.
        return getSccFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public PathObject.PointOrBuilder getSccOrBuilder(
          int index) {
        if (sccBuilder_ == null) {
          return scc_.get(index);  } else {
          return sccBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public java.util.List<? extends PathObject.PointOrBuilder> 
           getSccOrBuilderList() {
        if (sccBuilder_ != null) {
          return sccBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(scc_);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public PathObject.Point.Builder addSccBuilder() {
        // Appends a default-based nested builder whose x and y are still unset.
        return getSccFieldBuilder().addBuilder(
            PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public PathObject.Point.Builder addSccBuilder(
          int index) {
        return getSccFieldBuilder().addBuilder(
            index, PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point scc = 8;</code>
       */
      public java.util.List<PathObject.Point.Builder> 
           getSccBuilderList() {
        return getSccFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getSccFieldBuilder() {
        // Moves scc_ and its mutable bit into a RepeatedFieldBuilder and sets scc_ to null.
        if (sccBuilder_ == null) {
          sccBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  scc_,
                  ((bitField0_ & 0x00000080) == 0x00000080),
                  getParentForChildren(),
                  isClean());
          scc_ = null;
        }
        return sccBuilder_;
      }

      // repeated .com.zoho.shapes.PathObject.Point sqc = 9;
      private java.util.List<PathObject.Point> sqc_ =
        java.util.Collections.emptyList();
      /**
       * Copy on write for sqc with bit 0x100, as for cc.
       */
      private void ensureSqcIsMutable() {
        if (!((bitField0_ & 0x00000100) == 0x00000100)) {
          sqc_ = new java.util.ArrayList<PathObject.Point>(sqc_);
          bitField0_ |= 0x00000100;
         }
      }

      /**
       * Owns sqc once created, after which sqc_ is null.
       */
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> sqcBuilder_;

      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public java.util.List<PathObject.Point> getSqcList() {
        // Read-only view of the current sqc_. It goes stale if a later edit copies the list.
        if (sqcBuilder_ == null) {
          return java.util.Collections.unmodifiableList(sqc_);
        } else {
          return sqcBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public int getSqcCount() {
        if (sqcBuilder_ == null) {
          return sqc_.size();
        } else {
          return sqcBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public PathObject.Point getSqc(int index) {
        if (sqcBuilder_ == null) {
          return sqc_.get(index);
        } else {
          return sqcBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder setSqc(
          int index, PathObject.Point value) {
        // Replaces the element at index after null and sharing checks.
        if (sqcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSqcIsMutable();
          sqc_.set(index, value);
          onChanged();
        } else {
          sqcBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder setSqc(
          int index, PathObject.Point.Builder builderForValue) {
        if (sqcBuilder_ == null) {
          ensureSqcIsMutable();
          sqc_.set(index, builderForValue.build());
          onChanged();
        } else {
          sqcBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder addSqc(PathObject.Point value) {
        // Appends to sqc, copying a shared list first.
        if (sqcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSqcIsMutable();
          sqc_.add(value);
          onChanged();
        } else {
          sqcBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder addSqc(
          int index, PathObject.Point value) {
        if (sqcBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureSqcIsMutable();
          sqc_.add(index, value);
          onChanged();
        } else {
          sqcBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder addSqc(
          PathObject.Point.Builder builderForValue) {
        // Builds the passed builder immediately and appends the result.
        if (sqcBuilder_ == null) {
          ensureSqcIsMutable();
          sqc_.add(builderForValue.build());
          onChanged();
        } else {
          sqcBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder addSqc(
          int index, PathObject.Point.Builder builderForValue) {
        if (sqcBuilder_ == null) {
          ensureSqcIsMutable();
          sqc_.add(index, builderForValue.build());
          onChanged();
        } else {
          sqcBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder addAllSqc(
          java.lang.Iterable<? extends PathObject.Point> values) {
        // Appends all values in iteration order.
        if (sqcBuilder_ == null) {
          ensureSqcIsMutable();
          super.addAll(values, sqc_);
          onChanged();
        } else {
          sqcBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder clearSqc() {
        // Returns to the shared empty list and clears bit 0x100.
        if (sqcBuilder_ == null) {
          sqc_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000100);
          onChanged();
        } else {
          sqcBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public Builder removeSqc(int index) {
        // Removes at index, copying a shared list first.
        if (sqcBuilder_ == null) {
          ensureSqcIsMutable();
          sqc_.remove(index);
          onChanged();
        } else {
          sqcBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public PathObject.Point.Builder getSqcBuilder(
          int index) {
        // Forces list-builder mode for sqc and returns the nested builder at index.
        return getSqcFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public PathObject.PointOrBuilder getSqcOrBuilder(
          int index) {
        if (sqcBuilder_ == null) {
          return sqc_.get(index);  } else {
          return sqcBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public java.util.List<? extends PathObject.PointOrBuilder> 
           getSqcOrBuilderList() {
        if (sqcBuilder_ != null) {
          return sqcBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(sqc_);
        }
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public PathObject.Point.Builder addSqcBuilder() {
        // Appends a default-based nested builder whose x and y are still unset.
        return getSqcFieldBuilder().addBuilder(
            PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public PathObject.Point.Builder addSqcBuilder(
          int index) {
        return getSqcFieldBuilder().addBuilder(
            index, PathObject.Point.getDefaultInstance());
      }
      /**
       * <code>repeated .com.zoho.shapes.PathObject.Point sqc = 9;</code>
       */
      public java.util.List<PathObject.Point.Builder> 
           getSqcBuilderList() {
        return getSqcFieldBuilder().getBuilderList();
      }
      private com.google.protobuf.RepeatedFieldBuilder<
          PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder> 
          getSqcFieldBuilder() {
        // Moves sqc_ and its mutable bit into a RepeatedFieldBuilder and sets sqc_ to null.
        if (sqcBuilder_ == null) {
          sqcBuilder_ = new com.google.protobuf.RepeatedFieldBuilder<
              PathObject.Point, PathObject.Point.Builder, PathObject.PointOrBuilder>(
                  sqc_,
                  ((bitField0_ & 0x00000100) == 0x00000100),
                  getParentForChildren(),
                  isClean());
          sqc_ = null;
        }
        return sqcBuilder_;
      }

      // optional bool editControlPoint = 10;
      private boolean editControlPoint_ ;
      /**
       * <code>optional bool editControlPoint = 10;</code>
       */
      public boolean hasEditControlPoint() {
        // Builder bit 0x200, which becomes message bit 0x20.
        return ((bitField0_ & 0x00000200) == 0x00000200);
      }
      /**
       * <code>optional bool editControlPoint = 10;</code>
       */
      public boolean getEditControlPoint() {
        return editControlPoint_;
      }
      /**
       * <code>optional bool editControlPoint = 10;</code>
       */
      public Builder setEditControlPoint(boolean value) {
        // Setting false still marks the field present, so field 10 is written.
        bitField0_ |= 0x00000200;
        editControlPoint_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>optional bool editControlPoint = 10;</code>
       */
      public Builder clearEditControlPoint() {
        // Clears bit 0x200, so field 10 is omitted from the output.
        bitField0_ = (bitField0_ & ~0x00000200);
        editControlPoint_ = false;
        onChanged();
        return this;
      }
    }

    static {
      // Builds the default PathObject. With no presence bits it has no type and fails
      // isInitialized(), while mergeFrom recognises it by reference and skips it.
      defaultInstance = new PathObject(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Set once in the static block below, and read by the getDescriptor methods of PathObject and
   * its Builder.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_PathObject_descriptor;
  /**
   * Set once in the static block. internalGetFieldAccessorTable binds it to the classes on first
   * use.
   */
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_PathObject_fieldAccessorTable;
  /**
   * Point's descriptor, taken from PathObject's nested types by position.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_PathObject_Point_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_PathObject_Point_fieldAccessorTable;
  /**
   * EllipticalArc's descriptor, taken from PathObject's nested types by position.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor;
  private static
    com.google.protobuf.GeneratedMessage.FieldAccessorTable
      internal_static_com_zoho_shapes_PathObject_EllipticalArc_fieldAccessorTable;

  /**
   * Returns the file descriptor that the assigner stored while the static block ran.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback, not in its declaration.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized descriptor data handed to the library. internalBuildGeneratedFileFrom parses it,
    // builds the file descriptor with no dependencies (the empty array) and passes the result to
    // the assigner.
    java.lang.String[] descriptorData = {
      "", 
      ""
    };
    // Stores the built file descriptor. Returning null tells the library there are no extensions
    // to register.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types and nested types are found by position. PathObject must be message type 0,
    // Point its nested type 0 and EllipticalArc its nested type 1, or the wrong descriptor would
    // be bound.
    internal_static_com_zoho_shapes_PathObject_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The string array gives one accessor name per field, in field order. On first use, the table
    // combines each name with get, set, has and clear to find the matching methods by reflection.
    internal_static_com_zoho_shapes_PathObject_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_PathObject_descriptor,
        new java.lang.String[] { "", "", "", "", "", "", "", "", "", "", });
    internal_static_com_zoho_shapes_PathObject_Point_descriptor =
      internal_static_com_zoho_shapes_PathObject_descriptor.getNestedTypes().get(0);
    internal_static_com_zoho_shapes_PathObject_Point_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_PathObject_Point_descriptor,
        new java.lang.String[] { "", "", "", });
    internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor =
      internal_static_com_zoho_shapes_PathObject_descriptor.getNestedTypes().get(1);
    // Each camel-case name here is combined with prefixes such as get and has to find methods like
    // getXRadius and hasEnd, in field order 1 to 5.
    internal_static_com_zoho_shapes_PathObject_EllipticalArc_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessage.FieldAccessorTable(
        internal_static_com_zoho_shapes_PathObject_EllipticalArc_descriptor,
        new java.lang.String[] { "XRadius", "YRadius", "StAngle", "SwAngle", "End", });
  }
}
