/*
 * Pairs a header table and a data table, both starting empty. toHashtable nests the same two
 * instances, without copying, under the keys "header" and "data", which is the shape
 * JsonConverter.toJsonString writes out.
 */
package app.util2;

import java.io.Serializable;
import java.util.Hashtable;

public class ResultEnvelope implements Serializable {

    private Hashtable header = new Hashtable();
    private Hashtable data = new Hashtable();

    public Hashtable toHashtable() {
        Hashtable map = new Hashtable();
        map.put("header", header);
        map.put("data", data);
        return map;
    }

    public String toString() {
        return "header=" + header + " data=" + data;
    }
}
