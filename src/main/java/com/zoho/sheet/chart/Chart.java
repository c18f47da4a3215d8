/*
 * Abstract base for a spreadsheet chart: it holds the charting option JSON (chart, title,
 * subtitle, tooltip, legend, axes, plot options, series) together with the cell ranges that feed
 * its data, titles and headers. The full constructor turns saved style JSON and range strings into
 * CellRange objects, and records cell-linked titles in rangeJSON. Subclasses fill the option
 * pieces through constructChartOptions and setSpecificProperties, and getChartOptions assembles
 * them into one object. The range-maintenance methods isRowInDataRanges, isInDataRanges,
 * checkAndExpandChartRange and updatePosition shift, trim or grow the ranges and anchor, then
 * raise the save and regeneration flags through setModified. postProcessYAxisObjects keeps the
 * y-axis array matched to the series count, using the yAxisIncrementType state.
 */
package com.zoho.sheet.chart;
import evaluation.FormulaException;

import com.adventnet.zoho.websheet.model.Cell;
import com.adventnet.zoho.websheet.model.CellReference;
import com.adventnet.zoho.websheet.model.Workbook;
import com.adventnet.zoho.websheet.model.Sheet2;
import com.adventnet.zoho.websheet.model.NamedRange;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import com.adventnet.zoho.websheet.model.CellRange;
import com.adventnet.zoho.websheet.model.util.Utility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.sheet.CellReferenceUtils;
import app.sheet.RangeAddress;


import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Cloneable lets clone(Workbook) start from Object.clone, which copies every field by reference,
 * and then replace the JSON pieces and ranges with independent copies.
 */
public abstract class Chart implements Cloneable {

    /**
     * Aggregation function name; getChartOptions treats the value "COUNT" as a special case when
     * aggregation is enabled.
     */
    private String aggreOperation;
    private String chartBackgroundColor;

    private String plotBackgroundColor;
    /**
     * Stored and returned as given; no method here reads it.
     */
    private String combineRange;
    /**
     * Written by setAggregationEnabled and read in getChartOptions, where it turns on the COUNT
     * check and fills aggregation.enabled.
     */
    private boolean isAggregationReqd;

    /**
     * Stored through setBinningType and returned by getBinningType; no method here interprets the
     * number.
     */
    int binningType;
    int cOpacity;
    int pOpacity;
    /**
     * Comes from the comma-separated "dateOperations" value under "aggregation" in the style JSON,
     * and getChartOptions joins it back with commas, so a value such as "A,B" round-trips as the
     * array {"A","B"}.
     */
    String[] depthOperations;
    /**
     * One chart type per series for combo charts; getComboChartTypesList pads it and
     * getChartOptions writes it out as an object keyed "0", "1", and so on.
     */
    String[] comboChartTypes;
    /**
     * Header cells used as depth headers; setRangeHeaders adds to it without duplicates and
     * rewrites the "headerRange" entry of rangeJSON to match.
     */
    List<CellRange> depthHeaders;
    /**
     * Entries of the form {seriesIndex, lineStyleType}, kept unique per series index by
     * updateLineStyle.
     */
    JSONArray lineStyleUpdated;
    /**
     * Currency symbols keyed "0", "1", and so on, read by getChartOptions to build y-axis label
     * formats; the text "null" under a key counts as no symbol.
     */
    JSONObject currency;
    String docId;
    String chartTitle;
    String colHeaders;
    String rowHeaders;

    /**
     * Top-level option groups; getChartOptions puts each under its own key, so a null field
     * produces an empty entry for that key.
     */
    JSONObject chart;
    JSONObject credits;
    JSONObject exporting;
    JSONObject title;
    JSONObject subTitle;
    JSONObject toolTip;
    JSONObject legend;
    JSONObject xAxis;
    /**
     * One object per y-axis; its size is the axis count that getNoOfAxis and the multi-axis logic
     * depend on.
     */
    JSONArray yAxis;
    JSONArray series;
    JSONObject plotOptions;
    /**
     * Serialized cell references of cell-linked titles, headers and filter column, under keys
     * titleRange, subtitleRange, xtitleRange, ytitleRange plus an axis index, headerRange and
     * filterColumn; getChartOptions sends it as "cellRef".
     */
    JSONObject rangeJSON;

    /**
     * Live CellRange objects behind the cell-linked titles; isCellInDataRanges and isInDataRanges
     * test edits against them, and isRowInDataRanges trims or clears them.
     */
    CellRange titleRange = null;
    CellRange subtitleRange = null;
    CellRange xtitleRange = null;
    /**
     * Y-axis title cells keyed by y-axis index; created on first use by setYRangeTitle.
     */
    Map<Integer, CellRange> ytitleRange = null;
    /**
     * Style store shared with ChartPrettify; many setters write to both the option JSON and this
     * object so getAppliedCustomization can report the change.
     */
    ChartPrettify styleObj = null;

    // Chart Position
    private String height;
    /**
     * Position and size are kept as strings; updateRowIndex, updateColumnIndex and
     * isNeededToUpdatePosition parse sRow and sCol with Integer.parseInt, so those two must hold
     * integer text when they run.
     */
    private String width;
    private String top;
    private String left;
    private String sRow;
    private String sCol;
    /**
     * sRowDiff and sColDiff are only stored and reported by getPosition.
     */
    private String sRowDiff;
    private String sColDiff;

    private String name;           // Charts Name
    private String publicChartName;
    private String trendlineType;
    /**
     * When true, the data comes from the pivot source ranges in pivotDataRange, and
     * isCellInDataRanges and isInDataRanges stop after the title checks.
     */
    private boolean isPivotChart = false;
    private String pivotId = null;
    private boolean isFromExplore = false;

    private JSONObject filterOptions = null;

    private String xAxisSymbol = "";
    private String secYAxisSymbol = "";
    private String zAxisSymbol = "";
    
    /**
     * Set only together with sheetName through setPreviousSheetName.
     */
    private String previousSheetName = null;

    /**
     * Written into plotOptions.series.marker.enabled by getChartOptions.
     */
    private boolean marker = true;
    /**
     * Data label code accepted by validateDataLabelsAgainstChartType; any rejected code is stored
     * as "V".
     */
    private String dataLabel;

    /**
     * isReGenRequired marks that the chart output must be rebuilt, and isSaveRequired (below) that
     * it must be saved; setModified(true) raises both.
     */
    private boolean isReGenRequired = false;
    private boolean trendline = false;

    /**
     * Holds the value passed to getSheetById, that is a sheet ID, while sheetNameForDepth holds
     * the sheet's display name.
     */
    String sheetName;
    String sheetNameForDepth;
    /**
     * Data ranges in order; several methods replace an element in place by index, so positions
     * stay aligned with the source string.
     */
    private List<CellRange> ranges;
    private String seriesIn;
    private String majorType;
    private String type;
    String chartId;

    private boolean firstRowAsLabel;
    private boolean firstColAsLabel;

    /**
     * First range parsed from the "filterColumn" entry of the saved cell references.
     */
    CellRange filterColumn = null;

    /**
     * One CellRange per ';'-separated part of the pivot table's source range; stays null when the
     * pivot table is not found.
     */
    private List<CellRange> pivotDataRange;

    private boolean isSaveRequired = false;
    private boolean isIncludeHiddenCells = true;
    private boolean isDeleted = false;
    private boolean isGrouping = false;
    /**
     * Gates every auto-expansion path; when false, the isInDataRanges(range, boolean) and
     * checkAndExpandChartRange variants leave the ranges alone.
     */
    private boolean isAutoExpand;
    private boolean isChartAsSheet = false;
    /**
     * When true, position updates are skipped and range expansion takes the path that may also
     * widen columns.
     */
    private boolean isVirtualChartIntegration = false;
    /**
     * Order used for polynomial trendlines when nothing else is set.
     */
    int polynomialDegree = 2;
    
    /**
     * decreaseYAxisBasedOnSeriesLength sets this to true exactly when more than one y-axis
     * remains, and setYAxis builds several axes only when its input flag is true, so true here
     * goes with multi-axis mode.
     */
    private boolean isSingleYAxis;
    /**
     * Reads yAxis directly, so yAxis must be set before any caller counts axes.
     */
    protected int getNoOfAxis() {
        return this.yAxis.size();
    }
    /**
     * Major chart types whose title and label JSON get an "isAxisDirty" flag; the y-axis style
     * updaters flip it to true only for these types.
     */
    private static List<String> multiAxisCharts = new ArrayList<String>();
    static{
        multiAxisCharts.add("COL");
        multiAxisCharts.add("BAR");
        multiAxisCharts.add("XYLINE");
        multiAxisCharts.add("XYAREA");
        multiAxisCharts.add("SPLINE");
        multiAxisCharts.add("COMBOCHART");
        multiAxisCharts.add("COL3D");
        multiAxisCharts.add("BAR3D");
        multiAxisCharts.add("STEPCHART");
    }
    
    /**
     * DECREASE makes the next postProcessYAxisObjects call trim the axes to the series count; AUTO
     * lets later calls both trim and add axes.
     */
    enum yAxisType {
        AUTO, DECREASE;
    }
    /**
     * Starts as DECREASE, so the first post-processing after load trims saved axes before any are
     * added.
     */
    private yAxisType yAxisIncrementType = yAxisType.DECREASE;
    public final static Logger LOGGER = Logger.getLogger(Chart.class.getName());

    /**
     * Leaves every JSON piece, range and styleObj null; callers must fill them before using
     * methods that read them.
     */
    public Chart() {
    }

    /**
     * Loads a chart from saved state: chartType becomes majorType, searchCriteria becomes type
     * (the key under plotOptions), and sheetName must be a sheet ID known to the book. Non-pivot
     * charts parse source into data ranges; pivot charts read the pivot table's source instead.
     */
    public Chart(Workbook book, String cID, String chartType, String sheetName, String searchCriteria, String source, String series, boolean rowAsLabel, boolean colAsLabel, JSONObject styleJSON, boolean isPivotChart, String pivotId) throws Exception {
        this.chartId = cID;
        this.majorType = chartType;
        this.type = searchCriteria;
        this.seriesIn = series;
        this.firstColAsLabel = colAsLabel;
        this.firstRowAsLabel = rowAsLabel;
        this.sheetName = sheetName;
        // getSheetById must find the sheet, since its name is read at once.
        this.sheetNameForDepth = book.getSheetById(sheetName).getName();
        this.isPivotChart = isPivotChart;
        if (!isPivotChart) {
            this.ranges = Chart.getRangesFromString(book.getSheetById(sheetName), source);
        } else {
            this.pivotId = pivotId;
            PivotTable pivot = book.getPivotTable(pivotId);

            // Builds the pivot source as the quoted sheet name, a dot, then the range text, so it
            // can be parsed with a sheet prefix below.
            String pivotSourceRange = pivot != null ? CellReferenceUtils.quoteSheetName(pivot.getSourceRange().getSheet().getName()) + "." + pivot.getSourceRange() : null;

            if (pivot != null) {
                // A multi-area source is ';'-separated, so each part becomes its own entry in
                // pivotDataRange.
                String[] pivotSourceRanges = pivotSourceRange.split(";");
                // Base reference from row 0, column 0 of the chart's sheet, used to resolve the
                // parts while parsing them.
                String baseRng = CellReferenceUtils.formatSheetRef(book.getSheetById(sheetName), 0, 0, true, false, false);
                CellRange pivotRange = null;
                for (int i = 0, l = pivotSourceRanges.length; i < l; i++) {

                    String pivotSourceRangeItem = pivotSourceRanges[i];

                    // A part without ':' may name a named range; it is used only when it exists
                    // and isListRangeValid holds, and otherwise the text is parsed as a cell
                    // reference.
                    if (!pivotSourceRangeItem.contains(":")) {
                        NamedRange namedRange = book.getNamedRange(pivotSourceRangeItem);
                        pivotRange = (namedRange != null && namedRange.isListRangeValid()) ? NamedRange.toListRange(namedRange, book.getSheetById(sheetName), 0, 0 ) : new CellRange(book, pivotSourceRangeItem, baseRng, CellReference.ReferenceMode.A1, false);
                    } else {
                        pivotRange = new CellRange(book, pivotSourceRangeItem, baseRng, CellReference.ReferenceMode.A1, false);
                    }
                    // Created lazily, so pivotDataRange stays null when the pivot table cannot be
                    // found.
                    if(pivotDataRange == null)
                    {
                        pivotDataRange=new ArrayList<>();
                    }
                    pivotDataRange.add(pivotRange);
                }
            }
        }
        // Starts empty; when styleJSON is given it is replaced by the saved "cellRef" object, or
        // by null when that key is missing.
        rangeJSON = new JSONObject();
        styleObj = new ChartPrettify();
        // Exporting is switched off for every chart built here.
        this.setExporting(false);
        if (styleJSON != null) {
            this.chart = styleJSON.has("chart") ? styleJSON.getJSONObject("chart") : null;
            if (this.chart != null) {
                // The saved chart object is re-targeted to this chart's ID, so a style copied from
                // another chart still renders into this one.
                this.chart.put("renderTo", this.chartId);
            }
            this.credits = styleJSON.has("credits") ? styleJSON.getJSONObject("credits") : null;
            this.title = styleJSON.has("title") ? styleJSON.getJSONObject("title") : null;
            this.subTitle = styleJSON.has("subtitle") ? styleJSON.getJSONObject("subtitle") : null;
            this.toolTip = styleJSON.has("tooltip") ? styleJSON.getJSONObject("tooltip") : null;
            this.legend = styleJSON.has("legend") ? styleJSON.getJSONObject("legend") : null;
            // refreshLegend adds reversed order for stacked charts with a vertical legend.
            this.legend = refreshLegend(legend);
            this.xAxis = styleJSON.has("xAxis") ? styleJSON.getJSONObject("xAxis") : null;
            this.yAxis = styleJSON.has("yAxis") ? styleJSON.getJSONArray("yAxis") : null;
            this.plotOptions = styleJSON.has("plotOptions") ? styleJSON
                    .getJSONObject("plotOptions") : null;
            this.publicChartName = styleJSON.has("pubName") ? styleJSON.getString("pubName") : null;

            this.rangeJSON = styleJSON.has("cellRef") ? styleJSON.getJSONObject("cellRef") : null;
            // The same JSON feeds the ChartPrettify store, so its saved customizations line up
            // with the option pieces just read.
            this.styleObj.constructChartPrettify(styleJSON);
            // Missing "autoExpand" means the ranges do not grow with new data.
            this.setAutoExpand(styleJSON.has("autoExpand") ? styleJSON.getBoolean("autoExpand") : false);
            String range="";
            if (rangeJSON != null) {
                String titleRangeFromJSON=rangeJSON.has("titleRange")?rangeJSON.getString("titleRange"):"";
                // isValidRange returns a sheet name only for a single-cell reference with a sheet
                // prefix; an empty or other value gives null and the title stays plain text.
                range =  isValidRange(book, titleRangeFromJSON);
                if(range!=null)
                this.setRangeTitle(Chart.getRangesFromString(book.getSheetByName(range), this.rangeJSON.getString("titleRange")).get(0), range);
                titleRangeFromJSON=rangeJSON.has("subtitleRange")?rangeJSON.getString("subtitleRange"):"";
                range =  isValidRange(book, titleRangeFromJSON);
                if(range!=null)
                this.setRangesubTitle(Chart.getRangesFromString(book.getSheetByName(range), this.rangeJSON.getString("subtitleRange")).get(0),range);
                
                titleRangeFromJSON=rangeJSON.has("xtitleRange")?rangeJSON.getString("xtitleRange"):"";
                range =  isValidRange(book, titleRangeFromJSON);
                if(range!=null)
                this.setXRangeTitle(Chart.getRangesFromString(book.getSheetByName(range), this.rangeJSON.getString("xtitleRange")).get(0),range);
                // Y-axis title cells are looked up only with more than one axis in multi-axis
                // mode, one key per axis: ytitleRange0, ytitleRange1, and so on.
                if(getNoOfAxis() > 1 && this.isSingleYAxis() ){
                    for(int i=0; i < getNoOfAxis(); i++){
                        titleRangeFromJSON=rangeJSON.has("ytitleRange"+i)?rangeJSON.getString("ytitleRange"+i):"";
                        range = isValidRange(book, titleRangeFromJSON);
                        if(range!=null)
                        this.setYRangeTitle(Chart.getRangesFromString(book.getSheetByName(range), this.rangeJSON.getString("ytitleRange"+i)).get(0),range,i);    
                    }
                }

                // headerRange may hold several ';'-separated references, one per header cell.
                String headerValues = rangeJSON.has("headerRange") ? rangeJSON.getString("headerRange") : "";
                if (headerValues != null) {
                    // validateSheetName checks each part but returns the result for the last part
                    // only.
                    range = validateSheetName(book, headerValues);
                    if (range != null) {
                        List<CellRange> ranges = Chart.getRangesFromString(book.getSheetByName(range), headerValues);
                        // Reset before the loop, so setRangeHeaders rebuilds the header list and
                        // the headerRange string from scratch without old entries.
                        this.depthHeaders = new ArrayList<>();
                        for (int i = 0; i < ranges.size(); i++) {
                            CellRange cellrange = ranges.get(i);
                            // The rebuilt headerRange string prefixes every entry with
                            // this.sheetName, the value passed to getSheetById above.
                            setRangeHeaders(cellrange, this.sheetName);
                        }

                    }

                }

                // Same flow as the headers, but only the first parsed range becomes the filter
                // column.
                String filterColumn = rangeJSON.has("filterColumn") ? rangeJSON.getString("filterColumn") : "";
                if (filterColumn != null) {
                    range = validateSheetName(book, filterColumn);
                    if (range != null) {
                        List<CellRange> fc = Chart.getRangesFromString(book.getSheetByName(range), filterColumn);
                        setFilterColumn(fc.get(0), this.sheetName);

                    }

                }
            }

            JSONObject aggregationObj = styleJSON.has("aggregation") ? styleJSON.getJSONObject("aggregation") : null;
            String dateOperations = aggregationObj != null && aggregationObj.has("dateOperations") ? aggregationObj.getString("dateOperations") : null;
            if (dateOperations != null) {
                // For example "A,B" becomes {"A","B"}; getChartOptions joins it back with commas.
                this.depthOperations = dateOperations.split(",");
            }
            // Runs last, after yAxis has been read from styleJSON.
            removeUnwantedNullValuesFromTitle();
        }
    }

    /**
     * Lighter constructor: no style JSON, so rangeJSON, styleObj and the option pieces stay null
     * until set elsewhere.
     */
    public Chart(Sheet2 sheet, String chartId, String rng, String chartType) {
        this.sheetName = sheet.getSheetId();
        this.sheetNameForDepth = sheet.getName();
        this.chartId = chartId;
        this.ranges = Chart.getRangesFromString(sheet, rng);
        this.majorType = chartType;
    }

    /**
     * Replaces the style store with a fresh ChartPrettify and lets it restore defaults on this
     * chart.
     */
    public void Reset() {
        this.styleObj = new ChartPrettify();
        this.styleObj.reset(this);
    }

    /**
     * In multi-axis mode, series i is bound to y-axis i, so 3 series get yAxis 0, 1 and 2;
     * otherwise the loop breaks at once and the series keep their own axis settings. The array, or
     * null when absent, is put back under "series".
     */
    private JSONObject configureSeriesObjectWithAxis(JSONObject obj) {
        JSONArray series = obj.has("series") ? obj.getJSONArray("series") : null;
        if (series != null && !series.isEmpty()) {

            for (int i = 0; i < series.size(); i++) {
                if (isSingleYAxis()) {
                    JSONObject seriesObj = series.getJSONObject(i);
                    seriesObj.put("yAxis", i);
                } else {
                    break;
                }
            }
        }
        obj.put("series", series);
        return obj;
    }

    /**
     * Collapses exactly two y-axes to the first one and leaves multi-axis mode, except for combo
     * charts, which keep both axes.
     */
    private void deleteOrphanedYAxis() {
        if (isSingleYAxis && yAxis != null && yAxis.size() == 2 && !majorType.equals("COMBOCHART")) {
            JSONObject singleObj = yAxis.getJSONObject(0);
            yAxis = new JSONArray();
            yAxis.element(singleObj);
            setisSingleYAxis(false);
        }
    }

