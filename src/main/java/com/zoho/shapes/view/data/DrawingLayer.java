package com.zoho.shapes.view.data;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Pair;

import java.util.ArrayList;

/**
 * One layer of a shape's drawing (type 0 the shape, 1 its shadow): the paths, the paints they are
 * drawn with, the frame they fill and the shift (padding) from the shape's position to it.
 */
public class DrawingLayer {
    private int drawingLayerType;
    private ArrayList<Path> fillPaths = new ArrayList<>();
    private ArrayList<Path> strokePaths = new ArrayList<>();
    private ArrayList<Paint> fillPaints = new ArrayList<>();
    private ArrayList<Paint> strokePaints = new ArrayList<>();
    private ArrayList<Paint> overlayPaints = new ArrayList<>();
    private RectF frame = new RectF();
    private Pair<Float, Float> padding = new Pair<>(0f, 0f);
    private Pair<Float, Float> pathTransform = new Pair<>(0f, 0f);
    private Matrix transformMatrix = new Matrix();
    private boolean innerShadow;

    public int getDrawingLayerType() {
        return drawingLayerType;
    }

    public void setDrawingLayerType(int drawingLayerType) {
        this.drawingLayerType = drawingLayerType;
    }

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

    public ArrayList<Paint> getFillPaints() {
        return fillPaints;
    }

    public void setFillPaints(ArrayList<Paint> fillPaints) {
        this.fillPaints = fillPaints == null ? new ArrayList<>() : fillPaints;
    }

    public ArrayList<Paint> getStrokePaints() {
        return strokePaints;
    }

    public void setStrokePaints(ArrayList<Paint> strokePaints) {
        this.strokePaints = strokePaints == null ? new ArrayList<>() : strokePaints;
    }

    public boolean hasStrokePaints() {
        return !strokePaints.isEmpty();
    }

    public ArrayList<Paint> getOverlayPaints() {
        return overlayPaints;
    }

    public void setOverlayPaints(ArrayList<Paint> overlayPaints) {
        this.overlayPaints = overlayPaints;
    }

    /** A copy: callers may grow it. */
    public RectF getFrame() {
        return new RectF(frame);
    }

    public void setFrame(RectF frame) {
        this.frame = new RectF(frame);
    }

    public Pair<Float, Float> getPadding() {
        return padding;
    }

    public void setPadding(Pair<Float, Float> padding) {
        this.padding = padding;
    }

    public Pair<Float, Float> getPathTransform() {
        return pathTransform;
    }

    public void setPathTransform(Pair<Float, Float> pathTransform) {
        this.pathTransform = pathTransform;
    }

    public Matrix getTransformMatrix() {
        return transformMatrix;
    }

    public void setTransformMatrix(Matrix transformMatrix) {
        this.transformMatrix = transformMatrix;
    }

    public boolean isInnerShadow() {
        return innerShadow;
    }

    public void setInnerShadow(boolean innerShadow) {
        this.innerShadow = innerShadow;
    }
}
