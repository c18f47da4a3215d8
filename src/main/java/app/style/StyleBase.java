/*
 * Holds the six attributes every style shares: name, display name, family, master page, parent
 * style and data style. getAttributeNames and getAttributeValues return parallel arrays in the
 * same order. Subclasses walk these arrays in toString, and equals and hashCode compare the
 * values. Equality and hashing skip index 0, so two styles that differ only in their style name
 * are equal and hash alike.
 */
package app.style;

import com.adventnet.zoho.websheet.model.TimestampedObject;

public class StyleBase extends TimestampedObject {

    private String styleName;

    private String family;

    private String parentStyleName;

    private String dataStyleName;

    private String masterPageName;

    private String displayName;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj != null && obj instanceof StyleBase) {
            StyleBase mStyle = (StyleBase) obj;
            String[] curVals = this.getAttributeValues();
            String[] otherVals = mStyle.getAttributeValues();
            // Starts at index 1 so that style:name is left out. Every remaining value must match,
            // and two nulls count as equal.
            for (int i = 1; i < curVals.length; i++) {
                String curVal = curVals[i];
                String otherVal = otherVals[i]; 
                if (curVal == null ? otherVal != null : !curVal.equals(otherVal)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public String getStyleName() {
        return styleName;
    }

    @Override
    public int hashCode() {
        int hash = 7;
        String[] attrVals = this.getAttributeValues();

        // Uses the same index range as equals, so styles that are equal also get equal hashes.
        for (int i = 1; i < attrVals.length; i++) {
            String value = attrVals[i];
            hash = 13 * hash + (value != null ? value.hashCode() : 0);
        }
        return hash;
    }

    /**
     * Gets the value of the dataStyleName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDataStyleName() {
        return dataStyleName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getMasterPageName() {
        return masterPageName;
    }

    public String getParentStyleName() {
        return parentStyleName;
    }

    /*
     * Returns the styles' names that are represented by the fields that are associated with this style
     * Use the return order for values array
     * **/
    public String[] getAttributeNames() {
        // The name at index i labels the value at index i of getAttributeValues. If one order
        // changes without the other, the subclasses' toString output is mislabelled.
        return new String[]{"style:name", "style:display-name", "style:family", "style:master-page-name",
            "style:parent-style-name", "style:data-style-name"};
    }

    public String getFamily() {
        return family;
    }

    /*
     * Returns all values represented by the fields that are associated with this style
     * Use the return order for attrName array
     * **/
    public String[] getAttributeValues() {
        // Builds a new array on each call by reading through the getters. If a subclass overrides
        // a getter, that changes what equals and hashCode see.
        return new String[]{getStyleName(), getDisplayName(), getFamily(), getMasterPageName(), getParentStyleName(), getDataStyleName()};
    }

    public void setDataStyleName(String dataStyleName) {
        this.dataStyleName = dataStyleName;
    }

    public void setStyleName(String styleName) {
        this.styleName = styleName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setMasterPageName(String masterPageName) {
        this.masterPageName = masterPageName;
    }

    public void setParentStyleName(String parentStyleName) {
        this.parentStyleName = parentStyleName;
    }

    public void setFamily(String family) {
        this.family = family;
    }

}
