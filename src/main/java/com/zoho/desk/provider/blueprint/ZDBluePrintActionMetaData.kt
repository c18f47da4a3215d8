/*
 * Ties a blueprint action ID to the ZDBluePrintActionData entries stored under the JSON key "ids".
 * That list is empty by default.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrintActionMetaData {
	@SerializedName(value = "ids")
	var ids: List<ZDBluePrintActionData> = ArrayList<ZDBluePrintActionData>()
	@SerializedName(value = "actionId")
	var actionId = ""
}