    /**
     * Trims or collapses axes to fit noOfSeries, then sets multi-axis mode when more than one axis
     * remains. Example: 3 axes and 2 series keep the first 2 and mode becomes true; 1 axis, 3
     * series and mode true keep 1 and mode becomes false; 2 axes, 3 series and mode false change
     * nothing and mode becomes true.
     */
    private void decreaseYAxisBasedOnSeriesLength(int noOfSeries) {
        if (yAxis.size() < noOfSeries && isSingleYAxis) {
            JSONObject axisObj = yAxis.getJSONObject(0);
            yAxis = new JSONArray();
            yAxis.element(axisObj);
        } else if (yAxis.size() > noOfSeries) {
            // Keeps the first noOfSeries axis objects in order and rebuilds a JSONArray from them.
            Object[] yaxis = Arrays.copyOfRange(yAxis.toArray(), 0, noOfSeries);
            yAxis = JSONArray.fromObject(yaxis);
        }
        this.setisSingleYAxis(yAxis.size() > 1);
    }

    /**
     * Matches the y-axis array to the series count and then binds series to axes. The first call
     * (DECREASE) only trims and switches to AUTO; later calls trim when there are too many axes,
     * or in multi-axis mode add new axes. Example: AUTO, multi-axis mode, 1 axis and 3 series add
     * axes 1 and 2 on the opposite side.
     */
    public JSONObject postProcessYAxisObjects(int seriesLength, JSONObject oData) {
        switch (this.getyAxisIncrementType()) {
            case DECREASE:
                decreaseYAxisBasedOnSeriesLength(seriesLength);
                this.setyAxisIncrementType(yAxisType.AUTO);
                break;
            case AUTO:
                if (yAxis.size() > seriesLength) {
                    decreaseYAxisBasedOnSeriesLength(seriesLength);

                } else if (isSingleYAxis() && yAxis.size() <= seriesLength) {
                    // The first axis supplies the grid colors for new axes; when yAxis is empty
                    // the defaults in createNewYAxisObject apply.
                    JSONObject refObject = this.yAxis.size() > 0 ? this.yAxis.getJSONObject(0) : null;
                    int new_axis_length = this.yAxis.size();
                    for (int i = new_axis_length; i < seriesLength; i++) {
                        JSONObject newObject = this.createNewYAxisObject(i, refObject);
                        this.yAxis.element(newObject);
                    }
                }
                break;
            default:
                break;
        }
        return configureSeriesObjectWithAxis(oData);
    }

    /**
     * Default axis for a series without a saved axis: empty axis-style title, labels styled like
     * axis 0, scale 1, no prefix or suffix, DEFAULT number format, grid width 1, and grid colors
     * copied from referenceAxis when it has them.
     */
    public JSONObject createNewYAxisObject(int indexOfSeries, JSONObject referenceAxis) {
        JSONObject obj = new JSONObject();
        Boolean isBold=false;
        boolean isAxis=true;
        obj.put("title", this.getTitleJSON("", isBold,isAxis));
        obj.put("labels", getYAxisLabelsJson(true,0));
        obj.put("scaleFactor", 1);
        obj.put("prefix", "");
        obj.put("suffix", "");
        obj.put("nfCode", "DEFAULT");
        obj.put("minorTickInterval", 0);
        obj.put("gridLineWidth", 1);
        String gridLineColor = referenceAxis != null && referenceAxis.has("gridLineColor") ? referenceAxis.getString("gridLineColor") : "#dddddd";
        String minorGridLineColor = referenceAxis != null && referenceAxis.has("minorGridLineColor") ? referenceAxis.getString("minorGridLineColor") : "rgba(221,221,221,0.5";
        obj.put("gridLineColor", gridLineColor);
        obj.put("minorGridLineColor", minorGridLineColor);
        // Only the first axis stays on the default side; every added axis is placed opposite.
        obj.put("opposite", indexOfSeries > 0 ? true : false);
        return obj;
    }

    public void setBGColor() {
    }

    /**
     * Rebuilds the chart object from scratch, dropping any saved style keys. A zoom value of "xy"
     * also enables panning with the shift key; any other zoom stores empty strings for panning and
     * panKey.
     */
    protected void setChartObject(JSONObject options) {
        this.chart = new JSONObject();
        this.chart.put("type", this.type);
        this.chart.put("renderTo", this.chartId);
        this.chart.put("inverted", options.has("inverted") ? options.getBoolean("inverted") : null);
        this.chart.put("spacingTop", 15);
        String zoom = options.has("zoom") ? options.getString("zoom") : "";
        this.chart.put("zoomType", zoom);
        this.chart.put("customChartType", options.has("customChartType") ? options.getString("customChartType") : null);
        if (zoom.equals("xy")) {
            this.chart.put("panning", true);
            this.chart.put("panKey", "shift");
        } else {
            this.chart.put("panning", "");
            this.chart.put("panKey", "");
        }

    }

    /**
     * Needs the chart object to exist.
     */
    public void setZoomType(String zoomType) {
        this.chart.put("zoomType", zoomType);
    }

    /**
     * Replaces any saved credits object.
     */
    protected void setCredits(boolean credInf, String txt, String href) {
        this.credits = new JSONObject();
        this.credits.put("text", txt);
        this.credits.put("href", href);
        this.credits.put("enabled", credInf);
    }

    protected void setExporting(boolean engblExp) {
        this.exporting = new JSONObject();
        this.exporting.put("enabled", engblExp);
    }

    /**
     * Only fills a missing title, so a title loaded from the style JSON keeps its text and style.
     */
    protected void setTitle(String ttl) {
        if (this.title == null) {
            this.title = getTitleJSON(ttl, true,false);
        }

    }

    /**
     * Same rule as setTitle: an existing subtitle is kept.
     */
    protected void setSubTitle(String subTitle) {
        if (this.subTitle == null) {
            this.subTitle = getTitleJSON(subTitle, false,false);
        }

    }

    /**
     * The text is URL-decoded before it is stored. The main title (isTitle true, isAxis false)
     * gets bold 16px black; every other case gets 12px, colored #3D3D3D for axis titles and
     * #2D2D2D otherwise.
     */
    public JSONObject getTitleJSON(String data, Boolean isTitle,boolean isAxis) {
        JSONObject obj = new JSONObject();
        obj.put("text", Utility.decodeUrlString(data));
        obj.put("useHTML", true);
        // The dirty flag starts false; updateYAXISTitleStyle sets it true for these chart types
        // once a style is applied.
        if(multiAxisCharts.contains(getMajorType())){
            obj.put("isAxisDirty", false);
        }
        JSONObject styleObj = new JSONObject();
        String color="#2D2D2D";
        if (isTitle && !isAxis) {
            styleObj.put("fontWeight", "bold");
            styleObj.put("fontSize", "16px");
            color="#000000";
        } else {
            styleObj.put("fontSize", "12px");
            color= isAxis ? "#3D3D3D": "#2D2D2D";
        }
        styleObj.put("color", color );
        obj.put("style", styleObj);
        return obj;
    }

    protected void setToolTip(JSONObject json) {
        this.toolTip = new JSONObject();
        // The tooltip is shown unless the options carry "tooltip": false.
        this.toolTip.put("enabled", json.has("tooltip") ? json.getBoolean("tooltip") : true);
        this.toolTip.put("backgroundColor", "#FFFFFF");
        this.toolTip.put("borderColor", "#DDD");
        this.toolTip.put("useHTML", true);
    }

    /**
     * Builds plotOptions with a shared "series" entry and one entry keyed by this.type;
     * showDataLabels, setLegend, isLegendEnable and getLegendPosition look up that same key, so
     * type must not change after this runs.
     */
    protected void setPlotOptions(JSONObject options) {

        String stacking = options.has("stacking") ? options.getString("stacking") : null;

        JSONObject typeOptions = new JSONObject();

        typeOptions.put("dataLabels", this.getDataLabelsJSON(options));
        typeOptions.put("marker", this.getLabelMarkerJSON(options));
        typeOptions.put("stacking", stacking);
        typeOptions.put("borderWidth", 0);
        // Any type containing "line" is drawn above other series through a zIndex of "4".
        if (this.type.contains("line")) {
            typeOptions.put("zIndex", "4");
        }
        this.plotOptions = new JSONObject();
        this.plotOptions.put("series", this.getSeriesJSON(options));
        this.plotOptions.put(this.type, typeOptions);

    }

    public void allowDecimals(boolean allow) {

    }

    public void setAxisTitle(String p0, String p1) {

    }

    /**
     * Only adds a title when the x-axis exists and has none; the chart is marked modified either
     * way.
     */
    public void setXAxisTitle(String title) {
        JSONObject xAxis = this.xAxis;
        if(xAxis != null && !xAxis.has("title")){
            xAxis.put("title", this.getTitleJSON(title, false,true));
        }
        setModified(true);
    }

    /**
     * seriesIndex is used as the y-axis index and must be below yAxis.size().
     */
    public void setYAxisTitle(int seriesIndex, String title) {
        JSONObject yAxisObj = this.yAxis.getJSONObject(seriesIndex);
        if(!yAxisObj.has("title")){
            yAxisObj.put("title", this.getTitleJSON(title, false,true));
        }
        setModified(true);
    }

    public void setYAxisInterval(double interval) {

    }

    public void setYMinMaxValue(double min, double max) {

    }

    public void clearYMinMaxValue() {

    }

    public void setYPlotLine(double p0) {

    }

    public void setMultipleYAxis() {
    }

    /**
     * Adds, replaces or removes one plot line on a y-axis, driven by keys index (axis), plValue
     * (value), isYAxis and plIndex (line position); x-axis requests fall through without changes.
     * An empty-string plIndex counts as -1.
     */
    public void addPlotLines(JSONObject json) {        
        int index = json.has("index") ?json.getInt("index") : -1;
        String value = json.has("plValue") ? json.getString("plValue") : null;
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        int plotlineIndex = json.has("plIndex") &&  !json.get("plIndex").equals("")? json.getInt("plIndex") : -1;
        JSONArray plotLines = null;
        // Only y-axis requests with an axis index are handled.
        if (isYAxis && index != -1) {
            JSONObject eachYAxis = this.yAxis.getJSONObject(index);
            JSONObject plotLineValue=null;
            // A value means add or replace; no value means delete the line at plIndex.
            if(value != null){
                if(plotlineIndex != -1){
                // Without a line index the new line is built with an empty value, so its id ends
                // in "_-1".
                plotLines = getPlotLinesJson(null, value, index,plotlineIndex, isYAxis,null);
                }else{
                  plotLines= getPlotLinesJson(null, "", index,plotlineIndex, isYAxis,null);  
                }               
                plotLineValue = plotLines.size() > 0 ? plotLines.getJSONObject(0) : null;
                if (eachYAxis.has("plotLines")) {
                    JSONArray plotLines_temp = eachYAxis.getJSONArray("plotLines");
                    // Stores the new line at plotlineIndex in the existing array, replacing what
                    // was there.
                    plotLines_temp.element(plotlineIndex, plotLineValue);
                }else{                 
                    // First plot line on this axis starts a new array.
                    plotLines = new JSONArray();
                    plotLines.element(plotLineValue);
                    eachYAxis.put("plotLines", plotLines);
                }
            }else{
                if (plotlineIndex != -1) {
                    if (eachYAxis.has("plotLines")) {
                        JSONArray newPlotLines = eachYAxis.getJSONArray("plotLines");
                        plotLines=new JSONArray();
                        // Deletes by copying every other entry, so later lines move down one
                        // position while the ids they already carry stay the same.
                        for (int i = 0; i < newPlotLines.size(); i++) {
                            if (i != plotlineIndex) {
                                plotLines.element(newPlotLines.getJSONObject(i));
                            }
                        }
                        eachYAxis.put("plotLines", plotLines);
                    }
                }
            }
                
            
        }

    }

    /**
     * Saved plot line color for this axis and line from the style store, or "" when none is saved.
     */
    private String getPlotLineColor(int axisIndex, int plotLineIndex, String styleKey) {
        return this.styleObj != null && this.styleObj.isStylesAvailableFor(styleKey, String.valueOf(axisIndex), true)
                ? this.styleObj.getStylesFor(styleKey, String.valueOf(axisIndex), String.valueOf(plotLineIndex), true) : "";
    }

    /**
     * Same lookup as getPlotLineColor, used for the dash style and label text keys.
     */
    private String getPlotLineStyle(int axisIndex, int plotLineIndex, String styleKey) {
        return this.styleObj != null && this.styleObj.isStylesAvailableFor(styleKey, String.valueOf(axisIndex), true)
                ? this.styleObj.getStylesFor(styleKey, String.valueOf(axisIndex), String.valueOf(plotLineIndex), true) : "";
    }

    /**
     * Builds only a label style object; missing parts default to #4d4d4d, 12px, normal style and
     * normal weight.
     */
    private JSONObject getPlotLineTitleJson(String text, String color, String fontSize, String fontStyle, String fontWeight) {
        JSONObject titleStyle = new JSONObject().element("color", color == null ? "#4d4d4d" : color)
                .element("fontSize", fontSize == null ? "12px" : fontSize);
        titleStyle = titleStyle.element("fontStyle", fontStyle != null ? fontStyle : "normal");
        return titleStyle.element("fontWeight", fontWeight != null ? fontWeight : "normal");
    }

    /**
     * Parses the saved title style string into JSON, or returns an empty object when nothing is
     * saved.
     */
    private JSONObject getPlotLineTitleStyle(int axisIndex, int plotLineIndex, String styleKey) {
        JSONObject titleStyle = new JSONObject();
        return this.styleObj != null && this.styleObj.isStylesAvailableFor(styleKey, String.valueOf(axisIndex), true)
                ? JSONObject.fromObject(this.styleObj.getStylesFor(styleKey, String.valueOf(axisIndex), String.valueOf(plotLineIndex), true)) : titleStyle;
    }

    /**
     * Builds one plot line and appends it to plotLines, which is created when null. Color comes
     * from the style store, then plotLineObj, then a color chosen by axis index; dash style from
     * plotLineObj, then the store, then "ShortDash"; label text from plotLineObj, then the store.
     */
    private JSONArray getPlotLinesJson(JSONArray plotLines, String value, int axisIndex, int plotLineIndex, boolean isYAxis, JSONObject plotLineObj) {
        String color = getPlotLineColor(axisIndex, plotLineIndex, isYAxis ? "plotLine" : "xplotLine");
        String dashStyle = plotLineObj != null && plotLineObj.has("dashStyle") ? plotLineObj.getString("dashStyle") : "";
        String labelText = plotLineObj != null && plotLineObj.has("label") && plotLineObj.getJSONObject("label").has("text")
                ? plotLineObj.getJSONObject("label").getString("text") : "";
        if (color.isEmpty()) {
            color = plotLineObj != null && plotLineObj.has("color") ? plotLineObj.getString("color") : "";
            if (color.isEmpty()) {
                // default colour cycles per axis
                int colorIndex = axisIndex % 3;
                if (colorIndex == 0) {
                    color = "#FF0000";
                } else if (colorIndex == 1) {
                    color = "#00FF00";
                } else {
                    color = "#0000FF";
                }
            }
        }
        JSONObject plotLine = new JSONObject();
        plotLine.put("value", value);
        plotLine.put("width", 2);
        plotLine.put("color", color);
        // Starts false; updateplotLineLabelStyle stores true once this key is present on the line.
        plotLine.put("isPlColorChanged", false);
        if (dashStyle.isEmpty()) {
            String savedStyle = getPlotLineStyle(axisIndex, plotLineIndex, isYAxis ? "plotLineStyle" : "xplotLineStyle");
            dashStyle = savedStyle == null || savedStyle.isEmpty() ? "ShortDash" : savedStyle;
        }
        if (labelText.isEmpty()) {
            labelText = getPlotLineStyle(axisIndex, plotLineIndex, isYAxis ? "plotLineTitleText" : "xplotLineTitleText");
        }
        plotLine.put("dashStyle", dashStyle);
        plotLine.put("id", (isYAxis ? "plot-line" : "xplot-line") + axisIndex + "_" + plotLineIndex);
        JSONObject titleStyle = getPlotLineTitleStyle(axisIndex, plotLineIndex, isYAxis ? "plotLineTitle" : "xplotLineTitle");
        // A saved title style wins; otherwise the incoming label style is used, or an empty style.
        if (titleStyle.isEmpty()) {
            titleStyle = plotLineObj != null && plotLineObj.has("label") && plotLineObj.getJSONObject("label").has("style")
                    ? plotLineObj.getJSONObject("label").getJSONObject("style") : new JSONObject();
        }
        plotLine.put("label", new JSONObject());
        plotLine.getJSONObject("label").put("text", labelText);
        plotLine.getJSONObject("label").put("style", titleStyle);
        // Y-axis plot lines are layered above x-axis ones (6 against 4).
        plotLine.put("zIndex", isYAxis ? 6 : 4);
        if (plotLines == null) {
            plotLines = new JSONArray();
        }
        plotLines.element(plotLine);
        return plotLines;
    }

    /**
     * Option keys: xLabel shows labels (default on), slant sets rotation, and sline sets staggered
     * rows only when above 1; the label style comes from the style store or defaults to #4d4d4d at
     * 12px.
     */
    private JSONObject getXAxisLabelsJson(JSONObject options) {
        JSONObject labels = new JSONObject();
        labels.put("enabled", options.has("xLabel") ? options.getBoolean("xLabel") : true);
        labels.put("rotation", options.has("slant") ? Integer.valueOf(options.getInt("slant")) : null);
        labels.put("staggerLines", options.has("sline") && options.getInt("sline") > 1 ? Integer.valueOf(options.getInt("sline")) : null);
        labels.put("overflow", false);
        labels.put("style", this.styleObj != null && this.styleObj.isStylesAvailableFor("xAxisLabels", null, false)
                ? JSONObject.fromObject(this.styleObj.getStylesFor("xAxisLabels", null, false))
                : new JSONObject().element("color", "#4d4d4d").element("fontSize", "12px"));
        return labels;
    }

    /**
     * With no saved style for this axis the default style is used, and multi-axis types also get
     * isAxisDirty false, which updateYAXISLabelStyle later checks.
     */
    private JSONObject getYAxisLabelsJson(boolean enabled, int axisIndex) {
        JSONObject labels = new JSONObject();
        labels.put("enabled", enabled);
        JSONObject labelStyle;
        if (this.styleObj != null && this.styleObj.isStylesAvailableFor("yAxisLabels", String.valueOf(axisIndex), true)) {
            labelStyle = JSONObject.fromObject(this.styleObj.getStylesFor("yAxisLabels", String.valueOf(axisIndex), true));
        } else {
            if (multiAxisCharts.contains(getMajorType())) {
                labels.put("isAxisDirty", false);
            }
            labelStyle = new JSONObject().element("color", "#4d4d4d").element("fontSize", "12px");
        }
        labels.put("style", labelStyle);
        return labels;
    }

