package com.zoho.shapes.view.chart.model;

import Show.Fields;

import com.zoho.chart.ChartProtos;
import com.zoho.chart.ChartStyleProtos;

/**
 * A chart's legend, its style, and where the chart's layout places it.
 */
public class LegendData {
    private final ChartProtos.Chart.ChartObj.Legend legend;
    private final ChartStyleProtos.ChartStyle.StyleData legendStyleData;
    private final ChartProtos.Chart.ChartObj.Legend layoutLegend;

    public LegendData(ChartProtos.Chart.ChartObj.Legend legend, ChartStyleProtos.ChartStyle.StyleData legendStyleData,
                      ChartProtos.Chart.ChartObj.Legend layoutLegend) {
        this.legend = legend;
        this.legendStyleData = legendStyleData;
        this.layoutLegend = layoutLegend;
    }

    public ChartProtos.Chart.ChartObj.Legend getLegend() {
        return legend;
    }

    public ChartStyleProtos.ChartStyle.StyleData getLegendStyleData() {
        return legendStyleData;
    }

    public Fields.ChartField.PositionElement getLegendLayoutPosition() {
        return layoutLegend.getPos();
    }
}
