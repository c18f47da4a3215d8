/*
 * Panel-scoped wrapper whose methods all delegate to one SheetTransientQaid, so replacing
 * sheetTransientQaid discards every action id recorded so far.
 */
package com.zoho.sheet.android.reader.network.model

import com.zoho.sheet.android.di.PanelScope

@PanelScope
class SheetTransientActionHolder {

    var sheetTransientQaid : SheetTransientQaid = SheetTransientQaid()


    fun addSheetInsertActionId(actionId: String?)
    {
        sheetTransientQaid.addActionId(actionId)
    }

    fun isActionIdAvailable(actionId: String?): Boolean {
        return sheetTransientQaid.has(actionId)
    }

    fun removeSheetActionId(actionId: String?)
    {
        sheetTransientQaid.removeActionId(actionId)
    }

}
