package com.adventnet.zoho.websheet.model.actions.findAndReplace;

/** Where a find looks: the whole workbook, the active sheet, the active row or column, or the selected ranges. */
public enum FindScope {
    WORKBOOK, SHEET, ROW, COLUMN, RANGE;

    /** The scope of the client's traverse mode (its find options: 250 workbook, 251 sheet, 252 row, 253 column, 290 range). */
    public static FindScope getZSFindScopeForAction(int traverseMode) {
        switch (traverseMode) {
            case 250:
                return WORKBOOK;
            case 251:
                return SHEET;
            case 252:
                return ROW;
            case 253:
                return COLUMN;
            case 290:
                return RANGE;
            default:
                throw new IllegalArgumentException("unknown traverse mode " + traverseMode);
        }
    }
}
