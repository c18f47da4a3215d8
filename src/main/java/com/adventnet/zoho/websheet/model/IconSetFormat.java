/*
 * Conditional-format rule that picks one of 2 to 5 icon entries for each cell. getValue turns the
 * cell value into a number and tests it against the interval thresholds from the style object,
 * starting at the last entry and moving down. The first match selects an entry, and iconOnly flips
 * which end of the list is used. Two static helpers map icon-set names, and name-plus-number
 * pairs, to canonical keys. isEnabled and isEmpty each compute a needsRecalc result once and cache
 * it. withWorkbook returns a copy built from cloned entries.
 */
package com.adventnet.zoho.websheet.model;
import evaluation.FormulaException;


import formula.ComparisonOperator;

import app.style.ConditionalStyleResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import sheet.functions.ValueConverter;

public class IconSetFormat implements ConditionalStyleRule {

    public static final Logger logger = Logger.getLogger(IconSetFormat.class.getName());

    /**
     * Stored by reference from the constructor; getEntries exposes it only as an unmodifiable
     * view.
     */
    private final List<ConditionalFormatEntry> entries;

    /**
     * Each cached flag is computed on its first query and never cleared, so later changes to the
     * entries do not refresh it.
     */
    private Boolean cachedHasIconsOnly = null;

    private Boolean cachedFirstOnly = null;

    private final String iconSetName;

    private boolean reversed = false, iconOnly = false;

    public IconSetFormat(String style, List<ConditionalFormatEntry> entries, boolean reversed, boolean iconOnly) {
        // A null list, fewer than 2 entries, or more than 5 entries throws
        // IllegalArgumentException.
        if (entries == null || entries.size() < 2 || entries.size() > 5) {
            throw new IllegalArgumentException("A icon set should have 2 to 5 IconSetEntries : " + entries);
        }
        this.iconSetName = style;
        this.entries = entries;
        this.reversed = reversed;
        this.iconOnly = iconOnly;
    }

    @Override
    public boolean evaluate(Sheet2 sheet, CellReference2 cellEntry, ConditionalStyleObject conditionalStyleObject, long currentRevision, int priority, Map<ConditionalStyleResponse.CellPosition, ConditionalStyleResponse.CellFormatData> results, boolean applyStyle) {
        return ConditionalFormatEntry.applyConditionalStyle(sheet, cellEntry, conditionalStyleObject, currentRevision, priority, results, applyStyle);
    }

    @Override
    public boolean isEnabled() {
        if (cachedFirstOnly == null) {
            // Caches needsRecalc(entries, true); isEmpty below caches the same call with false.
            cachedFirstOnly = ConditionalFormatEntry.needsRecalc(entries, true);
        }
        return cachedFirstOnly;
    }

    @Override
    public List<ConditionalFormatEntry> getEntries() {
        return Collections.unmodifiableList(entries);
    }

    @Override
    public boolean isEmpty() {
        if (cachedHasIconsOnly == null) {
            cachedHasIconsOnly = ConditionalFormatEntry.needsRecalc(entries, false);
        }
        return cachedHasIconsOnly;
    }

    @Override
    public void setValue(ConditionalStyleResponse.CellFormatData format, Object value) {
        // The value must be an IconSetObj, or the cast throws; the reversed flag is passed along
        // with it.
        format.setIconSet((ConditionalFormatEntry.IconSetObj) value, reversed);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final IconSetFormat other = (IconSetFormat) obj;
        // Equality depends on the entries alone. Two formats that differ only in name, reversed or
        // iconOnly are equal, and hashCode matches that.
        if (this.entries != other.entries && (this.entries == null || !this.entries.equals(other.entries))) {
            return false;
        }
        return true;
    }

    public static String toIconSetKey(String style, int entryCount) {
        // The number is appended in decimal before the lookup, e.g. "4Arrows" with 1 becomes
        // "4Arrows1", maps to "5Arrows1", and returns "iS-5Arrows1". A combination not listed
        // passes through unchanged apart from the prefix.
        style = style + entryCount;
        switch (style) {
            case "4Arrows0":
            case "5Arrows0":
            case "3Arrows0":
            case "4Rating0":
                style = "5Arrows0";
                break;
            case "4Arrows1":
            case "5Arrows1":
            case "4Rating1":
                style = "5Arrows1";
                break;
            case "4Arrows2":
            case "5Arrows3":
            case "4Rating2":
                style = "5Arrows3";
                break;
            case "4Arrows3":
            case "5Arrows4":
            case "3Arrows2":
            case "4Rating3":
                style = "5Arrows4";
                break;
            case "5Arrows2":
            case "3Arrows1":
                style = "5Arrows2";
                break;
            case "5Quarters1":
            case "5Ratings1":
            case "5BOXES1":
                style = "5Quarters1";
                break;
            case "5Quarters2":
            case "5Ratings2":
            case "5BOXES2":
                style = "5Quarters2";
                break;
            case "5Quarters3":
            case "5Ratings3":
            case "5BOXES3":
                style = "5Quarters3";
                break;
            case "5Quarters4":
            case "5Ratings4":
            case "5BOXES4":
                style = "5Quarters4";
                break;
            case "5Ratings0":
            case "5BOXES0":
            case "4TrafficLights0":
            case "5TrafficLights0":
                style = "5TrafficLights0";
                break;
            case "5TrafficLights1":
                style = "5TrafficLights1";
                break;
            case "5TrafficLights2":
            case "4TrafficLights1":
            case "3TrafficLights10":
            case "3TrafficLights0":
                style = "5TrafficLights2";
                break;
            case "5TrafficLights3":
            case "4TrafficLights2":
            case "3TrafficLights11":
            case "3TrafficLights1":
                style = "5TrafficLights3";
                break;
            case "5TrafficLights4":
            case "4TrafficLights3":
            case "3TrafficLights12":
            case "3Signs2":
            case "3TrafficLights2":
                style = "5TrafficLights4";
                break;
            case "5ArrowsGray4":
            case "4ArrowsGray3":
            case "3ArrowsGray2":
                style = "5ArrowsGray4";
                break;
            case "5ArrowsGray3":
            case "4ArrowsGray2":
                style = "5ArrowsGray3";
                break;
            case "5ArrowsGray2":
            case "3ArrowsGray1":
                style = "5ArrowsGray2";
                break;
            case "5ArrowsGray1":
            case "4ArrowsGray1":
                style = "5ArrowsGray1";
                break;
            case "5ArrowsGray0":
            case "4ArrowsGray0":
            case "3ArrowsGray0":
                style = "5ArrowsGray0";
                break;
            case "3HeartRating2":
            case "2Love0":
                style = "3Heart0";
                break;
            case "3Symbols10":
            case "3Symbols20":
                style = "3Symbols0";
                break;
            case "3Symbols11":
            case "3Symbols21":
                style = "3Symbols1";
                break;
            case "3Symbols12":
            case "3Symbols22":
                style = "3Symbols2";
                break;
        }
        return "iS-" + style;
    }


