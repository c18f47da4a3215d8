/*
 * Models the data a blueprint step carries: field updates, optional message and otherActions
 * strings, and the action ID they belong to. Gson fills the nested FieldUpdates type from the
 * "fieldUpdates" key.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintDuring {
	@SerializedName(value = "fieldUpdates")
	var fieldUpdates: FieldUpdates? = null
	@SerializedName(value = "message")
	var message:String? = null
	@SerializedName(value = "otherActions")
	var otherActions:String? = null
	@SerializedName(value = "actionId")
	var actionId = ""

	/**
	 * Holds the criteria, field ID and error message for one field update. fieldId and errorMsg
	 * default to empty strings, and criteria stays null when it is absent.
	 */
	open class FieldUpdates {
		@SerializedName(value = "criteria")
		var criteria: ZDBluePrintCriteria? = null
		@SerializedName(value = "fieldId")
		var fieldId = ""
		@SerializedName(value = "errorMsg")
		var errorMsg = ""
	}
}
