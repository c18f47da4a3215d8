/*
 * Describes one escalation: an integer level, an integer whenToEscalate, the recipients and a
 * template ID. Both integers default to 0 and the recipients to null when the JSON leaves them
 * out.
 */
package com.zoho.desk.provider.blueprint

import com.google.gson.annotations.SerializedName

open class ZDBluePrintEscalation {
	@SerializedName(value = "escalationLevel")
	var escalationLevel = 0
	@SerializedName(value = "escalationRecipients")
	var escalationRecipients: ZDBluePrintActionOwners? = null
	@SerializedName(value = "whenToEscalate")
	var whenToEscalate = 0
	@SerializedName(value = "templateId")
	var templateId = ""
}
