/*
 * Builds a DashBoard model from one dashboard JSON object and turns each entry of its optional
 * dashboarditems array into a SearchCard through parseDashboardItem. The cards are added in array
 * order, and only the pinned flag has a default (false).
 */
package app.dashboard.parse

import com.zoho.searchsdk.model.SearchCard
import com.zoho.searchsdk.model.DashBoard
import org.json.JSONObject

class DashboardParser {
    fun parseDashboard(dashboardObject: JSONObject): DashBoard {
        val dashboard = DashBoard()
        // getString throws JSONException when name, dashboardid or either time key is absent, so
        // these four fields are required.
        dashboard.setDashBoardName(dashboardObject.getString("name"))
        dashboard.setDashBoardID(dashboardObject.getString("dashboardid"))
        dashboard.setPinned(dashboardObject.optBoolean("isPinned"))
        dashboard.setCreatedTimems(dashboardObject.getString("creationtimeInMillis"))
        dashboard.setModifiedTimems(dashboardObject.getString("modifiedtimeInMillis"))

        if (dashboardObject.has("dashboarditems")) {
            val dashBoardItems = dashboardObject.getJSONArray("dashboarditems")
            for (j in 0 until dashBoardItems.length()) {
                val dashBoardItemsJSON = dashBoardItems.getJSONObject(j)
                dashboard.addCard(parseDashboardItem(dashBoardItemsJSON))
            }
        }

        return dashboard
    }

    fun parseDashboardItem(dashboardItem: JSONObject): SearchCard {
        val card = SearchCard()
        with(card) {
            setCardID(dashboardItem.optString("viewid"))
            setCardName(dashboardItem.optString("name"))
            setCardIdentifier(dashboardItem.optString("cardidentifier"))
            type = dashboardItem.optInt("type")

            // The card type is set only when the key is present, so otherwise the card keeps its
            // own default.
            if (dashboardItem.has("dashboardCardType")) {
                dashboardCardType = dashboardItem.optInt("dashboardCardType")
            }
            // A card without a cardstatus key is marked "no_permission".
            cardStatus = if (dashboardItem.has("cardstatus")) {
                dashboardItem.getString("cardstatus")
            } else {
                "no_permission"
            }

            // Service name and config come from the nested viewdetails object; without it neither
            // is set, and a missing cardconfig passes null.
            if (dashboardItem.has("viewdetails")) {
                card.setServiceName(dashboardItem.getJSONObject("viewdetails").optString("service"))
                card.setCardConfigJSONArray(
                    dashboardItem.getJSONObject("viewdetails").optJSONArray("cardconfig")
                )
            }
        }
        return card
    }
}
