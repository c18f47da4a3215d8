package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * An {@code OdsContentParser} that matches tags and attributes by their prefixed names.
 */
public class LoggingXmlParser extends OdsContentParser {

    public static Logger LOG = Logger.getLogger(LoggingXmlParser.class.getName());

    public LoggingXmlParser(SheetContentHandler listener, boolean reportUnknownChildren) throws XmlPullParserException {
        super(listener, reportUnknownChildren, false, HandlerRegistry.PREFIXED);
    }

    /**
     * Assert that tag is an end tag.
     */
    @Override
    void requireEndTag(QName tag) throws IOException, XmlPullParserException {
        // With a null namespace, require compares the raw prefixed name, e.g. "table:table". A
        // different prefix bound to the same URI fails.
        xmlParser.require(XmlPullParser.END_TAG, null, tag.prefix + ":" + tag.localName);
    }

    /**
     * Assert that this element is a start tag.
     */
    @Override
    void requireStartTag(QName tag) throws IOException, XmlPullParserException {
        xmlParser.require(XmlPullParser.START_TAG, null, tag.prefix + ":" + tag.localName);
    }

    /**
     * Returns the value of the attribute with the given prefixed name on the current element,
     * or {@code null} if it is not present.
     */
    @Override
    String getAttribute(QName fullName) {
        // The same prefix rule applies here: an attribute written with another prefix is not
        // found, and null is returned.
        return xmlParser.getAttributeValue(null, fullName.prefix + ":" + fullName.localName);
    }
}
