/*
 * Maps the JSON key replacedContent to a string that can be read publicly but set only inside the
 * class.
 */
package template

import com.google.gson.annotations.SerializedName

public open class ReplacedContent {
    @SerializedName("replacedContent")
    public var replacedContent: String = ""
        private set
}
