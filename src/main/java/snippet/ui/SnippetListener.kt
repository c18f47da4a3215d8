/*
 * Callbacks from SnippetAdapter for item taps and for rechecks after filtering.
 */
package snippet.ui

interface SnippetListener {
    fun onSnippetSelected(snippetId: String)

    fun updateEmptyState(isSnippet: Boolean)
}
