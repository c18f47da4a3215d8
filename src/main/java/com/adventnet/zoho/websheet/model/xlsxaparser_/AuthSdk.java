/*
 * Collects charts in arrival order; AppConfig.finishChart adds each finished chart through its
 * parent part.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.zschart.ZSChart;

import java.util.ArrayList;
import java.util.List;

class AuthSdk implements TableModel {

	List<ZSChart> charts = new ArrayList<>();

	public List<ZSChart> getCharts() {
		return charts;
	}

	void addChart(ZSChart e) {
		charts.add(e);
	}
}
