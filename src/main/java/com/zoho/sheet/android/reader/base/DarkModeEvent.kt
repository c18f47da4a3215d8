package com.zoho.sheet.android.reader.base

/** Posted when the user changes the app's dark mode (written from its receiver, LibBaseActivity.receiveTheme). */
class DarkModeEvent : BroadCastEvents() {

    override var action: String = DARK_MODE_EVENT

}
