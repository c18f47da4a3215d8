package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each action kind starts null and must be checked before use.
 */
open class ZDBluePrintAfterData {
	@c_2(value = "alert")
	var alert: ZDBluePrintActionMetaData? = null
	@c_2(value = "customFunction")
	var customFunction: ZDBluePrintActionMetaData? = null
	@c_2(value = "fieldUpdate")
	var fieldUpdate: ZDBluePrintActionMetaData? = null
	@c_2(value = "task")
	var task: ZDBluePrintActionMetaData? = null
}
