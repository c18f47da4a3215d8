/*
 * Attaches a ZDBluePrintCriteria to an action ID; the criteria stays null when the JSON has none.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintCriteriaDetails {
	@SerializedName(value = "criteria")
	var criteria: ZDBluePrintCriteria? = null
	@SerializedName(value = "actionId")
	var actionId = ""
}
