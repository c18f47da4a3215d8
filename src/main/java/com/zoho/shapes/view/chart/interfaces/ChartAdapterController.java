package com.zoho.shapes.view.chart.interfaces;

import com.zoho.shapes.view.ChartView;

/**
 * What a chart view asks of the adapter that draws its chart: the chart's frame and the changes
 * the editor makes to it.
 */
public interface ChartAdapterController {
    void event_reRender();

    boolean getFliph();

    boolean getFlipv();

    float getShapeHeight();

    String getShapeID();

    float getShapeLeft();

    float getShapeTop();

    float getShapeWidth();

    void hideXAxis(boolean hide);

    void hideYAxis(boolean hide);

    boolean isAspectRatioMaintained();

    void setAxisLabelPosition(ChartView.AXIS_LABEL_POSITION axis_label_position, int index);

    void setDataPointColor(int dataPointIndex);

    void setHeight(float height);

    void setLegendPosition(ChartView.LEGEND_POSITION legend_position);

    void setLegendTextSize(float size);

    void setLegendVisibility(int index);

    void setMajorGirdLineColor(int color, int axisIndex);

    void setMajorGridLineWidth(float width, int axisIndex);

    void setMajorTick(ChartView.TICK_TYPE tick_type, int index);

    void setMinorGirdLineColor(int color, int axisIndex);

    void setMinorGridLineWidth(float width, int axisIndex);

    void setMinorTick(ChartView.TICK_TYPE tick_type, int index);

    void setPieChartExplosion(float explosion);

    void setPieChartFirstSliceAngle(int angle);

    void setShapeHeight(float height);

    void setShapeWidth(float width);

    void setTextColorInStyles(int colorId);

    void setTitleText(String text);

    void setTitleTextSize(float fontSize);

    void setWidth(float width);

    void setXAxisMajorGrid(boolean visible);

    void setXAxisMinorGrid(boolean visible);

    void setXAxisTitle(String xAxisTitle);

    void setYAxisMajorGrid(boolean visible);

    void setYAxisMinorGrid(boolean visible);

    void setYAxisTitle(String yAxisTitle);

    void setAdapterEventObserver(ITalkWithChartView chartView);
}
