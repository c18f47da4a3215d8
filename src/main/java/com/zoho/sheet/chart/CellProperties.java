package com.zoho.sheet.chart;

import com.adventnet.zoho.websheet.model.Cell;

/**
 * One cell's data for a chart, by slot: 0 value, 1 content, 2 percent or currency symbol, 3 row
 * span over 1, 4 row span, 5 content type, 6 column span. Empty cells share EMPTYCELLPROPERTIES,
 * whose slots are all null.
 */
public class CellProperties {

    public static final CellProperties EMPTYCELLPROPERTIES = new CellProperties();

    private final Object[] slots = new Object[7];

    public Object get(int index) {
        return slots[index];
    }

    public void set(int index, Object value) {
        if (this == EMPTYCELLPROPERTIES) {
            throw new UnsupportedOperationException("the shared empty properties are not changed");
        }
        slots[index] = value;
    }

    public boolean isTypeNumber() {
        Object type = slots[5];
        return type == Cell.Type.FLOAT || type == Cell.Type.SCIENTIFIC || type == Cell.Type.FRACTION || type == Cell.Type.PERCENTAGE || type == Cell.Type.CURRENCY
                || (type == null && slots[0] instanceof Number);
    }

    public boolean isTypeDate() {
        Object type = slots[5];
        return type == Cell.Type.DATE || type == Cell.Type.DATETIME || type == Cell.Type.TIME;
    }
}
