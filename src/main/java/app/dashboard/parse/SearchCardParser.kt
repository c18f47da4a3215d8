/*
 * Turns the previewcards, savedcards and systemcards sections of a response into lists of
 * SearchCard. Each public method hands its section to parseCardList on a new parser instance, or
 * returns the empty list when the section key is absent. Every parsed card is also put into the
 * CardCache instance, when one is obtained, keyed by its card ID.
 */
package app.dashboard.parse

import com.zoho.search.activities.ui.dashboard.CardCache
import com.zoho.searchsdk.model.SearchCard
import org.json.JSONObject
import java.util.Collections

class SearchCardParser {

    fun parsePreviewCards(jsonObject: JSONObject): List<SearchCard> {
        return if (jsonObject.has("previewcards")) {
            SearchCardParser().parseCardList(jsonObject.optJSONObject("previewcards"))
        } else {
            // Collections.EMPTY_LIST cannot be modified, so callers must not add to the list
            // returned here.
            Collections.EMPTY_LIST as MutableList<SearchCard>
        }
    }

    fun parseSavedCards(jsonObject: JSONObject): List<SearchCard> {
        return if (jsonObject.has("savedcards")) {
            SearchCardParser().parseCardList(jsonObject.optJSONObject("savedcards"))
        } else {
            Collections.EMPTY_LIST as MutableList<SearchCard>
        }
    }

    fun parseSystemCards(jsonObject: JSONObject): List<SearchCard> {
        return if (jsonObject.has("systemcards")) {
            SearchCardParser().parseCardList(jsonObject.optJSONObject("systemcards"))
        } else {
            Collections.EMPTY_LIST as MutableList<SearchCard>
        }
    }

    /**
     * Returns an empty mutable list when the section is null or has no data array; every element
     * of data must be a JSON object or getJSONObject throws.
     */
    private fun parseCardList(cardsJson: JSONObject?): List<SearchCard> {
        val cardList: MutableList<SearchCard> = ArrayList()
        if (cardsJson != null && cardsJson.has("data")) {
            val cards = cardsJson.getJSONArray("data")
            for (i in 0 until cards.length()) {
                val returnedCard = cards.getJSONObject(i)
                val card = SearchCard()
                card.setCardName(returnedCard.optString("cardname"))
                card.setCardIdentifier(returnedCard.optString("cardidentifier"))
                card.setDescription(returnedCard.optString("carddescription"))
                card.setModifiedTime(returnedCard.optLong("modifiedtimeInMillis"))
                card.setCreatedTime(returnedCard.optLong("creationtimeInMillis"))
                card.setCardID(returnedCard.optString("cardid"))
                // cardconfig wins over previewCardConfig; with neither present, the config stays
                // unset.
                if (returnedCard.has("cardconfig")) {
                    card.setCardConfigJSONArray(returnedCard.getJSONArray("cardconfig"))
                } else if (returnedCard.has("previewCardConfig")) {
                    card.setCardConfigJSONArray(returnedCard.getJSONArray("previewCardConfig"))
                }
                card.setServiceName(returnedCard.optString("service"))
                card.setType(returnedCard.optInt("cardtype"))
                val cardCache = CardCache.obtainInstance()
                cardCache?.putCard(card.getCardID(), card)
                cardList.add(card)
            }
        }
        return cardList
    }
}
