/*
 * Maps a status-bar function type code to the function name used as its action string.
 */
package com.zoho.sheet.android.reader.feature.statusbar.usecase

import com.zoho.sheet.android.di.ViewModelScope

@ViewModelScope
class FunctionBarActionStringUseCase{
    fun getActionStringForFunctionType(functionType : Int):String? {
        var actionString : String? = null
        // Codes 0 to 5 each map to one name; any other code leaves the result null.
        when(functionType){
            0 -> actionString = "SUM"
            1 -> actionString = "MIN"
            2 -> actionString = "MAX"
            3 -> actionString = "AVERAGE"
            4 -> actionString = "COUNT"
            5 -> actionString = "COUNTA"
        }
        return actionString
    }
}
