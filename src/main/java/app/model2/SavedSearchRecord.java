/*
 * Saved search that turns its stored JSON array text into a SearchQueryObject. toJsonArray parses
 * the text inherited from SavedSearch, and toSearchQuery walks the parsed entries to fill the
 * query object, then writes the array back as text.
 */
package app.model2;

import com.zoho.search.android.client.model.SavedSearch;
import com.zoho.searchsdk.data.SearchDataQuery;
import com.zoho.searchsdk.model.SearchQueryObject;

import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SavedSearchRecord extends SavedSearch {

    public SavedSearchRecord(String SearchInput) {
        super(SearchInput);
    }

    /**
     * Returns null rather than throwing when the stored text is not a valid JSON array; the parse
     * error is only logged.
     */
    public JSONArray toJsonArray() {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(this.jsonArray);
        } catch (JSONException e) {
           ErrorLogger.log(e) ;
        }
        return jsonArray;
    }

    /**
     * Entries without a "name" key, or with a name other than the three handled ones, are skipped.
     * A matching entry whose "value" is missing or not an array, or an element that is not an
     * object, makes a JSONException propagate.
     */
    public SearchQueryObject toSearchQuery() throws JSONException {
        SearchQueryObject searchQueryObject = new SearchQueryObject();
        searchQueryObject.setServiceSelected(this.getService());
        JSONArray jsonArray = this.toJsonArray();
        // A null array from a failed parse yields a query object with only the service set, and
        // the stored text is left as it was.
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject query = jsonArray.getJSONObject(i);
                if (query.has("name")) {
                    switch (query.getString("name")) {
                        case "zs_mention":
                            searchQueryObject.setMentionedUserZuid(query.getJSONArray("value").getString(0));
                            // The user name is looked up from the id just stored, so the setter
                            // must run before the lookup.
                            searchQueryObject.setMentionedUserName(SearchDataQuery.getUserName(searchQueryObject.getMentionedUserZuid()));
                            break;

                        case "mentioned_email":
                            searchQueryObject.setMentionedUserMailID(query.getJSONArray("value").getString(0));
                            searchQueryObject.setMentionedUserName(SearchDataQuery.getUserName(searchQueryObject.getMentionedUserMailID()));
                            break;

                        case "zs_query":
                            // Only the first element of the value array is used; each "zs_query"
                            // entry appends to the query rather than replacing it.
                            searchQueryObject.appendQuery(query.getJSONArray("value").getString(0));
                            break;
                    }
                }
            }
            // Replaces the stored text with the compact serialized form of the parsed array.
            this.setJsonArray2(jsonArray.toString());
        }
        return searchQueryObject;
    }

    public void setJsonArray2(String jsonArray) throws JSONException {
        this.jsonArray = jsonArray;
    }
}