    @Override
    public Object getValue(Cell cell, ConditionalStyleObject cso) {
        try {
            // A FormulaException during conversion or comparison is caught below and yields null,
            // so no icon is chosen.
            Double numb = ValueConverter.toNumber(cell.getValue().getValueObject()).doubleValue();
            List<Double> intervals = cso.getIntervals();
            int size = getEntries().size();
            int forward = 0;
            // With iconOnly, the offset is the last index, so the entry returned is mirrored
            // within the list.
            if (iconOnly) {
                forward = size - 1;
            }
            // Trace for 3 entries and thresholds [t0, t1]: size 2 tests entry 2's criterion
            // against t1 and returns entry 2, or entry 0 if iconOnly; size 1 tests entry 1 against
            // t0 and returns entry 1. If neither matches, entry 0 is returned, or entry 2 if
            // iconOnly. The intervals list needs at least entries minus one values.
            size--;
            while (size > 0) {
                if (new ComparisonOperator(((ConditionalFormatEntry.IconSetObj) getEntries().get(Math.abs(size)).getObj()).getCriteriaId()).matches(numb, intervals.get(Math.abs(size - 1)))) {
                    return (ConditionalFormatEntry.IconSetObj) getEntries().get(Math.abs(size - forward)).getObj();
                }
                size--;
            }
            return (ConditionalFormatEntry.IconSetObj) getEntries().get(Math.abs(size - forward)).getObj();
        } catch (FormulaException ex) {
            return null;
        }
    }

    @Override
    public ConditionalStyleRule withWorkbook(Workbook workbook) {
        // Entries are cloned one by one, so the new rule shares no entry objects; the name and
        // both flags are carried over.
        final List<ConditionalFormatEntry> newStyles = new ArrayList<ConditionalFormatEntry>();
        for (ConditionalFormatEntry entry : getEntries()) {
            newStyles.add(entry.clone());
        }
        return new IconSetFormat(iconSetName, newStyles, isReversed(), isIconOnly());
    }

    public String getIconSetName() {
        return iconSetName;
    }


    @Override
    public boolean isApplicable(ConditionalStyleResponse.CellFormatData format) {
        // Applies only to a format that already holds an icon set.
        return format.hasIconSet();
    }

    public static String normalizeIconSetName(String name, int entryCount) {
        String normalizedStyle = name;
        // The name must not be null, since switching on a null String throws NullPointerException.
        switch (name) {
            case "custom":
                // "custom" maps by count: 2 or 3 gives "3Arrows", 4 gives "4Arrows", 5 gives
                // "5Arrows", and any other count keeps "custom".
                switch (entryCount) {
                    case 2:
                    case 3:
                        normalizedStyle = "3Arrows";
                        break;
                    case 4:
                        normalizedStyle = "4Arrows";
                        break;
                    case 5:
                        normalizedStyle = "5Arrows";
                        break;
                }
                break;
            case "5Smileys":
            case "5Rating":
            case "5Weather":
            case "5TrafficLights":
                normalizedStyle = "5Arrows";
                break;
            case "4Rating":
                normalizedStyle = "4Arrows";
                break;
            case "3Smileys":
                normalizedStyle = "3Smilies";
                break;
            case "3TrafficLights":
                normalizedStyle = "3TrafficLights1";
                break;
            case "3Indicators":
            case "3Triangles":
            case "3HeartRating":
            case "3Arrows":
            case "3Stars":
            case "2Love":
            case "2Likes":
                // e.g. "3Stars" or "2Likes" both normalize to "3Arrows"; names not listed are
                // returned unchanged.
                normalizedStyle = "3Arrows";
                break;
            default:
                normalizedStyle = name;
                break;
        }
        return normalizedStyle;
    }


    @Override
    public int hashCode() {
        int hash = 5;
        hash = 97 * hash + (this.entries != null ? this.entries.hashCode() : 0);
        return hash;
    }

    public boolean isReversed() {
        return reversed;
    }


    public boolean isIconOnly() {
        return iconOnly;
    }

}
