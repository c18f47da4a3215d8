package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing feature_template key leaves featureTemplate null, not an empty list.
 */
@Serializable
data class UserProfile2(@SerialName("feature_template")
                       val featureTemplate: List<FeatureTemplate>? = null) : BaseResponse() {
    // Reports the serial name rather than the property name.
    override fun toString(): String = "UserProfile(feature_template=$featureTemplate)"
}
