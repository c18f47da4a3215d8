/*
 * Declares the PictureType protobuf enum of image formats and the file descriptor it belongs to.
 * The static block builds that descriptor with no dependencies and keeps it through the assigner
 * callback. Each constant holds an index into the descriptor's value list and a wire number; for
 * every constant here the two are equal. Lookup by number goes through valueOf(int) or the
 * internal value map that wraps it, and lookup by descriptor goes through the cached VALUES array.
 */
package com.zoho.common;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class PictureTypeProtos
{
    /**
     * Set only by the assigner callback during static initialisation, so it is null until the
     * build call has run.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        final String[] descriptorData = { "" };
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                PictureTypeProtos.fileDescriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
    }

    
    public static Descriptors.FileDescriptor getDescriptor() {
        return PictureTypeProtos.fileDescriptor;
    }
    
    /**
     * Each constant is written as (descriptor index, wire number).
     */
    public enum PictureType implements ProtocolMessageEnum
    {
        UNKNOWN_PICT(0, 0), 
        JPG(1, 1), 
        JPEG(2, 2), 
        GIF(3, 3), 
        PNG(4, 4), 
        TIFF(5, 5), 
        BMP(6, 6), 
        WEBP(7, 7), 
        SVG(8, 8), 
        WMF(9, 9);
        
        public static final int UNKNOWN_PICT_VALUE = 0;
        public static final int JPG_VALUE = 1;
        public static final int JPEG_VALUE = 2;
        public static final int GIF_VALUE = 3;
        public static final int PNG_VALUE = 4;
        public static final int TIFF_VALUE = 5;
        public static final int BMP_VALUE = 6;
        public static final int WEBP_VALUE = 7;
        public static final int SVG_VALUE = 8;
        public static final int WMF_VALUE = 9;
        
        @Override
        public final int getNumber() {
            return this.value;
        }
        
        /**
         * Maps a wire number to its constant, for example 4 to PNG; it returns null instead of
         * throwing on unknown numbers such as 10, so callers must test for null.
         */
        public static PictureType valueOf(final int value) {
            switch (value) {
                case 0: {
                    return PictureType.UNKNOWN_PICT;
                }
                case 1: {
                    return PictureType.JPG;
                }
                case 2: {
                    return PictureType.JPEG;
                }
                case 3: {
                    return PictureType.GIF;
                }
                case 4: {
                    return PictureType.PNG;
                }
                case 5: {
                    return PictureType.TIFF;
                }
                case 6: {
                    return PictureType.BMP;
                }
                case 7: {
                    return PictureType.WEBP;
                }
                case 8: {
                    return PictureType.SVG;
                }
                case 9: {
                    return PictureType.WMF;
                }
                default: {
                    return null;
                }
            }
        }
        
        public static Internal.EnumLiteMap<PictureType> internalGetValueMap() {
            return PictureType.internalValueMap;
        }
        
        @Override
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Uses the declaration index, not the wire number, to pick this constant's descriptor
            // entry.
            return getDescriptor().getValues().get(this.index);
        }
        
        @Override
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }
        
        public static final Descriptors.EnumDescriptor getDescriptor() {
            return PictureTypeProtos.getDescriptor().getEnumTypes().get(0);
        }
        
        /**
         * Rejects a value descriptor from any other enum type before indexing.
         */
        public static PictureType valueOf(final Descriptors.EnumValueDescriptor desc) {
            if (desc.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Relies on VALUES being in declaration order, which must match the order of values in
            // the descriptor.
            return PictureType.VALUES[desc.getIndex()];
        }
        
        private PictureType(final int index, final int value) {
            this.index = index;
            this.value = value;
        }
        
        static {
            // Lets the protobuf runtime turn numbers into constants; it has the same
            // null-for-unknown behaviour as valueOf(int).
            internalValueMap = new Internal.EnumLiteMap<PictureType>() {
                @Override
                public PictureType findValueByNumber(final int number) {
                    return PictureType.valueOf(number);
                }
            };
            // Cached once because values() returns a fresh copy of the array on every call.
            VALUES = values();
        }
        
        private final int index;
        private final int value;
        private static Internal.EnumLiteMap<PictureType> internalValueMap;
        private static final PictureType[] VALUES;
    }
}
