package template

import com.google.gson.annotations.SerializedName as c_2

/**
 * Outside code can read replacedContent but cannot assign it.
 */
public open class ReplacedContent {
    @c_2("replacedContent")
    public var replacedContent: String = ""
        private set
}
