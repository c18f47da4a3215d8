package com.zoho.shapes.view.data;

/**
 * Centre and radius of a radial gradient.
 */
public class RadialData {
    private final float pivoteX;
    private final float pivoteY;
    private final float radius;

    public RadialData(float pivoteX, float pivoteY, float radius) {
        this.pivoteX = pivoteX;
        this.pivoteY = pivoteY;
        this.radius = radius;
    }

    public float getPivoteX() {
        return pivoteX;
    }

    public float getPivoteY() {
        return pivoteY;
    }

    public float getRadius() {
        return radius;
    }
}
