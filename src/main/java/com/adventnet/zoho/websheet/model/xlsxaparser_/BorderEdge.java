package com.adventnet.zoho.websheet.model.xlsxaparser_;

/**
 * One edge of a border element (left, right, top, bottom, diagonal, ...): its style attribute and colour.
 */
class BorderEdge {

    private String style;
    private ColorValue color;

    String getStyle() {
        return style;
    }

    void setStyle(String style) {
        this.style = style;
    }

    ColorValue getColor() {
        return color;
    }

    void setColor(ColorValue color) {
        this.color = color;
    }
}
