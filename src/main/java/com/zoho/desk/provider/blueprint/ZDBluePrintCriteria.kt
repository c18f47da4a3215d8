package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * fieldConditions starts as an empty list and pattern as an empty string.
 */
open class ZDBluePrintCriteria {
	@c_2(value = "fieldConditions")
	var fieldConditions: List<ZDBluePrintFieldCondition> = ArrayList<ZDBluePrintFieldCondition>()
	@c_2(value = "pattern")
	var pattern = ""
}
