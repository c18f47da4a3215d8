/*
 * Builds the shared string list from element callbacks, in document order. An si start clears the
 * text buffer, each t start appends that element's text, and an si end adds the buffer, so an
 * entry split into several t runs becomes one joined string. An rPh subtree is skipped whole, so
 * its text is never appended. getStrings returns the live list, which a caller may take before the
 * walk and read once it ends.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class SharedStringsHandler extends HandlerBase implements XmlCallbacks
{
    private final List<String> strings = new ArrayList<>();
    private String text = "";

    SharedStringsHandler(XmlPullReader reader, List<XLSXException> exceptions)
    {
        super(reader, exceptions);
    }

    private void skipPhonetic() throws XLSXException
    {
        reader.skipCurrentElement();
    }

    @Override
    public void begin()
    {
    }

    @Override
    public void finish() throws XLSXException
    {
    }

    @Override
    public void handleElement(String nodeName) throws XLSXException
    {
        switch (reader.getEventType())
        {
            case XmlPullParser.START_TAG:
                switch (nodeName)
                {
                    case "t": // NOI18N
                        appendText();
                        break;
                    case "si": // NOI18N
                        resetText();
                        break;
                    case "rPh": // NOI18N
                        skipPhonetic();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (nodeName)
                {
                    case "si": // NOI18N
                        addString();
                        break;
                    case "t": // NOI18N
                        onTextEnd();
                        break;
                }
        }
    }

    private void addString()
    {
        // An si with no t still adds an empty string, so list positions match the count of si
        // entries.
        strings.add(text);
    }

    public List<String> getStrings()
    {
        return strings;
    }

    private void resetText()
    {
        text = "";
    }

    private void onTextEnd()
    {
    }

    private void appendText() throws XLSXException
    {
        // Null text is skipped, because appending it would add the four letters null to the
        // buffer.
        String t = reader.readElementText();
        if (t != null)
        {
            text += t;
        }
        onTextEnd();
    }

}
