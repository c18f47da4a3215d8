/*
 * Holds a three-constant vertical alignment enum together with the protocol buffer file descriptor
 * it is described by. The static block builds the file descriptor, and an assigner callback stores
 * it in the descriptor field. getDescriptor returns that field, and each descriptor lookup on the
 * enum goes through it. The enum converts between wire numbers and constants with valueOf(int),
 * and from a value descriptor back to a constant by its index.
 */
package com.zoho.shapes;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class VerticalAlignTypeProtos {
  private VerticalAlignTypeProtos() {}
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
  }
  
  /**
   * Assigned once, by the assigner in the static block. Read by getDescriptor and, through it, by
   * each of the enum's descriptor lookups.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    // Callback that receives the built root descriptor and stores it in the descriptor field.
    // Returning null means no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
  }
  
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  public enum VerticalAlignType
      implements ProtocolMessageEnum {
    MIDDLE(0, 0),
    TOP(1, 1),
    BOTTOM(2, 2),
    ;
    
    /**
     * index is the position in the enum descriptor's value list, and value is the wire number.
     * Here they coincide, for example TOP is 1 for both.
     */
    private final int index;
    private final int value;
    private VerticalAlignType(int index, int value) {
      this.index = index;
      this.value = value;
    }
    
    public final int getNumber() { return value; }
    
    public final Descriptors.EnumValueDescriptor
        getValueDescriptor() {
      // Looks the value up by descriptor position (index), not by wire number.
      return getDescriptor().getValues().get(index);
    }
    public final Descriptors.EnumDescriptor
        getDescriptorForType() {
      return getDescriptor();
    }
    public static final Descriptors.EnumDescriptor
        getDescriptor() {
      return VerticalAlignTypeProtos.getDescriptor().getEnumTypes().get(0);
    }
    
    /**
     * Cached result of values(), indexed by descriptor index, so valueOf(descriptor) does not
     * build a new array on each call.
     */
    private static final VerticalAlignType[] VALUES = values();
    
    public static VerticalAlignType valueOf(
        Descriptors.EnumValueDescriptor desc) {
      // Compares by identity, so a descriptor belonging to any other enum type is rejected.
      if (desc.getType() != getDescriptor()) {
        throw new IllegalArgumentException(
          "EnumValueDescriptor is not for this type.");
      }
      return VALUES[desc.getIndex()];
    }
    
    /**
     * Delegates to valueOf(int), so unknown numbers map to null here as well.
     */
    private static Internal.EnumLiteMap<VerticalAlignType>
        internalValueMap =
          new Internal.EnumLiteMap<VerticalAlignType>() {
            public VerticalAlignType findValueByNumber(int number) {
              return VerticalAlignType.valueOf(number); }
          };
    
    /**
     * Returns null for any number other than 0, 1 or 2, so callers must check the result, for
     * example valueOf(5) gives null.
     */
    public static VerticalAlignType valueOf(int value) {
      switch (value) {
        case 0: return MIDDLE;
        case 1: return TOP;
        case 2: return BOTTOM;
        default: return null;
      }
    }
    
    public static final int MIDDLE_VALUE = 0;
    public static final int TOP_VALUE = 1;
    public static final int BOTTOM_VALUE = 2;
    public static Internal.EnumLiteMap<VerticalAlignType>
        internalGetValueMap() {
      return internalValueMap;
    }
    
  }
  
}
