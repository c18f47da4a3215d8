/*
 * Event tagged IAM_ERROR_EVENT that carries an optional error code, null until set.
 */
package com.zoho.sheet.android.reader.base

class IAMErrorEvent : BroadCastEvents() {

    var errorCode : String? = null

    override var action: String = IAM_ERROR_EVENT
}
