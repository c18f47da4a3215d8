/*
 * Collects the fields shown in the callout for a Zendesk result, on top of what
 * ExternalConnectorsCallout holds. Every field starts null except userInteractions, which starts
 * as an empty list, so readers must null-check the rest. description is private, so code outside
 * this class cannot read it.
 */
package com.zoho.search.android.client.model.callout

import com.zoho.search.android.client.model.search.results.ZendeskResult

/** Callout details of a Zendesk result. */
class ZendeskCallout : ExternalConnectorsCallout() {

  var assigneeName: String? = null
  var requesterName: String? = null
  var requesterImageURL: String? = null
  var organizationID: String? = null
  var organizationName: String? = null
  var active: Boolean? = null
  var role: String? = null
  var photo: String? = null
  private var description: String? = null
  var subject: String? = null
  var customStatus: String? = null
  var priority: String? = null
  var id: String? = null
  var url: String? = null
  var name: String? = null
  var email: String? = null
  var resultType: String? = null
  var zendeskModuleType: ZendeskResult.ZendeskModuleType? = null
  /**
   * Each entry can build its own title with a bold id through formatTitle.
   */
  var userInteractions: List<UserInteraction> = ArrayList()
  var updatedTime: String? = null
}
