package api.model

import kotlinx.serialization.Serializable

/** One limit of a plan's feature (FeatureMetaData.limits): its name and value. Written from that use. */
@Serializable
data class SheetGridMeta(val name: String? = null, val value: Long? = null) {
    companion object {
        val Serializer2 get() = serializer()
    }
}
