package api.model

import an.Decoder
import bn.ArrayListSerializer
import bn.GeneratedSerializer
import bn.LongSerializer
import bn.PluginGeneratedSerialDescriptor
import bn.SerializationConstructorMarker
import bn.StringSerializer
import bn.throwMissingFieldException
import xm.KSerializer
import xm.Serializable
import xm.UnknownFieldException
import ym.nullable
import zm.SerialDescriptor

/**
 * All six properties are optional and default to null. Dates and grace_period are kept as raw Long
 * values with no conversion here.
 */
@Serializable
data class FeatureMetaData(
    val type: String? = null,
    val source: String? = null,
    val limits: List<SheetGridMeta>? = null,
    val start_date: Long? = null,
    val end_date: Long? = null,
    val grace_period: Long? = null
) {

    // Used by the serializer: a value whose bit is not set in seen falls back to null.
    constructor(
        seen: Int,
        type: String?,
        source: String?,
        limits: List<SheetGridMeta>?,
        start_date: Long?,
        end_date: Long?,
        grace_period: Long?,
        marker: SerializationConstructorMarker?
    ) : this(
        if ((seen and 1) == 0) null else type,
        if ((seen and 2) == 0) null else source,
        if ((seen and 4) == 0) null else limits,
        if ((seen and 8) == 0) null else start_date,
        if ((seen and 16) == 0) null else end_date,
        if ((seen and 32) == 0) null else grace_period
    ) {
        // Bits run 1, 2, 4, 8, 16, 32 for type through grace_period. A value passed in without its
        // bit is dropped.
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, Serializer2.descriptor)
        }
    }

    companion object {
        /**
         * Only index 2 needs a built serializer, a list of SheetGridMeta. Slots for plain String
         * and Long elements stay null because those use the shared primitive serializers directly.
         * The cast to KSerializer<Any> lets one array hold it. The array is built once and reused
         * by childSerializers() and deserialize.
         */
        private val childSerializers = arrayOf<KSerializer<Any>?>(
            null,
            null,
            ArrayListSerializer(SheetGridMeta.Serializer2) as KSerializer<Any>,
            null,
            null,
            null
        )

        fun serializer(): KSerializer<FeatureMetaData> {
            return FeatureMetaData.Serializer2
        }
    }

    /**
     * The six addElement calls fix indices 0 to 5. Reordering them would shift every index, bit
     * and serializer slot below.
     */
    object Serializer2 : GeneratedSerializer<FeatureMetaData> {
        private val generatedDescriptor =
            PluginGeneratedSerialDescriptor("com.zoho.notebook.apisdk.model.FeatureMetaData", this, 6)

        override val descriptor: SerialDescriptor
            get() = generatedDescriptor

        init {
            // Each element is registered as optional, so absent keys are allowed.
            generatedDescriptor.addElement("type", true)
            generatedDescriptor.addElement("source", true)
            generatedDescriptor.addElement("limits", true)
            generatedDescriptor.addElement("start_date", true)
            generatedDescriptor.addElement("end_date", true)
            generatedDescriptor.addElement("grace_period", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            // The order must match the element indices, and the list entry is wrapped as nullable
            // like the rest.
            return arrayOf(
                StringSerializer.nullable,
                StringSerializer.nullable,
                childSerializers[2]!!.nullable,
                LongSerializer.nullable,
                LongSerializer.nullable,
                LongSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): FeatureMetaData {
            var field1: String?
            var value: String?
            var list: List<SheetGridMeta>?
            var field2: Long?
            var field3: Long?
            var field4: Long?
            val descriptor2 = this.descriptor;
            val composite = decoder.beginStructure(descriptor2)
            var status = 0;
            // Sequential mode reads all six elements in order, so every bit is set: 1+2+4+8+16+32
            // = 63.
            if (composite.decodeSequentially()) {
                field1 = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, null)
                value = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, null)
                // The list serializer is typed as Any, so the result is cast back to a
                // SheetGridMeta list.
                list = composite.decodeNullableSerializableElement(
                    descriptor2,
                    2,
                    childSerializers[2]!!,
                    null
                ) as List<SheetGridMeta>?
                field2 = composite.decodeNullableSerializableElement(descriptor2, 3, LongSerializer, null)
                field3 = composite.decodeNullableSerializableElement(descriptor2, 4, LongSerializer, null)
                field4 = composite.decodeNullableSerializableElement(descriptor2, 5, LongSerializer, null)
                status = 63
            } else {
                var decodeElementIndex = true
                field1 = null
                value = null
                list = null
                field2 = null
                field3 = null
                field4 = null
                while (decodeElementIndex) {
                    // -1 ends the loop, and an index outside 0 to 5 throws UnknownFieldException.
                    when (val index = composite.decodeElementIndex(descriptor2)) {
                        -1 -> decodeElementIndex = false
                        0 -> {
                            field1 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                0,
                                StringSerializer,
                                field1
                            )
                            status = status or 1
                        }
                        1 -> {
                            value = composite.decodeNullableSerializableElement(
                                descriptor2,
                                1,
                                StringSerializer,
                                value
                            )
                            status = status or 2
                        }
                        2 -> {
                            // The list already read is passed as the previous value if limits
                            // appears again.
                            list = composite.decodeNullableSerializableElement(
                                descriptor2,
                                2,
                                childSerializers[2]!!,
                                list
                            ) as List<SheetGridMeta>?
                            status = status or 4
                        }
                        3 -> {
                            field2 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                3,
                                LongSerializer,
                                field2
                            )
                            status = status or 8
                        }
                        4 -> {
                            field3 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                4,
                                LongSerializer,
                                field3
                            )
                            status = status or 16
                        }
                        5 -> {
                            field4 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                5,
                                LongSerializer,
                                field4
                            )
                            // With only type and end_date present, the mask is 1 + 16 = 17, so the
                            // other four fall back to null.
                            status = status or 32
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            // The structure is closed before the object is built.
            composite.endStructure(descriptor2)
            return FeatureMetaData(
                status,
                field1,
                value,
                list,
                field2,
                field3,
                field4,
                null
            )
        }
    }
}
