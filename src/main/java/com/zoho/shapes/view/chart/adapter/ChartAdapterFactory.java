package com.zoho.shapes.view.chart.adapter;

import Show.Fields;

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
        Fields.ChartField.ChartType type = frame.getObj().getChart().getObj().getPlotArea().getChart(0).getType();
        if (type == Fields.ChartField.ChartType.SCATTER) {
            return new ScatterChartAdapter(frame);
        }
        throw new ChartAdapterException("No adapter draws charts of type " + type);
    }
}
