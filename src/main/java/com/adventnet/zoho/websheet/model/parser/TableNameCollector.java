/*
 * Collects the names of sheets whose table style does not record a display value of "false".
 * parseStyleElement remembers the name of each table-family style and parses its children, and
 * endTableCell records the display attribute under that name. parseSheet looks up each sheet's
 * style, then skips the sheet body. Styles must therefore be seen before sheets, because a sheet
 * whose style has no recorded value is kept.
 */
package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.util.XmlPullUtil;

public class TableNameCollector extends OdsContentParser {
    private List tableNames = new ArrayList();
    private String currentTable = null;
    protected Map<String, String> tableVisibility = new HashMap<String, String>();

    public TableNameCollector(SheetContentHandler listener) throws XmlPullParserException, Exception {
        super(listener, false);
    }

    @Override
    void parseStyleElement() throws IOException, XmlPullParserException, Exception {
        QName tagName = ElementNames.STYLE;
        String elementName = xmlParser.getName();
        if (!isNamespaceAware()) {
            elementName = elementName.substring(elementName.indexOf(":") + 1);
        }
        String family = getAttribute(ElementNames.STYLE_FAMILY);
        if ("table".equals(family)) {
            currentTable = getAttribute(ElementNames.STYLE_NAME);
            parseChildrenUntil(tagName);
        } else {
            XmlPullUtil.skipSubTree(xmlParser);
        }
    }

    @Override
    void endTableCell() throws IOException, XmlPullParserException {

        String visible = getAttribute(ElementNames.TABLE_DISPLAY);
        this.tableVisibility.put(currentTable, visible);
    }

    @Override
    void parseSheet(boolean filterPresent) throws IOException, XmlPullParserException, Exception {
        String name = getAttribute(ElementNames.TABLE_NAME);
        String style = getAttribute(ElementNames.TABLE_STYLE_NAME);
        // Only the exact string "false" excludes a sheet: a style ta2 mapped to "false" drops it,
        // while an unmapped style or any other value keeps it.
        if (!"false".equals(tableVisibility.get(style))) {
            tableNames.add(name);
        }
        XmlPullUtil.skipSubTree(xmlParser);
    }

    public List getTableNames() {
        return tableNames;

    }
}
