package com.zoho.sheet.android.data.workbook.range.type

/**
 * Model class to store publish details
 * @property isOrgPublish to check whether the request organization publish or not
 */
data class Publish(var isOrgPublish: Boolean,
                   val host: String?,
                   var hideGridLines: Boolean = false,
                   var hideHeaders: Boolean = false,
                   var hideFormulaBar: Boolean = false,
                   var hideFormulas: Boolean = true,
                   var allowEdit: Boolean = false,
                   var allowDownload: Boolean = false,
                   var publishedBy: String? = null,
                   var publishedViews: String? = null) {

    /**
     * Replaces the data-class default: host, allowDownload, publishedBy and publishedViews are
     * left out of this text, though equals and hashCode still compare them.
     */
    override fun toString(): String {
        return "Publish(isOrgPublish:$isOrgPublish;hideGridLines:$hideGridLines;hideHeaders:$hideHeaders;hideFormulaBar:$hideFormulaBar ;hideFormulas :$hideFormulas ; allowEdit:$allowEdit)"
    }
}
