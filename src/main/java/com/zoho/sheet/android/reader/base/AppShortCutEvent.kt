/*
 * Event tagged with the app-shortcut action that carries a document's rid and name.
 */
package com.zoho.sheet.android.reader.base

class AppShortCutEvent : BroadCastEvents() {

    /**
     * Both values must be assigned before they are read.
     */
    lateinit var rid :String
    lateinit var documentName :String

    override var action: String = APP_SHORTCUT_EVENT

}
