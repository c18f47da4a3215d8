/*
 * Reads workbook-level entries and pushes them into both the WorkbookPart and the WorkbookLoader.
 * Sheet elements map relationship ids to names and register each sheet with its hidden state.
 * Defined names are stored in the part and also defined on the loader, and workbookPr and
 * workbookProtection attributes set loader flags. Elements are accepted with or without the x:
 * prefix. The part and sheetIds map are set in finish, which therefore has to run before any sheet
 * or defined name element.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;

/*
 * Xml handler of xl/workbook.xml
 */
class WorkbookHandler extends NestedElementHandler implements XmlCallbacks {

    private final WorkbookLoader model;
    private WorkbookPart part;
    private Map<String, String> sheetIds;

    WorkbookHandler(final XlsxPart entry, final WorkbookLoader model, final XmlPullReader reader, final List<XLSXException> exceptions) {
        super(entry, reader, exceptions);
        this.model = model;
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
        part = (WorkbookPart) parent.getPart();
        sheetIds = new HashMap<>();
    }

    @Override
    public void handleElement(String name) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (name) {
                    case "sheet":
                    case "x:sheet":
                        readSheet();
                        break;
                    case "workbookPr":
                    case "x:workbookPr":
                        readDate1904();
                        break;
                    case "definedName":
                    case "x:definedName":
                        readDefinedName();
                        break;
                    case "workbookProtection":
                    case "x:workbookProtection":
                        checkProtection();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (name) {
                    case "sheet":
                    case "x:sheet":
                        onSheetEnd();
                        break;
                }
                break;
        }
    }

    private void checkProtection() throws XLSXException {
        String workbookPassword = reader.getAttribute("workbookPassword");
        String revisionsPassword = reader.getAttribute("revisionsPassword");
        String workbookHashValue = reader.getAttribute("workbookHashValue");
        String revisionsHashValue = reader.getAttribute("revisionsHashValue");
        // Any one of the four password or hash attributes is enough; their values are not read.
        if ((workbookPassword != null) || (revisionsPassword != null) || (workbookHashValue != null) || (revisionsHashValue != null)) {
            model.setActive(true);
        }
    }

    private void readDefinedName() throws XLSXException {
        String name = reader.getAttribute("name");
        // The value is the element's text and is stored as is in both the part and the loader.
        String value = reader.readElementText();
        part.putRangeOfName(name, value);
        model.defineNamedExpression(name, value);
    }

    private void readDate1904() {
        String useDate1904 = reader.getAttribute("date1904");
        // Only the exact value "1" sets the flag; any other value or a missing attribute leaves it
        // unchanged.
        if (useDate1904 != null && ("1".equals(useDate1904))) {
            model.setSkipInvalid(true);
        }
    }

    private void readSheet() {
        String name = reader.getAttribute("name");
        String rId = reader.getAttribute("r:id");
        String state = reader.getAttribute("state");
        // The part maps a relationship id to its sheet name, and sheetIds keeps the reverse keyed
        // by name, so a duplicate name overwrites the earlier id.
        part.putNameOfRId(rId, name);
        sheetIds.put(name, rId);
        // Both hidden and veryHidden count as hidden; any other state, or none, gives a visible
        // sheet.
        boolean isHidden = "hidden".equals(state) || "veryHidden".equals(state);
        model.addSheet(name, isHidden);
    }

    private void onSheetEnd() {
    }

}
