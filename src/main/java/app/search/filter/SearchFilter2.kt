/*
 * Filters dashboards and search cards by a typed query. An item is kept when its whole name, or
 * any space-separated word of it, starts with the query. Both functions use the same
 * case-insensitive rule with Locale.ROOT, keep the input order, add each item at most once, and
 * return a new list.
 */
package app.search.filter

import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.model.DashBoard
import java.util.Locale

class SearchFilter2 {
    companion object SearchFilterCompanion {
        /**
         * Example: the name "Sales Report" with query "rep" fails the whole-name check, then the
         * word "Report" matches and the dashboard is kept. An empty query matches every name
         * through the first check. A null name is treated as empty, so it only matches an empty
         * query.
         */
        fun filterDashBoards(list:List<DashBoard>, query:String): List<DashBoard> {
            val filteredList: MutableList<DashBoard> = ArrayList()
            for (dashBoard in list) {
                if (!dashBoard.getDashBoardName().orEmpty().lowercase(Locale.ROOT)
                        .startsWith(query.lowercase(Locale.ROOT))
                ) {
                    val name = dashBoard.getDashBoardName().orEmpty()
                    // Splitting on a single space means runs of spaces yield empty words; an empty
                    // word never starts with a non-empty query, so they cause no false matches.
                    val words = " ".toRegex().split(name)
                    // Drop trailing empty words
                    val nn: List<String> = if (words.isNotEmpty()) {
                        // Walks back from the end and keeps the words up to the last non-empty
                        // one; a name made only of spaces ends up as an empty list and matches
                        // nothing here.
                        var lastIndex = words.size - 1
                        while (lastIndex >= 0 && words[lastIndex].isEmpty()) {
                            lastIndex--
                        }
                        if (lastIndex >= 0) words.take(lastIndex + 1) else emptyList()
                    } else {
                        emptyList()
                    }
                    for (st in nn.toTypedArray()) {
                        if (st.lowercase(Locale.ROOT).startsWith(query.lowercase(Locale.ROOT))) {
                            filteredList.add(dashBoard)
                            // break stops at the first matching word so the dashboard is added
                            // only once.
                            break
                        }
                    }
                }else{
                    filteredList.add(dashBoard)
                }
            }
            return filteredList
        }

        /**
         * Same rule as filterDashBoards, applied to cardName directly without the orEmpty
         * fallback.
         */
        fun filterCards(list:List<SearchCard>, query:String): List<SearchCard> {
            val filteredList: MutableList<SearchCard> = ArrayList()
            for (cardDetails in list) {
                if (!cardDetails.cardName.lowercase(Locale.ROOT)
                        .startsWith(query.lowercase(Locale.ROOT))
                ) {
                    val name = cardDetails.cardName
                    val words = " ".toRegex().split(name)
                    // Drop trailing empty words
                    val nn: List<String> = if (words.isNotEmpty()) {
                        var lastIndex = words.size - 1
                        while (lastIndex >= 0 && words[lastIndex].isEmpty()) {
                            lastIndex--
                        }
                        if (lastIndex >= 0) words.take(lastIndex + 1) else emptyList()
                    } else {
                        emptyList()
                    }
                    for (st in nn.toTypedArray()) {
                        if (st.lowercase(Locale.ROOT).startsWith(query.lowercase(Locale.ROOT))) {
                            // break stops at the first matching word so the card is added only
                            // once.
                            filteredList.add(cardDetails)
                            break
                        }
                    }
                } else {
                    filteredList.add(cardDetails)
                }
            }
            return filteredList
        }
    }
}
