/*
 * Carries one sheet's name together with three JSON arrays (boundaries, missed cells, extras)
 * exactly as passed in. The constructor stores the references, so later changes to those arrays
 * show through the getters.
 */
package com.adventnet.zoho.websheet.model.response.data;

import net.sf.json.JSONArray;

public class ArrayBundle
{
    private String    sheetName;
    private JSONArray boundaries;
    private JSONArray missedCells;
    private JSONArray extras;
    
    public ArrayBundle(String sheetName, JSONArray boundaries, JSONArray missedCells,JSONArray extras)
    {   
        this.sheetName = sheetName;
        this.boundaries = boundaries;
        this.missedCells = missedCells;
        this.extras = extras;
    }

    public JSONArray getBoundaries()
    {
        return boundaries;
    }

    public JSONArray getExtras()
    {
        return extras;
    }
    
    public String getSheetName()
    {
        return sheetName;
    }
    
    public JSONArray getMissedCells()
    {
        return missedCells;
    }

}
