/*
 * A java.text.Format that writes a Throwable's message into the buffer and supports no parsing.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class ErrorFormat extends Format {
        public ErrorFormat() {
        }

        @Override
        public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
            // Null and any object that is not a Throwable are rejected.
            if(!(obj instanceof Throwable)) {
                throw new IllegalArgumentException("ErrorFormat cannot format the object : "+obj);
            }
            toAppendTo.append(((Throwable)obj).getMessage());
            return toAppendTo;
        }

        @Override
        public Object parseObject(String source, ParsePosition pos) {
            // Parsing is unsupported: the result is null and pos is left unchanged.
            return null;
        }
    }
