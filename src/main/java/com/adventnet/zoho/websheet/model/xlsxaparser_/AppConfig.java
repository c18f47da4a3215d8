/*
 * Turns the XML of a chart part into one ZSChart. handleElement receives element names and
 * dispatches on whether the reader is at a start tag or an end tag. A c:chartSpace start resets
 * the per-chart state. Each plot-type element such as c:barChart opens a fresh series list. Each
 * c:ser adds a series that the following c:tx, c:cat and c:val children fill through readFormula,
 * which also keeps the latest formula in seriesRef. Handlers rely on this nesting order: the chart
 * must exist before a plot element, and a plot element before any series. Ending c:chartSpace
 * trims the chart name against seriesRef and hands the chart to the parent part.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.zschart.ChartSeries;
import com.adventnet.zoho.websheet.model.zschart.ZSChart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

class AppConfig extends NestedElementHandler implements XmlCallbacks {

   /**
    * The series being filled between a c:ser start tag and its end tag, and null outside one;
    * c:bubbleSize also points it at a fresh series.
    */
   private ChartSeries currentSeries;
   /**
    * Series of the current plot-type element; each startChart replaces the list, so createSeries
    * needs a plot element to have started first.
    */
   private List<ChartSeries> seriesList;
   private int seriesIndex;
   private boolean active, visible;
   /**
    * Class of the innermost plot-type element, stamped on every series created after it;
    * readRadarStyle can turn it into FILLED_RADAR.
    */
   private ZSChart.CLASS chartType;
   private ZSChart chart;
   /**
    * Category or x-value formula of each series, keyed by the series; initChart rebuilds it empty
    * for each chart.
    */
   private Map<ChartSeries, String> seriesNames;
   /**
    * Presence flags for c:overlap and c:gapWidth; initChart resets only these flags, so the int
    * fields may still hold an earlier chart's values, and the flags tell whether the current chart
    * set them.
    */
   private boolean hasOverlap, hasGapWidth;
   private int overlap, gapWidth;
   private boolean hiLowLines = false;
   /**
    * Most recent formula read by readFormula; finishChart falls back to the chart name when it is
    * null, and may overwrite it with a bare sheet name.
    */
   private String seriesRef = null;
   private boolean ready = false;

   AppConfig(XlsxPart parent, XmlPullReader reader, List<XLSXException> exceptions) {
      super(parent, reader, exceptions);
   }

   @Override
   public void handleElement(String name) throws XLSXException {

      // Only start and end tags are handled; other event types, and any element name not listed,
      // fall through without effect.
      switch (reader.getEventType()) {
         case XmlPullParser.START_TAG:
            switch (name) {
               // Must come first, because initChart creates the chart that startChart,
               // readRadarStyle, readName and finishChart dereference.
               case "c:chartSpace":
                  initChart();
                  break;
               case "c:lineChart":
                  startChart("c:lineChart", ZSChart.CLASS.LINE);
                  break;
               case "c:pieChart":
                  startChart("c:pieChart", ZSChart.CLASS.CIRCLE);
                  break;
               case "c:ofPieChart":
                  startChart("c:ofPieChart", ZSChart.CLASS.CIRCLE);
                  break;
               case "c:doughnutChart":
                  startChart("c:doughnutChart", ZSChart.CLASS.RING);
                  break;
               case "c:bar3DChart":
                  startChart("c:bar3DChart", ZSChart.CLASS.BAR);
                  break;
               case "c:barChart":
                  startChart("c:barChart", ZSChart.CLASS.BAR);
                  break;
               case "c:line3DChart":
                  startChart("c:line3DChart", ZSChart.CLASS.LINE);
                  break;
               case "c:surface3DChart":
                  startChart("c:surface3DChart", ZSChart.CLASS.SURFACE);
                  break;
               case "c:area3DChart":
                  startChart("c:area3DChart", ZSChart.CLASS.AREA);
                  break;
               case "c:areaChart":
                  startChart("c:areaChart", ZSChart.CLASS.AREA);
                  break;
               case "c:bubbleChart":
                  startChart("c:bubbleChart", ZSChart.CLASS.BUBBLE);
                  break;
               case "c:scatterChart":
                  startChart("c:scatterChart", ZSChart.CLASS.SCATTER);
                  break;
               case "c:stockChart":
                  startChart("c:stockChart", ZSChart.CLASS.STOCK);
                  break;
               case "c:radarChart":
                  startChart("c:radarChart", ZSChart.CLASS.RADAR);
                  break;
               case "c:surfaceChart":
                  startChart("c:surfaceChart", ZSChart.CLASS.SURFACE);
                  break;
               case "c:pie3DChart":
                  startChart("c:pie3DChart", ZSChart.CLASS.CIRCLE);
                  break;
               case "c:errBars":
                  readErrBars();
                  break;
               // readPivotFormats skips the whole subtree, so its nested elements never reach this
               // switch.
               case "c:pivotFmts":
                  readPivotFormats();
                  break;
               case "c:upDownBars":
                  readUpDownBars();
                  break;
               case "c:plotArea":
                  skipPlotArea();
                  break;
               case "c:overlap":
                  readOverlap();
                  break;
               case "c:gapDepth":
                  readGapDepth();
                  break;
               case "c:gapWidth":
                  readGapWidth();
                  break;
               case "c:axId":
                  readAxisId();
                  break;
               case "c:name":
                  readName();
                  break;
               // Scatter and bubble x and y values take the same paths as categories and values.
               case "c:xVal":
               case "c:cat":
                  readCategoryRef();
                  break;
               case "c:yVal":
               case "c:val":
                  readValueRef();
                  break;
               case "c:bubbleSize":
                  // the bubble sizes are kept as a series of their own
                  createSeries();
                  readValueRef();
                  break;
               case "c:barDir":
                  readBarDir();
                  break;
               case "c:dispBlanksAs":
                  readDispBlanksAs();
                  break;
               case "c:dateAx":
               case "c:catAx":
               case "c:serAx":
               case "c:valAx":
                  readAxis();
                  break;
               case "c:dLbls":
                  readDataLabels();
                  break;
               case "c:shape":
                  readShape();
                  break;
               case "c:title":
                  readTitle();
                  break;
               case "c:legend":
                  readLegend();
                  break;
               case "c:marker":
                  readMarker();
                  break;
               case "c:rAngAx":
                  readRadialAxis();
                  break;
               case "c:view3D":
                  readView3D();
                  break;
               case "c:trendline":
                  readTrendline();
                  break;
               case "c:tx":
                  readSeriesText();
                  break;
               case "c:explosion":
                  readExplosion();
                  break;
               case "c:dPt":
                  readDataPoint();
                  break;
               case "c:idx":
                  readIndex();
                  break;
               // Relies on an earlier plot-type start tag, since createSeries adds to the list
               // that startChart creates.
               case "c:ser":
                  createSeries();
                  break;
               case "c:plotVisOnly":
                  readPlotVisOnly();
                  break;
               case "c:firstSliceAng":
                  readFirstSliceAngle();
                  break;
               case "c:radarStyle":
                  readRadarStyle();
                  break;
               case "c:grouping":
                  readGrouping();
                  break;
               case "c:varyColors":
                  readVaryColors();
                  break;
               case "c:hiLowLines":
                  readHiLowLines();
                  break;
               case "c:serLines":
                  readSerLines();
                  break;
               case "c:legendPos":
                  readLegendPos();
                  break;
            }
            break;
         case XmlPullParser.END_TAG:
            // Only these four end tags matter; ending c:ser clears the current series, so a later
            // c:tx outside any series sets no series title.
            switch (name) {
               case "c:chartSpace":
                  finishChart();
                  break;
               case "c:ser":
                  resetSeries();
                  break;
               case "c:plotArea":
                  startPlotArea();
                  break;
               case "c:barChart":
                  startBarChart();
                  break;
            }
            break;
      }
   }

   @Override
   public void finish() {
   }

   @Override
   public void begin() {
   }

   /**
    * Reads the text of the c:f child and also keeps it in seriesRef, so the last formula read
    * wins, whatever element it came from.
    */
   String readFormula() throws XLSXException {
      seriesRef = reader.readChildTexts("c:f");
      return seriesRef;
   }

   // CHART HEAD(TITLE) AND GENERATION
   private void finishChart() {
      // Only a named chart is trimmed. After XlsxUtils.stripSheetName, if seriesRef holds '!' and
      // its sheet part is shorter than the name, that many characters plus one are cut off the
      // front. Example: seriesRef 'Sheet1!$B$1' and name 'Sheet1!Total' give the sheet 'Sheet1' (6
      // < 12), so the name becomes 'Total' and seriesRef becomes 'Sheet1'. If no formula was read,
      // seriesRef takes the name itself.
      String chartName = chart.getName();
      if (chartName != null) {
         chartName = XlsxUtils.stripSheetName(chartName);
         if(seriesRef == null){
        	 seriesRef = chartName;
         }
         if (seriesRef.indexOf('!') >= 0 && stripSheetName(seriesRef).length() < chartName.length()) {
            chartName = chartName.substring((seriesRef = stripSheetName(seriesRef)).length() + 1);
         }
         chart.setName(chartName);
      }
      // Failures from applySeriesNames or addChart are collected in exceptions, tagged with this
      // part's path and marked handled instead of being thrown, so finishChart returns normally.
      try {

         applySeriesNames();

         ((AuthSdk) parent.getPart()).addChart(chart);
      } catch (XLSXException ex) {
         exceptions.add(ex);
         ex.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, parent.getPath()));
         ex.setHandled(true);
      }
   }

   // sheet name of a reference such as 'Sheet ''1'''!A1 or Sheet1!A1
   private String stripSheetName(String seriesRef) {
		// Quoted form: the text between the first character and the last "'!", with doubled quotes
		// undone, so 'Sheet ''1'''!A1 gives Sheet '1'. Unquoted form: the text before the first
		// '!', so Sheet1!A1 gives Sheet1. Callers pass only references holding '!', because
		// finishChart checks for one first.
		if( seriesRef != null){
			if(seriesRef.contains("'")){
				return seriesRef.substring(1,seriesRef.lastIndexOf("'!")).replaceAll("''","'");
			}
			return seriesRef.substring(0, seriesRef.indexOf("!"));
		}
		return null;
	}

   private void initChart() {
      // Resets everything tied to one chart; chartType stays null until a plot-type element sets
      // it.
      chart = new ZSChart();
      chartType = null;
      seriesNames = new HashMap<>();
      active = true;
      visible = true;
      hasOverlap = false;
      hasGapWidth = false;
   }

   private void startBarChart() {
   }

   /**
    * Each plot-type element starts a new series list and index and clears hiLowLines. The chart
    * class is set only while it is still null. So in a bar chart followed by a line chart, the
    * chart stays BAR, while series after the line element still get LINE through chartType.
    */
   private void startChart(String name, ZSChart.CLASS t) throws XLSXException {
      seriesList = new ArrayList<>();
      seriesIndex = 0;
      hiLowLines = false;
      chartType = t;
      if (chart.getChartClass() == null) {
         chart.setChartClass(t);
      }
   }

   private void startPlotArea() {
   }

   private void skipPlotArea() {
   }

   private void readTitle() throws XLSXException {
   }

   private void readRadarStyle() {
      String filled = reader.getAttribute("val");
      // Any style other than filled leaves the class as the radar element set it.
      if (filled.equals("filled")) {
         chartType = ZSChart.CLASS.FILLED_RADAR;
         // The first chart class set is kept; a filled radar style only refines the radar class
         // its radarChart set.
         if (chart.getChartClass() == null || chart.getChartClass() == ZSChart.CLASS.RADAR) {
            chart.setChartClass(chartType);
         }
      }
   }

   private void readAxis() throws XLSXException {
   }

   private void readAxisId() {
   }

   private void readRadialAxis() {
      reader.getAttribute("val");
   }
   private void readLegendPos() {
   }
   private void readPlotVisOnly() {
      reader.getAttribute("val");
   }


   // CHART SERIES
   private void createSeries() {
      // The series takes the class of the plot element it sits in, so a combined chart keeps each
      // series' own class.
      currentSeries = new ChartSeries();
      currentSeries.setChartClass(chartType);
      seriesList.add(currentSeries);
      
   }

   private void resetSeries() {
      currentSeries = null;
   }

   private void readSeriesText() throws XLSXException {
      // Inside a series the formula becomes its title reference; outside one, only seriesRef
      // changes.
      String ref = readFormula();
      if (currentSeries != null) {
         currentSeries.setTitleRef(ref);
      }
      seriesRef = ref;
   }

   private void readIndex() {
      reader.getAttribute("val");
   }

   // CHART SERIES DETAILS
   private void readCategoryRef() throws XLSXException {
      reader.nextName();
      // Categories are not set on the series itself; they go into seriesNames keyed by the current
      // series, and seriesRef also takes the formula.
      seriesNames.put(currentSeries, readFormula());
   }

   private void readValueRef() throws XLSXException {
      reader.nextName();
      // The value formula is stored on the current series, which a c:ser or c:bubbleSize start tag
      // must have created.
      currentSeries.setValuesRef(readFormula());
   }

   private void readName() throws XLSXException {
      String legendName = reader.readElementText();
      // The element text replaces the chart name outright; finishChart trims it later.
      chart.setName(legendName);
   }

   private void applySeriesNames() throws XLSXException {
      if (seriesNames.size() > 0) {
         String names = (String) seriesNames.values().toArray()[0];
      }

   }

   // OVERLAP
   private void readOverlap() {
      hasOverlap = true;
      // Parsed with Integer.valueOf, so val="-25" gives -25, and a value that is not an integer
      // throws NumberFormatException out of handleElement.
      overlap = Integer.valueOf(reader.getAttribute("val"));
   }

   private void readGapWidth() {
      hasGapWidth = true;
      gapWidth = Integer.valueOf(reader.getAttribute("val"));
   }

   // HI LOW LINES
   private void readHiLowLines() {
      // Only presence is recorded; each startChart clears it again.
      hiLowLines = true;
   }

   private void readGapDepth() {
   }

   private void readBarDir() {
      String dir = reader.getAttribute("val");
   }

   private void readGrouping() {
   }

   private void readFirstSliceAngle() {
      reader.getAttribute("val");

   }

   private void readDispBlanksAs() {
      // Empty cells...
      String types = reader.getAttribute("val");
   }

   private void readExplosion() {
      if (currentSeries != null) {
         reader.getAttribute("val");
      }
   }

   private void readUpDownBars() {
   }

   private void readView3D() {
   }

   private void readDataLabels() {
   }

   private void readVaryColors() {
   }

   private void readTrendline() {
   }

   private void readErrBars() {
   }

   private void readLegend() {
   }

   private void readShape() {
      String shape = reader.getAttribute("val");

   }

   private void readDataPoint() {
   }

   private void readMarker() {
   }

   private void readSerLines() {
   }

   private void readPivotFormats() throws XLSXException {
      // Consumes the element together with all its children.
      reader.skipCurrentElement();
   }
}
