/*
 * Stores drawing nodes in two forms: a flat list and lists grouped by a string key, each group
 * created on its first add. toString covers only the grouped nodes and casts each one to
 * DrawingAnchor.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DrawingObjectCollection implements TableModel {

    private final List<DrawingNode> drawingList = new ArrayList();
    private Map<String, List<DrawingNode>> drawingsByKey = new HashMap();

    /**
     * The first add for a key creates and registers its list, and later adds append to it, keeping
     * order and duplicates.
     */
    void addDrawingByKey(String key, DrawingNode drawingObject) {
        List<DrawingNode> drawingNodes;
        if (drawingsByKey.containsKey(key)) {
            drawingNodes = drawingsByKey.get(key);
        } else {
            drawingNodes = new ArrayList();
            drawingsByKey.put(key, drawingNodes);
        }
        drawingNodes.add(drawingObject);
    }

    void addDrawing(DrawingNode drawingObject) {
        drawingList.add(drawingObject);
    }

    Map<String, List<DrawingNode>> getDrawingsByKey() {
        return drawingsByKey;
    }

    List<DrawingNode> getDrawings() {
        return drawingList;
    }

    @Override
    public String toString() {
        StringBuilder rs = new StringBuilder();
        if (drawingsByKey != null) {
            for(List<DrawingNode> dnodes :drawingsByKey.values()) {
                for (DrawingNode node : dnodes) {
                    DrawingAnchor anchor = (DrawingAnchor) node;
                    rs.append(";\n drawingObject :");
                    rs.append(anchor);
                }
            }
        } else {
            rs.append("null");
        }
        return rs.toString();
    }

}
