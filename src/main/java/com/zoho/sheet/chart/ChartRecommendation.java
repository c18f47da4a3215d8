package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.Sheet2;

import net.sf.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chart recommendation step over a selected range: the range's data and bounds. The state it hands to the
 * chart construction that follows (skip flag, saved series data with its currency symbol) is static and shared.
 */
public class ChartRecommendation {

    private static boolean skipConstruction = false;
    private static boolean inProcess = false;
    private static JSONObject savedChart = null;

    private final Sheet2 sheet;
    private final boolean firstColumnAsLabel;
    private final boolean firstRowAsLabel;
    private final String seriesIn;
    private JSONObject optionalParameters = new JSONObject();
    private Object[][] data = new Object[0][0];
    private int startRow, startColumn, endRow, endColumn;
    private List<CellRange> dataRanges = new ArrayList<>();

    public ChartRecommendation(Sheet2 sheet, int startRow, int startColumn, int endRow, int endColumn, boolean firstColumnAsLabel,
                               boolean firstRowAsLabel, String seriesIn, boolean skip) {
        this.sheet = sheet;
        this.firstColumnAsLabel = firstColumnAsLabel;
        this.firstRowAsLabel = firstRowAsLabel;
        this.seriesIn = seriesIn;
        updateConstraints(startRow, startColumn, endRow, endColumn);
        skipConstruction(skip);
        isChartRecommendationProcess(true);
    }

    public static void skipConstruction(boolean skip) {
        skipConstruction = skip;
    }

    public static boolean isNeededToSkipConstruction() {
        return skipConstruction;
    }

    public static void isChartRecommendationProcess(boolean process) {
        inProcess = process;
    }

    /** The chart object the recommendation saved for the construction that follows (null clears it). */
    public static void savedChartObject(JSONObject chart) {
        savedChart = chart;
    }

    /** The series data of the saved chart, or null. */
    public static JSONObject getSeriesData() {
        return savedChart;
    }

    /** The currency symbol of the saved chart's values, or null. */
    public static JSONObject getCurrencySymbol() {
        return savedChart == null ? null : savedChart.optJSONObject("currencySymbol");
    }

    /** Whether the number has a fractional part. */
    public static boolean isDecimalValue(double value) {
        return value != Math.floor(value);
    }

    public void setOptionalParameters(JSONObject optionalParameters) {
        this.optionalParameters = optionalParameters == null ? new JSONObject() : optionalParameters;
    }

    public void initalizeChartData(Object[][] data) {
        this.data = data;
    }

    public void updateConstraints(int startRow, int startColumn, int endRow, int endColumn) {
        this.startRow = startRow;
        this.startColumn = startColumn;
        this.endRow = endRow;
        this.endColumn = endColumn;
    }

    public void setDataRange(List<CellRange> dataRanges) {
        this.dataRanges = dataRanges;
    }
}
