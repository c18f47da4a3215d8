/*
 * Holds the settings of one number format as plain fields, with -1, 0, 1, false, null or "short"
 * standing for unset, and turns them into two index-aligned arrays: getPropertyNames gives the
 * number: attribute names and getPropertyValues gives the matching values, with null wherever a
 * field still holds its default. toString walks both arrays together and prints only the non-null
 * pairs, so the two arrays must keep the same length and order. Child content items are collected
 * in a lazily created list, and clone copies that list item by item. Repeat, digit-group and
 * content settings have setters and getters but do not appear in the two arrays.
 */
package app.style;

import com.adventnet.zoho.websheet.model.ext.SpecialFormat;

import java.util.ArrayList;
import java.util.List;

public class NumberFormatStyle implements Cloneable {

    private String name;
    private String style = "short";

    /**
     * -1 marks a count as unset. getPropertyValues drops any negative decimal-places value, and
     * for min-integer-digits it also drops only negatives, so an explicit 0 is written out.
     */
    private int decimalPlacesValue = -1;
    private int minIntegerDigitsValue = -1;
    /**
     * Boxed Boolean; isGrouping unboxes it, and setGrouping only ever stores true or false, so it
     * starts and stays non-null.
     */
    private Boolean grouping_ = false;
    /**
     * 1 means no scaling. getPropertyValues writes the factor only when it differs from exactly 1,
     * so 1.0 is omitted while 1000.0 gives "1000.0".
     */
    private double displayFactorValue = 1;
    private List<Integer> digitGroupsValue = null;
    private int repeatCount = -1;
    private String repeatText = null;
    private SpecialFormat.RepeatLocation repeatLocation = null;

    private boolean textual = false;
    /**
     * Null until the first addSubElement call, so getSubElements returns null rather than an empty
     * list when nothing was added, and otherwise hands out the live list.
     */
    private List<ContentItem> subElements;
    private String decimalReplacement;
    /**
     * These four numeric settings default to 0, which getPropertyValues treats as unset: the digit
     * counts are written only above 0, and denominatorValue whenever it is non-zero, negative
     * values included.
     */
    private int minExponentDigits;
    private int minNumeratorDigits;
    private int minDenominatorDigits;
    private int denominatorValue;
    private String possessiveForm;
    private String calendar;
    private String language;
    private String country;
    private String content;

    public NumberFormatStyle(String name) {
        this.name = name;
    }

    public String getStyle() {
        return this.style;
    }

    public String getName() {
        return name;
    }

    /**
     * With only setDecimalPlaces(2) and setGrouping(true) called, the array starts "2", null,
     * "true", null and every later entry is null, so toString prints "number:decimal-places : 2 ,
     * number:grouping : true , ".
     */
    public String[] getPropertyValues() {
        return new String[]{
                getDecimalPlaces() < 0 ? null : String.valueOf(getDecimalPlaces()), //-1 is the default value
                getMinIntegerDigits() >= 0 ? String.valueOf(getMinIntegerDigits()) : null, //-1 is the default value
                isGrouping() ? String.valueOf(isGrouping()) : null, //false is default
                getDisplayFactor() == 1 ? null : String.valueOf(getDisplayFactor()), //1 is default
                getDecimalReplacement(),
                getMinExponentDigits() > 0 ? String.valueOf(getMinExponentDigits()) : null, //0 is default
                getMinNumeratorDigits() > 0 ?String.valueOf(getMinNumeratorDigits()) : null,
                getMinDenominatorDigits() > 0 ?String.valueOf( getMinDenominatorDigits()) : null,
                getDenominatorValue() == 0 ? null : String.valueOf(getDenominatorValue()),
                isTextual() ? String.valueOf(isTextual()) : null,   //false is default
                getPossessiveForm(), //null is default
                !getStyle().equals("short") ? getStyle() : null, //short is default
                getCalendar(),
                getLanguage(),
                getCountry(),
        };
    }
    public boolean isGrouping(){
        return this.grouping_;
    }

