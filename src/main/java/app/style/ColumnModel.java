package app.style;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A column style (ODF family table-column): the column width and the other column properties
 * (style:use-optimal-column-width, fo:break-before, ...) by their field names.
 */
public class ColumnModel extends StyleBase implements Cloneable {

    private static final String WIDTH = "style:column-width";

    private Map<String, String> fields = new LinkedHashMap<>();

    public ColumnModel() {
        setFamily("table-column");
    }

    public String getColumnWidth() {
        return fields.get(WIDTH);
    }

    public void setColumnWidth(String width) {
        fields.put(WIDTH, width);
    }

    public void setWidth(String width) {
        setColumnWidth(width);
    }

    public Object getFieldValue(String field) {
        return fields.get(field);
    }

    /** Sets each named field to the value at the same position. */
    public void setFieldValues(List<String> names, List<String> values) {
        for (int i = 0; i < names.size(); i++) {
            fields.put(names.get(i), values.get(i));
        }
    }

    @Override
    public ColumnModel clone() {
        try {
            ColumnModel copy = (ColumnModel) super.clone();
            copy.fields = new LinkedHashMap<>(fields);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String[] getAttributeValues() {
        String[] base = super.getAttributeValues();
        String[] all = new String[base.length + 1];
        System.arraycopy(base, 0, all, 0, base.length);
        all[base.length] = fields.toString();
        return all;
    }
}