    /**
     * Rebuilds the x-axis from scratch with empty categories, so any saved x-axis keys not written
     * here are dropped; the title always comes from xAxisTitle.
     */
    protected void setXAxis(JSONObject xAxisJson) {
        JSONArray plotLines = new JSONArray();
        String title = xAxisJson.has("xAxisTitle") ? xAxisJson.getString("xAxisTitle") : "";
        JSONArray xPlotLines = xAxisJson.has("xPlotLines") ? xAxisJson.getJSONArray("xPlotLines") : null;
        this.xAxis = new JSONObject();
        this.xAxis.put("categories", new JSONArray());
        if (this.xAxis != null && !this.xAxis.has("title")) {
            this.xAxis.put("title", this.getTitleJSON(title, false,true));
        }
        JSONObject plObj = null;
        String plotLineValue = null;
        // Each entry is either an object whose "value" is read, or a plain string value; the
        // entry's position becomes its plot line index.
        if (xPlotLines != null && xPlotLines.size() > 0) {
            for (int i = 0; i < xPlotLines.size(); i++) {
                if (xPlotLines.get(i) instanceof JSONObject) {
                    plObj = xPlotLines.getJSONObject(i);
                    plotLineValue = plObj.has("value") ? plObj.getString("value") : null;
                } else if (xPlotLines.get(i) instanceof String) {
                    plotLineValue = xPlotLines.getString(i);
                }
                plotLines = getPlotLinesJson(plotLines, plotLineValue, 0,i,false,plObj);
            }
            this.xAxis.put("plotLines", plotLines);
        }
        this.xAxis.put("labels", getXAxisLabelsJson(xAxisJson));
        // Axis line and ticks are drawn only when xLabel is present and true; a missing xLabel
        // gives width 0.
        this.xAxis.put("lineWidth", (xAxisJson.has("xLabel") && xAxisJson.getBoolean("xLabel")) ? 1 : 0);
        this.xAxis.put("tickWidth", (xAxisJson.has("xLabel") && xAxisJson.getBoolean("xLabel")) ? 1 : 0);
        this.xAxis.put("lineColor", "#DDDDDD");
        this.xAxis.put("reversed", xAxisJson.has("reversed") ? xAxisJson.getBoolean("reversed") : false);
        // Grouped charts place ticks between categories rather than on them.
        this.xAxis.put("tickmarkPlacement", isGrouping ? "between" : "on");
        // Applies only when xLabel is explicitly false; time-based types also turn off ordinal
        // spacing and force the first and last labels.
        if (xAxisJson.has("xLabel") && xAxisJson.getBoolean("xLabel") == false) {
            this.xAxis.put("tickLength", 0);
            if (this.getMajorType().contains("TIME")) {
                this.xAxis.put("ordinal", false);
                this.xAxis.put("showFirstLabel", true);
                this.xAxis.put("showLastLabel", true);
            }
        }
    }

    /**
     * Rebuilds yAxis from the "yAxis" array, or from "co.yAxis" when that is missing. With
     * isSingleYAxis true, one axis is built per input entry (none when the input is empty);
     * otherwise one axis is built from the first entry or from an empty object.
     */
    protected void setYAxis(JSONObject jsonObj) {
        JSONObject COJSON=jsonObj.has("co") ? jsonObj.getJSONObject("co") : null;
        JSONArray yAxisArr = jsonObj.has("yAxis") ?  jsonObj.getJSONArray("yAxis") : COJSON !=null && COJSON.has("yAxis") ? COJSON.getJSONArray("yAxis") : null;
        this.yAxis = new JSONArray();
        int yAxisLength = yAxisArr != null ? yAxisArr.size() : 0;
        if (jsonObj.has("isSingleYAxis") && jsonObj.getBoolean("isSingleYAxis")) {
            for (int i = 0; i < yAxisLength; i++) {
                if (i == 0) {
                    JSONObject obj = new JSONObject();
                    JSONObject jObj = yAxisArr != null ? yAxisArr.getJSONObject(0) : new JSONObject();
                    // Title text falls back from yAxistitle to title.text to "".
                    String eYAxisTitle = jObj != null && jObj.has("yAxistitle") ? jObj.getString("yAxistitle") : jObj.has("title") ? jObj.getJSONObject("title").getString("text") : "";
                    obj.put("title", this.getTitleJSON(eYAxisTitle, false, true));
                    // Each setting prefers the saved value and otherwise takes the default: scale
                    // 1, empty prefix and suffix, DEFAULT format.
                    obj.put("scaleFactor", jObj.has("scaleFactor") ? jObj.getDouble("scaleFactor") : 1);
                    obj.put("prefix", jObj.has("prefix") ? jObj.getString("prefix") : "");
                    obj.put("suffix", jObj.has("suffix") ? jObj.getString("suffix") : "");
                    obj.put("nfCode", jObj.has("nfCode") ? jObj.getString("nfCode") : "DEFAULT");
                    boolean jObjYLabel=true;
                    // yLabel wins over labels.enabled; with neither, labels are shown.
                    if(jObj.has("yLabel")){
                        jObjYLabel=jObj.getBoolean("yLabel");
                    }else if(jObj.has("labels")){
                        jObjYLabel=jObj.getJSONObject("labels").getBoolean("enabled");
                    }
                    obj.put("labels",getYAxisLabelsJson(jObjYLabel,0));
                    // prevMin and prevInterval are the values kept by updateLogarithmicScale, used
                    // here when no explicit minimum or interval exists.
                    obj.put("min", jObj.has("yMin") ? jObj.get("yMin") : jObj.has("min") ? jObj.get("min") : jObj.has("prevMin") ? jObj.get("prevMin") : null);
                    obj.put("max", jObj.has("yMax") ? jObj.get("yMax") : jObj.has("max") ? jObj.get("max") : null);
                    obj.put("tickInterval", jObj.has("yInterval") ? jObj.getString("yInterval") : jObj.has("tickInterval") ? jObj.get("tickInterval") : jObj.has("prevInterval") ? jObj.get("prevInterval") : null);
                    // The minor tick interval is read from the top-level options, not from the
                    // axis entry.
                    obj.put("minorTickInterval", jsonObj.has("minorTickInterval") ? jsonObj.getString("minorTickInterval") : null);
                    // Grid width prefers a non-empty majorGridLineWidth, then gridLineWidth, then
                    // 1.
                    obj.put("gridLineWidth", jObj.has("majorGridLineWidth") && jObj.get("majorGridLineWidth") != null && !jObj.get("majorGridLineWidth").equals("") ? jObj.getInt("majorGridLineWidth") : jObj.has("gridLineWidth") ? jObj.getInt("gridLineWidth") : 1);
                    JSONArray plotLines_remove = jObj != null && jObj.has("plotLines") ? jObj.getJSONArray("plotLines") : null;
                    if (plotLines_remove != null) {
                        JSONArray plotLines = null;
                        for (int j = 0; j < plotLines_remove.size(); j++) {
                            // Entries are either objects with "value" or plain strings; empty or
                            // missing values are skipped, but j still counts them, so entries
                            // {"5", "", "7"} produce ids plot-line0_0 and plot-line0_2.
                            Object plotObj = plotLines_remove.get(j) instanceof  JSONObject ? plotLines_remove.getJSONObject(j).has("value") ? plotLines_remove.getJSONObject(j).getString("value") : null : (plotLines_remove.getString(j));
                            if (plotObj != null && !plotObj.equals("") && !(plotLines_remove.get(j) instanceof JSONObject)) {
                                plotLines = getPlotLinesJson(plotLines, plotObj.toString(), 0,j,true,null);
                            }else if(plotObj != null && !plotObj.equals("") && plotLines_remove.get(j) instanceof JSONObject){
                                plotLines = getPlotLinesJson(plotLines, plotObj.toString(), 0,j,true,plotLines_remove.getJSONObject(j));
                            }
                        }
                        if (plotLines != null && plotLines.size() > 0) {
                            obj.put("plotLines", plotLines);
                        }
                    } else {
                        JSONArray plotLines = jObj.has("plotLineValue") ? getPlotLinesJson(null, jObj.getString("plotLineValue"), 0, 0,true,null) : null;
                        obj.put("plotLines", plotLines);
                    }
                    obj.put("gridLineColor", jObj.has("gridLineColor") ? jObj.getString("gridLineColor") : "#dddddd");
                    obj.put("minorGridLineColor", jObj.has("minorGridLineColor") ? jObj.getString("minorGridLineColor") : "rgba(221,221,221,0.5");
                    obj.put("type", jObj.has("type") ? jObj.getString("type") : "linear");
                    obj.put("baseValue", jObj.has("baseValue") ? jObj.getInt("baseValue") : 10);
                    obj.put("reversed", jObj.has("reversed") ? jObj.getBoolean("reversed") : false);
                    obj.put("opposite", jObj.has("opposite") ? jObj.getBoolean("opposite") : false);
                    this.yAxis.element(obj);
                } else {
                    JSONObject jObj = yAxisArr != null && i < yAxisArr.size() ? yAxisArr.getJSONObject(i) : new JSONObject();
                    String eYAxisTitle = jObj.has("yAxistitle") ? jObj.getString("yAxistitle") : jObj.has("title") ? jObj.getJSONObject("title").getString("text") : "";
                    JSONObject axisObj = new JSONObject();
                    axisObj.put("title", this.getTitleJSON(eYAxisTitle, false, true));
                    // Secondary axis titles are rotated 270 degrees with a 20px margin.
                    axisObj.getJSONObject("title").put("rotation", 270);
                    axisObj.getJSONObject("title").put("margin", 20);
                    // The opposite value put near the end of this branch replaces this one, so the
                    // final side is the saved flag or false.
                    axisObj.put("opposite", true);
                    axisObj.put("scaleFactor", jObj.has("scaleFactor") ? jObj.getDouble("scaleFactor") : 1);
                    axisObj.put("prefix", jObj.has("prefix") ? jObj.getString("prefix") : "");
                    axisObj.put("suffix", jObj.has("suffix") ? jObj.getString("suffix") : "");
                    axisObj.put("nfCode", jObj.has("nfCode") ? jObj.getString("nfCode") : "DEFAULT");
                    boolean jObjYLabel=true;
                    if(jObj.has("yLabel")){
                        jObjYLabel=jObj.getBoolean("yLabel");
                    }else if(jObj.has("labels")){
                        jObjYLabel=jObj.getJSONObject("labels").getBoolean("enabled");
                    }
                    axisObj.put("labels", getYAxisLabelsJson(jObjYLabel,i));
                    axisObj.put("min", jObj.has("yMin") ? jObj.get("yMin") : jObj.has("min") ? jObj.get("min") : null);
                    axisObj.put("max", jObj.has("yMax") ? jObj.get("yMax") : jObj.has("max") ? jObj.get("max") : null);
                    axisObj.put("tickInterval", jObj.has("yInterval") ? jObj.getString("yInterval") : jObj.has("tickInterval") ? jObj.get("tickInterval") : null);
                    JSONArray plotLines_remove = jObj != null && jObj.has("plotLines") ? jObj.getJSONArray("plotLines") : null;
                    if (plotLines_remove != null) {
                        JSONArray plotLines = null;
                        for (int k = 0; k < plotLines_remove.size(); k++) {
                            Object plotObj = plotLines_remove.get(k) instanceof  JSONObject ? plotLines_remove.getJSONObject(k).has("value") ? plotLines_remove.getJSONObject(k).getString("value") : null : (plotLines_remove.getString(k));               
                            if (plotObj != null && !plotObj.equals("") && !(plotLines_remove.get(k) instanceof JSONObject)) {
                                plotLines = getPlotLinesJson(plotLines, plotObj.toString(), i,k,true,null);
                            }else if(plotObj != null && !plotObj.equals("") && plotLines_remove.get(k) instanceof JSONObject){
                                plotLines = getPlotLinesJson(plotLines, plotObj.toString(), i,k,true,plotLines_remove.getJSONObject(k));
                            }                            
                        }
                        axisObj.put("plotLines", plotLines);

                    } else {
                        // This single plotLineValue is built with axis index 0, so its id and
                        // default color are those of the first axis.
                        JSONArray plotLines = jObj.has("plotLineValue") ? getPlotLinesJson(null, jObj.getString("plotLineValue"), 0,0,true,null) : null;
                        axisObj.put("plotLines", plotLines);
                    }
                    axisObj.put("gridLineColor", jObj.has("gridLineColor") ? jObj.getString("gridLineColor") : "#dddddd");
                    axisObj.put("minorGridLineColor", jObj.has("minorGridLineColor") ? jObj.getString("minorGridLineColor") : "rgba(221,221,221,0.5");
                    axisObj.put("type", jObj.has("type") ? jObj.getString("type") : "linear");
                    axisObj.put("baseValue", jObj.has("baseValue") ? jObj.getInt("baseValue") : 10);
                    axisObj.put("reversed", jObj.has("reversed") ? jObj.getBoolean("reversed") : false);
                    axisObj.put("opposite", jObj.has("opposite") ? jObj.getBoolean("opposite") : false);
                    this.yAxis.element(axisObj);
                }
            }
        } else {
            // Single-axis path: only the first input entry is used.
            JSONObject eachYAxis = yAxisArr != null ? yAxisArr.getJSONObject(0) : new JSONObject();
            JSONObject axisObj = new JSONObject();
            String eYAxisTitle = eachYAxis != null && eachYAxis.has("yAxistitle") ? eachYAxis.getString("yAxistitle") : eachYAxis.has("title") ? eachYAxis.getJSONObject("title").getString("text") : "";
            axisObj.put("title", this.getTitleJSON(eYAxisTitle, false,true));
            axisObj.put("scaleFactor", eachYAxis.has("scaleFactor") ? eachYAxis.getDouble("scaleFactor") : 1);
            axisObj.put("prefix", eachYAxis.has("prefix") ? eachYAxis.getString("prefix") : "");
            axisObj.put("suffix", eachYAxis.has("suffix") ? eachYAxis.getString("suffix") : "");
            axisObj.put("nfCode", eachYAxis.has("nfCode") ? eachYAxis.getString("nfCode") : "DEFAULT");
            boolean jObjYLabel=true;
            if(eachYAxis.has("yLabel")){
                jObjYLabel=eachYAxis.getBoolean("yLabel");
            }else if(eachYAxis.has("labels")){
                jObjYLabel=eachYAxis.getJSONObject("labels").getBoolean("enabled");
            }
            axisObj.put("labels", getYAxisLabelsJson(jObjYLabel,0));
            axisObj.put("min", eachYAxis.has("yMin") ? eachYAxis.get("yMin") : eachYAxis.has("min") ? eachYAxis.get("min") : null);
            axisObj.put("max", eachYAxis.has("yMax") ? eachYAxis.get("yMax") : eachYAxis.has("max") ? eachYAxis.get("max") : null);
            axisObj.put("tickInterval", eachYAxis.has("yInterval") ? eachYAxis.getString("yInterval") : eachYAxis.has("tickInterval") ? eachYAxis.get("tickInterval") : null);
            axisObj.put("minorTickInterval", jsonObj.has("minorTickInterval") ? jsonObj.getString("minorTickInterval") : null);
            axisObj.put("gridLineWidth", eachYAxis.has("majorGridLineWidth") && eachYAxis.get("majorGridLineWidth") != null && !eachYAxis.get("majorGridLineWidth").equals("") ? eachYAxis.getInt("majorGridLineWidth") : eachYAxis.has("gridLineWidth") ? eachYAxis.getInt("gridLineWidth") : 1);
            JSONArray plotLines_remove = eachYAxis != null && eachYAxis.has("plotLines") ? eachYAxis.getJSONArray("plotLines") : null;
            if (plotLines_remove != null) {
                JSONArray plotLines = null;
                for (int l = 0; l < plotLines_remove.size(); l++) {
                    Object plotObj = plotLines_remove.get(l) instanceof  JSONObject ? plotLines_remove.getJSONObject(l).has("value") ? plotLines_remove.getJSONObject(l).getString("value") : null : (plotLines_remove.getString(l));
                    if (plotObj != null && !plotObj.equals("") && !(plotLines_remove.get(l) instanceof JSONObject)) {
                        plotLines = getPlotLinesJson(plotLines, plotObj.toString(),0,l,true,null);
                    }else if(plotObj != null && !plotObj.equals("") && plotLines_remove.get(l) instanceof JSONObject){
                        plotLines = getPlotLinesJson(plotLines, plotObj.toString(),0,l,true,plotLines_remove.getJSONObject(l));
                    }                    
                }
                axisObj.put("plotLines", plotLines);

            } else {               
                JSONArray plotLines = eachYAxis.has("plotLineValue") ? getPlotLinesJson(null, eachYAxis.getString("plotLineValue"),0,0,true,null) : null;
                axisObj.put("plotLines", plotLines);
            }
            axisObj.put("gridLineColor", eachYAxis.has("gridLineColor") ? eachYAxis.getString("gridLineColor") : "#dddddd");
            axisObj.put("type", eachYAxis.has("type") ? eachYAxis.getString("type") : "linear");
            axisObj.put("baseValue", eachYAxis.has("baseValue") ? eachYAxis.getInt("baseValue") : 10);
            axisObj.put("minorGridLineColor", eachYAxis.has("minorGridLineColor") ? eachYAxis.getString("minorGridLineColor") : "rgba(221,221,221,0.5");
            axisObj.put("reversed", eachYAxis.has("reversed") ? eachYAxis.getBoolean("reversed") : false);
            axisObj.put("opposite", eachYAxis.has("opposite") ? eachYAxis.getBoolean("opposite") : false);
            this.yAxis.element(axisObj);
        }
    }

    public void setPlotBands() {
    }

