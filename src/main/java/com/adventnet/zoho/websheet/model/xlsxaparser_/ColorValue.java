package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * A SpreadsheetML colour element (color, fgColor, bgColor): auto, indexed, rgb (AARRGGBB), theme and
 * tint, each present or not.
 */
class ColorValue {

    private boolean auto;
    private Integer indexed;
    private String rgb;
    private Integer theme;
    private Double tint;

    boolean isAuto() {
        return auto;
    }

    void setAuto(boolean auto) {
        this.auto = auto;
    }

    boolean hasIndexed() {
        return indexed != null;
    }

    int getIndexed() {
        return indexed;
    }

    void setIndexed(int indexed) {
        this.indexed = indexed;
    }

    String getRgb() {
        return rgb;
    }

    void setRgb(String rgb) {
        this.rgb = rgb;
    }

    boolean hasTheme() {
        return theme != null;
    }

    int getTheme() {
        return theme;
    }

    void setTheme(int theme) {
        this.theme = theme;
    }

    boolean hasTint() {
        return tint != null;
    }

    Double getTint() {
        return tint;
    }

    void setTint(double tint) {
        this.tint = tint;
    }
}
