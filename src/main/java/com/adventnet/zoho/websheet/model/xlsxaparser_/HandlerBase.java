/*
 * Shared base of the XML handlers: keeps the pull reader they query and the list where they
 * collect parse errors.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;
import java.util.logging.Logger;

class HandlerBase {
    final Logger logger = Logger.getLogger(HandlerBase.class.getName());

    XmlPullReader reader;
    final List<XLSXException> exceptions;

    HandlerBase(final XmlPullReader reader, final List<XLSXException> exceptions) {
        this.reader = reader;
        this.exceptions = exceptions;
    }
}
