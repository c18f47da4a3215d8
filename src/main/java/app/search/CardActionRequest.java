/*
 * Builds the endpoint URL for saving or deleting a saved search as a card, adding query parameters
 * chosen by the action string; a null or any other action returns the bare endpoint URL.
 */
package app.search;

import com.zoho.search.android.client.model.SavedSearch;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import search.sdk.ApiUrlBuilder;

public class CardActionRequest extends ApiUrlBuilder {

    SavedSearch savedSearch;
    String action;

    public CardActionRequest(String endpoint, SavedSearch savedSearch, String action) {
        super(endpoint);
        this.savedSearch = savedSearch;
        this.action = action;
    }

    public String getCardActionUrl() {
        StringBuilder baseUrl = super.buildEndpointUrl();
        if(null != action){

            if(action.equals("savecard")){
                try {
                    // Only the card name and JSON config are UTF-8 URL-encoded; the service is
                    // appended without encoding, and card type, category and favorite type are
                    // fixed at 0, 1 and 0.
                    baseUrl.append("?").append("action=").append("savecard");
                    baseUrl.append("&").append("service=").append(savedSearch.getService());
                    baseUrl.append("&").append("cardname=").append(URLEncoder.encode(savedSearch.getName(),"UTF-8"));
                    baseUrl.append("&").append("cardtype=").append(0);
                    baseUrl.append("&").append("categoryid=").append(1);
                    baseUrl.append("&").append("favoritetype=").append(0);
                    baseUrl.append("&").append("cardconfig=").append(URLEncoder.encode(savedSearch.getJsonArray(),"UTF-8"));
                } catch (UnsupportedEncodingException e) {
                }
            }else if(action.equals("deletecard")){
                // Deleting needs only the saved search's id.
                baseUrl.append("?").append("action=").append("deletecard");
                baseUrl.append("&").append("cardid=").append(savedSearch.getId());
            }
        }


        return baseUrl.toString();
    }
}
