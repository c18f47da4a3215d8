/*
 * Holds a blueprint's field conditions alongside a pattern string. The conditions default to an
 * empty list and the pattern to an empty string.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrintCriteria {
	@SerializedName(value = "fieldConditions")
	var fieldConditions: List<ZDBluePrintFieldCondition> = ArrayList<ZDBluePrintFieldCondition>()
	@SerializedName(value = "pattern")
	var pattern = ""
}
