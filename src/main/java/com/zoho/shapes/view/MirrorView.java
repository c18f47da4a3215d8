package com.zoho.shapes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * A reflection: draws the source view upside down, with the given alpha, keeping only the first
 * size fraction (0..1) of it, counted from the edge next to the source.
 */
class MirrorView extends View {
    private final View source;
    private final float distance;
    private final float size;
    private final Paint paint = new Paint();
    private float height;

    MirrorView(Context context, View source, float distance, float size, int alpha) {
        super(context);
        this.source = source;
        this.distance = distance;
        this.size = size;
        paint.setAlpha(alpha);
        setLayerType(LAYER_TYPE_SOFTWARE, paint);
    }

    float getDistance() {
        return distance;
    }

    void setHeight(float height) {
        this.height = height;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (source == null) {
            return;
        }
        float h = height > 0 ? height : source.getHeight();
        int save = canvas.save();
        canvas.clipRect(0, 0, source.getWidth(), h * size);
        canvas.scale(1, -1, 0, h / 2);
        source.draw(canvas);
        canvas.restoreToCount(save);
    }
}
