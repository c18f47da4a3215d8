package com.adventnet.zoho.websheet.model.zschart;

/** A chart read from an XLSX chart part: its name (title) and its chart class. */
public class ZSChart {

    /** The chart classes of the XLSX chart types (a pie or of-pie chart is a CIRCLE, a doughnut a RING). */
    public enum CLASS {
        LINE, CIRCLE, RING, BAR, SURFACE, AREA, BUBBLE, SCATTER, STOCK, RADAR, FILLED_RADAR
    }

    private String name;
    private CLASS chartClass;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CLASS getChartClass() {
        return chartClass;
    }

    public void setChartClass(CLASS chartClass) {
        this.chartClass = chartClass;
    }
}
