/*
 * Holds string names of UI events as companion vars that any caller can reassign. Some values
 * differ from their property names, for example NAV_HEADER_SIGN_IN holds "HEADER_SIGN_IN".
 */
package com.zoho.sheet.android.utils

interface PagesenseEventConstants {

    companion object{
        var DEVICE_SPREADSHEET_BUTTON_CLICK : String = "DEVICE_SPREADSHEET_BUTTON_CLICK"
        var DARK_THEME_TOGGLE : String = "DARK_THEME_TOGGLE"
        var NAV_HEADER_SIGN_IN : String = "HEADER_SIGN_IN"
        var NAV_HEADER_SIGN_UP : String = "HEADER_SIGN_UP"
        var NAV_HEADER_GOOGLE_SIGN_UP : String = "HEADER_GOOGLE_SIGN_UP"
        var TEXT_FORMATTING_ICON_CLICK : String = "TEXT_FORMATTING_ICON_CLICK"
        var DEVICE_DOCUMENT_OPENED : String = "DEVICE_DOCUMENT_OPENED"
    }

}
