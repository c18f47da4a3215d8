package com.zoho.shapes.view.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The layers of a shape's drawing in the order they are drawn; a null layer is skipped.
 */
public class DrawingData {
    private final List<DrawingLayer> layers;

    public DrawingData(List<DrawingLayer> layers) {
        this.layers = new ArrayList<>(layers);
    }

    public List<DrawingLayer> getLayers() {
        return layers;
    }
}
