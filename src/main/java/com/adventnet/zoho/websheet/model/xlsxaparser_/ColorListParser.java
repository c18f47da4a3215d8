/*
 * Collects a list of colours in document order: each rgbColor start tag adds its rgb value minus
 * the first two characters, so FFAABBCC is stored as AABBCC. Every other event is ignored, begin
 * and finish do nothing, and getColors returns the list object itself.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

public class ColorListParser extends HandlerBase implements XmlCallbacks {
   private List<String> colors;

   ColorListParser(XmlPullReader reader, List<XLSXException> exceptions) {
      super(reader, exceptions);
      this.colors = new ArrayList<>();
   }

   @Override
   public void begin() throws XLSXException {
   }

   @Override
   public void finish() throws XLSXException {
   }

   // Stores the RGB part of the ARGB value.
   private void addColor() {
      String rgb = this.reader.getAttribute("rgb");
      this.colors.add(rgb.substring(2));
   }

   @Override
   public void handleElement(String name) throws XLSXException {
      if (this.reader.getEventType() == XmlPullParser.START_TAG) {
         switch(name) {
         case "rgbColor":
            this.addColor();
         }
      }

   }

   public List<String> getColors() {
      return this.colors;
   }
}
