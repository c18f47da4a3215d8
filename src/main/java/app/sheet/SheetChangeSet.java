/*
 * Accumulates a sheet's pending changes as lists of JSON objects grouped by kind (cells, rows,
 * sheets, ranges, formulas, shapes, styles and pending operations), along with key sets, metadata
 * and extras. Most getters hand out the live collections, so callers add to and read from the same
 * objects. getRemovedKeys and getRowChanges instead build a new container on each call. isEmpty
 * reports whether anything has been recorded outside removedKeys, the JSONArray fields, activeCell
 * and extras.
 */
package app.sheet;

import com.adventnet.zoho.websheet.model.util.RangeJsonUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.logging.Logger;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

public class SheetChangeSet {
    public static final Logger LOGGER = Logger.getLogger(SheetChangeSet.class.getName());
    ArrayList<JSONObject> rangeEntries = new ArrayList<JSONObject>();
    ArrayList<JSONObject> cellChanges = new ArrayList<JSONObject>();
    ArrayList<JSONObject> sheetChanges = new ArrayList<JSONObject>();
    ArrayList<JSONObject> rowChanges = new ArrayList<JSONObject>();
    HashSet removedKeys = new HashSet();
    HashSet dirtyKeys = new HashSet();
    HashSet lockedKeys = new HashSet();
    boolean dirty = false;
    /**
     * Held as a Boolean, so it can be null; getCachedResult returns it unchanged.
     */
    Boolean cachedResult = null;
    ArrayList<JSONObject> formulaChanges = new ArrayList<JSONObject>();
    ArrayList<JSONObject> shapeChanges = new ArrayList<JSONObject>();
    ArrayList<JSONObject> styleChanges = new ArrayList<JSONObject>();
    ArrayList<JSONObject> pendingOps = new ArrayList<JSONObject>();
    JSONObject meta = new JSONObject();

    JSONArray rangeArray = new JSONArray();
    JSONArray formulaArray = new JSONArray();
    JSONArray styleArray = new JSONArray();

    JSONObject activeCell = null;

    JSONObject extras = new JSONObject();


    public boolean isDirty() {
        return dirty;
    }

    public ArrayList<JSONObject> getStyleChanges(){
        return styleChanges;
    }

    public ArrayList<JSONObject> getCellChanges(){
        return cellChanges;
    }


    public JSONArray getRangeArray(){
        return rangeArray;
    }

    public List getRemovedKeys(){
        // Returns a copy, so changes to the returned list don't touch removedKeys. Its order
        // follows HashSet iteration and is unspecified.
        return new ArrayList(removedKeys);
    }

    public JSONObject getActiveCell(){
        return activeCell;
    }
    public JSONArray getStyleArray(){
        return styleArray;
    }

    public JSONArray getFormulaArray(){
        return formulaArray;
    }
    public JSONObject getExtras() {
	return extras;
    }

    public JSONArray getRowChanges() {
        // Builds a new JSONArray on each call, but the JSONObjects inside are the same instances
        // held in rowChanges.
        JSONArray rows = new JSONArray();
        for(int i = 0; i<rowChanges.size(); i++){
            rows.element(rowChanges.get(i));
        }
        return rows;
    }
    public void mergeOps(JSONArray receivedOP) {
        if(receivedOP == null) {
            JSONArray pendingOpsArr = new JSONArray();
            for(int i =0; i<pendingOps.size(); i++) {
                pendingOpsArr.element(pendingOps.get(i));
            }
        }
        else {
            for(int i=0; i<pendingOps.size(); i++) {
                // The emptiness check is repeated for each pending op, so once one op has been
                // appended, every later op goes through the comparison loop instead.
                if(receivedOP.size() != 0) {
                    // j starts from the size taken when this loop begins and counts down, so
                    // entries appended during the pass are not compared again.
                    for(int j=receivedOP.size(); j-->0;) {
                        // getString throws a JSONException when either object lacks the "n" key.
                        if(!receivedOP.getJSONObject(j).getString("n").equals(pendingOps.get(i).getString("n"))) {
                            receivedOP.element(pendingOps.get(i));
                        }
                    }
                }
                else {
                    receivedOP.element(pendingOps.get(i));
                }
            }
        }
    }

    public ArrayList<JSONObject> getPendingOps() {
        return pendingOps;
    }

    public ArrayList<JSONObject> computeRangeEntries(){
        for (int i =0; i<rangeEntries.size(); i++) {
            JSONObject rangeEntry = rangeEntries.get(i);
            // Mutates each stored entry in place, adding sheetList and rangeList derived from its
            // asn, sr, sc, er and ec fields. Running this again overwrites those two keys, and a
            // missing field makes getString or getInt throw a JSONException.
            rangeEntry.put("sheetList", RangeJsonUtil.appendSheetName(null, rangeEntry.getString("asn") , true));
            rangeEntry.put("rangeList", RangeJsonUtil.appendRange(null, rangeEntry.getInt("sr"), rangeEntry.getInt("sc"), rangeEntry.getInt("er"), rangeEntry.getInt("ec"), true));
        }
        // Returns the live list, not a copy.
        return rangeEntries;
    }
    public HashSet getLockedKeys() {
        return lockedKeys;
    }

    public ArrayList<JSONObject> getSheetChanges() {
        return sheetChanges;
    }

    public JSONObject getMeta() {
        return meta;
    }

    public ArrayList<JSONObject> getFormulaChanges() {
        return formulaChanges;
    }

    public ArrayList<JSONObject> getShapeChanges() {
        return shapeChanges;
    }

    /**
     * Changes recorded only in removedKeys, activeCell, extras or the three JSONArray fields leave
     * the set counted as empty.
     */
    public boolean isEmpty() {
        return rangeEntries.isEmpty() && cellChanges.isEmpty() && sheetChanges.isEmpty() && rowChanges.isEmpty()
                && dirtyKeys.isEmpty() && shapeChanges.isEmpty() && lockedKeys.isEmpty() && formulaChanges.isEmpty()
                && styleChanges.isEmpty() && pendingOps.isEmpty() && meta.isEmpty();
    }
    public Boolean getCachedResult() {
            return cachedResult;
    }


    /**
     * Replaces the meta object outright; isEmpty and getMeta then use the new one.
     */
    public void setMeta(JSONObject meta) {
        this.meta = meta;
    }
}
