/*
 * Builds a protobuf file descriptor once, when the class loads, and defines ClipType, a
 * two-constant enum that converts between wire numbers, enum constants and their descriptors. The
 * static block stores the built descriptor through the assigner callback. Every descriptor lookup
 * in ClipType reads the first enum type from that stored descriptor, so it relies on the
 * initializer having run. Number lookups from the lite value map delegate to valueOf(int).
 */
package com.zoho.clipboard;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class ClipTypeProtos {
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // This callback is the only place the descriptor field is assigned; returning null
                // registers no extensions.
                ClipTypeProtos.fileDescriptor = root;
                return null;
            }
        };
        // The empty dependency array means this file descriptor imports no other descriptors.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return fileDescriptor;
    }

    public enum ClipType implements ProtocolMessageEnum {
        PRINCIPAL(0, 0),
        DEPENDENTS(1, 1);
        
        public static final int DEPENDENTS_VALUE = 1;
        public static final int PRINCIPAL_VALUE = 0;
        /**
         * Delegating to valueOf(int) keeps lite-runtime lookups consistent with direct number
         * lookups, including null for unknown numbers.
         */
        private static Internal.EnumLiteMap<ClipType> internalValueMap = new Internal.EnumLiteMap<ClipType>() {
            @Override
            public ClipType findValueByNumber(int number) {
                return ClipType.valueOf(number);
            }
        };
        /**
         * values() returns a fresh array on every call, so one copy is cached for indexing by
         * descriptor position.
         */
        private static final ClipType[] VALUES = values();
        /**
         * index is the position in the descriptor's value list, while value is the wire number;
         * both are 0 and 1 for these constants.
         */
        private final int index;
        private final int value;

        public static ClipType valueOf(int number) {
            switch (number) {
                case 0:
                    return PRINCIPAL;
                case 1:
                    return DEPENDENTS;
                default:
                    // An unknown number such as 2 yields null, not an exception, so callers must
                    // check the result.
                    return null;
            }
        }

        public static ClipType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Identity comparison: a value descriptor from any other enum is rejected, even if its
            // index would be in range.
            if (desc.getType() == getDescriptor()) {
                return VALUES[desc.getIndex()];
            }
            throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
        }

        private ClipType(int index, int value) {
            this.index = index;
            this.value = value;
        }

        @Override
        public final int getNumber() {
            return this.value;
        }

        public static Internal.EnumLiteMap<ClipType> internalGetValueMap() {
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Looks up by position (index), not by wire number.
            return (Descriptors.EnumValueDescriptor) getDescriptor().getValues().get(this.index);
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return (Descriptors.EnumDescriptor) ClipTypeProtos.getDescriptor().getEnumTypes().get(0);
        }
    }
}
