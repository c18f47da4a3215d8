/*
 * Desk metadata, passed "support" for its superclass, that stores a department ID and name.
 */
package com.zoho.search.android.client.model.search.metadata;

public class DeskMetaData extends MetaDataObject {

    private long deptId;
    private String deptName;

    public DeskMetaData() {
        super("support");
    }

    public void setDeptId(String deptId) {
        // The text must be a decimal long; null or non-numeric input throws NumberFormatException.
        this.deptId = Long.parseLong(deptId);
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }
}
