package com.adventnet.zoho.websheet.model.response.data;

/**
 * The kinds of information about a cell that a view port can ask for (SheetJsonUtils.hasMetaFlag gives
 * each its bit).
 */
public final class CellMeta {

    private CellMeta() {
    }

    public enum CellMetaType {
        ACTUAL_VALUE, DISPLAY_VALUE, FORMULA, STYLE_NAME, COND_STYLE_NAME, ANNOTATION, HLINK, TYPE, DISCUSSION,
        PATTERN_COLOR, PATTERN, IS_CONTENT_VALID
    }
}
