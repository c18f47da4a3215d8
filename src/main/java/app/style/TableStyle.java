/*
 * Represents a table style: width, alignment, margins, page number and break settings, background,
 * shadow, border model, writing mode, display and tab color, on top of the StyleBase attributes.
 * getOwnAttributeNames and getValues are parallel arrays used by equals and toString. A shared
 * DEFAULT instance is filled in once by a static block with a fixed name, display "true", writing
 * mode "lr-tb" and master page "Default".
 */
package app.style;

import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TableStyle extends StyleBase implements Cloneable {

    public static Logger LOGGER = Logger.getLogger(TableStyle.class.getName());

    /**
     * This initializer runs before the static block below, which then fills DEFAULT in. Its
     * constructor has already set the family to "table".
     */
    public static final TableStyle DEFAULT = new TableStyle();

    String pageNumber;

    String breakBefore;

    String breakAfter;

    String backgroundColor;

    String backgroundImage;

    String shadow;

    String keepWithNext;

    String mayBreakBetweenRows;

    String borderModel;

    String writingMode;

    String display;

    private String tabColor;

    String width;

    String relWidth;

    String align;

    String margin;

    String marginLeft;

    String marginRight;

    String marginTop;

    String marginBottom;

    static {
        DEFAULT.setStyleName("default_ta"); //NO I18N
        DEFAULT.setDisplay(Boolean.TRUE.toString());
        DEFAULT.setWritingMode("lr-tb"); //NO I18N
        DEFAULT.setMasterPageName("Default"); //NO I18N
    }

    public TableStyle() {
        super.setFamily("table"); //NO I18N
    }

    @Override
    public TableStyle clone() {
        TableStyle cStyle = null;
        try {
            // Logs a warning and returns null if the superclass refuses to clone.
            cStyle = (TableStyle) super.clone();
        } catch (CloneNotSupportedException ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return cStyle;
    }

    public String[] getOwnAttributeNames() {
        // Each name must sit at the same index as its value in getValues, because toString pairs
        // them by position.
        return new String[]{"style:width", "style:rel-width", "table:align", "fo:margin", "fo:margin-left", "fo:margin-right", "fo:margin-top", "fo:margin-bottom", "style:page-number", "fo:break-before", "fo:break-after", "fo:background-color", "style:background-image", "style:shadow", "fo:keep-with-next",
            "style:may-break-between-rows", "table:border-model", "style:writing-mode", "table:display", "tableooo:tab-color"};
    }

    public String getDisplay() {
        return display;
    }

    public String getTabColor() {
        return tabColor;
    }

    public String[] getValues() {
        // Reads writingMode directly rather than through getWritingMode. An unset mode therefore
        // stays null here: it is left out of toString and compares unequal to an explicit "lr-tb".
        return new String[]{width, relWidth, align, margin, marginLeft, marginRight, marginTop, marginBottom, pageNumber, breakBefore, breakAfter, backgroundColor, backgroundImage, shadow, keepWithNext, mayBreakBetweenRows, borderModel, writingMode, display, tabColor};
    }

    public String getWritingMode() {
        // Falls back to "lr-tb" when the mode is unset, so this getter never returns null, though
        // the field itself stays null.
        return writingMode == null ? "lr-tb" : writingMode; //NO I18N
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

    public void setBackgroundImage(String value) {
        this.backgroundImage = value;
    }

    public void setBorderModel(String value) {
        this.borderModel = value;
    }

    public void setBreakAfter(String value) {
        this.breakAfter = value;
    }

    public void setBreakBefore(String value) {
        this.breakBefore = value;
    }

    public void setDisplay(String value) {
        this.display = value;
    }

    public void setKeepWithNext(String value) {
        this.keepWithNext = value;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMarginBottom(String marginBottom) {
        this.marginBottom = marginBottom;
    }

    public void setMarginLeft(String marginLeft) {
        this.marginLeft = marginLeft;
    }

    public void setMarginRight(String marginRight) {
        this.marginRight = marginRight;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the base attributes other than the style name to match, and all own values as
        // well. hashCode is inherited from StyleBase and uses only base attributes, so equal
        // tables still hash alike.
        if (obj != null && obj instanceof TableStyle && super.equals(obj)) {
            TableStyle cStyle = (TableStyle) obj;
            String[] curVals = this.getValues();
            String[] otherVals = cStyle.getValues();
            return Arrays.equals(curVals, otherVals);
        }
        return false;
    }

    public void setMayBreakBetweenRows(String value) {
        this.mayBreakBetweenRows = value;
    }

    public void setPageNumber(String value) {
        this.pageNumber = value;
    }

    public void setRelWidth(String relWidth) {
        this.relWidth = relWidth;
    }

    public void setShadow(String value) {
        this.shadow = value;
    }

    public void setTabColor(String value) {
        this.tabColor = value;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setWritingMode(String value) {
        this.writingMode = value;
    }

    @Override
    public String toString() {
        StringBuilder strBuff = new StringBuilder();
        String[] names, values;
        values = this.getAttributeValues();
        names = this.getAttributeNames();
        int lngth = values.length;
        for (int i = 0; i < lngth; i++) {
            if (values[i] != null) {
                // Prints only non-null values. For DEFAULT this part gives "style:name :
                // default_ta , style:family : table , style:master-page-name : Default , ".
                strBuff.append(names[i] + " : " + values[i] + " , ");
            }
        }

        values = this.getValues();
        names = this.getOwnAttributeNames();
        lngth = values.length;
        for (int i = 0; i < lngth; i++) {
            if (values[i] != null) {
                // For DEFAULT this loop then adds "style:writing-mode : lr-tb , table:display :
                // true , ".
                strBuff.append(names[i] + " : " + values[i] + " , ");
            }
        }
        return strBuff.toString();
    }
}
