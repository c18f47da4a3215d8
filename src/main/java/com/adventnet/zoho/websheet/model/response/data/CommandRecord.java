/*
 * Holds one command's record: sheet and target ids, a count, an enabled flag and an operation
 * type, all set by the constructor and read through getters. The extras map of JSON objects keyed
 * by string is not set by the constructor, so getExtras returns whatever package code assigns to
 * the field, or null if nothing does.
 */
package com.adventnet.zoho.websheet.model.response.data;

import com.adventnet.zoho.websheet.model.util.CommandConstants;

import java.util.Map;

import net.sf.json.JSONObject;

public class CommandRecord {

    String sheetId;

    String targetId;

    int count;

    boolean enabled;

    Map<String,JSONObject> extras;

    CommandConstants.OperationType operationType;

    public CommandRecord(String sheetId, String targetId, int count, boolean enabled, CommandConstants.OperationType operationType){
        this.sheetId=sheetId;
        this.targetId=targetId;
        this.count=count;
        this.enabled=enabled;
        this.operationType=operationType;
    }

    public int getCount(){
        return this.count;
    }

    public String getTargetId(){
        return this.targetId;
    }

    public String getSheetId(){
        return this.sheetId;
    }

    public CommandConstants.OperationType getOperationType(){
        return this.operationType;
    }

    public Map<String, JSONObject> getExtras() {
        return extras;
    }

    public boolean isEnabled(){
        return this.enabled;
    }

}
