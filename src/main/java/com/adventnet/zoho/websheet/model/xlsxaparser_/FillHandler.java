/*
 * Builds a FillStyle from a fill element. A bgColor or fgColor start tag hands the reader to a
 * nested ElementWalker driving a ColorHandler, and the resulting color is stored on the fill.
 * Callers read getFill after the walk.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.List;
import java.util.logging.Level;

import org.xmlpull.v1.XmlPullParser;

class FillHandler extends HandlerBase implements XmlCallbacks {

    private final FillStyle fill;

    FillHandler(XmlPullReader reader, List<XLSXException> exceptions) {
        super(reader, exceptions);
        fill = new FillStyle();
    }

    /**
     * walk(true) dispatches the current color tag itself first, so its attributes reach the
     * ColorHandler. Stripping x: and x14: lets prefixed names match. A failure is recorded and
     * logged instead of thrown, and whatever color the handler holds is still returned.
     */
    private ColorValue readColor() {
        ColorHandler colorHandler = new ColorHandler(reader, exceptions);
        ElementWalker stateMachine = new ElementWalker(reader, colorHandler);
        stateMachine.addIgnored("x:");
        stateMachine.addIgnored("x14:");
        try {
            stateMachine.walk(true);
        } catch (XLSXException x) {
            exceptions.add(x);
            x.log(logger, Level.SEVERE);
        }
        return colorHandler.getColor();
    }

    private void readBgColor() {
        ColorValue cv = readColor();
        fill.setBgColor(cv);
    }

    private void readFgColor() {
        ColorValue cv = readColor();
        fill.setFgColor(cv);
    }

    private void finishFill() {

    }

    private void startFill() {

    }

    FillStyle getFill() {
        return fill;
    }

    @Override
    public void handleElement(String element) throws XLSXException {
       // Start and end tags of fill reach empty hooks; any other tag is ignored.
       switch (reader.getEventType()) {
           case XmlPullParser.START_TAG:
               switch (element) {
                   case "bgColor":
                       readBgColor();
                       break;
                   case "fgColor":
                       readFgColor();
                       break;
                   case "fill":
                       startFill();
                       break;
               }
               return;

           case XmlPullParser.END_TAG:
               switch (element) {
                   case "fill":
                       finishFill();
                       break;
               }
               return;
           default:
               return;
       }
    }

    @Override
    public void begin() {

    }

    @Override
    public void finish() throws XLSXException {

    }

}
