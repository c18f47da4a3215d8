package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

/*
 * Node element of Drawing
 */

public class DrawingNode {

    /**
     * Base type for anchors in a drawing; holds the sheet of the drawing, null until setSheet is called.
     */
    Sheet2 shape;

    Sheet2 getSheet() {
        return shape;
    }

    void setSheet(Sheet2 shape) {
        this.shape = shape;
    }

}
