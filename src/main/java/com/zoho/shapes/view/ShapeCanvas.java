package com.zoho.shapes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.zoho.shapes.view.data.DrawingData;
import com.zoho.shapes.view.data.DrawingLayer;

/**
 * Draws a shape's layers: each fill path with every fill paint, then the overlay paints over the
 * fill, then each stroke path with every stroke paint. An inner shadow is clipped to the shape.
 */
class ShapeCanvas extends View {
    private DrawingData drawingData;
    private boolean hasStroke = true;
    private boolean hasFill = true;

    ShapeCanvas(Context context, DrawingData drawingData) {
        super(context);
        this.drawingData = drawingData;
    }

    void setDrawingData(DrawingData drawingData) {
        this.drawingData = drawingData;
        invalidate();
    }

    void setHasStroke(boolean hasStroke) {
        this.hasStroke = hasStroke;
    }

    void setHasFill(boolean hasFill) {
        this.hasFill = hasFill;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawingData == null) {
            return;
        }
        DrawingLayer shapeLayer = null;
        for (DrawingLayer layer : drawingData.getLayers()) {
            if (layer != null && layer.getDrawingLayerType() == 0) {
                shapeLayer = layer;
            }
        }
        for (DrawingLayer layer : drawingData.getLayers()) {
            if (layer == null) {
                continue;
            }
            int save = canvas.save();
            if (layer.isInnerShadow() && shapeLayer != null && !shapeLayer.getFillPaths().isEmpty()) {
                canvas.clipPath(shapeLayer.getFillPaths().get(0));
            }
            if (hasFill) {
                for (Path path : layer.getFillPaths()) {
                    for (Paint paint : layer.getFillPaints()) {
                        canvas.drawPath(path, paint);
                    }
                    for (Paint paint : layer.getOverlayPaints()) {
                        canvas.drawPath(path, paint);
                    }
                }
            }
            if (hasStroke) {
                for (Path path : layer.getStrokePaths()) {
                    for (Paint paint : layer.getStrokePaints()) {
                        canvas.drawPath(path, paint);
                    }
                }
            }
            canvas.restoreToCount(save);
        }
    }
}
