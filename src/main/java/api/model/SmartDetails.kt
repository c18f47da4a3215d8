package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing smart_type key decodes to null rather than failing.
 */
@Serializable
data class SmartDetails(
    @SerialName("smart_type")
    val smartType: String? = null
) {
    // Reports the serial name rather than the property name.
    override fun toString(): String = "SmartDetails(smart_type=$smartType)"
}
