/*
 * Callbacks a tag walker calls: one per dispatched tag, plus two hooks.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

interface XmlCallbacks {

    void handleElement(String element) throws XLSXException;

    void begin() throws XLSXException;

    void finish() throws XLSXException;

}
