/*
 * Maps a snippet's id, word and expanded content JSON keys through Gson's SerializedName; id and
 * word can be read publicly but set only privately.
 */
package template

import com.google.gson.annotations.SerializedName

public open class SnippetContent {
    @SerializedName("snippetId")
    public var snippetId: String = ""
        private set

    @SerializedName("snippetWord")
    public var snippetWord: String = ""
        private set

    @SerializedName("expandedContent")
    private var expandedContent: String = ""
}
