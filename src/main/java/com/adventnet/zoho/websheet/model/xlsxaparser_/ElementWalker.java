package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;

/**
 * This class walks an XML stream, passing each tag to an XmlCallbacks handler.
 */
class ElementWalker {

    private final XmlCallbacks handler;
    private final XmlPullReader reader;
    private final List<String> ignoredTokens = new ArrayList<>();
    private final Logger logger = Logger.getLogger(ElementWalker.class.getName());

    public ElementWalker(XmlPullReader reader, XmlCallbacks handler) {
        this.reader = reader;
        this.handler = handler;
    }

    /**
     * Tokens are removed anywhere in the name, in the order they were added. Example: "x14:color"
     * contains no "x:", so it survives the first token and becomes "color" after "x14:".
     * skipToEndTag still gets the unfiltered name.
     */
    private void dispatch(String name) throws XLSXException {
        String filtered = name;
        for (String token : ignoredTokens) {
            filtered = filtered.replace(token, "");
        }
        try {
            handler.handleElement(filtered);
        } catch (Exception ex) {
            XLSXException x = XlsxUtils.toXlsxException(ex);
            XLSXException.CAUSETYPE type = x.getCauseType();
            // Parser errors, row, column and cell limits, and protection abort the walk. Other
            // handler failures are logged and the element is skipped, so walking continues.
            if (type != null) {
                switch (type) {
                    case XMLPULLPARSER_EXCEPTION:
                    case ROW_LIMIT_EXCEEDED:
                    case COLUMN_LIMIT_EXCEEDED:
                    case CELLS_LIMIT_EXCEEDED:
                    case PROTECTION:
                        throw x;
                    default:
                        break;
                }
            }
            x.log(logger, Level.SEVERE);
            reader.skipToEndTag(name);
        }
    }

    void addIgnored(String token) {
        ignoredTokens.add(token);
    }

    /**
     * Walk the XML starting at the current position of the reader, until
     * the end of the document or the next tag with the starting tag's name
     * has been reached.
     *
     * @throws XLSXException If the input cannot be read, or if there is an
     * internal error in the handler or the reader.
     */
    final void walk(boolean skipAtt) throws XLSXException {
        // The name is captured before moving; the loop stops at the next tag with this name or at
        // the end of the document.
        String name = reader.getName();
        try {
            handler.finish();
            if (skipAtt) {
                // With skipAtt true, the starting tag itself is dispatched first.
                dispatch(reader.getName());
            }
            while (true) {
                reader.skipToNextTag();
                if (reader.getEventType() == XmlPullParser.END_DOCUMENT || name.equals(reader.getName())) {
                    break;
                }
                dispatch(reader.getName());
            }
            // The stopping tag is dispatched as well, before begin.
            dispatch(reader.getName());
            handler.begin();
        } catch (Exception ex) {
            XLSXException x = XlsxUtils.toXlsxException(ex);
            if (reader != null) {
                x.setPosition(reader.getPosition());
            }
            // Both branches rethrow. Only non-parser errors first skip to the end tag, so the
            // caller resumes after this element.
            if (x.getCauseType() != XLSXException.CAUSETYPE.XMLPULLPARSER_EXCEPTION) {
                reader.skipToEndTag(name);
                throw x;

            } else {
                throw x;
            }
        }
    }

}
