package api.model

import an.Decoder
import bn.GeneratedSerializer
import bn.IntSerializer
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
 * Every property is nullable with a null default, so a payload that omits any or all keys still
 * decodes, and a missing key ends up the same as an explicit null.
 */
@Serializable
data class ErrorDetails(
    val code: Int? = null,
    val status: String? = null,
    val message: String? = null,
    val emailId: String? = null
) {

    // Used by the serializer: a value whose bit is not set in seen falls back to null.
    constructor(
        seen: Int,
        code: Int?,
        status: String?,
        message: String?,
        emailId: String?,
        marker: SerializationConstructorMarker?
    ) : this(
        if ((seen and 1) == 0) null else code,
        if ((seen and 2) == 0) null else status,
        if ((seen and 4) == 0) null else message,
        if ((seen and 8) == 0) null else emailId
    ) {
        if ((seen and 0) != 0) {
            throwMissingFieldException(seen, 0, Serializer2.descriptor)
        }
    }

    companion object {
        fun serializer(): KSerializer<ErrorDetails> {
            return ErrorDetails.Serializer2
        }
    }

    /**
     * Element indices 0 to 3 follow the order of the addElement calls. childSerializers, the bits
     * in deserialize and the seen constructor all rely on that same order.
     */
    object Serializer2 : GeneratedSerializer<ErrorDetails> {
        private val generatedDescriptor =
            PluginGeneratedSerialDescriptor("com.zoho.notebook.apisdk.model.ErrorDetails", this, 4)

        override val descriptor: SerialDescriptor
            get() = generatedDescriptor

        init {
            // The true flag marks the element optional, so an absent key does not fail decoding.
            generatedDescriptor.addElement("code", true)
            generatedDescriptor.addElement("status", true)
            generatedDescriptor.addElement("message", true)
            generatedDescriptor.addElement("emailId", true)
        }

        override fun childSerializers(): Array<KSerializer<*>> {
            return arrayOf(
                IntSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable,
                StringSerializer.nullable
            )
        }

        override fun deserialize(decoder: Decoder): ErrorDetails {
            var field1: Int?
            var field2: String?
            var field3: String?
            var field4: String?
            val descriptor2 = descriptor;
            val composite = decoder.beginStructure(descriptor2)
            var status = 0;
            // In sequential mode each element arrives once, in index order. So all four are read
            // directly and the mask becomes 15, which is 1 + 2 + 4 + 8.
            if (composite.decodeSequentially()) {
                field1 = composite.decodeNullableSerializableElement(descriptor2, 0, IntSerializer, null)
                field2 = composite.decodeNullableSerializableElement(descriptor2, 1, StringSerializer, null)
                field3 = composite.decodeNullableSerializableElement(descriptor2, 2, StringSerializer, null)
                field4 = composite.decodeNullableSerializableElement(descriptor2, 3, StringSerializer, null)
                status = 15
            } else {
                var decodeElementIndex = true
                field1 = null
                field2 = null
                field3 = null
                field4 = null
                while (decodeElementIndex) {
                    // -1 ends the loop, and any index above 3 is rejected.
                    when (val index = composite.decodeElementIndex(descriptor2)) {
                        -1 -> decodeElementIndex = false
                        0 -> {
                            // The current value is handed back as the previous one when the key
                            // repeats.
                            field1 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                0,
                                IntSerializer,
                                field1
                            )
                            // The constructor keeps code only if this bit is set.
                            status = status or 1
                        }
                        1 -> {
                            field2 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                1,
                                StringSerializer,
                                field2
                            )
                            status = status or 2
                        }
                        2 -> {
                            field3 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                2,
                                StringSerializer,
                                field3
                            )
                            status = status or 4
                        }
                        3 -> {
                            field4 = composite.decodeNullableSerializableElement(
                                descriptor2,
                                3,
                                StringSerializer,
                                field4
                            )
                            status = status or 8
                        }
                        else -> throw UnknownFieldException(index)
                    }
                }
            }
            composite.endStructure(descriptor2)
            // With only code and message present, the mask is 5, so status and emailId stay null.
            return ErrorDetails(
                status,
                field1,
                field2,
                field3,
                field4,
                null
            )
        }
    }
}
