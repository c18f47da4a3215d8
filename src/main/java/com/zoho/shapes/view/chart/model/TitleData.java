package com.zoho.shapes.view.chart.model;

import com.zoho.chart.ChartStyleProtos;
import com.zoho.chart.TitleElementProtos;

/**
 * A chart's title and its style.
 */
public class TitleData {
    private final TitleElementProtos.TitleElement titleElement;
    private final ChartStyleProtos.ChartStyle.StyleData titleStyleData;

    public TitleData(TitleElementProtos.TitleElement titleElement, ChartStyleProtos.ChartStyle.StyleData titleStyleData) {
        this.titleElement = titleElement;
        this.titleStyleData = titleStyleData;
    }

    public TitleElementProtos.TitleElement getTitleElement() {
        return titleElement;
    }

    public ChartStyleProtos.ChartStyle.StyleData getTitleStyleData() {
        return titleStyleData;
    }
}
