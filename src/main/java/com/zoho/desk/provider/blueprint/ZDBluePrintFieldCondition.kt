/*
 * Describes one condition in a blueprint criteria: the field and its module and type, the
 * condition string and its values. value and displayValue are separate lists, each filled by Gson
 * from its own key, so nothing ties their lengths together.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrintFieldCondition {
	@SerializedName(value = "condition")
	var condition = ""
	@SerializedName(value = "fieldName")
	var fieldName = ""
	@SerializedName(value = "fieldModule")
	var fieldModule = ""
	@SerializedName(value = "module")
	var module = ""
	@SerializedName(value = "value")
	var value: List<String> = ArrayList<String>()
	@SerializedName(value = "fieldType")
	var fieldType = ""
	@SerializedName(value = "i18nLabel")
	var i18nLabel = ""
	@SerializedName(value = "displayValue")
	var displayValue: List<String> = ArrayList<String>()
}
