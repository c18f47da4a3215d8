/*
 * Represents a table-row style: row heights, background, keep-together, page breaks and the
 * optimal-height flag, on top of the StyleBase attributes. Attributes can be set through typed
 * setters or by Java field name through reflection in setFieldValue and setFieldValues. getValues
 * and getOwnAttributeNames are parallel arrays that equals and toString use. hashCode comes from
 * StyleBase, which stays consistent because equal rows also have equal base attributes.
 */
package app.style;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TableRowStyle extends StyleBase implements Cloneable {

    public static Logger LOGGER = Logger.getLogger(TableRowStyle.class.getName());

    String rowHeight;
    String minRowHeight;
    String backgroundColor;
    String keepTogether;
    /**
     * breakBefore starts as "auto" and useOptimalRowHeight as true, so a new style is not entirely
     * unset.
     */
    String breakBefore = "auto"; //NO I18N
    String breakAfter;
    boolean useOptimalRowHeight = true;

    public TableRowStyle() {
        // Every row style carries the family "table-row" from construction.
        super.setFamily("table-row"); //NO I18N
    }

    @Override
    public TableRowStyle clone() {
        // Logs a warning and returns null if the superclass refuses to clone.
        TableRowStyle cStyle = null;
        try {
            cStyle = (TableRowStyle) super.clone();
        } catch (CloneNotSupportedException ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return cStyle;
    }

    public String[] getOwnAttributeNames() {
        return new String[]{"style:row-height", "style:min-row-height", "fo:background-color",
            "fo:keep-together", "fo:break-before", "fo:break-after", "style:use-optimal-row-height"};
    }

    public String getRowHeight() {
        return rowHeight;
    }

    public Object getFieldValue(String fieldName) {
        try {
            // Looks the name up only among fields declared on the runtime class, so StyleBase
            // attributes such as styleName are not found. A miss is logged and yields null. A
            // field that holds null comes back as the string "null", not as null.
            Class<?> cl = getClass();
            Field field = cl.getDeclaredField(fieldName);
            if (field != null) {
                return String.valueOf(field.get(this));
            }
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
        return null;
    }

    public boolean isUseOptimalRowHeight() {
        return useOptimalRowHeight;
    }

    public String[] getValues() {
        return new String[]{rowHeight, minRowHeight, backgroundColor, keepTogether, breakBefore, breakAfter, String.valueOf(useOptimalRowHeight)};
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setBreakAfter(String breakAfter) {
        this.breakAfter = breakAfter;
    }

    public void setBreakBefore(String breakBefore) {
        this.breakBefore = breakBefore;
    }

    public void setKeepTogether(String keepTogether) {
        this.keepTogether = keepTogether;
    }

    public void setMinRowHeight(String minRowHeight) {
        this.minRowHeight = minRowHeight;
    }

    public void setRowHeight(String rowHeight) {
        this.rowHeight = rowHeight;
    }

    public void setFieldValue(String name, String value) {
        try {
            Class<?> cl = getClass();
            Field field = cl.getDeclaredField(name);
            if (field != null) {
                Object val = value;
                // This is the only field that is not a String. Boolean.valueOf gives true only for
                // "true" in any letter case, so "yes" or null set it to false. Other fields take
                // the string as it is.
                if (name.equals("useOptimalRowHeight")) { //NO I18N
                    val = Boolean.valueOf(value);
                }
                field.set(this, val);
            }
        } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
            LOGGER.log(Level.WARNING, null, ex);
        }
    }

    public void setFieldValues(List<String> nameList, List<String> valueList) {
        // Pairs names with values by index, so valueList must be at least as long as nameList. A
        // bad name is logged inside setFieldValue and does not stop the loop.
        int size = nameList.size();
        for (int i = 0; i < size; i++) {
            setFieldValue(nameList.get(i), valueList.get(i));
        }
    }

    public void setUseOptimalRowHeight(boolean useOptimalRowHeight) {
        this.useOptimalRowHeight = useOptimalRowHeight;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the base attributes other than the style name to match, and all seven own
        // values as well.
        if (obj != null && obj instanceof TableRowStyle && super.equals(obj)) {
            TableRowStyle cStyle = (TableRowStyle) obj;
            String[] curVals = this.getValues();
            String[] otherVals = cStyle.getValues();
            return Arrays.equals(curVals, otherVals);
        }
        return false;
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
                strBuff.append(names[i]);
                strBuff.append(" : ");
                strBuff.append(values[i]);
                strBuff.append(" , ");
            }
        }

        // useOptimalRowHeight is converted to a string, so it is always printed, while null
        // entries are left out. A new style prints "style:family : table-row , fo:break-before :
        // auto , style:use-optimal-row-height : true , ", ending with a trailing separator.
        values = this.getValues();
        names = this.getOwnAttributeNames();
        lngth = values.length;
        for (int i = 0; i < lngth; i++) {
            if (values[i] != null) {
                strBuff.append(names[i]);
                strBuff.append(" : ");
                strBuff.append(values[i]);
                strBuff.append(" , ");
            }
        }
        return strBuff.toString();
    }

}
