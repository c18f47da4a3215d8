/*
 * Lists who may perform a blueprint action: the action's own owners, plus per-department sharing
 * entries. Each entry holds its own owner set.
 */
package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

open class ZDBluePrintAccessors {
	@SerializedName(value = "owners")
	var owners: ZDBluePrintActionOwners? = null
	@SerializedName(value = "actionId")
	var actionId = ""
	@SerializedName(value = "sharedDeptAccessors")
	var sharedDeptAccessors: List<SharedDeptAccessor> = ArrayList<SharedDeptAccessor>()

	/**
	 * One department's share of an action's accessors; sharingType is kept as the raw JSON string.
	 */
	open class SharedDeptAccessor {
		@SerializedName(value = "accessors")
		var accessors: ZDBluePrintActionOwners? = null
		@SerializedName(value = "deptId")
		var deptId = ""
		@SerializedName(value = "sharingType")
		var sharingType = ""
	}
}
