package api.model

import an.Decoder
import bn.ArrayListSerializer
import bn.GeneratedSerializer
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
 * Each field may be missing or null. feature_meta_data nests FeatureMetaData, and
 * supported_platforms is a plain list of strings.
 */
@Serializable
data class FeatureTemplate(
    val feature_name: String? = null,
    val feature_id: String? = null,
    val feature_meta_data: List<FeatureMetaData>? = null,
    val supported_platforms: List<String>? = null
) {

    // Used by the serializer: a value whose bit is not set in seen falls back to null.
    constructor(
        seen: Int,
        feature_name: String?,
        feature_id: String?,
        feature_meta_data: List<FeatureMetaData>?,
        supported_platforms: List<String>?,
        marker: SerializationConstructorMarker?
    ) : this(
        if ((seen and 1) == 0) null else feature_name,
        if ((seen and 2) == 0) null else feature_id,
        if ((seen and 4) == 0) null else feature_meta_data,
        if ((seen and 8) == 0) null else supported_platforms
    ) {
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, Serializer2.descriptor)
        }
    }

    companion object {
        /**
         * Indices 2 and 3 are the list elements and need built list serializers. The null slots
         * are the String elements, which use StringSerializer directly. Both list serializers are
         * cast to KSerializer<Any> to share one array and are cast back after decoding.
         */
        private val childSerializers = arrayOf<KSerializer<Any>?>(
            null,
            null,
            ArrayListSerializer(FeatureMetaData.Serializer2) as KSerializer<Any>,
            ArrayListSerializer(StringSerializer) as KSerializer<Any>
        )

        fun serializer(): KSerializer<FeatureTemplate> {
            return FeatureTemplate.Serializer2
        }
    }

    /**
     * The order of the addElement calls gives the indices 0 to 3. That order has to match
     * childSerializers, the deserialize branches and the bits 1, 2, 4, 8.
     */
    object Serializer2 : GeneratedSerializer<FeatureTemplate> {
        private val generatedDescriptor =
            PluginGeneratedSerialDescriptor("com.zoho.notebook.apisdk.model.FeatureTemplate", this, 4)

        override val descriptor: SerialDescriptor
            get() = generatedDescriptor

        init {
            // Marking each element optional lets decoding succeed when the key is absent.
            generatedDescriptor.addElement("feature_name", true)
            generatedDescriptor.addElement("feature_id", true)
            generatedDescriptor.addElement("feature_meta_data", true)
            generatedDescriptor.addElement("supported_platforms", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                StringSerializer.nullable,
                StringSerializer.nullable,
                childSerializers[2]!!.nullable,
                childSerializers[3]!!.nullable
            )
        }

        override fun deserialize(decoder: Decoder): FeatureTemplate {
            var field1: String?
            var value: String?
            var list: List<FeatureMetaData>?
            var list2: List<String>?
            val descriptor2 = this.descriptor;
            val composite = decoder.beginStructure(descriptor2)
            var status = 0;
            // In sequential mode the four elements are read in order without index lookups, and
            // the mask is set to 15 so every value is kept.
            if (composite.decodeSequentially()) {
                field1 = composite.decodeNullableSerializableElement(descriptor2, 0, StringSerializer, null)
                value = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, null)
                list = composite.decodeNullableSerializableElement(
                    descriptor2,
                    2,
                    childSerializers[2]!!,
                    null
                ) as List<FeatureMetaData>?
                list2 = composite.decodeNullableSerializableElement(
                    descriptor2,
                    3,
                    childSerializers[3]!!,
                    null
                ) as List<String>?
                status = 15
            } else {
                var decodeElementIndex = true
                field1 = null
                value = null
                list = null
                list2 = null
                while (decodeElementIndex) {
                    // -1 stops the loop, and an unknown index throws instead of being skipped.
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
                            // The earlier list is passed in as the previous value when
                            // feature_meta_data occurs more than once.
                            list = composite.decodeNullableSerializableElement(
                                descriptor2,
                                2,
                                childSerializers[2]!!,
                                list
                            ) as List<FeatureMetaData>?
                            status = status or 4
                        }
                        3 -> {
                            list2 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                3,
                                childSerializers[3]!!,
                                list2
                            ) as List<String>?
                            status = status or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor2)
            // With only feature_id and supported_platforms present, the mask is 2 + 8 = 10, and
            // feature_name and feature_meta_data remain null.
            return FeatureTemplate(
                status,
                field1,
                value,
                list,
                list2,
                null
            )
        }
    }
}
