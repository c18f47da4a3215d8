package urls;

import com.zoho.search.android.client.model.filter.SimpleFilterObject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;

/**
 * Builds the entries of a search's query_object: {"name": .., "value": [..], "type": .., "operator": 0}; a single
 * value goes in an array too, as a saved search's reader (FilterUtil.applySavedFilters) takes the first of it.
 * Types: 1 a number, 2 text or a list of names, 3 a date range (AbstractFilter), 4 a boolean, 5 a list of ids (as SearchRequest's
 * accounts_list). Also deep copies of the filter objects.
 */
public final class JsonFilters {
    public static final int TYPE_NUMBER = 1;
    public static final int TYPE_TEXT = 2;
    public static final int TYPE_BOOLEAN = 4;
    public static final int TYPE_LIST = 5;

    private JsonFilters() {
    }

    public static JSONObject entry(String name, Object value, int type) throws JSONException {
        return new JSONObject().put("name", name).put("value", value).put("type", type).put("operator", 0);
    }

    public static JSONObject idFilter(String name, long id) throws JSONException {
        return entry(name, new JSONArray().put(id), TYPE_NUMBER);
    }

    public static JSONObject longFilter(String name, long id) throws JSONException {
        return entry(name, new JSONArray().put(id), TYPE_NUMBER);
    }

    public static JSONObject newLongEntry(String name, long id) throws JSONException {
        return entry(name, new JSONArray().put(id), TYPE_NUMBER);
    }

    public static JSONObject stringFilter(String name, String value) throws JSONException {
        return entry(name, new JSONArray().put(value), TYPE_TEXT);
    }

    public static JSONObject newStringEntry(String name, String value) throws JSONException {
        return entry(name, new JSONArray().put(value), TYPE_TEXT);
    }

    public static JSONObject newBooleanEntry(String name, boolean value) throws JSONException {
        return entry(name, new JSONArray().put(value), TYPE_BOOLEAN);
    }

    public static JSONObject arrayFilter(String name, JSONArray values) throws JSONException {
        return entry(name, values, TYPE_LIST);
    }

    public static JSONObject newArrayEntry(String name, JSONArray values) throws JSONException {
        return entry(name, values, TYPE_LIST);
    }

    public static JSONObject listFilter(String name, JSONArray values) throws JSONException {
        return entry(name, values, TYPE_LIST);
    }

    public static JSONObject newArrayEntryWithFlag(String name, JSONArray values, int type) throws JSONException {
        return entry(name, values, type);
    }

    public static JSONObject typedFilter(String name, JSONArray values, int type) throws JSONException {
        return entry(name, values, type);
    }

    public static JSONObject typedListFilter(String name, JSONArray values, int type) throws JSONException {
        return entry(name, values, type);
    }

    /** The ids of the filter objects. */
    public static JSONArray ids(List<? extends SimpleFilterObject> list) {
        JSONArray array = new JSONArray();
        for (SimpleFilterObject object : list) {
            array.put(object.getId());
        }
        return array;
    }

    /** The names of the filter objects. */
    public static JSONArray names(List<? extends SimpleFilterObject> list) {
        JSONArray array = new JSONArray();
        for (SimpleFilterObject object : list) {
            array.put(object.getName());
        }
        return array;
    }

    public static JSONArray childIdArray(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    public static JSONArray parentIdArray(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    public static JSONArray toIdArray(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    /** The ids of lists whose ids are text (Outlook folders, EverNote notebooks, CRM and Bigin modules: SearchDataQuery sets them with setTextID). */
    public static JSONArray toIdsArray(List<? extends SimpleFilterObject> list) {
        JSONArray array = new JSONArray();
        for (SimpleFilterObject object : list) {
            array.put(object.getTextID());
        }
        return array;
    }

    public static JSONArray childIdList(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    public static JSONArray departmentValues(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    public static JSONArray objectArray(List<? extends SimpleFilterObject> list) {
        return ids(list);
    }

    public static JSONArray toNameArray(List<? extends SimpleFilterObject> list) {
        return names(list);
    }

    public static JSONArray valueArray(List<? extends SimpleFilterObject> list) {
        return names(list);
    }

    public static JSONArray childValues(List<? extends SimpleFilterObject> list) {
        return names(list);
    }

    public static JSONArray parentValues(List<? extends SimpleFilterObject> list) {
        return names(list);
    }

    /** A deep copy (the filter objects are Serializable); null stays null. */
    @SuppressWarnings("unchecked")
    public static <T extends Serializable> T copyOf(T object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Serializable> T copy(T object) {
        return copyOf(object);
    }
}
