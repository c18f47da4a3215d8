/*
 * Formats a Boolean as the text TRUE or FALSE and parses text back into a Boolean, wherever a
 * java.text.Format is expected.
 */
package com.adventnet.zoho.websheet.model.ext;

import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

public class BooleanFormat extends Format {
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        if (obj instanceof Boolean) {
            toAppendTo.append(((Boolean) obj).booleanValue() ? "TRUE" : "FALSE");
            return toAppendTo;
        }
        // Any other object, including null, is rejected.
        throw new IllegalArgumentException("BooleanFormat cannot format the object : " + obj);
    }

    public Object parseObject(String source, ParsePosition pos) {
        if (source != null) {
            // The whole input is marked as consumed, whatever it says. Boolean.valueOf gives true
            // only for "true" in any case, and false otherwise, including for null.
            pos.setIndex(source.length());
        }
        return Boolean.valueOf(source);
    }
}
