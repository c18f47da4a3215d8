/*
 * Reads number formats: each numFmt start tag stores its numFmtId and a Pattern built from its
 * formatCode, so getResult holds the last numFmt read. parsePattern prepares the code in a fixed
 * order before calling Pattern.createCustomPattern: it drops backslashes, replaces bracketed
 * currency tags with their symbol, and turns underscore padding into spaces.
 */
package com.adventnet.zoho.websheet.model.xlsxaparser_;

import com.adventnet.zoho.websheet.model.style.Pattern;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;

import org.xmlpull.v1.XmlPullParser;

class NumberFormatParser extends HandlerBase implements XmlCallbacks {
   private final Locale locale;
   private String formatId = null;
   private Pattern pattern = null;

   NumberFormatParser(XmlPullReader reader, Locale locale, List<XLSXException> exceptions) {
      super(reader, exceptions);
      this.locale = locale;
   }

   @Override
   public void begin() {
   }

   @Override
   public void finish() throws XLSXException {
   }

   /**
    * Returns null for a null code and for General in any case. It also returns null when the code
    * is only General after backslashes are removed and the text is trimmed, a check that is
    * case-sensitive, and whenever building the pattern throws.
    */
   static Pattern parsePattern(String formatCode, Locale locale) {
      Pattern pattern = null;
      if (formatCode != null && !formatCode.equalsIgnoreCase("General")) {
         try {
            formatCode = formatCode.replaceAll("\\\\", "");
            if ("General".equals(formatCode.trim())) {
               return null;
            }

            formatCode = stripLocaleTags(formatCode);
            formatCode = replaceUnderscores(formatCode);
            pattern = Pattern.createCustomPattern(formatCode, locale, false);
         } catch (Exception e) {
            XLSXException exception = XlsxUtils.toXlsxException(e);
            exception.setHandled(true);
            exception.setFeature(XLSXException.FEATURE.PATTERN);
            exception.addIdentity(new XLSXException.Identity(XLSXException.Identity.TYPE.PATTERN, formatCode));
            exception.log(Logger.getLogger(NumberFormatParser.class.getName()), Level.SEVERE);
         }
      }

      return pattern;
   }

   private void readFormat() {
      this.formatId = this.reader.getAttribute("numFmtId");
      this.pattern = parsePattern(this.reader.getAttribute("formatCode"), this.locale);
   }

   // Replaces a "[$symbol-locale]" tag starting at the given index with just the symbol.
   private static String stripLocaleTag(String formatCode, int fromIndex) {
      // The opening and closing brackets are searched separately from fromIndex. A tag with a $
      // keeps the text between $ and the first -, so [$EUR-1]0.00 becomes EUR0.00. A tag without
      // $, such as [Red], is left in place.
      int open = formatCode.indexOf("[", fromIndex);
      int close = formatCode.indexOf("]", fromIndex);
      if (open != -1 && close != -1) {
         String tag = formatCode.substring(open + 1, close);
         int dollar = tag.indexOf("$");
         int dash = tag.indexOf("-");
         String symbol = null;
         if (dollar != -1) {
            if (dash != -1) {
               symbol = tag.substring(dollar + 1, dash);
            } else {
               symbol = tag.substring(dollar + 1);
            }
         }

         if (symbol != null) {
            formatCode = formatCode.substring(0, open) + symbol + formatCode.substring(close + 1);
         }
      }

      return formatCode;
   }

   // Replaces "_x" padding sequences with a space, leaving quoted text untouched.
   private static String replaceUnderscores(String formatCode) {
      // Matches text in single or double quotes, allowing backslash-escaped characters inside, and
      // records each match's bounds. Only text outside those bounds has each underscore and the
      // character after it replaced by one space, so #,##0_) ends in a space while a quoted a_b is
      // kept.
      Matcher matcher = java.util.regex.Pattern.compile("([\"'])(?:(?=(\\\\?))\\2.)*?\\1").matcher(formatCode);
      List<Integer[]> quotedRanges = new ArrayList<>();

      while(matcher.find()) {
         quotedRanges.add(new Integer[]{matcher.start(), matcher.end()});
      }

      StringBuilder builder = new StringBuilder();
      int position = 0;

      for(Integer[] range : quotedRanges) {
         int start = range[0];
         int end = range[1];
         String unquoted = formatCode.substring(position, start);
         String quoted = formatCode.substring(start, end);
         builder.append(unquoted.replaceAll("_.", " "));
         builder.append(quoted);
         position = end;
      }

      builder.append(formatCode.substring(position).replaceAll("_.", " "));
      return builder.toString();
   }

   private static String stripLocaleTags(String formatCode) {
      int index = formatCode.indexOf("[");
      int nextIndex;
      // Handles one bracket per pass. The next search starts after the bracket just handled
      // because stripping shortens the string, and the loop ends once indexOf returns -1, which is
      // not above the previous index. For [$A-1]0[Red], the first pass gives A0[Red] and the
      // second leaves [Red].
      for(int previous = -1; previous < index; previous = index, index = nextIndex) {
         formatCode = stripLocaleTag(formatCode, index);
         nextIndex = formatCode.indexOf("[", index + 1);
      }

      return formatCode;
   }

   @Override
   public void handleElement(String name) throws XLSXException {
      // Only start tags are read; any element other than numFmt is ignored.
      if (this.reader.getEventType() == XmlPullParser.START_TAG) {
         switch(name) {
         case "numFmt":
            this.readFormat();
         }
      }

   }

   /**
    * Both entries are null if no numFmt was read; the pattern is also null for General or for a
    * code that failed to parse.
    */
   Object[] getResult() {
      return new Object[]{this.formatId, this.pattern};
   }
}
