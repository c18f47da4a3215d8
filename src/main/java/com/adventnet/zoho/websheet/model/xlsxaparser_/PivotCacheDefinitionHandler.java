/*
 * Reads a pivot cache definition event by event and fills a PivotCacheRecord with the source
 * sheet, range and name, the cache field names and each field's shared item values. handleElement
 * dispatches on start and end tags. The cacheFields tag sizes two arrays and hands them to the
 * record by reference, so later writes into them from the cacheField, sharedItems and item tags
 * show up in the record. fieldIndex advances on each cacheField end tag and itemIndex restarts at
 * each sharedItems, so these elements must arrive in document order.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class PivotCacheDefinitionHandler extends NestedElementHandler implements XmlCallbacks {
    /**
     * Assigned in finish from the parent's part; the read methods write into it.
     */
    private PivotCacheRecord pivotCache = null;
    private String[][] fieldItemsByField = null;
    private String[] sharedItemValues = null;
    private int fieldIndex = 0;
    private int itemIndex = 0;
    private String[] fieldNames = null;

    PivotCacheDefinitionHandler(XlsxPart part, XmlPullReader reader, List<XLSXException> exceptions) {
        super(part, reader, exceptions);
    }

    private void incrementFieldIndex() {
        fieldIndex++;
    }

    private void readFieldName() {
        String attribute = reader.getAttribute("name");
        // Writes at the current fieldIndex, which only moves on the cacheField end tag, so a
        // field's name and its shared items share one slot.
        fieldNames[fieldIndex] = attribute;
    }

    private void readCacheFields() {
        String attribute = reader.getAttribute("count");
        // A count of 3 gives both arrays length 3, filled at fieldIndex 0, 1 and 2. A missing
        // count gives zero-length arrays, and a non-numeric count throws NumberFormatException.
        fieldItemsByField = new String[(attribute == null) ? 0 : Integer.valueOf(attribute)][];
        fieldNames = new String[(attribute == null) ? 0 : Integer.valueOf(attribute)];

        pivotCache.setFieldItems(fieldItemsByField);
        pivotCache.setFieldNames(fieldNames);
    }

    private void parseFieldGroup() throws XLSXException {
        reader.skipCurrentElement();
    }

    private void onPivotCacheDefinition() {
    }

    private void readRangeProperties() {
        reader.getAttribute("groupBy");
    }

    private void readSharedItemValue() {
        String attribute = reader.getAttribute("v");

        // Each item tag fills the next slot of the current field's array. An item without a v
        // attribute stores null.
        sharedItemValues[itemIndex++] = attribute;
    }

    private void startSharedItems() {
        String attribute = reader.getAttribute("count");
        sharedItemValues = new String[(attribute == null) ? 0 : Integer.valueOf(attribute)];
        // Links this field's value array into the per-field array before its items arrive.
        fieldItemsByField[fieldIndex] = sharedItemValues;
        itemIndex = 0;

    }

    private void readWorksheetSource() {
        reader.getAttribute("id");
        String ref = reader.getAttribute("ref");
        String sheet = reader.getAttribute("sheet");
        String name = reader.getAttribute("name");
        pivotCache.setSheet(sheet);
        pivotCache.setPivotName(name);
        pivotCache.setRef(ref);
    }

    @Override
    public void handleElement(String tagName) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (tagName) {
                    case "pivotCacheDefinition":
                        onPivotCacheDefinition();
                        break;
                    case "worksheetSource":
                        readWorksheetSource();
                        break;
                    case "s":
                    case "b":
                    case "d":
                    case "e":
                    case "m":
                    case "n":
                        readSharedItemValue();
                        break;
                    case "rangePr":
                        readRangeProperties();
                        break;
                    case "fieldGroup":
                        parseFieldGroup();
                        break;
                    case "sharedItems":
                        startSharedItems();
                        break;
                    case "cacheFields":
                        readCacheFields();
                        break;
                    case "cacheField":
                        readFieldName();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (tagName) {
                    case "cacheField":
                        incrementFieldIndex();
                        break;
                }
                break;
        }
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
        pivotCache = (PivotCacheRecord) parent.getPart();
    }

}
