package com.zoho.shapes.view.chart.adapter;

import com.zoho.shapes.GraphicFrameProtos;
import com.zoho.shapes.chart.ChartAdapterException;

/**
 * Picks the adapter that draws a frame's chart. The tree holds one chart adapter, the scatter
 * one, and it stands on a base (MarkerDependentChartAdapter) the tree lacks, so no chart type has
 * an adapter here: every chart is refused with a ChartAdapterException, which the callers log.
 */
public final class ChartAdapterFactory {
    private ChartAdapterFactory() {
    }

    public static BaseChartAdapter createChartAdapter(GraphicFrameProtos.GraphicFrame frame) throws ChartAdapterException {
        if (!frame.getObj().hasChart()) {
            throw new ChartAdapterException("The graphic frame holds no chart");
        }
        throw new ChartAdapterException("No adapter draws charts of type "
                + frame.getObj().getChart().getObj().getPlotArea().getChart(0).getType());
    }
}
