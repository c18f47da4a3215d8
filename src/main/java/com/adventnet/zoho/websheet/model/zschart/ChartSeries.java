package com.adventnet.zoho.websheet.model.zschart;

/** One series of a chart read from XLSX: its chart class, and the references of its title and of its values. */
public class ChartSeries {

    private ZSChart.CLASS chartClass;
    private String titleRef;
    private String valuesRef;

    public void setChartClass(ZSChart.CLASS chartClass) {
        this.chartClass = chartClass;
    }

    public ZSChart.CLASS getChartClass() {
        return chartClass;
    }

    public void setTitleRef(String titleRef) {
        this.titleRef = titleRef;
    }

    public String getTitleRef() {
        return titleRef;
    }

    public void setValuesRef(String valuesRef) {
        this.valuesRef = valuesRef;
    }

    public String getValuesRef() {
        return valuesRef;
    }
}
