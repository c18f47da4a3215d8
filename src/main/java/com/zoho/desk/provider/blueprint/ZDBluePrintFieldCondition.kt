package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

open class ZDBluePrintFieldCondition {
	@c_2(value = "condition")
	var condition = ""
	@c_2(value = "fieldName")
	var fieldName = ""
	@c_2(value = "fieldModule")
	var fieldModule = ""
	@c_2(value = "module")
	var module = ""
	/**
	 * value and displayValue are separate lists, each starting empty; nothing here keeps their
	 * lengths equal.
	 */
	@c_2(value = "value")
	var value: List<String> = ArrayList<String>()
	@c_2(value = "fieldType")
	var fieldType = ""
	@c_2(value = "i18nLabel")
	var i18nLabel = ""
	@c_2(value = "displayValue")
	var displayValue: List<String> = ArrayList<String>()
}
