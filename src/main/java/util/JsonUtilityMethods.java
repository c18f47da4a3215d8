package util;

import com.zoho.search.android.client.model.filter.SimpleFilterObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import urls.JsonFilters;

/** Query-object entries as the Kotlin filter objects build them (see urls.JsonFilters). */
public final class JsonUtilityMethods {
    private JsonUtilityMethods() {
    }

    public static JSONObject getjsonObject(String name, Object value) throws JSONException {
        int type = value instanceof JSONArray ? JsonFilters.TYPE_LIST
                : value instanceof Number ? JsonFilters.TYPE_NUMBER : JsonFilters.TYPE_TEXT;
        return JsonFilters.entry(name, value, type);
    }

    public static JSONObject getjsonObject(String name, Object value, int type) throws JSONException {
        return JsonFilters.entry(name, value, type);
    }

    public static JSONArray getJsonArrayName(List<? extends SimpleFilterObject> list) {
        return JsonFilters.names(list);
    }

    public static JSONArray getJsonIdOrArray(List<? extends SimpleFilterObject> list) {
        return JsonFilters.ids(list);
    }
}
