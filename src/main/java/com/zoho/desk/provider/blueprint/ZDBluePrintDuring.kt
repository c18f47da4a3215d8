package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as c_2

open class ZDBluePrintDuring {
	@c_2(value = "fieldUpdates")
	var fieldUpdates: FieldUpdates? = null
	/**
	 * message and otherActions are nullable, unlike actionId, which defaults to empty.
	 */
	@c_2(value = "message")
	var message:String? = null
	@c_2(value = "otherActions")
	var otherActions:String? = null
	@c_2(value = "actionId")
	var actionId = ""

	open class FieldUpdates {
		@c_2(value = "criteria")
		var criteria: ZDBluePrintCriteria? = null
		@c_2(value = "fieldId")
		var fieldId = ""
		@c_2(value = "errorMsg")
		var errorMsg = ""
	}
}
