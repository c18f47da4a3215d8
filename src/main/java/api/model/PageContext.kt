/*
 * Describes a page request or view: the view and sort type, the sort order, and an offset/limit
 * window, each nullable and keyed by its snake_case JSON name. The fields are read-only, so an
 * instance keeps the values it was built or decoded with. Equality, hashing and the text form all
 * cover these five fields.
 */
package api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.example.notes.apisdk.model.PageContext")
class PageContext (
    @SerialName("view_type")
    private val viewType:String? = null,
    @SerialName("sort_type")
    private val sortType:String? = null,
     @SerialName("sort_order")
    private val sortOrder:String? = null,
     @SerialName("page_offset")
    private val pageOffset:Long? = null,
     @SerialName("page_limit")
    private val pageLimit:Long? = null
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageContext) return false

        if (viewType != other.viewType) return false
        if (sortType != other.sortType) return false
        if (sortOrder != other.sortOrder) return false
        if (pageOffset != other.pageOffset) return false
        if (pageLimit != other.pageLimit) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses the same 31-multiplier fold. For example, when only pageLimit = 10 is set, the
        // result is 31·0 + Long hash of 10 = 10.
        var result = viewType?.hashCode() ?: 0
        result = 31 * result + (sortType?.hashCode() ?: 0)
        result = 31 * result + (sortOrder?.hashCode() ?: 0)
        result = 31 * result + (pageOffset?.hashCode() ?: 0)
        result = 31 * result + (pageLimit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PageContext(view_type=$viewType, sort_type=$sortType, sort_order=$sortOrder, page_offset=$pageOffset, page_limit=$pageLimit)"
    }
}
