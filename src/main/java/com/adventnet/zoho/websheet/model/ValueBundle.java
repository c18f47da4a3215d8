/*
 * Plain holder for value, key, label and unit strings, of which only value can be read back.
 */
package com.adventnet.zoho.websheet.model;

public class ValueBundle {

    private String value;

    private String key;
    private String label;
    private String unit;

    public ValueBundle() {

    }

    public String getValue() {
        return value;
    }

    public void setKey(String val) {
        key = val;
    }

    public void setValue(String val) {
        this.value = val;
    }

    public void setLabel(String val) {
        this.label = val;
    }

    public void setUnit(String val) {
        this.unit = val;
    }

}
