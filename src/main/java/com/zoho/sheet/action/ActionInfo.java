package com.zoho.sheet.action;

import net.sf.json.JSONObject;

/**
 * Settings of one action, as ActionObject's table declares them: the action constant, the kind of
 * request object it reads (jsonObjType), seven flags and its selection properties. Only recordUndo
 * and the selection properties are read by name; the other flags are kept in order.
 */
public class ActionInfo {

    public enum RangeSelectionType {
        NONE,
        SUPPORT_SINGLE_SELECTION,
        SUPPORT_RECTANGULAR_SELECTION,
        SUPPORT_MULTIPLE_SELECTION,
        SUPPORT_MULTIPLE_SELECTION_MULTIPLE_SHEET,
        SUPPORT_ACROSS_SHEET
    }

    public static class ActionSelectionProperties {
        public final RangeSelectionType rangeSelectionType;
        public final boolean isAllowedOverLapping;
        public final boolean flag;

        public ActionSelectionProperties(RangeSelectionType rangeSelectionType, boolean isAllowedOverLapping, boolean flag) {
            this.rangeSelectionType = rangeSelectionType;
            this.isAllowedOverLapping = isAllowedOverLapping;
            this.flag = flag;
        }
    }

    public final int actionConstant;
    public final int jsonObjType;
    public final boolean recordUndo;
    public final boolean[] flags;
    public final ActionSelectionProperties actionSelectionProperties;

    public ActionInfo(int actionConstant, int jsonObjType, boolean recordUndo, boolean f2, boolean f3, boolean f4,
                      boolean f5, boolean f6, boolean f7, ActionSelectionProperties actionSelectionProperties) {
        this.actionConstant = actionConstant;
        this.jsonObjType = jsonObjType;
        this.recordUndo = recordUndo;
        this.flags = new boolean[]{recordUndo, f2, f3, f4, f5, f6, f7};
        this.actionSelectionProperties = actionSelectionProperties;
    }

    /**
     * Adds this action's constant ("a", which the action handlers switch on; kept when the object already names its
     * action, as the sparkline actions do) and its undo flag to a built action object.
     */
    public void addInJSONObj(JSONObject actionObject) {
        if (!actionObject.has("a")) {
            actionObject.put("a", actionConstant);
        }
        actionObject.put("ru", recordUndo);
    }

    /** ast: the selection type's name; is_ao: whether overlapping ranges are allowed. */
    public JSONObject toJSON() {
        JSONObject json = new JSONObject();
        json.put("a", actionConstant);
        json.put("ast", actionSelectionProperties.rangeSelectionType.name());
        json.put("is_ao", actionSelectionProperties.isAllowedOverLapping);
        json.put("ru", recordUndo);
        return json;
    }
}
