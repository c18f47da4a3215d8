/*
 * Ties one conditional style rule to the range it covers and caches the sorted intervals that
 * ConditionalFormatEntry.refreshStyle computes for it, along with display flags such as hiding the
 * cell text. Equality and hashing use only the range and the rule, so cached intervals and flags
 * never make two objects differ.
 */
package com.adventnet.zoho.websheet.model;

import common.Logging;
import app.style.StyleConditionalFormat;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class ConditionalStyleObject implements Cloneable {

    public enum CONDITIONALSTYLE_THEME {
        NO_THEME, COLORSCALE, ICONSET, DATABAR
    }

    private boolean isInvalid;

    private RangeList2 specialRange;

    /**
     * Starts empty so the first refresh producing intervals reports a change; setIntervals
     * replaces the list instead of filling it.
     */
    private List<Double> intervals = new CopyOnWriteArrayList<>();

    private ConditionalStyleRule conditionalStyle;

    private CONDITIONALSTYLE_THEME themeType;

    private boolean isChangeTextColor = false;

    private boolean isHideText = false;                 // Specifies that cell value is to be shown or not

    /**
     * refreshStyle resets this to false after each recomputation.
     */
    private boolean isApplicable = false;

    @Override
    public ConditionalStyleObject clone() {
        ConditionalStyleObject csObj = null;
        try {
            // The copy is shallow, so the range, the rule and the intervals list are shared with
            // the original until setIntervals replaces one of them; if cloning fails the error is
            // logged and null is returned.
            csObj = (ConditionalStyleObject) super.clone();
        } catch (CloneNotSupportedException ex) {
            Logging.LOG.severe("ConditionalStyleObject can't clone");
        }
        return csObj;
    }

    public ConditionalStyleRule getConditionalStyle() {
        return conditionalStyle;
    }

    public List<Double> getIntervals() {
        return intervals;
    }

    public RangeList2 getSpecialRange() {
        return specialRange;
    }

    public CONDITIONALSTYLE_THEME getThemeType() {
        return themeType;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }
        if (getClass() != object.getClass()) {
            return false;
        }
        final ConditionalStyleObject other = (ConditionalStyleObject) object;
        // Only the range and the rule take part, matching hashCode.
        if (!Objects.equals(this.specialRange, other.specialRange)) {
            return false;
        }
        return Objects.equals(this.conditionalStyle, other.conditionalStyle);
    }

    public boolean isChangeTextColor() {
        return isChangeTextColor;
    }

    public boolean isHideText() {
        return isHideText;
    }

    public boolean isInvalid() {
        return isInvalid;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 29 * hash + Objects.hashCode(this.specialRange);
        hash = 29 * hash + Objects.hashCode(this.conditionalStyle);
        return hash;
    }

    public boolean isApplicable() {
        return isApplicable;
    }

    public void setConditionalStyle(ConditionalStyleRule csr) {
        this.conditionalStyle = csr;
    }

    public void setIntervals(List<Double> intervals) {
        this.intervals = intervals;
    }

    public void setChangeTextColor(boolean isChangeTextColor) {
        this.isChangeTextColor = isChangeTextColor;
    }

    public void setHideText(boolean isHideText) {
        this.isHideText = isHideText;
    }

    public void setInvalid(boolean isInvalid) {
        this.isInvalid = isInvalid;
    }

    public void setApplicable(boolean isApplicable) {
        //the flag is left unchanged for style-based rules
        if(conditionalStyle instanceof StyleConditionalFormat == false) {
            this.isApplicable = isApplicable;
        }
    }

    public void setSpecialRange(RangeList2 bounds) {
        this.specialRange = bounds;
    }

    @Override
    public String toString() {
        return "ConditionalStyleObject{" + "isInvalid=" + isInvalid + ", specialRange=" + specialRange + ", intervals=" + intervals + ", conditionalStyle=" + conditionalStyle + ", themeType=" + themeType + ", isChangeTextColor=" + isChangeTextColor + ", isHideText=" + isHideText + '}';
    }

    public void setThemeType(CONDITIONALSTYLE_THEME themeType) {
        this.themeType = themeType;
    }
}
