package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Workbook;

import net.sf.json.JSONObject;

/** A "bubble" chart: points sized by a third value. */
public class BubbleChart extends StandardChart {

    public BubbleChart(Workbook workbook, String chartName, String seriesRange, String category, String orientation,
            String layout, boolean isLeftToRight, boolean isTopToBottom, JSONObject options, boolean fZChart, String themeUiName) throws Exception {
        super(workbook, chartName, seriesRange, category, "bubble", orientation, layout, isLeftToRight, isTopToBottom, options, fZChart, themeUiName);
    }
}