    public boolean isTextual() {
        return textual;
    }
    public void setCalendar(String calendar) {
        this.calendar = calendar;
    }
    public void setContent(String content) {
        this.content = content;
    }
    public void setCountry(String country) {
        this.country = country;
    }
    public void setDecimalPlaces(int decimalPlaces) {
        this.decimalPlacesValue = decimalPlaces;
    }
    public void setDecimalReplacement(String decimalReplacement) {
        this.decimalReplacement = decimalReplacement;
    }
    public void setDenominatorValue(int denominatorValue) {
        this.denominatorValue = denominatorValue;
    }
    public void setDisplayFactor(double factor_value) {
        this.displayFactorValue = factor_value;
    }
    public void setGrouping(boolean grouping) {
        this.grouping_ = grouping;
    }
    public void setLanguage(String language) {
        this.language = language;
    }
    public void setMinDenominatorDigits(int minDenominatorDigits) {
        this.minDenominatorDigits = minDenominatorDigits;
    }
    public void setMinExponentDigits(int minExponentDigits) {
        this.minExponentDigits = minExponentDigits;
    }
    /**
     * Creates the list on first use, so an ArrayList exists only once at least one element has
     * been added; duplicates and null are appended as given.
     */
    public void addSubElement(ContentItem element) {
        if (subElements == null) {
            subElements = new ArrayList<ContentItem>();
        }
        this.subElements.add(element);
    }
    public void setMinIntegerDigits(int minIntegerDigits) {
        this.minIntegerDigitsValue = minIntegerDigits;
    }
    /**
     * Object.clone copies every field by reference, then the sub-element list is rebuilt from a
     * clone of each item, so edits to the copy's items leave the original alone; the digit-group
     * list is still shared. Any exception prints its stack trace and the method returns null.
     */
    @Override
    public NumberFormatStyle clone() {
        try {
            NumberFormatStyle copy = (NumberFormatStyle) super.clone();
            if (this.subElements != null) {
                copy.subElements = new ArrayList<ContentItem>();
                for (ContentItem e : this.subElements) {
                    copy.subElements.add(e.clone());
                }
            }
            return copy;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setMinNumeratorDigits(int minNumeratorDigits) {
        this.minNumeratorDigits = minNumeratorDigits;
    }

    /**
     * Each name pairs with the value at the same index of getPropertyValues; a new property must
     * be added at the same position in both arrays, or toString will print values under the wrong
     * names.
     */
    public String[] getPropertyNames() {
        return new String[]{"number:decimal-places",
                "number:min-integer-digits",
                "number:grouping",
                "number:display-factor",
                "number:decimal-replacement",
                "number:min-exponent-digits",
                "number:min-numerator-digits",
                "number:min-denominator-digits",
                "number:denominator-value",
                "number:textual",
                "number:possessive-form",
                "number:style",
                "number:calendar",
                "number:language",
                "number:country"};
    }
    public String getCalendar() {
        return calendar;
    }

    public String getCountry() {
        return country;
    }

    public void setPossessiveForm(String possessiveForm) {
        this.possessiveForm = possessiveForm;
    }

    public int getDecimalPlaces() {
        return this.decimalPlacesValue;
    }

    public void setRepeatText(String repeatText) {
        this.repeatText = repeatText;
    }

    public String getDecimalReplacement() {
        return decimalReplacement;
    }

    public void setRepeatCount(int repeatCount){
        this.repeatCount = repeatCount;
    }
    public int getDenominatorValue() {
        return denominatorValue;
    }

    public void setRepeatLocation(SpecialFormat.RepeatLocation repeatLocation) {
        this.repeatLocation = repeatLocation;
    }

    public double getDisplayFactor() {
        return this.displayFactorValue;
    }

    public void setDigitGroups(List<Integer> digitGroups){
        this.digitGroupsValue = digitGroups;
    }

    public List<ContentItem> getSubElements() {
        return subElements;
    }

    public void setStyle(String style){
        this.style = style;
    }

    /**
     * Takes text rather than a flag: only "true" in any letter case sets it, and null or any other
     * text clears it.
     */
    public void setTextual(String textual) {
        this.textual = Boolean.parseBoolean(textual);
    }

    public String getLanguage() {
        return language;
    }

    public int getMinDenominatorDigits() {
        return minDenominatorDigits;
    }

    public int getMinExponentDigits() {
        return this.minExponentDigits;
    }

    public int getMinIntegerDigits() {
        return this.minIntegerDigitsValue;
    }

    public int getMinNumeratorDigits() {
        return minNumeratorDigits;
    }

    public String getPossessiveForm() {
        return possessiveForm;
    }

    public String getRepeatText(){
        return this.repeatText;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public SpecialFormat.RepeatLocation getRepeatLocation() {
        return repeatLocation;
    }

    public List<Integer> getDigitGroups(){
        return this.digitGroupsValue;
    }

    public String getContent() {
        return content;
    }

    /**
     * Pairs values and names by index and skips nulls; every pair, the last one included, ends
     * with " , ", and a style still at all defaults gives an empty string.
     */
    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        String[] values = getPropertyValues();
        String[] names = getPropertyNames();
        for(int i=0; i<values.length; ++i) {
            String value = values[i];
            if(value == null) {
                continue;
            }
            buffer.append(names[i]+" : "+value+" , ");
        }
        return buffer.toString();
    }
}
