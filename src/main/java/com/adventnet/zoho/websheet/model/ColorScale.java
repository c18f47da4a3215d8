/*
 * Colours each cell of a colour-scale conditional format by blending linearly between the colours
 * of two or three stops. getValue reads the cell's number and the sorted interval bounds of the
 * style object, gets a hex colour from interpolateColor, and wraps it in a CellStyle2. When the
 * object asks for it, the style also gets a black or white text colour picked by brightness.
 * setValue then adds that style to the cell's format data. The entry list is fixed at
 * construction, and the two monotonic flags are worked out from it lazily and then cached.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.os.Build;

import app.style.CellStyle2;
import app.style.CellStyleRef;
import app.style.ConditionalStyleResponse;
import app.style.TextStyle;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import sheet.functions.Dec2HexFunction;
import sheet.functions.HexToDecimal;
import sheet.functions.ValueConverter;

public class ColorScale implements ConditionalStyleRule {

    public static final Logger logger = Logger.getLogger(ColorScale.class.getName());

    private List<ConditionalFormatEntry> colorScaleEntries;
    /**
     * These hold lazy results of needsRecalc with strict true and with strict false. Null means
     * not yet computed, and once set they are returned as they are.
     */
    private Boolean strictMonotonicCache = null, monotonicCache = null;
    /**
     * A null list or one with fewer than two entries is rejected with IllegalArgumentException.
     * The list is kept by reference, not copied.
     */
    public ColorScale(List<ConditionalFormatEntry> colorScaleEntries) {
        if (colorScaleEntries == null || colorScaleEntries.size() < 2) {
            throw new IllegalArgumentException("A color scale should have atleast 2 ColorScaleEntries : " + colorScaleEntries);
        }
        this.colorScaleEntries = colorScaleEntries;
    }

    /**
     * Unpacks a packed colour int into decimal "r,g,b" text by masking each 8-bit channel, and
     * alpha is dropped; e.g. 0xFF336699 gives "51,102,153".
     */
    private static String toRgbString(int c) {
        return (((c >> 16) & 0xff) + "," + ((c >> 8) & 0xff) + "," + (c & 0xff));
    }

    /**
     * Expects "#RRGGBB": it strips the '#', splits the rest into two-character pairs and weighs
     * them 0.299/0.587/0.114 into a 0–255 brightness. Below 127.5 the text is white, otherwise
     * black; e.g. #808080 gives 128, so black.
     */
    private String contrastTextColor(String colorHex) {
        String[] colorArray = colorHex.substring(1).split("(?<=\\G.{2})");
        double intenstiy = (0.299 * HexToDecimal.parseHex(colorArray[0]) + 0.587 * HexToDecimal.parseHex(colorArray[1]) + 0.114 * HexToDecimal.parseHex(colorArray[2]));
        return intenstiy < 127.5 ? "#FFFFFF" : "#000000";
    }

    /**
     * Reads the third number of toRgbString output; text without a comma yields 0.
     */
    private static int parseBlue(String rgb) {
        if (rgb.contains(",")) {
            return Integer.parseInt(rgb.split(",")[2]);
        }
        return 0;
    }

    /**
     * Reads the second number of toRgbString output; text without a comma yields 0.
     */
    private static int parseGreen(String rgb) {
        if (rgb.contains(",")) {
            return Integer.parseInt(rgb.split(",")[1]);
        }
        return 0;
    }

    /**
     * Blends two hex colours for a value between min and max. The equal-colour test runs before
     * the bound tests, so with featureCheck set, equal colours give null even above max. With
     * featureCheck set, null also marks a value at or below min, which tells the caller to try the
     * lower segment; without it, the start colour is returned. E.g. min 0, max 100, value 25,
     * #000000 to #FF0000: factor 0.25, and red is 0+255×0.25=63.75, cut to 63.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private static String interpolateColor(String startHex, String endHex, Double numericValue, boolean featureCheck, double min, double max) {
        if (startHex.equals(endHex)) return featureCheck ? null : startHex; // same colors, nothing to interpolate
        if (numericValue >= max) return endHex; // at or above the upper bound
        if (numericValue <= min) return featureCheck ? null : startHex; // at or below the lower bound
        Double factor = (numericValue - min) / (max - min);
        int start = Color.parseColor(startHex);
        int end = Color.parseColor(endHex);
        String startRgb = toRgbString(start);
        String endRgb = toRgbString(end);
        Double red = parseRed(startRgb) + (parseRed(endRgb) - parseRed(startRgb)) * factor;
        Double green = parseGreen(startRgb) + (parseGreen(endRgb) - parseGreen(startRgb)) * factor;
        Double blue = parseBlue(startRgb) + (parseBlue(endRgb) - parseBlue(startRgb)) * factor;
        // intValue truncates rather than rounds, and toHexByte writes each channel as two hex
        // digits.
        return "#" + toHexColor(red.intValue(), green.intValue(), blue.intValue());
    }

    /**
     * Reads the first number of toRgbString output; text without a comma yields 0.
     */
    private static int parseRed(String rgb) {
        if (rgb.contains(",")) {
            return Integer.parseInt(rgb.split(",")[0]);
        }
        return 0;
    }

    /**
     * For channel values 0–255, pads a one-digit result with a leading zero so the colour is
     * always six hex digits long.
     */
    private static String toHexByte(int i) {
        String s = Dec2HexFunction.toHexString(i, null);
        return s.length() < 2 ? "0" + s : s;
    }

    private static String toHexColor(int r, int g, int b) {
        return toHexByte(r) +
               toHexByte(g) +
               toHexByte(b);
    }

    /**
     * Applying the style is left wholly to ConditionalFormatEntry.applyConditionalStyle, with the
     * same arguments.
     */
    @Override
    public boolean evaluate(Sheet2 sheet, CellReference2 cellEntry, ConditionalStyleObject conditionalStyleObject, long currentRevision, int priority, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> results, boolean applyStyle) {
        return ConditionalFormatEntry.applyConditionalStyle(sheet, cellEntry, conditionalStyleObject, currentRevision, priority, results, applyStyle);
    }

    @Override
    public boolean isEnabled() {
        // Uses needsRecalc in strict mode, computed on the first call only.
        if (strictMonotonicCache == null) {
            strictMonotonicCache = ConditionalFormatEntry.needsRecalc(colorScaleEntries, true);
        }
        return strictMonotonicCache;
    }

    @Override
    public List<ConditionalFormatEntry> getEntries() {
        return Collections.unmodifiableList(colorScaleEntries);
    }

    @Override
    public boolean isEmpty() {
        // Uses needsRecalc in non-strict mode, computed on the first call only.
        if (monotonicCache == null) {
            monotonicCache = ConditionalFormatEntry.needsRecalc(colorScaleEntries, false);
        }
        return monotonicCache;
    }

    @Override
    public void setValue(ConditionalStyleResponse.CellFormatData cellFormatData, Object colorScaleCellStyle) {
        // Expects the style passed in to be a CellStyleRef and adds it as an entry of the cell's
        // format data.
        cellFormatData.insertEntry((CellStyleRef) colorScaleCellStyle);
    }

    @Override
    public Object getValue(Cell cell, ConditionalStyleObject conditionalStyleObject) {
        try {
            // If this conversion throws FormulaException, the catch below swallows it and the
            // method returns null, so the cell gets no colour.
            Double dValue = ValueConverter.toNumber(cell.getValue().getRawValue()).doubleValue();
            List<Double> intervals = conditionalStyleObject.getIntervals();
            // Sorts the object's own interval list in place, so index 0 is the lowest bound and
            // the last index is the highest.
            Collections.sort(intervals);
            // Three entries select the two-segment path. With two entries, stopVal2 and stopVal3
            // are both the last stop.
            boolean featureCheck = getEntries().size() == 3;
            Object stopVal1 = getEntries().get(0).getObj();
            Object stopVal2 = getEntries().get(1).getObj();
            Object stopVal3 = getEntries().get(getEntries().size() - 1).getObj();
            ConditionalFormatEntry.ColorScaleObj initialStop = featureCheck ? (ConditionalFormatEntry.ColorScaleObj) stopVal2 : (ConditionalFormatEntry.ColorScaleObj) stopVal1;
            String startColor = initialStop.getColor();
            String endColor = ((ConditionalFormatEntry.ColorScaleObj) stopVal3).getColor();
            // First pass: with three stops it blends the middle colour to the last colour over
            // intervals[1] to the top bound, and with two it blends first to last over the whole
            // range. E.g. intervals [0, 50, 100] and value 75 give factor 0.5 in the upper
            // segment.
            String hexColor = interpolateColor(startColor, endColor, dValue, featureCheck, featureCheck ? intervals.get(1) : intervals.get(0), intervals.get(intervals.size() - 1));
            if (hexColor == null) { // three-stop scale with no result above the middle stop: use the first two entries
                String firstColor = ((ConditionalFormatEntry.ColorScaleObj) stopVal1).getColor();
                endColor = startColor;
                // Second pass over intervals[0] to intervals[1]. When these differ, it blends the
                // first colour to the middle colour; e.g. value 20 with [0, 50, 100] gives factor
                // 0.4. When they are equal, the colours are swapped, and because the max test runs
                // first, a value at or above the bound takes the first stop's colour while a lower
                // value takes the middle one.
                double curr = intervals.get(0), next = intervals.get(1);
                if (curr != next) {
                    startColor = firstColor;
                } else {
                    endColor = firstColor;
                }
                hexColor = interpolateColor(startColor, endColor, dValue, false, curr, next);
            }
            if (hexColor != null) {
                CellStyle2 style2 = new CellStyle2();
                style2.setBackgroundColor(hexColor);
                // The text colour is set only on request and is worked out from the computed
                // background's brightness.
                if (conditionalStyleObject.isChangeTextColor()) {
                    TextStyle textStyle = new TextStyle();
                    textStyle.setColor(contrastTextColor(hexColor));
                    style2.setTextStyle(textStyle);
                }
                return style2;
            }
        } catch (FormulaException e) {
        }
        return null;
    }

    @Override
    public ConditionalStyleRule withWorkbook(Workbook workbook) {
        // Builds a new rule from clone() of each entry, in the same order, and the copy's cached
        // flags start unset.
        List<ConditionalFormatEntry> cloneColorScaleEntries = new ArrayList<>();
        for (ConditionalFormatEntry colorScaleEntry : getEntries()) {
            cloneColorScaleEntries.add(colorScaleEntry.clone());
        }
        return new ColorScale(cloneColorScaleEntries);
    }

    @Override
    public boolean isApplicable(ConditionalStyleResponse.CellFormatData cellFormatData) {
        return cellFormatData.hasStyledEntry();
    }

    @Override
    public int hashCode() {
        // Uses only the entry list, in step with equals, which compares the entries in order and
        // ignores the cached flags.
        int i = 485;
        i += colorScaleEntries != null ? colorScaleEntries.hashCode() : 0;
        return i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ColorScale other = (ColorScale) obj;
        if (colorScaleEntries == null ? other.colorScaleEntries != null : !colorScaleEntries.equals(other.colorScaleEntries))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "ColorScale{" +
               "colorScaleEntries=" + colorScaleEntries +
               '}';
    }
}
