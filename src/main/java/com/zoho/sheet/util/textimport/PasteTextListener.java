package com.zoho.sheet.util.textimport;

import java.util.List;

import net.sf.json.JSONArray;

/** Collects the rows a ContentParser reads, each row the array of its fields. */
public class PasteTextListener {

    private final JSONArray rows = new JSONArray();

    public void onRow(List<String> fields) {
        rows.element(JSONArray.fromObject(fields));
    }

    public JSONArray getParsedDataAsJSON() {
        return rows;
    }
}
