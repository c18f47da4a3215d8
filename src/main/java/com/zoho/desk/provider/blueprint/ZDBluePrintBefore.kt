package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both parts start null and must be null-checked independently.
 */
open class ZDBluePrintBefore {
	@c_2(value = "accessors")
	var accessors: ZDBluePrintAccessors? = null
	@c_2(value = "criteriaDetails")
	var criteriaDetails: ZDBluePrintCriteriaDetails? = null
}
