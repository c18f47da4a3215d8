/*
 * Wraps an XmlPull parser that reads its stream as UTF-8 and keeps a copy of the current event
 * type. Only nextEvent updates that copy, so every advancing method keeps getEventType in step
 * with the parser. Parser errors during an advance are rethrown as XLSXException marked as XmlPull
 * failures. The read methods take the current element's name and stop when that name is seen
 * again; the skip methods step over text events between tags.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Logger;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Wraps an XmlPull parser and keeps the current event type.
 */
public class XmlPullReader {
   private static final Logger logger = Logger.getLogger(XmlPullReader.class.getName());
   private final XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
   private int eventType;

   public XmlPullReader(InputStream stream) throws XmlPullParserException {
      this.parser.setInput(stream, "UTF-8");
      // Records the event the parser starts on, so getEventType is valid before the first advance.
      this.eventType = this.parser.getEventType();
   }

   private void nextEvent() throws XLSXException {
      try {
         this.eventType = this.parser.next();
      } catch (XmlPullParserException | IOException e) {
         XLSXException exception = new XLSXException();
         exception.initCause(e);
         exception.setCauseType(XLSXException.CAUSETYPE.XMLPULLPARSER_EXCEPTION);
         throw exception;
      }
   }

   void skipCurrentElement() throws XLSXException {
      String name = this.getName();
      this.skipToEndTag(name);
   }

   String getAttribute(String name) {
      return this.parser.getAttributeValue(null, name);
   }

   int getEventType() {
      return this.eventType;
   }

   String getName() {
      return this.parser.getName();
   }

   String getPosition() {
      return this.parser.getPositionDescription();
   }

   // Concatenates all TEXT events until the current element's name is seen again.
   String readElementText() throws XLSXException {
      String name = this.getName();
      this.nextEvent();

      String text;
      // Text events carry no name, so they never end the loop. It stops at the next event with the
      // element's own name, normally its end tag, and returns null if no text came before that.
      for(text = null; !name.equals(this.getName()); this.nextEvent()) {
         if (XmlPullParser.TEXT == this.getEventType()) {
            if (text == null) {
               text = this.parser.getText();
            } else {
               text = text.concat(this.parser.getText());
            }
         }
      }

      return text;
   }

   String readChildTexts(String childName) throws XLSXException {
      String name = this.getName();
      this.nextEvent();

      String text;
      // After a child is read, the reader stands on that child's end tag. A child with no text
      // leaves text null, so the next child's text starts the result afresh.
      for(text = null; !name.equals(this.getName()); this.nextEvent()) {
         if (childName.equals(this.getName())) {
            if (text == null) {
               text = this.readElementText();
            } else {
               String childText = this.readElementText();
               if (childText != null) {
                  text = text.concat(childText);
               }
            }
         }
      }

      return text;
   }

   void skipToEndTag(String name) throws XLSXException {
      // A start tag with the wanted name does not stop the walk, so calling this on an element's
      // start tag moves to its end tag.
      while(this.getName() == null || !this.getName().equals(name) || this.eventType == XmlPullParser.START_TAG) {
         this.skipToNextTag();
      }

   }

   void skipToNextTag() throws XLSXException {
      this.nextEvent();
      if (this.eventType == XmlPullParser.TEXT) {
         this.skipToNextTag();
      }

   }

   void skipToStartTag(String name) throws XLSXException {
      this.nextEvent();

      // Stops at a start tag with the wanted name, or at any event without a name, including the
      // end of the document and a text event reached by the first advance.
      while(this.getName() != null && (!this.getName().equals(name) || this.eventType == XmlPullParser.END_TAG)) {
         this.skipToNextTag();
      }

   }

   String nextName() throws XLSXException {
      this.nextEvent();
      return this.getName();
   }
}
