package com.zoho.shapes.view.chart.pojo;

/**
 * A pair of floats: a point, or a width and height.
 */
public class JPoint {
    public float x;
    public float y;

    public JPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
