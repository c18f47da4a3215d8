/*
 * Groups an action's owners as three ID lists: agents, teams and other recipients. Each list is
 * empty by default, so a missing key gives no entries rather than null.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrintActionOwners {
	@SerializedName(value = "agentIds")
	var agentIds: List<String> = ArrayList<String>()
	@SerializedName(value = "otherRecpts")
	var otherRecpts: List<String> = ArrayList<String>()
	@SerializedName(value = "teamIds")
	var teamIds: List<String> = ArrayList<String>()
}
