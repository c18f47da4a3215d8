package com.zoho.shapes.chart;

/**
 * Thrown when a graphic frame holds a chart that no adapter can draw.
 */
public class ChartAdapterException extends Exception {
    public ChartAdapterException(String message) {
        super(message);
    }
}
