/*
 * Holds an axis-aligned rectangle as four public float edges and is used as a mutable value: width
 * and height come from subtracting opposite edges, inset moves the edges inward, and union grows
 * this frame so it also covers another.
 */
package com.zoho.shapes.view.chart.pojo;

public class Frame {
    public float left = 0f, top = 0f, right = 0f, bottom = 0f;

    public Frame(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Frame(Frame r) {
        this.left = r.left;
        this.top = r.top;
        this.right = r.right;
        this.bottom = r.bottom;
    }

    public float height() {
        return bottom - top;
    }

    /**
     * Positive amounts shrink the frame on both sides and negative ones grow it; for example
     * (0,0,10,10) inset by (2,3) becomes (2,3,8,7).
     */
    public void inset(float dx, float dy) {
        left += dx;
        top += dy;
        right -= dx;
        bottom -= dy;
    }

    public void set(Frame src) {
        this.left = src.left;
        this.top = src.top;
        this.right = src.right;
        this.bottom = src.bottom;
    }

    public void union(Frame r) {
        union(r.left, r.top, r.right, r.bottom);
    }


    /**
     * A frame with left >= right or top >= bottom counts as empty, so an empty argument is
     * ignored; when this frame is itself empty it is replaced outright rather than merged.
     */
    private void union(float left, float top, float right, float bottom) {
        if ((left < right) && (top < bottom)) {
            if ((this.left < this.right) && (this.top < this.bottom)) {
                if (this.left > left) this.left = left;
                if (this.top > top) this.top = top;
                if (this.right < right) this.right = right;
                if (this.bottom < bottom) this.bottom = bottom;
            } else {
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }
        }
    }

    public float width() {
        return right - left;
    }

}
