package com.zoho.search.android.client.model.search;

import com.zoho.search.android.client.model.filter.AbstractFilter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.search.response.SearchSortOrders;

/**
 * Holds a search query along with its filter and mention details
 */

public class SearchQuery {

    private static final String LOG_TAG = SearchQuery.class.getName();

    private AbstractFilter filterObject;
    private boolean isNLPSearch;
    private String query;
    private long mentionedUserZUID = -1;
    private String mentionUserEmailID;

    /**
     * Builds the filter list sent with a search. Filter entries come first, then query, mention,
     * sort and NLP entries in that order. Each added entry wraps its value in a one-element
     * JSONArray and uses operator 0.
     */
    public JSONArray toSearchParams () throws JSONException {

        // A missing filter, or a filter that gives back null, both start from an empty array, so
        // the method never returns null.
        JSONArray array = filterObject != null ? filterObject.toJsonArray() : null;

        if (array == null) {

            array = new JSONArray();

        }

        // Null and empty queries add no zs_query entry. A query of only spaces is still sent.
        if (query != null && !query.isEmpty()) {

            array.put (new JSONObject().put("name", "zs_query").put("value", new JSONArray().put(query)).put("type", 0).put("operator", 0));

        }

        // -1 means no mentioned user. A set ZUID wins over the email, so at most one mention entry
        // is added.
        if(mentionedUserZUID != -1) {

            array.put(new JSONObject().put("name", "zs_mention").put("value", new JSONArray().put(mentionedUserZUID)).put("type", 1).put("operator", 0));

        }

        else if (mentionUserEmailID != null) {
            array.put(new JSONObject().put("name", "mentioned_email").put("value", new JSONArray().put(mentionUserEmailID)).put("type", 8).put("operator", 0));
        }

        // The sort name is looked up in SearchSortOrders.sortOrders. Only the mapped value is
        // sent, never the raw name.
        if (filterObject != null && filterObject.getSortName() != null) {

            array.put(new JSONObject().put("name", "sort_criteria").put("value", new JSONArray().put(SearchSortOrders.sortOrders.get(filterObject.getSortName()))).put("type", 5).put("operator", 0));

        }

        // This entry is added only when NLP search is on. The value is always true.
        if (isNLPSearch) {

            array.put(new JSONObject().put("name", "nlpsearch").put("value", new JSONArray().put(true)).put("type", 7).put("operator", 0));

        }

        return array;

    }

    public void setFilterObject (AbstractFilter filterObject) {

        //Defines the filter object to be searched
        this.filterObject = filterObject;

    }

    public void setMentionUserEmailID(String mentionedUserEmailID) {

        //Defines the mailID for which the mention should be checked
        this.mentionUserEmailID = mentionedUserEmailID;

    }

    /**
     * Passing -1 clears the ZUID mention and lets a set email mention take effect.
     */
    public void setMentionedUserZUID(long mentionedUserZUID) {

        //Defines the ZUID of the mentioned user to be searched
        this.mentionedUserZUID = mentionedUserZUID;

    }

    public void setQuery (String query) {

        //Defines the query string which is to be used for search
        this.query = query;

    }

}
