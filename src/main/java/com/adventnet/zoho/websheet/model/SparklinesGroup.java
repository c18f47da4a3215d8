/*
 * Holds sparklines that share one SparklineOptions and one minimum and maximum, each sparkline
 * being a SparklineBinding of a node holder, a data range and two orientations. The group's
 * identity is its sheetId: drawn from the sheet's nextId on construction unless passed in, kept by
 * clone, and the only field equals and hashCode use. splitByRange carves out the parts of the
 * bindings that overlap a given address, returning them while the group keeps the remainder.
 * SparklineOptions holds point flags, colours and axis settings and writes them to JSON along with
 * the group's min and max.
 */
package com.adventnet.zoho.websheet.model;

import app.sheet.RangeAddress;
import nodes.CompositeNode;

import formula.EvalException;

import com.adventnet.zoho.websheet.model.util.CellWriter;
import com.adventnet.zoho.websheet.model.util.RangeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.sf.json.JSONObject;


public class SparklinesGroup {

    public static final Logger LOGGER = Logger.getLogger(CellWriter.class.getName());

    /**
     * Stored as given, not copied, so addSparkline also changes the caller's list; splitByRange
     * replaces it with a new list.
     */
    private List<SparklineBinding> sparklines;

    private final int sheetId;

    private SparklineOptions options;

    /**
     * Primitive, so it is 0.0 when not given; the Double constructors unbox, so a null argument
     * throws NullPointerException.
     */
    private double minValue;

    private double maxValue;

    /**
     * The list must not be empty: the id comes from the sheet of the first binding's range, and
     * each call draws a new id.
     */
    public SparklinesGroup(List<SparklineBinding> sparklines, SparklineOptions options) {
        this.sparklines = sparklines;
        this.sheetId = sparklines.get(0).range.getSheet().nextId();
        this.options = options;
    }