    /**
     * Labels are enabled for any "lf" code other than empty or "N" (any case); the branches for
     * the other codes only log, so the result carries only the enabled flag.
     */
    private JSONObject getDataLabelsJSON(JSONObject options) {
        JSONObject dataLabelsJSON = new JSONObject();
        String labelObj2 = options.has("lf") ? options.getString("lf") : null;
        boolean labelEnabled = labelObj2 != null && (!"".equals(labelObj2) && !"N".equalsIgnoreCase(labelObj2));
        dataLabelsJSON.put("enabled", labelEnabled);
        if ("V".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>> [CHART] LABEL>>>>>");
        } else if ("L".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("P".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("L_P".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("S".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("S_V".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("L_V".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("S_P".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        } else if ("V_P".equalsIgnoreCase(labelObj2)) {
            Logger.getLogger(Chart.class.getName()).log(Level.INFO, ">>>>>>> [CHART] LABEL>>>>>");
        }
        return dataLabelsJSON;
    }

    /**
     * Returns {enabled: false} only when markers are turned off, and null otherwise.
     */
    private JSONObject getLabelMarkerJSON(JSONObject options) {
        boolean isMarker = options.has("isMarker") ? options.getBoolean("isMarker") : true;
        if (!isMarker) {
            JSONObject markerJSON = new JSONObject();
            markerJSON.put("enabled", isMarker);
            return markerJSON;
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    /**
     * Every setter that calls setModified(true) raises both the save and the regeneration flag.
     */
    public void setName(String name) {
        this.name = name;
        setModified(true);
    }

    public void setHeight(String height) {
        this.height = height;
        setModified(true);
    }

    public String getHeight() {
        return this.height;
    }

    public void setWidth(String width) {
        this.width = width;
        setModified(true);
    }

    public String getWidth() {
        return this.width;
    }

    public void setTop(String top) {
        this.top = top;
        setModified(true);
    }

    public String getTop() {
        return this.top;
    }

    public void setLeft(String left) {
        this.left = left;
        setModified(true);
    }

    public String getLeft() {
        return this.left;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
        setModified(true);
    }

    public void setReverseOrder(boolean axixFalse, boolean legendFalse) {
    }

    /**
     * Parses the ';'-separated string against the given sheet; parts that cannot be resolved are
     * dropped.
     */
    public void setDataRange(Sheet2 sheet, String ranges) {
        this.ranges = getRangesFromString(sheet,ranges);
        setModified(true);
    }

    /**
     * Returns the live list, so callers such as isRangeAffected change this chart's ranges
     * directly; when none are set, a new empty list is returned and changes to it are not kept.
     */
    public List<CellRange> getDataRange() {
        List<CellRange> dataRange = new ArrayList<>();
        if(this.ranges == null )
        {
            return dataRange;
        }
        else
        return this.ranges ;
        
    }

    /**
     * Stores the given list itself, without copying.
     */
    public void setDataRange(List data) {
        this.ranges = data;
    }

    public void showTooltip(boolean show) {
        // Needs the tooltip object to exist.
        this.toolTip.put("enabled", show);
    }

    /**
     * Keeps the filter column in the field and in rangeJSON, so it is saved under "cellRef".
     */
    protected void setFilterColumn(CellRange head, String sheetName) {
        this.filterColumn = head;
        setFilterColumnRangeJSON(sheetName, head);
    }

    public CellRange getFilterColumn() {
        return this.filterColumn;
    }

    public void removeCrossHairs() {
        // Needs the tooltip object to exist.
        this.toolTip.put("crossHairs", false);
    }

    public void setBinningType(int type) {
        this.binningType = type;
    }

    public void setXGridLine(boolean enableXMain, boolean enableXMinor) {
    }

    public void removeXGridLine() {

    }

    public void setYGridLine(boolean enableMainY, boolean enableMinYrY) {

    }

    public void setSeriesIn(String row) {
        this.seriesIn = row;
        setModified(true);
    }

    public String getSeries() {
        return this.seriesIn;
    }

    public void removeAxisLabels(boolean xLab, boolean yA) {
    }

    public void showDataLabels(boolean show) {
        // Needs plotOptions to hold a dataLabels object under this.type, as setPlotOptions builds
        // it.
        this.plotOptions.getJSONObject(this.type).getJSONObject("dataLabels").put("enabled", show);
        this.plotOptions.getJSONObject(this.type).getJSONObject("dataLabels").put("align", "right");
    }

    public void setAxisLabelSlant(boolean xLab, boolean yLab) {
    }

    /**
     * An existing title object wins: chartTitle then mirrors its text and ttl is ignored.
     */
    public void setChartTitle(String ttl) {
        if (this.title == null) {
            this.chartTitle = ttl;
            setTitle(ttl);
        } else {
            this.chartTitle = this.title.has("text") ? this.title.getString("text") : "";
        }
        setModified(true);
    }

    public void setDocumentId(String docId) {
        this.docId = docId;
    }

    /**
     * Reads the content of the top-left cell of the range and returns its string form, or "" when
     * there is no sheet or no content; this is the text shown for cell-linked titles.
     */
    public String setRangeValue( Sheet2 sheet,CellRange cellrange) {
        String value = "";
        if (sheet != null && sheet.getCell(cellrange.getTopRow(),cellrange.getLeftColumn()).getContent() != null) {
            value = sheet.getCell(cellrange.getTopRow(),cellrange.getLeftColumn()).getContent().toString();
        }
        return value;
    }

    /**
     * Like setRangeValue but reads the cell's raw value instead of its content.
     */
    public String getRangeValue(Sheet2 sheet, CellRange cRef) {
                   
        if(sheet != null && sheet.getCell(cRef.getTopRow(),cRef.getLeftColumn()).getValue().getRawValue() != null ){
            return sheet.getCell(cRef.getTopRow(),cRef.getLeftColumn()).getValue().getRawValue().toString();
        } 
        
        return "";
    }

    public String getChartTitle() {
        return this.chartTitle;
    }

    public JSONObject getChartTitleObject() {
        return this.title;
    }

    public JSONObject getChartSubTitleObject() {
        return this.subTitle;
    }

    public JSONObject getChartStyle() {
        // Needs a "style" object inside the chart object.
        return this.chart.getJSONObject("style");
    }

    public String getChartTypeForPhantom(JSONObject json) {
        // Only a true isStockChart flag chooses the stock chart type.
        if (json.has("isStockChart") && json.getBoolean("isStockChart")) {
            return "StockChart";
        }
        return "Chart";
    }

    /**
     * Keeps the title range in the field and records it in rangeJSON under "titleRange".
     */
    protected void setRangeTitle(CellRange head, String sheetName) {
        this.titleRange=head;
        setTitleRangeJSON(sheetName, head);
    }
     /**
      * Adds head when it is not already in the list (by CellRange equality) and rewrites
      * headerRange as the quoted sheetName, a dot and each range's text, joined with ';'. The same
      * sheetName prefixes every entry, and a null sheetName or range writes the text "null".
      */
     protected void setRangeHeaders(CellRange head, String sheetName) {
        List<CellRange> newCellrangeList = this.depthHeaders;
        if (newCellrangeList == null) {
            newCellrangeList = new ArrayList<>();
        }
        if (!newCellrangeList.contains(head)) {
            newCellrangeList.add(head);
        }
        this.depthHeaders= newCellrangeList;
        String headerString = "";
        for (int i = 0; i < newCellrangeList.size(); i++) {
            String cellRangeStr = sheetName != null && newCellrangeList.get(i) != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + newCellrangeList.get(i).toString() : null;
            headerString += cellRangeStr;
            if (i != newCellrangeList.size() - 1) {
                headerString += ";";
            }
        }
        setHeaderRangeJSON(sheetName, headerString);
    }

    /**
     * Replaces the header list with the parsed ranges, each recorded with the name of its own
     * sheet.
     */
    public List<CellRange> setDepthHeaders(String headerValues, Sheet2 sheet) {
        if (headerValues != null) {
            List<CellRange> ranges = Chart.getRangesFromString(sheet, headerValues);

            this.depthHeaders = new ArrayList<>();
            for (int i = 0; i < ranges.size(); i++) {
                CellRange range = ranges.get(i);
                setRangeHeaders(range, range.getSheet().getName());
            }

        }

        return this.depthHeaders;
    }

    /**
     * With new header text, the headers are rebuilt and their cell values returned; without it,
     * the values of the existing headers are returned, or null when there are none.
     */
    public List<String> setRangeHeadersInChart(String headerValues, Sheet2 sheet) {
        List<String> attrValues = null;
        if (headerValues != null) {
            this.setDepthHeaders(headerValues, sheet);
            attrValues = this.getRangeHeaderValues(sheet);

        } else if (this.getRangeHeaders() != null && this.getRangeHeaders().size() > 0) {
            attrValues = this.getRangeHeaderValues(sheet);

        }

        return attrValues;
    }

    protected List<CellRange> getRangeHeaders() {
        return this.depthHeaders;
    }

    /**
     * One value per header cell, read through getCellValue, which gives the text "null" for an
     * empty cell.
     */
    protected List<String> getRangeHeaderValues( Sheet2 sheet) {
        List<String> attrValues = null;
        if (this.depthHeaders != null) {
            attrValues = new ArrayList<>();
            for (int i = 0; i < this.depthHeaders.size(); i++) {
                CellRange range = this.depthHeaders.get(i);
                attrValues.add(getCellValue(range.getSheet(), range));
            }

        }

        return attrValues;
    }

    protected void setRangesubTitle(CellRange head,String sheetName) {
        this.subtitleRange=head;
        setSubTitleRangeJSON(sheetName, head);
    }

    protected CellRange getTitleRange() {
        return titleRange;
    }
    protected CellRange getSubtitleRange() {
        return subtitleRange;
    }
    protected CellRange getXTitleRange() {
        return xtitleRange;
    }
    /**
     * Returns null when no y-axis title cells exist or none is stored for axis i.
     */
    protected CellRange getYTitleRange(int i) {
        return this.ytitleRange != null ? this.ytitleRange.get(i) : null;
    }


    /**
     * The reset methods only drop the key from rangeJSON; the CellRange field stays set and is
     * still tested by isCellInDataRanges and isInDataRanges.
     */
    protected void resetRangeTitle() {
        rangeJSON.remove("titleRange");
    }
    protected void resetYRangeTitle(int i) {
        rangeJSON.remove("ytitleRange"+i);
    }
    protected void resetRangesubTitle() {
        rangeJSON.remove("subtitleRange");
    }
    protected void resetXRangeTitle() {
        rangeJSON.remove("xtitleRange");
    }

    /**
     * Returns "{}" when rangeJSON is null.
     */
    public String getRangeJSON() {
        JSONObject json = rangeJSON == null ? new JSONObject() : rangeJSON;
        return json.toString();
    }

    public void setTitleRangeJSON(String sheetName, CellRange range) {
        // Stores the quoted sheet name, a dot and the range text, or null when either part is
        // missing.
        rangeJSON.put("titleRange", sheetName != null && range != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + range.toString() : null);
    }

    public void setSubTitleRangeJSON(String sheetName, CellRange range) {
        rangeJSON.put("subtitleRange", sheetName != null && range != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + range.toString() : null);
    }

    public void setXTitleRangeJSON(String sheetName, CellRange range) {
        rangeJSON.put("xtitleRange", sheetName != null && range != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + range.toString() : null);
    }

    public void setYTitleRangeJSON(String sheetName, CellRange range, int i) {
        rangeJSON.put("ytitleRange" + i, sheetName != null && range != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + range.toString() : null);
    }

    public void setFilterColumnRangeJSON(String sheetName, CellRange range) {
        rangeJSON.put("filterColumn", sheetName != null && range != null ? CellReferenceUtils.quoteSheetName(sheetName) + "." + range.toString() : null);
    }

    /**
     * Only headerString is stored; the sheetName argument is not used here.
     */
    public void setHeaderRangeJSON(String sheetName, String headerString) {
        rangeJSON.put("headerRange", headerString);
    }

    /**
     * Creates the y-axis title map on first use and records the reference under "ytitleRange" plus
     * the axis index.
     */
    protected void setYRangeTitle(CellRange head,String sheetName,int i) {
        if(ytitleRange==null){
            ytitleRange = new HashMap<>();
        }
        ytitleRange.put(i, head);
        setYTitleRangeJSON(sheetName, head,i);
    }
    protected void setXRangeTitle(CellRange head,String sheetName) {
        xtitleRange = head;
        setXTitleRangeJSON(sheetName, head);
    }
  
    public void setColHeaders(String headrs) {
        this.colHeaders = headrs;
    }

    public void setRowHeaders(String headrs) {
        this.rowHeaders = headrs;
    }

    public String getColHeaders() {
        return this.colHeaders;
    }

    public String getRowHeaders() {
        return this.rowHeaders;
    }

    public void setComboChartTypes(String[] types) {
        this.comboChartTypes = types;
    }

    public String[] getComboChartTypes() {
        return this.comboChartTypes;
    }

    /**
     * Returns one type per series: saved types first, then "XYLINE" for the rest; with nothing
     * saved, the first series is "COL" and the rest "XYLINE". The result is stored back. Example:
     * nothing saved and 3 series give COL, XYLINE, XYLINE; with 0 series the list still holds COL.
     * Saved types beyond seriesLength are kept.
     */
    public List<String> getComboChartTypesList(int seriesLength) {
        String[] alreadySavedTypes = getComboChartTypes();
        List<String> defaultTypes = null;
        if (alreadySavedTypes != null) {
            defaultTypes = new ArrayList<String>();
            for (int i = 0, l = alreadySavedTypes.length; i < l; i++) {
                defaultTypes.add(i, alreadySavedTypes[i]);
            }
        }
        if (defaultTypes == null || defaultTypes.size() < seriesLength) {
            if (defaultTypes != null) {
                int remaningCount = seriesLength - defaultTypes.size();
                if (remaningCount > 0) {
                    for (int j = defaultTypes.size(), len = seriesLength; j < len; ++j) {
                        defaultTypes.add(j, "XYLINE");
                    }
                }
            } else {
                defaultTypes = new ArrayList<String>();
                defaultTypes.add(0, "COL");
                for (int g = 1, len = seriesLength; g < len; ++g) {
                    defaultTypes.add(g, "XYLINE");
                }
            }
        }
        this.setComboChartTypes(defaultTypes.toArray(new String[0]));
        return defaultTypes;
    }

    // type 43/45/124 work on columns, the others on rows; 44/45/124 shrink the affected ranges
    public void isRowInDataRanges(String sheetName, int startRow, int endRow, int type) {
        // Reacts to a row or column edit from startRow to endRow (column indexes for the column
        // types) on the sheet with ID sheetName. An edit inside a range's span, or within a range
        // for type 124, raises both flags; a range lying wholly after the edit raises only the
        // save flag. For the shrinking types, once regeneration is flagged, covered ranges are
        // trimmed or cleared.
        int range_row;
        int range_end_row;
        Map<CellRange, CellRange> ranges_to_edit = new HashMap<>();
        Map<String, CellRange> chart_ranges_to_edit = new HashMap<>();
        // Skipped when both flags are already set, since nothing further can change.
        if (!isReGenRequired || !isSaveRequired) {
            Iterator<CellRange> it = this.ranges.iterator();
            while (it.hasNext()) {
                CellRange range = it.next();
                range_row = range.getTopRow();
                range_end_row = range.getBottomRow();
                // Column types compare left and right columns instead of top and bottom rows.
                if (type == 43 || type == 45 || type == 124) {
                    range_row = range.getLeftColumn();
                    range_end_row = range.getRightColumn();
                }
                // Ranges are matched by sheet ID; ranges on other sheets are not touched.
                if (range.getSheet().getSheetId().equals(sheetName)) {
                    if (range_row <= startRow && endRow <= range_end_row) {
                        isReGenRequired = true;
                        isSaveRequired = true;
                    } else if (range_row > endRow) {
                        isSaveRequired = true;
                    } else if (startRow <= range_row && range_end_row <= endRow && type == 124) {
                        isReGenRequired = true;
                        isSaveRequired = true;
                    }
                    // The regeneration flag may already be set by an earlier range or an earlier
                    // call, so this range can be trimmed even when it did not raise the flag
                    // itself.
                    if (isReGenRequired) {
                        if (type == 44 || type == 45 || type == 124) {
                            boolean starts_in_regn = startRow <= range_row && range_row <= endRow;
                            boolean ends_in_regn = startRow <= range_end_row && range_end_row <= endRow;
                            CellRange edited_range = null;
                            // Example, type 44 with the flag set: a range over rows 5–10 and an
                            // edit over rows 3–6 starts inside the edit, so it becomes rows 7–10;
                            // a range wholly inside the edit becomes the 0,0,0,0 range.
                            if (starts_in_regn && ends_in_regn) {
                                edited_range = new CellRange(range.getSheet(), 0, 0, 0, 0);
                            } else if ((starts_in_regn || ends_in_regn) && type != 124) {
                                edited_range = new CellRange(range.getSheet(),
                                        starts_in_regn && type == 44 ? endRow + 1 : range.getTopRow(),
                                        starts_in_regn && type == 45 ? endRow + 1 : range.getLeftColumn(),
                                        ends_in_regn && type == 44 ? startRow - 1 : range.getBottomRow(),
                                        ends_in_regn && type == 45 ? startRow - 1 : range.getRightColumn());
                            } else {
                                // A range that neither starts nor ends inside the edit is not
                                // recorded for change.
                                continue;
                            }
                            ranges_to_edit.put(range, edited_range);
                        }
                    }
                }
            }
            // The title, y-axis title, x-axis title and subtitle cells follow the same rules as
            // the data ranges, except that a fully covered title cell is recorded as null and so
            // cleared below.
            if (this.titleRange != null) {
                range_row = this.titleRange.getTopRow();
                range_end_row = this.titleRange.getBottomRow();
                if (type == 43 || type == 45 || type == 124) {
                    range_row = this.titleRange.getLeftColumn();
                    range_end_row = this.titleRange.getRightColumn();
                }
                if (this.titleRange.getSheet().getSheetId().equals(sheetName)) {
                    if (range_row <= startRow && endRow <= range_end_row) {
                        isReGenRequired = true;
                        isSaveRequired = true;
                    } else if (range_row > endRow) {
                        isSaveRequired = true;
                    }
                    if (isReGenRequired) {
                        if (type == 44 || type == 45 || type == 124) {
                            boolean starts_in_regn = startRow <= range_row && range_row <= endRow;
                            boolean ends_in_regn = startRow <= range_end_row && range_end_row <= endRow;
                            CellRange edited_range = null;
                            if (starts_in_regn && ends_in_regn) {
                                chart_ranges_to_edit.put("titleRange", null);
                            } else if (starts_in_regn || ends_in_regn) {
                                edited_range = new CellRange(this.titleRange.getSheet(),
                                        starts_in_regn && type == 44 ? endRow + 1 : this.titleRange.getTopRow(),
                                        starts_in_regn && type == 45 ? endRow + 1 : this.titleRange.getLeftColumn(),
                                        ends_in_regn && type == 44 ? startRow - 1 : this.titleRange.getBottomRow(),
                                        ends_in_regn && type == 45 ? startRow - 1 : this.titleRange.getRightColumn());
                                chart_ranges_to_edit.put("titleRange", edited_range);
                            }
                        }
                    }
                }
            }
            if (this.ytitleRange != null) {
                for (int i : this.ytitleRange.keySet()) {
                    CellRange tempRange = this.ytitleRange.get(i);
                    if (tempRange != null) {
                        range_row = tempRange.getTopRow();
                        range_end_row = tempRange.getBottomRow();
                        if (type == 43  || type == 45 || type == 124) {
                            range_row = tempRange.getLeftColumn();
                            range_end_row = tempRange.getRightColumn();
                        }
                        if (tempRange.getSheet().getSheetId().equals(sheetName)) {
                                            if (range_row <= startRow && endRow <= range_end_row) {
                                                isReGenRequired = true;
                                                isSaveRequired = true;
                                            } else if (range_row > endRow) {
                                                isSaveRequired = true;
                                            }
                                            if (isReGenRequired) {
                                                if (type == 44 || type == 45 || type == 124) {
                                                    boolean starts_in_regn = startRow <= range_row && range_row <= endRow;
                                                    boolean ends_in_regn = startRow <= range_end_row && range_end_row <= endRow;
                                                    CellRange edited_range = null;
                                                    if (starts_in_regn && ends_in_regn) {
                                                        chart_ranges_to_edit.put("ytitleRange", null);
                                                    } else if (starts_in_regn || ends_in_regn) {
                                                        // The key carries the axis index so the apply step
                                                        // below can find the map entry.
                                                        String titleRangeFromJSON="ytitleRange"+i;
                                                        edited_range = new CellRange(tempRange.getSheet(),
                                                                starts_in_regn && type == 44 ? endRow + 1 : tempRange.getTopRow(),
                                                                starts_in_regn && type == 45 ? endRow + 1 : tempRange.getLeftColumn(),
                                                                ends_in_regn && type == 44 ? startRow - 1 : tempRange.getBottomRow(),
                                                                ends_in_regn && type == 45 ? startRow - 1 : tempRange.getRightColumn());
                                                                
                                                        chart_ranges_to_edit.put(titleRangeFromJSON, edited_range);
                                                    }
                                                }

                                            }
                                        }
                    }
                }
            }
            if (this.xtitleRange != null) {
                range_row = this.xtitleRange.getTopRow();
                range_end_row = this.xtitleRange.getBottomRow();
                if (type == 43 || type == 45 || type == 124) {
                    range_row = this.xtitleRange.getLeftColumn();
                    range_end_row = this.xtitleRange.getRightColumn();
                }
                if (this.xtitleRange.getSheet().getSheetId().equals(sheetName)) {
                    if (range_row <= startRow && endRow <= range_end_row) {
                        isReGenRequired = true;
                        isSaveRequired = true;
                    } else if (range_row > endRow) {
                        isSaveRequired = true;
                    }
                    if (isReGenRequired) {
                        if (type == 44 || type == 45 || type == 124) {
                            boolean starts_in_regn = startRow <= range_row && range_row <= endRow;
                            boolean ends_in_regn = startRow <= range_end_row && range_end_row <= endRow;
                            CellRange edited_range = null;
                            if (starts_in_regn && ends_in_regn) {
                                chart_ranges_to_edit.put("xtitleRange", null);
                            } else if (starts_in_regn || ends_in_regn) {
                                edited_range = new CellRange(this.xtitleRange.getSheet(),
                                        starts_in_regn && type == 44 ? endRow + 1 : this.xtitleRange.getTopRow(),
                                        starts_in_regn && type == 45 ? endRow + 1 : this.xtitleRange.getLeftColumn(),
                                        ends_in_regn && type == 44 ? startRow - 1 : this.xtitleRange.getBottomRow(),
                                        ends_in_regn && type == 45 ? startRow - 1 : this.xtitleRange.getRightColumn());
                                chart_ranges_to_edit.put("xtitleRange", edited_range);
                            }
                        }
                    }
                }
            }
            if (this.subtitleRange != null) {
                range_row = this.subtitleRange.getTopRow();
                range_end_row = this.subtitleRange.getBottomRow();
                if (type == 43 || type == 45 || type == 124) {
                    range_row = this.subtitleRange.getLeftColumn();
                    range_end_row = this.subtitleRange.getRightColumn();
                }
                if (this.subtitleRange.getSheet().getSheetId().equals(sheetName)) {
                    if (range_row <= startRow && endRow <= range_end_row) {
                        isReGenRequired = true;
                        isSaveRequired = true;
                    } else if (range_row > endRow) {
                        isSaveRequired = true;
                    }
                    if (isReGenRequired) {
                        if (type == 44 || type == 45 || type == 124) {
                            boolean starts_in_regn = startRow <= range_row && range_row <= endRow;
                            boolean ends_in_regn = startRow <= range_end_row && range_end_row <= endRow;
                            CellRange edited_range = null;
                            if (starts_in_regn && ends_in_regn) {
                                chart_ranges_to_edit.put("subtitleRange", null);
                            } else if (starts_in_regn || ends_in_regn) {
                                edited_range = new CellRange(this.subtitleRange.getSheet(),
                                        starts_in_regn && type == 44 ? endRow + 1 : this.subtitleRange.getTopRow(),
                                        starts_in_regn && type == 45 ? endRow + 1 : this.subtitleRange.getLeftColumn(),
                                        ends_in_regn && type == 44 ? startRow - 1 : this.subtitleRange.getBottomRow(),
                                        ends_in_regn && type == 45 ? startRow - 1 : this.subtitleRange.getRightColumn());
                                chart_ranges_to_edit.put("subtitleRange", edited_range);
                            }
                        }
                    }

                }

            }
            // Changes are applied after the iterator finishes, since removing or replacing list
            // elements while iterating would break the iterator; replacement uses indexOf, so the
            // first equal range is the one replaced.
            if (!ranges_to_edit.isEmpty()) {
                isReGenRequired = true;
                isSaveRequired = true;
                for (CellRange rang : ranges_to_edit.keySet()) {
                    CellRange edited_range = ranges_to_edit.get(rang);
                    if (edited_range == null) {
                        this.ranges.remove(rang);
                    } else {
                        this.ranges.set(this.ranges.indexOf(rang), edited_range);
                    }
                }
            }
            if (!chart_ranges_to_edit.isEmpty()) {
                isReGenRequired = true;
                isSaveRequired = true;
                for (String title : chart_ranges_to_edit.keySet()) {
                    CellRange edited_range = chart_ranges_to_edit.get(title);
                    if (title.equals("titleRange")) {
                        this.titleRange = edited_range;
                    }else if(title.contains("ytitleRange") && !title.equals("ytitleRange")){
                        // The axis index is read from the final character of the key, for example
                        // "ytitleRange2" gives 2.
                        int yIndex = Integer.parseInt(String.valueOf(title.charAt(title.length()-1)));
                        this.ytitleRange.put(yIndex, edited_range);
                    } else if (title.equals("xtitleRange")) {
                        this.xtitleRange = edited_range;
                    } else if (title.equals("subtitleRange")) {
                        this.subtitleRange = edited_range;
                    }
                }
            }
        }
    }

    /**
     * Title cells are checked first, so a cell in a linked title counts even for pivot charts;
     * after that, pivot charts return false without checking data ranges.
     */
    public boolean isCellInDataRanges(Cell cell) {
        //if cell is in any of titles
        if (this.titleRange != null && this.titleRange.contains(cell)) {
            return true;
        }
        if (this.subtitleRange != null && this.subtitleRange.contains(cell)) {
            return true;
        }
        if (this.xtitleRange != null && this.xtitleRange.contains(cell)) {
            return true;
        }
        if (this.ytitleRange != null) {
            for (int i : this.ytitleRange.keySet()) {
                if (this.ytitleRange.get(i) != null && this.ytitleRange.get(i).contains(cell)) {
                    return true;
                }
            }
        }
        if (isPivotChart) {
            return false;
        }
        //if cell is in datarange
        boolean changed=false;
        // Needs ranges to be non-null.
        for (int i = 0; i < ranges.size(); i++) {
            CellRange range = ranges.get(i);
            if (range != null && range.contains(cell)) {
                changed= true;
            }
        }
        if(changed){
            return changed;
        }
        return changed;
    }

    /**
     * An edit counts when it overlaps a title range, or overlaps a data range without ending below
     * that range's last row. Example: data rows 1–10 and edited rows 8–12 overlap, but 12 > 10, so
     * that range alone gives false. Virtual charts take the expanding variant instead.
     */
    public boolean isInDataRanges(RangeAddress cellrange) {
        if(this.isVirtualChartIntegration()){
            LOGGER.log(Level.INFO, "[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case return value");
            return this.isInDataRanges(cellrange, true);
        }
        if(this.titleRange != null && cellrange.overlaps(this.titleRange.toRangeKey())){
            return true;
        }
        if(this.subtitleRange != null && cellrange.overlaps(this.subtitleRange.toRangeKey())){
            return true;
        }
        if(this.xtitleRange != null && cellrange.overlaps(this.xtitleRange.toRangeKey())){
            return true;
        }
        if(this.ytitleRange != null){
            for(int i : this.ytitleRange.keySet()){
                if(this.ytitleRange.get(i) == null){
                    continue;
                }
                if(cellrange.overlaps(this.ytitleRange.get(i).toRangeKey())){
                    return true;
                }
            }
        }
        if(isPivotChart){
            return false;
        }
        boolean changed = false;
        for(int i = 0, l = this.ranges.size(); i < l; i++){
            CellRange range = this.ranges.get(i);
            if(range == null){
                continue;
            }
            if(cellrange.overlaps(range.toRangeKey()) && cellrange.getEndRow() <= range.toRangeKey().getEndRow()){
                changed = true;
            }
        }
        return changed;
    }
    
    
    /**
     * With auto-expand on, a range that does not already take in the edit grows downward to the
     * edit's last row when the edit touches the row just below it, or, with checkVertical,
     * rightward to the edit's last column when it touches the next column. Example: rows 1–5 and
     * an edit on rows 6–8 in the same columns give rows 1–8.
     */
    public boolean isInDataRanges(RangeAddress cellrange, boolean checkVertical) {
        LOGGER.info("[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case isInDataRanges");
        boolean changed = false;
        if(this.isAutoExpand() == true){
            for(int i = 0, l = this.ranges.size(); i < l; i++){
                CellRange range = this.ranges.get(i);
                if(range == null){
                    continue;
                }
                if(!(cellrange.overlaps(range.toRangeKey()) && cellrange.getEndRow() <= range.toRangeKey().getEndRow())){
                    if(this.isAutoExpand() == false){
                        continue;
                    }
                    CellRange new_range = null;
                    // The probe range is one row taller than the range, so an edit that starts on
                    // the next row counts as touching.
                    if(cellrange.overlaps(new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow() + 1, range.getRightColumn()).toRangeKey())){
                        new_range = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), cellrange.getEndRow(), range.getRightColumn());
                    } else if(checkVertical == true && cellrange.overlaps(new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn() + 1).toRangeKey())){
                        new_range = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), cellrange.getEndColumn());
                    } else{
                        continue;
                    }
                    // Replaced at the same index so the order of the data ranges is kept.
                    this.ranges.remove(i);
                    this.ranges.add(i, new_range);
                    setModified(true);
                }
                // Reached for ranges already containing the edit as well as grown ones, so true
                // also means the edit was inside the data.
                changed = true;
            }
        }
        LOGGER.log(Level.INFO, "[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case return value {0}", changed);
        return changed;
    }

    /**
     * Finds the first data range of chr that lies inside actualRange on a sheet named like sheet,
     * replaces it in chr's live list with the same offset inside newRange, and returns true; only
     * that first match is moved.
     */
    public boolean isRangeAffected(Chart chr, CellRange actualRange, CellRange newRange, Sheet2 sheet) {
        List<CellRange> ranges = chr.getDataRange();
        CellRange dataRange = null;
        for (int i = 0, l = ranges.size(); i < l; ++i) {
            dataRange = ranges.get(i);
            if (chr.evaluateDependency(dataRange, actualRange) && dataRange.getSheet().getName().equals(sheet.getName())) {
                ranges.remove(i);
                ranges.add(i, removeExtraPadding(dataRange, actualRange, newRange));
                return true;
            }
        }
        return false;
    }

    /**
     * True when range lies inside enclosingRange, edges included. Sheets are not compared here.
     */
    public boolean evaluateDependency(CellRange range, CellRange enclosingRange) {
        // Example: B2:C3 inside A1:D4 gives true; A1:D5 gives false because its bottom row passes
        // row 4.
        return (
                range.getLeftColumn() >= enclosingRange.getLeftColumn()
                && range.getRightColumn() <= enclosingRange.getRightColumn()
                && range.getTopRow() >= enclosingRange.getTopRow()
                && range.getBottomRow() <= enclosingRange.getBottomRow()
                );
    }

    /**
     * Keeps each edge's offset from actualRange and applies it to newRange. Example: data rows 3–5
     * inside actual rows 2–10 give offsets +1 on top and -5 on bottom; with new rows 12–20 the
     * result is rows 13–15. Columns use the same rule, with the right edge measured from the right
     * edge.
     */
    public CellRange removeExtraPadding(CellRange dataRange, CellRange actualRange, CellRange newRange) {
        int leftDiff = dataRange.getLeftColumn() - actualRange.getLeftColumn();
        int rightDiff = dataRange.getRightColumn() - actualRange.getRightColumn();
        int topDiff = dataRange.getTopRow() - actualRange.getTopRow();
        int bottomDiff = dataRange.getBottomRow() - actualRange.getBottomRow();

        leftDiff = newRange.getLeftColumn() + leftDiff;
        rightDiff = newRange.getRightColumn() + rightDiff;
        topDiff = newRange.getTopRow() + topDiff;
        bottomDiff = newRange.getBottomRow() + bottomDiff;

        return new CellRange(newRange.getSheet(), topDiff, leftDiff, bottomDiff, rightDiff);
    }

    public boolean isReGenRequired() {
        return this.isReGenRequired;
    }

    /**
     * Returns the save flag, not the regeneration flag.
     */
    public boolean isModified() {
        return this.isSaveRequired;
    }

    public boolean getIsSaveRequired() {
        return this.isSaveRequired;
    }

    public String getChartId() {
        return this.chartId;
    }

    public void setMajorGridline(boolean showMajorY) {

        // Only the first y-axis is changed.
        this.yAxis.getJSONObject(0).put("gridLineWidth", showMajorY ? 1 : 0);
    }

    public void setMinorGridline(boolean showMinorY) {
        // The "auto" interval shows minor grid lines; null removes the interval.
        this.yAxis.getJSONObject(0).put("minorTickInterval", showMinorY ? "auto" : null);
    }

    public void setGrouping(boolean isGroup) {
        isGrouping = isGroup; 
    }

    public boolean isGropuing() {
        return this.isGrouping;
    }

    public void updateXAxisTickMarkPlacementForGrouping() {
        // Only switches to "between" when grouping is on; turning grouping off does not restore
        // "on" here.
        if (isGropuing()) {
            this.xAxis.put("tickmarkPlacement", "between");
        }
    }

    public void setStaggerLines(int staggerValue) {
    }

    public boolean isTrendLine() {
        return this.trendline;
    }

    public void setTrendLineDetails(boolean trendline, String trendlineType, int polynomialDegree) {
        this.trendline = trendline;
        this.trendlineType = trendlineType;
        this.polynomialDegree = polynomialDegree;
    }

    public void setTrendLineOrder(int polynomialDegree) {
        this.polynomialDegree = polynomialDegree;
    }

    public void setTrendLineType(String trendlineType) {
        this.trendlineType = trendlineType;
    }

    public String getTrendLineType() {
        return this.trendlineType;
    }

    public void setTrendlineDegree(int polynomialDegree) {
        this.polynomialDegree = polynomialDegree;
    }

    public int getTrendlineDegree() {
        return this.polynomialDegree;
    }

    /**
     * Writes the "cbc" color into both the chart JSON and the style store; without "cbc" nothing
     * changes.
     */
    public void setChartBackgroundColor(JSONObject json) {
        String bgColor = json.has("cbc") ? json.getString("cbc") : null;
        if(bgColor != null){
            this.chart.put("backgroundColor", bgColor);
            this.styleObj.setBackgroundColor(bgColor);
        }
    }

    /**
     * Each y-axis takes "glColor" when given, or keeps its own grid color; the minor grid color is
     * the same color at 0.5 opacity from getRGBA, which returns null for a color without commas,
     * such as a hex code.
     */
    public void setChartGridColor(JSONObject json) {
        for (int j = 0; j < yAxis.size(); j++) {
            String bgColor = json.has("glColor") ? json.getString("glColor") : yAxis.getJSONObject(j).getString("gridLineColor");
            String bgColorRGB = this.getRGBA(bgColor, "0.5");
            yAxis.getJSONObject(j).put("gridLineColor", bgColor);
            yAxis.getJSONObject(j).put("minorGridLineColor", bgColorRGB);
            this.styleObj.setGridStyle(String.valueOf(j), bgColor);
        }
    }

    /**
     * Writes "pbc" into both the chart JSON and the style store; without it nothing changes.
     */
    public void setChartPlotBackgroundColor(JSONObject json) {
        String bgColor = json.has("pbc") ? json.getString("pbc") : null;
        if(bgColor != null){
            this.chart.put("plotBackgroundColor", bgColor);
             this.styleObj.setPlotBackgroundColor(bgColor);
        }
       
    }

    /**
     * The style object must contain "fontFamily", which is read with getString.
     */
    public void setChartLevelStyle(JSONObject json) {
        JSONObject styleObj = json.has("style") ? json.getJSONObject("style") : null;
        if(styleObj != null){
            this.chart.put("style", styleObj);
            this.styleObj.setBasicStyles("chart", styleObj.toString(), null, false);
            this.styleObj.setCanvasFontFamily(styleObj.getString("fontFamily"));
        }
    }

    /**
     * A turboThreshold of 0 is written on every series options object; animation stays on unless
     * "animation" is false.
     */
    private JSONObject getSeriesJSON(JSONObject obj) {
        String lineStyle = obj.has("lineStyle") ? obj.getString("lineStyle") : "";
        boolean seriesStyle = obj.has("animation") ? obj.getBoolean("animation") : true;
        JSONObject seriesObj = new JSONObject();
        seriesObj.put("dashStyle", lineStyle);
        seriesObj.put("animation", seriesStyle);
        seriesObj.put("turboThreshold", 0);
        return seriesObj;
    }

    public String getSheetName() {

        return this.sheetName;
    }

    /**
     * Turns a comma-separated rgb text into rgba with the given opacity, or returns null when
     * there are no commas. Example: "rgb(10,20,30)" with "0.5" gives tokens "rgb(10", "20", "30)",
     * the 3-character prefix is cut, the closing parenthesis dropped, and the result is
     * "rgba(10,20,30,0.5)".
     */
    public String getRGBA(String hexaColor, String opacity) {
        StringTokenizer tk = new StringTokenizer(hexaColor, ",");
        String colorWithDummyOpacity = null;
        int rgb_cut_length = hexaColor.startsWith("rgb(") ? 3 : 4;
        if (tk.countTokens() > 1) {
            colorWithDummyOpacity = "rgba" + tk.nextToken().substring(rgb_cut_length) + ",";
            colorWithDummyOpacity += tk.nextToken() + ",";
            String thirdColor = tk.nextToken();
            colorWithDummyOpacity += thirdColor.substring(0, thirdColor.length() - 1);
            colorWithDummyOpacity += "," + opacity + ")";
        }
        return colorWithDummyOpacity;
    }

    public void setCurrencySymbol(JSONObject currencySymbol) {
        this.currency = currencySymbol;
    }

    public boolean isFloatLegend() {
        // Needs the legend object to exist.
        return this.legend.has("floating") ? this.legend.getBoolean("floating") : false;
    }

    public JSONObject getLegend() {

        return this.legend;
    }

    /**
     * For stacked types with a vertical legend, the legend order is reversed; other legends are
     * returned unchanged.
     */
    public JSONObject refreshLegend(JSONObject legendObj) {
        if (legendObj != null && this.majorType.contains("STACKED") && legendObj.has("layout")
                && legendObj.getString("layout").contains("vertical")) {
            legendObj.put("reversed", true);
        }
        return legendObj;
    }

    public boolean isLegendEnable() {
        // Reads showInLegend under this.type, which setLegend writes.
        return this.plotOptions.getJSONObject(this.type).getBoolean("showInLegend");
    }

    /**
     * Maps the legend back to the codes setLegend takes: 0 when hidden, 1 bottom centre, 2 top
     * centre, 4 left middle, 5 right top, and 3 for anything else, which covers the right-middle
     * vertical layout setLegend builds for 3.
     */
    public int getLegendPosition() {
        String layout = this.legend.has("layout") ? this.legend.getString("layout") : "";
        String align = this.legend.has("align") ? this.legend.getString("align") : "";
        String verticalAlign = this.legend.has("verticalAlign") ? this.legend.getString("verticalAlign") : "";
        int position = 3;
        if (this.plotOptions.getJSONObject(this.type).has("showInLegend") && !this.plotOptions.getJSONObject(this.type).getBoolean("showInLegend")
                || this.legend.has("enabled") && !this.legend.getBoolean("enabled")) {
            position = 0;
        } else if ("horizontal".equals(layout) && "center".equals(align) && "bottom".equals(verticalAlign)) {
            position = 1;
        } else if ("horizontal".equals(layout) && "center".equals(align) && "top".equals(verticalAlign)) {
            position = 2;
        } else if ("vertical".equals(layout) && "left".equals(align) && "middle".equals(verticalAlign)) {
            position = 4;
        } else if ("vertical".equals(layout) && "right".equals(align) && "top".equals(verticalAlign)) {
            position = 5;
        }
        return position;
    }

    public boolean isFirstRowAsLabel() {
        return this.firstRowAsLabel;
    }

    public boolean isFirstColAsLabel() {
        return this.firstColAsLabel;
    }

    public void setMarker(boolean isMarker) {
        this.marker = isMarker;
    }

    public boolean getMarker() {
        return this.marker;
    }

    public void setDataLabel(String dataLabelLocation) {
        // An unsupported code falls back to "V"; pie and doughnut types accept any code.
        this.dataLabel = this.validateDataLabelsAgainstChartType(dataLabelLocation, this.getMajorType()) ? dataLabelLocation : "V";
        setModified(true);
    }

    public String getDataLabel() {
        return this.dataLabel;
    }

    public JSONObject getChartObject() {
        return this.chart;
    }

    public String getDocumentId() {
        return this.docId;
    }

    public String getMajorType() {
        return this.majorType;
    }

    public void setAnimation(boolean anime) {

        // Needs plotOptions with its "series" entry.
        this.plotOptions.getJSONObject("series").put("animation", anime);
    }

    public String getChartBackgroundColor() {

        return this.styleObj.getBackgroundColor();

    }

    public String getPlotBackgroundColor() {

        return this.styleObj.getPlotBackgroundColor();
    }

    /**
     *
     * This method checks whether the particular data label is valid for chart
     * or not.It is based on chart type.
     *
     */
    private boolean validateDataLabelsAgainstChartType(String dataLabel, String chartType) {
        // N, V, L, S, L_S and S_V are accepted for every type; pie and doughnut majors accept any
        // code.
        return ("N".equalsIgnoreCase(dataLabel) || "V".equalsIgnoreCase(dataLabel)
                || "L".equalsIgnoreCase(dataLabel)
                || "S".equalsIgnoreCase(dataLabel)
                || "L_S".equalsIgnoreCase(dataLabel)
                || "S_V".equalsIgnoreCase(dataLabel)
                || (chartType.contains("PIE") || chartType.contains("DOUGHNUT")));
    }

    /**
     * Replaces the legend with a new object and sets showInLegend under this.type, which must
     * exist in plotOptions. Position 0 hides the legend and returns before layout is set; 2, 3, 4
     * and 5 pick a placement, and any other value places it at the bottom centre.
     */
    public void setLegend(int position, boolean floating) {
        this.legend = new JSONObject();
        this.legend.put("floating", floating);
        this.legend.put("borderWidth", 0);
        this.legend.put("symbolWidth", 10);
        this.legend.put("symbolHeight", 10);
        if (position == 0) { // none
            this.legend.put("enabled", false);
            this.plotOptions.getJSONObject(type).put("showInLegend", false);
            return;
        } else {
            this.legend.put("enabled", true);
            this.plotOptions.getJSONObject(type).put("showInLegend", true);
        }
        String layout = "horizontal";
        String align = "right";
        String verticalAlign = "middle";
        String maxHeight = "55";

        switch (position) {
            case 2:
                layout = "horizontal";
                align = "center";
                verticalAlign = "top";
                maxHeight = "55";
                // Case 2 reads the title and subtitle text, so both objects must exist for this
                // position.
                boolean hasTitle1 = "".equals(title.getString("text"));
                boolean hasSubTitle = "".equals(subTitle.getString("text"));
                break;
            case 3:
                layout = "vertical";
                align = "right";
                verticalAlign = "middle";
                // Vertical layouts carry no height cap; horizontal ones are capped at "55".
                maxHeight = null;
                break;

            case 4:
                layout = "vertical";
                align = "left";
                verticalAlign = "middle";
                maxHeight = null;
                break;

            case 5:
                layout = "vertical";
                align = "right";
                verticalAlign = "top";
                maxHeight = null;
                break;
            default:
                layout = "horizontal";
                align = "center";
                verticalAlign = "bottom";
                maxHeight = "55";
                break;
        }
        this.legend.put("layout", layout);
        this.legend.put("align", align);
        this.legend.put("verticalAlign", verticalAlign);
        this.legend.put("y", 0);
        this.legend.put("maxHeight", maxHeight);
        // Same reversal rule as refreshLegend, applied to the new legend.
        if(this.majorType.contains("STACKED") && layout.contains("vertical")) {
            this.legend.put("reversed", true);
        }
        this.legend.put("itemStyle", getLegendItemStyleJson());
        setModified(true);
    }

    /**
     * Uses the saved legend style when there is one, otherwise normal weight only.
     */
    public JSONObject getLegendItemStyleJson() {
        JSONObject result = new JSONObject();
        if(this.styleObj != null && this.styleObj.isStylesAvailableFor("chartLegend", null, false)) {
            result = JSONObject.fromObject(this.styleObj.getStylesFor("chartLegend", null, false));
        } else {
            result.put("fontWeight", "normal");
        }
        return result;
    }

    /**
     * Starts at index 1, so only secondary axes have a literal "null" title text cleared; the
     * first axis is left as it is.
     */
    private void removeUnwantedNullValuesFromTitle(){
        if(this.yAxis !=null){
            for(int i=1;i<this.yAxis.size();i++){
                if(this.yAxis.getJSONObject(i).has("title") && this.yAxis.getJSONObject(i).getJSONObject("title").has("text")){
                    if(this.yAxis.getJSONObject(i).getJSONObject("title").getString("text").equals("null")){
                        this.yAxis.getJSONObject(i).getJSONObject("title").put("text","");

                    }
                }
            }
        }
    }
    
    /**
     * Splits on '.', passes the first token through quoteSheetName unless it already starts and
     * ends with a quote, and rebuilds "sheet.cell". Example: "Sheet1.A1:B2" becomes the quoted
     * Sheet1, a dot and "A1:B2". Only the first and last tokens survive, so extra dots are lost;
     * text without a dot is returned as is.
     */
    public static String encloseSheetNameWithApostrophe(String rangeStr){
     if(rangeStr.contains(".")){
        StringTokenizer rngStk = new StringTokenizer(rangeStr,".");
        String chartRngSheetName=null,chartRngCellStr = null;
        int count =0;
        while(rngStk.hasMoreTokens()){
            if(count==0){
                chartRngSheetName = rngStk.nextToken();
                if(chartRngSheetName != null){
                    if(!(chartRngSheetName.endsWith("'")&&(chartRngSheetName.startsWith("'"))) ){
                        chartRngSheetName = CellReferenceUtils.quoteSheetName(chartRngSheetName);
                    }
                }
            }else{
                chartRngCellStr = rngStk.nextToken();
            } 
            count++;
        } 
       rangeStr=chartRngSheetName+"."+chartRngCellStr;
        
    }
   return rangeStr;
    }
    
    /**
     * Moves the data range of every chart in the workbook that lies inside the moved block. With
     * isRevert false the block moves from cRange to oRange on sheet moveToSheet; with isRevert
     * true the roles swap and moveFromSheet is used. Each chart is checked through isRangeAffected
     * and marked modified when a range moved.
     */
    public static void updateChartRange(Sheet2 currentSheet,CellRange cRange,CellRange oRange,String moveFromSheet,String moveToSheet,boolean isRevert)throws FormulaException{
        Workbook book = currentSheet.getWorkbook();
        Sheet2 currentOutSheet = null;
        Workbook wbk = currentSheet.getWorkbook();
        CellRange newRange = null;
        CellRange originalRange = null;
        if(isRevert){
            currentOutSheet = wbk.getSheetById(moveFromSheet);   
            originalRange = oRange;
            newRange = cRange;
        } else{
            currentOutSheet = wbk.getSheetById(moveToSheet);   
            originalRange = cRange;
            newRange = oRange;
          
        }
      
        if(book != null) {
                
                // Charts are grouped by sheet ID; sheets without charts are skipped.
                Map<String, Map<String, Chart>> chartsMap = book.getSheetCharts();
                if (chartsMap != null) {
                    for ( Sheet2 outSheet: book.getSheets()) {
                       
                        Map<String, Chart> sheetCharts = chartsMap.get(outSheet.getSheetId());
                        if (sheetCharts != null) {
                            
                            Iterator<Chart> chartsIt = sheetCharts.values().iterator();
                            while(chartsIt.hasNext()){
                                Chart chartRef = chartsIt.next();
                                if(chartRef.isRangeAffected(chartRef, originalRange, newRange, currentOutSheet)){
                                    chartRef.setModified(true);
                                }
                               
                          
                            }
                        }
                        
                    }
                }
            }
    }

    public boolean isDeleted() {
        return this.isDeleted;
    }

    public void setDeleted(boolean deleted) {
        this.isDeleted = deleted;
    }

    public void setyAxisIncrementType(yAxisType aType) {
        this.yAxisIncrementType = aType;
    }

    public yAxisType getyAxisIncrementType() {
        return this.yAxisIncrementType;
    }

    public List<CellRange> getPivotDataRange() {
        return pivotDataRange;
    }

    public void setPivotDataRange(List<CellRange> pivotDataRange) {
        this.pivotDataRange = pivotDataRange;
    }

    public String getPivotId() {
        return pivotId;
    }

    public void setPivotId(String pivotId) {
        this.pivotId = pivotId;
    }

    public boolean isPivotChart() {
        return this.isPivotChart;
    }

    public void setPivotChart(boolean isPivotChart) {
        this.isPivotChart = isPivotChart;
    }

    public boolean isThisPivotChart(String aPivotId) {
        // Needs pivotId to be set.
        return this.pivotId.equals(aPivotId);
    }

    /**
     * Missing position parts are reported as the number 0; set parts are reported as the stored
     * strings.
     */
    public JSONObject getPosition() {
        JSONObject pos = new JSONObject();
        pos.put("sr", this.sRow==null?0:this.sRow);
        pos.put("sc", this.sCol==null?0:this.sCol);
        pos.put("srd", this.sRowDiff==null?0:this.sRowDiff);
        pos.put("scd", this.sColDiff==null?0:this.sColDiff);
        pos.put("left", this.left==null?0:this.left);
        pos.put("top",  this.top==null?0:this.top);
        return pos;
    }

    /**
     * sRow and sCol must be integer text for later row and column updates to parse.
     */
    public void setPosition(String sRow, String sCol, String sRowDiff, String sColDiff, String left, String top) {
        this.sRow = sRow;
        this.sCol = sCol;
        this.sRowDiff = sRowDiff;
        this.sColDiff = sColDiff;
        setTop(top);
        setLeft(left);
        setModified(true);
    }

    public JSONObject getSize() {
        JSONObject size = new JSONObject();
        size.put("wd", this.width);
        size.put("ht", this.height);
        return size;
    }

    /**
     * Example: sRow "7" with undo 2 gives "9"; type 44 passes -2 and gives "5".
     */
    private void updateRowIndex(int undo) {
        int nextRow = Integer.parseInt(this.sRow);
        nextRow += undo;
        this.sRow = String.valueOf(nextRow);
    }

    private void updateColumnIndex(int undo) {
        int nextCol = Integer.parseInt(this.sCol);
        nextCol += undo;
        this.sCol = String.valueOf(nextCol);
    }

    public void setSize(String newWidth, String newHeight) {
        setWidth(newWidth);
        setHeight(newHeight);
    }

    // 42/44 move rows, 43/45 move columns
    public boolean isNeededToUpdatePosition(int position, int type) {
        // A row or column edit at or before the chart's anchor row or column moves the chart.
        // Example: sRow "10" and position 4 with type 42 give true; other types give false.
        switch (type) {
            case 42:
            case 44:
                return position <= Integer.parseInt(this.sRow);
            case 43:
            case 45:
                return position <= Integer.parseInt(this.sCol);
            default:
                return false;
        }
    }

    public void updatePosition(int type, int position, int undo) {
        // Virtual charts keep their position whatever the edit.
        if(this.isVirtualChartIntegration() == true){
            return;
        }
        // Every type that passes the check below is one of these four, so the chart is marked
        // modified whenever it moves.
        boolean isModified = type == 42 || type == 43 || type == 45 || type == 44;
        if (!isNeededToUpdatePosition(position, type)) {
            return ;
        }
        switch (type) {
            case 42:
                updateRowIndex(undo);
                break;
            case 44:
                updateRowIndex(undo * -1);
                break;
            case 43:
                updateColumnIndex(undo);
                break;
            case 45:
                updateColumnIndex(undo * -1);
                break;
            default: break;
        }
        if (isModified) {
            setModified(isModified);
        }
    }

    /**
     * Returns the top-left cell's raw value as text, the text "null" when the value is null, or ""
     * when there is no sheet.
     */
    public String getCellValue(Sheet2 sheet, CellRange cellRange) {       
        return sheet != null ? (sheet.getCell(cellRange.getTopRow(), cellRange.getLeftColumn()).getValue().getRawValue() != null ? sheet.getCell(cellRange.getTopRow(), cellRange.getLeftColumn()).getValue().getRawValue().toString() : "null") : "";
    }

    public void setCustomizationObject(ChartPrettify chartPrettify) {
        this.styleObj = chartPrettify;
    }

    public ChartPrettify getStylesObject() {
        // Creates the style store when it is missing, so callers get a non-null object.
        return checkAndCreateChartPretiffyObject();
    }

    public void setCombineRange(String combRange) {
        this.combineRange = combRange;
    }

    public String getCombineRange() {
        return this.combineRange;
    }

    public JSONObject getCurrencySymbol() {
        return this.currency;
    }

    public void setColorObject(JSONObject colorObject) {
        // These style helpers pass the JSON to the style store, which must exist.
        this.styleObj.setColorObject(colorObject);
    }

    public void updateChartPallate(JSONObject json) {
        this.styleObj.updateColorPallate(json);

    }

    public void updateSeriesColor(JSONObject json) {
        this.styleObj.updateSeriesColor(json);

    }

    public void setAutoExpand(boolean autoExpand) {
        this.isAutoExpand = autoExpand;
    }

    public boolean isAutoExpand() {
        return this.isAutoExpand;
    }

    /**
     * With auto-expand on, each range that lacks the cell grows by one row when that takes it in,
     * or, with increaseCol, by one column. Example: rows 1–5 in columns A–B and a new cell in row
     * 6, column A give rows 1–6. Ranges already holding the cell also make the result true.
     */
    public boolean checkAndExpandChartRange(Cell aCell, boolean increaseCol) {
        LOGGER.info("[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case ");
        boolean docChanged = false;
        if (this.isAutoExpand()) {
            int l = this.ranges.size();
            for (int i = 0; i < l; ++i) {
                CellRange range = ranges.get(i);
                if (range == null) {
                    continue;
                }
                if (!range.contains(aCell)) {
                    CellRange new_range = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow() + 1, range.getRightColumn());
                    if (new_range.contains(aCell)) {
                        this.ranges.remove(i);
                        this.ranges.add(i, new_range);
                    } else if (increaseCol) {
                        new_range  = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn() + 1);
                        if (new_range.contains(aCell)) {
                            this.ranges.remove(i);
                            this.ranges.add(i, new_range);
                        } else {
                            continue;
                        }
                    } else{
                        continue;
                    }
                    this.setModified(true);
                }
                docChanged = true;
            }
        }
        LOGGER.log(Level.INFO, "[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case return value {0}", docChanged);
        return docChanged;
    }

