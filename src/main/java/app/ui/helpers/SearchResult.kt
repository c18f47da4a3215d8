/*
 * Holds a query and its results; toString labels them ZDSearchResult.
 */
package app.ui.helpers

data class SearchResult<T>(val searchQuery: String?, val list: ArrayList<T>?) {
	override fun toString(): String {
		return "ZDSearchResult(searchQuery=$searchQuery, list=$list)"
	}
}
