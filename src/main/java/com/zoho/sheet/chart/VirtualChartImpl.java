/*
 * Chart subclass built from a sheet and a source range rather than a workbook and options. Both
 * option-building overrides only log an INFO message and change no chart settings.
 */
package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Sheet2;

import java.util.logging.Level;

import net.sf.json.JSONObject;

public class VirtualChartImpl extends Chart {

    /**
     * Uses the four-argument superclass constructor, which takes no chart name, position or
     * options.
     */
    public VirtualChartImpl(Sheet2 sheet2, String sourceSheetName, String sourceCtrlName, String chartRange) {
        super(sheet2, sourceSheetName, sourceCtrlName, chartRange);
    }

    @Override
    public void constructChartOptions(Sheet2 sheet, JSONObject chartObject) {
        LOGGER.log(Level.INFO, "[Show_Sheet_Chart_Integration] >> Construct Chart Options is not supported yet.");
    }

    @Override
    public void setSpecificProperties(Sheet2 sheet, JSONObject chartObject) {
        LOGGER.log(Level.INFO, "[Show_Sheet_Chart_Integration] >> Set Specific chart properties is not supported yet.");
    }
}
