/*
 * Converts between JSON text and the collection classes Hashtable, HashMap and ArrayList. parse
 * turns JSON objects into Hashtables and arrays into ArrayLists, recursing through nested values.
 * toJsonString walks the other way, recursing through nested Hashtable, HashMap and ArrayList
 * values into org.json objects, and unwraps a ResultEnvelope into its header/data table first. Any
 * exception makes either entry point return null rather than throw.
 */
package app.util2;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {
    /**
     * Nested collections become nested JSON. When check is true, every other element is stored as
     * its string form; the shown callers always pass false, so leaves keep their original types.
     */
    private static JSONArray toJsonArray(ArrayList data, boolean check) throws Exception {
        JSONArray jsArray = new JSONArray();
        for (Object ob : data) {
            if (ob instanceof Hashtable) {
                ob = hashtableToJson((Hashtable) ob, check);
            } else if (ob instanceof ArrayList) {
                ob = toJsonArray((ArrayList) ob, check);
            } else if (ob instanceof HashMap) {
                ob = hashMapToJson((HashMap) ob, check);
            } else if (check) {
                ob = "" + ob;
            }
            jsArray.put(ob);
        }
        return jsArray;
    }

    /**
     * Keys are stringified with "" + key, so a non-string key such as 5 becomes "5" in the JSON.
     * Values nest the same way as in toJsonArray.
     */
    private static JSONObject hashMapToJson(HashMap hmap, boolean check) throws Exception {
        JSONObject finalJsObject = new JSONObject();
        ArrayList keys = new ArrayList(hmap.keySet());
        for (Object key : keys) {
            Object value = hmap.get(key);
            Object ob = "" + key;
            if (value instanceof Hashtable) {
                value = hashtableToJson((Hashtable) value, check);
            } else if (value instanceof HashMap) {
                value = hashMapToJson((HashMap) value, check);
            } else if (value instanceof ArrayList) {
                value = toJsonArray((ArrayList) value, check);
            } else if (check) {
                value = "" + value;
            }
            finalJsObject.put("" + ob, value);
        }
        return finalJsObject;
    }

    /**
     * Same conversion as hashMapToJson, but it walks the keys with the Hashtable's Enumeration.
     */
    private static JSONObject hashtableToJson(Hashtable htable, boolean check) throws Exception {
        JSONObject jsObject = new JSONObject();
        for (Enumeration e = htable.keys(); e.hasMoreElements(); ) {
            Object key = e.nextElement();
            Object value = htable.get(key);
            Object keyObject = "" + key;
            if (value instanceof Hashtable) {
                value = hashtableToJson((Hashtable) value, check);
            } else if (value instanceof ArrayList) {
                value = toJsonArray((ArrayList) value, check);
            } else if (value instanceof HashMap) {
                value = hashMapToJson((HashMap) value, check);
            } else if (check) {
                value = "" + value;
            }
            jsObject.put("" + keyObject, value);
        }
        return jsObject;
    }


    /**
     * A leading "{" yields a Hashtable and a leading "[" yields an ArrayList. Any other text, such
     * as "abc", is returned as the same String. Malformed JSON and null input are both caught and
     * turn into null, so callers can't tell them apart.
     */
    public static Object parse(String strvalue) {
        try {
            if (strvalue.startsWith("{")) {
                return jsonObjectToHashtable(new JSONObject(strvalue));
            } else if (strvalue.startsWith("[")) {
                return jsonArrayToList(new JSONArray(strvalue));
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return strvalue;
    }


    /**
     * Elements keep order. Nested objects and arrays are converted recursively, and scalars stay
     * as org.json returns them.
     */
    private static ArrayList jsonArrayToList(JSONArray jsarray) throws Exception {
        ArrayList rlist = new ArrayList();
        for (int i = 0; i < jsarray.length(); i++) {
            Object val = jsarray.get(i);
            if (val instanceof JSONObject) {
                val = jsonObjectToHashtable((JSONObject) val);
            } else if (val instanceof JSONArray) {
                val = jsonArrayToList((JSONArray) val);
            }
            rlist.add(val);

        }
        return rlist;
    }

    @SuppressWarnings({"unchecked"})
    private static Hashtable jsonObjectToHashtable(JSONObject jsObject) throws Exception {
        Hashtable result = new Hashtable();
        Iterator<String> keys = jsObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object val = jsObject.get(key);
            if (val instanceof JSONObject) {
                val = jsonObjectToHashtable((JSONObject) val);
            } else if (val instanceof JSONArray) {
                val = jsonArrayToList((JSONArray) val);
            }
            result.put(key, val);
        }
        return result;
    }


    /**
     * ResultEnvelope is checked first and serialized as {"header":...,"data":...}. Objects that
     * are not one of the handled collection types fall back to their toString, and null input
     * returns null through the catch.
     */
    public static String toJsonString(Object ob) {
        try {
            if (ob instanceof ResultEnvelope) {
                ResultEnvelope result = (ResultEnvelope) ob;
                return hashtableToJson(result.toHashtable(), false).toString();
            } else if (ob instanceof Hashtable) {
                return hashtableToJson((Hashtable) ob, false).toString();
            } else if (ob instanceof ArrayList) {
                return toJsonArray((ArrayList) ob, false).toString();
            } else if (ob instanceof HashMap) {
                return hashMapToJson((HashMap) ob, false).toString();

            } else {
                return ob.toString();
            }
        } catch (Exception e) {
            return null;
        }

    }
}
