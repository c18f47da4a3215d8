package com.zoho.sheet.chart;

import net.sf.json.JSONObject;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The customization of a chart: background and plot colours, the canvas font, grid line colours per y axis,
 * the colour object (palette and series colours) and the style JSON of each part (chart, titles, legend, axes,
 * axis labels; the axis parts per axis index). It is saved with the chart (getAppliedCustomization) and read
 * back (constructChartPrettify); dirty once anything was set on it.
 */
public class ChartPrettify implements Cloneable {

    private static final Logger LOGGER = Logger.getLogger(ChartPrettify.class.getName());

    private String backgroundColor;
    private String plotBackgroundColor;
    private String canvasFontFamily;
    private JSONObject gridStyles = new JSONObject();
    private JSONObject styles = new JSONObject();
    private JSONObject colorObject = new JSONObject();
    private boolean dirty = false;
    private boolean modified = false;

    private static String slot(String index, boolean indexed) {
        return indexed && index != null ? index : "";
    }

    private void changed() {
        dirty = true;
        modified = true;
    }

    public void setBasicStyles(String part, String styleJson, String index, boolean indexed) {
        JSONObject byIndex = styles.optJSONObject(part);
        if (byIndex == null) {
            byIndex = new JSONObject();
        }
        byIndex.put(slot(index, indexed), styleJson);
        styles.put(part, byIndex);
        changed();
    }

    public boolean isStylesAvailableFor(String part, String index, boolean indexed) {
        JSONObject byIndex = styles.optJSONObject(part);
        return byIndex != null && byIndex.has(slot(index, indexed));
    }

    /** The style JSON text of the part (at the axis index when indexed); "{}" when none was set. */
    public String getStylesFor(String part, String index, boolean indexed) {
        JSONObject byIndex = styles.optJSONObject(part);
        return byIndex == null ? "{}" : byIndex.optString(slot(index, indexed), "{}");
    }

    /** The style of a plot line of an axis: stored under "axisIndex.plotLineIndex", else the axis's own style. */
    public String getStylesFor(String part, String index, String plotLineIndex, boolean indexed) {
        JSONObject byIndex = styles.optJSONObject(part);
        if (byIndex != null && indexed && plotLineIndex != null && byIndex.has(index + "." + plotLineIndex)) {
            return byIndex.getString(index + "." + plotLineIndex);
        }
        return getStylesFor(part, index, indexed);
    }

    public void setBackgroundColor(String color) {
        this.backgroundColor = color;
        changed();
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setPlotBackgroundColor(String color) {
        this.plotBackgroundColor = color;
        changed();
    }

    public String getPlotBackgroundColor() {
        return plotBackgroundColor;
    }

    public void setCanvasFontFamily(String fontFamily) {
        this.canvasFontFamily = fontFamily;
        changed();
    }

    public void setGridStyle(String axisIndex, String color) {
        gridStyles.put(axisIndex, color);
        changed();
    }

    /** The grid line colour of the y axis, or null. */
    public String getGridStyle(String axisIndex) {
        return gridStyles.has(axisIndex) ? gridStyles.getString(axisIndex) : null;
    }

    public void setColorObject(JSONObject colorObject) {
        this.colorObject = colorObject == null ? new JSONObject() : colorObject;
        changed();
    }

    public JSONObject getColorObject() {
        return colorObject;
    }

    /** Replaces the palette of the colour object with the given one's. */
    public void updateColorPallate(JSONObject json) {
        colorObject.put("pallate", json);
        changed();
    }

    /** Sets series colours: each key of json is a series index, its value that series' colour. */
    public void updateSeriesColor(JSONObject json) {
        JSONObject series = colorObject.optJSONObject("seriesColor");
        if (series == null) {
            series = new JSONObject();
        }
        for (Object key : json.keySet()) {
            series.put(key, json.get(key));
        }
        colorObject.put("seriesColor", series);
        changed();
    }

    /** The chart options with this colour object put under "colorOptions" (kept when the options carry their own). */
    public JSONObject updateColorObjectWithColorTheme(JSONObject chartOptions) {
        if (!chartOptions.has("colorOptions")) {
            chartOptions.put("colorOptions", colorObject.toString());
        }
        return chartOptions;
    }

    public boolean isDirty() {
        return dirty;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    /** Reads back a customization that getAppliedCustomization wrote (keys absent from json are left as they are). */
    public void constructChartPrettify(JSONObject json) {
        if (json == null) {
            return;
        }
        if (json.has("cbc")) {
            setBackgroundColor(json.getString("cbc"));
        }
        if (json.has("pbc")) {
            setPlotBackgroundColor(json.getString("pbc"));
        }
        if (json.has("fontFamily")) {
            setCanvasFontFamily(json.getString("fontFamily"));
        }
        if (json.has("gridStyles")) {
            gridStyles = json.getJSONObject("gridStyles");
            changed();
        }
        if (json.has("styles")) {
            styles = json.getJSONObject("styles");
            changed();
        }
        if (json.has("colorObject")) {
            setColorObject(json.getJSONObject("colorObject"));
        }
    }

    /** The customization as JSON, in the form constructChartPrettify reads. */
    public JSONObject getAppliedCustomization(Chart chart, ChartPrettify prettify) {
        JSONObject json = new JSONObject();
        if (prettify.backgroundColor != null) {
            json.put("cbc", prettify.backgroundColor);
        }
        if (prettify.plotBackgroundColor != null) {
            json.put("pbc", prettify.plotBackgroundColor);
        }
        if (prettify.canvasFontFamily != null) {
            json.put("fontFamily", prettify.canvasFontFamily);
        }
        json.put("gridStyles", prettify.gridStyles);
        json.put("styles", prettify.styles);
        json.put("colorObject", prettify.colorObject);
        return json;
    }

    /** Back to no customization. */
    public void reset(Chart chart) {
        backgroundColor = null;
        plotBackgroundColor = null;
        canvasFontFamily = null;
        gridStyles = new JSONObject();
        styles = new JSONObject();
        colorObject = new JSONObject();
        dirty = false;
        modified = false;
    }

    /** Builds the chart's customization from its options. */
    public static void constuctChartPrettity(Chart chart, JSONObject options) {
        chart.constructChartStyleOptions(options);
    }

    @Override
    public ChartPrettify clone() {
        try {
            ChartPrettify copy = (ChartPrettify) super.clone();
            copy.gridStyles = JSONObject.fromObject(gridStyles);
            copy.styles = JSONObject.fromObject(styles);
            copy.colorObject = JSONObject.fromObject(colorObject);
            return copy;
        } catch (CloneNotSupportedException e) {
            LOGGER.log(Level.WARNING, "chart customization not copied", e);
            return null;
        }
    }
}
