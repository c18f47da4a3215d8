package com.zoho.search.android.client.model.callout;

/** A custom field of a project callout: its label and value. */
public class ProjectCustomField {
    private final String labelName;
    private final String labelValue;

    public ProjectCustomField(String labelName, String labelValue) {
        this.labelName = labelName;
        this.labelValue = labelValue;
    }

    public String getLabelName() {
        return labelName;
    }

    public String getLabelValue() {
        return labelValue;
    }
}
