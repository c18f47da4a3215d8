package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as c_2

/**
 * Pairs a criteria, null until set, with an actionId, empty until set.
 */
open class ZDBluePrintCriteriaDetails {
	@c_2(value = "criteria")
	var criteria: ZDBluePrintCriteria? = null
	@c_2(value = "actionId")
	var actionId = ""
}
