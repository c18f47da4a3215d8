package com.zoho.shapes.view.chart.pojo;

/**
 * A value axis as it is drawn: its lowest and highest value and the step between its labels, the
 * data's range widened to whole steps (data 0..37 gives 0..40 in steps of 10).
 */
public class UnitAxisData {
    public final float min;
    public final float max;
    public final float majorUnit;

    public UnitAxisData(float dataMax, float dataMin) {
        float range = dataMax - dataMin;
        if (range <= 0) {
            range = Math.abs(dataMax) > 0 ? Math.abs(dataMax) : 1;
        }
        // The step is 1, 2 or 5 times a power of ten, giving at most about ten steps.
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(range / 10)));
        float step = magnitude;
        if (range / step > 10) {
            step = magnitude * 2;
        }
        if (range / step > 10) {
            step = magnitude * 5;
        }
        if (range / step > 10) {
            step = magnitude * 10;
        }
        majorUnit = step;
        min = (float) Math.floor(dataMin / step) * step;
        float top = (float) Math.ceil(dataMax / step) * step;
        max = top > min ? top : min + step;
    }

    /** Where value lies between min (0) and max (1). */
    public float fraction(float value) {
        return (value - min) / (max - min);
    }
}
