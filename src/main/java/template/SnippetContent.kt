package template

import com.google.gson.annotations.SerializedName as c_2

public open class SnippetContent {
    @c_2("snippetId")
    public var snippetId: String = ""
        private set

    @c_2("snippetWord")
    public var snippetWord: String = ""
        private set

    /**
     * expandedContent is private with no accessor, so outside code never sees it.
     */
    @c_2("expandedContent")
    private var expandedContent: String = ""
}
