package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * No parcel support here. Lists start empty; chartData and criteria start null and need null
 * checks.
 */
open class ZDBluePrint {
	@c_2(value = "active")
	var active = false
	@c_2(value = "chartData")
	var chartData:ZDBlueprintChartData? = null
	@c_2(value = "criteria")
	var criteria: ZDBluePrintCriteria? = null
	@c_2(value = "orderNumber")
	var orderNumber = 0
	@c_2(value = "module")
	var module = ""
	@c_2(value = "departmentId")
	var departmentId = ""
	@c_2(value = "description")
	var description = ""
	@c_2(value = "transitions")
	var transitions: List<ZDBlueprintTransition> = ArrayList<ZDBlueprintTransition>()
	@c_2(value = "type")
	var type = ""
	@c_2(value = "layoutId")
	var layoutId = ""
	@c_2(value = "states")
	var states: List<ZDBluePrintState> = ArrayList<ZDBluePrintState>()
	@c_2(value = "createdBy")
	var createdBy = ""
	@c_2(value = "name")
	var name = ""
	@c_2(value = "modifiedBy")
	var modifiedBy = ""
	@c_2(value = "id")
	var id = ""
	/**
	 * Both timestamps are held as text, so parse them before numeric comparison or arithmetic.
	 */
	@c_2(value = "modifiedTimeInMillis")
	var modifiedTimeInMillis = ""
	@c_2(value = "connections")
	var connections: List<ZDBlueprintConnection> = ArrayList<ZDBlueprintConnection>()
	@c_2(value = "createdTimeInMillis")
	var createdTimeInMillis = ""
	@c_2(value = "fieldId")
	var fieldId = ""
}
