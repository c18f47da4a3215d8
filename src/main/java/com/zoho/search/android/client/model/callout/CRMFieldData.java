/*
 * Pairs a display label with its display value; both are fixed by the constructor and exposed only
 * through getters, so an instance cannot change after creation.
 */
package com.zoho.search.android.client.model.callout;

public class CRMFieldData {

    private String displayLabel;

    private String displayValue;

    public String getDisplayLabel() {
        return displayLabel;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public CRMFieldData(String displayLabel, String displayValue) {
        this.displayLabel = displayLabel;
        this.displayValue = displayValue;
    }
}
