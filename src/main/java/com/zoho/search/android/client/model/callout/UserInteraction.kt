/*
 * Holds one user interaction's details and builds a title that bolds its leading "#id" with a
 * StyleSpan.
 */
package com.zoho.search.android.client.model.callout

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

class UserInteraction(
    val customStatus: String,
    val externalURL: String,
    val id: String,
    private val status: String,
    val subject: String,
    val updatedTime: String
) {

  // Formats the title as "#id subject" with the "#id" part in bold
  fun formatTitle(): SpannableStringBuilder {
    val CSubject = SpannableStringBuilder()
    CSubject.append("#$id $subject")
    // For id "42" the text is "#42 subject", and the span covers indices 0 to 3, which is "#42".
    CSubject.setSpan(StyleSpan(Typeface.BOLD), 0, id.length + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return CSubject
  }
}
