/*
 * Gathers a blueprint step's follow-up actions under four JSON keys: alert, customFunction,
 * fieldUpdate and task. All four share the ZDBluePrintActionMetaData shape, and each stays null
 * when the JSON leaves it out.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintAfterData {
	@SerializedName(value = "alert")
	var alert: ZDBluePrintActionMetaData? = null
	@SerializedName(value = "customFunction")
	var customFunction: ZDBluePrintActionMetaData? = null
	@SerializedName(value = "fieldUpdate")
	var fieldUpdate: ZDBluePrintActionMetaData? = null
	@SerializedName(value = "task")
	var task: ZDBluePrintActionMetaData? = null
}
