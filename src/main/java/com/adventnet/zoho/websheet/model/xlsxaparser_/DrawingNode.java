package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.Sheet2;

/*
 * Node element of Drawing
 */

public class DrawingNode {

    /**
     * Base type for anchors in a drawing; holds one Sheet2 value, null until setShape is called.
     */
    Sheet2 shape;

    Sheet2 getShape() {
        return shape;
    }

    void setShape(Sheet2 shape) {
        this.shape = shape;
    }

}
