/*
 * Parses with the prefixed-name matching inherited from LoggingXmlParser, but skips the whole
 * subtree of sheet, ignorable and style-body elements, so content inside them never reaches the
 * listener. parseSpanRange keeps the inherited behaviour.
 */
package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.util.XmlPullUtil;

public class SkippingSheetParser extends LoggingXmlParser {

    Map attributeMap = new HashMap();
    SheetContentHandler listener = null;

    public SkippingSheetParser(SheetContentHandler listener) throws XmlPullParserException {
        // Passes false as LoggingXmlParser's reportUnknownChildren flag.
        super(listener, false);
        this.listener = listener;
    }

    /**
     * Skips the whole subtree of the sheet element.
     */
    @Override
    void parseSheet(boolean pkgElement) throws IOException, XmlPullParserException {
        // skipSubTree consumes everything up to the matching end tag, so parsing resumes after the
        // element.
        XmlPullUtil.skipSubTree(xmlParser);
    }

    @Override
    void parseIgnorable() throws IOException, XmlPullParserException {
        XmlPullUtil.skipSubTree(xmlParser);
    }

    @Override
    void parseSpanRange() throws IOException, XmlPullParserException, Exception {

        super.parseSpanRange();
    }

    @Override
    void parseStyleBody() throws IOException, XmlPullParserException {
        XmlPullUtil.skipSubTree(xmlParser);
    }
}
