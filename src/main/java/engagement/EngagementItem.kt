package engagement

import com.zoho.apptics.core.engage.ZennonixEngagementType

import org.json.JSONObject

/**
 * A single engagement record.
 */
interface EngagementItem {
    /** Serializes this engagement into JSON. */
    fun toJson(): JSONObject

    /** Returns the size of this item. */
    fun size(): Int

    /** Returns the engagement type represented by this item. */
    fun type(): ZennonixEngagementType
}
