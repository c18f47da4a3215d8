/*
 * Handler base that holds the enclosing XlsxPart along with the reader and exception list.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;

class NestedElementHandler extends HandlerBase {

    XlsxPart parent;

    NestedElementHandler(XlsxPart parent, XmlPullReader reader, List<XLSXException> exceptions) {
        super(reader, exceptions);
        this.parent = parent;
    }

}
