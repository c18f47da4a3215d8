package com.zoho.shapes.view.chart.adapter;

import Show.Fields;

import com.zoho.chart.PlotAreaProtos;
import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.chart.ChartAdapterException;

/**
 * Picks the adapter that draws a frame's chart. The tree holds one chart adapter, the scatter one
 * (on MarkerDependentChartAdapter); a chart of any other type is refused with a
 * ChartAdapterException, which the callers log.
 */
public final class ChartAdapterFactory {
    private ChartAdapterFactory() {
    }

    public static BaseChartAdapter createChartAdapter(GraphicFrameProtos.GraphicFrame frame) throws ChartAdapterException {
        if (!frame.getObj().hasChart()) {
            throw new ChartAdapterException("The graphic frame holds no chart");
        }
        PlotAreaProtos.PlotArea.ChartDetails details = frame.getObj().getChart().getObj().getPlotArea().getChart(0);
        Fields.ChartField.ChartType type = details.getType();
        // A chart that names no type is drawn by the chart field it holds.
        if (type == Fields.ChartField.ChartType.SCATTER || !details.hasType() && details.hasScatter()) {
            return new ScatterChartAdapter(frame);
        }
        throw new ChartAdapterException("No adapter draws charts of type " + type);
    }
}
