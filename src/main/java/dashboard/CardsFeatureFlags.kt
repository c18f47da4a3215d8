package dashboard

import com.zoho.searchsdk.model.SearchCard

/**
 * Per card type (0 saved, 1 system, 3 preview): whether a fetch is in flight, whether the cards have loaded, and the
 * cards last loaded. Written from its callers (SearchDataCache, SavedCardsFragment); one instance for the process.
 */
class CardsFeatureFlags private constructor() {
    private val loading = HashMap<Int, Boolean>()
    private val loaded = HashMap<Int, Boolean>()
    private val cardsByType = HashMap<Int, List<SearchCard>?>()

    fun startLoading(cardType: Int) {
        loading[cardType] = true
    }

    fun setLoaded(cardType: Int, value: Boolean) {
        loaded[cardType] = value
        loading[cardType] = false
    }

    fun setCards(cardType: Int, cards: List<SearchCard>?) {
        cardsByType[cardType] = cards
    }

    /** True once the cards of this type have loaded. */
    fun isEnabled(cardType: Int): Boolean = loaded[cardType] == true

    fun reset() {
        loading.clear()
        loaded.clear()
        cardsByType.clear()
    }

    companion object {
        private var instance: CardsFeatureFlags? = null

        @JvmStatic
        fun getInstance(): CardsFeatureFlags? {
            if (instance == null) {
                instance = CardsFeatureFlags()
            }
            return instance
        }
    }
}
