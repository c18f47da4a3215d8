/*
 * Holds resId, name and an edit flag; resId and name are nullable.
 */
package com.zoho.sheet.android.reader.feature.properties

data class DocumentProperties(
    var resId: String?,
    var name: String?,
    var isEditable: Boolean
) {
    /**
     * Renames in place, which also changes this object's equals and hashCode results.
     */
    fun updateName(newName: String) {
        this.name = newName
    }
}
