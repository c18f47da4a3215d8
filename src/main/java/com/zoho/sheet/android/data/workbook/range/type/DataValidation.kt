package com.zoho.sheet.android.data.workbook.range.type

/**
 * A data-validation rule on a range: its condition and value, and either a formula range, a
 * range of valid data or a list of allowed values.
 */
class DataValidation(var isValidationEnabled: Boolean, var condition: String?, var value: String?) {
    var isFormulaRange = false
    var formulaRange: String? = null
    var validDataRange: String? = null
    var validDataList: List<String>? = null
    /** The alert shown when an entry breaks the rule: its kind (WARN or INTERRUPT) and its text. */
    var messageType: String? = null
    var messageContent: String? = null
}