    public SparklinesGroup(List<SparklineBinding> sparklines, SparklineOptions options, Double minValue, Double maxValue) {
        this.sparklines = sparklines;
        this.sheetId = sparklines.get(0).range.getSheet().nextId();
        this.options = options;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * Takes an existing id, as clone does, so the new group equals the one it came from.
     */
    public SparklinesGroup(List<SparklineBinding> sparklines, SparklineOptions options, Double minValue, Double maxValue, int sheetId) {
        this.sparklines = sparklines;
        this.sheetId = sheetId;
        this.options = options;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public void addSparkline(SparklineBinding sp) {
        this.sparklines.add(sp);
    }

    @Override
    public SparklinesGroup clone() {
        List<SparklineBinding> sparklines = new ArrayList<>();
        SparklineOptions options = this.options.clone();

        for (SparklineBinding sl : this.sparklines) {
            sparklines.add(sl.clone());
        }

        return new SparklinesGroup(sparklines, options, this.minValue, this.maxValue, sheetId);
    }

    public SparklineOptions getOptions() {
        return options;
    }

    public int getSheetId() {
        return sheetId;
    }

    public List<SparklineBinding> getSparklines() {
        return sparklines;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }

        SparklinesGroup other = (SparklinesGroup) obj;
        // Only sheetId is compared, so groups with different sparklines or options but the same id
        // are equal.
        return sheetId == other.sheetId;

    }

    public Double getMaxValue() {
        return maxValue;
    }

    public Double getMinValue() {
        return minValue;
    }

    public void setOptions(SparklineOptions options) {
        this.options = options;
    }

    @Override
    public int hashCode() {
        // Depends on sheetId alone, matching equals: equal ids give equal hashes.
        int result = 355 + sheetId;
        return result;
    }

    public void setSparklines(List<SparklineBinding> sparklines) {
        this.sparklines = sparklines;
    }

    public void setMinMaxValues(Double minValue, Double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    /**
     * A binding whose data range meets rangeKey yields one binding over the intersection, returned
     * to the caller, plus bindings over the pieces Sheet2.splitRangesExcluding leaves outside
     * rangeKey, kept in the group; a binding that misses it is rebuilt over the same range. Node
     * and orientations carry over to every piece. Example: data A1:A10 with rangeKey A4:A5 returns
     * A4:A5. An empty group returns a new empty list and is left unchanged.
     */
    public List<SparklineBinding> splitByRange(RangeAddress rangeKey) {
        if (sparklines.isEmpty()) {
            return new ArrayList<SparklineBinding>();
        }
        List<SparklineBinding> arraysOverlapped = new ArrayList<>();
        List<SparklineBinding> newSparklines = new ArrayList<>();

        int spSize = sparklines.size();
        // The workbook of the first binding turns every intersection back into a model range.
        Workbook wb = sparklines.get(0).range.getSheet().getWorkbook();
        for (int i = 0; i < spSize; i++) {

            SparklineBinding binding = sparklines.get(i);
            SheetNodeHolder node = binding.getNode();
            CellRange dataRange = binding.getRange();
            SparklineOrientation orientation = binding.getOrientation();
            SparklineOrientation crossOrientation = binding.getCrossOrientation();
            RangeAddress overlappingRange = RangeUtil.intersectRanges(dataRange.toRangeKey(), rangeKey);
            if (overlappingRange != null) {
                arraysOverlapped.add(new SparklineBinding(node, overlappingRange.toModelRange(wb), orientation, crossOrientation));
                List<CellRange> cellRanges = new ArrayList<>();
                cellRanges.add(dataRange);
                List<CellRange> ranges = Sheet2.splitRangesExcluding(cellRanges, rangeKey);
                for (CellRange mr : ranges) {
                    newSparklines.add(new SparklineBinding(node, mr, orientation, crossOrientation));
                }
            } else {
                newSparklines.add(new SparklineBinding(node, dataRange, orientation, crossOrientation));
            }
        }
        // The list is replaced rather than edited, so a list taken earlier from getSparklines
        // keeps the old bindings.
        this.sparklines = newSparklines;

        return arraysOverlapped;
    }
    
    @Override
    public String toString() {
        return "Sparklines : " + sparklines.toString();
    }

    public static class SparklineOptions {

        private boolean highPoint = false;
        private boolean lowPoint = false;
        private boolean firstPoint = false;
        private boolean lastPoint = false;
        private boolean negativePoints = false;
        private boolean marker = false;
        private SparklineType type;
        //color
        private String sparklineColor;
        private String markerColor;
        private String highPointColor;
        private String lowPointColor;
        private String firstPointColor;
        private String lastPointColor;
        private String negativePointColor;
        private VerticalAxesValue verticalAxisMinimum;
        private VerticalAxesValue verticalAxisMaximum;
        private boolean showAxis;
        private boolean hidden;
        private EmptyCells emptyCells;
        private boolean reverse;

        /**
         * Defaults: every point flag off, automatic vertical axes, gaps for empty cells, no axis,
         * not hidden, not reversed, and fixed colours for the line, markers and each point kind.
         */
        public SparklineOptions(SparklineType type) {
            this.type = type;
            this.sparklineColor = "#558ed5";
            this.markerColor = "#558ed5";
            this.highPointColor = "#2eca70";
            this.lowPointColor = "#f79646";
            this.firstPointColor = "#95b3d6";
            this.lastPointColor = "#95b3d6";
            this.negativePointColor = "#FF0000";
            this.verticalAxisMinimum = VerticalAxesValue.AUTOMATIC;
            this.verticalAxisMaximum = VerticalAxesValue.AUTOMATIC;
            this.showAxis = false;
            this.hidden = false;
            this.emptyCells = EmptyCells.GAP;
            this.reverse = false;
        }

        public SparklineOptions(SparklineType type, boolean highPoint, String highPointColor, boolean firstPoint, String firstPointColor, boolean lowPoint, String lowPointColor, boolean lastPoint, String lastPointColor, boolean negativePoint, String negativePointColor, boolean marker, String sparklineColor, String markerColor, boolean reverse,
                VerticalAxesValue verticalAxisMaximum, VerticalAxesValue verticalAxisMinimum, EmptyCells emptyCells, boolean hidden, boolean showAxis) {
            this.type = type;
            this.firstPoint = firstPoint;
            this.highPoint = highPoint;
            this.lowPoint = lowPoint;
            this.lastPoint = lastPoint;
            this.negativePoints = negativePoint;
            this.marker = marker;
            this.sparklineColor = sparklineColor;
            this.markerColor = markerColor;
            // Point colours given as the text "null" fall back to the same defaults as the short
            // constructor, while line and marker colours are kept as given; a null point colour
            // throws NullPointerException at equals.
            this.highPointColor = highPointColor.equals("null") ? "#2eca70" : highPointColor;
            this.lowPointColor = lowPointColor.equals("null") ? "#f79646" : lowPointColor;
            this.firstPointColor = firstPointColor.equals("null") ? "#95b3d6" : firstPointColor;
            this.lastPointColor = lastPointColor.equals("null") ? "#95b3d6" : lastPointColor;
            this.negativePointColor = negativePointColor.equals("null") ? "#FF0000" : negativePointColor;
            this.verticalAxisMinimum = verticalAxisMinimum;
            this.verticalAxisMaximum = verticalAxisMaximum;
            this.showAxis = showAxis;
            this.hidden = hidden;
            this.emptyCells = emptyCells;
            this.reverse = reverse;
        }

        @Override
        public SparklineOptions clone() {
            // The arguments follow the constructor's order, which takes the vertical axis maximum
            // before the minimum.
            return new SparklineOptions(type, highPoint, highPointColor, firstPoint, firstPointColor, lowPoint, lowPointColor, lastPoint, lastPointColor, negativePoints, negativePointColor, marker, sparklineColor, markerColor, reverse, verticalAxisMaximum, verticalAxisMinimum, emptyCells, hidden, showAxis);
        }

        public JSONObject toJson(SparklinesGroup parent) {
            JSONObject optionsJSON = new JSONObject();
            // Enum values are written lower-cased, e.g. LINE as "line" and AUTOMATIC as
            // "automatic"; maxValue and minValue come from the parent group, not from the options.
            optionsJSON.put("sparklineType", type.toString().toLowerCase());
            optionsJSON.put("firstPoint", firstPoint);
            optionsJSON.put("highPoint", highPoint);
            optionsJSON.put("lowPoint", lowPoint);
            optionsJSON.put("lastPoint", lastPoint);
            optionsJSON.put("negativePoints", negativePoints);
            optionsJSON.put("marker", marker);
            optionsJSON.put("sparklineColor", sparklineColor);
            optionsJSON.put("markerColor", markerColor);
            optionsJSON.put("highPointColor", highPointColor);
            optionsJSON.put("lowPointColor", lowPointColor);
            optionsJSON.put("firstPointColor", firstPointColor);
            optionsJSON.put("lastPointColor", lastPointColor);
            optionsJSON.put("negativePointColor", negativePointColor);
            optionsJSON.put("verticalAxisMinimum", verticalAxisMinimum.toString().toLowerCase());
            optionsJSON.put("verticalAxisMaximum", verticalAxisMaximum.toString().toLowerCase());
            optionsJSON.put("maxValue", parent.getMaxValue());
            optionsJSON.put("minValue", parent.getMinValue());
            optionsJSON.put("reverse", isReverse());
            optionsJSON.put("emptyCell", emptyCells.toString().toLowerCase());
            optionsJSON.put("hidden", isHidden());
            optionsJSON.put("showAxis", isShowAxis());
            return optionsJSON;
        }

        public SparklineType getType() {
            return type;
        }

        public VerticalAxesValue getVerticalAxisMaximum() {
            return verticalAxisMaximum;
        }

        public VerticalAxesValue getVerticalAxisMinimum() {
            return verticalAxisMinimum;
        }

        public boolean isReverse() {
            return reverse;
        }

        public boolean isHidden() {
            return hidden;
        }

        public boolean isShowAxis() {
            return showAxis;
        }
    }

    public static class SparklineBinding {

        /**
         * Package-visible, so SparklinesGroup reads range directly.
         */
        SheetNodeHolder node;
        CellRange range;
        SparklineOrientation orientation;
        SparklineOrientation crossOrientation;

        public SparklineBinding(SheetNodeHolder node, CellRange forRange, SparklineOrientation o, SparklineOrientation cross) {
            this.node = node;
            this.range = forRange;
            this.orientation = o;
            this.crossOrientation = cross;
        }

        @Override
        public SparklineBinding clone() {
            SheetNodeHolder node = this.node;
            // The range is rebuilt from its sheet and corners, while the node holder is shared
            // with the original.
            CellRange range = new CellRange(this.range.getSheet(), this.range.getTopRow(), this.range.getLeftColumn(), this.range.getBottomRow(), this.range.getRightColumn());
            return new SparklineBinding(node, range, this.getOrientation(), this.getCrossOrientation());
        }

        public SparklineOrientation getCrossOrientation() {
            return crossOrientation;
        }

        public CellRange getRange() {
            return this.range;
        }

        public SheetNodeHolder getNode() {
            return node;
        }

        public SparklineOrientation getOrientation() {
            return orientation;
        }

        /**
         * Resolved only for a CompositeNode, from the data range's first cell with the orientation
         * crossed (a horizontal sparkline passes VERTICAL, any other HORIZONTAL) and size - 1,
         * e.g. 4 for a five-cell range. Any other node, or an EvalException, which is logged,
         * gives null.
         */
        public CellRange getSourceRange() {
            CellRange range = null;
            try {
                if (this.node.getNode() instanceof CompositeNode) {
                    range = RangeUtil.resolveShiftedRange((CompositeNode) this.node.getNode(), this.range.getStart().getCell(), (this.orientation == SparklineOrientation.HORIZONTAL ? RangeUtil.Orientation.VERTICAL : RangeUtil.Orientation.HORIZONTAL), this.range.getSize() - 1);
                }
            } catch (EvalException e) {
                LOGGER.log(Level.INFO, "Error in creating sparkline source range from expression ::: " + e);
            }
            return range;
        }

        public void setRange(CellRange range) {
            this.range = range;
        }

        public void setNode(SheetNodeHolder node) {
            this.node = node;
        }

        @Override
        public int hashCode() {
            // Hashes by range only; equals is not overridden, so two bindings are equal only when
            // they are the same object.
            return this.range.hashCode();
        }

        public void setOrientation(SparklineOrientation orientation) {
            this.orientation = orientation;
        }

        @Override
        public String toString() {
            return "sR : " + this.node.toString() + " dR : " + this.range.toReferenceString();
        }
    }

    public static enum EmptyCells {
        GAP, ZERO, SKIP, CONNECT;
    }

    public static enum VerticalAxesValue {
        AUTOMATIC, SAME, CUSTOM;
    }

    public static enum SparklineOrientation {
        /**
         * getSourceRange passes HORIZONTAL for SINGLE_CELL, the same as for VERTICAL.
         */
        HORIZONTAL, VERTICAL, SINGLE_CELL
    }

    public static enum SparklineType {
        LINE,
        COLUMN,
        WINLOSS
    }
}
