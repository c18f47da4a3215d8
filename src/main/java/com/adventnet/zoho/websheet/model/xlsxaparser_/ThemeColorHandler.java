/*
 * Collects the colors of a theme's color scheme into a list, in the order their elements appear.
 * sysClr entries contribute their lastClr attribute and srgbClr entries their val attribute. A
 * missing attribute adds null, so later colors keep their positions. The list is created once, so
 * colors from several schemes seen by one handler end up in one list.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

class ThemeColorHandler extends HandlerBase implements XmlCallbacks {

    private final List<String> colors;

    ThemeColorHandler(final XmlPullReader reader, final List<XLSXException> exceptions) {
        super(reader, exceptions);
        colors = new ArrayList<>();
    }

    @Override
    public void begin() {
    }

    @Override
    public void finish() throws XLSXException {
    }

    @Override
    public void handleElement(String name) throws XLSXException {
        switch (reader.getEventType()) {
            case XmlPullParser.START_TAG:
                switch (name) {
                    case "a:clrScheme":
                        onColorSchemeStart();
                        break;
                    case "a:sysClr":
                        readSysColor();
                        break;
                    case "a:srgbClr":
                        readSrgbColor();
                        break;
                }
                break;
            case XmlPullParser.END_TAG:
                switch (name) {
                    case "a:clrScheme":
                        onColorSchemeEnd();
                        break;
                }
                break;
        }
    }

    private void onColorSchemeEnd() {
    }

    private void onColorSchemeStart() {
    }

    private void readSrgbColor() {
        // The val attribute holds the hex value of the color directly.
        String color = reader.getAttribute("val");
        getColors().add(color);
    }

    private void readSysColor() {
        // For system colors only the lastClr value is kept.
        String color = reader.getAttribute("lastClr");
        getColors().add(color);
    }

    public List<String> getColors() {
        return colors;
    }
}
