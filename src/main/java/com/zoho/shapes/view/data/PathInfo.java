package com.zoho.shapes.view.data;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The paths of a shape's geometry at a given size: what is filled, what is stroked, where its
 * modifier handles sit, its connection sites (x, y) and the modifiers used.
 */
public class PathInfo {
    private ArrayList<Path> fillPaths = new ArrayList<>();
    private ArrayList<Path> strokePaths = new ArrayList<>();
    private ArrayList<PointF> handles = new ArrayList<>();
    private List<Float[]> connectors = new ArrayList<>();
    private ArrayList<Float> modifiers = new ArrayList<>();

    public ArrayList<Path> getFillPaths() {
        return fillPaths;
    }

    public void setFillPaths(ArrayList<Path> fillPaths) {
        this.fillPaths = fillPaths;
    }

    public ArrayList<Path> getStrokePaths() {
        return strokePaths;
    }

    public void setStrokePaths(ArrayList<Path> strokePaths) {
        this.strokePaths = strokePaths;
    }

    public ArrayList<PointF> getHandles() {
        return handles;
    }

    public void setHandles(ArrayList<PointF> handles) {
        this.handles = handles;
    }

    public List<Float[]> getConnectors() {
        return connectors;
    }

    public void setConnectors(List<Float[]> connectors) {
        this.connectors = connectors;
    }

    public ArrayList<Float> getModifiers() {
        return modifiers;
    }

    public void setModifiers(ArrayList<Float> modifiers) {
        this.modifiers = modifiers;
    }
}
