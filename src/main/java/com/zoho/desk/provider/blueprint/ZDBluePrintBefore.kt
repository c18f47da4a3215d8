/*
 * Pairs who may act on a blueprint step with the criteria details tied to it. Both stay null when
 * absent from the JSON.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintBefore {
	@SerializedName(value = "accessors")
	var accessors: ZDBluePrintAccessors? = null
	@SerializedName(value = "criteriaDetails")
	var criteriaDetails: ZDBluePrintCriteriaDetails? = null
}
