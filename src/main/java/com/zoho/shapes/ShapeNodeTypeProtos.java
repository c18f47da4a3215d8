/*
 * Defines the ShapeNodeType enum, which maps seven node kinds to the numbers 0 to 6, and holds the
 * file descriptor the enum's descriptor is looked up from. Numbers convert to constants through
 * valueOf and the value map, and descriptors convert back through the index each constant stores.
 */
package com.zoho.shapes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class ShapeNodeTypeProtos {
  private ShapeNodeTypeProtos() {}
  /**
   * Has an empty body, so it adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  
  /**
   * Protobuf enum {@code ShapeNodeType}
   */
  public enum ShapeNodeType
      implements ProtocolMessageEnum {
    /**
     * <code>SHAPE = 0;</code>
     */
    SHAPE(0, 0),
    /**
     * <code>PICTURE = 1;</code>
     */
    PICTURE(1, 1),
    /**
     * <code>CONNECTOR = 2;</code>
     */
    CONNECTOR(2, 2),
    /**
     * <code>GROUPSHAPE = 3;</code>
     */
    GROUPSHAPE(3, 3),
    /**
     * <code>GRAPHICFRAME = 4;</code>
     */
    GRAPHICFRAME(4, 4),
    /**
     * <code>PARAGRAPH = 5;</code>
     */
    PARAGRAPH(5, 5),
    /**
     * <code>COMBINEDOBJECT = 6;</code>
     */
    COMBINEDOBJECT(6, 6),
    ;

    /**
     * <code>SHAPE = 0;</code>
     */
    public static final int SHAPE_VALUE = 0;
    /**
     * <code>PICTURE = 1;</code>
     */
    public static final int PICTURE_VALUE = 1;
    /**
     * <code>CONNECTOR = 2;</code>
     */
    public static final int CONNECTOR_VALUE = 2;
    /**
     * <code>GROUPSHAPE = 3;</code>
     */
    public static final int GROUPSHAPE_VALUE = 3;
    /**
     * <code>GRAPHICFRAME = 4;</code>
     */
    public static final int GRAPHICFRAME_VALUE = 4;
    /**
     * <code>PARAGRAPH = 5;</code>
     */
    public static final int PARAGRAPH_VALUE = 5;
    /**
     * <code>COMBINEDOBJECT = 6;</code>
     */
    public static final int COMBINEDOBJECT_VALUE = 6;


    /**
     * Returns the wire number; for every constant here it equals its index.
     */
    @Override
    public final int getNumber() { return value; }

    /**
     * Maps 0 to SHAPE through 6 to COMBINEDOBJECT; any other number, such as 7 or -1, returns null
     * instead of throwing.
     */
    public static ShapeNodeType valueOf(int value) {
      switch (value) {
        case 0: return SHAPE;
        case 1: return PICTURE;
        case 2: return CONNECTOR;
        case 3: return GROUPSHAPE;
        case 4: return GRAPHICFRAME;
        case 5: return PARAGRAPH;
        case 6: return COMBINEDOBJECT;
        default: return null;
      }
    }

    public static Internal.EnumLiteMap<ShapeNodeType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup by number delegates to valueOf(int), so unknown numbers likewise give null.
     */
    private static Internal.EnumLiteMap<ShapeNodeType>
        internalValueMap =
          new Internal.EnumLiteMap<ShapeNodeType>() {
            @Override
            public ShapeNodeType findValueByNumber(int number) {
              return ShapeNodeType.valueOf(number);
            }
          };

    /**
     * Uses the constant's index, not its wire number, to pick the matching descriptor value.
     */
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      // Takes the first enum type of this class's file descriptor.
      return ShapeNodeTypeProtos.getDescriptor().getEnumTypes().get(0);
    }

    /**
     * Cached once so lookups by descriptor index need no fresh array copy of the constants.
     */
    private static final ShapeNodeType[] VALUES = values();

    public static ShapeNodeType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Rejects a value descriptor from any other enum type with IllegalArgumentException before
      // indexing.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      // Requires the descriptor's index order to match the declaration order of the constants.
      return VALUES[desc.getIndex()];
    }

    private final int index;
    private final int value;

    private ShapeNodeType(int index, int value) {
      this.index = index;
      this.value = value;
    }

    // @@protoc_insertion_point(enum_scope:ShapeNodeType)
  }

  /**
   * Stays null until the static initializer's assigner callback sets it, so getDescriptor depends
   * on that initializer having run.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
        "",
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The assigner's return value is null, so no extension registry is supplied back.
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }

  // @@protoc_insertion_point(outer_class_scope)
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
