package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

/**
 * Three separate ID lists, each starting as an empty list.
 */
open class ZDBluePrintActionOwners {
	@c_2(value = "agentIds")
	var agentIds: List<String> = ArrayList<String>()
	@c_2(value = "otherRecpts")
	var otherRecpts: List<String> = ArrayList<String>()
	@c_2(value = "teamIds")
	var teamIds: List<String> = ArrayList<String>()
}
