package com.zoho.desk.provider.blueprint

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as c_2

open class ZDBluePrintAccessors {
	@c_2(value = "owners")
	var owners: ZDBluePrintActionOwners? = null
	@c_2(value = "actionId")
	var actionId = ""
	@c_2(value = "sharedDeptAccessors")
	var sharedDeptAccessors: List<SharedDeptAccessor> = ArrayList<SharedDeptAccessor>()

	/**
	 * One department's sharing entry; accessors starts null, deptId and sharingType start empty.
	 */
	open class SharedDeptAccessor {
		@c_2(value = "accessors")
		var accessors: ZDBluePrintActionOwners? = null
		@c_2(value = "deptId")
		var deptId = ""
		@c_2(value = "sharingType")
		var sharingType = ""
	}
}
