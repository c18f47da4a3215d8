package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/** A "candlestick" chart: open/high/low/close candles. */
public class CandleStickChart extends StandardChart {

    public CandleStickChart(Workbook workbook, String chartName, String seriesRange, String category, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, "candlestick", orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }
}
