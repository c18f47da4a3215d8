package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Holds the entries in ids under one actionId; ids starts as an empty list.
 */
open class ZDBluePrintActionMetaData {
	@c_2(value = "ids")
	var ids: List<ZDBluePrintActionData> = ArrayList<ZDBluePrintActionData>()
	@c_2(value = "actionId")
	var actionId = ""
}
