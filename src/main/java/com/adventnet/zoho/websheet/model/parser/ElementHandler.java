package com.adventnet.zoho.websheet.model.parser;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Looked up by element name; key need not equal the name it is registered under.
 */
abstract class ElementHandler {

    public final QName key;

    ElementHandler() {
        this.key = new QName(null, null, null);
    }

    ElementHandler(QName key) {
        this.key = key;
    }

    abstract void handle(OdsContentParser contentParser) throws IOException, XmlPullParserException, Exception;
}
