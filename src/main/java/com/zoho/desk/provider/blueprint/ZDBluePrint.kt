/*
 * Top-level blueprint model that Gson fills from JSON through the @SerializedName keys. It nests
 * the states, transitions, connections, entry criteria and chart data that the other blueprint
 * types describe. It holds data only, with no behaviour or validation. Each collection defaults to
 * an empty list, so readers can iterate without null checks when the JSON leaves a key out.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrint {
	@SerializedName(value = "active")
	var active = false
	@SerializedName(value = "chartData")
	var chartData:ZDBlueprintChartData? = null
	@SerializedName(value = "criteria")
	var criteria: ZDBluePrintCriteria? = null
	@SerializedName(value = "orderNumber")
	var orderNumber = 0
	@SerializedName(value = "module")
	var module = ""
	@SerializedName(value = "departmentId")
	var departmentId = ""
	@SerializedName(value = "description")
	var description = ""
	@SerializedName(value = "transitions")
	var transitions: List<ZDBlueprintTransition> = ArrayList<ZDBlueprintTransition>()
	@SerializedName(value = "type")
	var type = ""
	@SerializedName(value = "layoutId")
	var layoutId = ""
	/**
	 * These fields are read-only List views, so changing the contents from Kotlin means assigning
	 * a new list.
	 */
	@SerializedName(value = "states")
	var states: List<ZDBluePrintState> = ArrayList<ZDBluePrintState>()
	@SerializedName(value = "createdBy")
	var createdBy = ""
	@SerializedName(value = "name")
	var name = ""
	@SerializedName(value = "modifiedBy")
	var modifiedBy = ""
	@SerializedName(value = "id")
	var id = ""
	/**
	 * Both timestamps stay as strings rather than being parsed into numbers; an absent value
	 * remains the empty string.
	 */
	@SerializedName(value = "modifiedTimeInMillis")
	var modifiedTimeInMillis = ""
	@SerializedName(value = "connections")
	var connections: List<ZDBlueprintConnection> = ArrayList<ZDBlueprintConnection>()
	@SerializedName(value = "createdTimeInMillis")
	var createdTimeInMillis = ""
	@SerializedName(value = "fieldId")
	var fieldId = ""
}
