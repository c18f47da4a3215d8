package com.zoho.search.android.client.model.callout

/** Business project specific Contact details */
class ProjectContact(var name: String, var id: String) {
  /**
   * Optional and not part of the constructor, so it stays null until assigned.
   */
  var emailId: String? = null
}