    /**
     * Virtual charts may also grow by a column; otherwise ranges grow only by one row, and nothing
     * happens when ranges is null or auto-expand is off.
     */
    public boolean checkAndExpandChartRange(Cell aCell) {
        if(this.isVirtualChartIntegration() == true){
            return this.checkAndExpandChartRange(aCell, true);
        }
        boolean docChanged = false;
        if (ranges != null && this.isAutoExpand()) {
            int l = this.ranges.size();
            for (int i = 0; i < l; ++i) {
                CellRange range = ranges.get(i);
                if (range == null) {
                    continue;
                }
                if (!range.contains(aCell)) {
                    CellRange new_range = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow() + 1, range.getRightColumn());
                    if (new_range.contains(aCell)) {
                        this.ranges.remove(i);
                        this.ranges.add(i, new_range);
                    } else {
                        continue;
                    }
                    this.setModified(true);
                }
                docChanged = true;
            }
        }
        return docChanged;
    }

    /**
     * With auto-expand on, a range touched by the edit or by the row just below it grows to the
     * lower of its own last row and the edit's last row. Example: rows 1–5 and pasted rows 4–9
     * give rows 1–9; the result is true only when some range was replaced.
     */
    public boolean checkAndExpandChartRange(RangeAddress cellrange) {
        if(this.isVirtualChartIntegration()){
            LOGGER.log(Level.INFO, "[VIRTUAL_CHART]>>>>>>>>>>> Expanding chart case return value");
            return this.isInDataRanges(cellrange, true);
        }
        boolean docChanged = false;
        if (this.isAutoExpand()) {
            int l = this.ranges.size();
            for (int i = 0; i < l; ++i) {
                CellRange range = ranges.get(i);
                if (range != null && cellrange.overlaps(new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), range.getBottomRow() + 1, range.getRightColumn()).toRangeKey())) {
                    int endRow = Math.max(cellrange.getEndRow(), range.getBottomRow());
                    CellRange new_range = new CellRange(range.getSheet(), range.getTopRow(), range.getLeftColumn(), endRow, range.getRightColumn());
                    this.ranges.remove(i);
                    this.ranges.add(i, new_range);
                    this.setModified(true);
                    docChanged = true;
                }
            }
        }
        return docChanged;
    }

    /**
     * Parses a ';'-separated list: each part has its sheet name quoted, is used as a named range
     * when one exists, and otherwise is parsed as a cell reference when its sheet exists. Parts
     * that cannot be resolved are logged and dropped, so the list can be shorter than the input,
     * or empty.
     */
    public static List<CellRange> getRangesFromString(Sheet2 sheet, String rng) {
        StringTokenizer sr = new StringTokenizer(rng, ";");
        Workbook book = sheet.getWorkbook();
        List<CellRange> ranges = new ArrayList<CellRange>();
        while (sr.hasMoreTokens()) {
            CellRange cellrange = null;
            String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
            String rang = sr.nextToken();
            LOGGER.log(Level.INFO, "[CHART] Going to Generate Range from String {0} with baseCellRange {1}", new Object[]{rang, baseRng});
            rang = encloseSheetNameWithApostrophe(rang);
            NamedRange namedRange = book.getNamedRange(rang);
            String validRange = isRangeContainValidSheetName(book, rang);
            if (namedRange == null && validRange != null) {
                try {
                    cellrange = new CellRange(book, validRange, baseRng, CellReference.ReferenceMode.A1, false);
                } catch (FormulaException ex) {
                    LOGGER.log(Level.INFO, "Invalid Data Range {0}", ex);
                }
            } else if (namedRange != null) {
                cellrange = NamedRange.toListRange(namedRange, sheet, 0, 0 );
            }

            if (cellrange != null) {
                ranges.add(cellrange);
            }
        }
        return ranges;
    }

    

    /**
     * this method checks rangeStr contains valid sheetName or not.
     */
    public static String isRangeContainValidSheetName(Workbook book, String rangeStr) {
        // Text without a dot has no sheet prefix and is returned unchanged; with a dot, the text
        // is returned when the sheet named before the dot exists (quotes removed), and null
        // otherwise.
        if (rangeStr.contains(".")) {
            StringTokenizer rngStk = new StringTokenizer(rangeStr, ".");
            if (rngStk.hasMoreTokens()) {
                String rangeRef = rngStk.nextToken();
                if (rangeRef.startsWith("'") && rangeRef.endsWith("'")) {
                    rangeRef = rangeRef.substring(1, rangeRef.length() - 1);
                }
                Sheet2 chartSheet = book.getSheetByName(rangeRef);
                if (chartSheet != null) {
                    return rangeStr;
                }
                LOGGER.log(Level.INFO, "[CHART] Range Contains Invalid Sheet Name or Delete Sheet Name {0}", rangeStr);
                return null;
            }
        }
        return rangeStr;
    }

    public JSONObject getAppliedCustomization() {
        // The store's modified flag is cleared before the current customization is read.
        this.styleObj.setModified(false);
        return this.styleObj.getAppliedCustomization(this, this.styleObj);
    }

    public JSONObject getColorObject() {
        return this.styleObj.getColorObject();
    }

    public void setDepthOperations(String[] values) {
        this.depthOperations = values;
    }

    public String[] getDepthOperations() {
        return this.depthOperations;
    }

    public int getBinningType() {
        return this.binningType;
    }

    public void setIsFromExplore(boolean exploreChart) {
        this.isFromExplore = exploreChart;
    }

    public boolean getIsFromExplore() {
        return this.isFromExplore;
    }

    public void setFilterOptions(JSONObject filterOptions) {
        this.filterOptions = filterOptions;
    }

    public JSONObject getFilterOptions() {
        return this.filterOptions;
    }

    public void setXAxisSymbol(String value) {
        this.xAxisSymbol = value;
    }

    public String getXAxisSymbol() {
        return this.xAxisSymbol;
    }

    public void setZAxisSymbol(String value) {
        this.zAxisSymbol = value;
    }

    public String getZAxisSymbol() {
        return this.zAxisSymbol;
    }

    public void setSecYAxisSybol(String value) {
        this.secYAxisSymbol = value;
    }

    public String getSecYAxisSybol() {
        return this.secYAxisSymbol;
    }

    public void setPreviousSheetName(String previousSheetName, String sheetName) {
        this.previousSheetName = previousSheetName;
        this.sheetName = sheetName;
    }

    public String getPreviousSheetName() {
        return this.previousSheetName;
    }

    public void setPublicChartName(String publicChartName) {
        this.publicChartName = publicChartName;
    }

    public String getPublicChartName() {
        return this.publicChartName;
    }

    public JSONObject getXAxis() {
        // Removes "categories" from the live x-axis object, not a copy, so later option output
        // lacks categories until they are set again.
        JSONObject xAxis = this.xAxis;
        xAxis.remove("categories");
        return xAxis;
    }

    public String getXAxisTitle() {
        // Needs an x-axis with a title object.
        return this.xAxis.getJSONObject("title").getString("text");
    }

    public JSONArray getYAxis() {
        return this.yAxis;
    }

    public String getYAxisTitle(int index) {
        // Returns "" when there are no y-axes; index must be within range otherwise.
        return this.yAxis != null && !this.yAxis.isEmpty() ? this.yAxis.getJSONObject(index).getJSONObject("title").getString("text") : "";
    }

    public int getTotalMultipleAxis() {
        return this.yAxis.size();
    }

    public int getTotalPlotLines(int index) {
        // Returns -1 when the axis has no plotLines array, which differs from an empty array's 0.
        return this.yAxis.getJSONObject(index).has("plotLines") ? this.yAxis.getJSONObject(index).getJSONArray("plotLines").size() : -1;
    }

    public void setLineStyleForSeries(JSONArray lineStyleUpdated) {
        this.lineStyleUpdated = lineStyleUpdated;
    }

    public JSONArray getLineStyleForSeries() {
        return this.lineStyleUpdated;
    }

    private int getAlreadyExistingLineStyleIndex(int seriesIndex) {
        // Linear search by seriesIndex; lineStyleUpdated must be non-null.
        for (int i = 0; i < this.lineStyleUpdated.size(); i++) {
            if (seriesIndex == this.lineStyleUpdated.getJSONObject(i).getInt("seriesIndex")) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Adds or replaces the dash style for one series; requests without a dash style or series
     * index are ignored.
     */
    public void updateLineStyle(JSONObject json) {
        String dashStyle = json.has("dashStyle") ? json.getString("dashStyle") : null;
        int seriesIndex = json.has("sIndex") ? json.getInt("sIndex") : -1;
        if (dashStyle != null && seriesIndex != -1) {
            if (this.lineStyleUpdated == null) {
                this.lineStyleUpdated = new JSONArray();
            }
            int existingIndex = getAlreadyExistingLineStyleIndex(seriesIndex);
            if (existingIndex == -1) {
                JSONObject lineStyle = new JSONObject();
                lineStyle.put("seriesIndex", seriesIndex);
                lineStyle.put("lineStyleType", dashStyle);
                this.lineStyleUpdated.element(lineStyle);
            } else {
                this.lineStyleUpdated.getJSONObject(existingIndex).put("seriesIndex", seriesIndex);
                this.lineStyleUpdated.getJSONObject(existingIndex).put("lineStyleType", dashStyle);
            }
        }
    }

    public void updateScaleFactor(JSONObject json) {
        int yAxisIndex = json.has("index") ? json.getInt("index") : 0;
        // A missing scaleFactor stores 0.
        double scaleFactor = json.has("scaleFactor") ?json.getDouble("scaleFactor") : 0;
        this.yAxis.getJSONObject(yAxisIndex).put("scaleFactor", scaleFactor);

    }

    /**
     * Missing keys reset the axis to no prefix, no suffix and the DEFAULT format.
     */
    public void updateNumberFormat(JSONObject json) {
        int yAxisIndex = json.has("index") ? json.getInt("index") : 0;
        String prefix = json.has("prefix")? json.getString("prefix") : "";
        String suffix = json.has("suffix") ? json.getString("suffix") : "";
        String nfCode = json.has("nfCode") ? json.getString("nfCode") : "DEFAULT";
        this.yAxis.getJSONObject(yAxisIndex).put("prefix", prefix);
        this.yAxis.getJSONObject(yAxisIndex).put("suffix", suffix);
        this.yAxis.getJSONObject(yAxisIndex).put("nfCode", nfCode);

    }

    /**
     * Hiding x-axis labels also sets the axis line and tick widths to 0; showing them again does
     * not restore those widths.
     */
    public void updateLabels(JSONObject json) {
        boolean labels = json.has("labels")? json.getBoolean("labels") : true;
        int index = json.has("index") ? json.getInt("index") : 0;
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        JSONObject axisObj = isYAxis ? this.yAxis.getJSONObject(index) : this.xAxis;
        if(!isYAxis && !labels){
            axisObj.put("lineWidth", 0);
            axisObj.put("tickWidth", 0);
        }
        axisObj.getJSONObject("labels").put("enabled", labels);

    }

    /**
     * prevObj and currentObj are the same axis object. Turning logarithmic on keeps the current
     * minimum and interval as prevMin and prevInterval, then sets both to 1; turning it off
     * restores them. Example: min 0 and interval 10 become 1 and 1, then 0 and 10 again.
     */
    public void updateLogarithmicScale(JSONObject json) {
        boolean logarithmic = json.has("logarithmic") ? json.getBoolean("logarithmic") : false;
        int index = json.has("index") ? json.getInt("index") : -1;
        if (index >= 0) {
            JSONObject prevObj = this.yAxis.getJSONObject(index);
            JSONObject currentObj = this.yAxis.getJSONObject(index);
            if(logarithmic){
                currentObj.put("prevMin", prevObj.has("yMin") ? prevObj.get("yMin") : prevObj.has("min") ? prevObj.get("min") : null);
                this.yAxis.getJSONObject(index).put("prevInterval", prevObj.has("yInterval") ? prevObj.getString("yInterval") : prevObj.has("tickInterval") ? prevObj.get("tickInterval") : null);
                this.yAxis.getJSONObject(index).put("min", 1);                
                this.yAxis.getJSONObject(index).put("tickInterval", 1);
            }else{
                currentObj.put("min", prevObj.has("prevMin") ? prevObj.get("prevMin") : null);
                this.yAxis.getJSONObject(index).put("tickInterval", prevObj.has("prevInterval") ? prevObj.get("prevInterval") : null);
            }
            this.yAxis.getJSONObject(index).put("type", logarithmic ? "logarithmic" : "linear");
        }
    }

    public void updateOpposite(JSONObject json) {
        // A missing opposite value means opposite; a missing index means the first y-axis or the
        // x-axis.
        boolean opposite = json.has("opposite") ? json.getBoolean("opposite") : true;
        int index = json.has("index") ? json.getInt("index") : 0;
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        JSONObject axisObj = isYAxis ? this.yAxis.getJSONObject(index) : this.xAxis;
        axisObj.put("opposite", opposite);
    }

    public void updateReverse(JSONObject json) {
        boolean reversed = json.has("reversed") ? json.getBoolean("reversed") : false;
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        int index = json.has("index") ? json.getInt("index") : -1;
        // Without a y-axis index the x-axis is reversed instead.
        JSONObject axisObj = isYAxis && index >= 0 ? this.yAxis.getJSONObject(index) : this.xAxis;
        axisObj.put("reversed", reversed);
    }

    public void updateMax(JSONObject json) {
        // The maximum is stored as text, or null when missing, which clears it.
        String max = json.has("max") ? json.getString("max") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        if (index >= 0) {
            this.yAxis.getJSONObject(index).put("max", max);
        }

    }

    public void updateMin(JSONObject json) {
        String min = json.has("min") ? json.getString("min") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        if (index >= 0) {
            this.yAxis.getJSONObject(index).put("min", min);
        }
    }

    public void updateSlant(JSONObject json) {
        String slant = json.has("slant") ? json.getString("slant") : null;
        // "auto" or a missing slant clears the rotation.
        this.xAxis.getJSONObject("labels").put("rotation", (slant != null && !slant.equals("auto")) ? slant : null);
    }

    public void updateInterval(JSONObject json) {
        String interval = json.has("interval") ? json.getString("interval") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        if (index >= 0) {
           this.yAxis.getJSONObject(index).put("tickInterval", interval);
        }

    }

    public void updateBaseValue(JSONObject json) {
        // Missing or empty baseValue stores 2, while setYAxis uses 10 as its default.
        int baseValue = json.has("baseValue") && !json.get("baseValue").equals("") ? json.getInt("baseValue") : 2;
        int index = json.has("index") ? json.getInt("index") : -1;
        if (index >= 0) {
           this.yAxis.getJSONObject(index).put("baseValue", baseValue);
        }

    }

    public void updateStaggerLines(JSONObject json) {
        String staggerLines = json.has("staggerLines") ? json.getString("staggerLines") : null;        
        this.xAxis.getJSONObject("labels").put("staggerLines", staggerLines);

    }

    /**
     * Changes color ("cbc") and dash style of one plot line on the chosen axis; missing values
     * keep the line's current ones, and an out-of-range axis or line index changes nothing.
     */
    public void updateplotLineLabelStyle(JSONObject json) {
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        String color = json.has("cbc") ? json.getString("cbc") : null;
        String dashStyle = json.has("dashStyle") ? json.getString("dashStyle") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        int plotLineIndex = json.has("plIndex") ? json.getInt("plIndex") : -1;
        if (index != -1 && plotLineIndex != -1) {
            JSONArray plotLines = null;
            if (isYAxis) {
                if (this.yAxis.size() > index && this.yAxis.getJSONObject(index).has("plotLines")) {
                    plotLines = this.yAxis.getJSONObject(index).getJSONArray("plotLines");
                }
            } else if (this.xAxis.has("plotLines")) {
                plotLines = this.xAxis.getJSONArray("plotLines");
            }
            if (plotLines != null && plotLineIndex < plotLines.size()) {
                if (color == null) {
                    color = plotLines.getJSONObject(plotLineIndex).getString("color");
                }
                if (dashStyle == null) {
                    dashStyle = plotLines.getJSONObject(plotLineIndex).getString("dashStyle");
                }
                plotLines.getJSONObject(plotLineIndex).put("color", color);
                // Stores true once the line carries this key, as lines from getPlotLinesJson do.
                plotLines.getJSONObject(plotLineIndex).put("isPlColorChanged", plotLines.getJSONObject(plotLineIndex).has("isPlColorChanged"));
                plotLines.getJSONObject(plotLineIndex).put("dashStyle", dashStyle);
                JSONObject axisObj;
                if (isYAxis) {
                    if (this.yAxis.size() <= index) {
                        return;
                    }
                    axisObj = this.yAxis.getJSONObject(index);
                } else {
                    axisObj = this.xAxis;
                }
                // Writes back the same array object it edited, keeping the axis entry in place.
                axisObj.put("plotLines", plotLines);
            }
        }
    }

    /**
     * Sets the label text (URL-decoded) of one plot line; a missing title keeps the current text,
     * and the label style is rebuilt with defaults for any missing part.
     */
    public void updateplotLineTitle(JSONObject json) {
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        String title = json.has("title") ? json.getString("title") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        int plotLineIndex = json.has("plIndex") ? json.getInt("plIndex") : -1;
        if (index != -1 && plotLineIndex != -1) {
            JSONArray plotLines = null;
            if (isYAxis) {
                if (this.yAxis.size() > index && this.yAxis.getJSONObject(index).has("plotLines")) {
                    plotLines = this.yAxis.getJSONObject(index).getJSONArray("plotLines");
                }
            } else if (this.xAxis.has("plotLines")) {
                plotLines = this.xAxis.getJSONArray("plotLines");
            }
            if (plotLines != null && plotLineIndex < plotLines.size()) {
                JSONObject label = plotLines.getJSONObject(plotLineIndex).getJSONObject("label");
                if (title == null) {
                    title = label.has("text") ? label.getString("text") : null;
                }
                JSONObject labelStyle = label.has("style") ? label.getJSONObject("style") : new JSONObject();
                plotLines.getJSONObject(plotLineIndex).getJSONObject("label").put("text", Utility.decodeUrlString(title));
                JSONObject plotLineTitleJson = getPlotLineTitleJson(title,
                        labelStyle.has("color") ? labelStyle.getString("color") : null,
                        labelStyle.has("fontSize") ? labelStyle.getString("fontSize") : null,
                        labelStyle.has("fontStyle") ? labelStyle.getString("fontStyle") : null,
                        labelStyle.has("fontWeight") ? labelStyle.getString("fontWeight") : null);
                plotLines.getJSONObject(plotLineIndex).getJSONObject("label").put("style", plotLineTitleJson);
                JSONObject axisObj;
                if (isYAxis) {
                    if (this.yAxis.size() <= index) {
                        return;
                    }
                    axisObj = this.yAxis.getJSONObject(index);
                } else {
                    axisObj = this.xAxis;
                }
                axisObj.put("plotLines", plotLines);
            }
        }
    }

    /**
     * Replaces one plot line's label style, or keeps the current one when none is given; the index
     * must be below yAxis.size() even for the x-axis.
     */
    public void updateplotLineTitleStyle(JSONObject json) {
        boolean isYAxis = json.has("isYAxis") ? json.getBoolean("isYAxis") : false;
        JSONObject style = json.has("style") ? json.getJSONObject("style") : null;
        int index = json.has("index") ? json.getInt("index") : -1;
        int plotLineIndex = json.has("plIndex") ? json.getInt("plIndex") : -1;
        if (index != -1 && plotLineIndex != -1 && index < this.yAxis.size()) {
            JSONArray plotLines = null;
            if (isYAxis) {
                if (this.yAxis.size() > index && this.yAxis.getJSONObject(index).has("plotLines")) {
                    plotLines = this.yAxis.getJSONObject(index).getJSONArray("plotLines");
                }
            } else if (this.xAxis.has("plotLines")) {
                plotLines = this.xAxis.getJSONArray("plotLines");
            }
            if (plotLines != null && plotLineIndex < plotLines.size()) {
                if (style == null) {
                    JSONObject label = plotLines.getJSONObject(plotLineIndex).getJSONObject("label");
                    style = label.has("style") ? label.getJSONObject("style") : new JSONObject();
                }
                plotLines.getJSONObject(plotLineIndex).getJSONObject("label").put("style", style);
                JSONObject axisObj;
                if (isYAxis) {
                    if (this.yAxis.size() <= index) {
                        return;
                    }
                    axisObj = this.yAxis.getJSONObject(index);
                } else {
                    axisObj = this.xAxis;
                }
                axisObj.put("plotLines", plotLines);
            }
        }
    }

    /**
     * True raises both flags; false clears only the save flag and leaves a pending regeneration as
     * it is.
     */
    public void setModified(boolean modifiy) {
        this.setSaveRequired(modifiy);
        if (modifiy) {
            this.setReGenRequired(modifiy);
        }
    }

    public void setSaveRequired(boolean req) {
        this.isSaveRequired = req;
    }

    public void setReGenRequired(boolean req) {
        this.isReGenRequired = req;
    }

    /**
     * validateRange turns a single-cell reference into that cell's content and records it as the x
     * title cell, or clears the recorded reference; with no sheet the text is used as is and the
     * range is left alone.
     */
    public void updateXAXISTitle(Sheet2 currentSheet ,JSONObject json) {
        String xAxisTitle =json.has("title") ? json.getString("title") :"";
        String range="";
        if(currentSheet != null) {
            range = validateRange(xAxisTitle, currentSheet,"XAXIS_TITLE",0);
        }else{
            range = xAxisTitle;
        }
        
        this.xAxis.getJSONObject("title").put("text", Utility.decodeUrlString(range));
        
    }

    public void updateXAXISTitleStyle(JSONObject json) {
        // Without a new style, the current title style is written back and stored again in the
        // style store.
        JSONObject styleObject = json.has("style") ? json : this.xAxis.getJSONObject("title");
        this.xAxis.getJSONObject("title").put("style", styleObject.getJSONObject("style"));
        this.styleObj.setBasicStyles("xAxis", styleObject.getJSONObject("style").toString(), null, false);
    }

    public void updateXAxisLabelsStyle(JSONObject json) {
        // Without a new style, the x-axis title object's style is used for the labels.
        JSONObject styleObject = json.has("style") ? json : this.xAxis.getJSONObject("title");
        this.xAxis.getJSONObject("labels").put("style", styleObject.getJSONObject("style"));
        this.styleObj.setBasicStyles("xAxisLabels", styleObject.getJSONObject("style").toString(), null, false);
    }

    public void setIsChartAsSheet(boolean isChartAsSheet) {
        this.isChartAsSheet = isChartAsSheet;
    }

    public boolean isChartAsSheet() {
        return this.isChartAsSheet;
    }

    /**
     * The title object must exist; cell references resolve to the cell's content as in
     * updateXAXISTitle.
     */
    public void updateChartTitle(Sheet2 currentSheet ,JSONObject json) {
        String chartTitle =json.has("title") ? json.getString("title") :"";
        String range = validateRange(chartTitle, currentSheet ,"CHART_TITLE",0);

        this.title.put("text", Utility.decodeUrlString(range));
       
    }

    public void updateChartSubtitle(Sheet2 currentSheet, JSONObject json) {
        String chartSubTitle =json.has("title") ? json.getString("title") :"";
        String range = validateRange(chartSubTitle, currentSheet,"SUB_TITLE",0);

        this.subTitle.put("text",Utility.decodeUrlString(range));
    }

    public void updateChartSubtitleStyle(JSONObject json) {
        // Without a new style, the current subtitle style is written back and stored.
        JSONObject styleObject = json.has("style") ? json : this.subTitle;
        this.subTitle.put("style", styleObject.getJSONObject("style"));
        this.styleObj.setBasicStyles("chartSubTitle", styleObject.getJSONObject("style").toString(), null, false);
    }

    public void updateChartTitleStyle(JSONObject json) {
        JSONObject styleObject = json.has("style") ? json : this.title;
        this.title.put("style", styleObject.getJSONObject("style"));
        this.styleObj.setBasicStyles("chartTitle", styleObject.getJSONObject("style").toString(), null, false);
    }

    public void updateChartLegendStyle(JSONObject json) {
        // Without a new style, the legend's current item style is kept and stored.
        JSONObject styleObject = json.has("style") ? json.getJSONObject("style") : this.legend.getJSONObject("itemStyle");
        this.legend.put("itemStyle", styleObject);
        this.styleObj.setBasicStyles("chartLegend", styleObject.toString(), null, false);
    }

    public void constructChartStyleOptions(JSONObject json) {
        // Makes sure the style store exists before loading customizations into it.
        checkAndCreateChartPretiffyObject();
        this.styleObj.constructChartPrettify(json);
    }

    public final ChartPrettify checkAndCreateChartPretiffyObject() {
        if (this.styleObj == null) {
            this.styleObj = new ChartPrettify();
        }
        return this.styleObj;
    }

    /**
     * Returns the name of the sheet the single cell reference points to, or null when it is not a valid single cell reference.
     */
    public String isValidRange(Workbook book, String attrValue) {
        
        // Accepts a single-cell reference with a sheet prefix and returns the sheet's name, else
        // null. Example: "'Sheet1'.B3" gives "Sheet1"; "Sheet1.B3:C4" gives null; "Sheet1.B3:B3"
        // is cut to "Sheet1.B3" and accepted; "B3" without a sheet gives null.
        if (attrValue != "" && attrValue.contains(".")) {
            String rangeVal = Utility.decodeUrlString(attrValue);
            StringTokenizer aToken = new StringTokenizer(rangeVal, ".");
            String sheetNameTemp = aToken.nextToken();
            if (sheetNameTemp != null) {
                sheetNameTemp = sheetNameTemp.replace("'", "");
            }
            Sheet2 subTitleSheet = book.getSheetByName(sheetNameTemp);
            if (subTitleSheet == null) {
                return null;
            }
            String cellRangeStr = aToken.nextToken();
            StringTokenizer rangeSplitTokenizer = new StringTokenizer(cellRangeStr, ":");

            if (rangeSplitTokenizer.countTokens() > 1) {
                String firstCellStr = rangeSplitTokenizer.nextToken();
                String lastCellStr = rangeSplitTokenizer.nextToken();
                if (!firstCellStr.equals(lastCellStr)) {
                   return null;
                }
                StringTokenizer startCellSplitTokenizer = new StringTokenizer(rangeVal, ":");
                rangeVal = startCellSplitTokenizer.nextToken();
            }

            // Case-insensitive match of optional quotes, the sheet name, optional digits, a dot,
            // column letters and a row number starting 1–9.
            String mainRegex = "^[']*" + subTitleSheet.getName().toUpperCase() +"[']*[0-9]*[.][A-Z]+[A-Z]*[1-9]+[0-9]*$";
            Pattern r = Pattern.compile(mainRegex);
            Matcher m = r.matcher(rangeVal.toUpperCase());

            if (m.find()) {
                return subTitleSheet.getName();
            }
        }
       
        return null;
       
    }

    /**
     * Checks every ';'-separated part but returns the result for the last part only, or null for
     * an empty list.
     */
    private String validateSheetName(Workbook book, String rangeStr) {
        String[] rangeList = rangeStr.split(";");
        String validSheetName = null;
        if (rangeList != null) {
            for (String eachRange : rangeList) {
                validSheetName = isValidRange(book, eachRange);
            }
        }
        return validSheetName;
    }
    
    /**
     * For a single-cell reference, records the cell as the title range chosen by type
     * ("CHART_TITLE", "SUB_TITLE", "XAXIS_TITLE" or "YAXIS_TITLE" with index) and returns the
     * cell's content; otherwise removes that recorded reference and returns the text unchanged.
     */
    public String validateRange(String eachValue, Sheet2 sheet,String type,int index) {
        String mTitle=eachValue;
        Workbook aBook = sheet.getWorkbook();
        String range = isValidRange(aBook, eachValue);
        if (range != null) {
            mTitle = encloseSheetNameWithApostrophe(eachValue);
            Sheet2 sheet2 = aBook.getSheetByName(range);
            CellRange cellrange = null;
            String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
            try{
                cellrange = new CellRange(aBook, mTitle, baseRng, CellReference.ReferenceMode.A1, false);
            }catch(FormulaException c){
                Logger.getLogger(Chart.class.getName()).log(Level.WARNING,"Invalid cell refrence provided to updated title {0}",c);
            }
            switch(type){
                case "CHART_TITLE":setRangeTitle(cellrange, sheet2.getName());break;
                case "SUB_TITLE":setRangesubTitle(cellrange, sheet2.getName());break;
                case "XAXIS_TITLE":setXRangeTitle(cellrange, sheet2.getName());break;
                case "YAXIS_TITLE":setYRangeTitle(cellrange, sheet2.getName(), index);break;
                default:break;
            }
            
            mTitle = setRangeValue( sheet2, cellrange);
        }else{
            switch(type){
                case "CHART_TITLE":resetRangeTitle();break;
                case "SUB_TITLE":resetRangesubTitle();break;
                case "XAXIS_TITLE":resetXRangeTitle();break;
                case "YAXIS_TITLE":resetYRangeTitle(index);break;
                default:break;
            }
        }
        return mTitle;
    }
    
    /**
     * For title, subtitle, x-axis title and y-axis titles, prefers the saved cell reference under
     * "cellRef" and falls back to the displayed text. When either is a single-cell reference, the
     * cell is recorded as the title range and its content replaces the displayed text in
     * chartOptions. Parse errors propagate as FormulaException.
     */
    public JSONObject applyAdvanceRangeOptions(Sheet2 sheet, JSONObject chartOptions) throws FormulaException
    {
       Workbook aBook = sheet.getWorkbook();
         String mTitle="";
        if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("titleRange")){
            mTitle = chartOptions.getJSONObject("cellRef").getString("titleRange");
        }else if(chartOptions.has("title") && chartOptions.getJSONObject("title").has("text")){
            mTitle = chartOptions.getJSONObject("title").getString("text");
        }
        String mSubTitle="";
        if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("subtitleRange")){
            mSubTitle = chartOptions.getJSONObject("cellRef").getString("subtitleRange");
        }else if(chartOptions.has("subtitle")){
                mSubTitle = chartOptions.getJSONObject("subtitle").getString("text");
        }
        String mAXISTitle="";
        if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("xtitleRange")){
            mAXISTitle = chartOptions.getJSONObject("cellRef").getString("xtitleRange");
        }else if(chartOptions.has("xAxis")){
                mAXISTitle = chartOptions.getJSONObject("xAxis").getJSONObject("title").getString("text");
        }
       
        // getNoOfAxis reads yAxis, so y-axes must be set before this runs.
        int noOfAxis=getNoOfAxis();
        
       String range = isValidRange(aBook, mTitle);
        if (range != null) {
            mTitle =encloseSheetNameWithApostrophe(mTitle);
            Sheet2 sheet2 = aBook.getSheetByName(range);
            CellRange cellrange = null;
            String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
            cellrange = new CellRange(aBook, mTitle, baseRng, CellReference.ReferenceMode.A1, false);
            setRangeTitle(cellrange, sheet2.getName());
            chartOptions.getJSONObject("title").put("text", setRangeValue( sheet2, cellrange));
        }
               
        range = isValidRange(aBook, mSubTitle);
        if (range != null) {
            mSubTitle =encloseSheetNameWithApostrophe(mSubTitle);
            Sheet2 sheet2 = aBook.getSheetByName(range);
            CellRange cellrange = null;
            String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
            cellrange = new CellRange(aBook, mSubTitle, baseRng, CellReference.ReferenceMode.A1, false);
            setRangesubTitle(cellrange, sheet2.getName());
            chartOptions.getJSONObject("subtitle").put("text", setRangeValue( sheet2, cellrange));
        }
        
        range = isValidRange(aBook, mAXISTitle);
        if (range != null) {
            mAXISTitle =encloseSheetNameWithApostrophe(mAXISTitle);
            Sheet2 sheet2 = aBook.getSheetByName(range);
            CellRange cellrange = null;
            String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
            cellrange = new CellRange(aBook, mAXISTitle, baseRng, CellReference.ReferenceMode.A1, false);
            setXRangeTitle(cellrange, sheet2.getName());
            chartOptions.getJSONObject("xAxis").getJSONObject("title").put("text", setRangeValue( sheet2, cellrange));
        }
       
        // In multi-axis mode each axis i tries "ytitleRange" + i, then "ytitleRange", then
        // "yRightTitle", then that axis's title text.
        if(this.isSingleYAxis() ) {
            for (int i = 0; i < noOfAxis; i++) {
               String currentYAxisTitle =  "";
               
               if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("ytitleRange"+i)){
                    currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("ytitleRange"+i);
                }     
               if(currentYAxisTitle.equals("")) {
                   if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("ytitleRange")){
                       currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("ytitleRange");
                   } else if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("yRightTitle")){
                       currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("yRightTitle");  
                   } else{
                       currentYAxisTitle = chartOptions.has("yAxis") && i < chartOptions.getJSONArray("yAxis").size() ? chartOptions.getJSONArray("yAxis").getJSONObject(i).getJSONObject("title").getString("text") : "";
                   }
               }              
               
                range = isValidRange(aBook, currentYAxisTitle);
                if (range != null) {
                    currentYAxisTitle =encloseSheetNameWithApostrophe(currentYAxisTitle);
                    Sheet2 sheet2 = aBook.getSheetByName(range);
                    CellRange cellrange = null;
                    String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
                    cellrange = new CellRange(aBook, currentYAxisTitle, baseRng, CellReference.ReferenceMode.A1, false);
                    setYRangeTitle(cellrange, sheet2.getName(), i);
                    
                    chartOptions.getJSONArray("yAxis").getJSONObject(i).getJSONObject("title").put("text", setRangeValue( sheet2, cellrange));
                   
                }
            }
            
        }else{            
            // Otherwise only the first axis is resolved, with the same fallback order starting at
            // "ytitleRange0".
            String currentYAxisTitle =  "";
            if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("ytitleRange0")){
                   currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("ytitleRange0");
               }            
            if(currentYAxisTitle.equals("")) {
               if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("ytitleRange")){
                   currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("ytitleRange");
               } else if(chartOptions.has("cellRef") && chartOptions.getJSONObject("cellRef").has("yRightTitle")){
                   currentYAxisTitle = chartOptions.getJSONObject("cellRef").getString("yRightTitle");  
               } else{
                   currentYAxisTitle = chartOptions.has("yAxis") ? chartOptions.getJSONArray("yAxis").getJSONObject(0).getJSONObject("title").getString("text") : "";
               }
            }
            range = isValidRange(aBook, currentYAxisTitle);
            if (range != null) {
                currentYAxisTitle =encloseSheetNameWithApostrophe(currentYAxisTitle);
                Sheet2 sheet2 = aBook.getSheetByName(range);
                CellRange cellrange = null;
                String baseRng = CellReferenceUtils.formatSheetRef(sheet, 0, 0, true, false, false);
                cellrange = new CellRange(aBook, currentYAxisTitle, baseRng, CellReference.ReferenceMode.A1, false);
                setYRangeTitle(cellrange, sheet2.getName(), 0);
                
                chartOptions.getJSONArray("yAxis").getJSONObject(0).getJSONObject("title").put("text", setRangeValue( sheet2, cellrange));
            }
            
        }
        return chartOptions;
    }

    /**
     * Applies a label style to one y-axis. The dirty flag turns true only for multi-axis types
     * whose labels already carry it, as getYAxisLabelsJson adds when no style is saved; in all
     * other cases it is set false. The style is also stored under the axis index.
     */
    public void updateYAXISLabelStyle(JSONObject json) {
        int yAxisIndex = json.has("index") ? json.getInt("index") : -1;
        if(yAxisIndex >= 0 && this.yAxis.size() > yAxisIndex){
            JSONObject styleObject = json.has("style") ? json : this.yAxis.getJSONObject(yAxisIndex).getJSONObject("labels");
            this.yAxis.getJSONObject(yAxisIndex).getJSONObject("labels").put("style", styleObject.getJSONObject("style"));
            if(multiAxisCharts.contains(this.getMajorType()) && this.yAxis.getJSONObject(yAxisIndex).getJSONObject("labels").has("isAxisDirty") ){
                this.yAxis.getJSONObject(yAxisIndex).getJSONObject("labels").put("isAxisDirty", true);
            }else{
                this.yAxis.getJSONObject(yAxisIndex).getJSONObject("labels").put("isAxisDirty", false);
            }
            this.styleObj.setBasicStyles("yAxisLabels", styleObject.getJSONObject("style").toString(), String.valueOf(yAxisIndex), true);
        }

        
    }

    /**
     * Without a new title the axis keeps its current text, which is still re-checked for a cell
     * reference.
     */
    public void updateYAXISTitle(Sheet2 currentSheet, JSONObject json) {
         int yAxisIndex = json.has("index") ? json.getInt("index") : -1;
        if(yAxisIndex >= 0){
            String yAxisTitle = json.has("title") ? json.getString("title") : this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").getString("text");
            String range = validateRange(yAxisTitle ,currentSheet,"YAXIS_TITLE",yAxisIndex);
            
            this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").put("text",Utility.decodeUrlString(range));
        }
    }

    /**
     * Same as updateYAXISLabelStyle but for the axis title, stored under the "yAxis" key of the
     * style store.
     */
    public void updateYAXISTitleStyle(JSONObject json) {
        int yAxisIndex = json.has("index") ? json.getInt("index") : -1;
        if(yAxisIndex >= 0 && this.yAxis.size() > yAxisIndex){
            JSONObject styleObject = json.has("style") ? json : this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title");
            this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").put("style", styleObject.getJSONObject("style"));
            if(multiAxisCharts.contains(this.getMajorType()) && this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").has("isAxisDirty") ){
                this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").put("isAxisDirty", true);
            }else{
                this.yAxis.getJSONObject(yAxisIndex).getJSONObject("title").put("isAxisDirty", false);
            }
            this.styleObj.setBasicStyles("yAxis", styleObject.getJSONObject("style").toString(), String.valueOf(yAxisIndex), true);
        }
    }

    /**
     * The saved headerRange goes to the column headers when series run in "COLS", otherwise to the
     * row headers; seriesIn must be set.
     */
    public void updateDepthHeaders() {
        String rowHeaders = null;
        if (this.rangeJSON != null) {
            rowHeaders = this.rangeJSON.has("headerRange") ? this.rangeJSON.getString("headerRange") : null;
            if (this.seriesIn.equals("COLS")) {
                this.setColHeaders(rowHeaders);
            } else {
                this.setRowHeaders(rowHeaders);
            }
        }
    }

    public void updateRangeJson(JSONObject rangeJSON) {
        this.rangeJSON = rangeJSON;
    }

    public void setTooltip(boolean tooltipStatus) {
        this.toolTip.put("enabled", tooltipStatus);
    }

    public boolean getisIncludeHiddenCells() {
        return this.isIncludeHiddenCells;
    }

    void setIsIncludeHiddenCells(boolean includeHiddenCells) {
        this.isIncludeHiddenCells = includeHiddenCells;
    }

    public boolean isSingleYAxis() {
        return this.isSingleYAxis;
    }

    void setisSingleYAxis(boolean isSingleYAxis) {
        this.isSingleYAxis = isSingleYAxis;
    }

    protected boolean isVirtualChartIntegration() {
        return this.isVirtualChartIntegration;
    }

    protected void setVirtualChartIntegration(boolean isVirtualChartIntegration) {
        this.isVirtualChartIntegration = isVirtualChartIntegration;
    }

    public void setAggregationOperation(String operation) {
        this.aggreOperation = operation;
    }

    public String getAggregationOperation() {
        return this.aggreOperation;
    }

    public void setAggregationEnabled(boolean status) {
        this.isAggregationReqd = status;
    }

    public boolean isAggregationEnabled() {
        return this.isAggregationReqd;
    }

    /**
     * Assembles the output options and also changes state: the tooltip gets a value prefix or
     * suffix, a missing currency becomes {"0": ""}, y-axis label formats are rewritten, and the
     * series marker is set. plotOptions and styleObj must exist.
     */
    public JSONObject getChartOptions() {
        JSONObject options = new JSONObject();
        options.put("chart", this.chart);
        options.put("credits", this.credits);
        options.put("exporting", this.exporting);
        options.put("title", this.title);
        options.put("subtitle", this.subTitle);
        options.put("tooltip", this.toolTip);
        if (this.currency != null && !this.currency.isEmpty()) {
            if (Arrays.asList(new JSONObject[]{this.currency}).contains("%")) {
                this.toolTip.put("valueSuffix", "%");
                this.toolTip.put("valuePrefix", "");
            } else {
                this.toolTip.put("valueSuffix", "");
                this.toolTip.put("valuePrefix", this.currency.get("0"));
            }
        } else {
            // Seeds key "0" so the symbol lookups below find an entry.
            this.currency = new JSONObject();
            this.currency.put("0", "");
        }
        if (this.xAxis != null) {
            options.put("xAxis", this.xAxis);
        }
        // Count aggregation drops currency and percent from the formats; aggreOperation must be
        // set when aggregation is enabled.
        boolean isCount = isAggregationReqd && aggreOperation.equals("COUNT");
        if (this.yAxis != null && this.yAxis.size() > 0) {
            int noOfAxis = getNoOfAxis();
            String format = " {value:.f}%";
            // One axis, or a Pareto chart, uses the first non-empty symbol. Example: {"0": "$"}
            // gives "$ {value:,.f}"; a symbol holding "%" keeps " {value:.f}%" unless counting,
            // and counting gives " {value:,.f}".
            if (noOfAxis <= 1 || this.majorType.contains("PARETO")) {
                String symbol = "";
                // first non-empty currency symbol is used for the single axis
                for (int i = 0; i < this.currency.size(); i++) {
                    if (this.currency.has(String.valueOf(i)) && !this.currency.getString(String.valueOf(i)).equals("null")) {
                        symbol = this.currency.getString(String.valueOf(i));
                    } else {
                        symbol = "";
                    }
                    if (!symbol.isEmpty()) {
                        break;
                    }
                }
                if (!symbol.contains("%") || isCount) {
                    format = !isCount ? symbol + " {value:,.f}" : " {value:,.f}";
                }
                if (this.yAxis.getJSONObject(0).has("labels")) {
                    this.yAxis.getJSONObject(0).getJSONObject("labels").put("format", format);
                }
            } else {
                // With more symbols than axes, the last symbols are used. Example: 4 symbols and 2
                // axes give offset 2, so axis 0 reads key "2" and axis 1 reads "3".
                int offset = this.currency.size() - this.yAxis.size() > 0 ? this.currency.size() - this.yAxis.size() : 0;
                for (int j = 0; j < this.yAxis.size(); j++) {
                    int currencyIndex = offset + j;
                    String symbol = this.currency.has(String.valueOf(currencyIndex)) && !this.currency.getString(String.valueOf(currencyIndex)).equals("null")
                            ? this.currency.getString(String.valueOf(currencyIndex)) : "";
                    String axisFormat = symbol.contains("%") && !isCount ? " {value:.f}%"
                            : !isCount ? symbol + " {value:,.f}" : " {value:,.f}";
                    if (this.yAxis.getJSONObject(j).has("labels")) {
                        this.yAxis.getJSONObject(j).getJSONObject("labels").put("format", axisFormat);
                    }
                }
            }
            options.put("yAxis", this.yAxis);
        }
        options.put("legend", this.legend);
        JSONObject markerObj = new JSONObject();
        markerObj.put("enabled", this.marker);
        this.plotOptions.getJSONObject("series").put("marker", markerObj);
        options.put("plotOptions", this.plotOptions);
        options.put("series", this.series);
        options.put("colorOptions", this.styleObj.getColorObject().toString());
        options.put("cellRef", getRangeJSON());
        options.put("autoExpand", isAutoExpand());
        // Combo chart types are written as an object keyed "0", "1", and so on.
        if (getType().equals("COMBOCHART")) {
            String[] types = getComboChartTypes();
            if (types != null) {
                List<String> typeList = Arrays.asList(types);
                JSONObject comboTypes = new JSONObject();
                for (int i = 0; i < typeList.size(); i++) {
                    comboTypes.put(String.valueOf(i), typeList.get(i));
                }
                options.put("comboChartTypes", comboTypes);
            }
        }
        options.put("lineStyles", getLineStyleForSeries());
        JSONObject aggregation = new JSONObject();
        aggregation.put("enabled", isAggregationEnabled());
        aggregation.put("type", getAggregationOperation());
        aggregation.put("colheaders", getColHeaders());
        aggregation.put("rowheaders", getRowHeaders());
        String dateOperations = null;
        if (getDepthOperations() != null) {
            dateOperations = String.join(",", getDepthOperations());
        }
        if (dateOperations != null) {
            aggregation.put("dateOperations", dateOperations);
        }
        options.put("aggregation", aggregation);
        options.put("filter", getFilterOptions());
        return options;
    }

    /**
     * Copies the chart for book: JSON pieces are rebuilt from their text, so the copy is
     * independent, and every range is rebuilt against book's sheet with the same ID. Fields not
     * handled here, such as rangeJSON, exporting, depthHeaders, pivotDataRange, filterColumn and
     * the arrays, stay shared with the original. Returns null when any step fails.
     */
    public Chart clone(Workbook book) {
        try {
            Chart clonedChart = (Chart) super.clone();
            if (this.chart != null) {
                clonedChart.chart = JSONObject.fromObject(this.chart.toString());
            }
            if (this.credits != null) {
                clonedChart.credits = JSONObject.fromObject(this.credits.toString());
            }
            if (this.title != null) {
                clonedChart.title = JSONObject.fromObject(this.title.toString());
            }
            if (this.subTitle != null) {
                clonedChart.subTitle = JSONObject.fromObject(this.subTitle.toString());
            }
            if (this.toolTip != null) {
                clonedChart.toolTip = JSONObject.fromObject(this.toolTip.toString());
            }
            if (this.plotOptions != null) {
                clonedChart.plotOptions = JSONObject.fromObject(this.plotOptions.toString());
            }
            if (this.legend != null) {
                clonedChart.legend = JSONObject.fromObject(this.legend.toString());
            }
            if (this.xAxis != null) {
                clonedChart.xAxis = JSONObject.fromObject(this.xAxis.toString());
            }
            if (this.yAxis != null) {
                clonedChart.yAxis = JSONArray.fromObject(this.yAxis.toString());
            }
            if (this.series != null) {
                clonedChart.series = JSONArray.fromObject(this.series.toString());
            }
            if (this.ranges != null) {
                clonedChart.ranges = new ArrayList<>();
                for (CellRange range : this.ranges) {
                    clonedChart.ranges.add(new CellRange(book.getSheetById(range.getSheet().getSheetId()), range.getTopRow(), range.getLeftColumn(), range.getBottomRow(), range.getRightColumn()));
                }
            }
            if (this.titleRange != null) {
                clonedChart.titleRange = new CellRange(book.getSheetById(this.titleRange.getSheet().getSheetId()), this.titleRange.getTopRow(), this.titleRange.getLeftColumn(),
                        this.titleRange.getBottomRow(), this.titleRange.getRightColumn());
            }
            if (this.subtitleRange != null) {
                clonedChart.subtitleRange = new CellRange(book.getSheetById(this.subtitleRange.getSheet().getSheetId()), this.subtitleRange.getTopRow(),
                        this.subtitleRange.getLeftColumn(), this.subtitleRange.getBottomRow(), this.subtitleRange.getRightColumn());
            }
            if (this.xtitleRange != null) {
                clonedChart.xtitleRange = new CellRange(book.getSheetById(this.xtitleRange.getSheet().getSheetId()), this.xtitleRange.getTopRow(), this.xtitleRange.getLeftColumn(),
                        this.xtitleRange.getBottomRow(), this.xtitleRange.getRightColumn());
            }
            if (this.ytitleRange != null) {
                // The map is copied first so null entries keep their keys; each non-null range is
                // then replaced by a copy on book's sheet.
                clonedChart.ytitleRange = new HashMap<>(this.ytitleRange);
                for (Integer key : this.ytitleRange.keySet()) {
                    CellRange yRange = this.ytitleRange.get(key);
                    if (yRange != null) {
                        clonedChart.ytitleRange.put(key,
                                new CellRange(book.getSheetById(yRange.getSheet().getSheetId()),
                                yRange.getTopRow(), yRange.getLeftColumn(),
                                yRange.getBottomRow(), yRange.getRightColumn()));
                    }
                }
            }
            if (this.styleObj != null) {
                clonedChart.styleObj = this.styleObj.clone();
            }
            return clonedChart;
        } catch (Exception e) {
            LOGGER.log(Level.WARNING, "Error while cloning", e);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Subclasses build the chart-specific option pieces here from the sheet data and the request
     * options.
     */
    public abstract void constructChartOptions(Sheet2 sheet, JSONObject options);

    public abstract void setSpecificProperties(Sheet2 sheet, JSONObject options);
    
}
