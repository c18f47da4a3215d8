/*
 * Text paired with a flag for a leading apostrophe. toString adds the apostrophe when the flag is
 * set, as in 'abc, while compareTo orders only by a string ZSSubValue built from the text, so the
 * flag plays no part in ordering.
 */
package com.adventnet.zoho.websheet.model.ext;

public class PrefixedString implements Comparable<PrefixedString>{

    private ZSSubValue value = null;
    private final boolean quoted;
    private final String text;

    public PrefixedString(String text,boolean isQuoted) {
        this.quoted = isQuoted;
        this.text = text;
        value = new ZSSubValue(ZSSubValue.SubType.STRING, text);
    }
    
    @Override
    public int compareTo(PrefixedString other) {
        return this.value.compareTo(other.value);
    }

    public String getText() {
        return this.text;
    }

    public boolean isQuoted() {
        return quoted;
    }
    
    @Override
    public String toString(){
        return quoted ? "'"+ text : text ;
    }
}
