package json;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * JSON text as plain Java collections: an object as a Hashtable, an array as a Vector, other values as they are
 * (JSON null leaves out its key). Text that is not JSON is given back as it is.
 */
public final class JsonParser {
    private JsonParser() {
    }

    public static Object parse(String text) {
        try {
            return convert(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            return text;
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Hashtable<String, Object> table = new Hashtable<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                if (!object.isNull(key)) {
                    table.put(key, convert(object.get(key)));
                }
            }
            return table;
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Vector<Object> list = new Vector<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(convert(array.get(i)));
            }
            return list;
        }
        return value;
    }
}
