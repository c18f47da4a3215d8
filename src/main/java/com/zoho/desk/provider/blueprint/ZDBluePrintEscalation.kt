package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName as c_2

/**
 * Both numeric fields default to 0, recipients to null, templateId to empty.
 */
open class ZDBluePrintEscalation {
	@c_2(value = "escalationLevel")
	var escalationLevel = 0
	@c_2(value = "escalationRecipients")
	var escalationRecipients: ZDBluePrintActionOwners? = null
	@c_2(value = "whenToEscalate")
	var whenToEscalate = 0
	@c_2(value = "templateId")
	var templateId = ""
}
