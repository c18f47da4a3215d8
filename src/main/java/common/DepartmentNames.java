package common;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import search.sdk.SearchSdk;

/** Request helpers of the search client: auth headers and the id lists sent or read as JSON. */
public final class DepartmentNames {
    private DepartmentNames() {
    }

    /** The device headers of the signed-in app plus the OAuth Authorization header. */
    public static Map<String, String> getAuthHeaders(String token) {
        return getAuthHeaders(token, true);
    }

    /** With acceptGzip, asks the server for a gzip body (GzipStringRequest unpacks it). */
    public static Map<String, String> getAuthHeaders(String token, boolean acceptGzip) {
        Map<String, String> headers = new HashMap<>();
        Map<String, String> deviceHeaders = SearchSdk.getHeaders();
        if (deviceHeaders != null) {
            headers.putAll(deviceHeaders);
        }
        headers.put("Authorization", "Zoho-oauthtoken " + token);
        if (acceptGzip) {
            headers.put("Accept-Encoding", "gzip");
        }
        return headers;
    }

    public static JSONArray toJsonArray(String[] values) {
        JSONArray array = new JSONArray();
        for (String value : values) {
            array.put(value);
        }
        return array;
    }

    public static JSONArray toJsonValue(Collection<String> values) {
        return new JSONArray(values);
    }

    public static JSONArray lookup(Collection<String> values) {
        return toJsonValue(values);
    }

    /** "1,2" gives [1, 2]; blanks and non-numbers are left out. */
    public static List<Long> getName(String ids) {
        List<Long> list = new ArrayList<>();
        if (ids == null) {
            return list;
        }
        for (String id : ids.replace("[", "").replace("]", "").split(",")) {
            try {
                list.add(Long.parseLong(id.trim()));
            } catch (NumberFormatException ignored) {
            }
        }
        return list;
    }
}
