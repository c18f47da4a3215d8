/*
 * Describes one CRM module for search: its module name, a mandatory field name, and an ordered
 * list of display columns that is built up one addSearchDisplayColumn call at a time.
 */
package com.zoho.search.android.client.model.search.metadata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Defines the CRM Module Object Metadata
 */
public class CRMModuleMetaData implements Serializable {

    private String moduleName;
    private String mandatoryField;
    /**
     * Stays null until the first addSearchDisplayColumn call, so getSearchDisplayColumns returns
     * null, not an empty list, for a module with no columns added.
     */
    private List<CRMSearchDisplayField> searchDisplayColumns;

    public CRMModuleMetaData(String moduleName , String mandatoryField) {

        this.moduleName = moduleName;
        this.mandatoryField = mandatoryField;

    }

    public void addSearchDisplayColumn (CRMSearchDisplayField searchDisplayColumn) {

        //Adds a display field to be searched in specific CRM Module metadata
        if (searchDisplayColumns == null) {

            searchDisplayColumns = new ArrayList<>();

        }

        // Columns are kept in call order. Because this is an ArrayList, duplicate and null entries
        // are kept as given.
        searchDisplayColumns.add(searchDisplayColumn);

    }

    public String getMandatoryField() {
        return mandatoryField;
    }
  
    public String getModuleName() {
        return moduleName;
    }

    public List<CRMSearchDisplayField> getSearchDisplayColumns() {
        return searchDisplayColumns;
    }

}
