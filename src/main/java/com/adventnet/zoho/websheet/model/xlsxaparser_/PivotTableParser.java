/*
 * Reads a pivot table definition element by element and builds a PivotTable attached to the parent
 * part's PivotCacheDefinition. finish() creates the field array, the item matrix, the table and
 * the cache link, and every tag handler dereferences these, so finish() must run before any
 * handleElement call. handleElement sends each start tag to a reader method, while pivotField end
 * tags advance fieldIndex. That index selects both the PivotField and the item row that later item
 * tags resolve against. fieldInfo is the sort configuration of the pivotField or dataField read
 * most recently; readItem and the display, layout and subtotal helpers all write into it.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.pivot.PivotDisplayInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotField;
import com.adventnet.zoho.websheet.model.pivot.PivotFunctionHolder;
import com.adventnet.zoho.websheet.model.pivot.PivotLayoutInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotSortInfo;
import com.adventnet.zoho.websheet.model.pivot.PivotTable;
import core.PivotFieldSortConfig;
import core.PivotItemSpec;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class PivotTableParser extends NestedElementHandler implements XmlCallbacks {

    /**
     * Set in finish() from the parent part; readCacheReference writes the location ref into it.
     */
    private PivotCacheDefinition cache;
    private PivotTable table;
    private PivotField[] fields;
    /**
     * items[f][i] is the spec for item i of field f, built from itemNames, so its shape matches
     * itemNames exactly.
     */
    private PivotItemSpec[][] items;
    /**
     * Replaced by each pivotField and dataField start tag. Item tags that follow are added to
     * whichever config was created last.
     */
    private PivotFieldSortConfig fieldInfo;
    private int fieldIndex; //Incremented at the end of each pivot field element
    private final String[][] itemNames;
    /**
     * A rowFields start tag sets this and a colFields start tag clears it. When neither has
     * appeared it stays false, so the "Values" placeholder field defaults to COLUMN.
     */
    private boolean dataOnRows;
    private final String[] fieldNames;

    PivotTableParser(XlsxPart part, XmlPullReader reader, String[][] itemNames, String[] fieldNames, List<XLSXException> exceptions) {
        super(part, reader, exceptions);
        this.table = null;
        this.fieldInfo = null;
        this.fieldIndex = 0;
        this.itemNames = itemNames;
        this.fieldNames = fieldNames;
    }

    /**
     * Creates a new holder for each call, so a repeated function adds a second holder rather than
     * merging.
     */
    private void addSubtotal(PivotField.Function function) {
        PivotFunctionHolder function1 = new PivotFunctionHolder();
        fieldInfo.addFunction(function1);
        function1.setFunction(function);
    }
    
    /**
     * Every subtotal attribute equal to "1" adds one function, in this fixed order. Example:
     * sumSubtotal="1" and avgSubtotal="1" give [SUM, AVERAGE]. With no attributes at all the
     * fallback below adds AUTO. defaultSubtotal="0" with nothing else adds no function.
     */
    private void parseSubtotals() {
        String countA = reader.getAttribute("countASubtotal");
        String count = reader.getAttribute("countSubtotal");
        String max = reader.getAttribute("maxSubtotal");
        String min = reader.getAttribute("minSubtotal");
        String product = reader.getAttribute("productSubtotal");
        String stdDevP = reader.getAttribute("stdDevPSubtotal");
        String stdDev = reader.getAttribute("stdDevSubtotal");
        String varP = reader.getAttribute("varPSubtotal");
        String var = reader.getAttribute("varSubtotal");
        String sum = reader.getAttribute("sumSubtotal");
        String defaultSubtotal = reader.getAttribute("defaultSubtotal");
        String avg = reader.getAttribute("avgSubtotal");
        if (countA != null && countA.equals("1")) {
            addSubtotal(PivotField.Function.COUNTNUMS);
        }
        if (count != null && count.equals("1")) {
            addSubtotal(PivotField.Function.COUNT);
        }
        if (max != null && max.equals("1")) {
            addSubtotal(PivotField.Function.MAX);
        }
        if (min != null && min.equals("1")) {
            addSubtotal(PivotField.Function.MIN);
        }
        if (product != null && product.equals("1")) {
            addSubtotal(PivotField.Function.PRODUCT);
        }
        if (stdDevP != null && stdDevP.equals("1")) {
            addSubtotal(PivotField.Function.STDEVP);
        }
        if (stdDev != null && stdDev.equals("1")) {
            addSubtotal(PivotField.Function.STDEV);
        }
        if (varP != null && varP.equals("1")) {
            addSubtotal(PivotField.Function.VARP);
        }
        if (var != null && var.equals("1")) {
            addSubtotal(PivotField.Function.VAR);
        }
        if (sum != null && sum.equals("1")) {
            addSubtotal(PivotField.Function.SUM);
        }
        if (defaultSubtotal != null && defaultSubtotal.equals("1")) {
            addSubtotal(PivotField.Function.AUTO);
        }
        if (avg != null && avg.equals("1")) {
            addSubtotal(PivotField.Function.AVERAGE);
        }
        // The fallback applies only when no flag matched and defaultSubtotal is absent. An
        // explicit defaultSubtotal="0" leaves the list empty.
        if(fieldInfo.getFunctions().isEmpty() && defaultSubtotal == null) {
            PivotFunctionHolder function1 = new PivotFunctionHolder();
            fieldInfo.addFunction(function1);
            function1.setFunction(PivotField.Function.AUTO);
        }
    }

    private void clearDataOnRows() {
        this.dataOnRows = false;
    }

    /**
     * fld indexes the fields array. Integer.parseInt throws NumberFormatException if the attribute
     * is missing, and a negative value skips the element. The data field is a new PivotField that
     * copies the source field's name, so the source field object is not changed.
     */
    private void readDataField() {
        int x = Integer.parseInt(reader.getAttribute("fld"));
        if (x >= 0) {
            PivotField field = new PivotField();
            fieldInfo = new PivotFieldSortConfig();
            PivotSortInfo sortInfo = new PivotSortInfo();
            field.setOrientation(PivotField.Orientation.DATA);
            String subtotal = reader.getAttribute("subtotal");
            String pivotFunction = null;
            try {
                // If the subtotal cannot be mapped, the exception is recorded and logged, the
                // function stays null, and parsing goes on.
                pivotFunction = XlsxValueConverter.mapPivotFunction(subtotal);
            } catch (XLSXException exception) {
                exceptions.add(exception);
                // The identity is set after the exception is added to the list. This still reaches
                // the stored entry because both refer to the same object.
                exception.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, parent.getPath()));
                exception.log(logger, Level.WARNING);
            }
            field.setFunction(pivotFunction);
            field.setName(fields[x].getName());
            field.setItemIndex(-1);
            fieldInfo.setAutoSort(false);
            // Both helpers write into fieldInfo, so they must run after the new config is assigned
            // above.
            applyDefaultDisplay();
            applyOutlineLayout();
            fieldInfo.setSortInfo(sortInfo);
            field.setSortInfo(fieldInfo);
            table.addField(field);
        }
    }

    private void endDataFields() {
    }

    /**
     * A non-negative x adds the shared fields[x] object with item index 0. A negative x builds a
     * "Values" placeholder instead. Example: field x="-2" read after a rowFields tag gives a ROW
     * field with layout index -2.
     */
    private void readField() {
        int x = Integer.parseInt(reader.getAttribute("x"));
        if (x >= 0) {
            fields[x].setItemIndex(0);
            table.addField(fields[x]);
        } else {
            PivotField field = new PivotField();
            field.setLayoutIndex(x);
            PivotField.Orientation orientation = PivotField.Orientation.COLUMN;
            if (dataOnRows) {
                orientation = PivotField.Orientation.ROW;
            }
            field.setOrientation(orientation);
            field.setName("Values");
            field.setExpression("true");
            table.addField(field);
        }
    }

    /**
     * Elements with a t attribute are skipped. x picks the item from the row of the current
     * pivotField (fieldIndex), and the item is appended to the most recent fieldInfo.
     */
    private void readItem() {
        String type = reader.getAttribute("t");
        if(type == null) {
            int x=Integer.valueOf(reader.getAttribute("x"));
            String hideDetailsAt = reader.getAttribute("h");
            PivotItemSpec item = items[fieldIndex][x];
            item.setValue(XlsxUtils.isNotOne(hideDetailsAt));
            fieldInfo.addItem(item);
        }
    }

    private void readCacheReference() {
        String ref = reader.getAttribute("ref");
        cache.setRef(ref);
    }

    /**
     * Both attributes are parsed before the sign check, so a missing hier throws even when fld is
     * negative. hier becomes the field's item index.
     */
    private void readFieldHierarchy() {
        int x = Integer.parseInt(reader.getAttribute("fld"));
        int hier = Integer.parseInt(reader.getAttribute("hier"));
        if (x >= 0) {
            fields[x].setItemIndex(hier);
            table.addField(fields[x]);
        }
    }

    private void incrementFieldIndex() {
        fieldIndex++;
    }

    /**
     * Fields are matched to pivotField elements by position: the n-th element configures
     * fields[n], because fieldIndex only advances on the end tag. Subtotals are parsed right after
     * the new config is created, so they land in this field's config.
     */
    private void readPivotField() {
        String sortType = reader.getAttribute("sortType");
        String axis = reader.getAttribute("axis");
        String showAll = reader.getAttribute("showAll");
        PivotField field = fields[fieldIndex];
        fieldInfo = new PivotFieldSortConfig();
        parseSubtotals();
        PivotSortInfo sortInfo = new PivotSortInfo();
        sortInfo.setOrder(sortType);
        PivotField.Orientation orientation = null;
        try {
            orientation = XlsxValueConverter.mapPivotOrientation(axis);
        } catch (XLSXException exception) {
            exceptions.add(exception);
            exception.setIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.XMLFile, parent.getPath()));
            exception.log(logger, Level.WARNING);
        }
        // Orientation is null here if the axis mapping failed above.
        field.setOrientation(orientation);
        fieldInfo.setAutoSort(false);
        // An absent showAll counts as true; only a value other than "1" turns it off.
        fieldInfo.setShowAll(showAll == null || showAll.equals("1"));
        applyDefaultDisplay();
        applyOutlineLayout();
        fieldInfo.setSortInfo(sortInfo);
        field.setSortInfo(fieldInfo);
        // Only hidden fields are added to the table here. Fields on other axes are added when
        // their field or pageField tag is read.
        if (orientation == PivotField.Orientation.HIDDEN) {
            table.addField(field);
        }
    }

    private void readPivotTableDefinition() {
        String name = reader.getAttribute("name");
        String colGrandTotals = reader.getAttribute("colGrandTotals");
        String rowGrandTotals = reader.getAttribute("rowGrandTotals");

        table.setName(name);
        setGrandTotals(rowGrandTotals, colGrandTotals);
    }

    private void setDataOnRows() {
        this.dataOnRows = true;
    }

    private void applyDefaultDisplay() {
        PivotDisplayInfo displayInfo = new PivotDisplayInfo();
        displayInfo.setHidden(false);
        displayInfo.setLabel("");
        displayInfo.setPosition(0);
        displayInfo.setMemberMode("from-top");
        fieldInfo.setDisplayInfo(displayInfo);
    }

    /**
     * Absent attributes come first, and then "1" values overwrite them. Example: row absent, col
     * "0" gives ROW. row "1", col "1" gives BOTH.
     */
    private void setGrandTotals(String rowGrandTotals, String colGrandTotals) {
        if (rowGrandTotals == null && colGrandTotals ==  null) {
            table.setGrandTotal(PivotTable.GrandTotal.BOTH);
        }
        else if (rowGrandTotals == null) {
            table.setGrandTotal(PivotTable.GrandTotal.ROW);
        }
        else if (colGrandTotals == null) {
            table.setGrandTotal(PivotTable.GrandTotal.COLUMN);
        }
        // The "1" checks run after the null defaults and can override them. Example: row "0" and
        // col absent give COLUMN from the first block with nothing overriding it. Row "0" and col
        // "0" make no setGrandTotal call.
        if (rowGrandTotals != null && rowGrandTotals.equals("1")) {
            table.setGrandTotal(PivotTable.GrandTotal.ROW);
        }
        if (colGrandTotals != null && colGrandTotals.equals("1")) {
            if (rowGrandTotals != null && rowGrandTotals.equals("1")) {
                table.setGrandTotal(PivotTable.GrandTotal.BOTH);
            } else {
                table.setGrandTotal(PivotTable.GrandTotal.COLUMN);
            }
        }

    }

    private void applyOutlineLayout() {
        PivotLayoutInfo layoutInfo = new PivotLayoutInfo();
        layoutInfo.setCompact(false);
        layoutInfo.setMode("outline-subtotals-top");
        fieldInfo.setLayoutInfo(layoutInfo);
    }

    /**
     * One PivotField per name, with array index equal to the field number used by the fld and x
     * attributes.
     */
    private void createPivotFields() {
        final int fieldCount = fieldNames.length;
        fields = new PivotField[fieldCount];
        for (int i = 0; i < fieldCount; i++) {
            PivotField field = new PivotField();
            field.setName(fieldNames[i]);
            fields[i] = field;
        }
    }

    /**
     * Rows can differ in length. An item index beyond its field's row throws
     * ArrayIndexOutOfBoundsException in readItem.
     */
    private void createItems() {
        final int fieldCount = itemNames.length;
        items = new PivotItemSpec[fieldCount][];
        for (int fieldNo = 0; fieldNo < fieldCount; fieldNo++) {
            String[] itemFieldNames = itemNames[fieldNo];
            int itemCount = itemFieldNames.length;
            items[fieldNo] = new PivotItemSpec[itemCount];
            for (int itemNo = 0; itemNo < itemCount; itemNo++) {
                String name = itemFieldNames[itemNo];
                PivotItemSpec item = new PivotItemSpec();
                item.setName(name);
                items[fieldNo][itemNo] = item;
            }
        }
    }

    @Override
    public void handleElement(String tag) throws XLSXException {
        // Tags not listed are ignored.
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG: {
                switch (tag) {
                    case "location":
                        readCacheReference();
                        break;
                    case "field":
                        readField();
                        break;
                    case "pageField":
                        readFieldHierarchy();
                        break;
                    case "colFields":
                        clearDataOnRows();
                        break;
                    case "rowFields":
                        setDataOnRows();
                        break;
                    case "dataField":
                        readDataField();
                        break;
                    case "pivotTableDefinition":
                        readPivotTableDefinition();
                        break;
                    case "pivotField":
                        readPivotField();
                        break;
                    case "item":
                        readItem();
                        break;
                    case "dataFields":
                        endDataFields();
                        break;
                }
                break;
            }
            // Only the pivotField end tag advances fieldIndex. Every item between a pivotField's
            // start and end tags therefore resolves against that field's row.
            case XmlPullParser.END_TAG: {
                switch (tag) {
                    case "pivotField":
                        incrementFieldIndex();
                        break;
                }
                break;
            }
        }
    }

    @Override
    public void begin() {

    }

    /**
     * Items and fields are built from the constructor arrays. The cast throws ClassCastException
     * if the parent part is not a PivotCacheDefinition. The new table is attached to the cache
     * before any tag handler fills it in.
     */
    @Override
    public void finish() throws XLSXException {
        createItems();
        createPivotFields();
        cache = (PivotCacheDefinition) this.parent.getPart();
        table = new PivotTable(true);
        cache.setTable(table);
    }

}
