package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * One fill of the styles part (patternFill fgColor / bgColor).
 */
class FillStyle {

    private ColorValue fgColor;
    private ColorValue bgColor;

    void setFgColor(ColorValue fgColor) {
        this.fgColor = fgColor;
    }

    void setBgColor(ColorValue bgColor) {
        this.bgColor = bgColor;
    }

    /** The colour a cell shows: the pattern's foreground (a solid fill's colour), else its background. */
    ColorValue getColor() {
        return fgColor != null ? fgColor : bgColor;
    }
}
